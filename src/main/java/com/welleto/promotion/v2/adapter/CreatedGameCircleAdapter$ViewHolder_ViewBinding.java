/*
 * Fills the three view fields of a CreatedGameCircleAdapter.ViewHolder by id when constructed, and
 * sets them back to null on unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class CreatedGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreatedGameCircleAdapter.ViewHolder target;

  @UiThread
  public CreatedGameCircleAdapter$ViewHolder_ViewBinding(CreatedGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another type.
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'layoutCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedGameCircleAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.gameCover = null;
    target.layoutCover = null;
  }
}
