/*
 * Binds the three views of a WinnerAdapter.ViewHolder from its row view and later clears them
 * again. ButterKnife.bind creates this object when the holder is built, and unbind may run only
 * once.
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

public class WinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WinnerAdapter.ViewHolder target;

  @UiThread
  public WinnerAdapter$ViewHolder_ViewBinding(WinnerAdapter.ViewHolder target, View source) {
    // The holder is kept so that unbind can clear the fields of the same holder it filled.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.userCode = null;
  }
}
