/*
 * Fills ShortVideoPlayActivity's view fields from a root view and connects the play, full-screen
 * and back views to playPause, fullScreen and finishSelf; unbind reverses this. Every lookup is
 * required and type-checked, so a missing or wrongly typed view makes the constructor throw, and
 * the activity's null checks matter only after unbind. The three clicked views are kept here so
 * their listeners can be detached, and target marks whether the bindings are still active.
 */
package com.welleto.promotion.v2.home;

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

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, so a second unbind is
   * detected and rejected.
   */
  private ShortVideoPlayActivity target;

  /**
   * This field and the next two keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View btnPlayView;

  private View btnFullScreenView;

  private View btnBackView;

  /**
   * Uses the decor view as the root, so the activity must have called setContentView first;
   * onCreate binds right after it.
   */
  @UiThread
  public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoPlayActivity_ViewBinding(final ShortVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // videoView must be a PLVideoTextureView; the activity calls player methods on it directly.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoTextureView.class);
    target.btnPlayIcon = Utils.findRequiredViewAsType(source, R.id.btn_play_icon, "field 'btnPlayIcon'", ImageView.class);
    // Found as a plain View, then cast to ImageButton, so one View instance fills btnPlay and also
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'playPause'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    // Debouncing drops clicks that follow in quick succession, so a double tap toggles play and
    // pause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playPause();
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'fullScreen'");
    target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
    btnFullScreenView = view;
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
    btnBackView = view;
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
    ShortVideoPlayActivity target = this.target;
    // Throws on a repeated call; the activity calls unbind once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's remaining timer ticks and listeners see null
    // and skip their work.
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

    // Listeners capture target, so they are removed before the references are dropped to keep the
    // views from holding the activity.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnFullScreenView.setOnClickListener(null);
    btnFullScreenView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
