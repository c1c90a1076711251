/*
 * Binds WithdrawDetailsActivity's top bar and pull-to-refresh list from a root view, and nulls
 * those fields on unbind.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsActivity target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
    // The decor view is the search root, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has a different view class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.detailsList = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'detailsList'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.detailsList = null;
  }
}
