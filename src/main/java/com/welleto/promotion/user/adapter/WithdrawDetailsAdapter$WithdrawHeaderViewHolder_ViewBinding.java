/*
 * Ties the withdraw details header holder to its two total fields, income and withdrawn amount,
 * which are found by id in the header layout, and releases both on unbind.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class WithdrawDetailsAdapter$WithdrawHeaderViewHolder_ViewBinding implements Unbinder {
  private WithdrawDetailsAdapter.WithdrawHeaderViewHolder target;

  @UiThread
  public WithdrawDetailsAdapter$WithdrawHeaderViewHolder_ViewBinding(
      WithdrawDetailsAdapter.WithdrawHeaderViewHolder target, View source) {
    this.target = target;

    // The withdrawMoney field takes the view with id withdraw_count. Both lookups throw if a view
    // is missing or is not a TextView.
    target.incomeCount = Utils.findRequiredViewAsType(source, R.id.income_count, "field 'incomeCount'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_count, "field 'withdrawMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsAdapter.WithdrawHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeCount = null;
    target.withdrawMoney = null;
  }
}
