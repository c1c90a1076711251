/*
 * Binds a TopBar's three views by looking each one up by id in a source view and casting it to
 * ImageView or TextView, then clears them on unbind. The one-argument constructor uses the TopBar
 * itself as the source. Unbind works once, because it nulls the stored target first.
 */
package com.welleto.promotion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class TopBar_ViewBinding implements Unbinder {
  private TopBar target;

  @UiThread
  public TopBar_ViewBinding(TopBar target) {
    this(target, target);
  }

  @UiThread
  public TopBar_ViewBinding(TopBar target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails here instead of leaving
    // the field null.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_left, "field 'btnLeft'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_right, "field 'btnRight'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBar target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.title = null;
  }
}
