/*
 * Holds OpenedFragment's three @BindView fields: the constructor looks each view up by id in the
 * inflated layout, and unbind clears them. ButterKnife.bind returns an instance of this class, and
 * the fragment calls unbind from onDestroyView.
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

public class OpenedFragment_ViewBinding implements Unbinder {
  private OpenedFragment target;

  @UiThread
  public OpenedFragment_ViewBinding(OpenedFragment target, View source) {
    this.target = target;

    target.rvOpened = Utils.findRequiredViewAsType(source, R.id.rv_opened, "field 'rvOpened'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOpened = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
