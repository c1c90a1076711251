/*
 * Fills CommentActivity's bound view fields from its view tree and makes the back button call
 * finishSelf. The constructor looks up each view by id, checks its type and fails when one is
 * missing. unbind clears those fields and the click listener, and it may be called only once per
 * binding.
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

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View btnBackView;

  @UiThread public CommentActivity_ViewBinding(CommentActivity target) {
    // The window's decor view is the search root, so every view set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // The button is kept in its own field so that unbind can remove its listener after the target
    // field has been cleared.
    btnBackView = view;
    // The debouncing listener ignores clicks until the main thread has run again after the first,
    // so a fast double tap calls finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CommentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.rvComment = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity held by the anonymous click
    // handler.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
