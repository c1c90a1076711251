/*
 * Binds the ten view fields of a GameCategoryMoreAdapter.ViewHolder to the views inside one
 * inflated item layout. ButterKnife.bind creates it, passing the holder and the holder's root
 * view. It keeps the holder until unbind, which nulls every field it set, and it can be used only
 * once.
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

public class GameCategoryMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private GameCategoryMoreAdapter.ViewHolder target;

  @UiThread
  public GameCategoryMoreAdapter$ViewHolder_ViewBinding(GameCategoryMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's class; if the id is missing or
    // the type differs, ButterKnife throws, using the quoted field description in the message.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCategoryMoreAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here instead of silently nulling the fields of an already
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views, so the holder no longer
    // keeps that view tree alive.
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
  }
}
