/*
 * Looks up the RecyclerView with id rank_list in the source view and stores it in
 * RankItemFragment.rankList. unbind() sets that field back to null and drops its target, so
 * calling it twice throws IllegalStateException.
 */
package com.welleto.promotion.rank.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class RankItemFragment_ViewBinding implements Unbinder {
  private RankItemFragment target;

  @UiThread
  public RankItemFragment_ViewBinding(RankItemFragment target, View source) {
    this.target = target;

    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankList = null;
  }
}
