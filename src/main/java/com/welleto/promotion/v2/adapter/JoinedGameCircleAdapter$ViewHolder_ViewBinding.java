/*
 * Connects each widget field of a JoinedGameCircleAdapter.ViewHolder to the view with the matching
 * id inside the row's root view, and clears those fields again when the bindings are released. The
 * constructor uses Butter Knife's required lookups, so a missing id or a view of the wrong class
 * fails at bind time instead of leaving a null field. unbind may run only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class JoinedGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinedGameCircleAdapter.ViewHolder target;

  @UiThread
  public JoinedGameCircleAdapter$ViewHolder_ViewBinding(JoinedGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.iconJoin = Utils.findRequiredViewAsType(source, R.id.icon_join, "field 'iconJoin'", ImageView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.layoutJoin = Utils.findRequiredViewAsType(source, R.id.layout_join, "field 'layoutJoin'", LinearLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // The divider is bound as a plain View with no type check, because callers only change its
    // visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedGameCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference before the fields makes a second unbind hit the check above
    // and throw, rather than nulling an already released holder again.
    this.target = null;

    target.gameCover = null;
    target.iconJoin = null;
    target.tvJoin = null;
    target.layoutJoin = null;
    target.gameName = null;
    target.gameType = null;
    target.main = null;
    target.divider = null;
  }
}
