/*
 * Fills LabelActivity's list, refresh layout and title fields from a view tree, and makes a
 * debounced click on btn_back call finishSelf. unbind reverses this by clearing those fields and
 * the button's listener, and it may run only once for each binding.
 */
package com.welleto.promotion.v2.label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  private View viewBtnBack;

  @UiThread
  public LabelActivity_ViewBinding(LabelActivity target) {
    // Looks the views up in the window's decor view, so the activity's layout must already be set;
    // the Utils.findRequired lookups throw if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    target.labelList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'labelList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'finishSelf'");
    // Kept only so that unbind can remove the click listener later.
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelList = null;
    target.refreshLayout = null;
    target.title = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
