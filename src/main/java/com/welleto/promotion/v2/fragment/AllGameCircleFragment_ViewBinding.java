/*
 * Connects AllGameCircleFragment's three view fields to views looked up by id in the inflated
 * layout, and clears them on unbind.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.welleto.promotion.R;

public class AllGameCircleFragment_ViewBinding implements Unbinder {
  private AllGameCircleFragment target;

  @UiThread
  public AllGameCircleFragment_ViewBinding(AllGameCircleFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the id under source and casts the view to the
    // given class; if the view is missing, it fails with a message naming the field.
    target.rvAllGameCircle = Utils.findRequiredViewAsType(source, R.id.rv_all_game_circle, "field 'rvAllGameCircle'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGameCircleFragment target = this.target;
    // Unbinding works only once: target is then null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllGameCircle = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
  }
}
