/*
 * Binds an AlipayFragment's content TextView and sends clicks on its cancel button to cancel();
 * unbind drops the listener and all view references, and a second unbind throws.
 */
package com.welleto.promotion.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class AlipayFragment_ViewBinding implements Unbinder {
  private AlipayFragment target;

  private View btnCancelView;

  @UiThread
  public AlipayFragment_ViewBinding(final AlipayFragment target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    // The button is kept so unbind can detach its click listener; without that step the listener
    // would still hold the fragment.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only content is a field binding; the cancel button is reached solely through its listener.
    target.content = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
