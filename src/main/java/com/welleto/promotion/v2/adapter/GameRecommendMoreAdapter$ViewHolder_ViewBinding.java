/*
 * Binds each view field of the recommend-more row holder to the view with the matching id in the
 * inflated row, and clears those fields again on unbind. The constructor stores the holder and
 * fills its fields. unbind nulls the fields and the stored holder. A binding is created once per
 * holder and may be unbound once; a second unbind throws because the stored holder is already
 * null.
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

public class GameRecommendMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private GameRecommendMoreAdapter.ViewHolder target;

  @UiThread
  public GameRecommendMoreAdapter$ViewHolder_ViewBinding(GameRecommendMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // using the quoted field description in its message. So a layout that drops or retypes one of
    // these ids fails here, when the holder is created, not later when the row is bound.
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gamePlatform = Utils.findRequiredViewAsType(source, R.id.game_platform, "field 'gamePlatform'", FlexboxLayout.class);
    target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", LinearLayout.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.gameScoreOrganization = Utils.findRequiredViewAsType(source, R.id.game_score_organization, "field 'gameScoreOrganization'", TextView.class);
    target.gameRemark = Utils.findRequiredViewAsType(source, R.id.game_remark, "field 'gameRemark'", TextView.class);
    target.fromRecommend = Utils.findRequiredViewAsType(source, R.id.from_recommend, "field 'fromRecommend'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so this.target can be cleared before the fields are
    // nulled through the copy.
    GameRecommendMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first means any later unbind call reaches the exception above
    // instead of nulling fields twice.
    this.target = null;

    target.gameCover = null;
    target.gamePlatform = null;
    target.layoutPlatform = null;
    target.gameType = null;
    target.gameName = null;
    target.layoutInfo = null;
    target.gameScore = null;
    target.gameScoreOrganization = null;
    target.gameRemark = null;
    target.fromRecommend = null;
    target.main = null;
  }
}
