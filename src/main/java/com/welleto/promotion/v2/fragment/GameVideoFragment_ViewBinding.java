/*
 * Looks up the fragment's views in an inflated layout, stores them in the fragment's fields and
 * connects click handlers to fragment methods, then undoes all of it on unbind. The constructor
 * must run on the UI thread with the layout's root view before the fragment reads those fields.
 * Three views (video player, cover and main container) all route taps to showBtn, while the play,
 * full-screen and mute buttons each call their own method. A second unbind throws, because the
 * first one clears the target reference.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;

public class GameVideoFragment_ViewBinding implements Unbinder {
  private GameVideoFragment target;

  /**
   * Each clickable view is kept only so unbind can detach its listener later; videoTime has no
   * entry here because it gets no click handler.
   */
  private View videoPlayerClickView;
  private View gameCoverClickView;
  private View btnPlayClickView;
  private View btnFullScreenClickView;
  private View btnMuteClickView;
  private View mainClickView;

  @UiThread
  public GameVideoFragment_ViewBinding(final GameVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.video_player, "field 'videoPlayer' and method 'showBtn'");
    target.videoPlayer = Utils.castView(view, R.id.video_player, "field 'videoPlayer'", PLVideoTextureView.class);
    videoPlayerClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid repeated
    // taps produce one showBtn call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.game_cover, "field 'gameCover' and method 'showBtn'");
    target.gameCover = Utils.castView(view, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    gameCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'play'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    btnPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.play();
      }
    });
    // Bound as a plain field with no listener, so it needs no saved click view and unbind only
    // nulls it.
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnFullScreen' and method 'fullScreen'");
    target.btnFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
    btnFullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'setMute'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
    btnMuteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMute();
      }
    });
    view = Utils.findRequiredView(source, R.id.main, "field 'main' and method 'showBtn'");
    target.main = Utils.castView(view, R.id.main, "field 'main'", RCRelativeLayout.class);
    mainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameVideoFragment target = this.target;
    // Because this.target is nulled before cleanup, a repeated unbind fails here instead of
    // reaching the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.gameCover = null;
    target.btnPlay = null;
    target.videoTime = null;
    target.btnFullScreen = null;
    target.btnMute = null;
    target.main = null;

    // Removing listeners stops these views from holding the anonymous listeners, which capture the
    // fragment.
    videoPlayerClickView.setOnClickListener(null);
    videoPlayerClickView = null;
    gameCoverClickView.setOnClickListener(null);
    gameCoverClickView = null;
    btnPlayClickView.setOnClickListener(null);
    btnPlayClickView = null;
    btnFullScreenClickView.setOnClickListener(null);
    btnFullScreenClickView = null;
    btnMuteClickView.setOnClickListener(null);
    btnMuteClickView = null;
    mainClickView.setOnClickListener(null);
    mainClickView = null;
  }
}
