/*
 * Binds two views of a RankFragment, a TabLayout with id rank_tabs and a ViewPager with id
 * rank_content, by looking them up in the given source view and writing them into the fragment's
 * fields. unbind() nulls those fields and drops its own target, so a second call throws
 * IllegalStateException.
 */
package com.welleto.promotion.rank.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  @UiThread
  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rank_tabs, "field 'tabLayout'", TabLayout.class);
    target.rankContent = Utils.findRequiredViewAsType(source, R.id.rank_content, "field 'rankContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rankContent = null;
  }
}
