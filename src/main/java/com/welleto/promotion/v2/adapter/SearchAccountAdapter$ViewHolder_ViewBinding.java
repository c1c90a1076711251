/*
 * Assigns the head, name and brief fields of a SearchAccountAdapter.ViewHolder from an item view
 * by resource ID, and nulls them on unbind so the holder lets go of those views.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class SearchAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAccountAdapter.ViewHolder target;

  @UiThread
  public SearchAccountAdapter$ViewHolder_ViewBinding(SearchAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the view is missing or of another
    // type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAccountAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.brief = null;
  }
}
