/*
 * Binds the name, cover and root layout of a followed-circle tile to
 * FollowingGameCircleAdapter.ViewHolder and releases them again. The constructor runs first, and a
 * single unbind call then nulls the fields and the holder.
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

public class FollowingGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowingGameCircleAdapter.ViewHolder target;

  @UiThread
  public FollowingGameCircleAdapter$ViewHolder_ViewBinding(FollowingGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so layout changes
    // that drop these ids fail at bind time.
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingGameCircleAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.gameCover = null;
    target.main = null;
  }
}
