/*
 * Holds OpeningFragment's three @BindView fields: the constructor finds each view by id in the
 * layout inflated in onCreateView, and unbind clears them when the fragment calls it from
 * onDestroyView.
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

public class OpeningFragment_ViewBinding implements Unbinder {
  private OpeningFragment target;

  @UiThread
  public OpeningFragment_ViewBinding(OpeningFragment target, View source) {
    this.target = target;

    target.rvOpening = Utils.findRequiredViewAsType(source, R.id.rv_opening, "field 'rvOpening'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOpening = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
