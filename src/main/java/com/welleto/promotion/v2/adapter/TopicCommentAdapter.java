/*
 * Shows topic comments as RecyclerView rows. Each row holds the author, the text, the first link,
 * a preview of the first reply, game tags, a picture grid or video cover, and like, share and
 * comment counts. A host fills the list through addData, which also stores the lottery id, the
 * limited flag and the current game id that binding reads later. Clicks either open other screens
 * with intents or pass a converted PBGDComment and the row position to listeners the host
 * registered. Grid pixel sizes are computed once in the constructor and reused by initPictures for
 * every row. A reader's choice to reveal a hidden comment is saved in preferences, so it outlasts
 * rebinding.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.PersonCenterActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.gamedb.PBLink;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.play.SimpleVideoPlayActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCommentOperateDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over GameComment items. The list only grows through addData and shrinks through remove,
 * clearData and removeAll, and getData hands out a copy of it.
 */
public class TopicCommentAdapter extends RecyclerView.Adapter<TopicCommentAdapter.ViewHolder> {
    /**
     * Backing list, created empty in the constructor so it is never null here. The positions
     * passed to listeners and to the detail screen index into it.
     */
    private List<GameComment> data;
    private Context context;
    /**
     * Full-screen image viewer shared by all rows. Every picture tile opens it with the whole URL
     * list of its comment and its own index.
     */
    private ImageWatcherHelper imageWatcherHelper;
    private Activity activity;
    /**
     * Glide options shared by every grid tile, so each tile shows the same loading drawable while
     * loading, for a null model and on error.
     */
    private RequestOptions glideOption;
    private OnLikeListener onLikeListener;
    private OnDeleteListener onDeleteListener;
    private OnCommentClickListener onCommentClickListener;
    private OnMoreClickListener onMoreClickListener;
    private OnForwardListener onForwardListener;
    /**
     * Side of one square grid tile in pixels. maxWidth, midWidth and dividerWidth are derived from
     * it and from screen size in the constructor.
     */
    private int height;
    private int maxWidth;
    private int midWidth;
    private int dividerWidth;
    private int tagMaxWidth;
    /**
     * Passed unchanged to the detail screen when a row is clicked; set by addData.
     */
    private long lotteryId;
    /**
     * Passed unchanged to the detail screen when a row is clicked; set by addData.
     */
    private boolean isLimited;
    /**
     * Game whose tag is left out of each row's tag strip in initTag. addData overwrites it, so the
     * last call wins for all rows.
     */
    private Long gameId;
    private PreferencesWrapper preferencesWrapper;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Single map reused for every tag-click analytics event. It is cleared before each event so
     * keys from an earlier click never leak into the next.
     */
    private HashMap<String, String> eventMap;

    /**
     * Stores the contexts and computes all grid sizes once. The activity must be a
     * FragmentActivity, because it is cast to one for the image viewer, and a ClassCastException
     * results otherwise.
     */
    public TopicCommentAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        this.activity = activity;
        eventMap = new HashMap<>();
        preferencesWrapper = new PreferencesWrapper(context);
        // Worked example: if the first screen-bounds value is 1080 px and 80 dp is 240 px at 3x
        // density, the tile side is (1080 - 240) / 3 = 280 px, with integer division dropping any
        // remainder.
        height = (ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 80)) / 3;
        // Full grid width is three tiles plus two 5 dp gaps, so with the numbers above 3 * 280 +
        // 30 = 870 px, the width a three-tile row takes.
        maxWidth = height * 3 + ScreenUtils.dipToPx(context, 10);
        // Half-width tile for two-per-row layouts, (870 - 15) / 2 = 427 px in the example. Two of
        // them plus one gap give 869 px, one pixel short of a full row because of integer
        // rounding.
        midWidth = (maxWidth - ScreenUtils.dipToPx(context, 5)) / 2;
        dividerWidth = ScreenUtils.dipToPx(context, 5);
        // Cap on one game tag's width, about a third of the screen after 90 dp of margins; for
        // example (1080 - 270) / 3 = 270 px.
        tagMaxWidth = (ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 90)) / 3;
        // Viewer pages show dots from CustomDotIndexProvider and load images through
        // GlideSimpleLoader.
        imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity)activity, new GlideSimpleLoader()).
                setIndexProvider(new CustomDotIndexProvider());
        glideOption = new RequestOptions()
                .placeholder(R.drawable.video_loading).fallback(R.drawable.video_loading).error(R.drawable.video_loading);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root gets no layout params from a parent
        // here. Every row uses this same layout whatever the view type.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_no_hot, null);
        // The ViewHolder constructor looks up all child views once, so binding never calls
        // findViewById.
        return new ViewHolder(view);
    }

    /**
     * Fills one row from the comment at position and wires its clicks. Each visibility is set in
     * both branches, so a reused row never keeps the previous comment's state. Click handlers
     * capture the comment and the position seen at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GameComment comment = data.get(position);
        // Rows whose comment is null or lacks a positive circle topic id are left unbound, with no
        // text, listeners or visibility set.
        if (comment == null || comment.getCircle_topic_id() == null || comment.getCircle_topic_id() <= 0) {
            return;
        }
        // Tags go first; initTag decides for itself whether the tag strip is visible.
        initTag(holder, comment);
        // Only the first link is shown and opened; any further links are ignored.
        if (comment.getLinks() != null && comment.getLinks().size() > 0) {
            holder.topicLink.setVisibility(View.VISIBLE);
            holder.topicLink.setText(comment.getLinks().get(0).title);
            holder.topicLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_title", comment.getLinks().get(0).title);
                    // The link's url is treated as a path and prefixed with the redirect domain
                    // before it goes to the web view.
                    intent.putExtra("extra_source_link", Constant.REDIRECT_DOMAIN + comment.getLinks().get(0).url);
                    // NEW_TASK is needed because context may not be an Activity, and Android
                    // requires this flag to start an activity from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.topicLink.setVisibility(View.GONE);
        }
        // Preview of the first reply only. Its author name and a full-width colon come before its
        // content in a single text.
        if (comment.getChildren() != null && comment.getChildren().size() > 0) {
            holder.hotLayout.setVisibility(View.VISIBLE);
            String name = comment.getChildren().get(0).creator.nickname + "\uff1a";
            String content = comment.getChildren().get(0).content;
            SpannableString spannableString = new SpannableString(name + content);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // Only the name and colon are bold; for example, "Ann：" has length 4, so characters 0
            // to 3 are bold and the content after is plain.
            spannableString.setSpan(styleSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.hotCommentText.setText(spannableString);
            // The reply's image box shows just its first picture, loaded from the main domain plus
            // the stored path.
            if (comment.getChildren().get(0).pics != null && comment.getChildren().get(0).pics.size() > 0) {
                holder.imageLayout.setVisibility(View.VISIBLE);
                holder.commentImage.setImageURI(Constant.DOMAIN + comment.getChildren().get(0).pics.get(0));
            } else {
                holder.imageLayout.setVisibility(View.GONE);
            }
        } else {
            holder.hotLayout.setVisibility(View.GONE);
        }
        // A null creator gives a null identity, which matches none of the four types below, so the
        // badge is hidden.
        IdentityType identityType = comment.getCreator() != null ? comment.getCreator().identity : null;
        // The badge shows for exactly four identity types: UP creator, media, studio and release
        // organisations; the calls are on the constants, so a null identity is harmless.
        if (IdentityType.IdentityType_UPCreator.equals(identityType)
                || IdentityType.IdentityType_OrgMedia.equals(identityType)
                || IdentityType.IdentityType_OrgStudio.equals(identityType)
                || IdentityType.IdentityType_OrgRelease.equals(identityType)) {
            holder.identifyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.identifyIcon.setVisibility(View.GONE);
        }
        // Pictures take priority: when a comment has any picture, its video is hidden even if one
        // exists.
        if (comment.getPic() != null && comment.getPic().size() > 0) {
            holder.picturesContainer.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            initPictures(comment.getPic(), holder.picturesLayout);
        } else {
            holder.picturesContainer.setVisibility(View.GONE);
            if (comment.getVideo() != null && comment.getVideo().size() > 0) {
                holder.videoLayout.setVisibility(View.VISIBLE);
                // The params object is changed in place with no setLayoutParams call, so the new
                // size is used on the next layout pass.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.videoCover.getLayoutParams();
                lp.width = maxWidth;
                // The video box is full grid width and two tiles plus one gap tall, the same box
                // as a single picture; 2 * 280 + 15 = 575 px in the example.
                lp.height = height * 2 + dividerWidth;
                // The cover is taken from the first video-cover entry. A comment with videos is
                // assumed to have at least one cover, or get(0) throws.
                holder.videoCover.setImageURI(Constant.DOMAIN + comment.getVideoCover().get(0));
                holder.videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SimpleVideoPlayActivity.class);
                        intent.putExtra("extra_play_video_path", Constant.DOMAIN + comment.getVideo().get(0));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.videoLayout.setVisibility(View.GONE);
            }
        }
        // A per-comment boolean in preferences, keyed by a constant prefix plus the comment id,
        // records that the reader chose to reveal it. Once that flag is set, the server's hide
        // flag is ignored.
        if (!preferencesWrapper.getBooleanValue(Constant.HIDE_TOPIC_COMMENT_ID + comment.getId(), false)) {
            // Calling equals on the boxed literal avoids unboxing, so a null is_hide counts as not
            // hidden instead of throwing.
            if ((new Long(1L)).equals(comment.getIs_hide())) {
                // Hidden comments collapse their content and show only the reveal button, whose
                // handler is set further down.
                holder.contentLayout.setVisibility(View.GONE);
                holder.inadequacyButton.setVisibility(View.VISIBLE);
            } else {
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.inadequacyButton.setVisibility(View.GONE);
            }
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.inadequacyButton.setVisibility(View.GONE);
        }
        if (comment.getCreated_at() != null) {
            // With no creation time, the previous text in timeText is kept.
            holder.timeText.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
        }
        // A missing creator or one flagged deleted shows a fixed placeholder name and never offers
        // delete; the avatar is not set in this branch.
        if (comment.getCreator() == null || (new Long(1L)).equals(comment.getCreator().is_deleted)) {
            holder.userName.setText("注销用户");
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.userName.setText(comment.getCreator().nickname);
            holder.userHead.setImageURI(comment.getCreator().avatar);
            // Delete is offered only when the server marks the comment as deletable with the value
            // 1.
            if ((new Long(1L)).equals(comment.getCan_delete())) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
        }
        // The expandable text view handles its own collapsed and expanded display of the full
        // content.
        holder.topicComment.setContent(comment.getContent());
        // A click anywhere on the row opens the detail screen. It passes the comment and game ids,
        // the stored limited flag and lottery id, and the bind-time position as the index.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TopicCommentDetailActivity.class);
                intent.putExtra("extra_topic_comment_id", comment.getId());
                intent.putExtra("extra_game_id", comment.getGame_id());
                intent.putExtra("extra_topic_is_limited", isLimited);
                intent.putExtra("extra_topic_lottery_id", lotteryId);
                intent.putExtra("extra_topic_comment_index", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // Counts are shortened by VideoUtils.formatPlayNum. A null or zero count shows empty text,
        // not "0", and the same rule holds for shares and comments below.
        if (comment.getLikes() != null) {
            if (comment.getLikes() > 0L) {
                holder.likeCountText.setText("" + VideoUtils.formatPlayNum(comment.getLikes()));
            } else {
                holder.likeCountText.setText("");
            }
        } else {
            holder.likeCountText.setText("");
        }
        if (comment.getForward_count() != null) {
            if (comment.getForward_count() > 0L) {
                holder.shareCountText.setText("" + VideoUtils.formatPlayNum(comment.getForward_count()));
            } else {
                holder.shareCountText.setText("");
            }
        } else {
            holder.shareCountText.setText("");
        }
        if (comment.getComment_count() != null) {
            if (comment.getComment_count() > 0L) {
                holder.commentCountText.setText("" + VideoUtils.formatPlayNum(comment.getComment_count()));
            } else {
                holder.commentCountText.setText("");
            }
        } else {
            holder.commentCountText.setText("");
        }
        // The null check comes first because comparing a null Long with 1L would unbox it and
        // throw.
        if (comment.getMy_star() != null && comment.getMy_star() == 1L) {
            holder.likeButton.setImageResource(R.drawable.home_card_good_press);
        } else {
            holder.likeButton.setImageResource(R.drawable.home_card_good_normal);
        }
        // The reveal click both updates this row at once and writes the flag with a commit, so
        // later binds and later sessions keep the comment shown.
        holder.inadequacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferencesWrapper.setBooleanValueAndCommit(Constant.HIDE_TOPIC_COMMENT_ID + comment.getId(), true);
                holder.inadequacyButton.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        // The comment is converted to a PBGDComment on each click, not at bind time, and nothing
        // happens when no like listener is set.
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeListener != null) {
                    onLikeListener.onLike(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), position);
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), position);
                }
            }
        });
        // Analytics events go to two trackers before the listener runs, so a share tap is counted
        // even if no forward listener is set.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "yxq_xqfx");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                if (onForwardListener != null) {
                    onForwardListener.onForward(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment), position);
                }
            }
        });
        // A new operations dialog is built on each tap. Each of its four actions goes to the
        // matching method of the more-click listener with the bind-time position, and each is
        // dropped if that listener is null.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameCommentOperateDialog dialog = new GameCommentOperateDialog(context,
                        GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(comment));
                dialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment pbGDComment) {
                        if (onMoreClickListener != null) {
                            onMoreClickListener.onReply(pbGDComment, position);
                        }
                    }

                    @Override
                    public void onShare(PBGDComment pbGDComment) {
                        if (onMoreClickListener != null) {
                            onMoreClickListener.onShare(pbGDComment, position);
                        }
                    }

                    @Override
                    public void onCopy(PBGDComment pbGDComment) {
                        if (onMoreClickListener != null) {
                            onMoreClickListener.onCopy(pbGDComment, position);
                        }
                    }

                    @Override
                    public void onReport(PBGDComment pbGDComment) {
                        if (onMoreClickListener != null) {
                            onMoreClickListener.onReport(pbGDComment, position);
                        }
                    }
                });
                dialog.show();
            }
        });
        holder.userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same deleted-user test as in binding, so a placeholder row shows a toast and
                // never opens a profile.
                if (comment.getCreator() == null || (new Long(1L)).equals(comment.getCreator().is_deleted)) {
                    Toast.makeText(context, "该用户已注销", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, PersonCenterActivity.class);
                    // user_id is unboxed here, so a creator that is not deleted is expected to
                    // carry a non-null user id.
                    intent.putExtra("extra_user_id", comment.getCreator().user_id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data is set in the constructor, so the null branch only matters if that changes.
        return data == null ? 0 : data.size();
    }

    /**
     * Returns a new list with the same GameComment objects, so callers can add or remove entries
     * without changing the adapter's list, while changes to the comments themselves are shared.
     */
    public List<GameComment> getData() {
        List<GameComment> gameComments = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                gameComments.add(data.get(i));
            }
        }
        return gameComments;
    }

    /**
     * Empties the list without notifying the RecyclerView; the caller must call a notify method
     * afterwards.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * A position at or past the end is ignored, while a negative one makes ArrayList throw. No
     * notify call is made, so the caller must update the RecyclerView.
     */
    public void remove(int position) {
        if (position < data.size()) {
            data.remove(position);
        }
    }

    /**
     * Behaves exactly like clearData, and also leaves notifying to the caller.
     */
    public void removeAll() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Caches every child view of the row layout once at creation. commentButton is looked up, but
     * this adapter sets no listener on it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        SimpleDraweeView userHead;
        ImageView identifyIcon;
        TextView userName;
        TextView deleteButton;
        TextView timeText;
        TextView topicLink;
        ExpandableTextView topicComment;
        TextView inadequacyButton;
        SimpleDraweeView commentImage;
        RelativeLayout imageLayout;
        LinearLayout hotLayout;
        TextView hotCommentText;
        LinearLayout picturesLayout;
        RCRelativeLayout picturesContainer;
        LinearLayout contentLayout;
        ImageView likeButton;
        ImageView commentButton;
        ImageView shareButton;
        ImageView moreButton;
        TextView likeCountText;
        TextView commentCountText;
        TextView shareCountText;
        SimpleDraweeView videoCover;
        RelativeLayout videoLayout;
        FlexboxLayout tagLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            userHead = (SimpleDraweeView) itemView.findViewById(R.id.user_head);
            identifyIcon = (ImageView) itemView.findViewById(R.id.icon_identify);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            deleteButton = (TextView) itemView.findViewById(R.id.btn_delete);
            timeText = (TextView) itemView.findViewById(R.id.time);
            topicLink = (TextView) itemView.findViewById(R.id.topic_link);
            topicComment = (ExpandableTextView) itemView.findViewById(R.id.topic_comment);
            inadequacyButton = (TextView) itemView.findViewById(R.id.btn_inadequacy);
            commentImage = (SimpleDraweeView) itemView.findViewById(R.id.comment_image);
            imageLayout = (RelativeLayout) itemView.findViewById(R.id.layout_image);
            hotLayout = (LinearLayout) itemView.findViewById(R.id.layout_hot);
            hotCommentText = (TextView) itemView.findViewById(R.id.hot_comment);
            picturesLayout = (LinearLayout) itemView.findViewById(R.id.layout_pictures);
            picturesContainer = (RCRelativeLayout) itemView.findViewById(R.id.rc_pictures);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.layout_content);
            likeButton = (ImageView) itemView.findViewById(R.id.btn_like);
            commentButton = (ImageView) itemView.findViewById(R.id.btn_comment);
            shareButton = (ImageView) itemView.findViewById(R.id.btn_share);
            moreButton = (ImageView) itemView.findViewById(R.id.btn_more);
            likeCountText = (TextView) itemView.findViewById(R.id.like_num);
            commentCountText = (TextView) itemView.findViewById(R.id.comment_num);
            shareCountText = (TextView) itemView.findViewById(R.id.share_num);
            videoCover = (SimpleDraweeView) itemView.findViewById(R.id.video_cover);
            videoLayout = (RelativeLayout) itemView.findViewById(R.id.layout_video);
            tagLayout = (FlexboxLayout) itemView.findViewById(R.id.flex_tag);
        }
    }

    /**
     * Rebuilds the strip of game tags for one comment. Each game other than gameId becomes a
     * clickable, one-line, ellipsized label capped at tagMaxWidth that opens that game's page.
     */
    private void initTag(ViewHolder h, final GameComment comment) {
        if (comment.getSync_games() != null && comment.getSync_games().size() > 0) {
            h.tagLayout.setVisibility(View.VISIBLE);
            // Clearing first is what stops tags from piling up when a holder is bound again.
            h.tagLayout.removeAllViews();
            for (int i = 0; i < comment.getSync_games().size(); i++) {
                // equals is called on the tag's id, so each synced game needs a non-null id; the
                // game matching the adapter's gameId gets no tag.
                if (!comment.getSync_games().get(i).id.equals(gameId)) {
                    final PBGDBriefGame game = comment.getSync_games().get(i);
                    TextView textView = new TextView(context);
                    textView.setText(game.name);
                    textView.setPadding(ScreenUtils.dipToPx(context, 10), ScreenUtils.dipToPx(context, 5),
                            ScreenUtils.dipToPx(context, 10), ScreenUtils.dipToPx(context, 5));
                    // sp2px already yields pixels, so the size is set in raw pixel units rather
                    // than sp again.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.bg_card_radius16_yellow_light);
                    textView.setTextColor(context.getResources().getColor(R.color.toolbar_color));
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxWidth(tagMaxWidth);
                    // The view is added before its params are read, since FlexboxLayout creates
                    // default layout params only on addView; before that getLayoutParams returns
                    // null.
                    h.tagLayout.addView(textView);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The margin depends on the loop index, not on how many tags were added. With
                    // games [A, B] and A skipped, B still gets the 6 dp left margin because i is
                    // 1.
                    if (i != 0) {
                        lp.leftMargin = ScreenUtils.dipToPx(context, 6);
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The shared map is reset, then filled with this game's id and name as
                            // strings, so a null name becomes the text "null".
                            eventMap.clear();
                            eventMap.put("id", game.id + "");
                            eventMap.put("gameName", game.name + "");
                            JpushStatisticsUtil.count(context, "home_topic_gametag", eventMap);
                            Intent intent;
                            // Games whose circle type is Collection open the gather-circle screen;
                            // every other type, including null, opens the game detail screen.
                            if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(game.game_circle_type)) {
                                intent = new Intent(context, GatherCircleDetailActivity.class);
                            } else {
                                intent = new Intent(context, GameDetailActivity.class);
                            }
                            intent.putExtra("extra_game_id", game.id.longValue());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // When the only synced game is the current one, no tag is added and the whole
                    // strip is hidden. If a list with more games contains the current one, the
                    // strip stays visible with the rest.
                    if (comment.getSync_games().size() == 1) {
                        h.tagLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            h.tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the picture grid for counts 1 to 9 with a fixed arrangement for each count. For any
     * other count, the layout is only cleared and left empty while its container stays visible.
     */
    private void initPictures(final List<String> pictures, LinearLayout picturesLayout) {
        // The URL list is built from every picture before any tile exists. Each tile's click opens
        // the viewer on this full list at that tile's index, so the viewer can page through all of
        // them.
        final List<Uri> urls = new ArrayList<>();
        if (pictures != null) {
            for (String path : pictures) {
                urls.add(Uri.parse(Constant.DOMAIN + path));
            }
            // Old rows from a previous bind are removed before new ones are added.
            picturesLayout.removeAllViews();
            // One picture fills the large box: full grid width and two tiles plus a gap tall, 870
            // x 575 px in the constructor example.
            if (pictures.size() == 1) {
                final ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                picturesLayout.addView(imageView);
                // As with tags, params exist only after addView, and they are then changed in
                // place for the next layout pass.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                lp.width = maxWidth;
                lp.height = height * 2 + dividerWidth;
                Glide.with(context).load(Constant.DOMAIN + pictures.get(0)).apply(glideOption).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single image always opens the viewer at index 0.
                        imageWatcherHelper.show(urls, 0);
                    }
                });
            } else if (pictures.size() == 2) {
                // Two pictures share one row of half-width tiles, with a gap only after the first.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    h1.addView(imageView);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.width = midWidth;
                    lp.height = height;
                    if (i == 0) {
                        lp.rightMargin = dividerWidth;
                    } else {
                        lp.rightMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 3) {
                // Three pictures form one row of square tiles, with gaps after the first two,
                // which fills exactly maxWidth.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    h1.addView(imageView);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.width = height;
                    lp.height = height;
                    if (i == 0 || i == 1) {
                        lp.rightMargin = dividerWidth;
                    } else {
                        lp.rightMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 4) {
                // Four pictures form a 2 x 2 grid of half-width tiles. Indexes 0 and 2 start a row
                // and get the right gap, and indexes 2 and 3 in the second row get the top gap.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        h1.addView(imageView);
                    } else {
                        h2.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.width = midWidth;
                    lp.height = height;
                    if (i == 0 || i == 2) {
                        lp.rightMargin = dividerWidth;
                    } else {
                        lp.rightMargin = 0;
                    }
                    if (i > 1) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 5) {
                // Five pictures place two half-width tiles above three squares. The bottom row's
                // tiles 2 and 3 carry right gaps and all three carry the top gap.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        h1.addView(imageView);
                    } else {
                        h2.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i == 0 || i == 1) {
                        lp.width = midWidth;
                        lp.height = height;
                        if (i == 0) {
                            lp.rightMargin = dividerWidth;
                        } else {
                            lp.rightMargin = 0;
                        }
                    } else {
                        lp.width = height;
                        lp.height = height;
                        if (i == 2 || i == 3) {
                            lp.rightMargin = dividerWidth;
                        } else {
                            lp.rightMargin = 0;
                        }
                    }
                    if (i > 1) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 6) {
                // Six pictures make two rows of three squares. Indexes 2 and 5 end a row and have
                // no right gap, and indexes 3 to 5 get the top gap.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1 || i == 2) {
                        h1.addView(imageView);
                    } else {
                        h2.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.width = height;
                    lp.height = height;
                    if (i == 2 || i == 5) {
                        lp.rightMargin = 0;
                    } else {
                        lp.rightMargin = dividerWidth;
                    }
                    if (i > 2) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 7) {
                // Seven pictures use rows of 2, 2 and 3. Indexes 0 to 3 are half-width and the
                // even ones get the right gap, while indexes 4 to 6 are squares with gaps after 4
                // and 5.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h3 = new LinearLayout(context);
                h3.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                picturesLayout.addView(h3);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        h1.addView(imageView);
                    } else if (i == 2 || i == 3) {
                        h2.addView(imageView);
                    } else {
                        h3.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i >= 0 && i <= 3) {
                        lp.width = midWidth;
                        lp.height = height;
                        if (i % 2 == 0) {
                            lp.rightMargin = dividerWidth;
                        } else {
                            lp.rightMargin = 0;
                        }
                    } else {
                        lp.width = height;
                        lp.height = height;
                        if (i < 6) {
                            lp.rightMargin = dividerWidth;
                        } else {
                            lp.rightMargin = 0;
                        }
                    }
                    // Every tile below the first row, from index 2 on, gets the top gap, which
                    // separates rows two and three as well.
                    if (i > 1) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 8) {
                // Eight pictures use rows of 2, 3 and 3. Only the first row is half-width, and
                // indexes 4 and 7 end their rows without a right gap.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h3 = new LinearLayout(context);
                h3.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                picturesLayout.addView(h3);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        h1.addView(imageView);
                    } else if (i > 1 && i < 5) {
                        h2.addView(imageView);
                    } else {
                        h3.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i == 0 || i == 1) {
                        lp.width = midWidth;
                        lp.height = height;
                        if (i == 0) {
                            lp.rightMargin = dividerWidth;
                        } else {
                            lp.rightMargin = 0;
                        }
                    } else {
                        lp.width = height;
                        lp.height = height;
                        if (i == 4 || i == 7) {
                            lp.rightMargin = 0;
                        } else {
                            lp.rightMargin = dividerWidth;
                        }
                    }
                    if (i > 1) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            } else if (pictures.size() == 9) {
                // Nine pictures make a full 3 x 3 grid of squares.
                final LinearLayout h1 = new LinearLayout(context);
                h1.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h2 = new LinearLayout(context);
                h2.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout h3 = new LinearLayout(context);
                h3.setOrientation(LinearLayout.HORIZONTAL);
                picturesLayout.addView(h1);
                picturesLayout.addView(h2);
                picturesLayout.addView(h3);
                for (int i = 0; i < pictures.size(); i++) {
                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i >= 0 && i < 3) {
                        h1.addView(imageView);
                    } else if (i > 2 && i < 6) {
                        h2.addView(imageView);
                    } else {
                        h3.addView(imageView);
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.width = height;
                    lp.height = height;
                    // (i + 1) % 3 is zero for indexes 2, 5 and 8, the last tile of each row, so
                    // only those lack a right gap.
                    if ((i + 1) % 3 != 0) {
                        lp.rightMargin = dividerWidth;
                    } else {
                        lp.rightMargin = 0;
                    }
                    if (i > 2) {
                        lp.topMargin = dividerWidth;
                    } else {
                        lp.topMargin = 0;
                    }
                    Glide.with(context).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageWatcherHelper.show(urls, index);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Listener setters replace any earlier listener. A null listener is allowed, and the click
     * handlers then skip the call.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnForwardClickListener(OnForwardListener onForwardListener) {
        this.onForwardListener = onForwardListener;
    }

    /**
     * The comment passed to each callback is a fresh PBGDComment converted from the row's
     * GameComment, and position is the row index seen when the row was bound.
     */
    public interface OnLikeListener {
        void onLike(PBGDComment comment, int position);
    }

    public interface OnDeleteListener {
        void onDelete(PBGDComment comment, int position);
    }

    public interface OnCommentClickListener {
        void onCommentClick(PBGDComment comment, View view);
    }

    /**
     * Receives the four actions of the operations dialog opened by a row's more button.
     */
    public interface OnMoreClickListener {
        void onReply(PBGDComment comment, int position);

        void onShare(PBGDComment comment, int position);

        void onCopy(PBGDComment comment, int position);

        void onReport(PBGDComment comment, int position);
    }

    public interface OnForwardListener {
        void onForward(PBGDComment comment, int position);
    }

    /**
     * Appends comments and stores the lottery id, limited flag and game id used by every row.
     * Those three values are replaced even when list is null, but the RecyclerView is notified
     * only when items were actually added.
     */
    public void addData(long lotteryId, boolean isLimited, Long gameId, List<GameComment> list) {
        this.lotteryId = lotteryId;
        this.isLimited = isLimited;
        this.gameId = gameId;
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }
}
