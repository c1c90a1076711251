/*
 * Binds GameCircleActivity's seven view fields from a root view and wires two clicks: the back
 * button to finishSelf and the search layout to search. Each lookup is required, so construction
 * must follow setContentView and fails on a missing id; the quoted names are used only in that
 * failure message. unbind clears the fields, detaches both listeners and throws if it is called a
 * second time.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welleto.promotion.R;

public class GameCircleActivity_ViewBinding implements Unbinder {
  private GameCircleActivity target;

  private View viewBtnBack;

  private View viewLayoutSearch;

  @UiThread
  public GameCircleActivity_ViewBinding(GameCircleActivity target) {
    // The decor view is the root that holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCircleActivity_ViewBinding(final GameCircleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The search layout has no field; it is looked up only to attach the click handler and is kept
    // in viewLayoutSearch so that unbind can remove the handler.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'search'");
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.iconSearch = null;
    target.hotSearch = null;
    target.tab = null;
    target.vpContent = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
