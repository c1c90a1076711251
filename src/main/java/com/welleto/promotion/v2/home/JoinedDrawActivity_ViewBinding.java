/*
 * Connects JoinedDrawActivity's annotated fields to views in its layout and sends back-button
 * clicks to finishSelf. The constructor looks up each required view by id and assigns it into the
 * activity; a view that is missing or of the wrong type makes the lookup fail. unbind sets every
 * field back to null, removes the click listener, and may run only once.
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

public class JoinedDrawActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private JoinedDrawActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296375;

  @UiThread
  public JoinedDrawActivity_ViewBinding(JoinedDrawActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinedDrawActivity_ViewBinding(final JoinedDrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296375 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvDraw = Utils.findRequiredViewAsType(source, R.id.rv_draw, "field 'rvDraw'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedDrawActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.rvDraw = null;
    target.refreshLayout = null;

    // Removing the listener drops the reference the button holds back to the activity.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
