/*
 * Wires the four views of a LuckDrawCodeAniAdapter.ViewHolder from an item view and later releases
 * them. The constructor looks up each view by id in source and casts it to the field's type.
 * unbind drops the target reference first and then nulls every field, so the bindings can be torn
 * down only once.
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

public class LuckDrawCodeAniAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LuckDrawCodeAniAdapter.ViewHolder target;

  @UiThread
  public LuckDrawCodeAniAdapter$ViewHolder_ViewBinding(LuckDrawCodeAniAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted field name goes into that error.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.friendHelp = Utils.findRequiredViewAsType(source, R.id.friend_help, "field 'friendHelp'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawCodeAniAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userType = null;
    target.friendHelp = null;
    target.userCode = null;
  }
}
