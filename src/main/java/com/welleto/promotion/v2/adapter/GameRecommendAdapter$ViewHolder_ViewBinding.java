/*
 * Fills a GameRecommendAdapter.ViewHolder's fields with the views of its row layout, found by
 * resource id, and nulls them again when unbound. It is created from the holder's constructor
 * through ButterKnife.bind, so a layout missing any of these ids fails as soon as the holder is
 * built.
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
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;

public class GameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private GameRecommendAdapter.ViewHolder target;

  @UiThread
  public GameRecommendAdapter$ViewHolder_ViewBinding(GameRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    // layoutPlatform must be a FlexboxLayout here, matching the holder field that the adapter
    // fills with platform icons.
    target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", FlexboxLayout.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.gameScoreOrganization = Utils.findRequiredViewAsType(source, R.id.game_score_organization, "field 'gameScoreOrganization'", TextView.class);
    // fromRecommend must exist in the row layout even for rows where the adapter leaves it empty.
    target.fromRecommend = Utils.findRequiredViewAsType(source, R.id.from_recommend, "field 'fromRecommend'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCover = null;
    target.layoutPlatform = null;
    target.gameType = null;
    target.gameName = null;
    target.layoutInfo = null;
    target.gameScore = null;
    target.gameScoreOrganization = null;
    target.fromRecommend = null;
    target.main = null;
  }
}
