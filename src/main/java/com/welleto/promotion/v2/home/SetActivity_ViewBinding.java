/*
 * Looks up the settings screen's views in a root view, stores them in SetActivity's fields, and
 * connects five clickable views to its handler methods; unbind later reverses both steps. Each
 * lookup goes through Utils.findRequiredView or findRequiredViewAsType, which throw instead of
 * returning null when an id is absent or the view has another class. So once the constructor
 * returns, every listed field holds a view. The target field also serves as the bound/unbound
 * marker, so unbind can succeed only once per instance.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which is
   * how a repeated unbind is detected.
   */
  private SetActivity target;

  /**
   * This field and the next four keep the clicked views so unbind can detach their listeners
   * without going through the activity's fields.
   */
  private View btnBackView;

  private View layoutAdviceView;

  private View layoutCleanCacheView;

  private View btnLogoutView;

  private View layoutWithDrawView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup throws.
   */
  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view is
    // not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // For clickable views, the view is found once, cast into the activity field, and kept in
    // btnBackView, so the field and the listener refer to the same View instance.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses clicks that follow in quick succession, so a rapid
    // double tap calls finishSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.arrow4 = Utils.findRequiredViewAsType(source, R.id.arrow4, "field 'arrow4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_advice, "field 'layoutAdvice' and method 'goAdvice'");
    target.layoutAdvice = Utils.castView(view, R.id.layout_advice, "field 'layoutAdvice'", RelativeLayout.class);
    layoutAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAdvice();
      }
    });
    target.btnPush = Utils.findRequiredViewAsType(source, R.id.btn_push, "field 'btnPush'", ImageView.class);
    target.arrow6 = Utils.findRequiredViewAsType(source, R.id.arrow6, "field 'arrow6'", ImageView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_clean_cache, "field 'layoutCleanCache' and method 'cleanCache'");
    target.layoutCleanCache = Utils.castView(view, R.id.layout_clean_cache, "field 'layoutCleanCache'", RelativeLayout.class);
    layoutCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'logOutClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw, "field 'layoutWithDraw' and method 'withdraw'");
    target.layoutWithDraw = Utils.castView(view, R.id.layout_withdraw, "field 'layoutWithDraw'", RelativeLayout.class);
    layoutWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of returning quietly, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; after this, any code
    // in the activity that reads them gets null.
    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.arrow4 = null;
    target.layoutAdvice = null;
    target.btnPush = null;
    target.arrow6 = null;
    target.cache = null;
    target.layoutCleanCache = null;
    target.btnLogout = null;
    target.layoutWithDraw = null;

    // Each anonymous listener captures the final target, so a view that outlived the activity
    // would keep it reachable unless the listener is removed here.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutAdviceView.setOnClickListener(null);
    layoutAdviceView = null;
    layoutCleanCacheView.setOnClickListener(null);
    layoutCleanCacheView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    layoutWithDrawView.setOnClickListener(null);
    layoutWithDrawView = null;
  }
}
