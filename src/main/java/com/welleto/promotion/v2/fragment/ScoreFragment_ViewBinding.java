/*
 * Connects a ScoreFragment to the views of its inflated layout. The constructor looks up nine
 * required views by id and stores them on the fragment's fields. It attaches debounced click
 * listeners so that the money row calls intoMoneyDetail, the store row calls intoDuiBa and the tip
 * text calls intoScoreTip. Those three clickable views are also held here, so unbind can detach
 * their listeners. unbind clears the target first, nulls every view field on the fragment and then
 * removes the listeners.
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

public class ScoreFragment_ViewBinding implements Unbinder {
  private ScoreFragment target;

  private View layoutMoneyView;

  private View layoutStoreView;

  /**
   * One field per clickable view; unbind uses each of them to remove the click listener after the
   * fragment's field has been set to null.
   */
  private View btnScoreTipView;

  /**
   * Only a two-argument form exists, so the caller supplies the root; ScoreFragment passes the
   * view it has just inflated.
   */
  @UiThread
  public ScoreFragment_ViewBinding(final ScoreFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target; the description string names
    // the field and method so a lookup failure is reported against them.
    View view;
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_money, "field 'layoutMoney' and method 'intoMoneyDetail'");
    target.layoutMoney = Utils.castView(view, R.id.layout_money, "field 'layoutMoney'", RelativeLayout.class);
    layoutMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoMoneyDetail();
      }
    });
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_store, "field 'layoutStore' and method 'intoDuiBa'");
    target.layoutStore = Utils.castView(view, R.id.layout_store, "field 'layoutStore'", RelativeLayout.class);
    layoutStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoDuiBa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score_tip, "field 'btnScoreTip' and method 'intoScoreTip'");
    target.btnScoreTip = Utils.castView(view, R.id.btn_score_tip, "field 'btnScoreTip'", TextView.class);
    btnScoreTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoScoreTip();
      }
    });
    // The last lookup; if an earlier required view is missing, the constructor fails before this
    // field is assigned.
    target.shareSlogan = Utils.findRequiredViewAsType(source, R.id.share_slogan, "field 'shareSlogan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of dereferencing listener views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoney = null;
    target.tvMoney = null;
    target.tvMoneyNumber = null;
    target.layoutMoney = null;
    target.ivStore = null;
    target.tvStore = null;
    target.layoutStore = null;
    target.btnScoreTip = null;
    target.shareSlogan = null;

    // These listeners would otherwise keep forwarding clicks to the fragment's handlers after the
    // binding is cleared.
    layoutMoneyView.setOnClickListener(null);
    layoutMoneyView = null;
    layoutStoreView.setOnClickListener(null);
    layoutStoreView = null;
    btnScoreTipView.setOnClickListener(null);
    btnScoreTipView = null;
  }
}
