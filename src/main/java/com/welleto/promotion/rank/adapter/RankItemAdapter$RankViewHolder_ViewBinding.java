/*
 * Does the same for a RankViewHolder's three TextViews. The constructor looks up the money, phone
 * and rank-number views by id in one row's layout and stores them on the holder. unbind clears
 * them and the holder reference, and throws if called twice.
 */
package com.welleto.promotion.rank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class RankItemAdapter$RankViewHolder_ViewBinding implements Unbinder {
  private RankItemAdapter.RankViewHolder target;

  @UiThread
  public RankItemAdapter$RankViewHolder_ViewBinding(RankItemAdapter.RankViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view is not a
    // TextView.
    target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'phone'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankItemAdapter.RankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.phone = null;
    target.num = null;
  }
}
