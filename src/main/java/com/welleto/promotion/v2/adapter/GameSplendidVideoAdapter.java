/*
 * Renders video cards inside a topic row: cover image, formatted play count, studio name and
 * title. A tap starts PlayActivity with the whole video object as an extra. The list grows through
 * addData and is emptied by cleanData, and both refresh every row. GameSplendidAdapter creates a
 * new instance for each topic row it binds and passes it at most four videos.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class GameSplendidVideoAdapter extends RecyclerView.Adapter<GameSplendidVideoAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by this adapter: addData copies elements in, so callers' lists, including subList
     * views, are not held.
     */
    private List<PBVideo> data;

    public GameSplendidVideoAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_splendid_video, parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final PBVideo video = data.get(position);


        // The play count is formatted by VideoUtils, and the " 播放" suffix is appended after it.
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + " 播放");
        // Each video is expected to carry a studio, since its name is read directly.
        holder.gameStudio.setText(video.studio.name);
        holder.itemTitle.setText(video.title);
        // The cover URL is Constant.DOMAIN followed by the cover path.
        holder.itemImg.setImageURI(Constant.DOMAIN+video.cover);
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,PlayActivity.class);
                // The video object itself is put in the intent under "extra_play_video". This
                // overload compiles only because PBVideo is Parcelable or Serializable.
                intent.putExtra("extra_play_video",video);
                // NEW_TASK allows the start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends and then refreshes every row; a null list makes addAll throw.
     */
    public void addData(List<PBVideo> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_img)
        SimpleDraweeView itemImg;
        @BindView(R.id.watch_num)
        TextView watchNum;
        @BindView(R.id.icon_person)
        ImageView iconPerson;
        @BindView(R.id.game_studio)
        TextView gameStudio;
        @BindView(R.id.item_main_content)
        RelativeLayout itemMainContent;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.main)
        LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Empties the list and refreshes, leaving the grid blank until addData is called again.
     */
    public void cleanData() {
        this.data.clear();
        notifyDataSetChanged();
    }
}
