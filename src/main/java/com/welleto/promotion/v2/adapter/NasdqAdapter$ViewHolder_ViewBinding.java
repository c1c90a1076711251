/*
 * Assigns the content text view of a NasdqAdapter.ViewHolder by an id lookup in source, failing if
 * the view is missing or not a TextView. unbind drops the target, throws when called a second
 * time, and nulls the field.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class NasdqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NasdqAdapter.ViewHolder target;

  @UiThread
  public NasdqAdapter$ViewHolder_ViewBinding(NasdqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NasdqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
