/*
 * Binds MyContributeFragment's empty tip, refresh layout and video list to its fields by id, and
 * clears them again on unbind. Each lookup throws if its id is missing or holds another view type.
 * unbind may run only once; a second call throws because target is nulled first.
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

public class MyContributeFragment_ViewBinding implements Unbinder {
  private MyContributeFragment target;

  @UiThread
  public MyContributeFragment_ViewBinding(MyContributeFragment target, View source) {
    this.target = target;

    target.emptyTip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'emptyTip'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContribute = Utils.findRequiredViewAsType(source, R.id.rv_contribute, "field 'rvContribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree once its view is
    // destroyed.
    target.emptyTip = null;
    target.refreshLayout = null;
    target.rvContribute = null;
  }
}
