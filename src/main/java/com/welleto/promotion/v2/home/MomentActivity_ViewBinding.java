/*
 * Connects MomentActivity's annotated fields to the views in its layout, links its back button to
 * finishSelf, and undoes both on unbind. The constructor looks up each view by id in the source
 * view and fails if any view is missing or of the wrong type. unbind clears the same fields and
 * may run only once.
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

public class MomentActivity_ViewBinding implements Unbinder {
  private MomentActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnBackView;

  @UiThread
  public MomentActivity_ViewBinding(MomentActivity target) {
    // When only the activity is given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentActivity_ViewBinding(final MomentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap on back triggers
    // finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rvMoment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyTip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'emptyTip'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; MomentActivity.onDestroy
    // calls it once, after checking that the unbinder is not null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, which is what finishLoadData's
    // refreshLayout check relies on.
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.rvMoment = null;
    target.refreshLayout = null;
    target.emptyImage = null;
    target.emptyTip = null;
    target.layoutEmpty = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
