/*
 * Wires a MessageViewHolder's picture and delete-button fields to the views with matching ids in
 * the row view, then clears them on unbind. The constructor fills both fields. unbind nulls them
 * and may run only once: a second call finds target already null and throws IllegalStateException.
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

public class AdviceUploadImageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private AdviceUploadImageAdapter.MessageViewHolder target;

  @UiThread
  public AdviceUploadImageAdapter$MessageViewHolder_ViewBinding(
      AdviceUploadImageAdapter.MessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so the row layout must contain both views.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headImg'", SimpleDraweeView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceUploadImageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.btnDelete = null;
  }
}
