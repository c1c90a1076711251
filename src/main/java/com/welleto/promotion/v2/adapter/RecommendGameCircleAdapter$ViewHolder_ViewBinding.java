/*
 * Sets the gameName and gameCover fields of a RecommendGameCircleAdapter.ViewHolder from child
 * views of an item view, and nulls them again on unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class RecommendGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGameCircleAdapter.ViewHolder target;

  @UiThread
  public RecommendGameCircleAdapter$ViewHolder_ViewBinding(RecommendGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that ID or the view
    // is of another type.
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGameCircleAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; it nulls target, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.gameCover = null;
  }
}
