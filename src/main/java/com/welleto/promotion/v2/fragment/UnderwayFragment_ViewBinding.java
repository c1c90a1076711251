/*
 * Ties UnderwayFragment's rvUnderway, refreshLayout and layoutEmpty to the views with ids
 * rv_underway, refresh_layout and layout_empty inside the given root. unbind sets all three fields
 * back to null. findRequiredViewAsType fails if any view is missing or has the wrong type.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class UnderwayFragment_ViewBinding implements Unbinder {
  private UnderwayFragment target;

  @UiThread
  public UnderwayFragment_ViewBinding(UnderwayFragment target, View source) {
    this.target = target;

    target.rvUnderway = Utils.findRequiredViewAsType(source, R.id.rv_underway, "field 'rvUnderway'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderwayFragment target = this.target;
    // unbind works only once. After target is nulled, another call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnderway = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
