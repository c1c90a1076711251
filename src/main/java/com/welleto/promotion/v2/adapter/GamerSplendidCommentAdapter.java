/*
 * Shows a list of hot game comments as cards, with the whole list replaced by setData. Each card
 * has the author, a badge for four identity types, the text, the first picture with a count, and
 * the source topic. The first card gets a 15dp left margin and the others keep the layout's own.
 * Taps on the card and on the topic line log a "home_hotcomment" count with the comment id through
 * one shared map before opening the comment or the topic. A tap on the avatar opens the author's
 * profile. A deleted comment, or a deleted or missing author, shows a toast instead of navigating.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.PersonCenterActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GamerSplendidCommentAdapter extends RecyclerView.Adapter<GamerSplendidCommentAdapter.ViewHolder> {

    private Context context;
    private List<PBGDComment> data;
    /**
     * Shared by every click handler. It is cleared and refilled on each tap, so it holds only the
     * current tap's id while count runs.
     */
    private HashMap<String,String> eventMap;

    public GamerSplendidCommentAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
        eventMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_splendid_comment,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBGDComment item = data.get(position);
        // A null creator yields a null identity, and equals on null is false, so such rows hide
        // the badge.
        IdentityType identity = item.creator != null ? item.creator.identity : null;
        if(IdentityType.IdentityType_UPCreator.equals(identity) ||
                IdentityType.IdentityType_OrgMedia.equals(identity) ||
                IdentityType.IdentityType_OrgStudio.equals(identity) ||
                IdentityType.IdentityType_OrgRelease.equals(identity)){
            holder.iconIdentify.setVisibility(View.VISIBLE);
        }else{
            holder.iconIdentify.setVisibility(View.GONE);
        }
        // Only the first row gets 15dp. The others are reset to defaultLeftMargin, so a recycled
        // holder that once showed the first row does not keep the extra margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        if(position == 0){
            layoutParams.leftMargin = ScreenUtils.dipToPx(context,15);
        }else{
            layoutParams.leftMargin = holder.defaultLeftMargin;
        }
        // new Long(1).equals is false for a null is_deleted. Only an explicit 1, or a missing
        // creator, replaces the author with the default head image and the fixed label.
        if(item.creator == null || new Long(1).equals(item.creator.is_deleted)){
            holder.from.setText("注销用户");
            holder.gamerHead.setImageResource(R.drawable.img_head_max);
        }else{
            holder.gamerHead.setImageURI(item.creator.avatar);
            holder.from.setText(item.creator.nickname);
        }
        holder.comment.setText(item.content);
        // With two pics, the image loads Constant.DOMAIN plus the first path, and the counter
        // shows "+2", which includes the pictured one.
        if(item.pics != null && item.pics.size() > 0){
            holder.layoutImage.setVisibility(View.VISIBLE);
            holder.commentImage.setImageURI(Constant.DOMAIN + item.pics.get(0));
            holder.pictureNum.setText("+" + item.pics.size());
        }else{
            holder.layoutImage.setVisibility(View.GONE);
        }
        holder.topicFrom.setText("来自话题：#"+item.circle_topic_title);
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is logged before the deleted check, so taps on deleted comments are
                // counted too.
                eventMap.clear();
                eventMap.put("id",""+item.id);
                JpushStatisticsUtil.count(context,"home_hotcomment",eventMap);
                // Only an is_deleted of 1 on the comment itself blocks navigation. A null or any
                // other value opens the detail screen.
                if(new Long(1).equals(item.is_deleted)){
                    Toast.makeText(context,"该评论已被删除",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(context, TopicCommentDetailActivity.class);
                    intent.putExtra("extra_topic_comment_id", item.id);
                    intent.putExtra("extra_game_id", item.game_id);
                    // Needed because the context may not be an Activity, and starting an activity
                    // from a non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        holder.topicFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventMap.clear();
                eventMap.put("id",""+item.id);
                JpushStatisticsUtil.count(context,"home_hotcomment",eventMap);

                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("extra_circle_topic_id",item.circle_topic_id);
                intent.putExtra("extra_game_id",item.game_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.gamerHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same deleted-author test as in the bind, so the profile opens only for an author
                // whose name and avatar are shown on the card.
                if(item.creator == null || new Long(1).equals(item.creator.is_deleted)){
                    Toast.makeText(context,"该用户已注销",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(context, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id",item.creator.user_id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<PBGDComment> data){
        // Replaces rather than appends: the old rows are dropped, the new ones added, and all rows
        // redrawn. A null list throws from addAll after the clear has already run.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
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
        int defaultLeftMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Captured once per holder from the inflated layout, so onBindViewHolder can restore
            // the layout's own left margin on rows after the first. The cast requires main to be
            // the row's root view.
            defaultLeftMargin = ((RecyclerView.LayoutParams) main.getLayoutParams()).leftMargin;
        }
    }
}
