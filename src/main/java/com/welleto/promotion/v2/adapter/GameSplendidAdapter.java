/*
 * Lists video topics, each row showing a title, a two-column grid of at most four videos, and a
 * "check all" button. The button appears only when the topic has more than four videos. It opens
 * GameTopicVideosActivity with the topic id, the topic title and the game id. Each bind gives the
 * nested RecyclerView a new GameSplendidVideoAdapter and a new two-column GridLayoutManager. The
 * spacing decoration is added once per holder, when the holder is created.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.home.GameTopicVideosActivity;
import com.welleto.promotion.v2.pb.gamedb.PBVideoTopic;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GameSplendidAdapter extends RecyclerView.Adapter<GameSplendidAdapter.ViewHolder> {
    private Context context;
    private List<PBVideoTopic> data;

    public GameSplendidAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_splendid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Added at creation rather than at bind because decorations accumulate. Adding one on
        // every rebind of a recycled holder would stack the offsets. The spacing unit is 5dp.
        holder.rvVideo.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dipToPx(context, 5)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final PBVideoTopic pbVideoTopic = data.get(position);
        // A new layout manager and inner adapter on every bind mean a recycled row never shows the
        // previous topic's videos.
        holder.rvVideo.setLayoutManager(new GridLayoutManager(context, 2));

        GameSplendidVideoAdapter splendidVideoAdapter = new GameSplendidVideoAdapter(context);
        holder.rvVideo.setAdapter(splendidVideoAdapter);
        // With 6 videos, subList(0, 4) passes indices 0 to 3 and the button is shown. With 4 or
        // fewer, all videos are passed and the button is gone. The inner adapter copies the
        // elements into its own list.
        if (pbVideoTopic.slides.videos.size() > 4) {
            //item超过4个显示查看全部按钮
            splendidVideoAdapter.addData(pbVideoTopic.slides.videos.subList(0, 4));
            holder.btnCheckAll.setVisibility(View.VISIBLE);
        } else {
            splendidVideoAdapter.addData(pbVideoTopic.slides.videos);
            holder.btnCheckAll.setVisibility(View.GONE);
        }

        holder.gameTag.setText(pbVideoTopic.name);

        // The listener captures this row's topic, so a recycled row opens the topic it currently
        // shows.
        holder.btnCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GameTopicVideosActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_video_topic_id", pbVideoTopic.id.longValue());
                intent.putExtra("extra_video_topic_title", pbVideoTopic.name);
                intent.putExtra("extra_game_id", pbVideoTopic.game_id.longValue());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends rather than replaces, so repeated calls add duplicates of earlier topics. A null
     * list is ignored.
     */
    public void setData(List<PBVideoTopic> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_tag)
        TextView gameTag;
        @BindView(R.id.rv_video)
        RecyclerView rvVideo;
        @BindView(R.id.btn_check_all)
        TextView btnCheckAll;
        @BindView(R.id.main)
        LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Spaces a two-column grid. Every item gets a bottom gap of 2 * space. Even layout positions
     * (left column) get space on their right, and odd positions get space on their left. With
     * space = 5dp, rows and columns are therefore 10dp apart. A position of -1 gives -1 from % 2,
     * matches neither branch and keeps the horizontal offsets RecyclerView passed in.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
        private int space;

        public SpaceItemDecoration(int space) {
            this.space=space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space*2;

            if (parent.getChildLayoutPosition(view) %2 == 0) {
                outRect.left = 0;
                outRect.right = space;
            }
            else if(parent.getChildLayoutPosition(view) %2 == 1){
                outRect.left = space;
                outRect.right = 0;
            }
        }
    }
}
