/*
 * Lets the user pick a one-to-three-minute span of a local video, preview it and trim and
 * transcode it before handing the result to a contribution dialog. onCreate reads the LocalVideo
 * extra and builds the media file, trimmer, transcoder and player, then sizes a horizontal
 * thumbnail strip and a RangeSeekBarView from the video length. Thumbnails are decoded on a
 * background executor and added to the adapter on the UI thread. Handle drags and strip scrolls
 * both update the shared mLeftProgressPos and mRightProgressPos, which trimVideo later reads. The
 * trimmer writes cliped.mp4 and the transcoder reads it to write tran.mp4, so transcoding only
 * starts from the trim success callback.
 */
package com.welleto.promotion.v2.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.VideoTrimmerAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.VideoTrimmerConfig;
import com.welleto.promotion.v2.data.bean.LocalVideo;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.ClipTipDialog;
import com.welleto.promotion.v2.view.ContributeVideoDialog;
import com.welleto.promotion.v2.view.RangeSeekBarView;
import com.welleto.promotion.v2.view.TextImageButton;
import com.welleto.promotion.v2.view.TranscodeDialog;
import com.welleto.promotion.v2.view.TrimProcessDialog;
import com.umeng.analytics.MobclickAgent;

import iknow.android.utils.callback.SingleCallback;
import iknow.android.utils.thread.BackgroundExecutor;
import iknow.android.utils.thread.UiThreadExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is kept in fields shared by the seek bar listener, the scroll listener and
 * trimVideo, and all time positions are in milliseconds of the source video.
 */
public class VideoClip2Activity extends BaseActivity
{
    /**
     * Number of thumbnails that fill the strip for a video of up to maxDuration; longer videos get
     * proportionally more slices.
     */
    private final static int SLICE_COUNT = 10;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_rotate)
    TextImageButton btnRotate;
    @BindView(R.id.btn_preview)
    TextImageButton btnPreview;
    @BindView(R.id.btn_done)
    TextImageButton btnDone;
    @BindView(R.id.video_cover)
    SimpleDraweeView videoCover;
    @BindView(R.id.preview_video_view)
    PLVideoTextureView previewVideoView;
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.video_frames_recyclerView)
    RecyclerView videoFramesRecyclerView;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.tv_edited_duration)
    TextView tvEditedDuration;
    @BindView(R.id.layout_edited_duration)
    RelativeLayout layoutEditedDuration;
    @BindView(R.id.seekBarLayout)
    LinearLayout seekBarLayout;
    @BindView(R.id.video_frames_layout)
    FrameLayout videoFramesLayout;
    @BindView(R.id.main)
    RelativeLayout main;

    private Intent intent;
    private RangeSeekBarView rangeSeekBarView;
    private VideoTrimmerAdapter videoTrimmerAdapter;
    private ContributeVideoDialog contributeVideoDialog;

    private int screenWidth;
    private int isFromHome;
    private LocalVideo localVideo;
    /**
     * Display orientations that rotate() steps through in order, wrapping after the fourth; the
     * transcoder reuses the last one shown.
     */
    private int rotates[] = new int[]{270, 180, 90, 0};
    private int rotateIndex = 0;
    private Unbinder unbinder;
    /**
     * Shortest accepted clip in ms; the seek bar is told this, and trimVideo rejects shorter
     * spans.
     */
    private final long minDuration = 60000;
    /**
     * Longest clip in ms; it also decides whether the strip needs more than SLICE_COUNT thumbnails
     * and caps the initial right handle.
     */
    private final long maxDuration = 180000;

    private PLMediaFile mMediaFile;
    private PLShortVideoTrimmer shortVideoTrimmer;
    private PLShortVideoTranscoder shortVideoTranscoder;
    private TrimProcessDialog trimProcessDialog;
    private TranscodeDialog transcodeDialog;
    private ClipTipDialog tip;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // initData must run before initView, because initView reads localVideo and mDuration and
        // initRangeSeekBarView sizes the strip from mDuration.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clip2);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        initView();
        EventBus.getDefault().register(this);

        // Cancelling the trim dialog cancels the running trim, so the trimmer's cancel callback
        // then dismisses the dialog.
        trimProcessDialog = new TrimProcessDialog(this);
        trimProcessDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                shortVideoTrimmer.cancelTrim();
            }
        });

        // Cancelling the transcode dialog stops the transcoder in the same way.
        transcodeDialog = new TranscodeDialog(this);
        transcodeDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                shortVideoTranscoder.cancelTranscode();
            }
        });
    }


    /**
     * Reads the intent extras and builds the media objects; when the "extra_clip_video" extra is
     * missing, localVideo, the trimmer and the transcoder all stay null.
     */
    private void initData()
    {
        intent = getIntent();
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        isFromHome = -1;
        tip = new ClipTipDialog(this, "最多三分钟哦");

        if (intent != null)
        {
            // A value of 1 marks entry from home; the flag is later passed to
            // ContributeVideoDialog as isFromHome != 1, and -1 is the default when absent.
            isFromHome = getIntent().getIntExtra("extra_is_home", -1);
            localVideo = (LocalVideo) intent.getSerializableExtra("extra_clip_video");
            if (localVideo != null)
            {
                mMediaFile = new PLMediaFile(localVideo.getPath());
                // The trimmer writes to cliped.mp4, which is the input path of the transcoder
                // below, so both must use the same file name.
                shortVideoTrimmer = new PLShortVideoTrimmer(this, localVideo.getPath(),
                        Constant.VIDEO_STORAGE_DIR + "cliped.mp4");
                shortVideoTranscoder = new PLShortVideoTranscoder(this,
                        Constant.VIDEO_STORAGE_DIR + "cliped.mp4",
                        Constant.VIDEO_STORAGE_DIR + "tran.mp4");
                // The selection end starts at the full length; mDuration holds the same length as
                // an int for sizing the seek bar and thumbnails.
                mSelectedEndMs = mDurationMs = localVideo.getDuration();
                mDuration = (int) localVideo.getDuration();
                videoCover.setImageURI(Uri.parse("file://" + localVideo.getPath()));
                previewVideoView.setOnPreparedListener(new PLOnPreparedListener()
                {
                    @Override
                    public void onPrepared(int i)
                    {
                    }
                });
                // The cover image shows until playback renders, and the formatted full duration is
                // the initial edited-duration label.
                previewVideoView.setAVOptions(VideoUtils.createAVOptions(this, false));
                previewVideoView.setVideoPath(localVideo.getPath());
                previewVideoView.setCoverView(videoCover);
                tvEditedDuration.setText(VideoUtils.formatTime(localVideo.getDuration()));
            }
        }
    }


    private int mThumbsTotalCount;
    private int mSlicesTotalLength;

    private float mAverageMsPx;//每像素对应的时长（毫秒）


    /**
     * Sets up the horizontal thumbnail strip, adds the seek bar over it and starts background
     * thumbnail decoding.
     */
    private void initView()
    {
        videoFramesRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoTrimmerAdapter = new VideoTrimmerAdapter(this);
        videoFramesRecyclerView.setAdapter(videoTrimmerAdapter);
        // Scrolling the strip shifts the selected window through the video; see mOnScrollListener.
        videoFramesRecyclerView.addOnScrollListener(mOnScrollListener);
        initRangeSeekBarView();

        // mThumbsTotalCount is set by initRangeSeekBarView just above, so this request decodes
        // that many frames spread across the whole video.
        startShootVideoThumbs(this, Uri.parse("file://" + localVideo.getPath()), mThumbsTotalCount, 0, mDuration);
    }


    /**
     * Pixel width the strip has when it holds exactly SLICE_COUNT thumbnails.
     */
    private int mMaxWidth = VideoTrimmerConfig.VIDEO_FRAMES_WIDTH;

    /**
     * Chooses thumbnail count and strip width from the video length, then creates the seek bar
     * with the initial selection and works out the ms-to-pixel ratios.
     */
    private void initRangeSeekBarView()
    {
        mLeftProgressPos = 0;
        int maxWidth;
        // Short video: ten thumbnails fill the base width and the right handle sits at the end of
        // the video.
        if (mDuration <= maxDuration)
        {
            mThumbsTotalCount = SLICE_COUNT;
            maxWidth = mMaxWidth;
            mRightProgressPos = mDuration;
        } else
        {
            // Long video: slices scale with length, e.g. 360000 ms gives 360000/180000*10 = 20
            // thumbnails and a strip twice the base width, with the right handle capped at 180000
            // ms.
            mThumbsTotalCount = (int) ((1.0f * mDuration / maxDuration) * SLICE_COUNT);
            maxWidth = mMaxWidth / SLICE_COUNT * mThumbsTotalCount;
            mRightProgressPos = maxDuration;
        }
        // The decoration pads the first thumbnail and, for long strips, the last one, so scrollX
        // equals -RECYCLER_VIEW_PADDING when the strip is at its start.
        videoFramesRecyclerView.addItemDecoration(
                new SpacesItemDecoration(VideoTrimmerConfig.RECYCLER_VIEW_PADDING, mThumbsTotalCount));
        rangeSeekBarView = new RangeSeekBarView(this, mLeftProgressPos, mRightProgressPos);
        rangeSeekBarView.setSelectedMinValue(mLeftProgressPos);
        rangeSeekBarView.setSelectedMaxValue(mRightProgressPos);
        rangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
        rangeSeekBarView.setMinShootTime(minDuration);
        rangeSeekBarView.setNotifyWhileDragging(true);
        rangeSeekBarView.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        seekBarLayout.addView(rangeSeekBarView);

        // Milliseconds per strip pixel over the whole video; with 20 thumbnails over a base width
        // W this is 360000 / (2W), and the scroll listener multiplies scroll distance by it.
        mAverageMsPx = mDuration * 1.0f / maxWidth * 1.0f;
        // Pixels per millisecond of the initially selected span across the base width.
        averagePxMs = (mMaxWidth * 1.0f / (mRightProgressPos - mLeftProgressPos));

    }


    private int mDuration = 0;

    /**
     * Stops playback after closing the screen, so the player is not left running.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        if (previewVideoView != null)
        {
            previewVideoView.stopPlayback();
        }
    }

    /**
     * Back arrow handler, doing the same as onBackPressed without the superclass call.
     */
    @OnClick(R.id.iv_back)
    void finishSelf()
    {
        finish();
        if (previewVideoView != null)
        {
            previewVideoView.stopPlayback();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("VideoClipActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Pauses preview when leaving the screen; the preview button label is not updated here.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (previewVideoView != null && previewVideoView.isPlaying())
        {
            previewVideoView.pause();
        }
        MobclickAgent.onPageEnd("VideoClipActivity");
        MobclickAgent.onPause(this);
    }


    /**
     * Each tap applies the current angle and then advances, e.g. first tap shows 270, the fifth
     * tap wraps back to 270.
     */
    @OnClick(R.id.btn_rotate)
    void rotate()
    {
        previewVideoView.setDisplayOrientation(rotates[rotateIndex]);
        // The cover is rotated by the negative angle so it matches the player's display
        // orientation.
        videoCover.setRotation(-rotates[rotateIndex]);
        rotateIndex++;
        if (rotateIndex > 3)
            rotateIndex = 0;
    }

    /**
     * Every exit path goes through here, so each one plays the slide-out animation.
     */
    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.activity_static, R.anim.activity_slide_out_bootom);
    }

    /**
     * Selection start and end in ms of the source video, including the strip's scroll offset;
     * trimVideo copies them into mSelectedBeginMs and mSelectedEndMs.
     */
    private long mLeftProgressPos;
    private long mRightProgressPos;
    private long mRedProgressBarPos = 0;
    /**
     * Milliseconds corresponding to how far the thumbnail strip has been scrolled; added to the
     * seek bar's values to get source positions.
     */
    private long scrollPos = 0;
    private long mSelectedBeginMs;
    private long mSelectedEndMs;
    private long mDurationMs;

    /**
     * Seek bar values are relative to the visible window, so scrollPos is added to each before
     * storing, e.g. handles at 10000 and 70000 with scrollPos 30000 select 40000 to 100000.
     */
    private final RangeSeekBarView.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBarView.OnRangeSeekBarChangeListener()
    {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBarView.Thumb pressedThumb)
        {
            mLeftProgressPos = minValue + scrollPos;
            mRedProgressBarPos = mLeftProgressPos;
            mRightProgressPos = maxValue + scrollPos;
            switch (action)
            {
                // Pressing a handle only clears the seeking flag; the video does not jump until
                // the handle moves.
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    break;
                // While dragging, the preview follows whichever handle is held so the user sees
                // the frame at that edge.
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    seekTo((int) (pressedThumb == RangeSeekBarView.Thumb.MIN ? mLeftProgressPos : mRightProgressPos));
                    break;
                // On release the preview returns to the selection start, matching where playback
                // would begin.
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    seekTo((int) mLeftProgressPos);
                    break;
                default:
                    break;
            }

            // Keeps the seek bar's displayed times in step with the stored positions after every
            // event.
            rangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);

        }
    };


    private float averagePxMs;

    private int lastScrollX;
    private boolean isSeeking;
    private int mScaledTouchSlop;
    private boolean isOverScaledTouchSlop;

    /**
     * Converts horizontal scrolling of the thumbnail strip into an offset of the selected window
     * and seeks the preview to its new start.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            // Pixel distance scrolled, measured from the first visible thumbnail.
            int scrollX = calcScrollXDistance();
            //达不到滾動的距離
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop)
            {
                isOverScaledTouchSlop = false;
                return;
            }
            // When the strip is back at its start, scrollPos is reset so the positions equal the
            // seek bar values again.
            isOverScaledTouchSlop = true;
            //初始狀態
            if (scrollX == -VideoTrimmerConfig.RECYCLER_VIEW_PADDING)
            {
                scrollPos = 0;
                mLeftProgressPos = rangeSeekBarView.getSelectedMinValue();
                mRightProgressPos = rangeSeekBarView.getSelectedMaxValue();
                mRedProgressBarPos = mLeftProgressPos;
                rangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
            } else
            {
                isSeeking = true;
                // Padding is added because scrollX starts at -padding, e.g. scrollX 100 with
                // padding P gives (P + 100) pixels times mAverageMsPx ms.
                scrollPos = (long) (mAverageMsPx * (VideoTrimmerConfig.RECYCLER_VIEW_PADDING + scrollX));
                mLeftProgressPos = rangeSeekBarView.getSelectedMinValue() + scrollPos;
                mRightProgressPos = rangeSeekBarView.getSelectedMaxValue() + scrollPos;
                mRedProgressBarPos = mLeftProgressPos;
                // Playback is paused before seeking so the preview shows the new window start
                // instead of continuing from the old point.
                if (previewVideoView.isPlaying())
                {
                    previewVideoView.pause();
                }
                seekTo(mLeftProgressPos);
                rangeSeekBarView.setStartEndTime(mLeftProgressPos, mRightProgressPos);
                rangeSeekBarView.invalidate();
            }
            // Remembered so the next scroll event can compare its distance against the touch slop.
            lastScrollX = scrollX;
        }
    };


    /**
     * Works out the strip's scroll offset from the first visible child, assuming all thumbnails
     * share one width: position times width minus that child's left edge.
     */
    private int calcScrollXDistance()
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) videoFramesRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        // e.g. third item (position 2) 80 px wide with left -30 gives 2*80 + 30 = 190 px scrolled.
        return position * itemWidth - firstVisibleChildView.getLeft();
    }

    /**
     * The player takes an int position, so the millisecond value is narrowed here.
     */
    private void seekTo(long msec)
    {
        previewVideoView.seekTo((int) msec);
    }


    /**
     * Validates the selection, trims it, transcodes the trimmed file and then opens the
     * contribution dialog; each stage runs only from the previous stage's success callback.
     */
    @OnClick(R.id.btn_done)
    void trimVideo()
    {
        MobclickAgent.onEvent(this, "27_editingvideo");
        // 以当前选中的区间作为剪辑范围
        mSelectedBeginMs = mLeftProgressPos;
        mSelectedEndMs = mRightProgressPos;
        // Spans outside 60000 to 180000 ms show a toast and start no trim, e.g. 40000 to 90000 is
        // 50000 ms and is rejected.
        if (mSelectedEndMs - mSelectedBeginMs > maxDuration || mSelectedEndMs - mSelectedBeginMs < minDuration)
        {
            Toast.makeText(this, "视频时长需要为1-3分钟，请重新剪辑！", Toast.LENGTH_SHORT).show();
            return;
        }
        trimProcessDialog.show();
        // FAST mode trims the selected ms range into cliped.mp4, and the transcode below reads
        // that file.
        shortVideoTrimmer.trim(mSelectedBeginMs, mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener()
        {
            @Override
            public void onSaveVideoSuccess(String s)
            {
                // The transcode call uses rotates[(rotateIndex + 3) % 4], the angle last shown by
                // rotate(); with no taps rotateIndex is 0, giving rotates[3] = 0, and after one
                // tap it is rotates[0] = 270, so the saved file matches the preview.
                trimProcessDialog.dismiss();
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Log.i("trimProcessDialog","开始转码");
                        transcodeDialog.show();
                    }
                });
                // start to transcode
                shortVideoTranscoder.transcode(1280, 720, 1000 * 1000, rotates[(rotateIndex + rotates.length - 1) % rotates.length], false, new PLVideoSaveListener()
                {
                    // Transcoding wrote tran.mp4 at 1280x720 and 1000*1000 bps; preview is paused
                    // before the dialog that receives that path opens.
                    @Override
                    public void onSaveVideoSuccess(String s)
                    {
                        transcodeDialog.dismiss();
                        if (previewVideoView != null && previewVideoView.isPlaying())
                        {
                            previewVideoView.pause();
                        }
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The clip length passed is the trimmed span in ms, and the last
                                // argument is true unless the screen was opened with extra_is_home
                                // equal to 1.
                                contributeVideoDialog = new ContributeVideoDialog(VideoClip2Activity.this,
                                        ActivityDetailActivity.pbGameEvent,
                                        Constant.VIDEO_STORAGE_DIR + "tran.mp4",
                                        mSelectedEndMs - mSelectedBeginMs,
                                        isFromHome != 1);
                                contributeVideoDialog.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoFailed(final int i)
                    {
                        transcodeDialog.dismiss();
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Toast.makeText(VideoClip2Activity.this, "转码失败，错误码：" + i, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoCanceled()
                    {
                        transcodeDialog.dismiss();
                    }

                    @Override
                    public void onProgressUpdate(final float v)
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                transcodeDialog.setProgress((int) (v * 100));
                            }
                        });
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(int i)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        trimProcessDialog.dismiss();
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled()
            {
                trimProcessDialog.dismiss();
            }

            @Override
            public void onProgressUpdate(final float v)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        trimProcessDialog.setProgress((int) (v * 100));
                    }
                });
            }
        });
    }

    /**
     * Closes this screen once a save-success event is posted on the EventBus, which this activity
     * registers for in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event)
    {
        switch (event.type)
        {
            case SAVE_GAME_SUCCESS:
                finish();
                break;
        }
    }

    /**
     * Releases the bus registration, view bindings, trimmer, media file and player; the null
     * checks cover the case where no video extra was supplied.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        if (shortVideoTrimmer != null)
        {
            shortVideoTrimmer.destroy();
        }
        if (mMediaFile != null)
        {
            mMediaFile.release();
        }
        if (previewVideoView != null)
        {
            previewVideoView.stopPlayback();
        }
    }

    /**
     * Toggles preview playback and keeps the button's icon and label in step with the player
     * state.
     */
    @OnClick(R.id.btn_preview)
    void preview()
    {
        if (localVideo != null)
        {
            if (previewVideoView.isPlaying())
            {
                previewVideoView.pause();
                btnPreview.setImageResource(R.drawable.icon_preview);
                btnPreview.setText("预览");
            } else
            {
                previewVideoView.start();
                btnPreview.setImageResource(R.drawable.icon_pause);
                btnPreview.setText("暂停");
            }
        }
    }

    /**
     * Sets a white status bar; from API 23 the light-status-bar flag is also set so the status
     * icons are drawn dark on it.
     */
    private void fitStatusBar()
    {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Decodes thumbnails in the background and appends each one to the adapter on the UI thread in
     * decode order.
     */
    private void startShootVideoThumbs(final Context context, final Uri videoUri, int totalThumbsCount, long startPosition,
                                       long endPosition)
    {
        backgroundShootVideoThumb(context, videoUri, totalThumbsCount, startPosition,
                endPosition, new SingleCallback<Bitmap, Integer>()
                {
                    @Override
                    public void onSingleCallback(final Bitmap bitmap, Integer interval)
                    {
                        UiThreadExecutor.runTask("", new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                videoTrimmerAdapter.addBitmaps(bitmap);
                            }
                        }, 0L);
                    }
                });
    }

    /**
     * Decodes totalThumbsCount evenly spaced frames between the two ms positions and passes each
     * frame with the spacing to the callback; totalThumbsCount must be at least 2 because the
     * spacing divides by count minus one.
     */
    public void backgroundShootVideoThumb(final Context context, final Uri videoUri, final int totalThumbsCount,
                                          final long startPosition, final long endPosition,
                                          final SingleCallback<Bitmap, Integer> callback)
    {
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "")
                {
                    @Override
                    public void execute()
                    {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try
                        {
                            mediaMetadataRetriever.setDataSource(context, videoUri);
                            // getFrameAtTime takes microseconds
                            long interval = (endPosition - startPosition) / (totalThumbsCount - 1);
                            for (long i = 0; i < totalThumbsCount; ++i)
                            {
                                long frameTime = startPosition + interval * i;
                                // The closest sync frame is taken, which can lie a little away
                                // from frameTime.
                                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                // If scaling throws IllegalArgumentException, the unscaled frame
                                // is still sent to the callback.
                                try
                                {
                                    bitmap = Bitmap.createScaledBitmap(bitmap, VideoTrimmerConfig.THUMB_WIDTH, VideoTrimmerConfig.THUMB_HEIGHT, false);
                                } catch (final IllegalArgumentException t)
                                {
                                    t.printStackTrace();
                                }
                                callback.onSingleCallback(bitmap, (int) interval);
                            }
                        } catch (final Throwable e)
                        {
                            // Any failure stops the loop and is handed to the thread's default
                            // uncaught-exception handler, so thumbnails already sent stay in the
                            // strip.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        } finally
                        {
                            // The retriever is released on both success and failure paths, and a
                            // release error is only printed.
                            try
                            {
                                mediaMetadataRetriever.release();
                            } catch (Exception releaseError)
                            {
                                releaseError.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * item 间距
     **/
    class SpacesItemDecoration extends RecyclerView.ItemDecoration
    {

        /**
         * Edge padding for the thumbnail strip: the first item gets left padding, and the last
         * item gets right padding only when there are more than SLICE_COUNT thumbnails.
         */
        private int space;
        private int thumbnailsCount;//缩略图的总数

        public SpacesItemDecoration(int space, int thumbnailsCount)
        {
            this.space = space;
            this.thumbnailsCount = thumbnailsCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {
            int position = parent.getChildAdapterPosition(view);
            // Items between the first and last get no spacing, so the thumbnails sit side by side.
            if (position == 0)
            {
                outRect.left = space;//第一个
                outRect.right = 0;
            } else if (thumbnailsCount > SLICE_COUNT && position == thumbnailsCount - 1)
            {
                outRect.left = 0;
                outRect.right = space;//最后一个
            } else
            {
                outRect.left = 0;
                outRect.right = 0;
            }
        }

    }
}
