/*
 * Wires a GameDetailActivity to the views in its layout and clears that wiring again. The
 * constructor looks up each required view by its R.id in a source view tree, casts it to the
 * declared type and stores it in a field of the activity. Eight of those views also get click
 * listeners that call an activity method. The view references behind those listeners are kept in
 * this object, so unbind() can later detach the listeners and null every activity field. The
 * constructor must run before the activity touches any bound field, and unbind() may run only once
 * per instance.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fangxu.library.DragContainer;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.GameAboutTextVew;

/**
 * Implements Unbinder, so whoever holds this object releases all bindings through one unbind()
 * call.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value is what marks the bindings as already
   * cleared.
   */
  private GameDetailActivity target;

  /**
   * Each click-bound view is kept here, separately from the activity's field, so unbind() can
   * still reach the view after the activity fields are nulled and remove its listener.
   */
  private View btnBackView;
  private View btnShareView;
  private View btnGameOrderView;
  private View btnApplyCircleView;
  private View btnCreateTopicView;
  private View btnMoreTopicView;
  private View btnRemarkView;
  private View btnSendCommentView;

  /**
   * Binds against the activity's whole window by passing its decor view as the search root, so any
   * id in the content layout is found. The window must already have its content set, or the
   * required lookups fail.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the click-bound views, which need both a field cast and a
    // listener, so each is looked up once and used for both.
    View view;
    // The quoted text is only used in the failure message, so a bad id reports "field 'bgBlur'"
    // rather than a bare id number.
    target.bgBlur = Utils.findRequiredViewAsType(source, R.id.bg_blur, "field 'bgBlur'", SimpleDraweeView.class);
    // No type is given, so statusBar stays a plain View and needs no cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the method, because this one view backs both a
    // field and a click handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    // castView checks the already-found view against ImageView; a mismatch fails here with the
    // field name in the message.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a second tap that arrives while one is still being handled, so
    // finishSelf() is not called twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // From here on, plain lookups follow the same rule: each id must exist in source and match the
    // class given, or construction throws.
    target.circleName = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleName'", TextView.class);
    target.circleAbout = Utils.findRequiredViewAsType(source, R.id.circle_about, "field 'circleAbout'", TextView.class);
    target.layoutCollection = Utils.findRequiredViewAsType(source, R.id.layout_collection, "field 'layoutCollection'", LinearLayout.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameSubName = Utils.findRequiredViewAsType(source, R.id.game_sub_name, "field 'gameSubName'", TextView.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.gameScoreOrganization = Utils.findRequiredViewAsType(source, R.id.game_score_organization, "field 'gameScoreOrganization'", TextView.class);
    target.layoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.layout_placeholder, "field 'layoutPlaceholder'", LinearLayout.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.gameLanguage = Utils.findRequiredViewAsType(source, R.id.game_language, "field 'gameLanguage'", TextView.class);
    // Bound as a FlexboxLayout, so the layout must declare a FlexboxLayout for this id and not
    // some other container.
    target.gamePlatform = Utils.findRequiredViewAsType(source, R.id.game_platform, "field 'gamePlatform'", FlexboxLayout.class);
    // The id here is camelCase, unlike the snake_case ids around it; the string must match the
    // layout exactly or the lookup fails.
    target.gameOrderOrRelease = Utils.findRequiredViewAsType(source, R.id.gameOrderOrRelease, "field 'gameOrderOrRelease'", TextView.class);
    // Same field-plus-click pattern as btnBack: one lookup, a typed cast, a kept reference and a
    // listener that calls orderGame().
    view = Utils.findRequiredView(source, R.id.btn_game_order, "field 'btnGameOrder' and method 'orderGame'");
    target.btnGameOrder = Utils.castView(view, R.id.btn_game_order, "field 'btnGameOrder'", TextView.class);
    btnGameOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderGame();
      }
    });
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.game_time, "field 'gameTime'", TextView.class);
    target.gameDeveloper = Utils.findRequiredViewAsType(source, R.id.game_developer, "field 'gameDeveloper'", TextView.class);
    target.gamePublisher = Utils.findRequiredViewAsType(source, R.id.game_publisher, "field 'gamePublisher'", TextView.class);
    // Bound to the custom GameAboutTextVew class, so the layout must use that exact view type at
    // this id.
    target.gameAboutContent = Utils.findRequiredViewAsType(source, R.id.game_about_content, "field 'gameAboutContent'", GameAboutTextVew.class);
    target.scrollviewInfo = Utils.findRequiredViewAsType(source, R.id.scrollview_info, "field 'scrollviewInfo'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_circle, "field 'btnApplyCircle' and method 'applyCircle'");
    target.btnApplyCircle = Utils.castView(view, R.id.btn_apply_circle, "field 'btnApplyCircle'", TextView.class);
    btnApplyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCircle();
      }
    });
    target.layoutApplyHeads = Utils.findRequiredViewAsType(source, R.id.layout_apply_heads, "field 'layoutApplyHeads'", RelativeLayout.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.apply_num, "field 'applyNum'", TextView.class);
    target.layoutApplayed = Utils.findRequiredViewAsType(source, R.id.layout_applayed, "field 'layoutApplayed'", RelativeLayout.class);
    target.layoutApplying = Utils.findRequiredViewAsType(source, R.id.layout_applying, "field 'layoutApplying'", LinearLayout.class);
    target.layoutApplyCircle = Utils.findRequiredViewAsType(source, R.id.layout_apply_circle, "field 'layoutApplyCircle'", RelativeLayout.class);
    target.btnJoined = Utils.findRequiredViewAsType(source, R.id.btn_joined, "field 'btnJoined'", TextView.class);
    target.layoutHeads = Utils.findRequiredViewAsType(source, R.id.layout_heads, "field 'layoutHeads'", RelativeLayout.class);
    target.joinedNumber = Utils.findRequiredViewAsType(source, R.id.joined_number, "field 'joinedNumber'", TextView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
    target.layoutFriends = Utils.findRequiredViewAsType(source, R.id.layout_friends, "field 'layoutFriends'", LinearLayout.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", TextView.class);
    target.tvTopicHead = Utils.findRequiredViewAsType(source, R.id.tv_topic_head, "field 'tvTopicHead'", TextView.class);
    // The listener calls the activity's creteTopic() method by this exact name; renaming it in the
    // activity means changing this call too.
    view = Utils.findRequiredView(source, R.id.btn_create_topic, "field 'btnCreateTopic' and method 'creteTopic'");
    // This clickable view is cast to a LinearLayout, not a button type, so the whole container
    // receives the tap.
    target.btnCreateTopic = Utils.castView(view, R.id.btn_create_topic, "field 'btnCreateTopic'", LinearLayout.class);
    btnCreateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.creteTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_topic, "field 'btnMoreTopic' and method 'goTopicMore'");
    target.btnMoreTopic = Utils.castView(view, R.id.btn_more_topic, "field 'btnMoreTopic'", LinearLayout.class);
    btnMoreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTopicMore();
      }
    });
    target.layoutTopicHead = Utils.findRequiredViewAsType(source, R.id.layout_topic_head, "field 'layoutTopicHead'", RelativeLayout.class);
    // rvTopic must be a MultiSnapRecyclerView in the layout; a plain RecyclerView at this id fails
    // the type check.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", MultiSnapRecyclerView.class);
    target.dragRecyclerView = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragRecyclerView'", DragContainer.class);
    target.layoutCircle = Utils.findRequiredViewAsType(source, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    // dividerLine, like shadows and shadow below, is kept as an untyped View.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.layoutStick = Utils.findRequiredViewAsType(source, R.id.layout_stick, "field 'layoutStick'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shadows = Utils.findRequiredView(source, R.id.shadows, "field 'shadows'");
    // Tapping btnRemark calls doAttitude(); the activity method name and the view id do not share
    // a name, so search by either when tracing the handler.
    view = Utils.findRequiredView(source, R.id.btn_remark, "field 'btnRemark' and method 'doAttitude'");
    target.btnRemark = Utils.castView(view, R.id.btn_remark, "field 'btnRemark'", ImageView.class);
    btnRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAttitude();
      }
    });
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", RelativeLayout.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    // The last click-bound view; its listener calls sendComment() through the same debouncing
    // wrapper as the others.
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'sendComment'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    btnSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    // panelRoot must be the keyboard-panel layout type from the kpswitch library for the cast to
    // succeed.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    target.layoutSendComment = Utils.findRequiredViewAsType(source, R.id.layout_send_comment, "field 'layoutSendComment'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind() must call this version, or fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameDetailActivity target = this.target;
    // A second call finds target already null and throws, for example unbind(); unbind(); fails on
    // the second call before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field nulling, so even if a later step throws, another
    // unbind() still reports the bindings as cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds views
    // after unbinding. A field added to the constructor needs a matching line here.
    target.bgBlur = null;
    target.statusBar = null;
    target.btnBack = null;
    target.title = null;
    target.btnShare = null;
    target.circleName = null;
    target.circleAbout = null;
    target.layoutCollection = null;
    target.gameCover = null;
    target.gameName = null;
    target.gameSubName = null;
    target.gameScore = null;
    target.gameScoreOrganization = null;
    target.layoutPlaceholder = null;
    target.gameType = null;
    target.gameLanguage = null;
    target.gamePlatform = null;
    target.gameOrderOrRelease = null;
    target.btnGameOrder = null;
    target.gameTime = null;
    target.gameDeveloper = null;
    target.gamePublisher = null;
    target.gameAboutContent = null;
    target.scrollviewInfo = null;
    target.btnApplyCircle = null;
    target.layoutApplyHeads = null;
    target.applyNum = null;
    target.layoutApplayed = null;
    target.layoutApplying = null;
    target.layoutApplyCircle = null;
    target.btnJoined = null;
    target.layoutHeads = null;
    target.joinedNumber = null;
    target.friendName = null;
    target.layoutFriends = null;
    target.btnJoin = null;
    target.tvTopicHead = null;
    target.btnCreateTopic = null;
    target.btnMoreTopic = null;
    target.layoutTopicHead = null;
    target.rvTopic = null;
    target.dragRecyclerView = null;
    target.layoutCircle = null;
    target.layoutGame = null;
    target.tab = null;
    target.dividerLine = null;
    target.layoutStick = null;
    target.appbar = null;
    target.vpContent = null;
    target.layoutEmpty = null;
    target.refreshLayout = null;
    target.shadows = null;
    target.btnRemark = null;
    target.layoutRemark = null;
    target.shadow = null;
    target.inputComment = null;
    target.btnEmoji = null;
    target.btnSendComment = null;
    target.inputLayout = null;
    target.panelRoot = null;
    target.layoutSendComment = null;

    // Each listener captures the final target activity, so removing it breaks the link from the
    // view tree back to the activity. The saved view fields are then dropped as well.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnGameOrderView.setOnClickListener(null);
    btnGameOrderView = null;
    btnApplyCircleView.setOnClickListener(null);
    btnApplyCircleView = null;
    btnCreateTopicView.setOnClickListener(null);
    btnCreateTopicView = null;
    btnMoreTopicView.setOnClickListener(null);
    btnMoreTopicView = null;
    btnRemarkView.setOnClickListener(null);
    btnRemarkView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
