/*
 * Fills the four view fields of the video-topic row holder from the inflated row by id, and nulls
 * them on unbind. A binding is built once per holder. unbind clears the stored holder along with
 * the fields, so calling it a second time throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class GameSplendidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameSplendidAdapter.ViewHolder target;

  @UiThread
  public GameSplendidAdapter$ViewHolder_ViewBinding(GameSplendidAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has another type, naming the field in
    // its message.
    target.gameTag = Utils.findRequiredViewAsType(source, R.id.game_tag, "field 'gameTag'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.btnCheckAll = Utils.findRequiredViewAsType(source, R.id.btn_check_all, "field 'btnCheckAll'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSplendidAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before nulling the fields makes any repeated unbind hit the
    // exception above.
    this.target = null;

    target.gameTag = null;
    target.rvVideo = null;
    target.btnCheckAll = null;
    target.main = null;
  }
}
