/*
 * Binds the suggestion image row holder's single image field to the view with the headimg id and
 * nulls it on unbind. After the first unbind the held reference is null, so another call throws
 * IllegalStateException.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class SuggestImageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SuggestImageAdapter.MessageViewHolder target;

  @UiThread
  public SuggestImageAdapter$MessageViewHolder_ViewBinding(SuggestImageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the inflated row has no such view or it is not a SimpleDraweeView.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestImageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
  }
}
