/*
 * Wires an AlertFragment's title view and its save and cancel buttons through ButterKnife. The
 * constructor stores the title TextView on the fragment and routes button clicks to save and
 * close. The button views are kept in fields only so that unbind can remove their listeners, after
 * which the binding holds no view references.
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

public class AlertFragment_ViewBinding implements Unbinder {
  private AlertFragment target;

  private View btnSaveView;
  private View btnCancelView;

  @UiThread
  public AlertFragment_ViewBinding(final AlertFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not trigger save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'close'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
