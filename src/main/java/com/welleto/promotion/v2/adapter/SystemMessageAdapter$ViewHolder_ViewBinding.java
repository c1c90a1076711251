/*
 * Binds the five views of the system-message row holder by id and clears them again on unbind.
 * Each lookup fails with an error naming the field when the id is missing or the view has another
 * type.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.ViewHolder target;

  @UiThread
  public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.msgMain = Utils.findRequiredViewAsType(source, R.id.msg_main, "field 'msgMain'", RelativeLayout.class);
    target.adminIcon = Utils.findRequiredViewAsType(source, R.id.admin_icon, "field 'adminIcon'", ImageView.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.ViewHolder target = this.target;
    // Because the first unbind nulls the target, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgMain = null;
    target.adminIcon = null;
    target.msgTitle = null;
    target.msgContent = null;
    target.msgTime = null;
  }
}
