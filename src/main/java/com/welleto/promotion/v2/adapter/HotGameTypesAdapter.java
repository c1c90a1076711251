/*
 * Shows a list of VideoBaseData entries as '#name' tags in a RecyclerView and reports taps.
 * addData replaces the whole list and refreshes every row. onBindViewHolder reads the list by
 * position and gives each tag a click handler. The handler logs a 'tag_<id>' event to
 * MobclickAgent and JAnalyticsInterface, then calls the optional OnItemClickListener with the row
 * position. Until the first addData the list is null and the adapter reports zero rows.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HotGameTypesAdapter extends
        RecyclerView.Adapter<HotGameTypesAdapter.ViewHolder> {

    private Context context;
    private List<VideoBaseData> data;
    private OnItemClickListener onItemClickListener;

    public HotGameTypesAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the item's root element are not
        // applied against the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_game_types, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final VideoBaseData item = data.get(position);
        holder.gameTag.setText("#" + item.name);

        holder.gameTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event name is 'tag_' plus the item id, so id 7 gives 'tag_7'; the same name
                // goes to both SDKs.
                MobclickAgent.onEvent(context, "tag_" + item.id);
                JAnalyticsInterface.onEvent(context, new CountEvent("tag_" + item.id));
                if (onItemClickListener != null) {
                    // position is the value captured when the row was bound.
                    onItemClickListener.onHotGameTypeClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is null before the first addData, which gives zero rows instead of an
        // exception.
        return data == null ? 0 : data.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_tag) TextView gameTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onHotGameTypeClick(int position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<VideoBaseData> getData() {
        return data;
    }

    public void addData(List<VideoBaseData> list) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // Clearing first makes each call a replacement rather than an append; a null list makes
        // addAll throw.
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        // No notify call follows, so rows already on screen stay until the next refresh.
        if (this.data != null) {
            this.data.clear();
        }
    }
}
