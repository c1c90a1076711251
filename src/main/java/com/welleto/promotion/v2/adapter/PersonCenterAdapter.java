/*
 * Feeds a RecyclerView with a user's activity waves. The list is laid out as a header view at
 * position 0, a count row at 1, one row per PBUserWave from position 2, and an optional footer at
 * the end. getItemViewType picks a game-opinion card for GameOpinion waves and a single-card
 * layout for every other wave; onCreateViewHolder inflates the matching holder and
 * onBindViewHolder fills texts, images and visibility from the wave's type and creator. Callers
 * register click listeners through the setters; the handlers look them up at click time and pass
 * the bound position and wave. addData, cleanData, setHeadCount and the header and footer methods
 * change the state and notify the RecyclerView.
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
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list of waves. It is created in the constructor and never replaced, so the data row
     * at adapter position p reads element p - 2.
     */
    private List<PBUserWave> data;
    /**
     * Null means no header. When it is set, getItemCount adds two rows, the header and the count
     * row after it.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * View-type codes. getItemViewType returns them and onCreateViewHolder maps each one back to a
     * holder, so the five values must stay distinct.
     */
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1000;
    private int TYPE_HEADER_COUNT = 1002;
    private int TYPE_MOMENT_ONE = 1003;
    private int TYPE_MOMENT_TWO = 1004;
    private Context context;
    /**
     * Icon spans built once in the constructor and reused for every row. Each one replaces the
     * first two characters of a SpannableString with its drawable.
     */
    private ImageSpan agreeSpan;
    private ImageSpan disagreeSpan;
    private ImageSpan joinSpan;
    private OnDeleteListener onDeleteListener;
    private OnContentClickListener onContentClickListener;
    private OnQuoteClickListener onQuoteClickListener;
    private OnCommentClickListener onCommentClickListener;
    /**
     * Full pixel length of the vote bar. onBindViewHolder splits it between agreeProgress and
     * disagreeProgress in proportion to the two percentages.
     */
    private int progressWidth;
    /**
     * Total shown in the count row at position 1. It is written only by setHeadCount.
     */
    private int count;

    public PersonCenterAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        agreeSpan = new ImageSpan(context, R.drawable.comment_icon_chuibao);
        disagreeSpan = new ImageSpan(context, R.drawable.comment_icon_tucao);
        joinSpan = new ImageSpan(context, R.drawable.comment_icon_attend);
        int[] bounds = ScreenUtils.getScreenBounds(context);
        // The bar width is the first entry from getScreenBounds minus 70 dp converted to pixels by
        // dipToPx, computed once per adapter.
        progressWidth = bounds[0] - ScreenUtils.dipToPx(context, 70);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener= onContentClickListener;
    }

    public void setOnQuoteClickListener(OnQuoteClickListener onQuoteClickListener) {
        this.onQuoteClickListener = onQuoteClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer rows reuse the single views given to addHeaderView and addFooterView
        // rather than inflating new ones.
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(VIEW_HEADER);
        }

        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(VIEW_FOOTER);
        }

        if (viewType == TYPE_HEADER_COUNT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_head_count, null);
            return new HeadCountHolder(view);
        }

        if (viewType == TYPE_MOMENT_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_momnet_two, null);
            return new TwoHolder(view);
        }

        if (viewType == TYPE_MOMENT_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_momnet_one, null);
            return new OneHolder(view);
        }

        // Any view type not matched above also gets a single-card row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_momnet_one, null);
        return new OneHolder(view);
    }

    /**
     * Fills a holder for its position. Header, footer and count rows need no wave, and only the
     * count row gets text. For data rows the holder class decides the layout: OneHolder handles
     * the circle, topic and comment wave types, and TwoHolder handles GameOpinion waves. Each
     * branch sets both the shown and hidden states of its views because holders are reused, so a
     * view hidden for one wave would otherwise stay hidden for the next.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Position 0 is the header view and position 1 the count row
        if (position <= 1 || isFooterView(position)) {
            // With count 12 the row shows "(12)"; before any setHeadCount call it shows "(0)".
            if (position == 1) {
                if (holder instanceof HeadCountHolder) {
                    ((HeadCountHolder) holder).totalCommentSize.setText("(" + count + ")");
                }
            }
            return;
        }

        // Rows 0 and 1 are the header and count rows, so position 5 reads data element 3.
        final PBUserWave wave = data.get(position - 2);
        final PBUserWaveType type = wave.type;
        // The creator is read for every data row. Its identity drives the badge and its user_id
        // drives the delete button.
        IdentityType identity = wave.creator.identity;

        if (holder instanceof OneHolder) {
            // The badge is shown only for the four identity constants listed. Calling equals on
            // the constant returns false for a null identity, so a null identity hides it.
            if (IdentityType.IdentityType_UPCreator.equals(identity) ||
                    IdentityType.IdentityType_OrgMedia.equals(identity) ||
                    IdentityType.IdentityType_OrgStudio.equals(identity) ||
                    IdentityType.IdentityType_OrgRelease.equals(identity))
                ((OneHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            else
                ((OneHolder) holder).iconIdentify.setVisibility(View.GONE);

            // A circle counts as present only when it is non-null and its boxed circle_id is
            // non-null and positive. In that case the cover, title and description fill the card;
            // otherwise the title shows the fallback text, the subtitle is gone, and the cover is
            // INVISIBLE so it keeps its space.
            if (PBUserWaveType.PBUserWaveType_JoinCircle.equals(type)) {
                // circle_id is checked for null before the comparison, because comparing a null
                // Long with 0 would unbox it and throw.
                if (wave.circle != null && wave.circle.circle_id!= null && wave.circle.circle_id > 0) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).action.setText("加入了 " + wave.circle.title +" 圈子，进来一起快乐的互动吧");
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.circle.cover_img);
                    ((OneHolder) holder).title.setText(wave.circle.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(wave.circle.desc);
                } else {
                    // A circle object whose id is missing or zero still names its title in the
                    // action line. Only a missing circle hides that line.
                    if (wave.circle != null) {
                        ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                        ((OneHolder) holder).action.setText("加入了 " + wave.circle.title +" 圈子，进来一起快乐的互动吧");
                    } else
                        ((OneHolder) holder).action.setVisibility(View.GONE);

                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该圈子已被下架");
                }
                ((OneHolder) holder).comment.setVisibility(View.GONE);
            } else if (PBUserWaveType.PBUserWaveType_CreateCircle.equals(type)) {
                // Same test and fallback as the join branch, with the create wording in the action
                // line.
                if (wave.circle != null && wave.circle.circle_id!= null && wave.circle.circle_id > 0) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).action.setText("创建了 " + wave.circle.title +" 圈子，进来一起快乐的互动吧");
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.circle.cover_img);
                    ((OneHolder) holder).title.setText(wave.circle.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(wave.circle.desc);
                } else {
                    if (wave.circle != null) {
                        ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                        ((OneHolder) holder).action.setText("创建了 " + wave.circle.title +" 圈子，进来一起快乐的互动吧");
                    } else
                        ((OneHolder) holder).action.setVisibility(View.GONE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该圈子已被下架");
                }
            } else if (PBUserWaveType.PBUserWaveType_CreateCircleTopic.equals(type)) {
                ((OneHolder) holder).action.setText("创建了话题");
                // A topic counts as present only when it is non-null and its circle_topic_id is
                // non-null and positive. Either way the action line stays visible with the fixed
                // create-topic text set just above.
                if (wave.topic != null && wave.topic.circle_topic_id != null && wave.topic.circle_topic_id > 0) {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.topic.cover_img);
                    ((OneHolder) holder).title.setText(wave.topic.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(wave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_JoinCircleTopic.equals(type)) {
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                SpannableString str;
                // Long.equals returns false for null, so a missing topic or is_limit gives the
                // plain wording. Only the value 1 selects the limited-time lottery wording.
                if (wave.topic != null && new Long(1L).equals(wave.topic.is_limit)) {
                    str = new SpannableString("图片 参与了限时抽奖话题");
                    // The span covers indexes 0 and 1, the two characters before the space, so the
                    // join icon draws in their place. EXCLUSIVE_EXCLUSIVE keeps text later
                    // inserted at either edge out of the span.
                    str.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    str = new SpannableString("图片 参与了话题");
                    str.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // The spanned action text is set in both arms. Only the cover, title and subtitle
                // depend on whether the topic still exists, and the title gets a leading "#" when
                // it does.
                if (wave.topic != null && wave.topic.circle_topic_id != null && wave.topic.circle_topic_id > 0) {
                    ((OneHolder) holder).action.setText(str);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.topic.cover_img);
                    ((OneHolder) holder).title.setText("#"+wave.topic.title);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).subTitle.setText(wave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setText(str);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).comment.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_LikeCircleTopicComment.equals(type)) {
                ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                ((OneHolder) holder).circleCover.setImageURI(wave.comment == null ? null : Constant.DOMAIN + wave.comment.cover_img);
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                ((OneHolder) holder).action.setText("点赞了这条评论");
                ((OneHolder) holder).comment.setVisibility(View.GONE);

                // A non-null, non-zero to_comment_id means the liked comment still exists. Its
                // author and text then fill the title and subtitle. Otherwise, or with no comment,
                // the row shows the deleted-comment text.
                if (wave.comment != null && wave.comment.to_comment_id != null && wave.comment.to_comment_id != 0) {
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText(wave.comment.to_nickname + " 的评论");
                    ((OneHolder) holder).subTitle.setText(wave.comment.to_content);
                } else {
                    ((OneHolder) holder).title.setText("该评论已经被删除");
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                }
            } else if (PBUserWaveType.PBUserWaveType_WriteCircleTopicComment.equals(type)) {
                ((OneHolder) holder).action.setVisibility(View.VISIBLE);
                SpannableString str;
                // Same rule as the join-topic branch: only an is_limit of exactly 1 picks the
                // limited wording, and a null topic or is_limit falls to the plain one.
                if (wave.topic != null && new Long(1L).equals(wave.topic.is_limit)) {
                    str = new SpannableString("图片 参与了限时抽奖话题");
                    str.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    str = new SpannableString("图片 参与了话题");
                    str.setSpan(joinSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((OneHolder) holder).action.setText(str);
                // When wave.comment is null, the comment view is hidden.
                if (wave.comment != null) {
                    ((OneHolder) holder).comment.setVisibility(View.VISIBLE);

                    // A positive comment_id shows the real content and lets the comment view take
                    // clicks. A missing or non-positive id shows the fallback text and turns
                    // clicking off.
                    if (wave.comment.comment_id != null && wave.comment.comment_id > 0) {
                        ((OneHolder) holder).comment.setContent(wave.comment.content);
                        ((OneHolder) holder).comment.setClickable(true);
                    } else {
                        ((OneHolder) holder).comment.setContent("该评论已被删除");
                        ((OneHolder) holder).comment.setClickable(false);
                    }
                    // The comment is drawn in blue only when its content equals that exact literal
                    // and the comment still exists. For example, a deleted comment with the same
                    // content gets the grey colour, like the fallback text it now shows.
                    if (wave.comment.content.equals("[查看图片]") && wave.comment.comment_id != null && wave.comment.comment_id> 0)
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF2A99FF"));
                    else
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF4A4A4A"));
                } else
                    ((OneHolder) holder).comment.setVisibility(View.GONE);

                // When the topic is missing, this branch also hides the action line, unlike the
                // join-topic branch, where it stays visible.
                if (wave.topic != null && wave.topic.circle_topic_id != null && wave.topic.circle_topic_id > 0) {
                    ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.topic.cover_img);
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText("#"+wave.topic.title);
                    ((OneHolder) holder).subTitle.setText(wave.topic.desc);
                } else {
                    ((OneHolder) holder).action.setVisibility(View.GONE);
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                    ((OneHolder) holder).circleCover.setVisibility(View.INVISIBLE);
                    ((OneHolder) holder).title.setText("该话题已被删除");
                }
            } else if (PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment.equals(type)) {
                ((OneHolder) holder).circleCover.setVisibility(View.VISIBLE);
                ((OneHolder) holder).circleCover.setImageURI(wave.comment == null ? null : Constant.DOMAIN + wave.comment.cover_img);
                ((OneHolder) holder).action.setVisibility(View.GONE);
                // The comment view follows the same rules as the write-comment branch: real
                // content and clickable for a positive comment_id, fallback text otherwise, and
                // blue only for the literal with a live comment.
                if (wave.comment != null) {
                    ((OneHolder) holder).comment.setVisibility(View.VISIBLE);

                    if (wave.comment.comment_id != null && wave.comment.comment_id > 0) {
                        ((OneHolder) holder).comment.setContent(wave.comment.content);
                        ((OneHolder) holder).comment.setClickable(true);
                    } else {
                        ((OneHolder) holder).comment.setContent("该评论已被删除");
                        ((OneHolder) holder).comment.setClickable(false);
                    }
                    if (wave.comment.content.equals("[查看图片]") && wave.comment.comment_id != null && wave.comment.comment_id > 0)
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF2A99FF"));
                    else
                        ((OneHolder) holder).comment.setTextColor(Color.parseColor("#FF4A4A4A"));
                } else
                    ((OneHolder) holder).comment.setVisibility(View.GONE);

                // The replied-to comment counts as present only when the reply is there and its
                // to_comment_id is non-null and non-zero.
                if (wave.comment != null && wave.comment.to_comment_id != null && wave.comment.to_comment_id != 0) {
                    ((OneHolder) holder).subTitle.setVisibility(View.VISIBLE);
                    ((OneHolder) holder).title.setText(wave.comment.to_nickname + " 的评论");
                    ((OneHolder) holder).subTitle.setText(wave.comment.to_content);
                } else {
                    ((OneHolder) holder).title.setText("该评论已经被删除");
                    ((OneHolder) holder).subTitle.setVisibility(View.GONE);
                }
            }
            ((OneHolder) holder).userName.setText(wave.creator.nickname);
            ((OneHolder) holder).userHead.setImageURI(wave.creator.avatar);
            ((OneHolder) holder).time.setText(DateUtil.getDisplayTime(wave.created_at, true, true));

            ((OneHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                // A new listener is installed on every bind, so a click reports the position and
                // wave from this holder's latest bind. The field is read at click time, so a
                // listener set after binding still receives the click, and a null one makes the
                // click do nothing.
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null)
                        onDeleteListener.onDelete(position, wave);
                }
            });

            ((OneHolder) holder).layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onContentClickListener != null)
                        onContentClickListener.onClick(position, wave);
                }
            });

            ((OneHolder) holder).layoutComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCommentClickListener != null)
                        onCommentClickListener.onClick(position, wave);
                }
            });

            // The delete button is shown only when a host user is logged in and that user's id
            // matches the wave creator's user_id. With no current host user it is hidden.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                if (wave.creator.user_id == UserInfoModel.getInstance().getCurrentHostUserInfo().getId()) {
                    ((OneHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                } else {
                    ((OneHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            } else {
                ((OneHolder) holder).btnDelete.setVisibility(View.GONE);
            }

        } else if (holder instanceof TwoHolder) {
            // Same four-identity badge rule as the single-card row.
            if (IdentityType.IdentityType_UPCreator.equals(identity) ||
                    IdentityType.IdentityType_OrgMedia.equals(identity) ||
                    IdentityType.IdentityType_OrgStudio.equals(identity) ||
                    IdentityType.IdentityType_OrgRelease.equals(identity))
                ((TwoHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            else
                ((TwoHolder) holder).iconIdentify.setVisibility(View.GONE);

            // Delete visibility follows the same own-wave rule as the single-card row.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                if (wave.creator.user_id == UserInfoModel.getInstance().getCurrentHostUserInfo().getId()) {
                    ((TwoHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                } else {
                    ((TwoHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            } else {
                ((TwoHolder) holder).btnDelete.setVisibility(View.GONE);
            }

            // getItemViewType gives TYPE_MOMENT_TWO only to GameOpinion waves, so this is the wave
            // type that reaches a TwoHolder, and game_opinion is read without a null check.
            if (PBUserWaveType.PBUserWaveType_GameOpinion.equals(type)) {
                // The quote line appears only when refer_content is non-null. A Red attitude then
                // gives the pink background and text colour, and a Blue attitude the blue ones.
                if (wave.game_opinion.refer_content != null) {
                    ((TwoHolder) holder).quoteAttitude.setVisibility(View.VISIBLE);
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(wave.game_opinion.attitude)) {
                        ((TwoHolder) holder).quoteAttitude.setText("引用吐槽："+wave.game_opinion.refer_content);
                        ((TwoHolder) holder).quoteAttitude.setBackgroundResource(R.drawable.bg_card_radius10_pink);
                        ((TwoHolder) holder).quoteAttitude.setTextColor(Color.parseColor("#FFFF6675"));
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(wave.game_opinion.attitude)) {
                        ((TwoHolder) holder).quoteAttitude.setText("引用吹爆："+wave.game_opinion.refer_content);
                        ((TwoHolder) holder).quoteAttitude.setBackgroundResource(R.drawable.bg_card_radius10_blue);
                        ((TwoHolder) holder).quoteAttitude.setTextColor(Color.parseColor("#FF2A99FF"));
                    }
                } else {
                    ((TwoHolder) holder).quoteAttitude.setVisibility(View.GONE);
                }

                // cut stays null when the content is empty and the attitude is neither Red nor
                // Blue. TextView.setText(null) then shows empty text.
                SpannableString cut = null;
                // With empty content the line is built from the game name in book-title brackets.
                // Otherwise it is the user's own content. Both forms start with the two
                // placeholder characters and a space, so the icon span can cover indexes 0 to 2.
                if (TextUtils.isEmpty(wave.game_opinion.content)) {
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(wave.game_opinion.attitude)) {
                        cut = new SpannableString("图片 我吐槽 《" + wave.game_opinion.game_name + "》");
                        cut.setSpan(disagreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(wave.game_opinion.attitude)) {
                        cut = new SpannableString("图片 我吹爆 《" + wave.game_opinion.game_name + "》");
                        cut.setSpan(agreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Red gets the disagree icon and Blue gets the agree icon. Any other attitude
                    // leaves the placeholder characters unspanned.
                    cut = new SpannableString("图片 "+wave.game_opinion.content);
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(wave.game_opinion.attitude)) {
                        cut.setSpan(disagreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(wave.game_opinion.attitude)) {
                        cut.setSpan(agreeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                ((TwoHolder) holder).attitude.setText(cut);
                ((TwoHolder) holder).userName.setText(wave.creator.nickname);
                ((TwoHolder) holder).userHead.setImageURI(wave.creator.avatar);
                ((TwoHolder) holder).circleCover.setImageURI(Constant.DOMAIN + wave.game_opinion.cover_img);
                ((TwoHolder) holder).circleName.setText(wave.game_opinion.game_name);
                // A null attitude_total is shown as 0 people.
                if (wave.game_opinion.attitude_total != null)
                    ((TwoHolder) holder).circleAbout.setText(wave.game_opinion.attitude_total+"人作出选择，快来表达你的态度");
                else
                    ((TwoHolder) holder).circleAbout.setText("0人作出选择，快来表达你的态度");

                ((TwoHolder) holder).tvDisagreePercent.setText(wave.game_opinion.red_attitude_percent + "%");
                ((TwoHolder) holder).tvAgreePercent.setText(wave.game_opinion.blue_attitude_percent + "%");

                // The bar widths are the percentages' share of progressWidth. With progressWidth
                // 870, red "40" and blue "60", the agree bar is (int)(870 * 0.6f) = 522 and the
                // disagree bar 348. If both are 0, the float division gives NaN, which casts to a
                // width of 0. parseInt throws NumberFormatException for strings that are not plain
                // integers.
                int dis = Integer.parseInt(wave.game_opinion.red_attitude_percent);
                int agr = Integer.parseInt(wave.game_opinion.blue_attitude_percent);
                ((TwoHolder) holder).agreeProgress.setWidth((int) (progressWidth * (agr * 1.0f / (dis + agr))));
                ((TwoHolder) holder).disagreeProgress.setWidth((int) (progressWidth * (dis * 1.0f / (dis + agr))));
                ((TwoHolder) holder).time.setText(DateUtil.getDisplayTime(wave.created_at, true, true));

                ((TwoHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteListener != null)
                            onDeleteListener.onDelete(position, wave);
                    }
                });

                ((TwoHolder) holder).layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onContentClickListener != null)
                            onContentClickListener.onClick(position, wave);
                    }
                });

                ((TwoHolder) holder).quoteAttitude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onQuoteClickListener != null)
                            onQuoteClickListener.onClick(position, wave);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Ten waves with a header and a footer give 10 + 2 + 1 = 13 rows: header 0, count 1, waves
        // 2 to 11, footer 12.
        int count = (data == null ? 0 : data.size());
        if (VIEW_FOOTER != null){
            count++;
        }
        if (VIEW_HEADER != null){
            count+=2;
        }
        return count;
    }

    /**
     * Stores the total and refreshes only row 1, so the count row rebinds without touching the
     * wave rows.
     */
    public void setHeadCount(int count) {
        this.count = count;
        // Position 1 is the count row in the layout that getItemCount counts when a header exists.
        notifyItemChanged(1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }

        // Position 1 is tested before the footer check, so it maps to the count row even when it
        // is also the last position.
        if (position == 1) {
            return TYPE_HEADER_COUNT;
        }

        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }

        // Any position that is not header, count or footer is a wave at position - 2. A
        // GameOpinion wave picks the two-sided card, and every other wave the single card.
        PBUserWave wave = data.get(position - 2);

        if (PBUserWaveType.PBUserWaveType_GameOpinion.equals(wave.type)) {
            return TYPE_MOMENT_TWO;
        }

        return TYPE_MOMENT_ONE;
    }

    /**
     * The first call sets the header and notifies an insert at 0. A call while a header already
     * exists replaces it with the passed view.
     */
    public void addHeaderView(View view) {
        // Replacing a header happens in two notified steps: the old header is cleared and its
        // removal at 0 is reported, then the recursive call sees no header and inserts the new one
        // at 0.
        if (haveHeaderView()) {
            VIEW_HEADER = null;
            notifyItemRemoved(0);
            addHeaderView(view);
        } else {
            // The header is forced to full width with height wrapping its content before it is
            // stored.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = view;
            notifyItemInserted(0);
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Only one footer is kept. While a footer exists, further calls are ignored and the first
     * footer stays.
     */
    public void addFooterView(View view) {
        if (haveFooterView()) {
            return;
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = view;
            // The insert is reported only when a header exists. VIEW_FOOTER is already set here,
            // so getItemCount() - 1 is the new footer's index; for example, 10 waves with a header
            // give 13 rows and an insert at 12.
            if (VIEW_HEADER != null)
                notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooter() {
        if (haveFooterView()) {
            VIEW_FOOTER = null;
            // VIEW_FOOTER is cleared first, so getItemCount() already leaves the footer out and
            // equals the old footer's index. For example, 13 rows before the removal give 12 after
            // it, and notifyItemRemoved(12) names the old last row.
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    /**
     * The footer, when present, is always the last position.
     */
    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * Appends the waves after the existing ones and refreshes the whole list. data is set in the
     * constructor, so the null check always passes; a null list makes addAll throw a
     * NullPointerException.
     */
    public void addData(List<PBUserWave> list){
        if (data != null) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every wave but keeps the header, count row and footer, which are held outside the
     * list.
     */
    public void cleanData() {
        if (data != null) {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Plain holder for the header and footer rows, which have no fields to bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View view){
            super(view);
        }
    }

    /**
     * Holder for the count row. ButterKnife.bind fills totalCommentSize through its binding class.
     */
    static class HeadCountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.total_comment_size) TextView totalCommentSize;

        public HeadCountHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for single-card wave rows. The fields are not private because ButterKnife's binding
     * class assigns them directly, and onBindViewHolder reads them on every bind.
     */
    static class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head) SimpleDraweeView userHead;
        @BindView(R.id.icon_identify) ImageView iconIdentify;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.btn_delete) TextView btnDelete;
        @BindView(R.id.circle_cover) SimpleDraweeView circleCover;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.sub_title) TextView subTitle;
        @BindView(R.id.action) TextView action;
        @BindView(R.id.comment) ExpandableTextView comment;
        @BindView(R.id.layout_content) RelativeLayout layoutContent;
        @BindView(R.id.layout_comment) RelativeLayout layoutComment;
        @BindView(R.id.main) LinearLayout main;
        public OneHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for GameOpinion rows. Its fields are assigned by ButterKnife and read by the
     * TwoHolder branch of onBindViewHolder.
     */
    static class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head) SimpleDraweeView userHead;
        @BindView(R.id.icon_identify) ImageView iconIdentify;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.btn_delete) TextView btnDelete;
        @BindView(R.id.attitude) TextView attitude;
        @BindView(R.id.quote_attitude) TextView quoteAttitude;
        @BindView(R.id.circle_cover) SimpleDraweeView circleCover;
        @BindView(R.id.circle_name) TextView circleName;
        @BindView(R.id.circle_about) TextView circleAbout;
        @BindView(R.id.agree_progress) TextView agreeProgress;
        @BindView(R.id.disagree_progress) TextView disagreeProgress;
        @BindView(R.id.vs) ImageView vs;
        @BindView(R.id.tv_agree) TextView tvAgree;
        @BindView(R.id.tv_agree_percent) TextView tvAgreePercent;
        @BindView(R.id.tv_disagree) TextView tvDisagree;
        @BindView(R.id.tv_disagree_percent) TextView tvDisagreePercent;
        @BindView(R.id.main) LinearLayout main;
        @BindView(R.id.layout_content) LinearLayout layoutContent;
        public TwoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the adapter's own list, not a copy. A caller that changes it must notify the adapter
     * itself, because nothing else here reacts to those changes.
     */
    public List<PBUserWave> getData(){
        return this.data;
    }

    /**
     * Callbacks from row clicks. Each one receives the adapter position from the holder's latest
     * bind and the wave shown in that row.
     */
    public interface OnDeleteListener {
        void onDelete(int position, PBUserWave wave);
    }

    public interface OnContentClickListener {
        void onClick(int position, PBUserWave wave);
    }

    /**
     * Called when the quote line of a game-opinion card is clicked.
     */
    public interface OnQuoteClickListener {
        void onClick(int position, PBUserWave wave);
    }

    /**
     * Called when the comment area of a single-card row is clicked.
     */
    public interface OnCommentClickListener {
        void onClick(int position, PBUserWave wave);
    }
}
