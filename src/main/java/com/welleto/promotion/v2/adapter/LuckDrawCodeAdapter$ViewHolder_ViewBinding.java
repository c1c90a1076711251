/*
 * Looks up the four widgets of a LuckDrawCodeAdapter.ViewHolder by id inside the row's root view
 * and assigns them to the holder's fields, then nulls them again on unbind. A missing view or one
 * of the wrong class fails in the constructor. Because the target reference is cleared first, a
 * second unbind throws IllegalStateException.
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

public class LuckDrawCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LuckDrawCodeAdapter.ViewHolder target;

  @UiThread
  public LuckDrawCodeAdapter$ViewHolder_ViewBinding(LuckDrawCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.friendHelp = Utils.findRequiredViewAsType(source, R.id.friend_help, "field 'friendHelp'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userType = null;
    target.friendHelp = null;
    target.userCode = null;
  }
}
