/*
 * Points the gameCover image view and the gameName text view of a HotGamesAdapter.ViewHolder at
 * the game_cover and game_name views under the given root, and nulls both in unbind.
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

public class HotGamesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGamesAdapter.ViewHolder target;

  @UiThread
  public HotGamesAdapter$ViewHolder_ViewBinding(HotGamesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    // Each lookup throws if its id is missing under source, so the item layout must hold both
    // views.
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGamesAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCover = null;
    target.gameName = null;
  }
}
