/*
 * Finds the date, nasdq and dowjones TextViews by id in an ExponentAdapter.ViewHolder when
 * constructed, and sets all three back to null on unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class ExponentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExponentAdapter.ViewHolder target;

  @UiThread
  public ExponentAdapter$ViewHolder_ViewBinding(ExponentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.nasdq = Utils.findRequiredViewAsType(source, R.id.nasdq, "field 'nasdq'", TextView.class);
    target.dowjones = Utils.findRequiredViewAsType(source, R.id.dowjones, "field 'dowjones'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExponentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.nasdq = null;
    target.dowjones = null;
  }
}
