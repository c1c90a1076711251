/*
 * Connects HomeActivity's four view fields to views found by resource id, and sends clicks on the
 * add-video view to addVideo through a debounced listener. unbind nulls those fields, detaches
 * that listener and throws if called a second time.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewBtnAddVideo;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", TabLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    target.imagContribute = Utils.findRequiredViewAsType(source, R.id.imag_contribute, "field 'imagContribute'", ImageView.class);
    // No activity field is set for this view. Only the private viewBtnAddVideo keeps it, and its
    // one job is to let unbind remove the listener. The description therefore names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_add_video, "method 'addVideo'");
    viewBtnAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.contentView = null;
    target.mainContent = null;
    target.imagContribute = null;

    // The saved reference is the only way back to this view, because HomeActivity holds no field
    // for it.
    viewBtnAddVideo.setOnClickListener(null);
    viewBtnAddVideo = null;
  }
}
