/*
 * Binds GameTopicVideosActivity's title, video list and refresh layout to views in its layout,
 * wires the back button to finishSelf, and detaches them all in unbind. The back button has no
 * field in the activity, so it is looked up only to attach the click listener. The one-argument
 * constructor searches the activity's decor view.
 */
package com.welleto.promotion.v2.home;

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

public class GameTopicVideosActivity_ViewBinding implements Unbinder {
  private GameTopicVideosActivity target;

  private View btnBackView;

  @UiThread
  public GameTopicVideosActivity_ViewBinding(GameTopicVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTopicVideosActivity_ViewBinding(final GameTopicVideosActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names only the method, so a missing btn_back fails with an error that
    // mentions finishSelf.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'finishSelf'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishSelf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTopicVideosActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvVideos = null;
    target.refreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
