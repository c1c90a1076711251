/*
 * Butter Knife view binding for SimpleVideoPlayActivity. The constructor looks up each view by id
 * under the source view, writes it into the activity's package-visible fields, and attaches click
 * listeners to the play, full-screen and back buttons that call playPause, fullScreen and
 * finishSelf. ButterKnife.bind in onCreate creates it and returns it as the Unbinder the activity
 * keeps. unbind, called from onDestroy, clears those fields and listeners.
 */
package com.welleto.promotion.v2.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;

public class SimpleVideoPlayActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private SimpleVideoPlayActivity target;

    /**
     * These views keep their listeners, so they are held here for unbind to detach.
     */
    private View viewBtnPlay;
    private View viewBtnFullScreen;
    private View viewBtnBack;

    @UiThread
    public SimpleVideoPlayActivity_ViewBinding(SimpleVideoPlayActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleVideoPlayActivity_ViewBinding(final SimpleVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description goes into the exception raised when the id is missing or the view
        // has another type, so binding fails at once instead of leaving a null field.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoTextureView.class);
        target.btnPlayIcon = Utils.findRequiredViewAsType(source, R.id.btn_play_icon, "field 'btnPlayIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'playPause'");
        target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
        viewBtnPlay = view;
        // Debouncing drops repeated clicks that arrive in quick succession, so a double tap
        // toggles playback once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playPause();
            }
        });
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'fullScreen'");
        target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
        viewBtnFullScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fullScreen();
            }
        });
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", AppCompatSeekBar.class);
        target.controllerBar = Utils.findRequiredViewAsType(source, R.id.controller_bar, "field 'controllerBar'", RelativeLayout.class);
        target.playMain = Utils.findRequiredViewAsType(source, R.id.play_main, "field 'playMain'", RelativeLayout.class);
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishSelf();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleVideoPlayActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null; its methods that may run later check
        // them for null.
        target.videoView = null;
        target.btnPlayIcon = null;
        target.btnPlay = null;
        target.startTime = null;
        target.btnFullScreen = null;
        target.endTime = null;
        target.sbProgress = null;
        target.controllerBar = null;
        target.playMain = null;
        target.videoCover = null;
        target.btnBack = null;

        // Detaching the listeners drops the anonymous classes' references to the activity from the
        // views.
        viewBtnPlay.setOnClickListener(null);
        viewBtnPlay = null;
        viewBtnFullScreen.setOnClickListener(null);
        viewBtnFullScreen = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
