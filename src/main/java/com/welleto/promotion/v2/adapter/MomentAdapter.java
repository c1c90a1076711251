/*
 * Feeds a RecyclerView with PBUserWave activity entries (joining or creating circles and topics,
 * liking, writing or replying to comments, game opinions), with an optional header row and footer
 * row around them. getItemCount adds one row for each present header or footer to the entry count.
 * getItemViewType sends game-opinion entries to TwoHolder and every other entry to OneHolder.
 * onBindViewHolder then fills the chosen holder from entry position - 1. Click handlers set up
 * during binding call the registered listener interfaces with the adapter position and the entry.
 * addData, cleanData and the header and footer methods change the shared list and row views, then
 * notify the RecyclerView.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries shown between the header and the footer. getItemViewType and onBindViewHolder read
     * the entry at position - 1 for adapter position position.
     */
    private List<PBUserWave> mData;
    /**
     * Built once in the constructor and reused for every row. Each is set over the first two
     * characters of a label so that an icon is drawn in their place.
     */
    private ImageSpan agreeSpan, disagreeSpan, joinSpan;
    private Context mContext;
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder compares against. They
     * only need to differ from one another.
     */
    private int TYPE_MOMENT_ONE = 1003;
    private int TYPE_MOMENT_TWO = 1004;
    private int TYPE_HEADER = 1005;
    private int TYPE_FOOTER = 1006;
    /**
     * A non-null value means the header or footer row exists. getItemCount, isHeaderView and
     * isFooterView all depend on this.
     */
    private View VIEW_HEADER, VIEW_FOOTER;
    /**
     * Total pixel width shared between the agree and disagree bars of a game-opinion row. It is
     * computed once in the constructor.
     */
    private int progressWidth;
    /**
     * Each click handler checks its listener for null, so an unset listener turns that click into
     * a no-op.
     */
    private OnDeleteListener onDeleteListener;
    private OnContentClickListener onContentClickListener;
    private OnQuoteClickListener onQuoteClickListener;
    private OnCommentClickListener onCommentClickListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    public void setOnQuoteClickListener(OnQuoteClickListener onQuoteClickListener) {
        this.onQuoteClickListener = onQuoteClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public MomentAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        agreeSpan = new ImageSpan(context, R.drawable.comment_icon_chuibao);
        disagreeSpan = new ImageSpan(context, R.drawable.comment_icon_tucao);
        joinSpan = new ImageSpan(context, R.drawable.comment_icon_attend);
        // First value from ScreenUtils.getScreenBounds, less the pixels ScreenUtils.dipToPx gives
        // for 70. Because it is computed only here, the bars keep this width for the adapter's
        // lifetime.
        progressWidth = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 70);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer rows wrap the stored views in OneHolder. Its constructor skips binding
        // for them, so their fields stay null, and onBindViewHolder returns before touching those
        // fields.
        if (viewType == TYPE_HEADER) {
            return new OneHolder(VIEW_HEADER);
        }
        if (viewType == TYPE_FOOTER) {
            return new OneHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_MOMENT_TWO) {
            // The layout is inflated without a parent, so RecyclerView supplies the item's layout
            // params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_momnet_two, null);
            return new TwoHolder(view);
        }
        if (viewType == TYPE_MOMENT_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_momnet_one, null);
            return new OneHolder(view);
        }
        // Any unknown type code falls back to the OneHolder layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_momnet_one, null);
        return new OneHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer check comes first and the header check second, and neither row binds
        // anything. Example: a header, three entries and a footer give 5 rows. Position 4 is the
        // footer, 0 is the header, and positions 1 to 3 read entries 0 to 2.
        if (isFooterView(position)) {
            return;
        }
        if (isHeaderView(position)) {
            return;
        }
        // Subtracting one skips the header row. creator must be non-null, because its identity is
        // read here for both holder kinds.
        final PBUserWave pbUserWave = mData.get(position - 1);
        final PBUserWaveType pbUserWaveType = pbUserWave.type;
        final IdentityType identityType = pbUserWave.creator.identity;
        // Holders are recycled, so each type branch below sets visibility and text on the views it
        // uses, instead of relying on what the previous row left behind.
        if (holder instanceof OneHolder) {
            // The badge shows only for these four identity types. It is hidden for any other
            // value, including null, since equals(null) is false.
            if (IdentityType.IdentityType_UPCreator.equals(identityType) ||
                    IdentityType.IdentityType_OrgMedia.equals(identityType) ||
                    IdentityType.IdentityType_OrgStudio.equals(identityType) ||
                    IdentityType.IdentityType_OrgRelease.equals(identityType)) {
                ((OneHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            } else {
                ((OneHolder) holder).iconIdentify.setVisibility(View.GONE);
            }
            // A circle counts as existing only when the circle and its circle_id are non-null and
            // circle_id > 0. Otherwise the title shows the fixed deleted-circle text.
            if (PBUserWaveType.PBUserWaveType_JoinCircle.equals(pbUserWaveType)) {
                if ((pbUserWave.circle != null) && (pbUserWave.circle.circle_id != null) && (pbUserWave.circle.circle_id > 0)) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).action.setText("加入了 " + pbUserWave.circle.title + " 圈子，进来一起快乐的互动吧");
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + pbUserWave.circle.cover_img);
                    ((OneHolder) holder).title.setText(pbUserWave.circle.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(pbUserWave.circle.desc);
                } else {
                    // A circle object with a missing or non-positive id still names its title in
                    // the action line. The cover goes INVISIBLE rather than GONE, so it keeps its
                    // space in the row.
                    if (pbUserWave.circle != null) {
                        ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                        ((OneHolder) holder).action.setText("加入了 " + pbUserWave.circle.title + " 圈子，进来一起快乐的互动吧");
                    } else {
                        ((OneHolder) holder).action.setVisibility(View.GONE);
                    }
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该圈子已被删除");
                }
                ((OneHolder) holder).comment.setVisibility(View.GONE);
            } else if (PBUserWaveType.PBUserWaveType_CreateCircle.equals(pbUserWaveType)) {
                ((OneHolder) holder).comment.setVisibility(View.GONE);
                // Same existence test and fallback as the join-circle case, using the create
                // wording.
                if ((pbUserWave.circle != null) && (pbUserWave.circle.circle_id != null) && (pbUserWave.circle.circle_id > 0)) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).action.setText("创建了 " + pbUserWave.circle.title + " 圈子，进来一起快乐的互动吧");
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + pbUserWave.circle.cover_img);
                    ((OneHolder) holder).title.setText(pbUserWave.circle.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(pbUserWave.circle.desc);
                } else {
                    if (pbUserWave.circle != null) {
                        ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                        ((OneHolder) holder).action.setText("创建了 " + pbUserWave.circle.title + " 圈子，进来一起快乐的互动吧");
                    } else {
                        ((OneHolder) holder).action.setVisibility(View.GONE);
                    }
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该圈子已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_CreateCircleTopic.equals(pbUserWaveType)) {
                ((OneHolder) holder).action.setText("创建了话题");
                // Topic existence is tested with circle_topic_id > 0. The action text set just
                // above stays in both outcomes.
                if ((pbUserWave.topic != null) && (pbUserWave.topic.circle_topic_id != null) && (pbUserWave.topic.circle_topic_id > 0)) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + pbUserWave.topic.cover_img);
                    ((OneHolder) holder).title.setText(pbUserWave.topic.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(pbUserWave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_JoinCircleTopic.equals(pbUserWaveType)) {
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                SpannableString spannableString;
                // is_limit equal to 1 picks the limited-lottery wording. A null topic or any other
                // value picks the plain wording. In both, the span covers characters 0 to 1, so
                // the two leading characters are drawn as the join icon.
                if (pbUserWave.topic != null && new Long(1).equals(pbUserWave.topic.is_limit)) {
                    spannableString = new SpannableString("图片 参与了限时抽奖话题");
                    spannableString.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableString("图片 参与了话题");
                    spannableString.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // When the topic exists, the title gets a leading # before the topic title.
                if ((pbUserWave.topic != null) && (pbUserWave.topic.circle_topic_id != null) && (pbUserWave.topic.circle_topic_id > 0)) {
                    ((OneHolder) holder).action.setText(spannableString);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + pbUserWave.topic.cover_img);
                    ((OneHolder) holder).title.setText("#" + pbUserWave.topic.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(pbUserWave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setText(spannableString);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_LikeCircleTopicComment.equals(pbUserWaveType)) {
                ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                ((OneHolder) holder).circleCover.setImageURI(pbUserWave.comment != null ? Constant.DOMAIN + pbUserWave.comment.cover_img : null);
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                ((OneHolder) holder).action.setText("点赞了这条评论");
                ((OneHolder) holder).comment.setVisibility(View.GONE);
                // A non-null, non-zero to_comment_id means the liked comment still exists. Zero or
                // null, or no comment at all, shows the deleted text.
                if ((pbUserWave.comment != null) && (pbUserWave.comment.to_comment_id != null) && (pbUserWave.comment.to_comment_id != 0)) {
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText(pbUserWave.comment.to_nickname + " " + "的评论");
                    ((OneHolder) holder).subTitle.setText(pbUserWave.comment.to_content);
                } else {
                    ((OneHolder) holder).title.setText("该评论已经被删除");
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                }
            } else if (PBUserWaveType.PBUserWaveType_WriteCircleTopicComment.equals(pbUserWaveType)) {
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                SpannableString spannableString;
                if (pbUserWave.topic != null && new Long(1).equals(pbUserWave.topic.is_limit)) {
                    spannableString = new SpannableString("图片 参与了限时抽奖话题");
                    spannableString.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableString("图片 参与了话题");
                    spannableString.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((OneHolder) holder).action.setText(spannableString);
                // The comment view is shown only when a comment is present. Otherwise it is hidden.
                if (pbUserWave.comment != null) {
                    ((OneHolder) holder).comment.setVisibility(View.VISIBLE);
                    // A positive comment_id shows the comment's own text and keeps the view
                    // clickable. Otherwise the fixed deleted text is shown and clicks are turned
                    // off.
                    if ((pbUserWave.comment.comment_id != null) && (pbUserWave.comment.comment_id > 0)) {
                        ((OneHolder) holder).comment.setContent(pbUserWave.comment.content);
                        ((OneHolder) holder).comment.setClickable(true);
                    } else {
                        ((OneHolder) holder).comment.setContent("该评论已被删除");
                        ((OneHolder) holder).comment.setClickable(false);
                    }
                    // The text is blue only for a live comment whose content is exactly the
                    // bracketed marker string. Every other case resets the colour to grey, which a
                    // recycled row needs.
                    if (pbUserWave.comment.content.equals("[查看图片]") && (pbUserWave.comment.comment_id != null) && (pbUserWave.comment.comment_id > 0)) {
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF2A99FF"));
                    } else {
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF4A4A4A"));
                    }
                } else {
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                }
                // The title and description come from the topic, but the cover image comes from
                // the comment's cover_img. When the topic is gone, the action line is hidden as
                // well.
                if ((pbUserWave.topic != null) && (pbUserWave.topic.circle_topic_id != null) && (pbUserWave.topic.circle_topic_id > 0)) {
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(pbUserWave.comment != null ? Constant.DOMAIN + pbUserWave.comment.cover_img : null);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText("#" + pbUserWave.topic.title);
                    ((OneHolder) holder).subTitle.setText(pbUserWave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setVisibility(View.GONE);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }

            } else if (PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment.equals(pbUserWaveType)) {
                ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                ((OneHolder) holder).circleCover.setImageURI(pbUserWave.comment != null ? Constant.DOMAIN + pbUserWave.comment.cover_img : null);
                ((OneHolder) holder).action.setVisibility(View.GONE);
                // Comment handling matches the write-comment branch: a deleted comment shows fixed
                // text and cannot be clicked.
                if (pbUserWave.comment != null) {
                    ((OneHolder) holder).comment.setVisibility(View.VISIBLE);
                    if ((pbUserWave.comment.comment_id != null) && (pbUserWave.comment.comment_id > 0)) {
                        ((OneHolder) holder).comment.setContent(pbUserWave.comment.content);
                        ((OneHolder) holder).comment.setClickable(true);
                    } else {
                        ((OneHolder) holder).comment.setContent("该评论已被删除");
                        ((OneHolder) holder).comment.setClickable(false);
                    }
                    if (pbUserWave.comment.content.equals("[查看图片]") && (pbUserWave.comment.comment_id != null) && (pbUserWave.comment.comment_id > 0)) {
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF2A99FF"));
                    } else {
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF4A4A4A"));
                    }
                } else {
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                }
                // The replied-to comment counts as present when to_comment_id is non-null and not
                // 0. The title and subtitle then show its author's nickname and its text.
                if ((pbUserWave.comment != null) && (pbUserWave.comment.to_comment_id != null) && (pbUserWave.comment.to_comment_id != 0)) {
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText(pbUserWave.comment.to_nickname + " " + "的评论");
                    ((OneHolder) holder).subTitle.setText(pbUserWave.comment.to_content);
                } else {
                    ((OneHolder) holder).title.setText("该评论已经被删除");
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                }
            }
            ((OneHolder) holder).userName.setText(pbUserWave.creator.nickname);
            ((OneHolder) holder).userHead.setImageURI(pbUserWave.creator.avatar);
            ((OneHolder) holder).time.setText(DateUtil.getDisplayTime(pbUserWave.created_at, true, true));
            ((OneHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        // position is the adapter position captured at bind time. It counts the
                        // header row, so it is one more than the entry's index in getData().
                        onDeleteListener.onDelete(position, pbUserWave);
                    }
                }
            });

            ((OneHolder) holder).layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onContentClickListener != null) {
                        onContentClickListener.onClick(position, pbUserWave);
                    }
                }
            });
            ((OneHolder) holder).layoutComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        // Fires from the comment area of OneHolder rows only; TwoHolder rows have
                        // no such handler.
                        onCommentClickListener.onClick(position, pbUserWave);
                    }
                }
            });
        } else if (holder instanceof TwoHolder) {
            // Same badge rule as the OneHolder branch.
            if (IdentityType.IdentityType_UPCreator.equals(identityType) ||
                    IdentityType.IdentityType_OrgMedia.equals(identityType) ||
                    IdentityType.IdentityType_OrgStudio.equals(identityType) ||
                    IdentityType.IdentityType_OrgRelease.equals(identityType)) {
                ((TwoHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            } else {
                ((TwoHolder) holder).iconIdentify.setVisibility(View.GONE);
            }

            // getItemViewType gives TwoHolder rows only to game-opinion entries, so this check
            // holds for every row bound here. game_opinion must be non-null.
            if (PBUserWaveType.PBUserWaveType_GameOpinion.equals(pbUserWaveType)) {
                if (pbUserWave.game_opinion.refer_content != null) {
                    ((TwoHolder) holder).quoteAttitude.setVisibility(View.VISIBLE);
                    // A red attitude draws the quote in pink and a blue attitude in blue. Each
                    // prefixes the referenced content with its own label.
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(pbUserWave.game_opinion.attitude)) {
                        ((TwoHolder) holder).quoteAttitude.setText("引用吐槽：" + pbUserWave.game_opinion.refer_content);
                        ((TwoHolder) holder).quoteAttitude.setBackgroundResource(R.drawable.bg_card_radius10_pink);
                        ((TwoHolder) holder).quoteAttitude.setTextColor(Color.parseColor("#FFFF6675"));
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(pbUserWave.game_opinion.attitude)) {
                        ((TwoHolder) holder).quoteAttitude.setText("引用吹爆：" + pbUserWave.game_opinion.refer_content);
                        ((TwoHolder) holder).quoteAttitude.setBackgroundResource(R.drawable.bg_card_radius10_blue);
                        ((TwoHolder) holder).quoteAttitude.setTextColor(Color.parseColor("#FF2A99FF"));
                    }
                } else {
                    ((TwoHolder) holder).quoteAttitude.setVisibility(View.GONE);
                }
                SpannableString spannableString = null;
                // With empty content, the label is built from the attitude and the game name. With
                // content, the content follows the icon. If content is empty and the attitude is
                // neither red nor blue, spannableString stays null and the TextView shows empty
                // text.
                if (TextUtils.isEmpty(pbUserWave.game_opinion.content)) {
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(pbUserWave.game_opinion.attitude)) {
                        spannableString = new SpannableString("图片 我吐槽 《" + pbUserWave.game_opinion.game_name + "》");
                        spannableString.setSpan(disagreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(pbUserWave.game_opinion.attitude)) {
                        spannableString = new SpannableString("图片 我吹爆 《" + pbUserWave.game_opinion.game_name + "》");
                        spannableString.setSpan(agreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    spannableString = new SpannableString("图片 " + pbUserWave.game_opinion.content);
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(pbUserWave.game_opinion.attitude)) {
                        spannableString.setSpan(disagreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(pbUserWave.game_opinion.attitude)) {
                        spannableString.setSpan(agreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                ((TwoHolder) holder).attitude.setText(spannableString);
                // A null attitude_total shows a count of 0.
                if (pbUserWave.game_opinion.attitude_total != null) {
                    ((TwoHolder) holder).circleAbout.setText(pbUserWave.game_opinion.attitude_total + "人作出选择，快来表达你的态度");
                } else {
                    ((TwoHolder) holder).circleAbout.setText("0人作出选择，快来表达你的态度");
                }
                ((TwoHolder) holder).userName.setText(pbUserWave.creator.nickname);
                ((TwoHolder) holder).userHead.setImageURI(pbUserWave.creator.avatar);
                ((TwoHolder) holder).circleCover.setImageURI(Constant.DOMAIN + pbUserWave.game_opinion.cover_img);
                ((TwoHolder) holder).circleName.setText(pbUserWave.game_opinion.game_name);

                ((TwoHolder) holder).tvDisagreePercent.setText(pbUserWave.game_opinion.red_attitude_percent + "%");
                ((TwoHolder) holder).tvAgreePercent.setText(pbUserWave.game_opinion.blue_attitude_percent + "%");
                // The percent strings are parsed to ints, and each defaults to 0 when null. A
                // non-numeric string makes Integer.parseInt throw.
                int red = 0;
                int blue = 0;
                if (pbUserWave.game_opinion.red_attitude_percent != null) {
                    red = Integer.parseInt(pbUserWave.game_opinion.red_attitude_percent);
                }
                if (pbUserWave.game_opinion.blue_attitude_percent != null) {
                    blue = Integer.parseInt(pbUserWave.game_opinion.blue_attitude_percent);
                }
                int min = progressWidth;
                int more = progressWidth;
                // Each bar gets its share of progressWidth. With progressWidth 1000, red 30 and
                // blue 70, all is 100, the agree bar is 700 px and the disagree bar is 300 px.
                // When both are 0, the ratio is NaN and the int cast gives width 0.
                float all = red + blue;
                ((TwoHolder) holder).agreeProgress.setWidth((int) (progressWidth * (blue * 1.0f / all)));
                ((TwoHolder) holder).disagreeProgress.setWidth((int) (progressWidth * (red * 1.0f / all)));

                ((TwoHolder) holder).time.setText(DateUtil.getDisplayTime(pbUserWave.created_at, true, true));
                ((TwoHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDeleteListener != null) {
                            onDeleteListener.onDelete(position, pbUserWave);
                        }
                    }
                });
                ((TwoHolder) holder).layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onContentClickListener != null) {
                            onContentClickListener.onClick(position, pbUserWave);
                        }
                    }
                });
                ((TwoHolder) holder).quoteAttitude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onQuoteClickListener != null) {
                            // Only game-opinion rows wire the quote click, so OnQuoteClickListener
                            // never fires for other entries.
                            onQuoteClickListener.onClick(position, pbUserWave);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 entries plus a header and a footer give 12 rows.
        int count = mData == null ? 0 : mData.size();
        if (VIEW_FOOTER != null) {
            count += 1;
        }
        if (VIEW_HEADER != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position that is neither header nor footer maps to entry position - 1, and only
        // the game-opinion type selects TwoHolder.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        PBUserWave momentEntity = mData.get(position - 1);
        if (PBUserWaveType.PBUserWaveType_GameOpinion.equals(momentEntity.type)) {
            return TYPE_MOMENT_TWO;
        }
        return TYPE_MOMENT_ONE;
    }

    /**
     * Appends the elements of list and redraws every row. mData is created in the constructor and
     * never reassigned, so the null check always passes.
     */
    public void addData(List<PBUserWave> list) {
        if (mData != null) {
            mData.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Removes every entry but keeps the header and footer rows.
     */
    public void cleanData() {
        if (mData != null) {
            mData.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list. Changing it directly skips the notify calls that addData and
     * cleanData make.
     */
    public List<PBUserWave> getData() {
        return mData;
    }

    /**
     * Not static, because its constructor compares the item view with the adapter's header and
     * footer views.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.icon_identify)
        ImageView iconIdentify;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.circle_cover)
        SimpleDraweeView circleCover;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.action)
        TextView action;
        @BindView(R.id.comment)
        ExpandableTextView comment;
        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;
        @BindView(R.id.layout_comment)
        RelativeLayout layoutComment;
        @BindView(R.id.main)
        LinearLayout main;

        public OneHolder(View itemView) {
            super(itemView);
            // Header and footer views are kept as they are. ButterKnife.bind runs only for
            // inflated row layouts, since binding requires every bound id to be present in the
            // view.
            if (itemView.equals(VIEW_FOOTER)) {
                return;
            }
            if (itemView.equals(VIEW_HEADER)) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Static, because it needs nothing from the adapter. It is always bound, since it is only
     * built for inflated game-opinion rows.
     */
    static class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.icon_identify)
        ImageView iconIdentify;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.attitude)
        TextView attitude;
        @BindView(R.id.quote_attitude)
        TextView quoteAttitude;
        @BindView(R.id.circle_cover)
        SimpleDraweeView circleCover;
        @BindView(R.id.circle_name)
        TextView circleName;
        @BindView(R.id.circle_about)
        TextView circleAbout;
        @BindView(R.id.agree_progress)
        TextView agreeProgress;
        @BindView(R.id.disagree_progress)
        TextView disagreeProgress;
        @BindView(R.id.vs)
        ImageView vs;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_agree_percent)
        TextView tvAgreePercent;
        @BindView(R.id.tv_disagree)
        TextView tvDisagree;
        @BindView(R.id.tv_disagree_percent)
        TextView tvDisagreePercent;
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * To replace a header, the method clears the old one and reports a removal at 0. The recursive
     * call then takes the else branch and inserts the new one, so recursion goes one level deep.
     * The header gets match-parent width and wrap-content height.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            VIEW_HEADER = null;
            notifyItemRemoved(0);
            addHeaderView(headerView);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            notifyItemInserted(0);
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return (haveHeaderView() && position == 0);
    }

    /**
     * A second footer is ignored. The footer is stored before the notify call, so getItemCount
     * already counts it and getItemCount - 1 is its index. Example: 10 entries and a header give
     * 12 rows, with the footer at 11.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            return;
        } else {
            VIEW_FOOTER = footerView;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Clearing first makes getItemCount drop by one, which leaves it equal to the old footer
     * index. Example: 12 rows before, 11 after, and the removal is reported at 11.
     */
    public void removeFooter() {
        if (haveFooterView()) {
            VIEW_FOOTER = null;
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    /**
     * The footer always occupies the last position.
     */
    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * Every listener receives the adapter position, header included, together with the entry that
     * was bound to the clicked row.
     */
    public interface OnDeleteListener {
        void onDelete(int pos, PBUserWave pbUserWave);
    }

    public interface OnContentClickListener {
        void onClick(int pos, PBUserWave pbUserWave);
    }

    public interface OnQuoteClickListener {
        void onClick(int pos, PBUserWave pbUserWave);
    }

    public interface OnCommentClickListener {
        void onClick(int pos, PBUserWave pbUserWave);
    }
}
