/*
 * Shows popular videos as tiles in a RecyclerView, with an optional header at position 0. addData
 * converts protobuf videos to Video objects, appends them and keeps the image domain.
 * onBindViewHolder shifts each position past the header and fills a tile. A click converts the
 * Video back and opens PlayActivity after logging an event. The header view sits in a static
 * field, so every instance of this adapter shares it. Under a GridLayoutManager, a span lookup
 * makes the header fill a whole row.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Inside this class the simple name PBVideo denotes the type parameter, so the protobuf class is
 * written out by its full name.
 */
public class PopularAdapter<PBVideo> extends  RecyclerView.Adapter<PopularAdapter.ViewHolder> {



    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private List<com.welleto.promotion.v2.pb.video.PBVideo> data;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Static: set or cleared through any instance, it changes the header and the item count of all
     * of them.
     */
    private static View VIEW_HEADER;
    /**
     * Index into videos of the row being bound, that is, the adapter position minus one when a
     * header exists.
     */
    private int pos;
    /**
     * Static, and replaced by each new tile holder, so it holds the most recently created one
     * across all instances.
     */
    static ViewHolder lastViewHolder;
    private LayoutInflater mLayoutInflater;
    private List<Video> videos;
    /**
     * Prefix for cover URLs, replaced on every addData call.
     */
    private String domain;
    private com.welleto.promotion.v2.pb.video.PBVideo pbVideo;

    public PopularAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        data = new ArrayList<>();
        videos = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder wraps the shared view without binding, so its fields stay null.
            return new ViewHolder(VIEW_HEADER);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_popular_item, parent, false);
        lastViewHolder = new ViewHolder(v);
        return lastViewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Stores only the first RecyclerView this adapter is attached to. Later attaches keep
            // the original.
            if (null == mRecyclerView && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }

            // Any exception from setting up the span lookup is printed and ignored, so attaching
            // never fails.
            ifGridLayoutManager();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        this.pos = pos;
        if (!isHeaderView(pos)) {
            // Example: with a header, adapter position 3 maps to videos index 2.
            if (haveHeaderView()) {
                this.pos = pos -1;
            }

            // With no videos there is nothing to bind.
            if (0 >= videos.size()) {
                return;
            }

            final Video  video = videos.get(this.pos);
            if (null == video) {
                return;
            }

            // Odd indices get a 10dp right margin and even ones get 0. Both branches are needed
            // because recycled holders keep the last margin set.
            if (this.pos % 2 == 1) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.main.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dipToPx(mContext, 10);
                holder.main.setLayoutParams(layoutParams);
            }else {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.main.getLayoutParams();
                layoutParams.rightMargin = 0;
                holder.main.setLayoutParams(layoutParams);
            }

            // Original wins over new game. With both flags at 1, the new-game text is set first
            // and then replaced by the original label. With neither flag at 1, the tag stays
            // hidden.
            holder.gameTagIcon.setVisibility(View.GONE);
            if (video.isNewgame != null && 1 == video.isNewgame) {
                holder.gameTagIcon.setVisibility(View.VISIBLE);
                holder.gameTagIcon.setText("新游");
            } else {
                holder.gameTagIcon.setVisibility(View.GONE);
            }

            if (null != video.isOriginal && 1 == video.isOriginal) {
                holder.gameTagIcon.setVisibility(View.VISIBLE);
                holder.gameTagIcon.setText("原创");
            } else if (video.isNewgame == null || 1 != video.isNewgame) {
                holder.gameTagIcon.setVisibility(View.GONE);
            }

            holder.title.setText(video. title);
            holder.itemImage.setImageURI(domain + video.cover);
            holder.title.setText(video.title);
            // Prints the play count formatted by VideoUtils, followed by a fixed suffix.
            holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");

            // equals on a Long matches only a Long of value 1. Any other is_deleted value shows
            // the nickname, while a missing uploader or a deleted one shows the placeholder label.
            if (null != video.uploader && !new Long(1).equals(video.uploader.is_deleted)) {
                holder.gameStudio.setText(video.uploader.nickname);
            }else {
                holder.gameStudio.setText("注销用户");
            }

            holder.mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // domain is read when the tile is clicked, not when it is bound, so a later
                   // addData changes the domain this video opens with.
                   intoPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), domain);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The +1 reserves position 0 for the header, when there is one.
        return haveHeaderView() ? videos.size() + 1 : videos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only while a header is set.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must notify after adding.
     */
    public void addData(List<com.welleto.promotion.v2.pb.video.PBVideo> data, String domain) {
      this.videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(data));
        this.domain = domain;
    }

    /**
     * Clears videos without notifying, and leaves domain and the header as they were.
     */
    public void cleanData (){
        if (videos != null) {
           videos.clear();
        }
    }

    private void ifGridLayoutManager() {
        if (null == mRecyclerView) {
            return;
        }

        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();



        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The header takes the full span count and every tile takes one. Example: with
                    // a span count of 2, the header fills a row and tiles sit two per row.
                    return isHeaderView(position) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * When headerView is already the header, this call removes it. The header is shared by every
     * instance, so another adapter's header is replaced.
     */
    public void addHeaderView(View headerView) {
        if (VIEW_HEADER == headerView) {
            VIEW_HEADER = null;
        } else {
            // Gives the header full width and content height, whatever params the caller set.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            // will change span size for header
            ifGridLayoutManager();
            // Only the add branch notifies. Removing the header sends no change notice, so the
            // caller must refresh.
            notifyItemInserted(0);
        }
    }

    // To have header view or not
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    // Whether this position is header or not
    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Returns the adapter's own list, so the caller's changes alter what is shown once it is
     * notified.
     */
    public List<Video> getVideos (){
        return videos;
    }


    /**
     * Logs the same event to both analytics libraries before opening the player with the video and
     * the domain as extras.
     */
    private void intoPlay(com.welleto.promotion.v2.pb.video.PBVideo video, String domain) {

        MobclickAgent.onEvent(mContext, "10_hotvideo");
        JAnalyticsInterface.onEvent(mContext, new CountEvent("10_hotvideo"));

        Intent intent = new Intent(mContext, PlayActivity.class);
        intent.putExtra("extra_play_video", video);
        intent.putExtra("extra_play_domain", domain);
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_img)
        SimpleDraweeView itemImage;
        @BindView(R.id.item_main_content)
        RelativeLayout mainContent;
        @BindView(R.id.watch_num)
        TextView watchNum;
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.game_tag_icon)
        TextView gameTagIcon;
        @BindView(R.id.game_studio)
        TextView gameStudio;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding is skipped for the shared header, so a header holder's fields stay null.
            // onBindViewHolder never touches them, since it skips header positions.
            if (!itemView.equals(VIEW_HEADER)) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
