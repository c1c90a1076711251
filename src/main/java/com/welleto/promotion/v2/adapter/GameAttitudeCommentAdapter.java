/*
 * Binds a list of game comments into a RecyclerView that can have a header view at position 0 and
 * a footer view at the last position, so adapter positions and data indexes differ by one while a
 * header is set. A comment with a positive circle topic id is drawn with the topic layout in a
 * TopicHolder, and any other comment with the plain comment layout in a CommentHolder.
 * getItemViewType and onBindViewHolder test the same condition, which keeps each holder cast
 * valid. Topic rows lay out up to nine pictures in fixed grids, sized from widths computed once in
 * the constructor, and add tappable tags for synced games other than this adapter's game. Clicks
 * either start activities directly or go to the listeners set through the setters, with the
 * comment converted to PBGDComment first.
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
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.PersonCenterActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.play.SimpleVideoPlayActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.GameCommentOperateDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Item state is just the comment list plus the optional header and footer views; the other fields
 * are layout sizes fixed at construction and callbacks set through setters.
 */
public class GameAttitudeCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Backing list, created empty in the constructor. While a header is set, a data index is the
	 * adapter position minus one.
	 */
	private List<GameComment> data;
	private Context context;
	/**
	 * Callbacks set from outside, each of which may stay null; every click handler checks for null
	 * at click time, so an unset listener simply ignores the click.
	 */
	private OnCommentClickListener onCommentClickListener;
	private OnSubCommentClickListener onSubCommentClickListener;
	private OnDeleteListener onDeleteListener;
	private OnLikeListener onLikeListener;
	private OnMoreClickListener onMoreClickListener;
	/**
	 * Data index (header offset removed) of the row bound most recently. Every bind overwrites it.
	 * The More dialog callbacks use a copy taken during the bind of their own row.
	 */
	private int pos;

	/**
	 * When non-null it takes the last adapter position; getItemCount, isFooterView and
	 * onCreateViewHolder all key off this reference.
	 */
	private View VIEW_FOOTER;//底部视图
	/**
	 * When non-null it takes adapter position 0 and shifts every comment down by one.
	 */
	private View VIEW_HEADER;//头部视图
	private int TYPE_COMMENT = 3;
	/**
	 * View type codes returned by getItemViewType and matched in onCreateViewHolder; header and
	 * footer have their own codes so their fixed views are never mixed with inflated rows.
	 */
	private int TYPE_NORMAL = 1000;
	private int TYPE_HEADER = 1001;
	private int TYPE_FOOTER = 1002;
	private int TYPE_TOPIC = 1003;

	/**
	 * Id of the game this list belongs to; initTag leaves out the synced-game tag whose id equals
	 * it.
	 */
	private Long gameId;

    /**
     * Passed on to share dialogs and sub-comment adapters, and cast to FragmentActivity for the
     * image viewer, so the constructor needs a FragmentActivity here.
     */
    private Activity activity;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Stores per-comment flags recording that the user chose to reveal a hidden topic comment,
     * keyed by Constant.HIDE_TOPIC_COMMENT_ID followed by the comment id.
     */
    private PreferencesWrapper preferencesWrapper;
	/**
	 * Side of one square picture tile. maxWidth is a full grid row, midWidth is a tile in a
	 * two-tile row, dividerWidth is the gap between tiles and tagMaxWidth caps one synced-game
	 * tag.
	 */
	private int height;
	private int maxWidth;
	private int midWidth;
	private int dividerWidth;
	private int tagMaxWidth;

	/**
	 * Full-screen viewer shared by all picture tiles; initPictures hands it the URI list and the
	 * index of the tapped tile.
	 */
	private ImageWatcherHelper imageWatcherHelper;
	private RequestOptions glideOption;
	/**
	 * All tile sizes come from the first value of ScreenUtils.getScreenBounds and stay fixed for
	 * the adapter's life.
	 */
	public GameAttitudeCommentAdapter(Context context,Activity activity,Long gameId) {
		this.context = context;
		this.data = new ArrayList<>();
		this.activity=activity;
		this.gameId=gameId;
		preferencesWrapper = new PreferencesWrapper();
		// With a bound of 1080 px and dipToPx giving 3 px per dp: height = (1080 - 240) / 3 = 280,
		// maxWidth = 280 * 3 + 30 = 870, midWidth = (870 - 15) / 2 = 427 and dividerWidth = 15.
		// Three tiles plus two gaps fill maxWidth exactly, and two mid tiles plus one gap come to
		// 869 after integer division.
		height = (ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 80)) / 3;
		maxWidth = height * 3 + ScreenUtils.dipToPx(context, 10);
		midWidth = (maxWidth - ScreenUtils.dipToPx(context, 5)) / 2;
		dividerWidth = ScreenUtils.dipToPx(context, 5);
		// The same bound minus 90 dp, split in three, gives (1080 - 270) / 3 = 270 px in the
		// example above; longer tag text is cut with an ellipsis at this width.
		tagMaxWidth = (ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 90)) / 3;

		// The cast throws ClassCastException unless activity is a FragmentActivity.
		imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity) activity, new GlideSimpleLoader())
				.setIndexProvider(new CustomDotIndexProvider());

		// Loading, missing and failed picture loads all show the same drawable.
		glideOption = new RequestOptions().
				placeholder(R.drawable.video_loading).
				fallback(R.drawable.video_loading).
				error(R.drawable.video_loading);

	}

	/**
	 * Header and footer holders wrap the single stored view instead of inflating one, so each
	 * exists at most once. Topic rows get a TopicHolder, and any other code, including an unknown
	 * one, falls back to the plain comment layout.
	 */
	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == TYPE_HEADER) {
			return new CommentHolder(VIEW_HEADER);
		}
		if (viewType == TYPE_FOOTER) {
			return new CommentHolder(VIEW_FOOTER);
		}
		if (viewType == TYPE_NORMAL) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_game_comment, null);
			return new CommentHolder(view);
		}
		if (viewType == TYPE_TOPIC) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_topic_comment, null);
			return new TopicHolder(view);
		}
		View view = LayoutInflater.from(context).inflate(R.layout.item_game_comment, null);
		return new CommentHolder(view);
	}

	/**
	 * Order matters here. Header and footer positions return before the header offset is
	 * subtracted, and the offset is removed only after those checks, so with a header, position 3
	 * binds data index 2.
	 */
	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int pos) {
		this.pos = pos;
		if (isHeaderView(pos)) {
			return;
		}
		if (isFooterView(pos)) {
			return;
		}
		if (haveHeaderView()) {
			this.pos = this.pos - 1;
		}
		// Returns early on an empty list before data.get can be reached.
		if (data.size() <= 0) {
			return;
		}

        final GameComment gameComment = data.get(this.pos);
        // Freezes the data index for the More dialog callbacks, because the field is overwritten
        // by the next bind before any click arrives.
        final int dataPos = this.pos;
        // A null entry returns before any view of the holder is touched.
        if (gameComment == null) {
            return;
        }

        // Same test as getItemViewType, so this branch only receives a TopicHolder; changing one
        // condition without the other breaks the casts below.
        if (gameComment.getCircle_topic_id() != null && gameComment.getCircle_topic_id() > 0) {
            // The badge shows only for creators whose identity is one of the four listed types; a
            // missing creator or identity hides it.
            IdentityType identityType = gameComment.getCreator() != null ? gameComment.getCreator().identity : null;
            if (IdentityType.IdentityType_UPCreator.equals(identityType) ||
                    IdentityType.IdentityType_OrgMedia.equals(identityType) ||
                    IdentityType.IdentityType_OrgStudio.equals(identityType) ||
                    IdentityType.IdentityType_OrgRelease.equals(identityType)) {
                ((TopicHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            } else {
                ((TopicHolder) holder).iconIdentify.setVisibility(View.GONE);
            }
            // Only the first link is shown. Its click opens the in-app web view with the link
            // title and with Constant.REDIRECT_DOMAIN prefixed to the link url.
            if(gameComment.getLinks() != null && gameComment.getLinks().size() > 0){
                ((TopicHolder)holder).topicLink.setVisibility(View.VISIBLE);
                ((TopicHolder)holder).topicLink.setText(gameComment.getLinks().get(0).title);
                ((TopicHolder)holder).topicLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context,WebViewActivity.class);
                        intent.putExtra("web_title",gameComment.getLinks().get(0).title);
                        intent.putExtra("extra_source_link",Constant.REDIRECT_DOMAIN+gameComment.getLinks().get(0).url);
                        // Starting an activity from a Context that is not an Activity requires the
                        // new-task flag; every launch in this adapter sets it for the same reason.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }else{
                ((TopicHolder)holder).topicLink.setVisibility(View.GONE);
            }

            // The stored flag overrides the server flag: a comment the user chose to reveal stays
            // visible even when is_hide is 1. Without the stored flag, an is_hide of 1 swaps the
            // content for the reveal button.
            boolean hideCommentState = preferencesWrapper.getBooleanValue(Constant.HIDE_TOPIC_COMMENT_ID + gameComment.getId(), false);
            if (!hideCommentState) {
                // new Long(1).equals compares by value and is false for null, so a missing is_hide
                // counts as not hidden; the same idiom is used for is_deleted and can_delete.
                if (new Long(1).equals(gameComment.getIs_hide())) {
                    ((TopicHolder) holder).contentLayout.setVisibility(View.GONE);
                    ((TopicHolder) holder).btnInadequacy.setVisibility(View.VISIBLE);
                } else {
                    ((TopicHolder) holder).contentLayout.setVisibility(View.VISIBLE);
                    ((TopicHolder) holder).btnInadequacy.setVisibility(View.GONE);
                }
            } else {
                ((TopicHolder) holder).contentLayout.setVisibility(View.VISIBLE);
                ((TopicHolder) holder).btnInadequacy.setVisibility(View.GONE);
            }


            // Pictures take precedence over video, so a comment with both shows only its pictures.
            if (gameComment.getPic() != null && gameComment.getPic().size() > 0) {
                ((TopicHolder) holder).picturesContainer.setVisibility(View.VISIBLE);
                initPictures(gameComment.getPic(), ((TopicHolder) holder).picturesLayout);
                ((TopicHolder) holder).videoLayout.setVisibility(View.GONE);
            } else {
                ((TopicHolder) holder).picturesContainer.setVisibility(View.GONE);
                if (gameComment.getVideo() != null && gameComment.getVideo().size() > 0) {
                    ((TopicHolder) holder).videoLayout.setVisibility(View.VISIBLE);
                    // The cover gets the single-picture size, maxWidth wide and two tiles plus one
                    // gap tall, which is 870 by 575 px in the constructor example.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((TopicHolder) holder).videoCover.getLayoutParams();
                    params.width = maxWidth;
                    params.height = height * 2 + dividerWidth;
                    ((TopicHolder) holder).videoCover.setImageURI(Constant.DOMAIN + gameComment.getVideoCover().get(0));
                    ((TopicHolder) holder).videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SimpleVideoPlayActivity.class);
                            // The first video path, prefixed with Constant.DOMAIN, is handed to
                            // the player.
                            intent.putExtra("extra_play_video_path", Constant.DOMAIN + gameComment.getVideo().get(0));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((TopicHolder) holder).videoLayout.setVisibility(View.GONE);
                }
            }

            // The delete button needs a live creator and a can_delete of 1; a missing or deleted
            // creator hides it whatever can_delete says.
            if(gameComment.getCreator() == null ||
                        (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))){
                ((TopicHolder) holder).btnDelete.setVisibility(View.GONE);
            }else {
                if(new Long(1).equals(gameComment.getCan_delete())){
                    ((TopicHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                }else{
                    ((TopicHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            }

            if (gameComment.getCreated_at() != null) {
                ((TopicHolder) holder).time.setText(DateUtil.getDisplayTime(gameComment.getCreated_at().longValue(), true, true));
            }

            // A missing or deleted creator gets the placeholder avatar and a fixed deleted-user
            // label instead of an avatar and nickname.
            if (gameComment.getCreator() == null ||
                    (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))) {
                ((TopicHolder) holder).userHead.setImageResource(R.drawable.img_head_max);
                ((TopicHolder) holder).userName.setText("注销用户");
            } else {
                ((TopicHolder) holder).userHead.setImageURI(gameComment.getCreator().avatar);
                ((TopicHolder) holder).userName.setText(gameComment.getCreator().nickname);
            }

            // The topic title goes into bracket-and-parenthesis link markup placed in front of the
            // content; with setNeedSelf(true), the listener below acts only on LinkType.SELF
            // clicks. With no title, the content is shown alone.
            String topicStr = "";
            if (gameComment.getCircle_topic_title() != null) {
                topicStr = "[#"+gameComment.getCircle_topic_title()+"#](schema_jump_userinfo)";
            }
            ((TopicHolder) holder).userHead.setOnClickListener(new View.OnClickListener() {
                // Same deleted-creator test as above: such users get a toast instead of opening
                // the profile page.
                @Override
                public void onClick(View view) {
                    //注销用户不跳主页
                    if(gameComment.getCreator() == null ||
                            (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))){
                        Toast.makeText(context,"该用户已注销",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, PersonCenterActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // user_id is unboxed here, so it must be non-null for a live creator.
                    intent.putExtra("extra_user_id",gameComment.getCreator().user_id.longValue());
                    context.startActivity(intent);
                }
            });

            ((TopicHolder) holder).topicComment.setContent(topicStr+gameComment.getContent());
            ((TopicHolder) holder).topicComment.setNeedSelf(true);
            ((TopicHolder) holder).topicComment.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                @Override
                public void onLinkClickListener(LinkType type, String content, String selfContent) {
                    if (type.equals(LinkType.SELF)) {
                        // Opens the topic page; game_id, circle_topic_id and circleId are unboxed,
                        // so topic comments must carry all three.
                        Intent intent = new Intent(context, TopicDetailActivity.class);
                        intent.putExtra("extra_game_id", gameComment.getGame_id().longValue());
                        intent.putExtra("extra_circle_topic_id", gameComment.getCircle_topic_id().longValue());
                        intent.putExtra("extra_topic_title", gameComment.getCircle_topic_title());
                        intent.putExtra("extra_game_circle_id", gameComment.getCircleId().longValue());
                        intent.putExtra("extra_topic_cover", Constant.DOMAIN + gameComment.getGame_cover_img());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });

            ((TopicHolder) holder).btnInadequacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Persists the reveal at once so that later binds take the stored-flag branch
                    // above, then updates this holder directly instead of waiting for a rebind.
                    preferencesWrapper.setBooleanValueAndCommit(Constant.HIDE_TOPIC_COMMENT_ID + gameComment.getId(), true);
                    ((TopicHolder) holder).btnInadequacy.setVisibility(View.GONE);
                    ((TopicHolder) holder).contentLayout.setVisibility(View.VISIBLE);
                }
            });

            ((TopicHolder) holder).mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row body and the text both open the comment detail page;
                    // extra_topic_comment_index carries the adapter position pos, header included,
                    // not dataPos.
                    Intent intent = new Intent(context, TopicCommentDetailActivity.class);
                    intent.putExtra("extra_circle_topic_id", gameComment.getCircle_topic_id().longValue());
                    intent.putExtra("extra_game_id", gameComment.getGame_id().longValue());
                    intent.putExtra("extra_topic_comment_id", gameComment.getId());
                    intent.putExtra("extra_topic_comment_index", pos);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            ((TopicHolder) holder).topicComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same extras as the row click above, so a tap on the text and a tap on the
                    // row lead to the same page.
                    Intent intent = new Intent(context, TopicCommentDetailActivity.class);
                    intent.putExtra("extra_circle_topic_id", gameComment.getCircle_topic_id().longValue());
                    intent.putExtra("extra_game_id", gameComment.getGame_id().longValue());
                    intent.putExtra("extra_topic_comment_id", gameComment.getId());
                    intent.putExtra("extra_topic_comment_index", pos);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            // Only the first child comment is shown as a preview, with its author's name in bold;
            // a missing or deleted author gets a fixed label.
            if (gameComment.getChildren() != null && gameComment.getChildren().size() > 0) {
                ((TopicHolder) holder).hotLayout.setVisibility(View.VISIBLE);
                String namePrefix = "";
                if(gameComment.getChildren().get(0).creator != null && !new Long(1).equals(gameComment.getChildren().get(0).creator.is_deleted)){
                    namePrefix = gameComment.getChildren().get(0).creator.nickname + "：";
                }else{
                    namePrefix = "注销用户：";
                }
                String content = gameComment.getChildren().get(0).content;
                SpannableString ss = new SpannableString(namePrefix+content);
                // The bold span covers exactly the name prefix, full-width colon included: for a
                // 4-character nickname it spans [0, 5).
                ss.setSpan(new StyleSpan(Typeface.BOLD),0,namePrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TopicHolder) holder).hotComment.setText(ss);
                // The preview image is the first picture of that child; without pictures the image
                // area is hidden.
                if (gameComment.getChildren().get(0).pics != null && gameComment.getChildren().get(0).pics.size() > 0) {
                    ((TopicHolder) holder).imageLayout.setVisibility(View.VISIBLE);
                    ((TopicHolder) holder).commentImage.setImageURI(Constant.DOMAIN + gameComment.getChildren().get(0).pics.get(0));
                } else {
                    ((TopicHolder) holder).imageLayout.setVisibility(View.GONE);
                }
            } else {
                ((TopicHolder) holder).hotLayout.setVisibility(View.GONE);
            }

            ((TopicHolder) holder).imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Zero and null counts both show an empty label rather than 0, and positive counts go
            // through VideoUtils.formatPlayNum; the share and comment counts below follow the same
            // rule.
            if (gameComment.getLikes() != null) {
                if (gameComment.getLikes() > 0) {
                    ((TopicHolder) holder).likeNum.setText("" + VideoUtils.formatPlayNum(gameComment.getLikes().longValue()));
                } else {
                    ((TopicHolder) holder).likeNum.setText("");
                }
            } else {
                ((TopicHolder) holder).likeNum.setText("");
            }

            if (gameComment.getForward_count() != null) {
                if (gameComment.getForward_count() > 0) {
                    ((TopicHolder) holder).shareNum.setText("" + VideoUtils.formatPlayNum(gameComment.getForward_count().longValue()));
                } else {
                    ((TopicHolder) holder).shareNum.setText("");
                }
            } else {
                ((TopicHolder) holder).shareNum.setText("");
            }

            if (gameComment.getComment_count() != null) {
                if (gameComment.getComment_count() > 0) {
                    ((TopicHolder) holder).commentNum.setText("" + VideoUtils.formatPlayNum(gameComment.getComment_count().longValue()));
                } else {
                    ((TopicHolder) holder).commentNum.setText("");
                }
            } else {
                ((TopicHolder) holder).commentNum.setText("");
            }

            // A my_star of 1 marks the current user's like; null or any other value shows the
            // normal icon.
            if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {
                ((TopicHolder) holder).btnLike.setImageResource(R.drawable.home_card_good_press);
            } else {
                ((TopicHolder) holder).btnLike.setImageResource(R.drawable.home_card_good_normal);
            }

            ((TopicHolder) holder).btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLikeListener != null) {
                        // Like and delete pass the adapter position pos, which is one more than
                        // the data index while a header is set. A fresh PBGDComment is converted
                        // from the GameComment on each click.
                        onLikeListener.onLike(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment), pos);
                    }
                }
            });

            ((TopicHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment), pos);
                    }
                }
            });

            ((TopicHolder) holder).btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same event id goes to both analytics services before the share dialog
                    // opens.
                    MobclickAgent.onEvent(context, "yxq_xqfx");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                    // Shares the GameComment itself with ShareType.CIRCLE and 0L as the last
                    // argument.
                    GameCircleShareDialog gameCircleShareDialog = new GameCircleShareDialog(context, activity,gameComment,ShareType.CIRCLE,0L);
                    gameCircleShareDialog.show();
                }
            });

            ((TopicHolder) holder).btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets a PBGDComment converted from this row, and its four actions
                    // are forwarded unchanged to onMoreClickListener.
                    GameCommentOperateDialog dialog = new GameCommentOperateDialog(context, GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment));
                    dialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                        @Override
                        public void onReply(PBGDComment gdComment) {
                            if (onMoreClickListener != null) {
                                // These four callbacks pass the data index captured at bind
                                // time, not the adapter position used by the like and delete buttons.
                                onMoreClickListener.onReply(gdComment, dataPos);
                            }
                        }

                        @Override
                        public void onShare(PBGDComment gdComment) {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onShare(gdComment, dataPos);
                            }
                        }

                        @Override
                        public void onCopy(PBGDComment gdComment) {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onCopy(gdComment, dataPos);
                            }
                        }

                        @Override
                        public void onReport(PBGDComment gdComment) {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onReport(gdComment, dataPos);
                            }
                        }
                    });
                    dialog.show();
                }
            });

            // Synced-game tags are rebuilt on every bind.
            initTag(((TopicHolder) holder),gameComment);
        } else {
            // Plain rows reach this branch only with a CommentHolder, because getItemViewType uses
            // the same condition.
            IdentityType identityType = gameComment.getCreator() != null ? gameComment.getCreator().identity : null;
            if (IdentityType.IdentityType_UPCreator.equals(identityType) ||
                    IdentityType.IdentityType_OrgMedia.equals(identityType) ||
                    IdentityType.IdentityType_OrgStudio.equals(identityType) ||
                    IdentityType.IdentityType_OrgRelease.equals(identityType)) {
                ((CommentHolder) holder).iconIdentify.setVisibility(View.VISIBLE);
            } else {
                ((CommentHolder) holder).iconIdentify.setVisibility(View.GONE);
            }
            ((CommentHolder) holder).content.setText(gameComment.getContent());
            if (gameComment.getCreator() == null ||
                    (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))) {
                ((CommentHolder) holder).userHead.setImageResource(R.drawable.img_head_max);
                ((CommentHolder) holder).name.setText("注销用户");
            } else {
                ((CommentHolder) holder).userHead.setImageURI(gameComment.getCreator().avatar);
                ((CommentHolder) holder).name.setText(gameComment.getCreator().nickname);
            }
            // Blue and red attitudes each get their own label and background; any other color, or
            // none, hides the label.
            if(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(gameComment.getColor())){
                ((CommentHolder) holder).attitude.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).attitude.setBackgroundResource(R.drawable.bg_card_radius10_blue_dark);
                ((CommentHolder) holder).attitude.setText("吹爆");
            }else if(PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(gameComment.getColor())){
                ((CommentHolder) holder).attitude.setText("槽点");
                ((CommentHolder) holder).attitude.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).attitude.setBackgroundResource(R.drawable.bg_card_radius10_red);
            }else{
                ((CommentHolder) holder).attitude.setVisibility(View.GONE);
            }

            // A quoted comment replaces the reply list only when it has a positive id and a blue
            // or red color and this comment has no children. Otherwise the reply list is used, and
            // it is hidden as well when there are no children.
            if(gameComment.getReferTo() != null && gameComment.getReferTo().id != null && gameComment.getReferTo().id > 0 && (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(gameComment.getReferTo().color) || PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(gameComment.getReferTo().color))&&
                    (gameComment.getChildren() == null || gameComment.getChildren().size() == 0)){
                ((CommentHolder) holder).referTo.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).sub.setVisibility(View.GONE);
                ((CommentHolder) holder).referTo.setText(gameComment.getReferTo().content);
                if(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(gameComment.getReferTo().color)){
                    ((CommentHolder) holder).referTo.setTextColor(0xff4082bf);
                    ((CommentHolder) holder).referTo.setBackgroundResource(R.drawable.bg_card_radius10_blue);
                }else if(PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(gameComment.getReferTo().color)){
                    ((CommentHolder) holder).referTo.setTextColor(0xffff6675);
                    ((CommentHolder) holder).referTo.setBackgroundResource(R.drawable.bg_card_radius10_pink);
                }
            }else{
                ((CommentHolder) holder).referTo.setVisibility(View.GONE);
                ((CommentHolder) holder).sub.setVisibility(View.VISIBLE);
                if (gameComment.getChildren() != null && gameComment.getChildren().size() > 0) {
                    // A fresh layout manager and SubGameCommentAdapter are made on each bind, so
                    // no replies from the row a recycled holder showed before carry over.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((CommentHolder) holder).sub.setLayoutManager(layoutManager);
                    SubGameCommentAdapter adapter = new SubGameCommentAdapter(context, activity);
                    ((CommentHolder) holder).sub.setAdapter(adapter);
                    adapter.addData(gameComment.getChildren());
                    // Reply clicks are forwarded unchanged to this adapter's sub-comment listener.
                    adapter.setOnSubCommentClickListener(new SubGameCommentAdapter.OnSubCommentClickListener() {
                        @Override
                        public void onSubCommentClick(PBGDComment pbgCo, View view) {
                            if (onSubCommentClickListener != null) {
                                onSubCommentClickListener.onSubCommentClick(pbgCo, view);
                            }
                        }
                    });
                } else {
                    ((CommentHolder) holder).sub.setVisibility(View.GONE);
                }
            }

            ((CommentHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the text view forwards to onCommentClickListener; the row itself gets
                    // no click handler in this branch.
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onCommentClick(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment), view);
                    }
                }
            });

            if(gameComment.getCreator() == null ||
                    (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))){
                ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
            }else {
                if(new Long(1).equals(gameComment.getCan_delete())){
                    ((CommentHolder) holder).btnDelete.setVisibility(View.VISIBLE);
                }else{
                    ((CommentHolder) holder).btnDelete.setVisibility(View.GONE);
                }
            }
            if (gameComment.getCreated_at() != null) {
                ((CommentHolder) holder).time.setText(DateUtil.getDisplayTime(gameComment.getCreated_at().longValue(), true, true));
            }

            // Same rule as on topic rows: null or zero likes show an empty label.
            if (gameComment.getLikes() != null && gameComment.getLikes() > 0) {
                ((CommentHolder) holder).goodNum.setText(VideoUtils.formatPlayNum(gameComment.getLikes().longValue()));
            } else {
                ((CommentHolder) holder).goodNum.setText("");
            }

            if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {
                ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_press);
            } else {
                ((CommentHolder) holder).btnGood.setImageResource(R.drawable.home_card_good_normal);
            }

            ((CommentHolder) holder).btnGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLikeListener != null) {
                        // pos here is also the adapter position, header included.
                        onLikeListener.onLike(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment), pos);
                    }
                }
            });

            ((CommentHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(gameComment), pos);
                    }
                }
            });

            ((CommentHolder) holder).btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "yxq_xqfx");
                    JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfx"));
                    // Same analytics events and share dialog as on topic rows.
                    GameCircleShareDialog gameCircleShareDialog = new GameCircleShareDialog(context, activity,gameComment,ShareType.CIRCLE,0L);
                    gameCircleShareDialog.show();
                }
            });

            ((CommentHolder) holder).userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //注销用户不跳主页
                    if(gameComment.getCreator() == null ||
                            (gameComment.getCreator() != null && new Long(1).equals(gameComment.getCreator().is_deleted))){
                        Toast.makeText(context,"该用户已注销",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, PersonCenterActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("extra_user_id",gameComment.getCreator().user_id.longValue());
                    context.startActivity(intent);
                }
            });
        }
    }

	/**
	 * The count is the comments plus one for each fixed view that is set: 10 comments with a
	 * header and a footer give 12, with the header at 0, the comments at 1 to 10 and the footer at
	 * 11.
	 */
	@Override
	public int getItemCount() {
		int count = (data == null ? 0 : data.size());
		if (VIEW_FOOTER != null) {
			count++;
		}
		if (VIEW_HEADER != null) {
			count++;
		}
		return count;
	}

	/**
	 * Header and footer are resolved first, so data.get is reached only for comment positions,
	 * shifted down by one while a header is set.
	 */
	@Override
	public int getItemViewType(int position) {
		if (isHeaderView(position)) {
			return TYPE_HEADER;
		}
		if (isFooterView(position)) {
			return TYPE_FOOTER;
		}
		GameComment gameComment;
		if (haveHeaderView()) {
			gameComment = data.get(position - 1);
		} else {
			gameComment = data.get(position);
		}
		// This topic condition must stay identical to the one in onBindViewHolder.
		if (gameComment.getCircle_topic_id() != null && gameComment.getCircle_topic_id() > 0) {
			return TYPE_TOPIC;
		}

		return TYPE_NORMAL;
	}

	/**
	 * Acts as a toggle. With no header it installs the view at full width and wrap-content height
	 * and notifies an insert at 0. With a header already set it clears the header and ignores the
	 * view, with no notify call.
	 */
	public void addHeaderView(View view) {
		if (haveHeaderView()) {
			VIEW_HEADER = null;
		} else {
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(lp);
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
	 * A second footer is ignored. After the view is stored, getItemCount() - 1 is the footer's new
	 * index, so the insert notice points at it.
	 */
	public void addFooterView(View view) {
		if (haveFooterView()) {
			return;
		} else {
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(lp);
			VIEW_FOOTER = view;
			notifyItemInserted(getItemCount() - 1);
		}
	}

	/**
	 * Once VIEW_FOOTER is null, getItemCount() equals the index the footer had: with 10 comments
	 * and a header, the count drops from 12 to 11 and position 11 is reported removed.
	 */
	public void removeFooter(View view) {
		if (haveFooterView()) {
			VIEW_FOOTER = null;
			notifyItemRemoved(getItemCount());
		}
	}

	public boolean haveFooterView() {
		return VIEW_FOOTER != null;
	}

	/**
	 * The footer is always the last position, so it moves as comments are added.
	 */
	private boolean isFooterView(int position) {
		return haveFooterView() && position == getItemCount() - 1;
	}

	/**
	 * Returns a new list of the same GameComment objects; callers can add or remove entries
	 * without touching the adapter's list, but changes to the objects themselves show up in the
	 * rows.
	 */
	public List<GameComment> getData() {
		List<GameComment> list = new ArrayList<>();
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				list.add(data.get(i));
			}
		}
		return list;
	}

	/**
	 * Empties the list and refreshes every row, while the header and footer stay in place.
	 */
	public void clearData() {
		if (data != null) {
			data.clear();
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Takes a data index, not an adapter position, and sends no notify, so the caller must tell
	 * the RecyclerView; indexes at or past the size are ignored.
	 */
	public void remove(int position) {
		if (position < data.size()) {
			data.remove(position);
		}
	}

	/**
	 * Unlike clearData this sends no notify, so the caller must refresh the RecyclerView before
	 * the next layout reads the list.
	 */
	public void removeAll() {
		if (data != null) {
			data.clear();
		}
	}

	/**
	 * Views of a plain comment row. For the header and footer views the lookups are skipped and
	 * every field stays null, which is why onBindViewHolder returns for those positions before
	 * touching any field.
	 */
	class CommentHolder extends RecyclerView.ViewHolder {
		private TextView name;
		private TextView content;
		private RecyclerView sub;
		private View divider;
		private SimpleDraweeView userHead;
		private TextView btnDelete;
		private TextView time;
		private TextView goodNum;
		public ImageView btnGood;
		private ImageView btnShare;
		private TextView attitude;
		private TextView referTo;
		private ImageView iconIdentify;

		public CommentHolder(View itemView) {
			super(itemView);
			if (itemView.equals(VIEW_HEADER)) {
				return;
			}
			if (itemView.equals(VIEW_FOOTER)) {
				return;
			}
			name = itemView.findViewById(R.id.name);
			content = itemView.findViewById(R.id.content);
			sub = itemView.findViewById(R.id.sub);
			divider = itemView.findViewById(R.id.divider);
			userHead = itemView.findViewById(R.id.user_head);
			btnDelete = itemView.findViewById(R.id.btn_delete);
			time = itemView.findViewById(R.id.time);
			goodNum = itemView.findViewById(R.id.good_num);
			btnGood = itemView.findViewById(R.id.btn_good);
			btnShare = itemView.findViewById(R.id.btn_share);
			attitude = itemView.findViewById(R.id.attitude);
			referTo = itemView.findViewById(R.id.refer_to_comment);
			iconIdentify = itemView.findViewById(R.id.icon_identify);
		}
	}

	/**
	 * Views of a topic row from item_topic_comment; the header and footer checks mirror
	 * CommentHolder, although onCreateViewHolder builds a TopicHolder only for inflated topic
	 * rows.
	 */
	class TopicHolder extends RecyclerView.ViewHolder {

		LinearLayout mainLayout;
		SimpleDraweeView userHead;
		ImageView iconIdentify;
		TextView userName;
		TextView btnDelete;
		TextView fromTopic;
		TextView time;
		ExpandableTextView topicComment;
		TextView topicLink;
		TextView btnInadequacy;
		SimpleDraweeView commentImage;
		RelativeLayout imageLayout;
		LinearLayout picturesLayout;
		RCRelativeLayout picturesContainer;
		LinearLayout contentLayout;
		LinearLayout hotLayout;
		TextView hotComment;
		ImageView btnLike;
		ImageView btnComment;
		ImageView btnShare;
		ImageView btnMore;
		TextView likeNum;
		TextView commentNum;
		TextView shareNum;
		SimpleDraweeView videoCover;
		RelativeLayout videoLayout;
		FlexboxLayout tagLayout;

		public TopicHolder(View itemView) {
			super(itemView);
			if (itemView.equals(VIEW_HEADER)) {
				return;
			}
			if (itemView.equals(VIEW_FOOTER)) {
				return;
			}
			mainLayout = itemView.findViewById(R.id.main);
			userHead = itemView.findViewById(R.id.user_head);
			iconIdentify = itemView.findViewById(R.id.icon_identify);
			userName = itemView.findViewById(R.id.user_name);
			btnDelete = itemView.findViewById(R.id.btn_delete);
			fromTopic = itemView.findViewById(R.id.from_topic);
			time = itemView.findViewById(R.id.time);
			topicComment = itemView.findViewById(R.id.topic_comment);
			topicLink = itemView.findViewById(R.id.topic_link);
			btnInadequacy = itemView.findViewById(R.id.btn_inadequacy);
			commentImage = itemView.findViewById(R.id.comment_image);
			imageLayout = itemView.findViewById(R.id.layout_image);
			picturesLayout = itemView.findViewById(R.id.layout_pictures);
			picturesContainer = itemView.findViewById(R.id.rc_pictures);
			contentLayout = itemView.findViewById(R.id.layout_content);
			hotLayout = itemView.findViewById(R.id.layout_hot);
			hotComment = itemView.findViewById(R.id.hot_comment);
			btnLike = itemView.findViewById(R.id.btn_like);
			btnComment = itemView.findViewById(R.id.btn_comment);
			btnShare = itemView.findViewById(R.id.btn_share);
			btnMore = itemView.findViewById(R.id.btn_more);
			likeNum = itemView.findViewById(R.id.like_num);
			commentNum = itemView.findViewById(R.id.comment_num);
			shareNum = itemView.findViewById(R.id.share_num);
			videoCover = itemView.findViewById(R.id.video_cover);
			videoLayout = itemView.findViewById(R.id.layout_video);
			tagLayout = itemView.findViewById(R.id.flex_tag);
		}
	}

	/**
	 * Rebuilds the tag strip from sync_games and skips the entry for this adapter's game. When
	 * that entry is the only one, the strip is hidden, so a list holding just the current game
	 * shows nothing.
	 */
	private void initTag(TopicHolder holder, GameComment item) {
		if (item.getSync_games() != null && item.getSync_games().size() > 0) {
			holder.tagLayout.setVisibility(View.VISIBLE);
			// Clears tags left over from the row this holder showed before.
			holder.tagLayout.removeAllViews();
			for (int i = 0; i < item.getSync_games().size(); i++) {
				// Long.equals compares by value; with a null gameId nothing matches, so every
				// synced game gets a tag.
				if(!item.getSync_games().get(i).id.equals(gameId)){
					PBGDBriefGame pbgdBriefGame = item.getSync_games().get(i);
					TextView tag = new TextView(context);
					tag.setText(pbgdBriefGame.name);
					tag.setPadding(ScreenUtils.dipToPx(context, 10), ScreenUtils.dipToPx(context, 5),
							ScreenUtils.dipToPx(context, 10), ScreenUtils.dipToPx(context, 5));
					tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
					tag.setGravity(Gravity.CENTER);
					tag.setBackgroundResource(R.drawable.bg_card_radius16_yellow_light);
					tag.setTextColor(context.getResources().getColor(R.color.toolbar_color));
					// One line, ellipsized at the end and capped at tagMaxWidth.
					tag.setMaxLines(1);
					tag.setEllipsize(TextUtils.TruncateAt.END);
					tag.setMaxWidth(tagMaxWidth);
					holder.tagLayout.addView(tag);
					// Layout params are read after addView, because only then are they the
					// FlexboxLayout.LayoutParams the parent generated; before that the view has no
					// params to cast.
					FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) tag.getLayoutParams();
					params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT;
					if (i != 0) {
						params.leftMargin = ScreenUtils.dipToPx(context, 6);
					}

					tag.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent;
							// Collection circles open the gather-circle page, and every other
							// circle type, including null, opens the game detail page, both with
							// the tag's game id.
							if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(pbgdBriefGame.game_circle_type)){
								intent= new Intent(context, GatherCircleDetailActivity.class);
							}else{
								intent = new Intent(context, GameDetailActivity.class);
							}
							intent.putExtra("extra_game_id",pbgdBriefGame.id.longValue());
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    		context.startActivity(intent);
						}
					});
				}else{
                    if(item.getSync_games().size() == 1) {
                        holder.tagLayout.setVisibility(View.GONE);
                    }
                }
			}
		} else {
			holder.tagLayout.setVisibility(View.GONE);
		}
	}


	/**
	 * Lays out one to nine pictures in fixed rows inside the layout and gives each tile a click
	 * that opens the viewer at that tile's index. A null list leaves the layout untouched, and a
	 * list longer than nine matches no branch, so the cleared layout stays empty.
	 */
	private void initPictures(List<String> picturesList, LinearLayout layout) {
		// Full URIs for the viewer, built once and shared by every tile's click handler.
		final List<Uri> datas = new ArrayList<Uri>();
		if (picturesList != null) {
			for (int index = 0; index < picturesList.size(); index++) {
				datas.add(Uri.parse(Constant.DOMAIN + picturesList.get(index)));
			}
			// Old tiles must go first because holders are reused across rows.
			layout.removeAllViews();
			if (picturesList.size() == 1) {
				// One picture fills a whole row: maxWidth wide and two tiles plus a gap tall, 870
				// by 575 px in the constructor example.
				ImageView view = new ImageView(context);
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				layout.addView(view);
				// Params are read after addView so that they are the LinearLayout.LayoutParams the
				// parent assigned.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
				params.width = maxWidth;
				params.height = height * 2 + dividerWidth;
				Glide.with(context).load(Constant.DOMAIN + picturesList.get(0)).apply(glideOption).into(view);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageWatcherHelper.show(datas, 0);
					}
				});
			} else if (picturesList.size() == 2) {
				// Two pictures make one row of two midWidth by height tiles, with a gap after the
				// first.
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout);
				for (int i = 0; i < picturesList.size(); i++) {
					// The loop index is copied into a final local so each click handler opens the
					// viewer at its own tile.
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					linearLayout.addView(view);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.width = midWidth;
					params.height = height;
					if (i == 0) {
						params.rightMargin = dividerWidth;
					} else {
						params.rightMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 3) {
				// Three pictures make one row of three squares; the gaps after the first two bring
				// the row to 3 * height + 2 * dividerWidth, which equals maxWidth.
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					linearLayout.addView(view);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.width = height;
					params.height = height;
					if (i == 0 || i == 1) {
						params.rightMargin = dividerWidth;
					} else {
						params.rightMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 4) {
				// Four pictures make two rows of two half-width tiles, with right gaps on tiles 0
				// and 2 and top gaps on tiles 2 and 3.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i == 0 || i == 1) {
						linearLayout1.addView(view);
					} else {
						linearLayout2.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.width = midWidth;
					params.height = height;
					if (i == 0 || i == 2) {
						params.rightMargin = dividerWidth;
					} else {
						params.rightMargin = 0;
					}
					if (i > 1) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 5) {
				// Five pictures put two half-width tiles above three squares, and only the square
				// row gets a top gap.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i == 0 || i == 1) {
						linearLayout1.addView(view);
					} else {
						linearLayout2.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					if (i == 0 || i == 1) {
						params.width = midWidth;
						params.height = height;
						if (i == 0) {
							params.rightMargin = dividerWidth;
						} else {
							params.rightMargin = 0;
						}
					} else {
						params.width = height;
						params.height = height;
						if (i == 2 || i == 3) {
							params.rightMargin = dividerWidth;
						} else {
							params.rightMargin = 0;
						}
					}
					if (i > 1) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 6) {
				// Six pictures make two rows of three squares; tiles 2 and 5 end their rows and
				// take no right gap.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i == 0 || i == 1 || i == 2) {
						linearLayout1.addView(view);
					} else {
						linearLayout2.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.width = height;
					params.height = height;
					if (i == 2 || i == 5) {
						params.rightMargin = 0;
					} else {
						params.rightMargin = dividerWidth;
					}
					if (i > 2) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 7) {
				// Seven pictures make two rows of two half-width tiles, then a row of three
				// squares with tiles 4 to 6.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout3 = new LinearLayout(context);
				linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				layout.addView(linearLayout3);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i == 0 || i == 1) {
						linearLayout1.addView(view);
					} else if (i == 2 || i == 3) {
						linearLayout2.addView(view);
					} else {
						linearLayout3.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					if (i >= 0 && i <= 3) {
						params.width = midWidth;
						params.height = height;
						// Indexes 0 and 2 are the left tiles of the half-width rows and take the
						// gap.
						if (i % 2 == 0) {
							params.rightMargin = dividerWidth;
						} else {
							params.rightMargin = 0;
						}
					} else {
						params.width = height;
						params.height = height;
						if (i < 6) {
							params.rightMargin = dividerWidth;
						} else {
							params.rightMargin = 0;
						}
					}
					// Every tile after the first row gets a top gap, which separates rows two and
					// three alike.
					if (i > 1) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 8) {
				// Eight pictures put two half-width tiles above two rows of three squares, tiles 2
				// to 4 and 5 to 7.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout3 = new LinearLayout(context);
				linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				layout.addView(linearLayout3);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i == 0 || i == 1) {
						linearLayout1.addView(view);
					} else if (i > 1 && i < 5) {
						linearLayout2.addView(view);
					} else {
						linearLayout3.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					if (i == 0 || i == 1) {
						params.width = midWidth;
						params.height = height;
						if (i == 0) {
							params.rightMargin = dividerWidth;
						} else {
							params.rightMargin = 0;
						}
					} else {
						params.width = height;
						params.height = height;
						// Tiles 4 and 7 end the square rows and take no right gap.
						if (i == 4 || i == 7) {
							params.rightMargin = 0;
						} else {
							params.rightMargin = dividerWidth;
						}
					}
					if (i > 1) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			} else if (picturesList.size() == 9) {
				// Nine pictures make a three by three grid of squares.
				LinearLayout linearLayout1 = new LinearLayout(context);
				linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout linearLayout3 = new LinearLayout(context);
				linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(linearLayout1);
				layout.addView(linearLayout2);
				layout.addView(linearLayout3);
				for (int i = 0; i < picturesList.size(); i++) {
					final int position = i;
					ImageView view = new ImageView(context);
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (i >= 0 && i < 3) {
						linearLayout1.addView(view);
					} else if (i > 2 && i < 6) {
						linearLayout2.addView(view);
					} else {
						linearLayout3.addView(view);
					}
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.width = height;
					params.height = height;
					// (i + 1) % 3 == 0 picks tiles 2, 5 and 8, the last tile of each row, which
					// take no right gap.
					if ((i + 1) % 3 == 0) {
						params.rightMargin = 0;
					} else {
						params.rightMargin = dividerWidth;
					}
					if (i > 2) {
						params.topMargin = dividerWidth;
					} else {
						params.topMargin = 0;
					}
					Glide.with(context).load(Constant.DOMAIN + picturesList.get(i)).apply(glideOption).into(view);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageWatcherHelper.show(datas, position);
						}
					});
				}
			}
		}
	}

	public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
		this.onCommentClickListener = onCommentClickListener;
	}

	/**
	 * Called when the text of a plain comment is tapped, with the comment converted to PBGDComment
	 * and the view that was tapped.
	 */
	public interface OnCommentClickListener {
		void onCommentClick(PBGDComment comment, View view);
	}

	public void setOnSubCommentClickListener(OnSubCommentClickListener onSubCommentClickListener) {
		this.onSubCommentClickListener = onSubCommentClickListener;
	}

	/**
	 * Receives taps on replies in a plain comment's nested list, forwarded from
	 * SubGameCommentAdapter.
	 */
	public interface OnSubCommentClickListener {
        void onSubCommentClick(PBGDComment pbgCo,View view);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
	    this.onDeleteListener = onDeleteListener;
    }

    /**
     * pos is the adapter position of the row, header included.
     */
    public interface OnDeleteListener{
	    void onDelete(PBGDComment comment,int pos);
    }

	public void setOnLikeListener(OnLikeListener onLikeListener){
		this.onLikeListener = onLikeListener;
	}

	/**
	 * Same position rule as OnDeleteListener; the click handler does not change the like icon,
	 * which follows my_star on the next bind.
	 */
	public interface OnLikeListener{
		void onLike(PBGDComment comment,int pos);
	}

	/**
	 * Actions from the More dialog on topic rows. pos is the data index of the row the dialog was opened from.
	 */
	public interface OnMoreClickListener{
		void onReply(PBGDComment comment,int pos);
		void onShare(PBGDComment comment,int pos);
		void onCopy(PBGDComment comment,int pos);
		void onReport(PBGDComment comment,int pos);
	}

	public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener){
		this.onMoreClickListener = onMoreClickListener;
	}

	/**
	 * Appends to the end and refreshes all rows; a null list is ignored, and the footer stays last
	 * because its position comes from the count.
	 */
	public void addData(List<GameComment> item) {
        if (item != null) {
            data.addAll(item);
            this.notifyDataSetChanged();
        }
    }

}
