/*
 * Fills NoticeHolder's title, time, content and container fields from an item view using typed,
 * required lookups, and unbind nulls them; a second unbind throws.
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

public class NewSystemMessageAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private NewSystemMessageAdapter.NoticeHolder target;

  @UiThread
  public NewSystemMessageAdapter$NoticeHolder_ViewBinding(NewSystemMessageAdapter.NoticeHolder target, View source) {
    this.target = target;

    // A lookup fails when an id is missing or the found view's type does not match the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.msgMain = Utils.findRequiredViewAsType(source, R.id.msg_main, "field 'msgMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSystemMessageAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so any later unbind sees null and throws.
    this.target = null;

    target.title = null;
    target.time = null;
    target.content = null;
    target.msgMain = null;
  }
}
