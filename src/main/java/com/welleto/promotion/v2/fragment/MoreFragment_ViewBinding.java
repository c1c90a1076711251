/*
 * Binds the views of MoreFragment's layout to its fields and routes taps on three rows to its
 * handlers. The constructor looks up each view in source and stores it on target. For the three
 * clickable RelativeLayout rows it also keeps the view locally and attaches a click listener that
 * calls intoMoneyDetail, intoDuiBa or intoFeedback. unbind must be called once, after
 * construction, to null every bound field and detach the three listeners.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared, so a second unbind throws.
   */
  private MoreFragment target;

  /**
   * Kept apart from target.layoutMoney so that unbind can still remove this view's click listener
   * after the fragment's fields have been nulled.
   */
  private View layoutMoneyView;

  private View layoutStoreView;

  private View layoutFeedbackView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.iconArrow1 = Utils.findRequiredViewAsType(source, R.id.icon_arrow1, "field 'iconArrow1'", ImageView.class);
    // The lookup is split into findRequiredView plus castView so the untyped view can also receive
    // the listener. The message names both the field and the method because a single missing id
    // breaks both.
    view = Utils.findRequiredView(source, R.id.layout_money, "field 'layoutMoney' and method 'intoMoneyDetail'");
    target.layoutMoney = Utils.castView(view, R.id.layout_money, "field 'layoutMoney'", RelativeLayout.class);
    layoutMoneyView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a fast double tap opens the money detail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intoMoneyDetail();
      }
    });
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'iconArrow'", ImageView.class);
    target.shareSlogan = Utils.findRequiredViewAsType(source, R.id.share_slogan, "field 'shareSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_store, "field 'layoutStore' and method 'intoDuiBa'");
    target.layoutStore = Utils.castView(view, R.id.layout_store, "field 'layoutStore'", RelativeLayout.class);
    layoutStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intoDuiBa();
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.iconArrow4 = Utils.findRequiredViewAsType(source, R.id.icon_arrow4, "field 'iconArrow4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'intoFeedback'");
    target.layoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intoFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field first means the check below throws on any
    // second call.
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoney = null;
    target.tvMoney = null;
    target.tvMoneyNumber = null;
    target.iconArrow1 = null;
    target.layoutMoney = null;
    target.ivStore = null;
    target.tvStore = null;
    target.iconArrow = null;
    target.shareSlogan = null;
    target.layoutStore = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.iconArrow4 = null;
    target.layoutFeedback = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment through the
    // captured target, so these views no longer keep it reachable.
    layoutMoneyView.setOnClickListener(null);
    layoutMoneyView = null;
    layoutStoreView.setOnClickListener(null);
    layoutStoreView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
  }
}
