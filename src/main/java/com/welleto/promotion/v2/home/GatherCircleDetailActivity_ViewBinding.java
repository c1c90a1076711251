/*
 * Connects GatherCircleDetailActivity's view fields to views found by resource id under a root
 * view, and sends clicks on seven of those views to activity methods through debounced listeners.
 * The one-argument constructor uses the activity window's decor view as the root and passes it to
 * the two-argument constructor, which does every lookup in order. Every lookup is required: a
 * missing id or a view of the wrong class makes the constructor throw. The seven clickable views
 * are also kept in this object's own fields, so that unbind can detach their listeners after it
 * has nulled every activity field.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;

/**
 * One instance serves one activity. The target field doubles as the "still bound" marker, and the
 * seven View fields let the same instance undo the click wiring later.
 */
public class GatherCircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here means the bindings are already
   * cleared, and unbind checks it to refuse a second call.
   */
  private GatherCircleDetailActivity target;

  /**
   * Refers to the same view object as target.btnBack. It is kept as a plain View here because
   * unbind nulls the activity field first and still needs this reference to remove the listener.
   */
  private View viewBtnBack;

  private View viewBtnShare;

  private View viewBtnApplyCircle;

  private View viewBtnMoreTopic;

  private View viewBtnMoreGame;

  private View viewBtnRemark;

  private View viewBtnSendComment;

  @UiThread
  public GatherCircleDetailActivity_ViewBinding(GatherCircleDetailActivity target) {
    // The decor view holds whatever content the activity has set, so this constructor only
    // succeeds after the layout is in place. Called before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherCircleDetailActivity_ViewBinding(final GatherCircleDetailActivity target,
      View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns an
    // instance, but the activity fields assigned before the failure keep their views.
    this.target = target;

    // Reused as a temporary for each clickable view, which needs three things from one lookup: the
    // typed activity field, the saved View field and the listener.
    View view;
    // If the id is absent under source, findRequiredViewAsType throws IllegalStateException, and
    // it also fails when the found view is not a SimpleDraweeView. The quoted text is used only to
    // name the field in that error.
    target.bgBlur = Utils.findRequiredViewAsType(source, R.id.bg_blur, "field 'bgBlur'", SimpleDraweeView.class);
    target.bgPoster = Utils.findRequiredViewAsType(source, R.id.bg_poster, "field 'bgPoster'", SimpleDraweeView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the click method, so a missing id reports which
    // binding failed. The view is found once here, then cast and wired in the next steps.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    // castView checks the already-found view against ImageView and throws on a mismatch. It does
    // not search again.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is re-enabled
    // on a later main-thread frame. Its enabled flag is shared by every such listener, so tapping
    // back and share within the same frame runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, so the handler
        // does not read the field that unbind nulls. Unbind stops these calls by removing the
        // listener instead.
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.circleName = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleName'", TextView.class);
    target.circleAbout = Utils.findRequiredViewAsType(source, R.id.circle_about, "field 'circleAbout'", TextView.class);
    // Field btnApplyCircle is typed TextView, so the view with this id must be a TextView or a
    // subclass of it, or the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_apply_circle, "field 'btnApplyCircle' and method 'applyCircle'");
    target.btnApplyCircle = Utils.castView(view, R.id.btn_apply_circle, "field 'btnApplyCircle'", TextView.class);
    viewBtnApplyCircle = view;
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
    target.layoutCircle = Utils.findRequiredViewAsType(source, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", RelativeLayout.class);
    target.tvTopicHead = Utils.findRequiredViewAsType(source, R.id.tv_topic_head, "field 'tvTopicHead'", TextView.class);
    // Here a LinearLayout is the click target. Any view can carry a listener, so the clickable
    // element is a whole layout and not a button widget.
    view = Utils.findRequiredView(source, R.id.btn_more_topic, "field 'btnMoreTopic' and method 'goTopicMore'");
    target.btnMoreTopic = Utils.castView(view, R.id.btn_more_topic, "field 'btnMoreTopic'", LinearLayout.class);
    viewBtnMoreTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTopicMore();
      }
    });
    target.layoutTopicHead = Utils.findRequiredViewAsType(source, R.id.layout_topic_head, "field 'layoutTopicHead'", RelativeLayout.class);
    // The cast requires the view to be a MultiSnapRecyclerView itself or a subclass of it. A plain
    // RecyclerView with this id would throw.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", MultiSnapRecyclerView.class);
    target.dragRecyclerView = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragRecyclerView'", DragContainer.class);
    target.tvGameHead = Utils.findRequiredViewAsType(source, R.id.tv_game_head, "field 'tvGameHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_game, "field 'btnMoreGame' and method 'goGameMore'");
    target.btnMoreGame = Utils.castView(view, R.id.btn_more_game, "field 'btnMoreGame'", LinearLayout.class);
    viewBtnMoreGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGameMore();
      }
    });
    target.layoutGameHead = Utils.findRequiredViewAsType(source, R.id.layout_game_head, "field 'layoutGameHead'", RelativeLayout.class);
    // Typed only as RecyclerView, so any RecyclerView subclass under this id passes the cast.
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.dragGame = Utils.findRequiredViewAsType(source, R.id.drag_game, "field 'dragGame'", DragContainer.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    // Like statusBar, shadows and shadow, this view is bound without a type check.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.layoutStick = Utils.findRequiredViewAsType(source, R.id.layout_stick, "field 'layoutStick'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shadows = Utils.findRequiredView(source, R.id.shadows, "field 'shadows'");
    view = Utils.findRequiredView(source, R.id.btn_remark, "field 'btnRemark' and method 'doAttitude'");
    target.btnRemark = Utils.castView(view, R.id.btn_remark, "field 'btnRemark'", ImageView.class);
    viewBtnRemark = view;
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
    // This is the last of the seven clickable views. Its saved reference is released at the end of
    // unbind, like the other six.
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'sendComment'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    viewBtnSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    // The cast requires this library panel class. A layout that declares a plain LinearLayout
    // under this id makes the constructor throw.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    target.layoutSendComment = Utils.findRequiredViewAsType(source, R.id.layout_send_comment, "field 'layoutSendComment'", LinearLayout.class);
    target.layoutCollection = Utils.findRequiredViewAsType(source, R.id.layout_collection, "field 'layoutCollection'", LinearLayout.class);
    target.noticeOneImage = Utils.findRequiredViewAsType(source, R.id.notice_one_image, "field 'noticeOneImage'", SimpleDraweeView.class);
    target.noticeOneLabel = Utils.findRequiredViewAsType(source, R.id.notice_one_label, "field 'noticeOneLabel'", TextView.class);
    target.noticeOneTitle = Utils.findRequiredViewAsType(source, R.id.notice_one_title, "field 'noticeOneTitle'", TextView.class);
    target.layoutNoticeOne = Utils.findRequiredViewAsType(source, R.id.layout_notice_one, "field 'layoutNoticeOne'", RelativeLayout.class);
    target.noticeTwoImage = Utils.findRequiredViewAsType(source, R.id.notice_two_image, "field 'noticeTwoImage'", SimpleDraweeView.class);
    target.noticeTwoLabel = Utils.findRequiredViewAsType(source, R.id.notice_two_label, "field 'noticeTwoLabel'", TextView.class);
    target.noticeTwoTitle = Utils.findRequiredViewAsType(source, R.id.notice_two_title, "field 'noticeTwoTitle'", TextView.class);
    target.layoutNoticeTwo = Utils.findRequiredViewAsType(source, R.id.layout_notice_two, "field 'layoutNoticeTwo'", RelativeLayout.class);
    target.layoutRecommendCircle = Utils.findRequiredViewAsType(source, R.id.layout_recommend_circle, "field 'layoutRecommendCircle'", RelativeLayout.class);
    target.layoutTopic = Utils.findRequiredViewAsType(source, R.id.layout_topic, "field 'layoutTopic'", RelativeLayout.class);
    // Last lookup. No binding in this constructor is optional, so the layout must contain every id
    // above for the activity to open.
    target.notices = Utils.findRequiredViewAsType(source, R.id.notices, "field 'notices'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and then clears it before touching any views. A second unbind
    // call then sees null and fails fast instead of clearing things twice.
    GatherCircleDetailActivity target = this.target;
    // A repeated unbind throws rather than returning quietly, so each instance may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. The views stay in the window; only these
    // fields stop pointing at them.
    target.bgBlur = null;
    target.bgPoster = null;
    target.statusBar = null;
    target.btnBack = null;
    target.title = null;
    target.btnShare = null;
    target.circleName = null;
    target.circleAbout = null;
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
    target.layoutCircle = null;
    target.tvNotice = null;
    target.layoutNotice = null;
    target.tvTopicHead = null;
    target.btnMoreTopic = null;
    target.layoutTopicHead = null;
    target.rvTopic = null;
    target.dragRecyclerView = null;
    target.tvGameHead = null;
    target.btnMoreGame = null;
    target.layoutGameHead = null;
    target.rvGame = null;
    target.dragGame = null;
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
    target.layoutCollection = null;
    target.noticeOneImage = null;
    target.noticeOneLabel = null;
    target.noticeOneTitle = null;
    target.layoutNoticeOne = null;
    target.noticeTwoImage = null;
    target.noticeTwoLabel = null;
    target.noticeTwoTitle = null;
    target.layoutNoticeTwo = null;
    target.layoutRecommendCircle = null;
    target.layoutTopic = null;
    target.notices = null;

    // The listeners are removed through the saved View fields because the matching activity fields
    // were just nulled. A constructed instance always has all seven set, so none is null here on
    // the first unbind.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnApplyCircle.setOnClickListener(null);
    viewBtnApplyCircle = null;
    viewBtnMoreTopic.setOnClickListener(null);
    viewBtnMoreTopic = null;
    viewBtnMoreGame.setOnClickListener(null);
    viewBtnMoreGame = null;
    viewBtnRemark.setOnClickListener(null);
    viewBtnRemark = null;
    viewBtnSendComment.setOnClickListener(null);
    viewBtnSendComment = null;
  }
}
