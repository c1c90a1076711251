/*
 * Lists hot topics beneath a header row describing one circle. Position 0 is always drawn as the
 * header from topCircle, and setHeadData puts a placeholder at data index 0 so list indices match
 * row positions. setHeadData must therefore run before addData, or the first topic lands at index
 * 0 and is drawn as the header. Each later row shows a topic title, with an icon when the topic
 * has a lottery, talk and view counts, and a preview of its first comment. cleanData keeps only
 * index 0, and getData returns a copy without it.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBCircleTopicWithHotMoment;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.view.CustomImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部热议
 */
public class AllHotTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Two distinct view-type codes; only their difference matters, and getItemViewType maps
     * position 0 to the first.
     */
    private final int VIEW_HEAD = 123;
    private final int VIEW_NORMAL = 234;
    /**
     * One span instance, built once in the constructor and attached to the title of every lottery
     * topic.
     */
    private CustomImageSpan span;

    private List<PBCircleTopicWithHotMoment> data;

    private PBCircle topCircle;

    public AllHotTopicAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        // The bounds are set to the drawable's minimum size because a drawable with empty bounds
        // is drawn at zero size inside a span.
        Drawable drawable = context.getDrawable(R.drawable.game_detail_icon_time);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        span = new CustomImageSpan(drawable);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header layout is inflated only for the head type and the topic layout for all
        // others; the casts in onBindViewHolder depend on this matching getItemViewType.
        if (viewType == VIEW_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_hot_topic_head, parent, false);
            return new HeadHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_all_hot_topic, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header fills only while topCircle is set; otherwise it keeps its inflated contents.
        // The placeholder at data index 0 is never read.
        if (position == 0) {
            if (topCircle != null) {
                HeadHolder viewHolder = (HeadHolder) holder;
                // Icon paths are relative, so Constant.DOMAIN is prefixed to form the full image
                // address.
                viewHolder.gameCover.setImageURI(Constant.DOMAIN + topCircle.icon);
                viewHolder.gameName.setText(topCircle.title);
                viewHolder.gameSubName.setText(topCircle.sub_title);
                // The count text is set only for a positive count; a null or zero count leaves the
                // text as inflated.
                if (topCircle.topic_count != null && topCircle.topic_count > 0) {
                    viewHolder.topicNum.setText(topCircle.topic_count + "个相关话题");
                }
            }
        } else {
            final PBCircleTopicWithHotMoment item = data.get(position);

            // The leading space is the character the icon span covers (range 0 to 1), so the icon
            // appears before the title.
            SpannableString spanString = new SpannableString(" " + item.topic.title);
            spanString.setSpan(span, 0, 1, 1);

            //抽奖标识
            if (item.topic.lottery_id != null && item.topic.lottery_id > 0) {
                ((ViewHolder) holder).topicTitle.setText(spanString);
            } else {
                ((ViewHolder) holder).topicTitle.setText(item.topic.title);
            }
            // A null count is shown as "0", and the view count follows the same rule.
            if (item.topic.talk_count == null) {
                ((ViewHolder) holder).talkNum.setText("0");
            } else {
                ((ViewHolder) holder).talkNum.setText(item.topic.talk_count + "");
            }
            if (item.topic.view_count == null) {
                ((ViewHolder) holder).seeNum.setText("0");
            } else {
                ((ViewHolder) holder).seeNum.setText(item.topic.view_count + "");
            }

            // Only the first moment is previewed; with none, the divider and comment area are
            // hidden so a recycled row shows no old comment.
            if (item.moments != null && item.moments.size() > 0) {
                ((ViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).layoutComment.setVisibility(View.VISIBLE);
                PBGDComment comment = item.moments.get(0);
                String name = "";
                // A missing creator, or is_deleted equal to 1, shows the fixed deregistered-user
                // label; Long.equals treats a null is_deleted as not deleted.
                if (comment.creator != null && !new Long(1).equals(comment.creator.is_deleted)) {
                    name = comment.creator.nickname;
                } else {
                    name = "注销用户";
                }
                // The full-width colon is added before the span length is taken, so the grey color
                // covers name plus colon: "Amy" becomes "Amy：", colored over 0 to 4.
                name += "：";
                //设置第一条评论昵称颜色
                SpannableString spannableString = new SpannableString(name + comment.content);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9B9B9B")), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((ViewHolder) holder).comment.setText(spannableString);
                // Shows the first picture and the total count, so 3 pics show pic 0 and "3";
                // without pics the image block is hidden.
                if (comment.pics != null && comment.pics.size() > 0) {
                    //有图时的处理方式
                    ((ViewHolder) holder).layoutImage.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).commentImage.setImageURI(Constant.DOMAIN + comment.pics.get(0));
                    ((ViewHolder) holder).pictureNum.setText(comment.pics.size() + "");
                } else {
                    ((ViewHolder) holder).layoutImage.setVisibility(View.GONE);
                }
            } else {
                ((ViewHolder) holder).dividerLine.setVisibility(View.GONE);
                ((ViewHolder) holder).layoutComment.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // game_id is optional and sent only when present, but topic.id is unboxed, so
                    // every topic needs a non-null id.
                    if (item.topic.game_id != null) {
                        intent.putExtra("extra_game_id", item.topic.game_id.longValue());
                    }
                    intent.putExtra("extra_circle_topic_id", item.topic.id.longValue());
                    intent.putExtra("extra_topic_title", item.topic.title);
                    intent.putExtra("extra_game_circle_id", item.topic.circle_id);
                    // The cover extra is sent only when a header circle is set, built from the
                    // same DOMAIN-prefixed icon as the header.
                    if (topCircle != null) {
                        intent.putExtra("extra_topic_cover", Constant.DOMAIN + topCircle.icon);
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder, so after setHeadData and three topics it is 4.
        return data.size();
    }

    public void setHeadData(PBCircle topCircle) {
        // Appends an empty placeholder; every call adds another one, and this method does not
        // notify the view.
        data.add(new PBCircleTopicWithHotMoment.Builder().build());
        this.topCircle = topCircle;
    }

    public void addData(List<PBCircleTopicWithHotMoment> topics) {
        data.addAll(topics);
        notifyDataSetChanged();
    }

    public void cleanData() {
        // Removes from the end down to index 1, keeping the placeholder, so [head, A, B] becomes
        // [head]; no notify follows.
        if (data.size() > 1) {
            for (int i = data.size() - 1; i > 0; i--) {
                data.remove(i);
            }
        }
    }

    public List<PBCircleTopicWithHotMoment> getData() {
        // Copies the list and drops index 0 only when more entries follow: [head, A, B] gives [A,
        // B], while [head] alone is returned as is.
        List<PBCircleTopicWithHotMoment> newData = new ArrayList<>();
        newData.addAll(data);
        if (newData.size() > 1) {
            newData.remove(0);
            return newData;
        } else {
            return newData;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always gets the head type, even if no placeholder was added.
        if (position == 0) {
            return VIEW_HEAD;
        }
        return VIEW_NORMAL;
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.topic_num)
        TextView topicNum;
        @BindView(R.id.game_sub_name)
        TextView gameSubName;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.talk_num)
        TextView talkNum;
        @BindView(R.id.see_num)
        TextView seeNum;
        @BindView(R.id.comment_image)
        SimpleDraweeView commentImage;
        @BindView(R.id.picture_num)
        TextView pictureNum;
        @BindView(R.id.layout_image)
        RelativeLayout layoutImage;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.divider_line)
        View dividerLine;
        @BindView(R.id.layout_comment)
        RelativeLayout layoutComment;
        @BindView(R.id.main)
        LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
