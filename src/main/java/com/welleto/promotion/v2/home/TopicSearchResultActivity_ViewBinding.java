/*
 * Wires TopicSearchResultActivity to its layout. Each bound field is looked up by id and cast to
 * its declared type, and the back button's click is forwarded to finishSelf through a debouncing
 * listener. unbind may run once; it nulls the fields and removes that listener.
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

public class TopicSearchResultActivity_ViewBinding implements Unbinder {
  private TopicSearchResultActivity target;

  private View btnBackView;

  @UiThread
  public TopicSearchResultActivity_ViewBinding(TopicSearchResultActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSearchResultActivity_ViewBinding(final TopicSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // Kept separately because unbind still needs this view after target.btnBack has been nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSearchResultActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.rvTopic = null;
    target.refreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
