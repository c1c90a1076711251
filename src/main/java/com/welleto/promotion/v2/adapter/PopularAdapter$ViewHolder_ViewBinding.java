/*
 * Fills the seven view fields of a PopularAdapter.ViewHolder from a video tile view, and later
 * clears them. The constructor finds each view by id and assigns it to the holder. unbind nulls
 * the same fields and may run once per binding. The holder creates this binding only for tile
 * views, not for the shared header.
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

public class PopularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularAdapter.ViewHolder target;

  @UiThread
  public PopularAdapter$ViewHolder_ViewBinding(PopularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source has no view with that id or the
    // view is of another type, so a tile layout missing any id fails as soon as a holder is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImage'", SimpleDraweeView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'mainContent'", RelativeLayout.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.gameTagIcon = Utils.findRequiredViewAsType(source, R.id.game_tag_icon, "field 'gameTagIcon'", TextView.class);
    target.gameStudio = Utils.findRequiredViewAsType(source, R.id.game_studio, "field 'gameStudio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularAdapter.ViewHolder target = this.target;
    // Once target is cleared, any further unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.itemImage = null;
    target.mainContent = null;
    target.watchNum = null;
    target.main = null;
    target.gameTagIcon = null;
    target.gameStudio = null;
  }
}
