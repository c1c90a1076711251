/*
 * Lists topic search results, each shown as its title with a leading '#' and the search keywords
 * highlighted. A tap on a row's main layout goes to the listener set through setOnItemClickListen,
 * with the row position and item. Rows are appended by addData, which redraws the list, and
 * removed by cleanData; getData returns the backing list itself.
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

public class SearchTopicAdapter extends RecyclerView.Adapter<SearchTopicAdapter.ViewHolder> {

    private Context context;
    private List<PBSearchItem> data;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListen(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchTopicAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused at the same position.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PBSearchItem item = data.get(position);
        // The highlighted text includes the '#' prefix ahead of the title.
        StringUtil.setHighLight(holder.topic, "#" + item.title, item.keywords, "#FBA401");
        // A fresh listener is set on each bind, holding the position and item captured when the
        // row was bound.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<PBSearchItem> searchItemList) {
        data.addAll(searchItemList);
        notifyDataSetChanged();
    }

    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    public List<PBSearchItem> getData() {
        return data;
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

    /**
     * Receives the tapped row's position and its item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, PBSearchItem item);
    }
}
