/*
 * Shows topic search results as rows whose title is prefixed with "#" and has the search keywords
 * highlighted. addData appends and refreshes, while cleanData empties without notifying, so
 * callers must refresh after clearing. A row tap passes the position and search item to an
 * optional listener.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.circle.PBSearchItem;
import com.welleto.promotion.v2.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchResultAdapter extends RecyclerView.Adapter<TopicSearchResultAdapter.ViewHolder> {
    private Context context;
    private List<PBSearchItem> data;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListen(OnItemClickListener onItemClickListen) {
        this.onItemClickListener = onItemClickListen;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PBSearchItem pbSearchItem);
    }


    public TopicSearchResultAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public TopicSearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicSearchResultAdapter.ViewHolder holder, final int position) {
        final PBSearchItem pbSearchItem = data.get(position);
        // StringUtil highlights the item's keywords inside the "#"-prefixed title in color
        // #FBA401.
        StringUtil.setHighLight(holder.topic, "#" + pbSearchItem.title, pbSearchItem.keywords, "#FBA401");
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Hands over the item captured at bind time together with its position, so the
                    // listener needs no lookup.
                    onItemClickListener.onItemClick(position, pbSearchItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic)
        TextView topic;
        @BindView(R.id.main)
        RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addData(List<PBSearchItem> data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * No notify here; call notifyDataSetChanged or addData afterwards so the rows match the
     * emptied list.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<PBSearchItem> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only recycled
        // into the same position and onCreateViewHolder runs for each new position.
        return position;
    }

}
