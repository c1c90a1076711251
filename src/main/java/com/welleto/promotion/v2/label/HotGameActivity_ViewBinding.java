/*
 * Connects HotGameActivity's bound fields and its back-button click to views found under a source
 * view, and undoes those links in unbind.
 */
package com.welleto.promotion.v2.label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class HotGameActivity_ViewBinding implements Unbinder {
  private HotGameActivity target;

  private View viewBtnBack;

  @UiThread
  public HotGameActivity_ViewBinding(HotGameActivity target) {
    // The one-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotGameActivity_ViewBinding(final HotGameActivity target, View source) {
    this.target = target;

    View view;
    target.labelList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'labelList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back button calls finishSelf through a DebouncingOnClickListener, which drops repeated
    // clicks fired in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'finishSelf'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGameActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelList = null;
    target.refreshLayout = null;
    target.title = null;

    // Removing the listener stops any further finishSelf calls from this view.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
