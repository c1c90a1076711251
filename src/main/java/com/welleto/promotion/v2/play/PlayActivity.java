/*
 * Plays one video handed over in the launching intent and hosts its comment panel, reactions,
 * collect, share and report actions. initData reads the video, picks either the first ad banner or
 * the first stream as the playback path and fills the views, while two CountDownTimers run side by
 * side: TimeCount refreshes the seek bars every 500 ms and DismissWidget hides the player controls
 * 4 s after each restart. Comments come from ProtocolHttp through fetchComment, whose first,
 * reload and load-more modes share the commentInfos list, the adapter and a single sticky header
 * decoration. goComment, setSlide and closeComment animate the video and comment areas between
 * full height and a 16:9 strip, and screen rotation is stopped while the panel is open. Reaction,
 * collect and comment results are pushed to other screens as MsgEvent posts on EventBus, and
 * onDestroy reports the watched position.
 */
package com.welleto.promotion.v2.play;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AppShareAdapter;
import com.welleto.promotion.v2.adapter.CommentAdapter;
import com.welleto.promotion.v2.data.CommentPbCommentConvert;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.Comment;
import com.welleto.promotion.v2.data.bean.CommentInfo;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.home.ReportActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.listener.OnDoubleClickListener;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBBanner;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoDelCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.welleto.promotion.v2.util.ScreenRotateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.CommentOperatePop;
import com.welleto.promotion.v2.view.FullDetailPopupWindow;
import com.welleto.promotion.v2.view.LandscapeSharePop;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.MarqueeTextView;
import com.welleto.promotion.v2.view.MoreBottomDialog;
import com.welleto.promotion.v2.view.PopMenuMoreItem;
import com.welleto.promotion.v2.view.ReportCommentDialog;
import com.welleto.promotion.v2.view.ShareBottomDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;
import com.welleto.promotion.v2.view.StickySectionDecoration;
import com.welleto.promotion.v2.view.VideoMorePopBlack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayActivity extends BaseActivity implements View.OnClickListener, AppShareAdapter.OnItemClickListener {
    /**
     * Holds the observers of getVideo, fetchComment and reportWatch, so onDestroy can cancel the
     * loads still in flight with one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;
    @BindView(R.id.btn_good)
    ImageView btnGood;
    @BindView(R.id.layout_comments_container)
    RelativeLayout layoutCommentsContainer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.empty_comment)
    LinearLayout emptyComment;
    @BindView(R.id.video_view)
    PLVideoTextureView videoView;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.sb_progress)
    AppCompatSeekBar sbProgress;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @BindView(R.id.controller_bar)
    RelativeLayout controllerBar;
    @BindView(R.id.play_main)
    LinearLayout playMain;
    /**
     * Two sets of layout params that showHideWidget swaps onto videoContent: the full ones are
     * built in initData, the normal ones are the inflated layout's own.
     */
    RelativeLayout.LayoutParams fullLayoutParams;
    RelativeLayout.LayoutParams normalLayoutParams;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.layout_game_infos)
    LinearLayout layoutGameInfos;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.full_title_bar)
    RelativeLayout fullTitleBar;
    @BindView(R.id.full_video_title)
    TextView fullVideoTitle;
    @BindView(R.id.full_back)
    ImageView fullBack;
    @BindView(R.id.full_more)
    ImageView fullMore;
    @BindView(R.id.full_btn_play)
    ImageButton fullBtnPlay;
    @BindView(R.id.full_start_time)
    TextView fullStartTime;
    @BindView(R.id.full_sb_progress)
    AppCompatSeekBar fullSbProgress;
    @BindView(R.id.full_end_time)
    TextView fullEndTime;
    @BindView(R.id.full_btn_full_screen)
    ImageView fullBtnFullScreen;
    @BindView(R.id.full_controller_bar)
    RelativeLayout fullControllerBar;
    @BindView(R.id.full_bottom_bar)
    RelativeLayout fullBottomBar;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.btn_collect)
    ImageView btnCollect;
    @BindView(R.id.video_content)
    RelativeLayout videoContent;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_detail)
    TextView videoDetail;
    @BindView(R.id.video_style)
    TextView videoStyle;
    @BindView(R.id.comment_head)
    RelativeLayout commentHead;
    @BindView(R.id.full_operate_layout)
    LinearLayout fullOperateLayout;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.btn_landscape_collect)
    ImageView btnLandscapeCollect;
    @BindView(R.id.btn_landscape_share)
    ImageView btnLandscapeShare;
    @BindView(R.id.btn_landscape_good)
    ImageView btnLandscapeGood;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.layout_tags)
    LinearLayout layoutTags;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.good_num)
    TextView goodNum;
    @BindView(R.id.tagContainer)
    FlexboxLayout tagContainer;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.bottom_sb_progress)
    AppCompatSeekBar bottomProgress;
    @BindView(R.id.btn_ad_detail)
    TextView btnAdDetail;
    @BindView(R.id.ad_user_head)
    SimpleDraweeView adUserHead;
    @BindView(R.id.ad_name)
    TextView adName;
    @BindView(R.id.ad_video_style)
    TextView adVideoStyle;
    @BindView(R.id.ad_video_detail)
    TextView adVideoDetail;
    @BindView(R.id.ad_video_title)
    TextView adVideoTitle;
    @BindView(R.id.icon_ad)
    TextView iconAd;
    @BindView(R.id.layout_click)
    LinearLayout layoutClick;
    //用户头像
    @BindView(R.id.user_head)
    SimpleDraweeView userHead;
    @BindView(R.id.layout_ad_game_infos)
    LinearLayout layoutAdGameInfos;
    @BindView(R.id.layout_ad_about)
    LinearLayout layoutAdAbout;
    @BindView(R.id.layout_attitude)
    RelativeLayout layoutAttitude;
    //游戏活动
    @BindView(R.id.game_event)
    MarqueeTextView btnGameEvent;

    @BindView(R.id.layout_emoji)
    LinearLayout layoutEmoji;
    private ArrayList<PopMenuMoreItem> moreOptions;
    private VideoMorePopBlack videoMorePopBlack;
    @BindView(R.id.btn_play_icon)
    ImageView btnPlayIcon;
    @BindView(R.id.emoji_select)
    LottieAnimationView emojiSelect;
    @BindView(R.id.emoji_happy)
    LottieAnimationView emojiHappy;
    @BindView(R.id.emoji_laugh)
    LottieAnimationView emojiLaugh;
    @BindView(R.id.emoji_sad)
    LottieAnimationView emojiSad;
    @BindView(R.id.emoji_angry)
    LottieAnimationView emojiAngry;

    @BindView(R.id.layout_ad_icon)
    LinearLayout layoutAdIcon;
    @BindView(R.id.btn_play)
    ImageButton btnPlay;
    @BindView(R.id.btn_comment)
    ImageView btnComment;
    @BindView(R.id.layout_ad_title)
    RelativeLayout layoutAdTitle;


    private Unbinder unbinder;
    /**
     * Two forms of the same video: pbVideo is read from the intent and used for requests, tags and
     * sharing, while video is a converted copy whose my_star, likes and emoji ids are changed by
     * doEmoji and collectVideo and converted back for EventBus posts.
     */
    private PBVideo pbVideo;
    private Video video;
    private String domain;
    /**
     * Set from the player in PrepareListener once the stream is prepared; before that it stays 0.
     */
    private long duration;
    private int activityOrientation;
    private int currentOrientation;
    private int screenHeight;
    private int screenWidth;
    private FullDetailPopupWindow fullDetailPopup;
    private MoreBottomDialog moreBottomDialog;
    private ReportCommentDialog reportCommentDialog;
    private Intent intent;
    /**
     * Created in initData and started in onCreate; onConfigurationChanged, showWidget and
     * fullScreen cancel and restart dismissWidget so the 4 s countdown starts over after each
     * interaction.
     */
    private TimeCount timeCount;
    private DismissWidget dismissWidget;
    /**
     * True while the player controls are visible; dismissWidget keeps it in step and showWidget
     * reads it to decide whether a tap hides or shows.
     */
    private boolean isShowing;
    /**
     * Start position handed in by the previous screen; the rendering-start callback seeks to it
     * when it is not 0, and CompletionListener resets it to 0 after the video ends.
     */
    private long currentPosition;
    /**
     * -1 means playback was not stopped by onBackPressed; any other value is the position saved
     * there, which onDestroy prefers over asking the already stopped player.
     */
    private long stoppedPosition = -1;
    /**
     * Height of the video strip when the comment panel is open, the screen width times 0.5625,
     * which is a 16:9 frame; every panel animation and the drag threshold measure from it.
     */
    private int expendVideohHeight;
    private long isRecommend;
    final int modeOne = 1;
    final int modeTwo = 2;
    final int modeThree = 3;
    final int modeFour = 4;
    float touchDownY = 0;
    float moveStartY = 0;
    float moveStartRawY = 0;
    float moveLastY = 0;
    private final static int UPDATE_PROGRESS = 2;
    /**
     * Static, so the flag is shared by every instance of the activity; TimeCount skips progress
     * updates while it is true so the thumb does not jump under the user's finger.
     */
    private static boolean isTouchSeekBar;
    /**
     * Target of the next seek, in the player's position units, computed while the thumb moves and
     * applied only when tracking stops.
     */
    private long seekPosition;
    private CommentOperatePop commentOperatePop;
    private TextView tag;
    private LinearLayout.LayoutParams tagLayoutParam;
    /**
     * True while the comment panel is open; goComment sets it and closeComment or a closing drag
     * clears it.
     */
    private boolean isExpand;
    /**
     * Counts successful comment fetches and is reset to 0 after a comment is posted.
     */
    private int getCommentSuccessCount = 0;
    CommentAdapter commentAdapter;
    /**
     * Comment being replied to; null means the next send is a top-level comment. Set by the reply
     * action of the comment popup and cleared after a successful post.
     */
    private PBComment currentComment;
    Message msg;
    /**
     * has_more from the last comment response; -1 before any response. Only the value 0 stops the
     * load-more listener from requesting another page.
     */
    long hasMore = -1;
    /**
     * Row list in adapter order that the sticky header decoration reads on each draw to find the
     * section title and count for a position.
     */
    List<CommentInfo> commentInfos = new ArrayList<>();
    /**
     * Wires the comment input and the load-more footer; called from onCreate after initData, since
     * it uses views bound by ButterKnife.
     */
    private void setListener() {
        Log.i("KeyBord", "height = " + SoftKeyboardUtil.getBottomStatusHeight(this));
        inputComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.isSoftKeyboardShowing(PlayActivity.this);
            }
        });
        // Giving the refresh header no height leaves only the load-more footer of the refresh
        // layout in use.
        refreshLayout.setHeaderHeight(0);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last page reported no more comments, the spinner is finished and
                // load-more is switched off for good; any other hasMore value, including the
                // initial -1, asks for the next page.
                if (hasMore == 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    fetchComment(TYPE_LOAD_MORE);
                }
            }
        });
    }

    /**
     * Links the keyboard and panel helper to panelRoot and the comment input; when the user
     * switches from the panel back to the keyboard, the input regains focus so typing continues
     * there.
     */
    private void initKeyBoard() {
        KeyboardUtil.attach(this, panelRoot);
        KPSwitchConflictUtil.attach(panelRoot, null,
                inputComment, new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        if (!switchToPanel) {
                            inputComment.requestFocus();
                        }
                    }
                });

        // A touch down on the comment list closes both the panel and the soft keyboard; returning
        // false lets the list still receive the touch and scroll.
        rvComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                        break;
                }
                return false;
            }
        });
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The comment popup is placed at fixed screen coordinates taken from a row, so it
                // is dismissed as soon as the list scrolls and the row moves away.
                if (commentOperatePop != null) {
                    if (commentOperatePop.isShowing()) {
                        commentOperatePop.dismiss();
                    }

                }
                inputComment.requestFocus();
            }
        });

        // The keyboard stays hidden when the screen opens; it appears only when the panel or a
        // reply asks for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Order matters: ButterKnife must bind before initData touches views, initData must create the
     * two timers before they are started, and fetchComment needs pbVideo and the adapter that
     * initData sets up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_new);
        // Keeps the display on for as long as this window is shown, so long playback is not cut by
        // the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        unbinder = ButterKnife.bind(this);
        initData();
        sbProgress.requestFocus();
        timeCount.start();
        dismissWidget.start();
        setSlide();
        setListener();
        initKeyBoard();
        fetchComment(TYPE_FIRST);
    }

    /**
     * Reads the intent, sets up the comment list, sizes, menus, timers and player callbacks, then
     * fills every view from the video; the extra extra_play_video must hold a PBVideo, since its
     * fields are used without a null check.
     */
    private void initData() {
        intent = getIntent();
        isShowing = true;
        commentAdapter = new CommentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setAdapter(commentAdapter);

        // Worked example on a 1080 by 1920 screen: the expanded strip is 1080 times 0.5625, 607.5,
        // truncated to 607 px.
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        screenHeight = ScreenUtils.getScreenBounds(this)[1];
        expendVideohHeight = (int) (screenWidth * 0.5625f);
        // With the same screen, minHeightAuto is (1920 - 607) times 0.2, 262.6, and minHeightAutoY
        // is 607 plus that, 869.6.
        minHeightAuto = (screenHeight - expendVideohHeight) * 0.2f;
        minHeightAutoY = expendVideohHeight + minHeightAuto;
        // The comment container gets its open height up front, 1920 - 607 = 1313 px in the
        // example; goComment animates from 0 to this same value.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - expendVideohHeight);
        layoutCommentsContainer.setLayoutParams(layoutParams);
        videoMorePopBlack = new VideoMorePopBlack(this);
        moreOptions = new ArrayList<>();
        videoMorePopBlack = new VideoMorePopBlack(this);
        // The ids given here are the ones matched by the switch in the selected callback below: 1
        // marks the video as not interesting, 2 opens the report screen, 3 copies the share link
        // and 4 opens the system share sheet.
        moreOptions.add(new PopMenuMoreItem(1, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(2, "举报"));
        moreOptions.add(new PopMenuMoreItem(3, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(4, "更多"));
        videoMorePopBlack.addItems(moreOptions);
        currentOrientation = Configuration.ORIENTATION_PORTRAIT;
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer ticks every
        // 500 ms for the life of the screen and never reaches onFinish.
        timeCount = new TimeCount(Integer.MAX_VALUE, 500);
        btnGameEvent.requestFocus();
        // Four seconds after each start or restart the overlay controls are hidden by
        // DismissWidget.onFinish.
        dismissWidget = new DismissWidget(4000, 500);
        tagLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        videoView.setDisplayAspectRatio(1);
        // Options are created without caching first; addCache replaces them with caching options
        // only after the storage permissions are granted.
        videoView.setAVOptions(VideoUtils.createAVOptions(this, false));
        if (Constant.isCanCache) {
            addCache(videoView);
        }
        videoView.setOnPreparedListener(new PrepareListener());
        videoView.setOnCompletionListener(new CompletionListener());
        videoView.setOnErrorListener(new ErrorListener());
        videoView.setOnBufferingUpdateListener(new BufferingUpdateListener());
        // Playback resumes where the previous screen left off: the first rendered frame triggers a
        // seek to currentPosition, which is read from the intent further down but before the
        // player can report rendering.
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                switch (what) {
                    case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START: {
                        if (currentPosition != 0) {
                            videoView.seekTo(currentPosition);
                        }
                        break;
                    }

                }
            }
        });

        sbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());
        fullSbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());
        // Everything in this block depends on the launching intent; the video, its id and its
        // title are all taken from the serialized extra.
        if (intent != null) {
            pbVideo = (PBVideo) intent.getSerializableExtra("extra_play_video");
            Log.i("playvideo", pbVideo.toString());
            // Asks the server for this video again; the answer is only decoded and logged, and the
            // views keep the data passed in the intent.
            getVideo(pbVideo.id);
            isHomeComment = intent.getBooleanExtra("extra_home_click", false);
            video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
            // Ad videos show the ad block and hide the regular content, reaction row and
            // full-screen more button; other videos get the reverse.
            if (pbVideo.is_ad != null && pbVideo.is_ad == 1) {
                layoutAdAbout.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.GONE);
                layoutAttitude.setVisibility(View.GONE);
                fullMore.setVisibility(View.GONE);
            } else {
                layoutAdAbout.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                layoutAttitude.setVisibility(View.VISIBLE);
                fullMore.setVisibility(View.VISIBLE);
            }
            domain = Constant.DOMAIN;
            // Position in the player's units at which the previous screen stopped; 0 when absent,
            // which skips the resume seek.
            currentPosition = intent.getLongExtra("extra_current_duration", 0);
            // Ad branch: the first banner supplies the stream path, the title, the label of the
            // detail button and what the button opens.
            if (video.is_ad != null && video.is_ad == 1) {
                PBBanner banner = video.banner.get(0);
                adVideoDetail.setText(video.producer.name + "/" + video.studio.name);
                adVideoStyle.setText("游戏类型:" + video.types.get(0).name);
                if (video != null && banner != null) {
                    videoView.setVideoPath(domain + banner.url);
                    adVideoTitle.setText(banner.title);
                    // The label follows btn_type, with view-detail and nil sharing one text; any
                    // other type keeps the text from the layout.
                    if (PBBanner.BtnType.BtnType_ViewDetail.equals(banner.btn_type)) {
                        btnAdDetail.setText("查看详情");
                    } else if (PBBanner.BtnType.BtnType_Download.equals(banner.btn_type)) {
                        btnAdDetail.setText("立即下载");
                    } else if (PBBanner.BtnType.BtnType_Nil.equals(banner.btn_type)) {
                        btnAdDetail.setText("查看详情");
                    }
                }
                if (pbVideo.uploader != null) {
                    adUserHead.setImageURI(Constant.DOMAIN + pbVideo.uploader.avatar);
                }
                if (pbVideo.category != null) {
                    adName.setText(pbVideo.category.name);
                }
                if (banner.is_hide_ad_icon != null && banner.is_hide_ad_icon == 1) {
                    layoutAdIcon.setVisibility(View.VISIBLE);
                } else {
                    layoutAdIcon.setVisibility(View.GONE);
                }
                // open_mode picks the click action: the inner web view mode opens WebViewActivity
                // with the banner's Android target and title, while the new-window and nil modes
                // hand the target to any app that handles ACTION_VIEW.
                if (PBBanner.OpenMode.OpenMode_InnerWebView.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PlayActivity.this, WebViewActivity.class);
                            intent.putExtra("extra_source_link", banner.android_target);
                            intent.putExtra("web_title", banner.title);
                            startActivity(intent);
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_InnerNativeView.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_PopupWindow.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_NewWindow.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // Parsing or starting the viewer can throw, for example when no
                            // installed app handles the URI; the exception is swallowed, so the
                            // tap then has no effect.
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_Nil.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            } else {
                // Regular videos play the first uri joined to the domain; when that url is empty
                // no path is set and the player stays idle.
                if (video != null && !TextUtils.isEmpty(video.uris.get(0).url)) {
                    videoView.setVideoPath(domain + video.uris.get(0).url);
                    Log.i("PlayActivity", "videoPath = " + domain + video.uris.get(0).url);
                }

                // The like counter shows likes plus unlikes, e.g. 1200 and 34 are formatted from
                // 1234; a zero sum, like zero comments, leaves the layout's default text.
                if (video.unlikes + video.likes != 0) {
                    goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
                }
                if (video.comments != 0) {
                    commentNum.setText(VideoUtils.formatPlayNum(video.comments));
                }
                videoDetail.setText(video.producer.name + "/" + video.studio.name);
                videoStyle.setText("游戏类型:" + video.types.get(0).name);
            }
            videoTitle.setText(video.title);
            // One TextView per tag, prefixed with a hash sign, with 10 dp right padding and 14 sp
            // text in the sub-text color.
            if (video.tags != null && video.tags.size() > 0) {
                for (int i = 0; i < video.tags.size(); i++) {
                    tag = new TextView(this);
                    tag.setText("#" + video.tags.get(i).name);
                    tag.setPadding(0, 0, ScreenUtils.dipToPx(this, 10), 0);
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                    tag.setTextColor(getResources().getColor(R.color.text_sub_tr_color));
                    tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped view's index in tagContainer doubles as the index into
                            // pbVideo.tags, which holds because the tags are added in order at
                            // indices 0 to n-1 and video.tags is converted from the same list.
                            goLabel(pbVideo.tags.get(tagContainer.indexOfChild(v)));
                        }
                    });
                    tagContainer.addView(tag, i, tagLayoutParam);
                }
            }
            // my_star null or 0 shows both collect icons as not collected, 1 shows them as
            // collected; collectVideo keeps the icons and my_star in step later.
            if (video.my_star == null || video.my_star == 0) {
                btnCollect.setImageResource(R.drawable.home_card_collect_white);
                btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect);

            } else if (video.my_star == 1) {
                btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect_yellow);
            }
            gameName.setText(pbVideo.category.name);
            fullVideoTitle.setText(pbVideo.title);
            if (!TextUtils.isEmpty(pbVideo.game_event_name)) {
                btnGameEvent.setText("#" + pbVideo.game_event_name);
            }
            if (pbVideo.uploader != null) {
                userHead.setImageURI(Constant.DOMAIN + pbVideo.uploader.avatar);
            }
            // When launched from a comment click on the home list, the panel opens 600 ms later
            // through a main-thread Handler; goComment still shows the login dialog instead when
            // nobody is signed in.
            if (isHomeComment) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goComment();
                    }
                }, 600);
            }
            // Id 5 is the like and ids 1 to 4 are the four emoji. Each entry overwrites the like
            // icon, so the last entry decides it: [2, 5] leaves it pressed, while [5, 2] leaves it
            // normal with the laugh asset set as the chosen one.
            if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
                for (int i = 0; i < video.myEmojiIds.size(); i++) {
                    if (video.myEmojiIds.get(i) == 5) {
                        btnGood.setImageResource(R.drawable.home_card_good_press);
                        btnLandscapeGood.setImageResource(R.drawable.video_landscape_good_press);

                    } else {
                        btnGood.setImageResource(R.drawable.home_card_good_normal);
                        btnLandscapeGood.setImageResource(R.drawable.video_landscape_good);
                        if (video.myEmojiIds.get(i) == 1) {
                            emojiHappy.setAnimation("01_C.json");
                            emojiLaugh.setAnimation("02_WL.json");
                            emojiSad.setAnimation("03_WL.json");
                            emojiAngry.setAnimation("04_WL.json");
                        } else if (video.myEmojiIds.get(i) == 2) {
                            emojiHappy.setAnimation("01_WR.json");
                            emojiLaugh.setAnimation("02_C.json");
                            emojiSad.setAnimation("03_WL.json");
                            emojiAngry.setAnimation("04_WL.json");
                        } else if (video.myEmojiIds.get(i) == 3) {
                            emojiHappy.setAnimation("01_WR.json");
                            emojiLaugh.setAnimation("02_WR.json");
                            emojiSad.setAnimation("03_C.json");
                            emojiAngry.setAnimation("04_WL.json");
                        } else if (video.myEmojiIds.get(i) == 4) {
                            emojiHappy.setAnimation("01_WR.json");
                            emojiLaugh.setAnimation("02_WR.json");
                            emojiSad.setAnimation("03_WR.json");
                            emojiAngry.setAnimation("04_C.json");
                        }
                    }
                }
            } else {
                btnGood.setImageResource(R.drawable.home_card_good_normal);
                btnLandscapeGood.setImageResource(R.drawable.video_landscape_good);
                emojiHappy.setAnimation("01_WR.json");
                emojiLaugh.setAnimation("02_WR.json");
                emojiSad.setAnimation("03_WR.json");
                emojiAngry.setAnimation("04_WL.json");
            }

        }
        // Full-screen params: content as wide as needed and as tall as the parent, used by
        // showHideWidget in landscape.
        fullLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Captured from the inflated layout here, before any rotation, so showHideWidget can
        // restore the portrait placement later.
        normalLayoutParams = (RelativeLayout.LayoutParams) videoContent.getLayoutParams();
        // The four emoji views share onClick(View), which maps the view id to an emoji id and
        // type.
        emojiHappy.setOnClickListener(this);
        emojiLaugh.setOnClickListener(this);
        emojiSad.setOnClickListener(this);
        emojiAngry.setOnClickListener(this);
        // When the big selection animation ends or is cancelled, it and the emoji row are hidden
        // again; the null checks cover callbacks arriving after ButterKnife has unbound the views
        // in onDestroy.
        emojiSelect.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (emojiSelect != null) {
                    emojiSelect.setVisibility(View.GONE);
                }
                if (layoutEmoji != null) {
                    layoutEmoji.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (emojiSelect != null) {
                    emojiSelect.setVisibility(View.GONE);
                }
                if (layoutEmoji != null) {
                    layoutEmoji.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Handles the full-screen more menu using the item ids added above.
        videoMorePopBlack.setOnItemSelectedListener(new VideoMorePopBlack.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                switch (item.id) {
                    case 1:
                        if (pbVideo != null) {
                            notLikeVideo(pbVideo);
                        }
                        break;
                    case 2:
                        // Reporting requires a signed-in user; otherwise the login dialog is shown
                        // and the switch exits.
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                            showLoginDialog();
                            break;
                        } else {
                            if (pbVideo != null) {
                                Intent intent = new Intent(PlayActivity.this, ReportActivity.class);
                                intent.putExtra("extra_play_video", pbVideo);
                                startActivity(intent);
                            }
                            break;
                        }
                    case 3:
                        copyLink(pbVideo);
                        break;
                    case 4:
                        if (video != null) {
                            // Builds the same share link as copyLink, share domain, /s/, the skey
                            // and an MD5 of the skey joined with the index of the user's emoji
                            // type, and sends it to the system share sheet through channel 3.
                            String link = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                            share(3, link);
                        }
                        break;
                }
            }
        });
        // The like goes through doEmoji with id 5, which is never throttled; newState is 1 when
        // the user's ids already contain 5 and 0 otherwise, while oldState is always 0. The
        // position is the player's current position multiplied by 1000.
        btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.myEmojiIds == null || 0 == video.myEmojiIds.size()) {
                    doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
                } else if (video.myEmojiIds.size() >= 1) {
                    if (containKey(video.myEmojiIds, 5)) {
                        doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 1, videoView.getCurrentPosition() * 1000);
                    } else {
                        doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
                    }
                }
            }
        });
        // A long press reveals the emoji row instead of liking; returning true consumes the press
        // so the click listener does not fire too.
        btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // A double tap on the video toggles playback and sets the large overlay icon and the small
        // play button to match.
        videoContent.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    btnPlayIcon.setVisibility(View.VISIBLE);
                    btnPlayIcon.setImageResource(R.drawable.video_icon_play_max);
                    btnPlay.setImageResource(R.drawable.video_icon_play);
                } else if (videoView != null && !videoView.isPlaying()) {
                    videoView.start();
                    btnPlayIcon.setVisibility(View.GONE);
                    btnPlay.setImageResource(R.drawable.video_icon_pause);
                }
            }
        }));
    }

    private void showLoginDialog() {
        new LoginDialog(this, this).show();
    }

    /**
     * Back released while the emoji or keyboard panel is visible only closes the panel and
     * keyboard; returning true stops the back press from also closing the screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (panelRoot.getVisibility() != View.GONE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * In landscape, back rotates to portrait instead of leaving. In portrait the current position
     * is saved in stoppedPosition before playback stops, so onDestroy can still report it after
     * the player has been reset.
     */
    @Override
    public void onBackPressed() {
        Log.i("onBackPressed", "orientation = " + (getResources().getConfiguration().orientation));
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenRotateUtil.getInstance(this).toggleRotate();
            return;
        } else {
            if (videoView != null) {
                stoppedPosition = videoView.getCurrentPosition();
                videoView.stopPlayback();
            }
            super.onBackPressed();
        }
    }

    /**
     * Opens the comment panel; needs a signed-in user, otherwise the login dialog is shown and
     * nothing moves.
     */
    @OnClick(R.id.btn_comment)
    void goComment() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            showLoginDialog();
            return;
        }
        // Hides the more button, the content block, the click layout and the full-screen button
        // while the panel is open; showWidgetWhenShrink restores them.
        dismissWidgetWhenExpend();
        //评论view
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
        // Both animations run 200 ms together: the comment area grows from 0 to screenHeight -
        // expendVideohHeight while the video shrinks from screenHeight to expendVideohHeight, e.g.
        // 0 to 1313 and 1920 to 607 on a 1080 by 1920 screen.
        ValueAnimator animator = ValueAnimator.ofInt(0, screenHeight - expendVideohHeight);
        animator.setDuration(200);
        layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
        layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int height = (Integer) animation.getAnimatedValue();
                layoutCommentsContainer.getLayoutParams().height = height;
                layoutCommentsContainer.requestLayout();
            }
        });
        animator.start();
        //视频view
        ValueAnimator animator2 = ValueAnimator.ofInt(screenHeight, expendVideohHeight);
        animator2.setDuration(200);
        layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
        layoutVideo.setPivotY(layoutVideo.getHeight());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                layoutVideo.getLayoutParams().height = height;
                layoutVideo.requestLayout();
                // The input gets focus once the measured video height equals the animated value,
                // which happens when the layout has caught up with the animation.
                if (layoutVideo.getHeight() == (Integer) animation.getAnimatedValue()) {
                    inputComment.requestFocus();
                }
            }
        });
        animator2.start();
        isExpand = true;

        // Automatic rotation is stopped while the panel is open, so the screen cannot turn to
        // landscape; closeComment or a closing drag starts it again.
        ScreenRotateUtil.getInstance(this).stop();
    }

    /**
     * Lets the user drag the border between video and comments: the video follows the finger and,
     * on release, the panel either closes or snaps back open.
     */
    private void setSlide() {
        layoutCommentsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        dismissWidgetWhenMove();
                        // While dragging, the video is as tall as the finger's screen Y and the
                        // comments take the rest, e.g. a finger at 900 on a 1920 px screen gives
                        // 900 and 1020.
                        layoutVideo.getLayoutParams().height = (int) motionEvent.getRawY();
                        layoutVideo.requestLayout();
                        layoutCommentsContainer.getLayoutParams().height = (int) (screenHeight - motionEvent.getRawY());
                        layoutCommentsContainer.requestLayout();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release more than 100 dp below the strip closes the panel, otherwise it
                        // reopens. On a density-3 screen 100 dp is 300 px: with the strip at 607,
                        // releasing at 950 gives 343 and closes, releasing at 800 gives 193 and
                        // snaps back.
                        if (motionEvent.getRawY() - expendVideohHeight > ScreenUtils.dipToPx(PlayActivity.this, 100)) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
                            // Closing: the comments shrink from their current height to 0 in 250
                            // ms while the video grows to the full screen height in 200 ms.
                            final ValueAnimator animator = ValueAnimator.ofInt(layoutParams.height, 0);
                            animator.setDuration(250);
                            layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
                            layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {

                                    int height = (Integer) animation.getAnimatedValue();
                                    layoutCommentsContainer.getLayoutParams().height = height;
                                    layoutCommentsContainer.requestLayout();
                                }
                            });
                            animator.start();

                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutVideo.getLayoutParams();
                            final ValueAnimator animator2 = ValueAnimator.ofInt(layoutParams2.height, screenHeight);
                            animator2.setDuration(200);
                            layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
                            layoutVideo.setPivotY(layoutVideo.getHeight());
                            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {

                                    int height = (Integer) animation.getAnimatedValue();
                                    ViewGroup.LayoutParams param = layoutVideo.getLayoutParams();
                                    param.height = height;
                                    // At the end the video switches to MATCH_PARENT in both
                                    // directions, the panel is marked closed, rotation starts
                                    // again, the hidden widgets come back and the controls are
                                    // hidden.
                                    if ((Integer) animation.getAnimatedValue() == screenHeight) {
                                        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        isExpand = false;
                                        ScreenRotateUtil.getInstance(PlayActivity.this).start(PlayActivity.this);

                                        if ((Integer) animation.getAnimatedValue() == screenHeight) {
                                            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                            showWidgetWhenShrink();
                                            dismissWidget(true);
                                        }
                                    }

                                    layoutVideo.requestLayout();
                                }
                            });
                            animator2.start();
                        } else {
                            // Snap back: both areas animate from their current heights to the open
                            // layout, comments at screenHeight - expendVideohHeight and video at
                            // expendVideohHeight.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
                            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.height, screenHeight - expendVideohHeight);
                            animator.setDuration(200);
                            layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
                            layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {

                                    int height = (Integer) animation.getAnimatedValue();
                                    layoutCommentsContainer.getLayoutParams().height = height;
                                    layoutCommentsContainer.requestLayout();
                                }
                            });
                            animator.start();

                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutVideo.getLayoutParams();
                            ValueAnimator animator2 = ValueAnimator.ofInt(layoutParams2.height, expendVideohHeight);
                            animator2.setDuration(200);
                            layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
                            layoutVideo.setPivotY(layoutVideo.getHeight());
                            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {

                                    int height = (Integer) animation.getAnimatedValue();
                                    layoutVideo.getLayoutParams().height = height;
                                    layoutVideo.requestLayout();
                                }
                            });
                            animator2.start();
                        }
                        break;
                }
                // Every touch on the container is consumed, so the drag keeps receiving move and
                // up events.
                return true;
            }
        });

    }

    /**
     * Builds the sticky header used by the comment list; titles and counts come from commentInfos
     * at draw time, so the decoration stays valid while rows are appended.
     */
    private StickySectionDecoration initHeader() {
        StickySectionDecoration decoration = new StickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Positions outside the list return null, which gives no header name for them.
                if (pos < 0 || pos >= commentInfos.size()) {
                    return null;
                } else {
                    return commentInfos.get(pos).getHead();
                }
            }
        };
        decoration.setOnDecorationHeadDraw(new StickySectionDecoration.OnDecorationHeadDraw() {
            @Override
            public View getHeaderView(int pos) {
                // A new header view is inflated on each call, showing the row's section title and
                // its count in brackets, e.g. (27).
                View head = LayoutInflater.from(PlayActivity.this).inflate(R.layout.item_comment_head, null);
                TextView textView = (TextView) head.findViewById(R.id.comment_head);
                TextView commentHeadNumber = (TextView) head.findViewById(R.id.comment_head_count);
                commentHeadNumber.setText("(" + commentInfos.get(pos).getCount() + ")");
                textView.setText(commentInfos.get(pos).getHead());
                Log.i("initHead", "(" + commentInfos.get(pos).getCount() + ")");
                return head;
            }
        });
        return decoration;
    }

    /**
     * Closes the comment panel: panel and keyboard are hidden first, then both areas animate for
     * 200 ms back to the full-height video.
     */
    @OnClick(R.id.btn_close_comment)
    void closeComment() {
        if (panelRoot != null) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        }

        //评论view
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
        // Runs from the fixed open height to 0, not from the current height, so a panel left
        // partly dragged also starts from the open size.
        final ValueAnimator animator = ValueAnimator.ofInt(screenHeight - expendVideohHeight, 0);
        animator.setDuration(200);
        layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
        layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int height = (Integer) animation.getAnimatedValue();
                layoutCommentsContainer.getLayoutParams().height = height;
                layoutCommentsContainer.requestLayout();
            }
        });
        animator.start();

        //视频view
        final ValueAnimator animator2 = ValueAnimator.ofInt(expendVideohHeight, screenHeight);
        animator2.setDuration(200);
        layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
        layoutVideo.setPivotY(layoutVideo.getHeight());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = layoutVideo.getLayoutParams();
                params.height = height;
                // On the last frame the video switches to MATCH_PARENT and the widgets hidden by
                // goComment come back.
                if ((Integer) animation.getAnimatedValue() == screenHeight) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    showWidgetWhenShrink();
                }
                layoutVideo.requestLayout();
            }
        });
        animator2.start();
        isExpand = false;
        // Rotation was stopped while the panel was open and is started again here.
        ScreenRotateUtil.getInstance(this).start(this);

    }

    @OnClick(R.id.btn_share)
    void showShare() {
        new ShareBottomDialog(this, this, pbVideo).show();
    }

    @OnClick(R.id.btn_send_comment)
    void sendComment() {
        // Posts the typed text, as a reply to currentComment when the popup set one, otherwise as
        // a new top-level comment.
        doComment(currentComment);
    }

    @OnClick(R.id.btn_landscape_share)
    void showLandShare() {
        new LandscapeSharePop(this, this, pbVideo).showAtLocation(playMain, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the keyboard on the comment input through the panel helper.
     */
    @OnClick(R.id.btn_send_sofa)
    void sendSofa() {
        if (panelRoot != null && inputComment != null) {
            KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
        }
    }

    /**
     * Fetches this video by id and decodes the answer; the decoded video is only logged.
     */
    private void getVideo(Long videoId) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("getVideo", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBFetchVideoByIdsResp pbFetchVideoByIdsResp = null;
                    try {
                        pbFetchVideoByIdsResp = PBFetchVideoByIdsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("getVideo", "video = " + pbFetchVideoByIdsResp.videos.get(0).toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().getVideoById(videoId, observer);
    }


    /**
     * Posts the input text for this video. On success, the comment count is shared with other
     * screens, the list reloads, the panel closes and the input and reply target are cleared.
     */
    private void doComment(PBComment comment) {
        // Only an empty input is refused with a toast; text made of spaces is sent as is.
        if (TextUtils.isEmpty(inputComment.getEditableText().toString())) {
            Toast.makeText(this, "请先输入评论", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (comment != null) {
                Log.i("doComment", "comment = " + comment.toString());
            }
            DisposableObserver observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    // An answer arriving after the screen is destroyed is dropped before any view
                    // is touched.
                    if (isDestroyed()) {
                        return;
                    }
                    Log.i("doComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        Toast.makeText(PlayActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                        try {
                            PBDoCommentResp doCommentResp = PBDoCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            int size;
                            // Without a total in the response the header reads zero and no event
                            // is posted.
                            if (doCommentResp.total == null) {
                                size = 0;
                            } else {
                                size = doCommentResp.total.intValue();
                                // A fresh Video is converted from pbVideo, its comment count
                                // replaced with the total, and converted back, so listeners on
                                // EventBus get the video with the new count.
                                Video video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
                                video.comments = doCommentResp.total;
                                PBVideo updatedPbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                                MsgEvent msgEvent = new MsgEvent();
                                msgEvent.pbVideo = updatedPbVideo;
                                msgEvent.type = EventType.REFRESH_COLLECT_COMMENT;
                                EventBus.getDefault().post(msgEvent);
                            }
                            // The list is reloaded from the first page instead of inserting the
                            // new comment locally, so its position and section follow the server's
                            // ordering.
                            fetchComment(TYPE_RELOAD);
                            getCommentSuccessCount = 0;
                            tvComment.setText("全部评论(" + (size) + ")");
                            if (panelRoot != null) {
                                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                            }
                            // Clearing the reply target makes the next send a top-level comment
                            // again.
                            currentComment = null;
                            inputComment.setText("");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(PlayActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            };
            // The request goes out only when pbVideo exists; otherwise the observer is never
            // subscribed and nothing happens.
            if (pbVideo != null) {
                ProtocolHttp.getInstance().doComment(inputComment.getEditableText().toString(), pbVideo.id, comment, observer);
            }
        }

    }

    /**
     * Deletes a comment, then removes the row at the adapter position from both commentInfos and
     * the adapter data, which works because both lists are filled from the same rows in the same
     * order; a reload then refreshes the list from the server.
     */
    private void deleteComment(PBComment pbComment, int position) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (isDestroyed()) {
                    return;
                }
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoDelCommentResp delCommentResp = PBDoDelCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        commentInfos.remove(position);
                       if(commentAdapter!=null){
                           commentAdapter.getData().remove(position);
                           commentAdapter.remove(position);
                           commentAdapter.notifyItemRemoved(position);
                           commentAdapter.notifyItemRangeChanged(position,commentAdapter.getData().size());
                       }

                        // The header count is updated only when the server sends a total.
                        if(delCommentResp.total!=null){
                            tvComment.setText("全部评论(" + delCommentResp.total + ")");
                        }
                        fetchComment(TYPE_RELOAD);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        if (pbVideo != null) {
            ProtocolHttp.getInstance().deleteComment(pbComment.id, pbVideo.id, observer);
        }
    }

    /**
     * Toggles the user's like on a comment. The request sends isStar 0 when the comment is already
     * liked and 1 otherwise; on success the row is flipped locally from the state captured at
     * click time, e.g. my_star 1 with 10 likes becomes 0 with 9.
     */
    private void doLikeComment(PBComment pbComment, int position) {
        DisposableObserver observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (commentAdapter != null) {
                        if (pbComment.my_star != null && pbComment.my_star == 1) {
                            commentAdapter.getData().get(position).setMy_star(0L);
                            // Missing like counts are treated as 0, so unliking gives 0 and liking
                            // gives 1.
                            if (pbComment.likes != null) {
                                commentAdapter.getData().get(position).setLikes(pbComment.likes - 1L);
                            } else {
                                commentAdapter.getData().get(position).setLikes(0L);
                            }

                        } else {
                            commentAdapter.getData().get(position).setMy_star(1L);
                            if (pbComment.likes != null) {
                                commentAdapter.getData().get(position).setLikes(pbComment.likes + 1L);
                            } else {
                                commentAdapter.getData().get(position).setLikes(1L);
                            }
                        }
                        // Only the changed row is redrawn.
                        commentAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        if (pbVideo != null) {
            long isStar = 1;
            if (pbComment.my_star != null && pbComment.my_star == 1) {
                isStar = 0;
            }
            ProtocolHttp.getInstance().doLikeComment(pbVideo.id, pbComment.id, isStar, observer);
        }
    }

    /**
     * Fetch modes: TYPE_FIRST for the opening load, TYPE_RELOAD after a post or delete,
     * TYPE_LOAD_MORE for the next page from the footer.
     */
    private static final int TYPE_FIRST = 1;
    private static final int TYPE_RELOAD = 2;
    private static final int TYPE_LOAD_MORE = 3;
    private boolean isHomeComment;
    /**
     * lastFrqOperation, clickCollect, lastCollectSuccess and collectGap together throttle
     * collectVideo, with collectGap being the 2000 ms window counted after each successful
     * collect.
     */
    private long lastFrqOperation;
    private int clickCollect;
    private long lastCollectSuccess;
    private long collectGap = 2000;
    /**
     * Section counts shown in the sticky headers, computed on first load and reload from the
     * response's total and hot list.
     */
    private int newCommentCount;
    private int hotCommentCount;

    /**
     * Requests a page of comments and turns it into adapter rows: hot comments first, then new
     * ones, each tagged with its section title and count. First load and reload replace
     * everything; load more appends.
     */
    private void fetchComment(int fetchType) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Counted before decoding, so a response that fails to decode is still
                        // counted.
                        getCommentSuccessCount++;
                        PBFetchCommentsResp fetchCommentsResp = PBFetchCommentsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Stored for the load-more listener, which stops paging once this is 0.
                        hasMore = fetchCommentsResp.has_more;
                        Log.i("fetchComment", "hasmore =" + fetchCommentsResp.has_more);
                        List<PBComment> pbComments = fetchCommentsResp.comments;
                        if (fetchCommentsResp.total != null) {
                            tvComment.setText("全部评论(" + fetchCommentsResp.total + ")");
                        }


                        List<CommentInfo> commentInfoList = new ArrayList<>();
                        // First load and reload both clear every list and compute the counts: a
                        // total of 30 with 3 hot comments gives 3 hot and 27 new.
                        if (fetchType == TYPE_FIRST) {
                            commentInfos.clear();
                            commentAdapter.getData().clear();
                            commentAdapter.removeAll();
                            long total = fetchCommentsResp.total == null ? 0 : fetchCommentsResp.total;
                            long numberHot = fetchCommentsResp.hot_comments == null ? 0 : fetchCommentsResp.hot_comments.size();
                            newCommentCount = (int) (total - numberHot);
                            hotCommentCount = (int) numberHot;
                        } else if (fetchType == TYPE_RELOAD) {
                            commentInfos.clear();
                            commentAdapter.getData().clear();
                            commentAdapter.removeAll();
                            long total = fetchCommentsResp.total == null ? 0 : fetchCommentsResp.total;
                            long numberHot = fetchCommentsResp.hot_comments == null ? 0 : fetchCommentsResp.hot_comments.size();
                            newCommentCount = (int) (total - numberHot);
                            hotCommentCount = (int) numberHot;
                        }
                        // Hot rows are added first, so they sit above the new rows and get the hot
                        // section header.
                        if (fetchCommentsResp.hot_comments != null) {
                            for (int i = 0; i < fetchCommentsResp.hot_comments.size(); i++) {
                                CommentInfo commentInfo = new CommentInfo();
                                Comment comment = CommentPbCommentConvert.getInstance().pbComment2Comment(fetchCommentsResp.hot_comments.get(i));
                                commentInfo.setComment(comment);
                                commentInfo.setHead("热门评论");
                                commentInfo.setCount(hotCommentCount);
                                commentInfos.add(commentInfo);
                                commentInfoList.add(commentInfo);
                            }
                            Log.i("fetchComment", "hot =" + fetchCommentsResp.hot_comments.toString());
                            Log.i("fetchComment", "hot size=" + fetchCommentsResp.hot_comments.size());
                        }
                        if (pbComments != null) {
                            for (int i = 0; i < pbComments.size(); i++) {
                                CommentInfo commentInfo = new CommentInfo();
                                Comment comment = CommentPbCommentConvert.getInstance().pbComment2Comment(pbComments.get(i));
                                commentInfo.setComment(comment);
                                commentInfo.setHead("最新评论");
                                commentInfo.setCount(newCommentCount);
                                commentInfos.add(commentInfo);
                                commentInfoList.add(commentInfo);
                            }
                            Log.i("fetchComment", "new =" + fetchCommentsResp.comments.toString());
                            Log.i("fetchComment", "new size=" + fetchCommentsResp.comments.size());
                        }

                        StickySectionDecoration head = initHeader();
                        // Exactly one sticky header decoration is kept. First load adds it. Reload
                        // removes the decoration at index 0, when a first load has added one,
                        // before adding a new one, which relies on it being the only decoration
                        // on the list. Load more keeps the
                        // existing decoration; it still labels appended rows because it reads the
                        // commentInfos field on every draw.
                        if (fetchType == TYPE_FIRST) {
                            rvComment.removeAllViews();
                            rvComment.addItemDecoration(head);
                        } else if (fetchType == TYPE_RELOAD) {
                            if (rvComment.getItemDecorationCount() > 0) {
                                rvComment.removeItemDecorationAt(0);
                            }
                            rvComment.addItemDecoration(head);
                        }
                        // With no item animator, the whole-list changes of a reload appear at
                        // once.
                        rvComment.setItemAnimator(null);
                        commentAdapter.addData(commentInfoList);
                        // The adapter callbacks are set again on each response, with the same
                        // behavior each time.
                        commentAdapter.setOnDeleteListener(new CommentAdapter.OnDeleteListener() {
                            @Override
                            public void onDelete(PBComment comment, int position) {
                                deleteComment(comment, position);
                                Log.i("onDelete", "position = " + position);
                            }
                        });
                        commentAdapter.setOnLikeListener(new CommentAdapter.OnLikeListener() {
                            @Override
                            public void onLike(PBComment comment, int position) {
                                doLikeComment(comment, position);
                            }
                        });
                        commentAdapter.setOnCommentClickListener(new CommentAdapter.OnCommentClickListener() {
                            @Override
                            public void onCommentClick(final PBComment comment, View view) {
                                Log.i("onCommentClick", "pbComment = " + comment.toString());
                                // Comments whose can_delete equals 1 get no popup at all.
                                if (new Long(1).equals(comment.can_delete)) {
                                    return;
                                }
                                // Only one comment popup exists at a time; the previous one is
                                // dismissed before the new one is built.
                                if (commentOperatePop != null) {
                                    commentOperatePop.dismiss();
                                }
                                view.requestFocus();
                                commentOperatePop = new CommentOperatePop(PlayActivity.this, comment);
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                commentOperatePop.setOperateClickListener(new CommentOperatePop.OperateClickListener() {
                                    @Override
                                    public void onReply(final PBComment comment) {
                                        currentComment = comment;
                                        KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                        inputComment.requestFocus();
                                        inputComment.setHint("回复 " + comment.creator.nickname + ":");
                                    }

                                    @Override
                                    public void onReport(final PBComment comment) {
                                        reportCommentDialog = new ReportCommentDialog(pbVideo.id, comment, PlayActivity.this);
                                        reportCommentDialog.show();
                                    }
                                });
                                // The popup is centered on a width of 80 dp and placed above the
                                // tapped view: on a 1080 px, density-3 screen x is 540 - 120 =
                                // 420, and y is the view's top minus its height minus 75 px.
                                commentOperatePop.showAtLocation(playMain, Gravity.TOP | Gravity.LEFT, screenWidth / 2 - ScreenUtils.dipToPx(PlayActivity.this, 80) / 2, location[1] - view.getHeight() - ScreenUtils.dipToPx(PlayActivity.this, 25));
                            }
                        });
                        commentAdapter.setOnSubCommentClickListener(new CommentAdapter.OnSubCommentClickListener() {
                            @Override
                            public void onSubCommentClick(final PBComment comment, View view) {
                                Log.i("onSubCommentClick", "pbComment = " + comment.toString());
                                if (new Long(1).equals(comment.can_delete)) {
                                    return;
                                }
                                view.requestFocus();
                                if (commentOperatePop != null) {
                                    commentOperatePop.dismiss();
                                }
                                commentOperatePop = new CommentOperatePop(PlayActivity.this, comment);
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                commentOperatePop.setOperateClickListener(new CommentOperatePop.OperateClickListener() {
                                    @Override
                                    public void onReply(final PBComment comment) {
                                        currentComment = comment;
                                        inputComment.requestFocus();
                                        KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                        inputComment.setHint("回复 " + comment.creator.nickname + ":");
                                    }

                                    @Override
                                    public void onReport(final PBComment comment) {
                                        reportCommentDialog = new ReportCommentDialog(pbVideo.id, comment, PlayActivity.this);
                                        reportCommentDialog.show();
                                    }
                                });
                                commentOperatePop.showAtLocation(playMain, Gravity.TOP | Gravity.LEFT, screenWidth / 2 - ScreenUtils.dipToPx(PlayActivity.this, 80) / 2, location[1] - view.getHeight() - ScreenUtils.dipToPx(PlayActivity.this, 25));
                            }
                        });
                        // The empty-state view follows the adapter's row count after every
                        // successful fetch.
                        if (commentAdapter == null || commentAdapter.getData() == null || commentAdapter.getData().size() <= 0) {
                            emptyComment.setVisibility(View.VISIBLE);
                        } else {
                            emptyComment.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
                // The load-more spinner is finished here when the request completes, in onError
                // when it fails, and at once below when the adapter holds no comments, as no
                // load-more request is sent then.
                if (fetchType == TYPE_LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fetchType == TYPE_LOAD_MORE) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        };
        disposables.add(observer);
        if (pbVideo != null) {
            // First load and reload ask for the top of the list with the flag true and cursor 0;
            // load more sends false with the ordered_at of the last row as the cursor, so the
            // server continues after it.
            if (fetchType == TYPE_FIRST || fetchType == TYPE_RELOAD) {
                ProtocolHttp.getInstance().fetchComment(pbVideo.id, true, 0L, observer);
            } else if (fetchType == TYPE_LOAD_MORE) {
                List<Comment> comments = commentAdapter.getData();
                if (comments != null && comments.size() > 0) {
                    ProtocolHttp.getInstance().fetchComment(pbVideo.id, false, comments.get(comments.size() - 1).getOrdered_at(), observer);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Linear search of the reaction ids; a null or empty list gives false. Each Long is unboxed
     * for the comparison.
     */
    private boolean containKey(List<Long> myEmojiIds, long key) {
        if (myEmojiIds != null && myEmojiIds.size() > 0) {
            for (int i = 0; i < myEmojiIds.size(); i++) {
                if (key == myEmojiIds.get(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the label screen for the tapped tag.
     */
    private void goLabel(PBTag pbTag) {
        Intent labelIntent = new Intent(PlayActivity.this, LabelActivity.class);
        labelIntent.putExtra("extra_label", pbTag);
        startActivity(labelIntent);
    }

    /**
     * Tells the server the user is not interested in this video; the result is only logged.
     */
    private void notLikeVideo(PBVideo pbVideo) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("notInterestedVideo", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ProtocolHttp.getInstance().notInterestedVideo(pbVideo, observer);
    }

    /**
     * Rearranges the screen after rotation: layout and play button follow the new orientation,
     * orientation-specific popups close, and the auto-hide countdown restarts.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showHideWidget(newConfig.orientation);
        updateBtnPlay();
        // Must be updated before dismissWidget(false) below, which chooses its portrait or
        // landscape branch from this field.
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The more dialog and its comment dialog belong to portrait and are closed on turning
            // to landscape.
            if (moreBottomDialog != null && moreBottomDialog.isShowing()) {
                moreBottomDialog.dismiss();
                moreBottomDialog.disCommentDialog();
            }
            fullTitleBar.setBackgroundResource(R.drawable.play_mask2);
            fullVideoTitle.setVisibility(View.VISIBLE);
            // Landscape shows the collect, share and like buttons except for ads.
            if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad.longValue() == 1) {
                fullOperateLayout.setVisibility(View.GONE);
            } else {
                fullOperateLayout.setVisibility(View.VISIBLE);
            }

            layoutAttitude.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The full-screen detail popup belongs to landscape and is closed on turning back to
            // portrait.
            if (fullDetailPopup != null) {
                if (fullDetailPopup.isShowing()) {
                    fullDetailPopup.dismiss();
                }
            }
            fullTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            fullVideoTitle.setVisibility(View.GONE);
            // In portrait the controls are shown again right after rotating.
            dismissWidget(false);
            layoutAttitude.setVisibility(View.VISIBLE);
        }
        if (dismissWidget != null) {
            dismissWidget.cancel();
            dismissWidget.start();
        }
        Log.i("onConfigurationChanged", "orientation = " + newConfig.orientation);
    }

    @Override
    public void onClick(int pos) {
    }

    /**
     * Shared by the portrait play button, the large overlay icon and the landscape play button:
     * toggle playback, then refresh the icons for the current orientation.
     */
    @OnClick({R.id.btn_play, R.id.btn_play_icon, R.id.full_btn_play})
    void playOrPause() {
        Log.i("click", "click");
        playPause();
        updateBtnPlay();
    }

    @OnClick(R.id.full_more)
    void showFullMore() {
        videoMorePopBlack.showAsDropDown(fullMore);
    }

    /**
     * The pending auto-hide is cancelled before rotating; onConfigurationChanged starts it again
     * once the rotation lands.
     */
    @OnClick({R.id.btn_full_screen, R.id.full_btn_full_screen})
    void fullScreen() {
        if (dismissWidget != null) {
            dismissWidget.cancel();
        }

        ScreenRotateUtil.getInstance(this).toggleRotate();
    }

    /**
     * Same like rule as the portrait button: newState 1 when the user's ids already contain 5,
     * else 0.
     */
    @OnClick(R.id.btn_landscape_good)
    void landscapeGood() {
        if (video.myEmojiIds != null && video.myEmojiIds.size() >= 1) {
            if (containKey(video.myEmojiIds, 5)) {
                doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 1, videoView.getCurrentPosition() * 1000);
            } else {
                doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
            }
        } else {
            doEmoji(5L, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
        }

    }

    @OnClick({R.id.full_back})
    void back() {
        onBackPressed();
    }

    /**
     * Needs a signed-in user; my_star null or 0 adds the video to favorites, 1 removes it.
     */
    @OnClick({R.id.btn_collect, R.id.btn_landscape_collect})
    void collect() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            showLoginDialog();
            return;
        }
        if (video.my_star == null || video.my_star == 0) {
            collectVideo(false);
        } else if (video.my_star == 1) {
            collectVideo(true);
        }
    }

    /**
     * Automatic rotation runs only while the screen is resumed and the panel is closed; onStop and
     * goComment stop it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ScreenRotateUtil.getInstance(this).start(this);
        MobclickAgent.onPageStart("PlayActivity");
        JAnalyticsInterface.onPageStart(this, "PlayActivity");
        MobclickAgent.onResume(this);
    }


    /**
     * Playback pauses when the screen leaves the foreground, and the keyboard state is recorded
     * for the panel helper.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            updateBtnPlay();
        }
        panelRoot.recordKeyboardStatus(getWindow());
        MobclickAgent.onPageEnd("PlayActivity");
        JAnalyticsInterface.onPageEnd(this, "PlayActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * A tap on the video flips the controls, hiding them when shown and showing them when hidden,
     * then restarts the 4 s countdown.
     */
    @OnClick(R.id.video_view)
    void showWidget() {
        if (isShowing) {
            dismissWidget(true);
        } else {
            dismissWidget(false);
        }
        dismissWidget.cancel();
        dismissWidget.start();
    }


    @Override
    protected void onStop() {
        super.onStop();
        ScreenRotateUtil.getInstance(this).stop();
    }

    /**
     * Starts or pauses depending on what the player reports now.
     */
    private void playPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();

            } else {
                videoView.start();
            }

        }
    }

    /**
     * The watch report uses the position taken before playback was stopped, here or in
     * onBackPressed, which is scaled by 1000 * 1000 for the report. The loads still on their way
     * are cleared and the timers are cancelled so their callbacks do not reach views after unbind.
     * The user's comments, likes, emoji and collects are not registered with the loads: they still
     * reach the server, and their answers are ignored once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // clear rather than dispose cancels the loads yet leaves the container usable, so the
        // observer that reportWatch adds just below is not disposed on arrival.
        disposables.clear();
        if (videoView != null && pbVideo != null) {
            // After back in portrait, stoppedPosition holds the saved position, e.g. 12345,
            // reported as 12,345,000,000; otherwise the player's current position is read here.
            long position = stoppedPosition >= 0 ? stoppedPosition : videoView.getCurrentPosition();
            reportWatch(pbVideo, position * 1000 * 1000);
            videoView.stopPlayback();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (dismissWidget != null) {
            dismissWidget.cancel();
        }

        super.onDestroy();
    }

    /**
     * Reads the orientation from the resources at call time and updates the play button of that
     * orientation; the large overlay icon is shown whenever playback is paused.
     */
    private void updateBtnPlay() {
        if (videoView != null) {
            activityOrientation = getResources().getConfiguration().orientation;
            if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                if (videoView.isPlaying()) {
                    btnPlay.setImageResource(R.drawable.video_icon_pause);
                    btnPlayIcon.setVisibility(View.GONE);
                } else {
                    btnPlay.setImageResource(R.drawable.video_icon_play);
                    btnPlayIcon.setVisibility(View.VISIBLE);
                }
            } else if (activityOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (videoView.isPlaying()) {
                    fullBtnPlay.setImageResource(R.drawable.video_icon_pause);
                    btnPlayIcon.setVisibility(View.GONE);
                } else {
                    fullBtnPlay.setImageResource(R.drawable.video_icon_play);
                    btnPlayIcon.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * The link is the share domain, /s/, the skey and an MD5 of the skey joined with the index of
     * the user's emoji type; it goes to the clipboard as plain text with an empty label.
     */
    private void copyLink(PBVideo pbVideo) {
        if (pbVideo != null) {
            String link = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData clipData = ClipData.newPlainText("", link);
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    /**
     * Switches between the landscape layout, with a full-width video, a visible full bottom bar
     * and a collapsed controller bar, and the portrait one, with the saved params and a 43 dp
     * controller bar.
     */
    private void showHideWidget(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoContent.setLayoutParams(fullLayoutParams);
            fullBottomBar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
            layoutParams.height = 0;
            controllerBar.setLayoutParams(layoutParams);
            layoutContent.setVisibility(View.GONE);
            fullOperateLayout.setVisibility(View.VISIBLE);

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoContent.setLayoutParams(normalLayoutParams);
            fullBottomBar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
            layoutParams.height = ScreenUtils.dipToPx(this, 43);
            controllerBar.setLayoutParams(layoutParams);
            layoutContent.setVisibility(View.VISIBLE);
            fullOperateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * One-shot 4 s countdown that only acts at the end, hiding the controls; ticks every 500 ms do
     * nothing.
     */
    class DismissWidget extends CountDownTimer {

        public DismissWidget(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dismissWidget(true);
        }
    }

    /**
     * The emoji picked by the last tap in onClick(View), passed on to doEmoji.
     */
    private long emojiId;
    private PBEmojiType pbEmojiType;

    /**
     * Maps the tapped emoji view to its id and type, 1 to 4, then sends it through doEmoji with
     * oldState 1 when the user already has any of ids 1 to 4, else 0, and newState 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.emoji_happy:
                pbEmojiType = PBEmojiType.PBEmojiType_Happy;
                emojiId = 1;
                break;
            case R.id.emoji_laugh:
                pbEmojiType = PBEmojiType.PBEmojiType_Laugh;
                emojiId = 2;
                break;
            case R.id.emoji_sad:
                pbEmojiType = PBEmojiType.PBEmojiType_Sad;
                emojiId = 3;
                break;
            case R.id.emoji_angry:
                pbEmojiType = PBEmojiType.PBEmojiType_Angry;
                emojiId = 4;
                break;
        }
        // is_recommend null or 0 gives 0, 1 gives 1; any other value keeps the previous
        // isRecommend.
        if (pbVideo.is_recommend == null || pbVideo.is_recommend == 0) {
            isRecommend = 0;
        } else if (pbVideo.is_recommend == 1) {
            isRecommend = 1;
        }
        if (video.myEmojiIds != null) {
            boolean containEmoji = false;
            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                    containEmoji = true;
                }
            }
            if (containEmoji) {
                doEmoji(emojiId, pbEmojiType, 1, 1, 0, videoView.getCurrentPosition() * 1000);
            } else {
                doEmoji(emojiId, pbEmojiType, 1, 0, 0, videoView.getCurrentPosition() * 1000);
            }
        } else {
            doEmoji(emojiId, pbEmojiType, 1, 0, 0, videoView.getCurrentPosition() * 1000);
        }
    }

    /**
     * Sends the watched position for the video, with two fixed extra arguments; the answer is only
     * logged.
     */
    private void reportWatch(PBVideo pbVideo, Long watchDuration) {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Log.i("PlayActivity", "report success");
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().reportWatch(pbVideo, watchDuration, 0L, 2L, observer);
    }

    /**
     * Time of the last successful reaction, used by doEmoji to throttle the four emojis.
     */
    private long lastClickEmojiDuration;

    /**
     * Sends a reaction and redraws the like icon and emoji row from the ids the server returns.
     * The four emojis are throttled to one per 5 s after a success, measured from that success;
     * the like, id 5, is never throttled.
     */
    private void doEmoji(long emojiId, PBEmojiType pbEmojiType, long count, long oldState, long newState, long playPosition) {
        if (emojiId != 5) {
            if (System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
                Toast.makeText(this, "别太心急哟", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        DisposableObserver observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (isDestroyed()) {
                    return;
                }
                Log.i("PlayActivity", "doemoji code = " + payload.head.error_code + ",request id= " + payload.head.request_id);
                Log.i("PlayActivity", " emojiId = video id= " + video.id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEmojiResp doEmojiResp = PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The counter is changed only for a positive total, but video.likes below
                        // takes the total in every case.
                        if (doEmojiResp.total > 0) {
                            goodNum.setText(VideoUtils.formatPlayNum(doEmojiResp.total));
                        }
                        // The 5 s window starts only after a success, so failed or rejected
                        // requests do not delay the next tap.
                        lastClickEmojiDuration = System.currentTimeMillis();
                        video.my_emoji_type = pbEmojiType;
                        video.my_emoji_id = emojiId;
                        // The server's id list replaces the local one, so later clicks compute
                        // oldState and newState from the server's view.
                        video.myEmojiIds = doEmojiResp.my_emoji_ids;
                        video.likes = doEmojiResp.total;
                        // Other screens get the updated video through an emoji refresh event.
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        msgEvent.type = EventType.REFRESH_EMOJI;
                        EventBus.getDefault().post(msgEvent);
                        activityOrientation = getResources().getConfiguration().orientation;
                        // The large selection animation plays only for the four emojis, not for
                        // the like.
                        if (emojiId != 5) {
                            emojiSelect.setVisibility(View.VISIBLE);
                        }
                        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
                            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                                if (video.myEmojiIds.get(i) == 5) {
                                    btnGood.setImageResource(R.drawable.home_card_good_press);
                                    btnLandscapeGood.setImageResource(R.drawable.video_landscape_good_press);

                                } else {
                                    btnGood.setImageResource(R.drawable.home_card_good_normal);
                                    btnLandscapeGood.setImageResource(R.drawable.video_landscape_good);
                                    if (video.myEmojiIds.get(i) == 1) {
                                        emojiSelect.setAnimation("01_C.json");
                                        emojiSelect.playAnimation();
                                        emojiHappy.setAnimation("01_C.json");
                                        emojiLaugh.setAnimation("02_WL.json");
                                        emojiSad.setAnimation("03_WL.json");
                                        emojiAngry.setAnimation("04_WL.json");
                                        // In portrait the assets of the emojis not chosen are
                                        // played too; in landscape only the selection animation
                                        // runs.
                                        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                            emojiLaugh.playAnimation();
                                            emojiSad.playAnimation();
                                            emojiAngry.playAnimation();
                                        }
                                    } else if (video.myEmojiIds.get(i) == 2) {
                                        emojiSelect.setAnimation("02_C.json");
                                        emojiSelect.playAnimation();
                                        emojiHappy.setAnimation("01_WR.json");
                                        emojiLaugh.setAnimation("02_C.json");
                                        emojiSad.setAnimation("03_WL.json");
                                        emojiAngry.setAnimation("04_WL.json");
                                        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                            emojiHappy.playAnimation();
                                            emojiSad.playAnimation();
                                            emojiAngry.playAnimation();
                                        }
                                    } else if (video.myEmojiIds.get(i) == 3) {
                                        emojiSelect.setAnimation("03_C.json");
                                        emojiSelect.playAnimation();
                                        emojiHappy.setAnimation("01_WR.json");
                                        emojiLaugh.setAnimation("02_WR.json");
                                        emojiSad.setAnimation("03_C.json");
                                        emojiAngry.setAnimation("04_WL.json");
                                        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                            emojiHappy.playAnimation();
                                            emojiLaugh.playAnimation();
                                            emojiAngry.playAnimation();
                                        }
                                    } else if (video.myEmojiIds.get(i) == 4) {
                                        emojiSelect.setAnimation("04_C.json");
                                        emojiSelect.playAnimation();
                                        emojiHappy.setAnimation("01_WR.json");
                                        emojiLaugh.setAnimation("02_WR.json");
                                        emojiSad.setAnimation("03_WR.json");
                                        emojiAngry.setAnimation("04_C.json");
                                        if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                            emojiHappy.playAnimation();
                                            emojiLaugh.playAnimation();
                                            emojiSad.playAnimation();
                                        }
                                    }
                                }
                            }
                        } else {
                            btnGood.setImageResource(R.drawable.home_card_good_normal);

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ProtocolHttp.getInstance().doEmoji(video.id, emojiId, pbEmojiType, count, playPosition, oldState, newState, observer);
    }

    /**
     * Moves the time label and progress bars of the current orientation to the player's position
     * and returns that position; returns 0 when the player view is gone.
     */
    private long setProgress() {
        if (videoView == null) {
            return 0;
        }
        long position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (startTime != null) {
                startTime.setText(VideoUtils.formatTime(position));
            }
            if (sbProgress != null) {
                if (duration > 0) {
                    // Progress is a percentage: 45000 of 180000 gives 25. The thin bottom bar
                    // mirrors the portrait seek bar.
                    int percent = (int) (position * 100.0f / duration);
                    sbProgress.setProgress(percent);
                    bottomProgress.setProgress(percent);
                }
                int percent = videoView.getBufferPercentage();
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullStartTime != null) {
                fullStartTime.setText(VideoUtils.formatTime(position));
            }
            if (fullSbProgress != null) {
                if (duration > 0) {
                    int percent = (int) (position * 100.0f / duration);
                    fullSbProgress.setProgress(percent);
                }
                int percent = videoView.getBufferPercentage();
            }
        }

        return position;
    }

    /**
     * After the last frame, the resume position is dropped and the play icons switch to the paused
     * look.
     */
    private class CompletionListener implements PLOnCompletionListener {

        @Override
        public void onCompletion() {
            currentPosition = 0;
            updateBtnPlay();
        }
    }

    /**
     * Once the stream is ready, its length is shown on both end-time labels and playback starts on
     * its own.
     */
    private class PrepareListener implements PLOnPreparedListener {

        @Override
        public void onPrepared(int i) {
            duration = videoView.getDuration();
            endTime.setText(VideoUtils.formatTime(duration));
            fullEndTime.setText(VideoUtils.formatTime(duration));
            videoView.start();
            updateBtnPlay();

        }
    }

    /**
     * Errors are only logged and false is returned to the player.
     */
    private class ErrorListener implements PLOnErrorListener {

        @Override
        public boolean onError(int errorCode) {
            Log.i("PlayActivity", "error = " + errorCode);
            return false;
        }
    }

    /**
     * The buffered percentage becomes the secondary progress of the seek bar for the current
     * orientation, plus the thin bottom bar in portrait.
     */
    private class BufferingUpdateListener implements PLOnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(int i) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (sbProgress != null) {
                    sbProgress.setSecondaryProgress(i);
                    bottomProgress.setSecondaryProgress(i);
                }
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (fullSbProgress != null) {
                    fullSbProgress.setSecondaryProgress(i);
                }
            }

        }
    }

    /**
     * Keeps the more dialog in a field so onConfigurationChanged can close it on turning to
     * landscape.
     */
    private void showDialog() {
        moreBottomDialog = new MoreBottomDialog(PlayActivity.this, PlayActivity.this, pbVideo);
        moreBottomDialog.show();
    }

    /**
     * Toggles the collect state with two throttles. Clicks within 2000 ms of the last success are
     * counted, and the sixth one resets the count and blocks collects for 10 s: success at t=0,
     * clicks at 0.2 to 1.2 s, the sixth shows the toast and later clicks fail until 11.2 s.
     */
    private void collectVideo(boolean isDeleteCollect) {
        if (System.currentTimeMillis() - lastCollectSuccess < collectGap) {
            clickCollect++;
            if (clickCollect > 5) {
                Toast.makeText(this, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
                clickCollect = 0;
                lastFrqOperation = System.currentTimeMillis();
                return;
            }
        }
        if (System.currentTimeMillis() - lastFrqOperation < 10000) {
            Toast.makeText(this, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (video != null) {
            DisposableObserver observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    if (isDestroyed()) {
                        return;
                    }
                    Log.i("PlayActivity", "code = " + payload.head.error_code + "request id= " + payload.head.request_id);
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        // The 2000 ms window is measured from the last success, not from the last
                        // click.
                        lastCollectSuccess = System.currentTimeMillis();
                        String tip = "收藏成功";
                        if (isDeleteCollect) {
                            tip = "取消收藏";

                        }
                        Toast.makeText(PlayActivity.this, tip, Toast.LENGTH_SHORT).show();
                        try {
                            PBDoFavoriteResp doFavoriteResp = PBDoFavoriteResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (isDeleteCollect) {
                                btnCollect.setImageResource(R.drawable.home_card_collect_white);
                                btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect);
                                video.my_star = 0L;

                            } else {
                                btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                                btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect_yellow);
                                video.my_star = 1L;
                            }

                            // Two events follow: one with the updated video for the collect
                            // refresh, one with no video for the collect count refresh.
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                            msgEvent.type = EventType.REFRESH_COLLECT;
                            EventBus.getDefault().post(msgEvent);
                            MsgEvent msgEvent2 = new MsgEvent();
                            msgEvent2.type = EventType.REFRESH_COLLECT_COUNT;
                            EventBus.getDefault().post(msgEvent2);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {

                }
            };
            ProtocolHttp.getInstance().collectVideo(video.id, isDeleteCollect, observer);
        }

    }

    /**
     * Asks for storage read and write permissions and, once both are granted, switches the player
     * to the caching options; a refusal keeps the uncached ones.
     */
    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView videoView) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            videoView.setAVOptions(VideoUtils.createAVOptions(PlayActivity.this, true));
                        }
                    }
                });
    }

    /**
     * Shared by the portrait and landscape seek bars: moving the thumb only computes a target, and
     * the seek happens when the finger lifts.
     */
    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && videoView != null) {
                Log.i("onProgressChanged", "seekprogress = " + progress);
                // Converts the percentage back to a position: progress 25 on a duration of 200000
                // gives 50000.
                seekPosition = (progress * videoView.getDuration()) / 100;
                Log.i("onProgressChanged", "seekPosition = " + seekPosition);
            }
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTouchSeekBar = true;

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isTouchSeekBar = false;

            if (videoView != null) {
                if (!videoView.isPlaying()) {
                    videoView.start();
                    updateBtnPlay();
                }
                // A paused video is started first, then moved to the chosen position.
                videoView.seekTo(seekPosition);
            }
        }
    }

    /**
     * Shares the link as a web card with the video cover as thumbnail, its title and a fixed
     * description. Channels 0 to 3 pick WeChat, WeChat Moments, QQ or the system share sheet; any
     * other value sets no platform.
     */
    public void share(int channel, String link) {
        UMWeb web = new UMWeb(link);
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));
        web.setTitle(pbVideo.title);//标题
        web.setDescription("一分钟看游戏更快乐");
        ShareAction shareAction = new ShareAction(PlayActivity.this);
        if (channel == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (channel == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (channel == 2) {
            shareAction.setPlatform(SHARE_MEDIA.QQ);
        } else if (channel == 3) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        shareAction.withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Only a successful share shows feedback, a success dialog; start, error and cancel do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            new ShareSuccessDialog(PlayActivity.this, "分享成功").show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Toggles the player overlay for the current orientation: dismiss true hides the controls and
     * false shows them. isShowing is then set to the opposite of the argument, so it always records
     * whether the controls are now visible. Portrait collapses the controller bar to height 0 and
     * shows the thin bottom progress bar. Landscape hides or shows the full-screen title, operate
     * and bottom bars instead.
     */
    private void dismissWidget(boolean dismiss) {
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the title bar stays visible whether the controls are shown or hidden.
            fullTitleBar.setVisibility(View.VISIBLE);
            if (dismiss) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
                layoutParams.height = 0;
                controllerBar.setLayoutParams(layoutParams);
                bottomProgress.setVisibility(View.VISIBLE);
                layoutTags.setVisibility(View.GONE);
                layoutTitle.setVisibility(View.GONE);
                layoutGameInfos.setVisibility(View.GONE);
                btnPlayIcon.setVisibility(View.GONE);
                // Ads hide the ad block together with the controls and show it again with them.
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad.longValue() == 1) {
                    layoutAdAbout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
                layoutParams.height = ScreenUtils.dipToPx(this, 43);
                controllerBar.setLayoutParams(layoutParams);
                bottomProgress.setVisibility(View.GONE);
                // The large play icon returns with the controls only when the video is paused.
                if (videoView != null && !videoView.isPlaying()) {
                    btnPlayIcon.setVisibility(View.VISIBLE);
                }
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad.longValue() == 1) {
                    layoutAdAbout.setVisibility(View.VISIBLE);
                } else {
                    layoutAdAbout.setVisibility(View.GONE);
                    // Regular videos get their tags, title and game info back with the controls.
                    layoutTags.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.VISIBLE);
                    layoutGameInfos.setVisibility(View.VISIBLE);
                }
            }
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (dismiss) {
                fullVideoTitle.setVisibility(View.GONE);
                fullOperateLayout.setVisibility(View.GONE);
                fullBottomBar.setVisibility(View.GONE);
                btnPlayIcon.setVisibility(View.GONE);
                bottomProgress.setVisibility(View.VISIBLE);
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad.longValue() == 1) {
                    layoutAdAbout.setVisibility(View.GONE);
                }
            } else {
                fullVideoTitle.setVisibility(View.VISIBLE);
                fullOperateLayout.setVisibility(View.VISIBLE);
                fullBottomBar.setVisibility(View.VISIBLE);
                if (videoView != null && !videoView.isPlaying()) {
                    btnPlayIcon.setVisibility(View.VISIBLE);
                }
                bottomProgress.setVisibility(View.GONE);
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad.longValue() == 1) {
                    layoutAdAbout.setVisibility(View.GONE);
                }
            }
        }
        isShowing = !dismiss;
    }

    /**
     * Hides what would overlap the open comment panel: the more button, the content block, the
     * click layout and the full-screen button.
     */
    private void dismissWidgetWhenExpend() {
        fullMore.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);
        layoutClick.setVisibility(View.GONE);
        btnFullScreen.setVisibility(View.GONE);
    }

    /**
     * Reverses dismissWidgetWhenExpend once the panel has fully closed.
     */
    private void showWidgetWhenShrink() {
        fullMore.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.VISIBLE);
        layoutClick.setVisibility(View.VISIBLE);
        btnFullScreen.setVisibility(View.VISIBLE);
    }

    /**
     * During a drag, the panel widgets and the controller bar are hidden and the thin progress bar
     * too, so nothing overlaps the resizing video.
     */
    private void dismissWidgetWhenMove() {
        dismissWidgetWhenExpend();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
        layoutParams.height = 0;
        controllerBar.setLayoutParams(layoutParams);
        bottomProgress.setVisibility(View.GONE);
    }

    /**
     * Set in initData from the screen size: a fifth of the height left under the open strip, and
     * the screen Y at that point.
     */
    private float minHeightAuto;
    private float minHeightAutoY;
    /*
     * 对一个timeCount倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isTouchSeekBar) {
                setProgress();
            }

        }

        @Override
        public void onFinish() {
        }

    }
}
