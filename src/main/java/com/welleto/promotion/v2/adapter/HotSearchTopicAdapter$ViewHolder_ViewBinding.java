/*
 * Points the topic text view and the main LinearLayout of a HotSearchTopicAdapter.ViewHolder at
 * the topic and main views under the given root, and releases both references in unbind.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class HotSearchTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSearchTopicAdapter.ViewHolder target;

  @UiThread
  public HotSearchTopicAdapter$ViewHolder_ViewBinding(HotSearchTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    // Throws if either id is missing under source.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchTopicAdapter.ViewHolder target = this.target;
    // Once unbind has run, target is null, so any further call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topic = null;
    target.main = null;
  }
}
