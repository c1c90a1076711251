/*
 * Finds the content TextView by id in a DowjonesAdapter.ViewHolder when constructed, and sets it
 * back to null on unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class DowjonesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DowjonesAdapter.ViewHolder target;

  @UiThread
  public DowjonesAdapter$ViewHolder_ViewBinding(DowjonesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if R.id.content is missing or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DowjonesAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
