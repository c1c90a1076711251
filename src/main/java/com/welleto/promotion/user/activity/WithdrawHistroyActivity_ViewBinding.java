/*
 * Binds WithdrawHistroyActivity's top bar, empty-state prompt and pull-to-refresh list from a root
 * view, and nulls them again on unbind.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class WithdrawHistroyActivity_ViewBinding implements Unbinder {
  private WithdrawHistroyActivity target;

  @UiThread
  public WithdrawHistroyActivity_ViewBinding(WithdrawHistroyActivity target) {
    // Searches the decor view, so the activity's content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawHistroyActivity_ViewBinding(WithdrawHistroyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.detailsList = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'detailsList'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawHistroyActivity target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.prompt = null;
    target.detailsList = null;
  }
}
