/*
 * Shows one video, passed in the launching intent, above a paged list of its comments and lets the
 * user post new ones. onCreate binds the views, sizes the player box and calls initData, which
 * sets up the player, the mute and play buttons, the comment dialog and the refresh layout, then
 * starts an automatic refresh. Refresh and load-more both go through fetchComment. Its observer is
 * held in a shared CompositeDisposable, appends results to the adapter, stores the server's
 * has_more value that onLoadMore checks, and closes the matching spinner. A background thread
 * ticks once a second so the handler can show the remaining play time.
 */
package com.welleto.promotion.v2.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.VideoCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.InputCommentBottomDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

/**
 * Registered with refreshLayout in initData, so pull-to-refresh calls onRefresh and scrolling to
 * the end calls onLoadMore.
 */
public class CommentWithVideoActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private Unbinder unbinder;
    @BindView(R.id.video_player)
    PLVideoTextureView videoPlayer;
    @BindView(R.id.video_cover)
    SimpleDraweeView videoCover;
    @BindView(R.id.btn_sound)
    ImageView btnSound;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    @BindView(R.id.btn_play)
    ImageView btnPlay;
    @BindView(R.id.watch_num)
    TextView watchNum;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.video_content)
    FrameLayout videoContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.btn_dismiss)
    ImageView btnDismiss;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.divider_line)
    View dividerLine;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.input_comment)
    TextView inputComment;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.btn_sofa)
    TextView btnSofa;
    @BindView(R.id.empty_comment)
    LinearLayout emptyComment;
    /**
     * Video read from the intent extra. When the extra is missing it stays null, no player setup
     * runs and fetchComment sends no request.
     */
    private PBVideo pbVideo;
    private VideoCommentAdapter videoCommentAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sound toggle state; initData sets it to false and each btnSound click flips it.
     */
    private boolean isMute;

    /**
     * Holds every fetch observer so that onDestroy can drop all pending comment requests with a
     * single clear().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counts successful comment responses since the last refresh; onRefresh resets it to zero.
     */
    private int getCommentSuccessCount = 0;
    /**
     * Last has_more value from a response; it is -1 until the first one arrives, and onLoadMore
     * stops requesting only when it equals 0.
     */
    private long hasMore = -1;
    //获取时间用
    private final int UPDATE_TIME = 123;
    private InputCommentBottomDialog inputCommentBottomDialog;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME) {
                // Skipped while the player is paused or stopped, or after unbind has nulled
                // videoPlayer, so the label keeps its last text.
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    //获得剩余的时间
                    long leftTime = videoPlayer.getDuration() - videoPlayer.getCurrentPosition();
                    videoTime.setText(VideoUtils.formatTime(leftTime));
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and the fullscreen flag are set before setContentView, because
        // Android requires window features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_comment_with_video);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initData and initVideoContentHeight, which both use the bound view
        // fields.
        unbinder = ButterKnife.bind(this);
        initData();
        initVideoContentHeight();
        // This thread only posts a tick each second until the screen is destroyed. All view work
        // happens in the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The destroyed state is checked only after each sleep, so one more tick can
                    // reach the handler after destruction; the handler's null check on videoPlayer
                    // covers that tick.
                    while (!isDestroyed()) {
                        /**
                         *sleep 1000ms
                         */
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(UPDATE_TIME);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick(R.id.empty_comment)
    void sofa() {
        inputCommentBottomDialog.show();
    }

    /**
     * Makes the video container a 16:9 box as wide as the first value returned by getScreenBounds.
     * For example, 1080 gives 1080 * 9 / 16 = 607.5, which the int cast truncates to 607.
     */
    private void initVideoContentHeight() {
        int[] screenBounds = ScreenUtils.getScreenBounds(this);
        int videoWidth = screenBounds[0];
        int videoHeight = (int) (videoWidth * 9f / 16f);
        ViewGroup.LayoutParams videoContentLoutParams = videoContent.getLayoutParams();
        videoContentLoutParams.height = videoHeight;
        videoContent.setLayoutParams(videoContentLoutParams);
    }

    private void initData() {
        isMute = false;
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the video passed under the "extra_play_video" key; a missing extra leaves
            // pbVideo null.
            pbVideo = (PBVideo) intent.getSerializableExtra("extra_play_video");
            if (pbVideo != null) {

                videoCover.setImageURI(Constant.DOMAIN + pbVideo.cover);
                // Always plays the first entry of uris; both the cover and the stream use paths
                // prefixed with Constant.DOMAIN.
                videoPlayer.setVideoPath(Constant.DOMAIN + pbVideo.uris.get(0).url);
                // Playback starts as soon as the stream is prepared, and the cover and play button
                // are hidden at that point.
                videoPlayer.setOnPreparedListener(new PLOnPreparedListener() {
                    @Override
                    public void onPrepared(int i) {
                        videoPlayer.start();
                        videoCover.setVisibility(View.GONE);
                        btnPlay.setVisibility(View.GONE);
                    }
                });
                // Shows the cover and the play button again at the end, so btnPlay can restart
                // playback.
                videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
                    @Override
                    public void onCompletion() {
                        //播放完成
                        videoCover.setVisibility(View.VISIBLE);
                        btnPlay.setVisibility(View.VISIBLE);
                    }
                });

                tvComment.setText(pbVideo.comments + "条评论");
                watchNum.setText(VideoUtils.formatPlayNum(pbVideo.views) + "播放");
            }
        }
        // The adapter and the dialog are created even when pbVideo is null, so the list, the
        // refresh layout and the input still work.
        videoCommentAdapter = new VideoCommentAdapter(this);
        videoCommentAdapter.setPbVideo(pbVideo);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        inputCommentBottomDialog = new InputCommentBottomDialog(this, pbVideo);
        // After a comment is posted, the header shows the count the dialog reports, and
        // autoRefresh reloads the list from the start through onRefresh.
        inputCommentBottomDialog.setOnSuccessListener(new InputCommentBottomDialog.OnSuccessListener() {
            @Override
            public void onSuccess(int size) {
                tvComment.setText(size + "条评论");
                refreshLayout.autoRefresh();
            }
        });

        addDivider(rvComment);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setAdapter(videoCommentAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Fires onRefresh, which loads the first page of comments.
        refreshLayout.autoRefresh();
        inputComment.performLongClick();
        btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the check, so the first click sets mute and sets both
                // channels to volume 0.
                isMute = !isMute;
                if (!isMute) {
                    btnSound.setImageResource(R.drawable.icon_play);
                    videoPlayer.setVolume(1f, 1f);
                } else {
                    btnSound.setImageResource(R.drawable.icon_stop);
                    videoPlayer.setVolume(0f, 0f);
                }
            }
        });
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when no video was passed in.
                if (videoPlayer != null && pbVideo != null) {
                    videoPlayer.start();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking paired with the matching end calls in onPause.
        MobclickAgent.onPageStart("CommentWithVideoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentWithVideoActivity");
        MobclickAgent.onPause(this);
    }

    private void addDivider(RecyclerView recyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_mini));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }


    @OnClick(R.id.input_comment)
    void showInput() {
        inputCommentBottomDialog.show();
    }

    @Override
    public void onBackPressed() {
        finish();
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drop pending comment requests before the views are unbound
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_dismiss})
    void finishSelf() {
        finish();
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
    }

    /**
     * Loads one page of comments for pbVideo. REFRESH sends cursor 0 with the flag set to true;
     * LOAD_MORE sends the ordered_at value of the last comment the adapter holds. The observer
     * joins disposables before any request is sent.
     */
    private void fetchComment(@NonNull final Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> fetchObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                // Only a response with no error code is decoded; any other code leaves the list
                // unchanged.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBFetchCommentsResp response;
                    try {
                        // Decodes the extention_data bytes as a comments response; an IOException
                        // from bad bytes is only printed and nothing is added.
                        response = PBFetchCommentsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBComment> comments = response.comments;
                        Log.i("fetchComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                        if (videoCommentAdapter != null) {
                            videoCommentAdapter.addData(comments);
                        }
                        if (comments != null && comments.size() > 0) {
                            emptyComment.setVisibility(View.GONE);
                        }
                        getCommentSuccessCount++;
                        // Stored so the next onLoadMore can skip the request when the server
                        // reports no further pages.
                        hasMore = response.has_more;
                        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                            refreshLayout.finishLoadMore();
                        } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                            refreshLayout.finishRefresh();
                        }
                        // Uses the adapter's total, not this page. For example, an empty later
                        // page after 20 loaded comments still hides the placeholder.
                        if (videoCommentAdapter.getItemCount() > 0) {
                            emptyComment.setVisibility(View.GONE);
                        } else {
                            emptyComment.setVisibility(View.VISIBLE);
                        }
                        Log.i("fetchComment", "fetch size = " + response.comments.size());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Closes the spinner that matches the request type so it does not keep spinning
                // after a failure.
                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                    refreshLayout.finishRefresh();
                }
            }
        };
        disposables.add(fetchObserver);
        if (pbVideo != null) {
            if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                ProtocolHttp.getInstance().fetchComment(pbVideo.id, true, 0L, fetchObserver);
            } else {
                // A load-more needs at least one loaded comment to take a cursor from; with an
                // empty adapter no request is sent.
                List<PBComment> comments = videoCommentAdapter.getData();
                if (comments != null && comments.size() > 0) {
                    ProtocolHttp.getInstance().fetchComment(pbVideo.id, false, comments.get(comments.size() - 1).ordered_at, fetchObserver);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // A has_more of 0 closes the spinner without a request. The initial -1 and any other value
        // still fetch.
        if (hasMore == 0) {
            refreshlayout.finishLoadMore();
        } else {
            fetchComment(Constant.TYPE_LOAD_DATA.LOAD_MORE);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the counter and the adapter data first, so the REFRESH response replaces the list
        // instead of adding to it.
        getCommentSuccessCount = 0;
        if (videoCommentAdapter != null) {
            videoCommentAdapter.cleanData();
        }
        fetchComment(Constant.TYPE_LOAD_DATA.REFRESH);
    }

}
