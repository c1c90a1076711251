/*
 * Connects RedMoneyFragment's view fields and its two click handlers to views found under a given
 * root, and undoes this in unbind. The close button both fills btnClose and calls close().
 * btn_open only routes clicks to openRedMoney() and has no field of its own. The two clickable
 * views are kept so unbind can detach their listeners after nulling the fragment's fields, and a
 * second unbind throws because target is nulled first.
 */
package com.welleto.promotion.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class RedMoneyFragment_ViewBinding implements Unbinder {
  private RedMoneyFragment target;

  private View closeView;

  private View openView;

  @UiThread
  public RedMoneyFragment_ViewBinding(final RedMoneyFragment target, View source) {
    this.target = target;

    View privateView;
    // Lookup and cast are separate because the same view is also kept as closeView and given a
    // listener.
    privateView = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'close'");
    target.btnClose = Utils.castView(privateView, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeView = privateView;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls close() once.
    privateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.openArea = Utils.findRequiredViewAsType(source, R.id.red_money_open_area, "field 'openArea'", LinearLayout.class);
    target.notOpenArea = Utils.findRequiredViewAsType(source, R.id.red_money_not_open_area, "field 'notOpenArea'", FrameLayout.class);
    target.redMoneyArea = Utils.findRequiredViewAsType(source, R.id.red_money_area, "field 'redMoneyArea'", FrameLayout.class);
    target.redMoneyTitle = Utils.findRequiredViewAsType(source, R.id.red_money_title, "field 'redMoneyTitle'", TextView.class);
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.red_money_type, "field 'moneyType'", TextView.class);
    target.redMoney = Utils.findRequiredViewAsType(source, R.id.red_money, "field 'redMoney'", TextView.class);
    target.redPocketTitle = Utils.findRequiredViewAsType(source, R.id.red_pocket_title, "field 'redPocketTitle'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    privateView = Utils.findRequiredView(source, R.id.btn_open, "method 'openRedMoney'");
    openView = privateView;
    // Debouncing here works alongside the fragment's canRequest flag; both keep rapid taps from
    // sending a second accept request.
    privateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRedMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.openArea = null;
    target.notOpenArea = null;
    target.redMoneyArea = null;
    target.redMoneyTitle = null;
    target.moneyType = null;
    target.redMoney = null;
    target.redPocketTitle = null;
    target.contentView = null;

    // Detaching the listeners drops their references to the fragment, which was captured as the
    // final target parameter.
    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
