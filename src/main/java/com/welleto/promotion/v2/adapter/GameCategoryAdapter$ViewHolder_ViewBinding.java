/*
 * Attaches the six views of one game-category row to the fields of a
 * GameCategoryAdapter.ViewHolder, and clears them on unbind. Each lookup requires the id to exist
 * and the view to match the field's type. After one unbind, the binding is spent.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fangxu.library.DragContainer;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;

public class GameCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the fields are already cleared.
   */
  private GameCategoryAdapter.ViewHolder target;

  @UiThread
  public GameCategoryAdapter$ViewHolder_ViewBinding(GameCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryTag = Utils.findRequiredViewAsType(source, R.id.category_tag, "field 'categoryTag'", TextView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
    target.categoryMore = Utils.findRequiredViewAsType(source, R.id.category_more, "field 'categoryMore'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", MultiSnapRecyclerView.class);
    // This field is looked up by the id drag_recycler_view, not by one named after the field.
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", DragContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCategoryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTag = null;
    target.categoryTitle = null;
    target.categoryMore = null;
    target.layoutTitle = null;
    target.rvGame = null;
    target.dragContainer = null;
  }
}
