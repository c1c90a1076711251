/*
 * Looks up the views of a VideoClipActivity layout by id and stores them in the activity's fields.
 * It also attaches debounced click handlers that call the activity's preview, trimVideo, rotate
 * and finishSelf methods. The constructor walks a source view, which is the window's decor view by
 * default, and fails at once if a required view is missing or has the wrong type. The four clicked
 * views are kept in this object so unbind can detach their listeners after it nulls the activity's
 * fields. Binding must come first, and unbind can succeed only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.RangeSlideView;
import com.welleto.promotion.v2.view.TextImageButton;

public class VideoClipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private VideoClipActivity target;

  /**
   * Each of these holds the view whose listener was set, so unbind can still reach it after the
   * matching target field is nulled; the back view has no field on the target at all.
   */
  private View previewClickView;
  private View doneClickView;
  private View rotateClickView;
  private View backClickView;

  @UiThread
  public VideoClipActivity_ViewBinding(VideoClipActivity target) {
    // Searches from the decor view, so the activity's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoClipActivity_ViewBinding(final VideoClipActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, keeping it as a plain
    // View for setOnClickListener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoFrameList = Utils.findRequiredViewAsType(source, R.id.video_frame_list, "field 'videoFrameList'", LinearLayout.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
    target.previewVideoView = Utils.findRequiredViewAsType(source, R.id.preview_video_view, "field 'previewVideoView'", TextureView.class);
    // The description names both the field and the method so an error message covers either use;
    // castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'preview'");
    target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", TextImageButton.class);
    previewClickView = view;
    // ButterKnife's debouncing listener filters repeated rapid clicks before doClick forwards to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'trimVideo'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextImageButton.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trimVideo();
      }
    });
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.cutStartTime = Utils.findRequiredViewAsType(source, R.id.cut_start_time, "field 'cutStartTime'", TextView.class);
    target.cutEndTime = Utils.findRequiredViewAsType(source, R.id.cut_end_time, "field 'cutEndTime'", TextView.class);
    target.rangeSlider = Utils.findRequiredViewAsType(source, R.id.range_slider, "field 'rangeSlider'", RangeSlideView.class);
    target.cutTime = Utils.findRequiredViewAsType(source, R.id.cut_time, "field 'cutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rotate, "field 'btnRotate' and method 'rotate'");
    target.btnRotate = Utils.castView(view, R.id.btn_rotate, "field 'btnRotate'", TextImageButton.class);
    rotateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotate();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.thumb = Utils.findRequiredView(source, R.id.thumb, "field 'thumb'");
    // The back button is bound only for its click handler; the activity gets no field for it.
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
    VideoClipActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the check above even though the fields below are nulled
    // afterwards.
    this.target = null;

    target.tvTitle = null;
    target.videoFrameList = null;
    target.layoutTime = null;
    target.previewVideoView = null;
    target.btnPreview = null;
    target.btnDone = null;
    target.videoCover = null;
    target.main = null;
    target.cutStartTime = null;
    target.cutEndTime = null;
    target.rangeSlider = null;
    target.cutTime = null;
    target.btnRotate = null;
    target.thumb = null;

    // Removing listeners stops clicks from reaching the activity after unbind.
    previewClickView.setOnClickListener(null);
    previewClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    rotateClickView.setOnClickListener(null);
    rotateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
