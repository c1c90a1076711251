/*
 * Binds RecommendFragment's annotated fields to views in the inflated layout and routes clicks on
 * the cancel button to cancelUpload. The constructor fills the fields from the source view, and
 * unbind sets them back to null and removes the click listener. A second call to unbind throws.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  private View viewBtnCancel;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelUpload'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelUpload();
      }
    });
    target.layoutUploadProgress = Utils.findRequiredViewAsType(source, R.id.layout_upload_progress, "field 'layoutUploadProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Clearing target first makes any later call to unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
    target.refreshLayout = null;
    target.tvProgress = null;
    target.btnCancel = null;
    target.layoutUploadProgress = null;

    // Removing the listener stops the released button from still calling into the fragment.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
