/*
 * Binds a VideoClip2Activity's layout views to the activity's fields and wires four buttons to
 * activity methods. The constructor looks up each view by resource id under a root view and casts
 * it to the field's type. It keeps the four clickable views in its own fields so that unbind can
 * detach their listeners after clearing the activity's fields. Call unbind at most once per
 * binding, because a second call throws IllegalStateException.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.TextImageButton;

public class VideoClip2Activity_ViewBinding implements Unbinder {
    private VideoClip2Activity target;

    /**
     * Only the four clickable views are kept, because unbind needs them to remove listeners after
     * the activity's fields are already null.
     */
    private View btnBackView;
    private View btnRotateView;
    private View btnPreviewView;
    private View btnDoneView;

    @UiThread
    public VideoClip2Activity_ViewBinding(VideoClip2Activity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoClip2Activity_ViewBinding(final VideoClip2Activity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The description names both the field and the handler, so an error about a missing id
        // says which binding failed.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
        // The cast is checked and fails with that description if the layout puts a different view
        // type under this id.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap runs finishSelf once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishSelf();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_rotate, "field 'btnRotate' and method 'rotate'");
        target.btnRotate = Utils.castView(view, R.id.btn_rotate, "field 'btnRotate'", TextImageButton.class);
        btnRotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rotate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'preview'");
        target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", TextImageButton.class);
        btnPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.preview();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'trimVideo'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextImageButton.class);
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.trimVideo();
            }
        });
        // The remaining views have no click handlers, so only the activity field is set and no
        // view reference is kept here.
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
        target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
        target.tvEditedDuration = Utils.findRequiredViewAsType(source, R.id.tv_edited_duration, "field 'tvEditedDuration'", TextView.class);
        target.layoutEditedDuration = Utils.findRequiredViewAsType(source, R.id.layout_edited_duration, "field 'layoutEditedDuration'", RelativeLayout.class);
        target.previewVideoView = Utils.findRequiredViewAsType(source, R.id.preview_video_view, "field 'previewVideoView'", PLVideoTextureView.class);
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        target.videoFramesRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_frames_recyclerView, "field 'videoFramesRecyclerView'", RecyclerView.class);
        target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBarLayout, "field 'seekBarLayout'", LinearLayout.class);
        target.videoFramesLayout = Utils.findRequiredViewAsType(source, R.id.video_frames_layout, "field 'videoFramesLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared before any other work, so a repeated unbind fails the
        // null check instead of clearing things twice.
        VideoClip2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field bound above releases the activity's hold on the views, and any
        // later use of these fields fails with a NullPointerException.
        target.ivBack = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.topBar = null;
        target.btnRotate = null;
        target.btnPreview = null;
        target.btnDone = null;
        target.layoutEdit = null;
        target.layoutTime = null;
        target.tvEditedDuration = null;
        target.layoutEditedDuration = null;
        target.previewVideoView = null;
        target.videoCover = null;
        target.main = null;
        target.videoFramesRecyclerView = null;
        target.seekBarLayout = null;
        target.videoFramesLayout = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the activity reachable after unbind.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnRotateView.setOnClickListener(null);
        btnRotateView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
