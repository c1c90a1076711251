/*
 * Lets the user choose a 10-second to 3-minute span of a local video, preview it with rotation,
 * and then trim and transcode that span before opening the contribution screen. onCreate binds the
 * views and calls initData, which reads the LocalVideo from the intent, builds the trimmer and
 * transcoder and wires the range slider. Once the preview TextureView has a surface, a MediaPlayer
 * is prepared on it, and after the first layout ten thumbnails are pulled from the file on a
 * background task. A TimeCount ticker moves the playhead view from the player's position unless a
 * thumb is being dragged. trimVideo chains a trim into cliped.mp4, then a transcode of that file
 * into tran.mp4, then contributeVideo; mMediaFile is shared between the thumbnail task and
 * onDestroy under the activity's monitor.
 */
package com.welleto.promotion.v2.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.LocalVideo;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.ClipTipDialog;
import com.welleto.promotion.v2.view.ContributeVideoDialog;
import com.welleto.promotion.v2.view.RangeSlideView;
import com.welleto.promotion.v2.view.TextImageButton;
import com.welleto.promotion.v2.view.TranscodeDialog;
import com.welleto.promotion.v2.view.TrimProcessDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoClipActivity extends BaseActivity  {

    @BindView(R.id.preview_video_view)
    TextureView previewVideoView;
    @BindView(R.id.btn_preview)
    TextImageButton btnPreview;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.btn_rotate)
    TextImageButton btnRotate;
    @BindView(R.id.btn_done)
    TextImageButton btnDone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.range_slider)
    RangeSlideView rangeSlider;
    @BindView(R.id.cut_start_time)
    TextView cutStartTime;
    @BindView(R.id.cut_end_time)
    TextView cutEndTime;
    @BindView(R.id.video_frame_list)
    LinearLayout videoFrameList;
    @BindView(R.id.video_cover)
    SimpleDraweeView videoCover;
    @BindView(R.id.cut_time)
    TextView cutTime;
    @BindView(R.id.thumb)
    View thumb;

    /**
     * Number of thumbnails in the frame strip; the strip's width is split into this many equal
     * slices, and frames are sampled at i / SLICE_COUNT of the duration.
     */
    private static final int SLICE_COUNT = 10;
    /**
     * Writes the selected span of the source file to cliped.mp4, which is the fixed input path of
     * shortVideoTranscoder, so a transcode only has input after a successful trim.
     */
    private PLShortVideoTrimmer shortVideoTrimmer;
    /**
     * Read on the thumbnail task's background thread and released in onDestroy, both while holding
     * the activity's monitor.
     */
    private PLMediaFile mMediaFile;
    private PLShortVideoTranscoder shortVideoTranscoder;

    /**
     * Set from the player in onVideoSizeChanged and used as divisors when the preview is fitted to
     * the TextureView.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Source duration in milliseconds; sets the spacing of thumbnail sample times.
     */
    private long mDurationMs;
    private long mSelectedEndMs;
    private long mSelectedBeginMs;
    private int mSlicesTotalLength;


    private Unbinder unbinder;
    private ClipTipDialog tip;
    /**
     * Defaults to -1, and also stays -1 when the intent lacks the extra; only the value 1 makes
     * contributeVideo receive isFromGameEvent = false.
     */
    private int isFromHome;
    private TimeCount timeCount;
    private LocalVideo localVideo;
    private float thumbDistance;
    private TranscodeDialog transcodeDialog;
    private TrimProcessDialog trimProcessDialog;
    private ContributeVideoDialog contributeVideoDialog;
    private Intent intent;
    /**
     * Wraps the TextureView's SurfaceTexture; created when the texture becomes available and
     * released when it is destroyed.
     */
    private Surface mSurface;
    private MediaPlayer mp;
    /**
     * True between a slider onMove and its onMoveCancel; while set, onTick leaves the playhead
     * view where the drag placed it.
     */
    private boolean isDraging;
    /**
     * Reset to false before each prepareAsync and set true in onPrepared; seekTo and pause in the
     * slider and done handlers wait for it.
     */
    private boolean isPrepared;
    private int screenWidth;
    /**
     * 43 dp in pixels, added to the playhead's x so it lines up with the start of the frame strip.
     */
    private float offsetX;
    private int rangSliderWidth;
    /**
     * Rotation angles in degrees that the rotate button cycles through. rotateIndex stays in 0..3:
     * rotate() applies the entry at the index and then advances it, and the transcoder receives
     * the entry last applied, rotates[(rotateIndex + 3) % 4].
     */
    private int[] rotates = new int[]{270, 180, 90, 0};
    /**
     * Index of the next angle rotate() applies; 0 means no rotation has been applied yet.
     */
    private int rotateIndex = 0;

    //视频时长设置
    private final long minDuration = 10 * 1000;
    /**
     * Both bounds are in milliseconds (10,000 and 180,000) and inclusive: trimVideo accepts a
     * 10,000 ms span but rejects 9,999 ms.
     */
    private final long maxDuration = 3 * 60 * 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clip);
        // Must run before initData and initVideoFrameList, which both read the bound views.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        initVideoFrameList();
        // Paired with unregister in onDestroy; onMessageEvent is only delivered between these two
        // calls.
        EventBus.getDefault().register(this);
        // Cancelling the progress dialog cancels the running trim; the transcode dialog below does
        // the same for the transcoder.
        trimProcessDialog = new TrimProcessDialog(this);
        trimProcessDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                shortVideoTrimmer.cancelTrim();
            }
        });
        transcodeDialog = new TranscodeDialog(this);
        transcodeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                shortVideoTranscoder.cancelTranscode();
            }
        });
    }

    /**
     * A new player is created each time the surface becomes available. Playback is not started
     * here; preview() or the end of a slider drag starts it once onPrepared has fired.
     */
    private void initPlayer() throws IOException {
        isPrepared = false;
        mp = new MediaPlayer();
        mp.reset();
        mp.setDataSource(localVideo.getPath());
        mp.setSurface(mSurface);
        mp.setScreenOnWhilePlaying(true);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
            }
        });
        // prepareAsync returns at once; isPrepared only turns true later, in the listener set
        // above.
        mp.prepareAsync();
        // When the video's size is known, it is stored and the TextureView's transform is
        // recomputed so the frame keeps its aspect ratio.
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mVideoHeight = mp.getVideoHeight();
                mVideoWidth = mp.getVideoWidth();
                Log.i("onVideoSizeChanged", "mVideoHeight = " + mVideoHeight + ",mVideoWidth = " + mVideoWidth);
                updateTextureViewSizeCenter(previewVideoView);
            }
        });
    }

    private void initData() {
        intent = getIntent();
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        isFromHome = -1;
        offsetX = ScreenUtils.dipToPx(this, 43);
        rangSliderWidth = rangeSlider.getWidth();

        // This listener is never removed, so thumbDistance is recomputed on every layout pass of
        // the slider's tree.
        rangeSlider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The gap between the right edge of the left thumb and the left edge of the right
                // thumb, in pixels.
                thumbDistance = rangeSlider.mRightThumb.getX() - rangeSlider.mLeftThumb.getX() - rangeSlider.mLeftThumb.getWidth();
                Log.i("offsetX", " rangeSlider.mLeftThumb.getTranslationX() = " + rangeSlider.mLeftThumb.getTranslationX());
                Log.i("thumbDistance", "thumbDistance = " + thumbDistance + ",width = " + rangeSlider.mLeftThumb.getWidth() + ",mLeftThumb.getX() = " + rangeSlider.mLeftThumb.getX());
            }
        });

        tip = new ClipTipDialog(this, "最多三分钟哦");
        // A countdown of Integer.MAX_VALUE ms with a 10 ms interval acts as a repeating ticker; it
        // starts before any player exists, so onTick checks mp for null.
        timeCount = new TimeCount(Integer.MAX_VALUE, 10);//构造CountDownTimer对象
        timeCount.start();
        if (intent != null) {
            // The intent is read only when it carries a LocalVideo; otherwise the trimmer,
            // transcoder, player and slider listeners are never set up.
            isFromHome = getIntent().getIntExtra("extra_is_home", -1);
            localVideo = (LocalVideo) intent.getSerializableExtra("extra_clip_video");
            if (localVideo != null) {
                mMediaFile = new PLMediaFile(localVideo.getPath());
                // The slider gets one tick per millisecond, so its left and right indices are used
                // directly as millisecond positions by seekTo, trim and the length check; a 95,000
                // ms video gives 95,000 ticks.
                rangeSlider.setTickCount((int) localVideo.getDuration());
                cutStartTime.setText(VideoUtils.formatTime(rangeSlider.getLeftIndex()));
                cutEndTime.setText(VideoUtils.formatTime(rangeSlider.getRightIndex()));
                // The trimmer's output and the transcoder's input are the same cliped.mp4 path,
                // which is how the two steps are chained.
                shortVideoTrimmer = new PLShortVideoTrimmer(this, localVideo.getPath(), Constant.VIDEO_STORAGE_DIR + "cliped.mp4");
                shortVideoTranscoder = new PLShortVideoTranscoder(this, Constant.VIDEO_STORAGE_DIR + "cliped.mp4", Constant.VIDEO_STORAGE_DIR + "tran.mp4");
                // The selection initially ends at the full duration.
                mDurationMs = mSelectedEndMs = localVideo.getDuration();
                // The cover image shows the video file until playback starts, when preview() or
                // onMoveCancel hides it.
                videoCover.setImageURI(Uri.parse("file://" + localVideo.getPath()));
                // The player is built only here, because it needs a Surface, and that exists only
                // once the texture is available.
                previewVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                        mSurface = new Surface(surface);
                        try {
                            initPlayer();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(VideoClipActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        if (mSurface != null) {
                            mSurface.release();
                            mSurface = null;
                        }
                        // Returning true lets the TextureView release the SurfaceTexture itself;
                        // only the Surface wrapper is released here.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                    }
                });
                // Each change updates both time labels, seeks the player to the new left edge if
                // it is prepared, and shows the span length; for left 12,000 and right 42,000 the
                // label shows formatTime(30,000).
                rangeSlider.setRangeChangeListener(new RangeSlideView.OnRangeChangeListener() {
                    @Override
                    public void onRangeChange(RangeSlideView rangeSlideView, int leftIndex, int rightIndex) {
                        cutStartTime.setText(VideoUtils.formatTime(rangeSlider.getLeftIndex()));
                        cutEndTime.setText(VideoUtils.formatTime(rangeSlider.getRightIndex()));
                        if (mp != null && isPrepared)
                            mp.seekTo(rangeSlider.getLeftIndex());
                        cutTime.setText(VideoUtils.formatTime(rangeSlider.getRightIndex() - rangeSlider.getLeftIndex()));
                        cutTime.setVisibility(View.VISIBLE);
                    }
                });
                rangeSlider.setOnMoveCancelListener(new RangeSlideView.OnMoveCancelListener() {
                    @Override
                    public void onMoveCancel(int index) {
                        if (index == 1)
                            cutStartTime.setVisibility(View.GONE);
                        else if (index == 2)
                            cutEndTime.setVisibility(View.GONE);
                        isDraging = false;
                        mp.start();
                        btnPreview.setImageResource(R.drawable.cut_icon_pause);
                        btnPreview.setText("暂停");
                        videoCover.setVisibility(View.GONE);
                        cutTime.setVisibility(View.GONE);
                    }
                });
                rangeSlider.setOnMoveListener(new RangeSlideView.OnMoveListener() {
                    @Override
                    public void onMove(float leftThumb, float rightThumb, int index) {
                        if (index == 1)
                            cutStartTime.setVisibility(View.VISIBLE);
                        else if (index == 2)
                            cutEndTime.setVisibility(View.VISIBLE);
                        isDraging = true;
                        cutStartTime.setX(leftThumb);
                        cutEndTime.setX(rightThumb);
                        thumb.setX(leftThumb + ScreenUtils.dipToPx(VideoClipActivity.this,20));
                    }


                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timeCount != null) {
            timeCount.cancel();
        }
        finish();
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @OnClick(R.id.btn_cancel)
    void finishSelf() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        finish();
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoClipActivity"); //统计页面
        JAnalyticsInterface.onPageStart(this, "VideoClipActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mp != null)
            if (mp.isPlaying()) {
                mp.pause();
            }
        MobclickAgent.onPageEnd("VideoClipActivity");
        JAnalyticsInterface.onPageEnd(this, "VideoClipActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.btn_rotate)
    void rotate() {
        videoCover.setRotation(-rotates[rotateIndex]);
        previewVideoView.setRotation(-rotates[rotateIndex]);
        rotateIndex += 1;
        if (rotateIndex > 3)
            rotateIndex = 0;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_static, R.anim.activity_slide_out_bootom);
    }

    @OnClick(R.id.btn_done)
    void trimVideo() {
        if (mp != null && isPrepared) {
            mp.pause();
        }
        MobclickAgent.onEvent(this, "27_editingvideo");//友盟统计事件ID
        JAnalyticsInterface.onEvent(this, new CountEvent("27_editingvideo"));
        // The span is right minus left in milliseconds; for example 5,000 to 200,000 gives
        // 195,000, which is above 180,000, so only the toast is shown.
        if (rangeSlider.getRightIndex() - rangeSlider.getLeftIndex() <= maxDuration && rangeSlider.getRightIndex() - rangeSlider.getLeftIndex() >= minDuration) {
            trimProcessDialog.show();
            shortVideoTrimmer.trim(rangeSlider.getLeftIndex(), rangeSlider.getRightIndex(), PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String videoPath) {
                    trimProcessDialog.dismiss();
                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("trimProcessDialog", "开始转码");
                            transcodeDialog.show();
                        }
                    });
                    // Output is 1280x720 at 4 * 1000 * 1000 = 4,000,000 bit/s, with the rotation
                    // taken from the angle rotate() last applied.
                    shortVideoTranscoder.transcode(1280, 720, 4 * 1000 * 1000, rotates[(rotateIndex + 3) % 4], false,
                            new PLVideoSaveListener() {
                                @Override
                                public void onSaveVideoSuccess(String videoPath) {
                                    transcodeDialog.dismiss();
                                    if (mp != null && mp.isPlaying()) {
                                        mp.pause();
                                    }
                                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //跳转到投稿页面
                                            contributeVideo(ActivityDetailActivity.pbGameEvent, isFromHome != 1, rangeSlider.getRightIndex() - rangeSlider.getLeftIndex(), Constant.VIDEO_STORAGE_DIR + "tran.mp4");
                                        }
                                    });
                                }

                                @Override
                                public void onSaveVideoFailed(final int errorCode) {
                                    transcodeDialog.dismiss();
                                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(VideoClipActivity.this, "转码失败，错误码：" + errorCode, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }

                                @Override
                                public void onSaveVideoCanceled() {
                                    transcodeDialog.dismiss();
                                }

                                @Override
                                public void onProgressUpdate(final float percentage) {
                                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            transcodeDialog.setProgress((int) (100 * percentage));
                                        }
                                    });
                                }
                            });
                }

                @Override
                public void onSaveVideoFailed(int errorCode) {
                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trimProcessDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    trimProcessDialog.dismiss();
                }

                @Override
                public void onProgressUpdate(final float percentage) {
                    VideoClipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trimProcessDialog.setProgress((int) (100 * percentage));
                        }
                    });
                }
            });
        } else {
            Toast.makeText(VideoClipActivity.this, "视频时长需要为10秒-3分钟，请重新剪辑！", Toast.LENGTH_SHORT).show();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        switch (event.type) {
            case START_UPLOAD_VIDEO:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(shortVideoTrimmer != null){
            shortVideoTrimmer.destroy();
        }
        // Holding the same monitor as the thumbnail loop means the loop either finishes its
        // current frame request first or sees null and stops, so it never reads a released file.
        synchronized (this) {
            if (mMediaFile != null) {
                mMediaFile.release();
                mMediaFile = null;
            }
        }
        if (mp != null) {
            mp.stop();
            mp.release();
        }
        mp = null;
        super.onDestroy();
    }

    @OnClick(R.id.btn_preview)
    void preview() {
        if (localVideo != null) {
            if (mp.isPlaying()) {
                mp.pause();
                btnPreview.setImageResource(R.drawable.cut_icon_play);
                btnPreview.setText("预览");
            } else {
                mp.start();
                videoCover.setVisibility(View.GONE);
                btnPreview.setImageResource(R.drawable.cut_icon_pause);
                btnPreview.setText("暂停");
            }
        }
    }

    private void fitStatusBar() {
        // Paints the status bar black with alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
    }

    /**
     * Starts ContributeVideoActivity with the transcoded file's path and duration, the game event
     * and the origin flag, using the slide-in animation that matches finish()'s slide-out.
     */
    private void contributeVideo(PBGameEvent pbGameEvent, boolean isFromGameEvent, long videoDuration, String videoPath) {
        Intent intent = new Intent(this, ContributeVideoActivity.class);
        intent.putExtra("extra_is_from_gameevent", isFromGameEvent);
        intent.putExtra("extra_transcoded_video_path", videoPath);
        intent.putExtra("extra_transcoded_video_duration", videoDuration);
        intent.putExtra("extra_pbgame_event", pbGameEvent);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_slide_in_bootom, R.anim.activity_static);
    }

    private void initVideoFrameList() {
        // Waits for the first layout so the strip's width is known, then removes itself so the
        // thumbnails are built only once.
        videoFrameList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoFrameList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Integer division: a 1,080 px strip gives 108 px slices; a 1,075 px strip gives
                // 107 px slices, 1,070 px in total.
                final int sliceWidth = videoFrameList.getWidth() / SLICE_COUNT;
                mSlicesTotalLength = sliceWidth * SLICE_COUNT;
                final int frameInterval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        getResources().getDisplayMetrics());

                // The background loop sends each frame through publishProgress, and
                // onProgressUpdate adds it to the strip on the main thread, in sample order.
                new AsyncTask<Void, PLVideoFrame, Void>() {

                    protected Void extractFrames(Void... params) {
                        for (int i = 0; i < SLICE_COUNT; ++i) {
                            // For a 60,000 ms video, i = 3 gives 18,000 ms; the last sample is at
                            // 90% (54,000 ms), never at the very end.
                            long frameTime = ((long) (1.0f * i / SLICE_COUNT * mDurationMs));
                            PLVideoFrame frame;
                            synchronized (VideoClipActivity.this) {
                                if (mMediaFile == null) {
                                    break;
                                }
                                // Requests a square frame of sliceWidth on each side.
                                frame = mMediaFile.getVideoFrameByTime(frameTime, true, sliceWidth, sliceWidth);
                            }
                            publishProgress(frame);
                        }
                        return null;
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        return extractFrames(params);
                    }

                    @Override
                    protected void onProgressUpdate(PLVideoFrame... values) {
                        addFrameView(values);
                    }

                    protected void addFrameView(PLVideoFrame... values) {
                        super.onProgressUpdate(values);
                        PLVideoFrame frame = values[0];
                        // A null frame adds no view, so the strip can end up with fewer than
                        // SLICE_COUNT slices.
                        if (frame != null) {
                            View view = LayoutInflater.from(VideoClipActivity.this).inflate(R.layout.frame_item, null);
                            int rotation = frame.getRotation();
                            ImageView thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                            thumbnail.setImageBitmap(frame.toBitmap());
                            // The thumbnail is turned by the rotation the frame reports, so it
                            // matches the video's display orientation.
                            thumbnail.setRotation(rotation);

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
                            thumbnail.setLayoutParams(layoutParams);
                            // Each slice is sliceWidth wide and as tall as the strip.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sliceWidth,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            if (videoFrameList != null) {
                                videoFrameList.addView(view, params);
                            }
                        }
                    }

                }.execute();
            }
        });


    }

    /**
     * Fits the video inside the view while keeping its aspect ratio. For a 1080x1920 view and a
     * 1280x720 video, sx = 0.84375 and sy ≈ 2.667; the smaller, sx, is used, so the frame is drawn
     * 1080x607.5 and centred vertically.
     */
    private void updateTextureViewSizeCenter(TextureView mVideoView) {

        float sx = (float) mVideoView.getWidth() / (float) mVideoWidth;
        float sy = (float) mVideoView.getHeight() / (float) mVideoHeight;

        Matrix matrix = new Matrix();

        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((mVideoView.getWidth() - mVideoWidth) / 2, (mVideoView.getHeight() - mVideoHeight) / 2);

        //第2步:因为默认视频是fitXY的形式显示的,所以首先要缩放还原回来.
        matrix.preScale(mVideoWidth / (float) mVideoView.getWidth(), mVideoHeight / (float) mVideoView.getHeight());

        //第3步,等比例放大或缩小,直到视频区的一边和View一边相等.如果另一边和view的一边不相等，则留下空隙
        if (sx >= sy) {
            // Uses the smaller of the two factors, so one side of the video matches the view and
            // the other leaves a margin.
            matrix.postScale(sy, sy, mVideoView.getWidth() / 2, mVideoView.getHeight() / 2);
        } else {
            matrix.postScale(sx, sx, mVideoView.getWidth() / 2, mVideoView.getHeight() / 2);
        }

        // setTransform replaces any earlier matrix on the view, including one set by
        // applyTextureViewRotation.
        mVideoView.setTransform(matrix);
        mVideoView.postInvalidate();
    }

    /**
     * Zero size or zero rotation clears the transform. Otherwise the content is rotated about the
     * centre and rescaled so its rotated bounds fill the view; for 1080x1920 at 90 degrees the
     * bounds are 1920x1080, giving scales of 0.5625 and about 1.778. The matrix set here replaces
     * the fit-centre transform computed first.
     */
    private void applyTextureViewRotation(TextureView textureView, int rotation) {

        updateTextureViewSizeCenter(textureView);

        float w = textureView.getWidth(), h = textureView.getHeight();
        if (w == 0 || h == 0 || rotation == 0) {

            textureView.setTransform(null);

        } else {

            Matrix matrix = new Matrix();
            float centerX = w / 2;
            float centerY = h / 2;

            // 绕中心旋转
            matrix.postRotate(rotation, centerX, centerY);

            // 计算旋转后的区域
            RectF rect = new RectF(0, 0, w, h);
            RectF rotatedRect = new RectF();
            matrix.mapRect(rotatedRect, rect);

            // 缩放回View的尺寸
            matrix.postScale(w / rotatedRect.width(), h / rotatedRect.height(), centerX, centerY);
            textureView.setTransform(matrix);
        }
    }

    /**
     * Used as a repeating ticker rather than a countdown; each tick moves the playhead over the
     * frame strip to match playback.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            try {
                if (mp != null && rangeSlider != null) {
                    // Example: at 30,000 ms of a 120,000 ms video, progress is 0.25, so on a 1,000
                    // px strip the playhead sits at 250 + offsetX.
                    float progress = ((float) mp.getCurrentPosition()) / ((float) mp.getDuration());
                    float thumbPostion = videoFrameList.getWidth() * progress + offsetX;
                    if (isDraging == false)
                        thumb.setX(thumbPostion);
                }
            } catch (Exception e) {

            }
        }


    }
}
