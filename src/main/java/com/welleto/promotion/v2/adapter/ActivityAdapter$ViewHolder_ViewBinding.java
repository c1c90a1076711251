/*
 * Binds the twelve view fields of an ActivityAdapter.ViewHolder to views found by id inside a row
 * view, and clears them again on unbind. The constructor fills every field in one pass. Each
 * lookup fails when its id is missing or the view has another type, so this works only on a row
 * inflated from a layout that has all twelve ids. unbind clears the target reference before the
 * fields, so a second call throws.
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

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.ViewHolder target;

  /**
   * ActivityAdapter.ViewHolder skips binding for its header and footer views, so this constructor
   * runs only for normal event rows.
   */
  @UiThread
  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gameTitle = Utils.findRequiredViewAsType(source, R.id.game_title, "field 'gameTitle'", TextView.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", SimpleDraweeView.class);
    target.rateIcon = Utils.findRequiredViewAsType(source, R.id.rate_icon, "field 'rateIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameGuide = Utils.findRequiredViewAsType(source, R.id.game_guide, "field 'gameGuide'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.gameEventState = Utils.findRequiredViewAsType(source, R.id.game_event_state, "field 'gameEventState'", TextView.class);
    target.gameMain = Utils.findRequiredViewAsType(source, R.id.game_main, "field 'gameMain'", RelativeLayout.class);
    target.gameState = Utils.findRequiredViewAsType(source, R.id.game_state, "field 'gameState'", TextView.class);
    target.iconDot = Utils.findRequiredViewAsType(source, R.id.icon_dot, "field 'iconDot'", ImageView.class);
    // The field gameActivitying is tied to the id game_activiting only by this line, so renaming
    // either one means changing it here too.
    target.gameActivitying = Utils.findRequiredViewAsType(source, R.id.game_activiting, "field 'gameActivitying'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // A repeated unbind lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCover = null;
    target.gameTitle = null;
    target.gameIcon = null;
    target.rateIcon = null;
    target.gameName = null;
    target.gameGuide = null;
    target.layoutInfo = null;
    target.gameEventState = null;
    target.gameMain = null;
    target.gameState = null;
    target.iconDot = null;
    target.gameActivitying = null;
  }
}
