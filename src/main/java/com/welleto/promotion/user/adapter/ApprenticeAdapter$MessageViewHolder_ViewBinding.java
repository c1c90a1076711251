/*
 * Binds the apprentice row holder's avatar field to its view by id in the constructor and releases
 * it in unbind, which may run only once.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class ApprenticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ApprenticeAdapter.MessageViewHolder target;

  @UiThread
  public ApprenticeAdapter$MessageViewHolder_ViewBinding(ApprenticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprenticeAdapter.MessageViewHolder target = this.target;
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
  }
}
