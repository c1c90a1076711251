/*
 * Plays one video taken from the starting intent in a full-screen window, with a play/pause
 * button, a seek bar with time labels, and a rotate toggle. onCreate sets the window flags, binds
 * the views, starts a repeating TimeCount, and, if a PBVideo extra is present, points the player
 * at Constant.DOMAIN plus the first uri's url. Every 500 ms the timer copies the player's position
 * into the seek bar and the start label unless the user is dragging. The seek listener and the
 * timer coordinate through isTouchSeekBar and seekPosition: a drag stops the updates, and
 * releasing the seek bar seeks. ScreenRotateUtil is started in onResume and stopped in onStop, and
 * onDestroy stops playback, unbinds the views and cancels the timer.
 */
package com.welleto.promotion.v2.home;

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
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.ScreenRotateUtil;
import com.welleto.promotion.v2.util.VideoUtils;

public class ShortVideoPlayActivity extends BaseActivity implements PLOnCompletionListener, PLOnPreparedListener {

    @BindView(R.id.video_view)
    PLVideoTextureView videoView;
    @BindView(R.id.btn_play)
    ImageButton btnPlay;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sb_progress)
    AppCompatSeekBar sbProgress;
    @BindView(R.id.controller_bar)
    RelativeLayout controllerBar;
    @BindView(R.id.play_main)
    RelativeLayout playMain;
    @BindView(R.id.btn_play_icon)
    ImageView btnPlayIcon;
    @BindView(R.id.video_cover)
    SimpleDraweeView videoCover;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * Target for the seek made when a drag ends. It is set when the touch starts and updated on
     * each user progress change.
     */
    private long seekPosition;
    /**
     * Ticker that refreshes progress every half second for the life of the activity.
     */
    private TimeCount timeCount;
    private long currentDuration;
    private Intent intent;
    /**
     * While true, timer ticks skip setProgress so the thumb is not moved under the user's finger.
     */
    private static boolean isTouchSeekBar=false;
    private Unbinder unbinder;

    /**
     * Stays null when the intent has no "extra_play_video" extra, and then no path or listeners
     * are set on the player.
     */
    private PBVideo pbVideo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_short_video_play);
        // keep screen on
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding has to follow setContentView because the views are looked up in the decor view.
        unbinder = ButterKnife.bind(this);
        sbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());
        intent = getIntent();
        // A countdown of Integer.MAX_VALUE ms (about 24.8 days) with a 500 ms interval works as a
        // repeating tick, and its onFinish does nothing.
        timeCount=new TimeCount(Integer.MAX_VALUE,500);
        timeCount.start();
        if (intent != null) {
            pbVideo = (PBVideo) intent.getSerializableExtra("extra_play_video");
            if (pbVideo!=null){
                videoView.setAVOptions(VideoUtils.createAVOptions(this,false));
                videoView.setDisplayOrientation(1);
                // Only the first entry of uris is played, and an empty list throws
                // IndexOutOfBoundsException here.
                videoView.setVideoPath(Constant.DOMAIN +pbVideo.uris.get(0).url);
                videoView.setCoverView(videoCover);
                // This activity receives the prepared and completion callbacks, which set the
                // labels and the button icon.
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
            }
        }

    }

    @OnClick(R.id.btn_back)
    void finishSelf(){
        // Playback is stopped before finish so the sound ends at once instead of waiting for
        // onDestroy.
        if (videoView!=null){
            videoView.stopPlayback();
        }
        finish();
    }

    @OnClick(R.id.btn_full_screen)
    void fullScreen(){
        ScreenRotateUtil.getInstance(this).toggleRotate();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates the screen instead of leaving, so it takes two presses to
        // exit from landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenRotateUtil.getInstance(this).toggleRotate();
            return;
        }
        if (videoView!=null){
            videoView.stopPlayback();
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and paired with stop in onStop, so the rotation helper runs only
        // while the activity is in the foreground.
        ScreenRotateUtil.getInstance(this).start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ScreenRotateUtil.getInstance(this).stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls videoView and the labels, which is why setProgress and the seek listener
        // check those fields for null.
        if (videoView!=null){
            videoView.stopPlayback();
        }
        if (unbinder!=null){
            unbinder.unbind();
        }
        if (timeCount!=null){
            timeCount.cancel();
        }
    }

    @Override
    public void onCompletion() {
        // Only the icon is reset; the next tap on btnPlay finds isPlaying false and calls start.
        btnPlay.setImageResource(R.drawable.icon_play_min);
    }


    @OnClick(R.id.btn_play)
    void playPause(){
        if (videoView!=null){
            // The icon shows what a tap will do next: icon_stop_min while playing and
            // icon_play_min while paused.
            if (videoView.isPlaying()){
                videoView.pause();
                btnPlay.setImageResource(R.drawable.icon_play_min);
            }else {
                videoView.start();
                btnPlay.setImageResource(R.drawable.icon_stop_min);
            }
        }
    }

    @Override
    public void onPrepared(int prepareTime) {
        // Playback starts as soon as the player is prepared, the overlay play icon is hidden, and
        // the end label is set from pbVideo.duration divided by 1000 instead of from the player.
        videoView.start();
        endTime.setText(VideoUtils.formatTime(pbVideo.duration/1000));
        btnPlay.setImageResource(R.drawable.icon_stop_min);
        btnPlayIcon.setVisibility(View.GONE);
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isTouchSeekBar){
                setProgress();
            }
        }

        @Override
        public void onFinish() {

        }

    }

    /**
     * Converts position to a 0–100 percentage; for example, a position of 30000 with a duration of
     * 120000 gives 25. If the duration is zero or negative, primary progress is left unchanged.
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
                sbProgress.setProgress((int) (position * 100.0F / duration));
            }
            // The buffer percentage uses the same 0–100 scale as the primary progress.
            sbProgress.setSecondaryProgress(videoView.getBufferPercentage());
        }
        return position;
    }

    private class  SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (videoView!=null){
                    // Reverses the percentage: progress 25 with a duration of 120000 gives 25 *
                    // 120000 / 100 = 30000. The multiply happens in long, so it cannot overflow
                    // int.
                    seekPosition = (progress * videoView.getDuration() / 100);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Seeds seekPosition with the current position, so a touch without a drag seeks back
            // to about the same place.
            isTouchSeekBar=true;
            if (videoView!=null){
                seekPosition = videoView.getCurrentPosition();
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clearing the flag lets the next timer tick resume updating the seek bar.
            isTouchSeekBar=false;
            if (videoView!=null){
                // A paused or finished video is restarted before the seek, but the play button
                // icon is not changed here.
                if (!videoView.isPlaying()){
                    videoView.start();
                }
                // If no user change was reported during this touch, the position taken when the
                // touch started is used.
                videoView.seekTo(seekPosition);
            }
        }
    }
}
