/*
 * Binds the two view fields of a GameContentAdapter.ViewHolder, an inner RecyclerView and the root
 * layout, to views found in an inflated page. ButterKnife.bind creates it, and unbind releases
 * both fields exactly once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class GameContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameContentAdapter.ViewHolder target;

  @UiThread
  public GameContentAdapter$ViewHolder_ViewBinding(GameContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if rv_game is absent from source or is not a RecyclerView.
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameContentAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGame = null;
    target.main = null;
  }
}
