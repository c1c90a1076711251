/*
 * Connects UserActivity to its layout. Each required view is looked up in the source view, cast to
 * the field's type and stored on the activity. The avatar, back and settings views get click
 * listeners that call goBind, finishSelf and goSet. unbind reverses this by clearing the fields
 * and listeners, and may run only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View iconUserHeadView;

  private View btnBackView;

  private View btnSetView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.icon_user_head, "field 'iconUserHead' and method 'goBind'");
    target.iconUserHead = Utils.castView(view, R.id.icon_user_head, "field 'iconUserHead'", SimpleDraweeView.class);
    // The view is kept so unbind can remove its listener later.
    iconUserHeadView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBind();
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'goSet'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageView.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSet();
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUserHead = null;
    target.tvNickname = null;
    target.tablayout = null;
    target.viewpager = null;
    target.btnBack = null;
    target.btnSet = null;
    target.appbar = null;

    // Removing the listeners drops the references that lead from these views back to the activity.
    iconUserHeadView.setOnClickListener(null);
    iconUserHeadView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
