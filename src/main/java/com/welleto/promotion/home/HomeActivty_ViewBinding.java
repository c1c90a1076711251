/*
 * Copies the home_tab view from a HomeActivty layout into its tabHost field and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. unbind nulls the stored
 * target first, so calling it a second time throws IllegalStateException.
 */
package com.welleto.promotion.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v4.app.FragmentTabHost;
import com.welleto.promotion.R;

public class HomeActivty_ViewBinding implements Unbinder {
  private HomeActivty target;

  @UiThread
  public HomeActivty_ViewBinding(HomeActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivty_ViewBinding(HomeActivty target, View source) {
    this.target = target;

    // Throws if the layout has no home_tab view or if that view is not a FragmentTabHost.
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'tabHost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
  }
}
