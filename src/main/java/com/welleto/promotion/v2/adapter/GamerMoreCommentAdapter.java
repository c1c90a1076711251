/*
 * Shows a growing list of game comments as cards in a RecyclerView. Each card has the author, a
 * badge for four identity types, the text, an optional first picture with a picture count, and the
 * source topic. Callers append pages with addData and empty the list with cleanData, and
 * onBindViewHolder reads rows from that one list by position. Tapping a card opens the comment's
 * detail screen, and tapping the topic line opens the topic, both keyed by ids carried in the
 * comment. ButterKnife fills the holder fields through the matching _ViewBinding class.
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
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GamerMoreCommentAdapter extends RecyclerView.Adapter<GamerMoreCommentAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows in display order. The list is created empty in the constructor and changed only by
     * addData and cleanData.
     */
    private List<PBGDComment> data;

    public GamerMoreCommentAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the root view
        // RecyclerView.LayoutParams, which the margin code later casts to.
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_more_comment,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first row gets a 15dp top margin, which is written into the row's RecyclerView
        // layout params. The other rows get the layout's own margin back.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        layoutParams.topMargin = position == 0 ? ScreenUtils.dipToPx(context,15) : holder.defaultTopMargin;
        final PBGDComment item = data.get(position);
        // A missing creator gives a null identity, and enum equals on null is false, so such rows
        // hide the badge.
        IdentityType identity = item.creator != null ? item.creator.identity : null;
        if(IdentityType.IdentityType_UPCreator.equals(identity) ||
                IdentityType.IdentityType_OrgMedia.equals(identity) ||
                IdentityType.IdentityType_OrgStudio.equals(identity) ||
                IdentityType.IdentityType_OrgRelease.equals(identity)){
            holder.iconIdentify.setVisibility(View.VISIBLE);
        }else{
            holder.iconIdentify.setVisibility(View.GONE);
        }
        holder.commentImage.setActualImageResource(R.drawable.test);
        // new Long(1).equals is false for a null is_deleted. So only an explicit 1, or a missing
        // creator, shows the default head image and the fixed label instead of the author.
        if(item.creator == null || new Long(1).equals(item.creator.is_deleted)){
            holder.gamerHead.setImageResource(R.drawable.img_head_max);
            holder.from.setText("注销用户");
        }else{
            holder.gamerHead.setImageURI(item.creator.avatar);
            holder.from.setText(item.creator.nickname);
        }
        holder.comment.setText(item.content);
        // With three pics, the first path is appended to Constant.DOMAIN for the image, and the
        // counter reads "+3", which counts the shown picture too.
        if(item.pics != null && item.pics.size() > 0){
            holder.layoutImage.setVisibility(View.VISIBLE);
            holder.commentImage.setImageURI(Constant.DOMAIN + item.pics.get(0));
            holder.pictureNum.setText("+" + item.pics.size());
        }else{
            holder.layoutImage.setVisibility(View.GONE);
        }
        holder.topicFrom.setText("来自话题：#" + item.circle_topic_title);
        // Listeners are set on every bind, so a recycled holder drops the previous row's handlers.
        // Each handler closes over this row's final item.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TopicCommentDetailActivity.class);
                intent.putExtra("extra_topic_comment_id",item.id);
                intent.putExtra("extra_game_id",item.game_id);
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.topicFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("extra_circle_topic_id",item.circle_topic_id);
                intent.putExtra("extra_game_id",item.game_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<PBGDComment> data){
        // A null list throws from addAll. The full refresh redraws every row, including earlier
        // pages.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void cleanData(){
        // Unlike addData, this sends no change notice. The RecyclerView learns of the empty list
        // only at the next notifyDataSetChanged, such as the one addData makes.
        if(data != null){
            data.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.gamer_head)
        SimpleDraweeView gamerHead;
        @BindView(R.id.from)
        TextView from;
        @BindView(R.id.layout_head)
        LinearLayout layoutHead;
        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.topic_from)
        TextView topicFrom;
        @BindView(R.id.layout_from)
        RelativeLayout layoutFrom;
        @BindView(R.id.comment_image)
        SimpleDraweeView commentImage;
        @BindView(R.id.layout_image)
        RelativeLayout layoutImage;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.main)
        RelativeLayout main;
        @BindView(R.id.layout_card)
        RelativeLayout layoutCard;
        @BindView(R.id.picture_num)
        TextView pictureNum;
        @BindView(R.id.icon_identify)
        ImageView iconIdentify;
        int defaultTopMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Read once after binding, so onBindViewHolder can restore the layout's own top margin
            // when a holder that showed the first row is reused lower down. The cast requires main
            // to be the row's root view.
            defaultTopMargin = ((RecyclerView.LayoutParams) main.getLayoutParams()).topMargin;
        }
    }
}
