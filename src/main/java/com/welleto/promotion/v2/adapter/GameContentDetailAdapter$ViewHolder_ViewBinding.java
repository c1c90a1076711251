/*
 * Looks up each view of a GameContentDetailAdapter.ViewHolder's row layout by resource id, stores
 * it in the holder's fields, and clears those fields again on unbind. The constructor runs from
 * the holder's own constructor through ButterKnife.bind, so a missing or mistyped view fails when
 * the holder is built rather than at first use. The binding keeps the holder in target so that
 * unbind can reach it exactly once.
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
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;

public class GameContentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks bindings that are already
   * cleared.
   */
  private GameContentDetailAdapter.ViewHolder target;

  @UiThread
  public GameContentDetailAdapter$ViewHolder_ViewBinding(GameContentDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class; the quoted field name only
    // labels the error raised when the view is absent or of the wrong type.
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gamePlatform = Utils.findRequiredViewAsType(source, R.id.game_platform, "field 'gamePlatform'", FlexboxLayout.class);
    target.gamePlatformCount = Utils.findRequiredViewAsType(source, R.id.game_platform_count, "field 'gamePlatformCount'", TextView.class);
    target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", LinearLayout.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.gameScoreOrganization = Utils.findRequiredViewAsType(source, R.id.game_score_organization, "field 'gameScoreOrganization'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // divider is looked up as a plain View, so no class check applies to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameContentDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching target first, through the local copy, lets the fields be cleared while the binding
    // is already marked as spent.
    this.target = null;

    target.gameCover = null;
    target.gamePlatform = null;
    target.gamePlatformCount = null;
    target.layoutPlatform = null;
    target.gameType = null;
    target.gameName = null;
    target.layoutInfo = null;
    target.gameScore = null;
    target.gameScoreOrganization = null;
    target.main = null;
    target.divider = null;
  }
}
