/*
 * Fills the remark, amount and time text views of a MoneyDetailAdapter.ViewHolder by looking them
 * up by id in source. unbind later drops the target reference and nulls the fields. Each lookup
 * fails if the id is missing or the view is not a TextView, which is why MoneyDetailAdapter skips
 * binding for its header view.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class MoneyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailAdapter.ViewHolder target;

  @UiThread
  public MoneyDetailAdapter$ViewHolder_ViewBinding(MoneyDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvMoneyNumber = null;
    target.time = null;
  }
}
