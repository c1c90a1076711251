/*
 * Plays a muted preview of the video passed in the arguments over its cover image. Play, mute,
 * full-screen and remaining-time controls appear on a tap and hide again after five seconds.
 * Playback is paused and resumed from three sources: the user-visible hint, onPause and onResume,
 * and EventBus messages delivered on the main thread. TimeCount hides the controls, while
 * TimeCountProgress refreshes the remaining time every second from onCreate until onDestroy, so it
 * outlives each view. Each created view sets up a player and an EventBus registration, and
 * onDestroyView tears both down.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ShortVideoPlayActivity;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.NetworkUtil;
import com.welleto.promotion.v2.util.VideoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameVideoFragment extends Fragment implements PLOnCompletionListener, PLOnPreparedListener {

    @BindView(R.id.game_cover)
    SimpleDraweeView gameCover;
    @BindView(R.id.video_player)
    PLVideoTextureView videoPlayer;
    @BindView(R.id.btn_play)
    ImageView btnPlay;
    @BindView(R.id.btn_mute)
    ImageView btnMute;
    @BindView(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.main)
    RCRelativeLayout main;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Starts true to match the zero volume set in onCreateView.
     */
    private boolean isMute = true;
    /**
     * currentVideo belongs to this instance and is used by the cover, the player path and
     * fullScreen.
     */
    private PBVideo currentVideo;
    private TimeCount timeCount;
    private TimeCountProgress timeCountProgress;
    /**
     * Last value passed to setUserVisibleHint, false by default; onResume restarts playback only
     * when it is true.
     */
    private boolean isCanSee;
    private MsgEvent showEvent;
    private MsgEvent dismissEvent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 5 * 1000 ms with 1000 ms ticks, so onFinish runs five seconds after start; onTick does
        // nothing.
        timeCount = new TimeCount(5 * 1000, 1000);
        // Integer.MAX_VALUE ms is about 24.8 days, so this timer acts as a repeating one-second
        // tick until onDestroy cancels it.
        timeCountProgress = new TimeCountProgress(Integer.MAX_VALUE, 1000);
        timeCountProgress.start();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_video, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, currentVideo keeps the value from an earlier view of this instance.
            currentVideo = (PBVideo) arguments.getSerializable("extra_short_video");
        }
        // The cover URL is Constant.DOMAIN followed by the cover path. The player URL below is
        // built the same way from the first entry of uris.
        gameCover.setImageURI(Constant.DOMAIN + currentVideo.cover);
        // A video path is set only on Wi-Fi. Otherwise only the cover image is shown.
        if (NetworkUtil.getNetWorkStates(APP.getAppContext()) == ConnectivityManager.TYPE_WIFI) {
            videoPlayer.setVideoPath(Constant.DOMAIN + currentVideo.uris.get(0).url);
        }

        videoPlayer.setCoverView(gameCover);
        videoPlayer.setAVOptions(VideoUtils.createAVOptions(getContext(), false));
        videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        // Starts silent, matching isMute = true.
        videoPlayer.setVolume(0, 0);

        videoPlayer.setOnPreparedListener(this);
        videoPlayer.setOnCompletionListener(this);
        // Registration is unregistered in onDestroyView, so it lasts exactly as long as the view.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called when no view exists and videoPlayer is null, so each branch checks
        // for that. The flag is stored either way for onResume.
        super.setUserVisibleHint(isVisibleToUser);
        this.isCanSee = isVisibleToUser;
        if (!isCanSee) {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        } else {
            if (videoPlayer != null && !videoPlayer.isPlaying()) {
                videoPlayer.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Comparing ordinals matches the same enum constant; events of any other type are ignored.
        if (event.type.ordinal() == EventType.SHORT_VIEDEO_INVISIABLE.ordinal()) {
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        } else if (event.type.ordinal() == EventType.SHORT_VIEDEO_VISIABLE.ordinal()) {
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        }
    }

    @OnClick({R.id.video_player, R.id.game_cover, R.id.main})
    void showBtn() {
        // The visibility of videoTime stands for the whole overlay. When it is hidden, all the
        // controls are shown and the five-second hide timer starts; when it is shown, all are
        // hidden and the timer is cancelled. The play icon shows btn_stop while playing and
        // btn_play while paused.
        if (videoTime.getVisibility() != View.VISIBLE) {
            videoTime.setVisibility(View.VISIBLE);
            if (videoPlayer != null) {
                btnPlay.setVisibility(View.VISIBLE);
                if (!videoPlayer.isPlaying()) {
                    btnPlay.setImageResource(R.drawable.btn_play);
                } else {
                    btnPlay.setImageResource(R.drawable.btn_stop);
                }
            }
            btnMute.setVisibility(View.VISIBLE);
            btnFullScreen.setVisibility(View.VISIBLE);
            timeCount.start();
        } else {
            videoTime.setVisibility(View.GONE);
            btnPlay.setVisibility(View.GONE);
            btnMute.setVisibility(View.GONE);
            btnFullScreen.setVisibility(View.GONE);
            timeCount.cancel();
        }
    }

    @OnClick({R.id.btn_full_screen})
    void fullScreen() {
        Intent intent = new Intent(getContext(), ShortVideoPlayActivity.class);
        // The activity receives the video and the player's current position under these two
        // extras.
        intent.putExtra("extra_play_video", currentVideo);
        intent.putExtra("extra_current_duration", videoPlayer.getCurrentPosition());
        startActivity(intent);
    }

    @OnClick({R.id.btn_mute})
    void setMute() {
        // Example: the first tap after the muted start sets the volume to 1, 1, shows icon_play
        // and leaves isMute false. The next tap silences the player again.
        if (isMute) {
            videoPlayer.setVolume(1, 1);
            btnMute.setImageResource(R.drawable.icon_play);
        } else {
            videoPlayer.setVolume(0, 0);
            btnMute.setImageResource(R.drawable.icon_stop);
        }
        isMute = !isMute;
    }

    @OnClick({R.id.btn_play})
    void play() {
        if (videoPlayer != null) {
            // The decision follows the player's own state rather than a flag, and the icon is set
            // to match the new state.
            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
                btnPlay.setImageResource(R.drawable.btn_play);
            } else {
                videoPlayer.start();
                btnPlay.setImageResource(R.drawable.btn_stop);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCanSee && videoPlayer != null && !videoPlayer.isPlaying()) {
            videoPlayer.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoPlayer != null) {
            // Stops playback before unbind nulls videoPlayer. The null checks in the timers and
            // listeners depend on the fields being cleared after this.
            videoPlayer.stopPlayback();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress timer was started in onCreate and is not tied to a view, so it is cancelled
        // only here.
        timeCountProgress.cancel();
    }

    @Override
    public void onCompletion() {
        // Shows the cover again when playback ends; the check covers a callback that arrives after
        // unbind.
        if (gameCover != null) {
            gameCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepared(int i) {
        // Starts as soon as preparation ends, whatever the value of isCanSee.
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    /**
     * 自定义CountDownTimer
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Each view is checked because the timer can finish after unbind has cleared the
            // fields.
            if (videoTime != null) {
                videoTime.setVisibility(View.GONE);
            }
            if (btnPlay != null) {
                btnPlay.setVisibility(View.GONE);
            }
            if (btnMute != null) {
                btnMute.setVisibility(View.GONE);
            }
            if (btnFullScreen != null) {
                btnFullScreen.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTick(long l) {

        }
    }

    /**
     * 自定义CountDownTimer
     */
    class TimeCountProgress extends CountDownTimer {

        public TimeCountProgress(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long l) {
            // videoPlayer and videoTime are bound and cleared together, so checking videoPlayer
            // guards both. Example: a duration of 60000 and a position of 15000 show
            // formatTime(45000).
            if (videoPlayer != null) {
                videoTime.setText(VideoUtils.formatTime(videoPlayer.getDuration() - videoPlayer.getCurrentPosition()));
            }
        }
    }
}
