/*
 * Fills the seven view fields of the video-card holder from the inflated card by id, and nulls
 * them again on unbind. The constructor stores the holder and looks up each view.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so a broken
 * layout fails when the holder is created. unbind clears the stored holder first, so calling it
 * twice throws instead of clearing the fields again.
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

public class GameSplendidVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private GameSplendidVideoAdapter.ViewHolder target;

  @UiThread
  public GameSplendidVideoAdapter$ViewHolder_ViewBinding(GameSplendidVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", SimpleDraweeView.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
    target.iconPerson = Utils.findRequiredViewAsType(source, R.id.icon_person, "field 'iconPerson'", ImageView.class);
    target.gameStudio = Utils.findRequiredViewAsType(source, R.id.game_studio, "field 'gameStudio'", TextView.class);
    target.itemMainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'itemMainContent'", RelativeLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSplendidVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is rejected by the check above.
    this.target = null;

    target.itemImg = null;
    target.watchNum = null;
    target.iconPerson = null;
    target.gameStudio = null;
    target.itemMainContent = null;
    target.itemTitle = null;
    target.main = null;
  }
}
