/*
 * Hooks IncomeRankItemFragment's list and empty-notice views through ButterKnife: the constructor
 * finds both by id in the inflated layout and assigns them to the fragment, and unbind sets them
 * back to null.
 */
package com.welleto.promotion.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.R;

public class IncomeRankItemFragment_ViewBinding implements Unbinder {
  private IncomeRankItemFragment target;

  @UiThread
  public IncomeRankItemFragment_ViewBinding(IncomeRankItemFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw.
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", PullToRefreshRecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'emptyList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeRankItemFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankList = null;
    target.emptyList = null;
  }
}
