/*
 * Connects a withdraw-history header holder to its layout through ButterKnife: the constructor
 * looks up the count TextView in the inflated row and stores it on the holder, and unbind later
 * clears that reference.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class WithdrawHistoryAdapter$WithdrawHeaderViewHolder_ViewBinding implements Unbinder {
  private WithdrawHistoryAdapter.WithdrawHeaderViewHolder target;

  @UiThread
  public WithdrawHistoryAdapter$WithdrawHeaderViewHolder_ViewBinding(WithdrawHistoryAdapter.WithdrawHeaderViewHolder target,
      View source) {
    this.target = target;

    target.incomeCount = Utils.findRequiredViewAsType(source, R.id.withdraw_count, "field 'incomeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawHistoryAdapter.WithdrawHeaderViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeCount = null;
  }
}
