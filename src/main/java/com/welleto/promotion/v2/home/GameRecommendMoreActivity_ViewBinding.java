/*
 * Connects GameRecommendMoreActivity's annotated fields to views in its layout, routes back-button
 * clicks to finishSelf, and detaches everything in unbind. The one-argument constructor searches
 * the activity's decor view. Each lookup fails with a message naming the field when the id is
 * missing or the view has the wrong type.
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

public class GameRecommendMoreActivity_ViewBinding implements Unbinder {
  private GameRecommendMoreActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed on the back button.
   */
  private View btnBackView;

  @UiThread
  public GameRecommendMoreActivity_ViewBinding(GameRecommendMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecommendMoreActivity_ViewBinding(final GameRecommendMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls finishSelf.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendMoreActivity target = this.target;
    // Clearing target makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.rvGame = null;
    target.refreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
