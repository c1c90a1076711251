/*
 * Lists PBSearchItem titles in a RecyclerView. A tap on a row's main layout passes that row's
 * position and item to the optional OnItemClickListener. The list is created empty in the
 * constructor and grows only through addData, which appends and then refreshes. cleanData empties
 * the list without a refresh.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.circle.PBSearchItem;

import java.util.ArrayList;
import java.util.List;

public class HotSearchTopicAdapter extends RecyclerView.Adapter<HotSearchTopicAdapter.ViewHolder> {

    private Context context;

    private List<PBSearchItem> data;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListen(OnItemClickListener onItemClickListen) {
        this.onItemClickListener = onItemClickListen;
    }

    public HotSearchTopicAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps the layout params from its
        // XML.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_hot_search_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PBSearchItem item = data.get(position);
        holder.topic.setText(item.title);
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Never null here, because the constructor creates the list.
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic) TextView topic;
        @BindView(R.id.main) LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addData(List<PBSearchItem> list) {
        // Appends to the current rows, so a caller that wants a replacement must call cleanData
        // first.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void cleanData() {
        if (null != data) {
            // Clears without notifying, so visible rows remain until the next addData refresh.
            data.clear();
        }
    }

    public List<PBSearchItem> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView never hands a holder made for
        // one position to another; row 3 only ever gets a holder created for type 3.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PBSearchItem searchItem);
    }
}
