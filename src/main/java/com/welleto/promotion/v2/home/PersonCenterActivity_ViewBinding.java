/*
 * Connects PersonCenterActivity's annotated fields and click methods to the views in its layout,
 * and undoes all of it in unbind. The one-argument constructor binds against the activity's decor
 * view. The two-argument constructor assigns each required view to its field and routes clicks on
 * the back and follow views to finishSelf and follow. Those two views are kept so unbind can
 * detach their listeners, and unbind throws if the bindings were already cleared.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared.
   */
  private PersonCenterActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View backClick;
  private View followClick;

  @UiThread
  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    target.bgBlur = Utils.findRequiredViewAsType(source, R.id.bg_blur, "field 'bgBlur'", SimpleDraweeView.class);
    // The status bar view is assigned as a plain View, with no type cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClick = view;
    // The debouncing listener drops repeat clicks that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.navUserHead = Utils.findRequiredViewAsType(source, R.id.nav_user_head, "field 'navUserHead'", SimpleDraweeView.class);
    target.navUserName = Utils.findRequiredViewAsType(source, R.id.nav_user_name, "field 'navUserName'", TextView.class);
    // As with every lookup here, a missing id fails with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.nav_btn_follow, "field 'navBtnFollow' and method 'follow'");
    target.navBtnFollow = Utils.castView(view, R.id.nav_btn_follow, "field 'navBtnFollow'", TextView.class);
    followClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.follow();
      }
    });
    target.rvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'rvMoment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterActivity target = this.target;
    // Nulling the target first makes a second unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgBlur = null;
    target.statusBar = null;
    target.btnBack = null;
    target.navUserHead = null;
    target.navUserName = null;
    target.navBtnFollow = null;
    target.rvMoment = null;
    target.refreshLayout = null;
    target.topBar = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    backClick.setOnClickListener(null);
    backClick = null;
    followClick.setOnClickListener(null);
    followClick = null;
  }
}
