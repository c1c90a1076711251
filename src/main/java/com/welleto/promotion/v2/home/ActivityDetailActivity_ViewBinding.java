/*
 * Looks up the views of an ActivityDetailActivity's layout and stores them in that activity's
 * fields. It also wires four clickable views to activity methods through debounced listeners:
 * share to share, back to finishSelf, feedback to feedback and cancel to cancelUpload. All lookups
 * happen at construction, starting from one root view. unbind later nulls every field and detaches
 * the four listeners. The binding holds the activity from construction until unbind, and unbind
 * may run only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a null here makes any later
   * unbind throw.
   */
  private ActivityDetailActivity target;

  /**
   * The four clickable views are kept here because unbind nulls the activity's own fields before
   * it detaches listeners, so those fields can no longer reach the views at that point.
   */
  private View btnShareView;

  private View btnBackView;

  private View btnFeedbackView;

  private View btnCancelView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's content
   * view is set, or the required lookups below will throw.
   */
  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, with the quoted description naming the field, so the layout and the
   * activity's field types must change together.
   */
  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fetched as a plain View and cast separately because the same instance is also stored for
    // unbind; the description names both the field and the click method, so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    // Butter Knife's debouncing listener ignores taps that arrive before it has re-enabled itself,
    // so a fast double tap calls share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.share();
      }
    });
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bottomLayoutGameUnderway = Utils.findRequiredViewAsType(source, R.id.bottom_layout_game_underway, "field 'bottomLayoutGameUnderway'", LinearLayout.class);
    target.tvBottomJoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_bottom_join_number, "field 'tvBottomJoinNumber'", TextView.class);
    target.tvBottomGameActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_bottom_game_activity_status, "field 'tvBottomGameActivityStatus'", TextView.class);
    target.tvBottomIntegral = Utils.findRequiredViewAsType(source, R.id.tv_bottom_integral, "field 'tvBottomIntegral'", TextView.class);
    // The field named main is filled from the view with id root.
    target.main = Utils.findRequiredViewAsType(source, R.id.root, "field 'main'", RelativeLayout.class);
    target.btnBottomJoinActivity = Utils.findRequiredViewAsType(source, R.id.btn_bottom_join_activity, "field 'btnBottomJoinActivity'", RelativeLayout.class);
    target.bottomJoinStatus = Utils.findRequiredViewAsType(source, R.id.icon_bottom_join_status, "field 'bottomJoinStatus'", ImageView.class);
    target.layoutShareTip = Utils.findRequiredViewAsType(source, R.id.layout_share_tip, "field 'layoutShareTip'", LinearLayout.class);
    target.sharePoint = Utils.findRequiredViewAsType(source, R.id.share_point, "field 'sharePoint'", TextView.class);
    // Bound with no type check or cast, so any view class with this id is accepted.
    target.crossLine = Utils.findRequiredView(source, R.id.cross_line, "field 'crossLine'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishSelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'feedback'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", ImageView.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.feedback();
      }
    });
    target.floatGameIcon = Utils.findRequiredViewAsType(source, R.id.float_game_icon, "field 'floatGameIcon'", SimpleDraweeView.class);
    target.floatBtnAttendActivity = Utils.findRequiredViewAsType(source, R.id.float_btn_attend_activity, "field 'floatBtnAttendActivity'", TextView.class);
    target.floatGameName = Utils.findRequiredViewAsType(source, R.id.float_game_name, "field 'floatGameName'", TextView.class);
    target.floatTagContainer = Utils.findRequiredViewAsType(source, R.id.float_tag_container, "field 'floatTagContainer'", FlexboxLayout.class);
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'floatLayout'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The cancel view is cast to TextView, unlike the other three clickable views, which are
    // ImageViews.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelUpload'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelUpload();
      }
    });
    target.layoutUploadProgress = Utils.findRequiredViewAsType(source, R.id.layout_upload_progress, "field 'layoutUploadProgress'", RelativeLayout.class);
  }

  /**
   * Takes target and clears it first, so a second call, for example from both onDestroy and
   * another teardown path, fails with IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnShare = null;
    target.rvVideos = null;
    target.refreshLayout = null;
    target.bottomLayoutGameUnderway = null;
    target.tvBottomJoinNumber = null;
    target.tvBottomGameActivityStatus = null;
    target.tvBottomIntegral = null;
    target.main = null;
    target.btnBottomJoinActivity = null;
    target.bottomJoinStatus = null;
    target.layoutShareTip = null;
    target.sharePoint = null;
    target.crossLine = null;
    target.topBar = null;
    target.btnBack = null;
    target.btnFeedback = null;
    target.floatGameIcon = null;
    target.floatBtnAttendActivity = null;
    target.floatGameName = null;
    target.floatTagContainer = null;
    target.floatLayout = null;
    target.tvProgress = null;
    target.btnCancel = null;
    target.layoutUploadProgress = null;

    // Each anonymous listener captures the final target, so leaving a listener attached would keep
    // the activity reachable from its views after unbind.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
