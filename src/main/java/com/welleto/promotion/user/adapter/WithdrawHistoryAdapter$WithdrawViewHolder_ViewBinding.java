/*
 * Attaches the five views of a withdraw-history row to a WithdrawViewHolder: the constructor finds
 * each view by id in the row and assigns it to the holder's field, and unbind nulls the same
 * fields so the holder no longer points at those views.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class WithdrawHistoryAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
  private WithdrawHistoryAdapter.WithdrawViewHolder target;

  @UiThread
  public WithdrawHistoryAdapter$WithdrawViewHolder_ViewBinding(WithdrawHistoryAdapter.WithdrawViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawHistoryAdapter.WithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.status = null;
    target.date = null;
    target.title = null;
    target.content = null;
  }
}
