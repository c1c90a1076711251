/*
 * Connects a PlayActivity to the views of its layout and sends their clicks to the activity's
 * handler methods. The constructor finds each view by resource id inside a source view and stores
 * it in a field of the activity. For a clickable view, it also keeps the view in a field of this
 * binder and attaches a debounced listener that calls one activity method. unbind reverses both
 * steps: it clears the activity's view fields, then detaches every listener and drops the binder's
 * own view references. A binder can be unbound only once, and the activity's view fields are null
 * after that.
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

/**
 * Holds the bound activity and each clicked view so that unbind can undo exactly what the
 * constructor set up. target is non-null from construction until the first unbind call, and a null
 * target marks a binding that has already been cleared.
 */
public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * Kept only so that unbind can remove its click listener. btn_play_icon, full_btn_play and
   * btn_play all call playOrPause, so play and pause can be triggered from three places.
   */
  private View btnPlayIconView;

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

  private View emptyCommentView;

  /**
   * btn_dismiss has no matching field in the activity, so this reference is the only handle to it
   * and is used solely to detach its listener.
   */
  private View btnDismissView;

  /**
   * Uses the window's decor view as the source, so every id must resolve somewhere in the
   * activity's window. Call this after the content view is set, or the required lookups throw.
   */
  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. If an id is missing from source, or its view has the wrong type,
   * the lookup throws an IllegalStateException that names the field or method from the description
   * string. A layout change that drops or retypes a view therefore fails here instead of later
   * with a null.
   */
  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup, so one raw View can be cast into the activity field,
    // saved in a binder field and given a listener.
    View view;
    // A view with no click handler is found and cast in one call, and the binder keeps no
    // reference to it.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoTextureView.class);
    view = Utils.findRequiredView(source, R.id.btn_play_icon, "field 'btnPlayIcon' and method 'playOrPause'");
    target.btnPlayIcon = Utils.castView(view, R.id.btn_play_icon, "field 'btnPlayIcon'", ImageView.class);
    btnPlayIconView = view;
    // DebouncingOnClickListener passes a click to doClick and ignores further clicks until it
    // re-enables on the main thread, so a quick double tap does not run the handler twice. The
    // listener captures target, which is why the parameter is final and why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playOrPause();
      }
    });
    // The back arrow in the full-screen title bar calls back with no argument.
    view = Utils.findRequiredView(source, R.id.full_back, "field 'fullBack' and method 'back'");
    target.fullBack = Utils.castView(view, R.id.full_back, "field 'fullBack'", ImageView.class);
    fullBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_more, "field 'fullMore' and method 'showFullMore'");
    target.fullMore = Utils.castView(view, R.id.full_more, "field 'fullMore'", ImageView.class);
    fullMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFullMore();
      }
    });
    // The full-screen title bar, controller bar and bottom bar are plain containers; the activity
    // decides when they are shown.
    target.fullTitleBar = Utils.findRequiredViewAsType(source, R.id.full_title_bar, "field 'fullTitleBar'", RelativeLayout.class);
    target.fullVideoTitle = Utils.findRequiredViewAsType(source, R.id.full_video_title, "field 'fullVideoTitle'", TextView.class);
    // The second view wired to playOrPause, on the full-screen controller bar. The handler gets no
    // sign of which of the three play buttons was pressed.
    view = Utils.findRequiredView(source, R.id.full_btn_play, "field 'fullBtnPlay' and method 'playOrPause'");
    target.fullBtnPlay = Utils.castView(view, R.id.full_btn_play, "field 'fullBtnPlay'", ImageButton.class);
    fullBtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playOrPause();
      }
    });
    target.fullStartTime = Utils.findRequiredViewAsType(source, R.id.full_start_time, "field 'fullStartTime'", TextView.class);
    // fullScreen is also bound to btn_full_screen further down, so the full-screen and normal
    // controller bars share one toggle handler.
    view = Utils.findRequiredView(source, R.id.full_btn_full_screen, "field 'fullBtnFullScreen' and method 'fullScreen'");
    target.fullBtnFullScreen = Utils.castView(view, R.id.full_btn_full_screen, "field 'fullBtnFullScreen'", ImageView.class);
    fullBtnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    target.fullEndTime = Utils.findRequiredViewAsType(source, R.id.full_end_time, "field 'fullEndTime'", TextView.class);
    target.fullSbProgress = Utils.findRequiredViewAsType(source, R.id.full_sb_progress, "field 'fullSbProgress'", AppCompatSeekBar.class);
    target.fullControllerBar = Utils.findRequiredViewAsType(source, R.id.full_controller_bar, "field 'fullControllerBar'", RelativeLayout.class);
    target.fullBottomBar = Utils.findRequiredViewAsType(source, R.id.full_bottom_bar, "field 'fullBottomBar'", RelativeLayout.class);
    // The video container itself is a click target, so a tap anywhere on it calls showWidget
    // rather than a handler tied to a button.
    view = Utils.findRequiredView(source, R.id.video_content, "field 'videoContent' and method 'showWidget'");
    target.videoContent = Utils.castView(view, R.id.video_content, "field 'videoContent'", RelativeLayout.class);
    videoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showWidget();
      }
    });
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    // tagContainer is a FlexboxLayout, so tag views added to it wrap onto new rows; this binder
    // adds no children.
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", FlexboxLayout.class);
    target.videoDetail = Utils.findRequiredViewAsType(source, R.id.video_detail, "field 'videoDetail'", TextView.class);
    target.videoStyle = Utils.findRequiredViewAsType(source, R.id.video_style, "field 'videoStyle'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    // collect is also called from btn_landscape_collect, so the portrait and landscape collect
    // buttons run the same handler.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'collect'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect();
      }
    });
    // Sharing uses two different handlers: showShare for this button and showLandShare for the
    // landscape one.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'showShare'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShare();
      }
    });
    // btnGood is bound with no listener, so unlike btn_landscape_good its clicks are not sent
    // anywhere by this binder.
    target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'goComment'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", ImageView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goComment();
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The third view wired to playOrPause, on the normal controller bar.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'playOrPause'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playOrPause();
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'fullScreen'");
    target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
    btnFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", AppCompatSeekBar.class);
    target.controllerBar = Utils.findRequiredViewAsType(source, R.id.controller_bar, "field 'controllerBar'", RelativeLayout.class);
    target.playMain = Utils.findRequiredViewAsType(source, R.id.play_main, "field 'playMain'", LinearLayout.class);
    // Five LottieAnimationView fields for the emoji reactions are bound with no click handlers of
    // their own.
    target.emojiHappy = Utils.findRequiredViewAsType(source, R.id.emoji_happy, "field 'emojiHappy'", LottieAnimationView.class);
    target.emojiLaugh = Utils.findRequiredViewAsType(source, R.id.emoji_laugh, "field 'emojiLaugh'", LottieAnimationView.class);
    target.emojiSad = Utils.findRequiredViewAsType(source, R.id.emoji_sad, "field 'emojiSad'", LottieAnimationView.class);
    target.emojiAngry = Utils.findRequiredViewAsType(source, R.id.emoji_angry, "field 'emojiAngry'", LottieAnimationView.class);
    target.emojiSelect = Utils.findRequiredViewAsType(source, R.id.emoji_select, "field 'emojiSelect'", LottieAnimationView.class);
    // The field name and the id differ here: btnGameEvent is looked up by R.id.game_event, and
    // only the id matters to the lookup.
    target.btnGameEvent = Utils.findRequiredViewAsType(source, R.id.game_event, "field 'btnGameEvent'", MarqueeTextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    // landscapeGood has its own handler, separate from btnGood, which has none.
    view = Utils.findRequiredView(source, R.id.btn_landscape_good, "field 'btnLandscapeGood' and method 'landscapeGood'");
    target.btnLandscapeGood = Utils.castView(view, R.id.btn_landscape_good, "field 'btnLandscapeGood'", ImageView.class);
    btnLandscapeGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.landscapeGood();
      }
    });
    // showLandShare serves the landscape share button only.
    view = Utils.findRequiredView(source, R.id.btn_landscape_share, "field 'btnLandscapeShare' and method 'showLandShare'");
    target.btnLandscapeShare = Utils.castView(view, R.id.btn_landscape_share, "field 'btnLandscapeShare'", ImageView.class);
    btnLandscapeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLandShare();
      }
    });
    // The second route into collect, alongside btn_collect.
    view = Utils.findRequiredView(source, R.id.btn_landscape_collect, "field 'btnLandscapeCollect' and method 'collect'");
    target.btnLandscapeCollect = Utils.castView(view, R.id.btn_landscape_collect, "field 'btnLandscapeCollect'", ImageView.class);
    btnLandscapeCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect();
      }
    });
    target.fullOperateLayout = Utils.findRequiredViewAsType(source, R.id.full_operate_layout, "field 'fullOperateLayout'", LinearLayout.class);
    // bottomProgress comes from R.id.bottom_sb_progress, a third seek bar apart from sbProgress
    // and fullSbProgress.
    target.bottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_sb_progress, "field 'bottomProgress'", AppCompatSeekBar.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.layoutGameInfos = Utils.findRequiredViewAsType(source, R.id.layout_game_infos, "field 'layoutGameInfos'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layoutEmoji'", LinearLayout.class);
    target.layoutClick = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layoutClick'", LinearLayout.class);
    target.layoutAttitude = Utils.findRequiredViewAsType(source, R.id.layout_attitude, "field 'layoutAttitude'", RelativeLayout.class);
    // The ad views, from adUserHead through layoutAdIcon, are bound without listeners, so
    // btnAdDetail's clicks are not routed by this binder.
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
    // The comment list, the input box and the keyboard panel are bound as fields only; any adapter
    // or panel behaviour is set up by the activity.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.commentHead = Utils.findRequiredViewAsType(source, R.id.comment_head, "field 'commentHead'", RelativeLayout.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    // The send button is a TextView, and a tap calls sendComment.
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'sendComment'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    btnSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-comment placeholder is a clickable LinearLayout, and a tap calls sendSofa instead
    // of sendComment.
    view = Utils.findRequiredView(source, R.id.empty_comment, "field 'emptyComment' and method 'sendSofa'");
    target.emptyComment = Utils.castView(view, R.id.empty_comment, "field 'emptyComment'", LinearLayout.class);
    emptyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSofa();
      }
    });
    // Only a method is bound here. The description names no field, so the view is not cast and the
    // activity gets no reference to btn_dismiss.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'closeComment'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeComment();
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires, so that
   * the activity fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and nulled before any cleanup. A second call then hits the
    // null check and throws, instead of calling setOnClickListener on binder fields already set to
    // null.
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here every bound view field of the activity is null, and any activity code that runs
    // after unbind must not touch those fields.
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
    target.emptyComment = null;

    // Listener removal covers all 17 clickable views, including btn_dismiss, which had no activity
    // field to clear.
    btnPlayIconView.setOnClickListener(null);
    // Clearing the listener drops the anonymous listener and the activity it captured. Nulling the
    // binder field then releases the binder's hold on the view.
    btnPlayIconView = null;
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
    emptyCommentView.setOnClickListener(null);
    emptyCommentView = null;
    // Each new clickable binding added to the constructor needs a matching pair of lines here, or
    // its listener keeps calling the activity after unbind.
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
  }
}
