/*
 * Shows brief topics of a game circle as cards with the author's avatar and name, the topic title,
 * the first hot comment and a lottery marker. Tapping the card, the comment or the avatar each
 * opens a different screen. The game id comes in through the constructor, the circle id with each
 * setData call, and the cover path through setCover. The card click handler reads all three when
 * it runs, so setData must have run before a card is tapped. Card width and margins are worked out
 * per position from the screen width and from margins saved in each holder.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.welleto.promotion.v2.pb.gamedb.PBCircleBriefTopic;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GatherHotTopicAdapter extends RecyclerView.Adapter<GatherHotTopicAdapter.ViewHolder> {
    private List<PBCircleBriefTopic> data;
    private Context context;
    /**
     * Set only by setCover and appended to Constant.DOMAIN for the topic-detail extra.
     */
    private String cover;
    private Long  gameId;
    /**
     * Set by setData; the card click handler unboxes it, so it must be set before any tap.
     */
    private Long circleId;

    public GatherHotTopicAdapter(Context context, Long gameId) {
        this.context = context;
        this.gameId = gameId;
        data=new ArrayList<>();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_gather_hot_topic,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBCircleBriefTopic briefTopic=data.get(position);
        // Only the first card gets a 20 dp left margin.
        if(position==0){
            RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)holder.main.getLayoutParams();
            layoutParams.leftMargin= ScreenUtils.dipToPx(context,20);
        }
        // This is the same params object as in the first branch, so the assignments below change
        // the view's params in place.
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        // Recycled holders may carry margins set for the first or last position, so every other
        // position restores the saved base margins.
        if(position!=0){
            layoutParams.leftMargin=holder.baseLeftMargin;
        }
        // The last card gets a 73 dp right margin; only this branch calls setLayoutParams again.
        if(position==getItemCount()-1){
            layoutParams.rightMargin=ScreenUtils.dipToPx(context,73);
            holder.main.setLayoutParams(layoutParams);
        }else{
            layoutParams.rightMargin=holder.baseRightMargin;
        }
        // 93 dp is the 20 dp left margin of the first card plus the 73 dp right margin of the last
        // card.
        layoutParams.width= ScreenUtils.getScreenBounds(context)[0]-ScreenUtils.dipToPx(context,93);
        // The icon is shown only for a positive lottery_id; a null or zero id hides it. Both
        // states are set because holders are reused.
        if(briefTopic.lottery_id!=null&&briefTopic.lottery_id>0){
            holder.iconLottery.setVisibility(View.VISIBLE);
        }else{
            holder.iconLottery.setVisibility(View.GONE);
        }
        // A missing creator or is_deleted equal to 1 counts as a closed account and shows a fixed
        // label with the default avatar. A null is_deleted is not equal to 1, so that account is
        // shown as active.
        if(briefTopic.creator==null||new Long(1).equals(briefTopic.creator.is_deleted)){
            holder.from.setText("注销用户");
            holder.gamerHead.setImageResource(R.drawable.img_head_max);
        }else{
            holder.gamerHead.setImageURI(briefTopic.creator.avatar);
            holder.from.setText(briefTopic.creator.nickname);
        }
        holder.topic.setText("#"+briefTopic.title);
        // Only the first hot comment is shown. With no hot comments the text is cleared.
        if(briefTopic.hot_comments!=null&&briefTopic.hot_comments.size()>0){
            // The fixed prefix stays when the commenter is missing or deleted; otherwise it
            // becomes the nickname followed by the same full-width colon.
            String name="注销用户：";
            if (briefTopic.hot_comments.get(0).creator!=null&&!new Long(1).equals(briefTopic.hot_comments.get(0).creator.is_deleted)){
                name=briefTopic.hot_comments.get(0).creator.nickname+"：";
            }
            String string=name+briefTopic.hot_comments.get(0).content;
            SpannableString spannableString=new SpannableString(string);
            // The span covers 0 to name.length(), so only the name and colon turn opaque white;
            // the comment text keeps the TextView's color.
            spannableString.setSpan(new ForegroundColorSpan(0xffffffff),0,name.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.comment.setText(spannableString);
        }else{
            holder.comment.setText("");
        }

        // gameId, circleId and cover are read when the card is tapped, not when it is bound; a
        // null gameId or circleId throws on unboxing.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, TopicDetailActivity.class);
                intent.putExtra("extra_circle_topic_id",briefTopic.topic_id.longValue());
                intent.putExtra("extra_game_id",gameId.longValue());
                intent.putExtra("extra_topic_title",briefTopic.title);
                intent.putExtra("extra_game_circle_id",circleId.longValue());
                intent.putExtra("extra_topic_cover",Constant.DOMAIN+cover);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // With no hot comments the tap does nothing. A first comment with is_deleted equal to 1
        // shows a toast instead of opening the comment screen.
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(briefTopic.hot_comments!=null&&briefTopic.hot_comments.size()>0){
                    if(new Long(1).equals(briefTopic.hot_comments.get(0).is_deleted)){
                        Toast.makeText(context,"该评论已被删除",Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent=new Intent(context,TopicCommentDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_topic_comment_id",briefTopic.hot_comments.get(0).id);
                        intent.putExtra("extra_game_id",briefTopic.hot_comments.get(0).game_id);
                        context.startActivity(intent);
                    }
                }

            }
        });

        // Both analytics events are recorded before the account check, so taps on closed accounts
        // are counted too.
        holder.gamerHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JpushStatisticsUtil.event(context,"homecircle_personal");
                MobclickAgent.onEvent(context,"homecircle_personal");

                // This uses the same rule as the binding code, so a card showing the fixed label
                // always gets the toast.
                if(briefTopic.creator==null||new Long(1).equals(briefTopic.creator.is_deleted)){
                    Toast.makeText(context,"该用户已注销",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent(context, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id",briefTopic.creator.user_id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores circleId for later clicks and copies the given items, so the caller's list is not
     * held.
     */
    public void setData( final List<PBCircleBriefTopic> data,long circleId) {
        this.circleId=circleId;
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
        RelativeLayout layoutHead;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.topic)
        TextView topic;
        @BindView(R.id.icon_lottery)
        ImageView iconLottery;
        @BindView(R.id.main)
        RelativeLayout main;
        /**
         * Margins from the inflated layout, kept so onBindViewHolder can undo first-card and
         * last-card margins on recycled holders.
         */
        private final int baseLeftMargin;
        private final int baseRightMargin;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)main.getLayoutParams();
            baseLeftMargin=params.leftMargin;
            baseRightMargin=params.rightMargin;
        }
    }
}
