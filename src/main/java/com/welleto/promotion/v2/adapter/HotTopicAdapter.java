/*
 * Shows PBCircleBriefTopic cards in a RecyclerView, each with the creator's avatar and name, the
 * '#title', the first hot comment prefixed by its author, and either a lottery icon or the
 * tvIntoTopic label. setData replaces the list and stores the circle id. That id, the cover from
 * setCover and the gameId from the constructor become extras on the TopicDetailActivity intent
 * sent when a card is tapped. Tapping the comment opens TopicCommentDetailActivity and tapping the
 * avatar opens PersonCenterActivity, unless the comment or user is marked deleted.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {

    private Context context;

    private Long gameId;

    /**
     * Set by setData and read when a card is tapped.
     */
    private Long circleId;

    /**
     * Set through setCover and appended to Constant.DOMAIN for the cover extra.
     */
    private String cover;

    private List<PBCircleBriefTopic> data;

    public HotTopicAdapter(Context context, Long gameId) {
        this.context = context;
        this.gameId = gameId;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBCircleBriefTopic briefTopic = data.get(position);
        RecyclerView.LayoutParams lp;
        // Row 0 gets a fixed 20dp left margin. Every other row gets back the margin from its XML,
        // because a recycled holder may still carry the 20dp from an earlier bind at row 0.
        if (position == 0) {
            lp = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
            lp.leftMargin = ScreenUtils.dipToPx(context, 20);
        } else {
            lp = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
            lp.leftMargin = holder.defaultLeftMargin;
        }
        // The same params object is changed in place. setLayoutParams is called after the right
        // margin is set.
        lp = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        // The right edge works the same way: only the last row gets 73dp. With 5 items, position 4
        // gets 73dp and positions 0 to 3 get the XML value.
        if (position == getItemCount() - 1) {
            lp.rightMargin = ScreenUtils.dipToPx(context, 73);
            holder.main.setLayoutParams(lp);
        } else {
            lp.rightMargin = holder.defaultRightMargin;
            holder.main.setLayoutParams(lp);
        }
        int[] screenBounds = ScreenUtils.getScreenBounds(context);
        // The card width is the first screen bound minus 93dp, converted with dipToPx.
        lp.width = screenBounds[0] - ScreenUtils.dipToPx(context, 93);
        // A positive lottery_id shows the lottery icon in place of the tvIntoTopic label; a null
        // or 0 value shows the label instead.
        if (briefTopic.lottery_id != null && briefTopic.lottery_id > 0) {
            holder.iconLottery.setVisibility(View.VISIBLE);
            holder.tvIntoTopic.setVisibility(View.GONE);
        } else {
            holder.iconLottery.setVisibility(View.GONE);
            holder.tvIntoTopic.setVisibility(View.VISIBLE);
        }
        // A missing creator, or is_deleted equal to 1, shows the default head image and a fixed
        // placeholder name. equals on a boxed Long treats a null is_deleted as not deleted.
        if (briefTopic.creator == null || new Long(1).equals(briefTopic.creator.is_deleted)) {
            holder.gamerHead.setImageResource(R.drawable.img_head_max);
            holder.from.setText("注销用户");
        } else {
            holder.gamerHead.setImageURI(briefTopic.creator.avatar);
            holder.from.setText(briefTopic.creator.nickname);
        }
        holder.topic.setText("#" + briefTopic.title);
        // Only the first hot comment is shown, as the author prefix followed by the content.
        if (briefTopic.hot_comments != null && briefTopic.hot_comments.size() > 0) {
            String from = "";
            if (briefTopic.hot_comments.get(0).creator != null &&
                !new Long(1).equals(briefTopic.hot_comments.get(0).creator.is_deleted)) {
                from = briefTopic.hot_comments.get(0).creator.nickname + "：";
            } else {
                from = "注销用户：";
            }
            String wholeContent = from + briefTopic.hot_comments.get(0).content;
            SpannableString fromContent = new SpannableString(wholeContent);
            // Only the author prefix, from index 0 to from.length(), is white; a 3-character
            // nickname plus its colon tints the first 4 characters.
            fromContent.setSpan(new ForegroundColorSpan(Color.WHITE),0,from.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.comment.setText(fromContent);

        } else {
            // Cleared so that a recycled row does not keep an earlier topic's comment.
            holder.comment.setText("");
        }

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                // This handler unboxes topic_id, gameId and circleId, so all three must be set
                // before the tap.
                intent.putExtra("extra_circle_topic_id", briefTopic.topic_id.longValue());
                intent.putExtra("extra_game_id", gameId.longValue());
                intent.putExtra("extra_topic_title", briefTopic.title);
                intent.putExtra("extra_game_circle_id", circleId.longValue());
                intent.putExtra("extra_topic_cover", Constant.DOMAIN + cover);
                // NEW_TASK lets the start succeed from a non-Activity context, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when the topic has no hot comments; a first comment with is_deleted
                // 1 shows a toast and stops.
                if (briefTopic.hot_comments != null &&
                    briefTopic.hot_comments.size() > 0) {
                    if (new Long(1).equals(briefTopic.hot_comments.get(0).is_deleted)) {
                        Toast.makeText(context, "该评论已被删除",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, TopicCommentDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("extra_topic_comment_id", briefTopic.hot_comments.get(0).id);
                    intent.putExtra("extra_game_id", briefTopic.hot_comments.get(0).game_id);
                    context.startActivity(intent);
                }
            }
        });

        holder.gamerHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same deleted test as the bind: only a live creator opens the profile,
                // and otherwise a toast is shown.
                if (briefTopic.creator != null && !new Long(1).equals(briefTopic.creator.is_deleted)) {
                    Intent intent = new Intent(context, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id", briefTopic.creator.user_id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "该用户已注销", Toast.LENGTH_SHORT).show();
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
     * Replaces the whole list and stores id as the circle id that card taps send.
     */
    public void setData(List<PBCircleBriefTopic> data, long id) {
        this.circleId = id;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gamer_head) SimpleDraweeView gamerHead;
        @BindView(R.id.from) TextView from;
        @BindView(R.id.layout_head) RelativeLayout layoutHead;
        @BindView(R.id.comment) TextView comment;
        @BindView(R.id.topic) TextView topic;
        @BindView(R.id.tv_into_topic) TextView tvIntoTopic;
        @BindView(R.id.icon_lottery) ImageView iconLottery;
        @BindView(R.id.main) RelativeLayout main;

        /**
         * Read once from the inflated XML and used to reset rows that are neither first nor last.
         */
        int defaultLeftMargin;
        int defaultRightMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // main must carry RecyclerView.LayoutParams for this cast to hold.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) main.getLayoutParams();
            defaultLeftMargin = params.leftMargin;
            defaultRightMargin = params.rightMargin;
        }
    }
}
