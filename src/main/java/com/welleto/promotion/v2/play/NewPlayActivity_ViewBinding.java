/*
 * Connects the views of the activity's inflated layout to fields on a NewPlayActivity and routes
 * taps on selected views to its methods. The two-argument constructor looks up each view by
 * resource id under a root view, checks its type and stores it in the matching activity field. For
 * views that react to taps it also keeps the raw view in a private field and attaches a listener
 * that calls one activity method. unbind undoes all of this once: it clears the activity's view
 * fields, then detaches and forgets every listener, so the order is construct once on the UI
 * thread, then unbind at most once.
 */
package com.welleto.promotion.v2.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.MarqueeTextView;

public class NewPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and whose methods the listeners call; unbind sets it to
   * null, and that null is what marks the binding as already released.
   */
  private NewPlayActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can still reach and
   * detach it after the activity's own fields are nulled; btnDismissView has no activity field at
   * all, so this is its only reference.
   */
  private View playIconView;
  private View fullBackView;
  private View fullMoreView;
  private View fullBtnPlayView;
  private View fullBtnFullScreenView;
  private View videoContentView;
  private View btnCollectView;
  private View btnShareView;
  private View btnCommentView;
  private View btnPlayView;
  private View btnFullScreenView;
  private View btnLandscapeGoodView;
  private View btnLandscapeShareView;
  private View btnLandscapeCollectView;
  private View btnSendCommentView;
  private View btnDismissView;

  @UiThread
  public NewPlayActivity_ViewBinding(NewPlayActivity target) {
    // Uses the window's decor view as the search root, so every id in the window's hierarchy is
    // reachable; the content view must already be set, otherwise the required-view lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlayActivity_ViewBinding(final NewPlayActivity target, View source) {
    this.target = target;

    // Reused scratch variable for every view that needs both a field and a listener; it is
    // overwritten at each such binding.
    View view;
    // Find and type-check in one call, used where the view only needs a field and no click
    // handler.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoTextureView.class);
    // Done in two steps, find then cast, because the raw View is still needed afterwards to attach
    // the listener; the description names both the field and the method so an error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_play_icon, "field 'btnPlayIcon' and method 'playOrPause'");
    target.btnPlayIcon = Utils.castView(view, R.id.btn_play_icon, "field 'btnPlayIcon'", ImageView.class);
    // Kept so unbind can remove this listener later, since target.btnPlayIcon is cleared before
    // the listeners are detached.
    playIconView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // playOrPause is bound to three separate views: btnPlayIcon here, fullBtnPlay and btnPlay
        // further down, so all of them toggle the same playback state in the activity.
        target.playOrPause();
      }
    });
    // Tapping fullBack calls back() on the activity; the id has the full prefix shared by the
    // other full-screen controls bound nearby.
    view = Utils.findRequiredView(source, R.id.full_back, "field 'fullBack' and method 'back'");
    target.fullBack = Utils.castView(view, R.id.full_back, "field 'fullBack'", ImageView.class);
    fullBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_more, "field 'fullMore' and method 'showFullMore'");
    target.fullMore = Utils.castView(view, R.id.full_more, "field 'fullMore'", ImageView.class);
    fullMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullMore();
      }
    });
    target.fullTitleBar = Utils.findRequiredViewAsType(source, R.id.full_title_bar, "field 'fullTitleBar'", RelativeLayout.class);
    target.fullVideoTitle = Utils.findRequiredViewAsType(source, R.id.full_video_title, "field 'fullVideoTitle'", TextView.class);
    // Bound as ImageButton, unlike btnPlayIcon which is cast to ImageView; if the layout's view
    // class changes, the cast below throws.
    view = Utils.findRequiredView(source, R.id.full_btn_play, "field 'fullBtnPlay' and method 'playOrPause'");
    target.fullBtnPlay = Utils.castView(view, R.id.full_btn_play, "field 'fullBtnPlay'", ImageButton.class);
    fullBtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOrPause();
      }
    });
    target.fullStartTime = Utils.findRequiredViewAsType(source, R.id.full_start_time, "field 'fullStartTime'", TextView.class);
    // fullScreen is reached from two views, fullBtnFullScreen here and btnFullScreen below, so
    // both screen modes share one toggle handler.
    view = Utils.findRequiredView(source, R.id.full_btn_full_screen, "field 'fullBtnFullScreen' and method 'fullScreen'");
    target.fullBtnFullScreen = Utils.castView(view, R.id.full_btn_full_screen, "field 'fullBtnFullScreen'", ImageView.class);
    fullBtnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen();
      }
    });
    target.fullEndTime = Utils.findRequiredViewAsType(source, R.id.full_end_time, "field 'fullEndTime'", TextView.class);
    target.fullSbProgress = Utils.findRequiredViewAsType(source, R.id.full_sb_progress, "field 'fullSbProgress'", AppCompatSeekBar.class);
    target.fullControllerBar = Utils.findRequiredViewAsType(source, R.id.full_controller_bar, "field 'fullControllerBar'", RelativeLayout.class);
    target.fullBottomBar = Utils.findRequiredViewAsType(source, R.id.full_bottom_bar, "field 'fullBottomBar'", RelativeLayout.class);
    // The whole videoContent container is the tap target for showWidget, so a tap anywhere on it
    // that a child view does not consume reaches this handler.
    view = Utils.findRequiredView(source, R.id.video_content, "field 'videoContent' and method 'showWidget'");
    target.videoContent = Utils.castView(view, R.id.video_content, "field 'videoContent'", RelativeLayout.class);
    videoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWidget();
      }
    });
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", FlexboxLayout.class);
    target.videoDetail = Utils.findRequiredViewAsType(source, R.id.video_detail, "field 'videoDetail'", TextView.class);
    target.videoStyle = Utils.findRequiredViewAsType(source, R.id.video_style, "field 'videoStyle'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    // collect is bound here and again to btnLandscapeCollect, so both collect buttons run the same
    // activity method.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'collect'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The share button calls showShare, while the landscape share button below calls a different
    // method, showLandShare.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'showShare'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
    // btnGood gets only a field and no listener in this class; the separate landscape good button
    // is the one wired to landscapeGood.
    target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'goComment'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", ImageView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goComment();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'playOrPause'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOrPause();
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'fullScreen'");
    target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
    btnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen();
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", AppCompatSeekBar.class);
    target.controllerBar = Utils.findRequiredViewAsType(source, R.id.controller_bar, "field 'controllerBar'", RelativeLayout.class);
    target.playMain = Utils.findRequiredViewAsType(source, R.id.play_main, "field 'playMain'", LinearLayout.class);
    // The five emoji views are bound as Lottie animation views; any code that plays them uses
    // these fields.
    target.emojiHappy = Utils.findRequiredViewAsType(source, R.id.emoji_happy, "field 'emojiHappy'", LottieAnimationView.class);
    target.emojiLaugh = Utils.findRequiredViewAsType(source, R.id.emoji_laugh, "field 'emojiLaugh'", LottieAnimationView.class);
    target.emojiSad = Utils.findRequiredViewAsType(source, R.id.emoji_sad, "field 'emojiSad'", LottieAnimationView.class);
    target.emojiAngry = Utils.findRequiredViewAsType(source, R.id.emoji_angry, "field 'emojiAngry'", LottieAnimationView.class);
    target.emojiSelect = Utils.findRequiredViewAsType(source, R.id.emoji_select, "field 'emojiSelect'", LottieAnimationView.class);
    // The field name btnGameEvent differs from its id game_event; the quoted description uses the
    // field name, so that is what appears in any lookup error.
    target.btnGameEvent = Utils.findRequiredViewAsType(source, R.id.game_event, "field 'btnGameEvent'", MarqueeTextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    // landscapeGood is this binding's only click route for the good action, and it is attached to
    // the landscape button alone.
    view = Utils.findRequiredView(source, R.id.btn_landscape_good, "field 'btnLandscapeGood' and method 'landscapeGood'");
    target.btnLandscapeGood = Utils.castView(view, R.id.btn_landscape_good, "field 'btnLandscapeGood'", ImageView.class);
    btnLandscapeGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landscapeGood();
      }
    });
    // Bound to showLandShare rather than showShare, so the landscape and portrait share buttons
    // can behave differently.
    view = Utils.findRequiredView(source, R.id.btn_landscape_share, "field 'btnLandscapeShare' and method 'showLandShare'");
    target.btnLandscapeShare = Utils.castView(view, R.id.btn_landscape_share, "field 'btnLandscapeShare'", ImageView.class);
    btnLandscapeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLandShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_landscape_collect, "field 'btnLandscapeCollect' and method 'collect'");
    target.btnLandscapeCollect = Utils.castView(view, R.id.btn_landscape_collect, "field 'btnLandscapeCollect'", ImageView.class);
    btnLandscapeCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.fullOperateLayout = Utils.findRequiredViewAsType(source, R.id.full_operate_layout, "field 'fullOperateLayout'", LinearLayout.class);
    // Field bottomProgress is bound to id bottom_sb_progress, a third seek bar besides sbProgress
    // and fullSbProgress.
    target.bottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_sb_progress, "field 'bottomProgress'", AppCompatSeekBar.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.layoutGameInfos = Utils.findRequiredViewAsType(source, R.id.layout_game_infos, "field 'layoutGameInfos'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layoutEmoji'", LinearLayout.class);
    target.layoutClick = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layoutClick'", LinearLayout.class);
    target.layoutAttitude = Utils.findRequiredViewAsType(source, R.id.layout_attitude, "field 'layoutAttitude'", RelativeLayout.class);
    target.adUserHead = Utils.findRequiredViewAsType(source, R.id.ad_user_head, "field 'adUserHead'", SimpleDraweeView.class);
    target.adVideoTitle = Utils.findRequiredViewAsType(source, R.id.ad_video_title, "field 'adVideoTitle'", TextView.class);
    target.layoutAdTitle = Utils.findRequiredViewAsType(source, R.id.layout_ad_title, "field 'layoutAdTitle'", RelativeLayout.class);
    target.iconAd = Utils.findRequiredViewAsType(source, R.id.icon_ad, "field 'iconAd'", TextView.class);
    target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
    target.adVideoDetail = Utils.findRequiredViewAsType(source, R.id.ad_video_detail, "field 'adVideoDetail'", TextView.class);
    target.adVideoStyle = Utils.findRequiredViewAsType(source, R.id.ad_video_style, "field 'adVideoStyle'", TextView.class);
    target.layoutAdGameInfos = Utils.findRequiredViewAsType(source, R.id.layout_ad_game_infos, "field 'layoutAdGameInfos'", LinearLayout.class);
    target.layoutAdAbout = Utils.findRequiredViewAsType(source, R.id.layout_ad_about, "field 'layoutAdAbout'", LinearLayout.class);
    target.btnAdDetail = Utils.findRequiredViewAsType(source, R.id.btn_ad_detail, "field 'btnAdDetail'", TextView.class);
    target.layoutAdIcon = Utils.findRequiredViewAsType(source, R.id.layout_ad_icon, "field 'layoutAdIcon'", LinearLayout.class);
    target.layoutCommentsContainer = Utils.findRequiredViewAsType(source, R.id.layout_comments_container, "field 'layoutCommentsContainer'", RelativeLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.commentHead = Utils.findRequiredViewAsType(source, R.id.comment_head, "field 'commentHead'", RelativeLayout.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    // panelRoot is typed as KPSwitchFSPanelLinearLayout from the kpswitch library, so a plain
    // LinearLayout at this id would fail the type check.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    // The send button is cast to TextView, not an image view, and its tap calls sendComment.
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'sendComment'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    btnSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The dismiss view is bound for its click only and has no field on the activity, so the
    // description mentions just the method closeComment.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'closeComment'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeComment();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation (CallSuper), or the activity's
   * fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local so the instance field can be cleared right away while the
    // fields below are still reached through the local.
    NewPlayActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // unbind must be called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, this binding no longer counts as active.
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so such code must not
    // run after unbind.
    target.videoView = null;
    target.btnPlayIcon = null;
    target.fullBack = null;
    target.fullMore = null;
    target.fullTitleBar = null;
    target.fullVideoTitle = null;
    target.fullBtnPlay = null;
    target.fullStartTime = null;
    target.fullBtnFullScreen = null;
    target.fullEndTime = null;
    target.fullSbProgress = null;
    target.fullControllerBar = null;
    target.fullBottomBar = null;
    target.videoContent = null;
    target.videoTitle = null;
    target.tagContainer = null;
    target.videoDetail = null;
    target.videoStyle = null;
    target.gameName = null;
    target.goodNum = null;
    target.commentNum = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.btnGood = null;
    target.btnComment = null;
    target.layoutContent = null;
    target.btnPlay = null;
    target.startTime = null;
    target.btnFullScreen = null;
    target.endTime = null;
    target.sbProgress = null;
    target.controllerBar = null;
    target.playMain = null;
    target.emojiHappy = null;
    target.emojiLaugh = null;
    target.emojiSad = null;
    target.emojiAngry = null;
    target.emojiSelect = null;
    target.btnGameEvent = null;
    target.userHead = null;
    target.btnLandscapeGood = null;
    target.btnLandscapeShare = null;
    target.btnLandscapeCollect = null;
    target.fullOperateLayout = null;
    target.bottomProgress = null;
    target.layoutTags = null;
    target.layoutGameInfos = null;
    target.layoutTitle = null;
    target.layoutEmoji = null;
    target.layoutClick = null;
    target.layoutAttitude = null;
    target.adUserHead = null;
    target.adVideoTitle = null;
    target.layoutAdTitle = null;
    target.iconAd = null;
    target.adName = null;
    target.adVideoDetail = null;
    target.adVideoStyle = null;
    target.layoutAdGameInfos = null;
    target.layoutAdAbout = null;
    target.btnAdDetail = null;
    target.layoutAdIcon = null;
    target.layoutCommentsContainer = null;
    target.layoutVideo = null;
    target.rvComment = null;
    target.commentHead = null;
    target.inputComment = null;
    target.panelRoot = null;
    target.btnSendComment = null;
    target.tvComment = null;
    target.refreshLayout = null;

    // Each listener is an anonymous class that captured the final target parameter; detaching it
    // stops the view from keeping the activity reachable through its listener, and clearing the
    // saved field drops this class's own reference.
    playIconView.setOnClickListener(null);
    playIconView = null;
    fullBackView.setOnClickListener(null);
    fullBackView = null;
    fullMoreView.setOnClickListener(null);
    fullMoreView = null;
    fullBtnPlayView.setOnClickListener(null);
    fullBtnPlayView = null;
    fullBtnFullScreenView.setOnClickListener(null);
    fullBtnFullScreenView = null;
    videoContentView.setOnClickListener(null);
    videoContentView = null;
    // Clearing the listener here also stops collect from being called through btnCollect; the
    // landscape collect view is detached separately below.
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnFullScreenView.setOnClickListener(null);
    btnFullScreenView = null;
    btnLandscapeGoodView.setOnClickListener(null);
    btnLandscapeGoodView = null;
    btnLandscapeShareView.setOnClickListener(null);
    btnLandscapeShareView = null;
    btnLandscapeCollectView.setOnClickListener(null);
    btnLandscapeCollectView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
    // The dismiss view is released only here, since it had a listener but no activity field to
    // null above.
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
  }
}
