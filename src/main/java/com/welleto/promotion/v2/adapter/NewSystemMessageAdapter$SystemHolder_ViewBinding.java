/*
 * Binds SystemHolder's thumbnail, title, content, read dot, time and container fields to views
 * found by id in the item view, and unbind releases them. Each lookup is required and typed, and
 * unbind may run only once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class NewSystemMessageAdapter$SystemHolder_ViewBinding implements Unbinder {
  private NewSystemMessageAdapter.SystemHolder target;

  @UiThread
  public NewSystemMessageAdapter$SystemHolder_ViewBinding(NewSystemMessageAdapter.SystemHolder target, View source) {
    this.target = target;

    // thumb is a Fresco SimpleDraweeView, so the adapter can load it with setImageURI.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.readIcon = Utils.findRequiredViewAsType(source, R.id.read_icon, "field 'readIcon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.msgMain = Utils.findRequiredViewAsType(source, R.id.msg_main, "field 'msgMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSystemMessageAdapter.SystemHolder target = this.target;
    // The null check makes unbind single-use, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.title = null;
    target.content = null;
    target.readIcon = null;
    target.time = null;
    target.msgMain = null;
  }
}
