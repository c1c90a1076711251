/*
 * Fills the fragment's three bound view fields from the inflated layout and sets them back to null
 * on unbind. NewTopicCommentFragment keeps it as the Unbinder returned by ButterKnife.bind and
 * calls unbind in onDestroyView.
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

public class NewTopicCommentFragment_ViewBinding implements Unbinder {
  private NewTopicCommentFragment target;

  @UiThread
  public NewTopicCommentFragment_ViewBinding(NewTopicCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name
    // appears in the message.
    target.rvTopicComment = Utils.findRequiredViewAsType(source, R.id.rv_topic_comment, "field 'rvTopicComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTopicCommentFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicComment = null;
    target.refreshLayout = null;
    target.main = null;
  }
}
