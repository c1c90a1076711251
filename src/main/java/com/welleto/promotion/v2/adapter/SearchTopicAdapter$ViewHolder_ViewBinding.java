/*
 * Fills the topic and main fields of a SearchTopicAdapter.ViewHolder with views found by ID in the
 * item view, and nulls them on unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class SearchTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTopicAdapter.ViewHolder target;

  @UiThread
  public SearchTopicAdapter$ViewHolder_ViewBinding(SearchTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view throws, naming the field.
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicAdapter.ViewHolder target = this.target;
    // Rejects an unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic = null;
    target.main = null;
  }
}
