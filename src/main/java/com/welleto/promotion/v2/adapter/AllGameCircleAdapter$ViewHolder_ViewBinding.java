/*
 * Wires the seven view fields of an AllGameCircleAdapter row holder to the views with matching ids
 * in the row view, and clears them on unbind. Six fields are looked up with a type check. divider
 * is fetched as a plain View. unbind may run only once: a repeat call throws IllegalStateException
 * because target was already nulled.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class AllGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllGameCircleAdapter.ViewHolder target;

  @UiThread
  public AllGameCircleAdapter$ViewHolder_ViewBinding(AllGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so the row layout
    // must provide all seven ids.
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.layoutJoin = Utils.findRequiredViewAsType(source, R.id.layout_join, "field 'layoutJoin'", LinearLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // findRequiredView checks only that the view exists, with no cast, since the field is declared
    // as View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGameCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the holder is released even though its
    // fields are reset one by one.
    this.target = null;

    target.gameCover = null;
    target.tvJoin = null;
    target.layoutJoin = null;
    target.gameName = null;
    target.gameType = null;
    target.main = null;
    target.divider = null;
  }
}
