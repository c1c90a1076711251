/*
 * Binds VideoSelectorActivity's title and grid views by id, and makes the back button call
 * finishSelf through a debounced listener. unbind nulls both fields and removes the listener; a
 * second call throws.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class VideoSelectorActivity_ViewBinding implements Unbinder {
  private VideoSelectorActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the activity has no field for this
   * view.
   */
  private View backClickView;

  @UiThread
  public VideoSelectorActivity_ViewBinding(VideoSelectorActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSelectorActivity_ViewBinding(final VideoSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvVideos = Utils.findRequiredViewAsType(source, R.id.gv_videos, "field 'gvVideos'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'finishSelf'");
    backClickView = view;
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
    VideoSelectorActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvVideos = null;

    // Detaching the listener stops a late click from calling finishSelf on an unbound activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
