/*
 * Points the gameTag field of a HotGameTypesAdapter.ViewHolder at the TextView with id game_tag
 * under the given root, and nulls it again in unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class HotGameTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGameTypesAdapter.ViewHolder target;

  @UiThread
  public HotGameTypesAdapter$ViewHolder_ViewBinding(HotGameTypesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source holds no game_tag view, so the row layout must contain one.
    target.gameTag = Utils.findRequiredViewAsType(source, R.id.game_tag, "field 'gameTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGameTypesAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTag = null;
  }
}
