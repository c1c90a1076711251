/*
 * Binds MyGameCircleFragment's two grids, the recommended title and its text, and the refresh
 * layout to the fragment's fields, then clears them on unbind. Each lookup fails with the quoted
 * field name if source lacks the id or holds another view type, so the layout must contain all
 * five.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class MyGameCircleFragment_ViewBinding implements Unbinder {
  private MyGameCircleFragment target;

  @UiThread
  public MyGameCircleFragment_ViewBinding(MyGameCircleFragment target, View source) {
    this.target = target;

    target.rvMyGameCircle = Utils.findRequiredViewAsType(source, R.id.rv_my_game_circle, "field 'rvMyGameCircle'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.titleRecommend = Utils.findRequiredViewAsType(source, R.id.title_recommend, "field 'titleRecommend'", RelativeLayout.class);
    target.rvRecommendGameCircle = Utils.findRequiredViewAsType(source, R.id.rv_recommend_game_circle, "field 'rvRecommendGameCircle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameCircleFragment target = this.target;
    // target is nulled before the fields, so any second unbind throws here instead of clearing
    // again; the fragment calls this from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyGameCircle = null;
    target.tvRecommend = null;
    target.titleRecommend = null;
    target.rvRecommendGameCircle = null;
    target.refreshLayout = null;
  }
}
