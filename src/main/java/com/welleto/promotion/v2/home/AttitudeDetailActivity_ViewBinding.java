/*
 * Binds an AttitudeDetailActivity's layout views to its fields. It wires two clicks through
 * debounced listeners: btn_back calls finishSelf and btn_send_comment calls send. Lookups run once
 * at construction from a root view. unbind nulls the fields, detaches both listeners and may run
 * only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class AttitudeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private AttitudeDetailActivity target;

  /**
   * These are kept apart from the activity's fields, which unbind nulls first, so that their
   * listeners can still be removed afterward.
   */
  private View btnBackView;

  private View btnSendCommentView;

  /**
   * Uses the window's decor view as the search root, so call this only after the content view is
   * set.
   */
  @UiThread
  public AttitudeDetailActivity_ViewBinding(AttitudeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttitudeDetailActivity_ViewBinding(final AttitudeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The icon ivBack and the clickable container btnBack have separate ids; only the container,
    // cast to RelativeLayout, receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvAttitude = Utils.findRequiredViewAsType(source, R.id.rv_attitude, "field 'rvAttitude'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment input and emoji button are bound without listeners here, so the only click this
    // binding sends to the activity for commenting is send.
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'send'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    btnSendCommentView = view;
    // Taps that arrive before the debouncing listener re-enables itself are dropped, so a quick
    // double tap calls send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    target.layoutSendComment = Utils.findRequiredViewAsType(source, R.id.layout_send_comment, "field 'layoutSendComment'", LinearLayout.class);
    // Required like every other lookup here: a missing id or a view that is not a RelativeLayout
    // throws IllegalStateException.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else means a repeated unbind throws at once and nulls
    // nothing twice.
    AttitudeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.rvAttitude = null;
    target.refreshLayout = null;
    target.inputComment = null;
    target.btnEmoji = null;
    target.btnSendComment = null;
    target.inputLayout = null;
    target.panelRoot = null;
    target.layoutSendComment = null;
    target.main_content = null;

    // The listeners hold the activity through the captured target, so they are detached to drop
    // that reference from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
