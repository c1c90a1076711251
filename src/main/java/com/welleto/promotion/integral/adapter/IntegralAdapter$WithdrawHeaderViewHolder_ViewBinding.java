/*
 * Binds the two header TextViews of IntegralAdapter.WithdrawHeaderViewHolder from its item view
 * and clears them again. The constructor looks up each view by id in source and stores it in the
 * holder's fields. unbind nulls those fields and drops the holder reference, so it can run only
 * once.
 */
package com.welleto.promotion.integral.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class IntegralAdapter$WithdrawHeaderViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.WithdrawHeaderViewHolder target;

  @UiThread
  public IntegralAdapter$WithdrawHeaderViewHolder_ViewBinding(
      IntegralAdapter.WithdrawHeaderViewHolder target, View source) {
    this.target = target;

    target.incomeCount = Utils.findRequiredViewAsType(source, R.id.income_count, "field 'incomeCount'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_count, "field 'withdrawMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.WithdrawHeaderViewHolder target = this.target;
    // A second unbind call reaches this check and throws, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeCount = null;
    target.withdrawMoney = null;
  }
}
