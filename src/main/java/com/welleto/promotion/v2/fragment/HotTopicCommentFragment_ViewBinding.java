/*
 * Connects the fragment's RecyclerView, refresh layout and root LinearLayout to views looked up by
 * id in the inflated layout, and sets them back to null on unbind. Each lookup is required, so a
 * missing id or wrong view type makes binding fail. unbind clears target before clearing the
 * fields, so calling it a second time throws IllegalStateException.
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

public class HotTopicCommentFragment_ViewBinding implements Unbinder {
  private HotTopicCommentFragment target;

  @UiThread
  public HotTopicCommentFragment_ViewBinding(HotTopicCommentFragment target, View source) {
    this.target = target;

    target.rvTopicComment = Utils.findRequiredViewAsType(source, R.id.rv_topic_comment, "field 'rvTopicComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicComment = null;
    target.refreshLayout = null;
    target.main = null;
  }
}
