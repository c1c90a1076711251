/*
 * Plays one video full screen from a path in the launching intent, with a cover image, a
 * play/pause button, a seek bar and elapsed and total time labels. onCreate binds the views and
 * starts a half-second ticker that keeps the elapsed label and seek bar in step with the player
 * unless the user is dragging the bar. The player calls onPrepared to start playback and show the
 * total time, and calls onCompletion to reset the button icon. ScreenRotateUtil handles rotation:
 * it is started in onResume and stopped in onPause, and a back press in landscape rotates the
 * screen instead of leaving.
 */
package com.welleto.promotion.v2.play;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.util.ScreenRotateUtil;
import com.welleto.promotion.v2.util.VideoUtils;

public class SimpleVideoPlayActivity extends BaseActivity implements PLOnCompletionListener, PLOnPreparedListener {

    private Unbinder unbinder;
    private String videoPath;
    private Intent intent;

    private TimeCount timeCount;
    private long currentDuration;

    @BindView(R.id.video_view) PLVideoTextureView videoView;
    @BindView(R.id.btn_play_icon) ImageView btnPlayIcon;
    @BindView(R.id.btn_play) ImageButton btnPlay;
    @BindView(R.id.start_time) TextView startTime;
    @BindView(R.id.btn_full_screen) ImageView btnFullScreen;
    @BindView(R.id.end_time) TextView endTime;
    @BindView(R.id.sb_progress) AppCompatSeekBar sbProgress;
    @BindView(R.id.controller_bar) RelativeLayout controllerBar;
    @BindView(R.id.play_main) RelativeLayout playMain;
    @BindView(R.id.video_cover) SimpleDraweeView videoCover;
    @BindView(R.id.btn_back) ImageView btnBack;

    /**
     * True while a finger is on the seek bar, so that ticks do not overwrite the position being
     * dragged. Because it is static, every instance of this activity shares it.
     */
    private static boolean isTouchSeekBar = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView adds content, so this order
        // is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_short_video_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding needs the layout set first so the ids resolve, and it must come before the next
        // line, which uses sbProgress.
        unbinder = ButterKnife.bind(this);
        sbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());

        intent = getIntent();
        // A length of Integer.MAX_VALUE ms makes the countdown run in practice for the life of the
        // screen, ticking every 500 ms. It starts before the video is prepared, so early ticks see
        // a duration of 0 and skip moving the bar.
        timeCount = new TimeCount(Integer.MAX_VALUE, 500);
        timeCount.start();

        if (intent != null) {
            videoPath = intent.getStringExtra("extra_play_video_path");
            videoView.setAVOptions(VideoUtils.createAVOptions(this, false));
            videoView.setDisplayOrientation(1);
            videoView.setVideoPath(videoPath);
            videoView.setCoverView(videoCover);
            // Registering this activity as the prepared listener is what makes playback start
            // automatically once the source is ready.
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        // onDestroy stops playback too. Stopping here ends it before the finish animation runs.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        finish();
    }

    @OnClick(R.id.btn_full_screen)
    void fullScreen() {
        ScreenRotateUtil.getInstance(this).toggleRotate();
    }

    @Override
    public void onBackPressed() {
        // In landscape the first back press only rotates back to portrait and consumes the event;
        // a second press leaves.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenRotateUtil.getInstance(this).toggleRotate();
            return;
        }

        if (videoView != null) {
            videoView.stopPlayback();
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Orientation tracking runs only while the screen is in the foreground and is paired with
        // stop in onPause.
        ScreenRotateUtil.getInstance(this).start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenRotateUtil.getInstance(this).stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, and setProgress checks videoView for null, so a
        // tick that lands in between returns 0. Cancelling the timer then stops further ticks.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onCompletion() {
        // Only the icon is reset; the seek bar and elapsed label keep their last values.
        btnPlay.setImageResource(R.drawable.icon_play_min);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick(R.id.btn_play)
    void playPause() {
        // The button shows the action on offer: icon_play_min while paused, icon_stop_min while
        // playing.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                btnPlay.setImageResource(R.drawable.icon_play_min);
            } else {
                videoView.start();
                btnPlay.setImageResource(R.drawable.icon_stop_min);
            }
        }
    }

    @Override
    public void onPrepared(int preparedTime) {
        // The total time label is set only here, once the duration is known.
        videoView.start();
        endTime.setText(VideoUtils.formatTime(videoView.getDuration()));
        btnPlay.setImageResource(R.drawable.icon_stop_min);
        btnPlayIcon.setVisibility(View.GONE);
    }

    /**
     * Used only as a periodic ticker; its finish is never reached in practice, so onFinish does
     * nothing.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isTouchSeekBar) {
                setProgress();
            }
        }
    }

    /**
     * The seek bar is treated as a percentage. For example, position 30,000 ms of a 120,000 ms
     * duration gives progress 25. The duration check avoids dividing by zero before the player is
     * prepared. The secondary progress shows the buffered percentage. onTick ignores the returned
     * position.
     */
    private long setProgress() {
        if (videoView == null) {
            return 0;
        }
        long position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        if (startTime != null) {
            startTime.setText(VideoUtils.formatTime(position));
        }

        if (sbProgress != null) {
            if (duration > 0) {
                sbProgress.setProgress((int) (position * 100.0f / duration));
            }
            sbProgress.setSecondaryProgress(videoView.getBufferPercentage());
        }
        return position;
    }

    /**
     * Seek target in ms, computed while dragging and applied when the finger lifts.
     */
    private long seekPosition;

    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser || videoView == null) {
                return;
            }
            // The int progress times the long duration is done in long arithmetic; for example, 40
            // of a 90,000 ms video gives 36,000 ms.
            seekPosition = progress * videoView.getDuration() / 100L;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTouchSeekBar = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clearing the flag lets ticks resume. Playback is started if paused, so that the seek
            // is followed by playing.
            isTouchSeekBar = false;
            if (videoView != null) {
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                videoView.seekTo(seekPosition);
            }
        }

    }
}
