/*
 * Connects MoneyDetailActivity's annotated fields to views found under the window's decor view and
 * sends btn_back clicks to finishSelf. The one-argument constructor delegates to the two-argument
 * one, which must run after setContentView so the ids resolve. unbind clears every bound field and
 * the click listener, and it may run only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  private MoneyDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnBackView;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // The decor view covers the whole content set by setContentView, so the lookups search the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call to finishSelf.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MoneyDetailActivity target = this.target;
    // A second unbind throws; MoneyDetailActivity calls it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.rvMoney = null;
    target.refreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
