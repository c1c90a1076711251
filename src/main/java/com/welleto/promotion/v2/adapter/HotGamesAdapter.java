/*
 * Shows VideoBaseData entries in a RecyclerView as a cover image plus a name. addData replaces the
 * list and refreshes all rows. onBindViewHolder loads each cover from Constant.DOMAIN plus the
 * item's icon path. A tap on the cover logs a 'game_<id>' event to both analytics SDKs and then
 * calls the optional OnItemClickListener with the bound position. The list stays null, and the
 * count zero, until the first addData.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HotGamesAdapter extends RecyclerView.Adapter<HotGamesAdapter.ViewHolder> {

    private Context context;
    private List<VideoBaseData> data;
    private OnItemClickListener onItemClickListener;

    public HotGamesAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the item root's layout_ attributes are not applied against the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_games, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final VideoBaseData item = data.get(position);
        // The current time in milliseconds is appended as a query string, so every bind hands the
        // image view a different URI: icon '/a.png' becomes DOMAIN + '/a.png?' followed by that
        // millis value.
        holder.gameCover.setImageURI(Constant.DOMAIN + item.icon + "?" + System.currentTimeMillis());
        // The logged URL leaves out the time suffix that the image view actually receives.
        Log.i("onBindViewHolder", "gameCover = " + (Constant.DOMAIN + item.icon));
        holder.gameName.setText(item.name);

        holder.gameCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event name is 'game_' plus the item id; both SDKs get it before the listener
                // runs.
                MobclickAgent.onEvent(context, "game_" + item.id);
                JAnalyticsInterface.onEvent(context, new CountEvent("game_" + item.id));
                if (onItemClickListener != null) {
                    onItemClickListener.onHotGameClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until addData has created the list.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover) SimpleDraweeView gameCover;
        @BindView(R.id.game_name) TextView gameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<VideoBaseData> getData() {
        return data;
    }

    public interface OnItemClickListener {
        void onHotGameClick(int position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Replaces rather than appends, because the list is cleared first; a null argument makes
     * addAll throw.
     */
    public void addData(List<VideoBaseData> list) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        // No notify call follows, so the RecyclerView keeps showing the old rows until something
        // refreshes it.
        if (this.data != null) {
            this.data.clear();
        }
    }
}
