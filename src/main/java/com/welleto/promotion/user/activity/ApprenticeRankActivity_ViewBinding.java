/*
 * Binds the rank screen's views into an ApprenticeRankActivity. The constructor looks up the top
 * bar, tab strip and pager by id under a root view and stores them in the activity's fields, and
 * unbind clears those fields again. Each lookup throws if the view is missing or has the wrong
 * type.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class ApprenticeRankActivity_ViewBinding implements Unbinder {
  private ApprenticeRankActivity target;

  @UiThread
  public ApprenticeRankActivity_ViewBinding(ApprenticeRankActivity target) {
    // With no root given, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprenticeRankActivity_ViewBinding(ApprenticeRankActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rank_tabs, "field 'tabLayout'", TabLayout.class);
    target.rankContent = Utils.findRequiredViewAsType(source, R.id.rank_content, "field 'rankContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprenticeRankActivity target = this.target;
    // A second unbind is refused, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.rankContent = null;
  }
}
