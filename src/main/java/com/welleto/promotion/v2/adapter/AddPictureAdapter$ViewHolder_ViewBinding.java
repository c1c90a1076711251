/*
 * Binds the pic and btnDelete fields of an AddPictureAdapter.ViewHolder to views found by id,
 * failing when either id is missing or of the wrong type, and clears both on unbind. A repeated
 * unbind throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class AddPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPictureAdapter.ViewHolder target;

  @UiThread
  public AddPictureAdapter$ViewHolder_ViewBinding(AddPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the check above.
    this.target = null;

    target.pic = null;
    target.btnDelete = null;
  }
}
