/*
 * Binds the topic search row holder's title text and clickable container by id, and clears both on
 * unbind, throwing if unbind runs twice.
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

public class TopicSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicSearchResultAdapter.ViewHolder target;

  @UiThread
  public TopicSearchResultAdapter$ViewHolder_ViewBinding(TopicSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or has another
    // type.
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic = null;
    target.main = null;
  }
}
