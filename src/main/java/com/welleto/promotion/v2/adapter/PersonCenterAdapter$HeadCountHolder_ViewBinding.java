/*
 * Binds the count row's holder to its layout. The constructor finds the total_comment_size
 * TextView inside the row view and stores it in the holder, and unbind clears that reference
 * again.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class PersonCenterAdapter$HeadCountHolder_ViewBinding implements Unbinder {
  private PersonCenterAdapter.HeadCountHolder target;

  @UiThread
  public PersonCenterAdapter$HeadCountHolder_ViewBinding(PersonCenterAdapter.HeadCountHolder target,
      View source) {
    this.target = target;

    target.totalCommentSize = Utils.findRequiredViewAsType(source, R.id.total_comment_size, "field 'totalCommentSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterAdapter.HeadCountHolder target = this.target;
    // Because target is nulled below, a second unbind call lands here and throws, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalCommentSize = null;
  }
}
