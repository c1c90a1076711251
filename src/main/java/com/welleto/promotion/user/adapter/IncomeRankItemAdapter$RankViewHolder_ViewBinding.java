/*
 * Connects a rank row holder's four view fields (money, user name, rank number and avatar) to
 * views found by id in the row layout; unbind later nulls them together with the held reference.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class IncomeRankItemAdapter$RankViewHolder_ViewBinding implements Unbinder {
  private IncomeRankItemAdapter.RankViewHolder target;

  @UiThread
  public IncomeRankItemAdapter$RankViewHolder_ViewBinding(IncomeRankItemAdapter.RankViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must contain all four views.
    target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'username'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'num'", TextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headerImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeRankItemAdapter.RankViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.username = null;
    target.num = null;
    target.headerImg = null;
  }
}
