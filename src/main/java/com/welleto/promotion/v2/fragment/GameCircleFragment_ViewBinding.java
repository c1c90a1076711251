/*
 * Binds the three views GameCircleFragment declares with @BindView and later releases them. The
 * constructor finds each view by id in the inflated root and assigns it to the fragment field;
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type. unbind nulls
 * those fields and its own target, so a second call throws IllegalStateException.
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

public class GameCircleFragment_ViewBinding implements Unbinder {
  private GameCircleFragment target;

  @UiThread
  public GameCircleFragment_ViewBinding(GameCircleFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
