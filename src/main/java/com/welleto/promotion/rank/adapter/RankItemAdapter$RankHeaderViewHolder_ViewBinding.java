/*
 * Fills and clears the six TextView fields of a RankHeaderViewHolder. ButterKnife.bind in the
 * holder's constructor creates this object. It looks up each view by id in the inflated header
 * layout and assigns it to the matching field. unbind later drops the holder reference and nulls
 * those fields.
 */
package com.welleto.promotion.rank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class RankItemAdapter$RankHeaderViewHolder_ViewBinding implements Unbinder {
  private RankItemAdapter.RankHeaderViewHolder target;

  @UiThread
  public RankItemAdapter$RankHeaderViewHolder_ViewBinding(RankItemAdapter.RankHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not a TextView, so the layout and these ids must stay in step.
    target.championMoney = Utils.findRequiredViewAsType(source, R.id.champion_money, "field 'championMoney'", TextView.class);
    target.championPhone = Utils.findRequiredViewAsType(source, R.id.champion_phone, "field 'championPhone'", TextView.class);
    target.runupMoney = Utils.findRequiredViewAsType(source, R.id.run_up_money, "field 'runupMoney'", TextView.class);
    target.runupPhone = Utils.findRequiredViewAsType(source, R.id.run_up_phone, "field 'runupPhone'", TextView.class);
    target.thirdPlacMoney = Utils.findRequiredViewAsType(source, R.id.third_place_money, "field 'thirdPlacMoney'", TextView.class);
    target.thirdPlacPhone = Utils.findRequiredViewAsType(source, R.id.third_place_phone, "field 'thirdPlacPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankItemAdapter.RankHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.championMoney = null;
    target.championPhone = null;
    target.runupMoney = null;
    target.runupPhone = null;
    target.thirdPlacMoney = null;
    target.thirdPlacPhone = null;
  }
}
