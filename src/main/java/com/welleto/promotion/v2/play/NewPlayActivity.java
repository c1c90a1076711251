/*
 * Shows one video passed in the intent as a serialized PBVideo, playing it in a PLVideoTextureView
 * with a portrait and a landscape control set, and lets the user like it, pick one of four emoji,
 * collect it, share or copy its link, and read, post, reply to, like and delete its comments.
 * initData fills the views from the intent and wires the player callbacks, and then two
 * CountDownTimers run side by side: TimeCount refreshes the seek bars every 500 ms, and
 * DismissWidget hides the overlay controls 4 s after the last tap or rotation. Each server call
 * goes through ProtocolHttp with its own DisposableObserver, and results that change the video are
 * written to the local Video copy and posted on EventBus as a MsgEvent. Opening the comment panel
 * animates the video area down to a 16:9 height and the comment list up into the rest of the
 * screen, and ScreenRotateUtil is stopped while the panel is open. onDestroy reports the watched
 * position before it stops the player.
 */
package com.welleto.promotion.v2.play;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.welleto.promotion.v2.adapter.NewCommentAdapter;
import com.welleto.promotion.v2.data.CommentPbCommentConvert;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.CommentInfo;
import com.welleto.promotion.v2.data.bean.GroupComment;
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

/**
 * The activity is its own View.OnClickListener for the four emoji views, which initData registers,
 * so onClick(View) below handles only those ids.
 */
public class NewPlayActivity extends BaseActivity implements View.OnClickListener, AppShareAdapter.OnItemClickListener {

    /**
     * The player. Its listeners are set in initData, and its position is read by setProgress, by
     * every doEmoji call (scaled by 1000) and by onBackPressed and onDestroy for the watch report.
     */
    @BindView(R.id.video_view)
    PLVideoTextureView videoView;
    @BindView(R.id.btn_play)
    ImageButton btnPlay;
    @BindView(R.id.full_btn_full_screen)
    ImageView fullBtnFullScreen;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_detail)
    TextView videoDetail;
    @BindView(R.id.video_style)
    TextView videoStyle;
    @BindView(R.id.game_name)
    TextView gameName;
    /**
     * The portrait seek bar, fullSbProgress the landscape one and bottomProgress the thin bar
     * shown while the controls are hidden. All three hold a 0 to 100 percent value that
     * setProgress computes, and their secondary progress is the buffer percentage.
     */
    @BindView(R.id.sb_progress)
    AppCompatSeekBar sbProgress;
    @BindView(R.id.full_sb_progress)
    AppCompatSeekBar fullSbProgress;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.full_btn_play)
    ImageButton fullBtnPlay;
    @BindView(R.id.play_main)
    LinearLayout playMain;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.layout_click)
    LinearLayout layoutClick;
    @BindView(R.id.bottom_sb_progress)
    AppCompatSeekBar bottomProgress;
    /**
     * The comment list area. Its height is always animated or dragged as the complement of
     * layoutVideo, screenHeight minus the video height, so the two fill the screen together.
     */
    @BindView(R.id.layout_comments_container)
    RelativeLayout layoutCommentsContainer;
    @BindView(R.id.emoji_select)
    LottieAnimationView emojiSelect;
    @BindView(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @BindView(R.id.btn_play_icon)
    ImageView btnPlayIcon;
    /**
     * The video area, whose height moves between screenHeight (MATCH_PARENT once collapsed) and
     * expendVideohHeight while the comment panel opens, closes or is dragged.
     */
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.btn_comment)
    ImageView btnComment;
    @BindView(R.id.btn_landscape_good)
    ImageView btnLandscapeGood;
    @BindView(R.id.good_num)
    TextView goodNum;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.full_back)
    ImageView fullBack;
    @BindView(R.id.full_more)
    ImageView fullMore;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.video_content)
    RelativeLayout videoContent;
    @BindView(R.id.comment_head)
    RelativeLayout commentHead;
    @BindView(R.id.btn_collect)
    ImageView btnCollect;
    @BindView(R.id.tagContainer)
    FlexboxLayout tagContainer;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.layout_tags)
    LinearLayout layoutTags;
    @BindView(R.id.layout_game_infos)
    LinearLayout layoutGameInfos;
    @BindView(R.id.user_head)
    SimpleDraweeView userHead;
    @BindView(R.id.game_event)
    MarqueeTextView btnGameEvent;
    @BindView(R.id.emoji_happy)
    LottieAnimationView emojiHappy;
    @BindView(R.id.emoji_laugh)
    LottieAnimationView emojiLaugh;
    @BindView(R.id.emoji_sad)
    LottieAnimationView emojiSad;
    @BindView(R.id.btn_good)
    ImageView btnGood;
    @BindView(R.id.emoji_angry)
    LottieAnimationView emojiAngry;
    /**
     * The portrait controller bar. It is hidden by setting its height to 0, not by visibility, and
     * shown again at 43 dp, in dismissWidget, dismissWidgetWhenMove and showHideWidget.
     */
    @BindView(R.id.controller_bar)
    RelativeLayout controllerBar;
    @BindView(R.id.layout_emoji)
    LinearLayout layoutEmoji;
    @BindView(R.id.btn_landscape_collect)
    ImageView btnLandscapeCollect;
    @BindView(R.id.full_controller_bar)
    RelativeLayout fullControllerBar;
    @BindView(R.id.full_bottom_bar)
    RelativeLayout fullBottomBar;
    @BindView(R.id.layout_attitude)
    RelativeLayout layoutAttitude;
    @BindView(R.id.btn_landscape_share)
    ImageView btnLandscapeShare;
    @BindView(R.id.full_end_time)
    TextView fullEndTime;
    @BindView(R.id.full_start_time)
    TextView fullStartTime;
    @BindView(R.id.full_title_bar)
    RelativeLayout fullTitleBar;
    @BindView(R.id.layout_ad_title)
    RelativeLayout layoutAdTitle;
    @BindView(R.id.ad_user_head)
    SimpleDraweeView adUserHead;
    @BindView(R.id.ad_name)
    TextView adName;
    @BindView(R.id.icon_ad)
    TextView iconAd;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_ad_detail)
    TextView btnAdDetail;
    @BindView(R.id.full_video_title)
    TextView fullVideoTitle;
    @BindView(R.id.ad_video_title)
    TextView adVideoTitle;
    @BindView(R.id.ad_video_detail)
    TextView adVideoDetail;
    @BindView(R.id.ad_video_style)
    TextView adVideoStyle;
    @BindView(R.id.layout_ad_game_infos)
    LinearLayout layoutAdGameInfos;
    @BindView(R.id.layout_ad_icon)
    LinearLayout layoutAdIcon;
    @BindView(R.id.layout_ad_about)
    LinearLayout layoutAdAbout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.full_operate_layout)
    LinearLayout fullOperateLayout;
    /**
     * The keyboard panel from the KPSwitch library. The back key, a touch on the comment list,
     * closeComment and a posted comment all hide it together with the soft keyboard.
     */
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;

    /**
     * Holds the observers that fetchComment and reportWatch register.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Ticks every 500 ms for as long as the activity lives, and each tick refreshes the progress
     * bars unless the user is dragging a seek bar.
     */
    private TimeCount timeCount;
    private Unbinder unbinder;
    private PBVideo pbVideo;
    private VideoMorePopBlack videoMorePopBlack;
    /**
     * The start position in ms, read from the extra_current_duration extra. The info listener
     * seeks to it once rendering starts, and CompletionListener resets it to 0 so a later render
     * start does not jump back.
     */
    private long currentPosition;
    /**
     * -1 means back has not stopped playback. onBackPressed stores the position here before
     * stopPlayback, and onDestroy prefers it over the player's reading.
     */
    private long stoppedPosition = -1;
    private int newCommentCount;
    private int hotCommentCount;
    /**
     * True while a finger is on either seek bar. TimeCount then skips setProgress, so the tick
     * does not pull the thumb back under the user's finger.
     */
    private static boolean isTouchSeekBar;
    private MoreBottomDialog moreBottomDialog;
    /**
     * Whether the overlay controls are shown. dismissWidget sets it to the opposite of its
     * argument, and showWidget reads it to choose between hiding and showing.
     */
    private boolean isShowing;

    /**
     * Rate limiting for collectVideo: lastFrqOperation is when the limit last tripped,
     * clickCollect counts taps within collectGap ms of the last success, and lastCollectSuccess is
     * when the last collect request succeeded.
     */
    private long lastFrqOperation;
    private int clickCollect;
    private long lastCollectSuccess;
    private long collectGap = 2000;
    /**
     * Time of the last successful doEmoji response, for a like as well as an emoji. Emoji 1 to 4
     * are refused for 5000 ms after it.
     */
    private long lastClickEmojiDuration;
    FullDetailPopupWindow fullDetailPopup;
    /**
     * The 4 s countdown whose onFinish hides the overlay controls. Every call site restarts it by
     * cancel() and start().
     */
    private DismissWidget dismissWidget;
    /**
     * The emoji type and id chosen by the last tap on an emoji view, set in onClick and passed to
     * doEmoji.
     */
    private PBEmojiType clickType;
    /**
     * A Video converted from pbVideo. Likes, emoji ids, my_star and my_emoji_type are updated on
     * this copy after each server answer, and it is converted back to a PBVideo for the EventBus
     * events.
     */
    private Video video;
    private long emojiId;
    private long isRecommend;
    /**
     * Set from the extra_home_click extra. When true, initData opens the comment panel 600 ms
     * after setup.
     */
    private boolean isHomeComment;
    private TextView tag;
    private LinearLayout.LayoutParams tagLayoutParam;
    private NewCommentAdapter newCommentAdapter;
    private Intent intent;
    private ReportCommentDialog reportCommentDialog;
    private CommentOperatePop commentOperatePop;
    /**
     * The comment being replied to, set by the popup's reply action. doComment sends it with the
     * text, and null sends a top-level comment. It is cleared after a successful post.
     */
    private PBComment currentComment;

    /**
     * The request types of fetchComment under other names, with the same values as TYPE_FIRST,
     * TYPE_RELOAD and TYPE_LOAD_MORE, which its callers use. codeFour is not used by fetchComment.
     */
    final int codeOne = 1;
    final int codeTwo = 2;
    final int codeThree = 3;
    final int codeFour = 4;

    private long duration;
    /**
     * The video height while the comment panel is open: 16:9 of the screen width, computed in
     * initData.
     */
    private int expendVideohHeight;
    float touchDownY = 0;
    float touchOffsetY = 0;
    float touchOffsetX = 0;
    float touchStartRawY = 0;
    /**
     * True while the comment panel is open. goComment sets it, and closeComment or a collapsing
     * drag clears it.
     */
    private boolean isExpand;
    private int getCommentSuccessCount = 0;
    /**
     * The has_more flag of the last comment response. It starts at -1 so the first load-more is
     * sent, and 0 makes the load-more listener stop and disable itself.
     */
    private long hasMore = -1;

    /**
     * fullScreenLayoutParams is applied to videoContent in landscape, and normalLayoutParams keeps
     * the layout's own params so that portrait can restore them.
     */
    private RelativeLayout.LayoutParams fullScreenLayoutParams;
    private RelativeLayout.LayoutParams normalLayoutParams;

    private String domain;
    private ArrayList<PopMenuMoreItem> moreOptions;
    /**
     * The orientation that dismissWidget branches on. onConfigurationChanged sets it only after
     * showHideWidget and updateBtnPlay have run, and before its own dismissWidget(false) call.
     */
    private int currentOrientation;
    private Message msg;
    private static final int UPDATE_PROGRESS = 2;


    /**
     * The sections that initHeader's sticky header reads by adapter position, for their name and
     * count.
     */
    List<CommentInfo> commentInfos = new ArrayList<>();
    /**
     * Request types for fetchComment: first load, reload after a change, and load-more.
     */
    private final int TYPE_FIRST = 1;
    private final int TYPE_RELOAD = 2;
    private final int TYPE_LOAD_MORE = 3;
    private int activityOrientation;
    /**
     * The ms target computed while a seek bar is dragged and applied when the drag ends.
     */
    private long seekPosition;
    private int screenHeight;
    private int screenWidth;
    /**
     * minHeightAuto is a fifth of the height left below the opened video, and minHeightAutoY is
     * the screen y where that band ends.
     */
    private float minHeightAuto;
    private float minHeightAutoY;
    private AppShareAdapter appShareAdapter;
    private RecyclerView rvAppList;
    private TextView btnCancelShare;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initData must run before timeCount and dismissWidget are started, since it creates both.
        // The first comment fetch goes last, after the list adapter and listeners are in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_new);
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
     * Sets up load-more paging for the comment list. The log line reads the navigation bar height
     * through SoftKeyboardUtil.
     */
    private void setListener() {
        Log.i("KeyBord", "height = " + SoftKeyboardUtil.getBottomStatusHeight(this));
        inputComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.isSoftKeyboardShowing(NewPlayActivity.this);
            }
        });
        // A header height of 0 leaves the refresh layout with load-more only, since
        // pull-to-refresh is not used.
        refreshLayout.setHeaderHeight(0);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A has_more of 0 from the last response ends paging: the spinner is stopped and
                // load-more is turned off, so no more requests are sent. Any other value,
                // including the initial -1, asks for the next page.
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
     * Binds the KPSwitch panel to the window and the comment input. Tapping the switch toward the
     * keyboard (switchToPanel false) gives the input focus so that typing goes to it.
     */
    private void initKeyBoard() {
        KeyboardUtil.attach(this, panelRoot);
        KPSwitchConflictUtil.attach(panelRoot, null, inputComment, new KPSwitchConflictUtil.SwitchClickListener() {

            @Override
            public void onClickSwitch(boolean switchToPanel) {
                if (!switchToPanel) {
                    inputComment.requestFocus();
                }
            }
        });
        // A touch down on the comment list hides the keyboard and the panel. Returning false lets
        // the list still scroll and handle clicks.
        rvComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                }
                return false;
            }
        });
        // Scrolling dismisses an open comment popup, whose screen position would no longer match
        // its row, and moves focus back to the input.
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (commentOperatePop != null && commentOperatePop.isShowing()) {
                    commentOperatePop.dismiss();
                }
                inputComment.requestFocus();
            }
        });
        // Keeps the soft keyboard hidden when the activity opens, so it only appears on request.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Fills every view from the intent and wires the player, emoji, menu, like and double-tap
     * listeners. The intent's extra_play_video must hold a PBVideo, because its fields are read
     * without a null check.
     */
    private void initData() {
        intent = getIntent();
        isShowing = true;
        newCommentAdapter = new NewCommentAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(manager);
        rvComment.setAdapter(newCommentAdapter);
        // ScreenUtils.getScreenBounds gives the width at index 0 and the height at index 1. These
        // values drive all panel heights and the popup placement.
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        screenHeight = ScreenUtils.getScreenBounds(this)[1];
        // 16:9 of the width, e.g. 1080 px wide gives 1080 × 0.5625 = 607.5, cast down to 607.
        expendVideohHeight = (int) (screenWidth * 0.5625f);
        // E.g. on 1080 × 1920: (1920 − 607) × 0.2 = 262.6, so minHeightAutoY = 607 + 262.6 =
        // 869.6.
        minHeightAuto = (screenHeight - expendVideohHeight) * 0.2f;
        minHeightAutoY = expendVideohHeight + minHeightAuto;
        // The comment container is given the full height below the opened video, e.g. 1920 − 607 =
        // 1313 px, before any animation runs.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - expendVideohHeight);
        layoutCommentsContainer.setLayoutParams(params);
        videoMorePopBlack = new VideoMorePopBlack(NewPlayActivity.this);
        moreOptions = new ArrayList<>();
        videoMorePopBlack = new VideoMorePopBlack(this);

        // The menu ids 1 to 4 are the cases handled by the item listener set further below.
        moreOptions.add(new PopMenuMoreItem(1, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(2, "举报"));
        moreOptions.add(new PopMenuMoreItem(3, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(4, "更多"));
        videoMorePopBlack.addItems(moreOptions);
        // The activity starts in portrait. onConfigurationChanged updates this value from then on.
        currentOrientation = Configuration.ORIENTATION_PORTRAIT;
        // Integer.MAX_VALUE ms is about 24.8 days, so in practice this timer only ticks and never
        // finishes; each 500 ms tick refreshes the progress.
        timeCount = new TimeCount(Integer.MAX_VALUE, 500);// 初始化倒计时器
        btnGameEvent.requestFocus();
        dismissWidget = new DismissWidget(4000, 500);
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        videoView.setDisplayAspectRatio(1);
        // The player gets options without caching first. addCache replaces them with the caching
        // version only after storage permission is granted.
        videoView.setAVOptions(VideoUtils.createAVOptions(this, false));
        if (Constant.isCanCache) {
            addCache(videoView);
        }
        videoView.setOnPreparedListener(new PrepareListener());
        videoView.setOnCompletionListener(new CompletionListener());
        videoView.setOnErrorListener(new ErrorListener());
        videoView.setOnBufferingUpdateListener(new BufferingUpdateListener());
        // When the first frame renders, the player jumps to the position handed over in the
        // intent. A position of 0 needs no seek.
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (NewPlayActivity.this.currentPosition != 0) {
                        videoView.seekTo(NewPlayActivity.this.currentPosition);
                    }
                }
            }
        });
        sbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());
        fullSbProgress.setOnSeekBarChangeListener(new SeekBarChangeListener());

        if (intent != null) {
            // The Video copy is converted from this PBVideo. Both are read later, so pbVideo must
            // not be null here.
            pbVideo = (PBVideo) intent.getSerializableExtra("extra_play_video");
            Log.i("playvideo", pbVideo.toString());
            isHomeComment = intent.getBooleanExtra("extra_home_click", false);
            video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
            // An is_ad of 1 shows the ad block and hides the normal content, the emoji row and the
            // more button. Null or any other value shows the normal layout.
            if (pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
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
            currentPosition = intent.getLongExtra("extra_current_duration", 0);
            // Ad videos play the first banner's url instead of the video's own uri, so an ad must
            // carry at least one banner, one type, a producer and a studio.
            if (video.is_ad != null && video.is_ad == 1L) {
                final PBBanner banner = video.banner.get(0);
                adVideoDetail.setText(video.producer.name + "/" + video.studio.name);
                adVideoStyle.setText("游戏类型:" + video.types.get(0).name);
                if (video != null && banner != null) {
                    String videoPath = domain + banner.url;
                    videoView.setVideoPath(videoPath);
                    adVideoTitle.setText(banner.title);
                    // The button text follows btn_type: ViewDetail and Nil show the same detail
                    // text, Download a download text, and any other value leaves the layout's
                    // text.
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
                // The ad icon row is shown only when is_hide_ad_icon equals 1. Null or any other
                // value hides it.
                if (banner.is_hide_ad_icon != null && banner.is_hide_ad_icon == 1L) {
                    layoutAdIcon.setVisibility(View.VISIBLE);
                } else {
                    layoutAdIcon.setVisibility(View.GONE);
                }
                // The open mode decides what the detail button does. InnerWebView opens
                // WebViewActivity with the banner's android_target and title, and NewWindow and
                // Nil hand the target to the system with ACTION_VIEW.
                if (PBBanner.OpenMode.OpenMode_InnerWebView.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NewPlayActivity.this, WebViewActivity.class);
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
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any exception from parsing the target or starting the activity, such
                            // as no app handling the uri, is caught and dropped, so the tap then
                            // does nothing.
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception exception) {

                            }

                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_Nil.equals(banner.open_mode)) {
                    btnAdDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (Exception exception) {

                            }

                        }
                    });
                }
            } else {
                // A normal video plays DOMAIN plus the first uri's url. An empty url leaves the
                // player without a source.
                if (video != null && !TextUtils.isEmpty(video.uris.get(0).url)) {
                    String videoPath = domain + video.uris.get(0).url;
                    videoView.setVideoPath(videoPath);
                    Log.i("PlayActivity", "videoPath = " + videoPath);
                }
                // Counts are written only when nonzero, so the layout's own text stays for a video
                // with no likes or no comments. The shown like count is likes plus unlikes.
                if ((video.unlikes + video.likes) != 0) {
                    goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
                }
                if (video.comments != 0) {
                    commentNum.setText(VideoUtils.formatPlayNum(video.comments));
                }
                videoDetail.setText(video.producer.name + "/" + video.studio.name);
                videoStyle.setText("游戏类型:" + video.types.get(0).name);

            }

            videoTitle.setText(video.title);
            // One TextView is added per tag, in list order, with the tag name after a # and 10 dp
            // of right padding.
            if (video.tags != null && video.tags.size() > 0) {
                for (int i = 0; i < video.tags.size(); i++) {
                    tag = new TextView(this);
                    tag.setText("#" + video.tags.get(i).name);
                    tag.setPadding(0, 0, ScreenUtils.dipToPx(this, 10), 0);
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                    tag.setTextColor(getResources().getColor(R.color.text_sub_tr_color));
                    // The index into video.tags is also used to read pbVideo.tags on click, so the
                    // converted list is taken to keep the PBVideo's order.
                    final int index = i;
                    tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goLabel(pbVideo.tags.get(index));
                        }
                    });
                    tagContainer.addView(tag, i, tagLayoutParam);
                }
            }
            // A my_star of null or 0 shows the white collect icon and 1 the yellow one. collect()
            // reads the same field to choose between collecting and un-collecting.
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

            if (isHomeComment) {
                // The 600 ms delay lets the layout finish first, because goComment reads view
                // widths and heights for its animations.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goComment();
                    }
                }, 600);
            }
            // A 5 in myEmojiIds marks the like, and 1 to 4 the chosen emoji, which gets its _C
            // animation while the others get WL or WR files. Each entry is applied in turn, so
            // later entries overwrite the like icon set by earlier ones.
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
        // Landscape video params: content width and full parent height.
        fullScreenLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        normalLayoutParams =
                (RelativeLayout.LayoutParams) videoContent.getLayoutParams();

        emojiHappy.setOnClickListener(this);
        emojiLaugh.setOnClickListener(this);
        emojiSad.setOnClickListener(this);
        emojiAngry.setOnClickListener(this);
        // When the chosen-emoji animation ends or is cancelled, the animation and the emoji row
        // are hidden again. The null checks cover callbacks that arrive after the views are
        // unbound.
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

        videoMorePopBlack.setOnItemSelectedListener(new VideoMorePopBlack.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                // Menu items: 1 sends not-interested for the video, 2 opens ReportActivity once
                // the user is logged in, 3 copies the share link, and 4 shares the same link
                // through the system share sheet.
                switch (item.id) {
                    case 1:
                        if (pbVideo != null) {
                            notLikeVideo(pbVideo);
                        }
                        break;
                    case 2:
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                            showLoginDialog();
                        } else {
                            if (pbVideo != null) {
                                Intent intent = new Intent(NewPlayActivity.this, ReportActivity.class);
                                intent.putExtra("extra_play_video", pbVideo);
                                startActivity(intent);
                            }
                        }

                        break;
                    case 3:
                        copyLink(pbVideo);
                        break;
                    case 4:
                        if (video != null) {
                            // The link is SHARE_DOMAIN + /s/ + skey + / + the MD5 of skey followed
                            // by the index of the video's emoji type, the same link that copyLink
                            // builds.
                            String key = pbVideo.skey;
                            String url = MD5.StrMD5(key + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                            String shareLink = Constant.SHARE_DOMAIN + "/s/" + key + "/" + url;
                            share(3, shareLink);
                        }
                        break;
                }
            }
        });

        // A tap on the like button always sends emoji id 5 as PBEmojiType_Like. hasEmoji is 1 only
        // when 5 is already in myEmojiIds, telling the server that the like is being toggled off.
        // The time is the player position × 1000, e.g. 2500 ms becomes 2,500,000.
        btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video.myEmojiIds != null && video.myEmojiIds.size() >= 1) {
                    if (containKey(video.myEmojiIds, 5)) {
                        doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 1, videoView.getCurrentPosition() * 1000);
                    } else {
                        doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
                    }
                } else {
                    doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
                }
            }
        });

        // A long press only reveals the emoji row. Its hiding is done by the selection animation's
        // end or cancel callback.
        btnGood.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // A double tap on the video area toggles play and pause, updating the big center icon and
        // the portrait play button directly.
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

    /**
     * When the keyboard panel is visible, a released back key only hides the panel and the
     * keyboard and is consumed, so the activity stays open.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (panelRoot.getVisibility() != View.GONE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void showLoginDialog() {
        new LoginDialog(this, this).show();
    }

    /**
     * In landscape, back rotates the screen through toggleRotate instead of leaving. In portrait
     * the position is saved for onDestroy's watch report before playback stops and the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        Log.i("onBackPressed", "orientation = " + getResources().getConfiguration().orientation);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenRotateUtil.getInstance(this).toggleRotate();
        } else {
            if (videoView != null) {
                stoppedPosition = videoView.getCurrentPosition();
                videoView.stopPlayback();
            }
            super.onBackPressed();
        }
    }

    /**
     * Opens the comment panel, after login only. The widgets over the video are hidden first, then
     * the list grows and the video shrinks over 200 ms, rotation is stopped and the first page of
     * comments is loaded again.
     */
    @OnClick(R.id.btn_comment)
    void goComment() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            showLoginDialog();
        } else {
            dismissWidgetWhenExpend();
            final LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
            // The list grows from 0 to the space below a 16:9 video, e.g. 0 to 1313 px on a 1080 ×
            // 1920 screen.
            final ValueAnimator animator = ValueAnimator.ofInt(0, screenHeight - expendVideohHeight);
            //设置动画时长
            animator.setDuration(200);
            layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
            layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int animatedValue = (Integer) animator.getAnimatedValue();
                    layoutCommentsContainer.getLayoutParams().height = animatedValue;
                    layoutCommentsContainer.requestLayout();
                }
            });
            //开始执行动画
            animator.start();

            // The video shrinks from the full screen height to the 16:9 height, e.g. 1920 to 607
            // px, in step with the list.
            final ValueAnimator animator2 = ValueAnimator.ofInt(screenHeight, expendVideohHeight);
            //设置动画时长
            animator2.setDuration(200);
            layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
            layoutVideo.setPivotY(layoutVideo.getHeight());
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int animatedValue = (Integer) animator.getAnimatedValue();
                    layoutVideo.getLayoutParams().height = animatedValue;
                    layoutVideo.requestLayout();
                    // Once the laid-out height matches the animated value, the input gets focus so
                    // that typing goes to the comment box.
                    if (layoutVideo.getHeight() == ((Integer) animator.getAnimatedValue()).intValue()) {
                        inputComment.requestFocus();
                    }
                }
            });
            //开始执行动画
            animator2.start();
            isExpand = true;
            // ScreenRotateUtil is stopped while the panel is open. closeComment, or a drag that
            // collapses the panel, starts it again.
            ScreenRotateUtil.getInstance(this).stop();
            fetchComment(TYPE_FIRST);
        }

    }

    /**
     * Lets the user drag the boundary between video and comments. The finger's screen y becomes
     * the video height, and a release either collapses the panel or snaps back to the 16:9 split.
     */
    private void setSlide() {
        layoutCommentsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // During a drag the overlay widgets and the controller bar are hidden, and
                        // the heights follow the raw y, e.g. y = 800 on a 1920 px screen gives the
                        // video 800 px and the list 1120 px.
                        dismissWidgetWhenMove();
                        layoutVideo.getLayoutParams().height = (int) event.getRawY();
                        layoutVideo.requestLayout();
                        layoutCommentsContainer.getLayoutParams().height = (int) (screenHeight - event.getRawY());
                        layoutCommentsContainer.requestLayout();

                        break;
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = event.getY();
                        break;
                    // A release more than 100 dp below the opened video height closes the panel,
                    // otherwise the panel snaps back. E.g. video 607 px at 3 px per dp (300 px): a
                    // release at y 950 is 343 px below and closes, one at y 800 is 193 px below
                    // and snaps back.
                    case MotionEvent.ACTION_UP:
                        if (event.getRawY() - expendVideohHeight
                                > ScreenUtils.dipToPx(NewPlayActivity.this, 100)) {
                            final ValueAnimator animator = ValueAnimator.ofInt(((LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams()).height,
                                    0);
                            animator.setDuration(250);
                            layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
                            layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animator) {
                                    int animatedValue = (Integer) animator.getAnimatedValue();
                                    layoutCommentsContainer.getLayoutParams().height = animatedValue;
                                    layoutCommentsContainer.requestLayout();
                                }
                            });
                            // 开始执行动画
                            animator.start();

                            // The video animates from its dragged height up to the full screen
                            // height. At the final value it switches to MATCH_PARENT, clears
                            // isExpand, restarts rotation, shows the widgets and then hides the
                            // controls.
                            final ValueAnimator animator2 = ValueAnimator.ofInt(((LinearLayout.LayoutParams) layoutVideo.getLayoutParams()).height,
                                    screenHeight);
                            //设置动画时长
                            animator2.setDuration(200);
                            layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
                            layoutVideo.setPivotY(layoutVideo.getHeight());
                            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animator) {
                                    int animatedValue = (Integer) animator.getAnimatedValue();
                                    layoutVideo.getLayoutParams().height = animatedValue;
                                    if (((Integer) animator.getAnimatedValue()).intValue() == screenHeight) {
                                        layoutVideo.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                                        layoutVideo.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        isExpand = false;
                                        ScreenRotateUtil.getInstance(NewPlayActivity.this).start(NewPlayActivity.this);
                                        if (((Integer) animator.getAnimatedValue()).intValue() == screenHeight) {
                                            layoutVideo.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                                            layoutVideo.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                            showWidgetWhenShrink();
                                            dismissWidget(true);
                                        }
                                    }
                                    layoutVideo.requestLayout();
                                }
                            });
                            //开始执行动画
                            animator2.start();
                        } else {

                            // The snap-back animates both heights from where the finger left them
                            // to the 16:9 split.
                            final ValueAnimator animator = ValueAnimator.ofInt(((LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams()).height,
                                    screenHeight - expendVideohHeight);
                            //设置动画时长
                            animator.setDuration(200);
                            layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
                            layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animator) {
                                    int animatedValue = (Integer) animator.getAnimatedValue();
                                    layoutCommentsContainer.getLayoutParams().height = animatedValue;
                                    layoutCommentsContainer.requestLayout();
                                }
                            });
                            //开始执行动画
                            animator.start();

                            final ValueAnimator animator2 = ValueAnimator.ofInt(((LinearLayout.LayoutParams) layoutVideo.getLayoutParams()).height,
                                    expendVideohHeight);
                            //设置动画时长
                            animator2.setDuration(200);
                            layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
                            layoutVideo.setPivotY(layoutVideo.getHeight());
                            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animator) {
                                    int animatedValue = (Integer) animator.getAnimatedValue();
                                    layoutVideo.getLayoutParams().height = animatedValue;
                                    layoutVideo.requestLayout();
                                }
                            });
                            //开始执行动画
                            animator2.start();

                        }
                        break;
                }
                // Returning true consumes every event, so the drag keeps receiving move and up
                // events after the down.
                return true;
            }
        });
    }

    /**
     * Hides the more button, the content block, the click layout and the full-screen button while
     * the comment panel is open. showWidgetWhenShrink shows the same four again.
     */
    private void dismissWidgetWhenExpend() {
        fullMore.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);
        layoutClick.setVisibility(View.GONE);
        btnFullScreen.setVisibility(View.GONE);
    }

    private void showWidgetWhenShrink() {
        fullMore.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.VISIBLE);
        layoutClick.setVisibility(View.VISIBLE);
        btnFullScreen.setVisibility(View.VISIBLE);
    }

    /**
     * On top of the expand hiding, this collapses the controller bar to height 0 and hides the
     * thin bottom bar while the boundary is dragged.
     */
    private void dismissWidgetWhenMove() {
        dismissWidgetWhenExpend();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
        layoutParams.height = 0;
        controllerBar.setLayoutParams(layoutParams);
        bottomProgress.setVisibility(View.GONE);
    }

    /**
     * Closes the comment panel: the keyboard and panel are hidden, then the list shrinks to 0 and
     * the video grows back to the full height over 200 ms. At the final value the video is set to
     * MATCH_PARENT so it follows later layout changes.
     */
    @OnClick(R.id.btn_back)
    void closeComment() {

        if (panelRoot != null) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        }
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCommentsContainer.getLayoutParams();
        // The animation starts at the nominal open height whatever the current drag height, since
        // the panel is expected to be at the 16:9 split when the back button is tapped.
        final ValueAnimator animator = ValueAnimator.ofInt(screenHeight - expendVideohHeight, 0);
        //设置动画时长
        animator.setDuration(200);
        layoutCommentsContainer.setPivotX(layoutCommentsContainer.getWidth() / 2);
        layoutCommentsContainer.setPivotY(layoutCommentsContainer.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedValue = (Integer) animator.getAnimatedValue();
                layoutCommentsContainer.getLayoutParams().height = animatedValue;
                layoutCommentsContainer.requestLayout();
            }
        });
        //开始执行动画
        animator.start();

        final ValueAnimator animator2 = ValueAnimator.ofInt(expendVideohHeight, screenHeight);
        //设置动画时长
        animator2.setDuration(200);
        layoutVideo.setPivotX(layoutVideo.getWidth() / 2);
        layoutVideo.setPivotY(layoutVideo.getHeight());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedValue = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = layoutVideo.getLayoutParams();
                layoutParams.height = animatedValue;
                if (((Integer) animator.getAnimatedValue()).intValue() == screenHeight) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    showWidgetWhenShrink();
                }
                layoutVideo.requestLayout();
            }
        });
        //开始执行动画
        animator2.start();
        isExpand = false;
        // isExpand is cleared and rotation restarted at once, while the animations are still
        // running.
        ScreenRotateUtil.getInstance(this).start(this);

    }

    @OnClick(R.id.btn_share)
    void showShare() {
        // The share dialog gets both this activity and pbVideo. Menu item 4 shares through share()
        // instead.
        new ShareBottomDialog(this, NewPlayActivity.this, pbVideo).show();
    }

    @OnClick(R.id.btn_send_comment)
    void sendComment() {
        // Sends the input text, as a reply when a comment was chosen through the popup, or as a
        // top-level comment when currentComment is null.
        doComment(currentComment);
    }

    @OnClick(R.id.btn_landscape_share)
    void showLandShare() {
        new LandscapeSharePop(this, NewPlayActivity.this, pbVideo).showAtLocation(playMain, Gravity.CENTER, 0, 0);
    }


    /**
     * Posts a comment. Empty text shows a prompt and sends nothing. On success the comment count
     * is broadcast, the list reloaded, the keyboard hidden and the reply target and input cleared.
     */
    private void doComment(PBComment comment) {
        String text = inputComment.getEditableText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请先输入评论", Toast.LENGTH_SHORT).show();
        } else {
            if (comment != null) {
                Log.i("doComment", "comment = " + comment.toString());
            }
            DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

                @Override
                public void onNext(Payload payload) {
                    // A response that arrives after the activity is destroyed is dropped, since
                    // these observers are not in disposables and the views are already unbound.
                    if (isDestroyed()) {
                        return;
                    }
                    Log.i("doComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        Toast.makeText(NewPlayActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                        try {
                            PBDoCommentResp pbDoCommentResp = PBDoCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            int total = 0;
                            // A null total leaves the header at 0 and posts no event. A present
                            // total is written to a fresh Video copy and broadcast as
                            // REFRESH_COLLECT_COMMENT with the updated PBVideo.
                            if (pbDoCommentResp.total == null) {
                                total = 0;
                            } else {
                                total = pbDoCommentResp.total.intValue();
                                Video video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
                                video.comments = pbDoCommentResp.total;
                                PBVideo updatedPbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                                MsgEvent msgEvent = new MsgEvent();
                                msgEvent.pbVideo = updatedPbVideo;
                                msgEvent.type = EventType.REFRESH_COLLECT_COMMENT;
                                EventBus.getDefault().post(msgEvent);
                            }
                            // After a post, the comments are reloaded (TYPE_RELOAD), and
                            // the header count comes from the response total.
                            fetchComment(TYPE_RELOAD);
                            getCommentSuccessCount = 0;
                            tvComment.setText("全部评论(" + total + ")");
                            if (panelRoot != null) {
                                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                            }
                            currentComment = null;
                            inputComment.setText("");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A network failure only shows a toast. The text and the reply target stay, so
                    // the user can send again.
                    Toast.makeText(NewPlayActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            };
            if (pbVideo != null) {
                // The text is read from the input again when the request is built, not the value
                // checked above.
                ProtocolHttp.getInstance().doComment(inputComment.getEditableText().toString(), pbVideo.id, comment, disposableObserver);
            }
        }
    }

    /**
     * Deletes a comment on the server, then removes it from its group in the adapter at once and
     * reloads the list so that the groups and counts match the server.
     */
    private void deleteComment(PBComment comment, final int groupPosition, final int childPosition) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (isDestroyed()) {
                    return;
                }
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoDelCommentResp pbDelCommentResp = PBDoDelCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (newCommentAdapter != null) {
                            // groupPosition and childPosition come from the adapter's delete
                            // callback. The row is removed locally before the reload so that it
                            // disappears without waiting for the fetch.
                            newCommentAdapter.getData().get(groupPosition).getComments().remove(childPosition);
                            newCommentAdapter.notifyChildrenRemoved(childPosition);
                        }
                        if (pbDelCommentResp.total != null) {
                            tvComment.setText("全部评论(" + pbDelCommentResp.total + ")");
                        }
                        fetchComment(TYPE_RELOAD);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        if (pbVideo != null) {
            ProtocolHttp.getInstance().deleteComment(comment.id, pbVideo.id, disposableObserver);
        }
    }

    /**
     * Toggles the like on a comment. The server's answer does not change the list, so the like
     * state shown comes from the adapter or the next fetch.
     */
    private void doLikeComment(PBComment comment, final int groupPosition, final int childPosition) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        if (pbVideo != null) {
            // A my_star of 1 sends 0 to remove the like, and null or any other value sends 1 to
            // add it.
            long likeFlag = comment.my_star != null && comment.my_star == 1L ? 0L : 1L;
            ProtocolHttp.getInstance().doLikeComment(pbVideo.id, comment.id, likeFlag, disposableObserver);
        }
    }

    /**
     * type is TYPE_FIRST for the first load, TYPE_RELOAD for a reload after posting or deleting,
     * and TYPE_LOAD_MORE for load-more. Only TYPE_FIRST and TYPE_RELOAD recompute the new and hot
     * counts.
     */
    private void fetchComment(final int type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("fetchComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Counts successful fetch responses. doComment resets it to 0 after a
                        // post.
                        getCommentSuccessCount++;
                        PBFetchCommentsResp fetchCommentsResp = PBFetchCommentsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<GroupComment> groupComments = new ArrayList<>();
                        // Stored for the load-more listener: 0 there stops paging.
                        hasMore = fetchCommentsResp.has_more;
                        Log.i("fetchComment", "hasmore =" + fetchCommentsResp.has_more);
                        List<PBComment> pbComments = fetchCommentsResp.comments;
                        if (fetchCommentsResp.total != null) {
                            tvComment.setText("全部评论(" + fetchCommentsResp.total + ")");
                        }
                        if (type == TYPE_FIRST) {
                            // E.g. a total of 120 with 5 hot comments gives newCommentCount 115
                            // and hotCommentCount 5. A null total or null hot list counts as 0.
                            long total = fetchCommentsResp.total == null ? 0 : fetchCommentsResp.total;
                            long wonderful = fetchCommentsResp.hot_comments == null ? 0 : fetchCommentsResp.hot_comments.size();
                            newCommentCount = (int) (total - wonderful);
                            hotCommentCount = (int) wonderful;
                        } else if (type == TYPE_RELOAD) {
                            long total = fetchCommentsResp.total == null ? 0 : fetchCommentsResp.total;
                            long wonderful = fetchCommentsResp.hot_comments == null ? 0 : fetchCommentsResp.hot_comments.size();
                            newCommentCount = (int) (total - wonderful);
                            hotCommentCount = (int) wonderful;
                        }
                        // The hot group is added before the new group. When both are present, the
                        // adapter sees hot at group 0 and new at group 1, and the delete and like
                        // callbacks receive those group positions. An empty list adds no group,
                        // since its converted list would be null.
                        if (fetchCommentsResp.hot_comments.size() > 0) {
                            GroupComment wonderfulComment = new GroupComment();
                            wonderfulComment.setComments(CommentPbCommentConvert.getInstance().pbComments2Comments(fetchCommentsResp.hot_comments));
                            groupComments.add(wonderfulComment);
                            Log.i("fetchComment", "hot =" + fetchCommentsResp.hot_comments.toString());
                            Log.i("fetchComment", "hot size=" + fetchCommentsResp.hot_comments.size());
                        }
                        if (pbComments.size() > 0) {
                            GroupComment newComment = new GroupComment();
                            newComment.setComments(CommentPbCommentConvert.getInstance().pbComments2Comments(fetchCommentsResp.comments));
                            groupComments.add(newComment);
                            Log.i("fetchComment", "new =" + fetchCommentsResp.comments.toString());
                            Log.i("fetchComment", "new size=" + fetchCommentsResp.comments.size());
                        }
                        // Item animations are turned off before the data swap, so the cleared and
                        // refilled list is not animated row by row.
                        rvComment.setItemAnimator(null);
                        // First loads and reloads replace the adapter's groups, while load-more
                        // appends the new groups after the existing ones.
                        if (type != TYPE_LOAD_MORE) {
                            newCommentAdapter.getData().clear();
                        }
                        newCommentAdapter.addData(groupComments);
                        // The delete, like, comment-click and sub-comment-click listeners are set
                        // again on every successful response, each one routing the adapter's
                        // positions and comments to this activity's methods.
                        newCommentAdapter.setOnDeleteListener(new NewCommentAdapter.OnDeleteListener() {
                            @Override
                            public void onDelete(PBComment pbComment, int groupPosition, int childPosition) {
                                deleteComment(pbComment, groupPosition, childPosition);
                                Log.i("onDelete", "position = " + groupPosition);
                            }
                        });
                        newCommentAdapter.setOnLikeListener(new NewCommentAdapter.OnLikeListener() {
                            @Override
                            public void onLike(PBComment pbComment, int groupPosition, int childPosition) {
                                doLikeComment(pbComment, groupPosition, childPosition);
                            }
                        });
                        newCommentAdapter.setOnCommentClickListener(new NewCommentAdapter.OnCommentClickListener() {
                            @Override
                            public void onCommentClick(final PBComment pbComment, View commentContent) {
                                Log.i("onCommentClick", "pbComment = " + pbComment.toString());
                                // A comment whose can_delete equals 1 opens no popup. Only other
                                // comments get the reply and report menu.
                                if (new Long(1)
                                        .equals(pbComment.can_delete)) {
                                    return;
                                }
                                if (commentOperatePop != null) {
                                    commentOperatePop.dismiss();
                                }
                                commentContent.requestFocus();
                                // A new popup is built per tap after any open one is dismissed, so
                                // at most one is on screen. The scroll listener dismisses it when
                                // the list moves.
                                commentOperatePop = new CommentOperatePop(NewPlayActivity.this, pbComment);

                                int[] location = new int[2];
                                commentContent.getLocationOnScreen(location);
                                commentOperatePop.setOperateClickListener(new CommentOperatePop.OperateClickListener() {
                                    @Override
                                    public void onReply(PBComment comment) {
                                        // Reply stores the comment for doComment, opens the
                                        // keyboard on the input and sets a hint with the creator's
                                        // nickname.
                                        currentComment = comment;
                                        KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                        inputComment.requestFocus();
                                        inputComment.setHint("回复 " + comment.creator.nickname + ":");
                                    }

                                    @Override
                                    public void onReport(PBComment comment) {
                                        // The report dialog gets the fixed 83L argument together
                                        // with the chosen comment.
                                        reportCommentDialog = new ReportCommentDialog(83L, comment, NewPlayActivity.this);
                                        reportCommentDialog.show();
                                    }
                                });
                                // x centers an 80 dp wide popup, e.g. 1080 px wide at 3 px per dp:
                                // 540 − 120 = 420. y puts it above the tapped row: a row at screen
                                // y 900 and 60 px tall, with 25 dp (75 px), gives 900 − 60 − 75 =
                                // 765.
                                commentOperatePop.showAtLocation(playMain, Gravity.TOP | Gravity.LEFT, screenWidth / 2 - ScreenUtils.dipToPx(NewPlayActivity.this, 80) / 2, location[1] - commentContent.getHeight() - ScreenUtils.dipToPx(NewPlayActivity.this, 25));
                            }
                        });

                        newCommentAdapter.setOnSubCommentClickListener(new NewCommentAdapter.OnSubCommentClickListener() {
                            @Override
                            public void onSubCommentClick(final PBComment pbComment, View commentContent) {
                                // Same handling as a top-level comment click, for replies shown
                                // under a comment.
                                Log.i("onSubCommentClick", "pbComment = " + pbComment.toString());
                                if (new Long(1)
                                        .equals(pbComment.can_delete)) {
                                    return;
                                }
                                commentContent.requestFocus();
                                if (commentOperatePop != null) {
                                    commentOperatePop.dismiss();
                                }
                                commentOperatePop = new CommentOperatePop(NewPlayActivity.this, pbComment);

                                int[] location = new int[2];
                                commentContent.getLocationOnScreen(location);
                                commentOperatePop.setOperateClickListener(new CommentOperatePop.OperateClickListener() {
                                    @Override
                                    public void onReply(PBComment comment) {
                                        currentComment = comment;
                                        inputComment.requestFocus();
                                        KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                        inputComment.setHint("回复 " + comment.creator.nickname + ":");


                                    }

                                    @Override
                                    public void onReport(PBComment comment) {
                                        reportCommentDialog = new ReportCommentDialog(83L, comment, NewPlayActivity.this);
                                        reportCommentDialog.show();
                                    }
                                });
                                commentOperatePop.showAtLocation(playMain, Gravity.TOP | Gravity.LEFT, screenWidth / 2 - ScreenUtils.dipToPx(NewPlayActivity.this, 80) / 2, location[1] - commentContent.getHeight() - ScreenUtils.dipToPx(NewPlayActivity.this, 25));
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more stops the spinner with a failure state. Failures of other
                // request types show nothing.
                if (type == TYPE_LOAD_MORE) {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onComplete() {
                if (type == TYPE_LOAD_MORE) {
                    // The load-more spinner is stopped here, on completion, only for load-more
                    // requests, in onError when one fails, and at once below when the list holds
                    // no comments, as no load-more request is sent then.
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Registered here so that onDestroy can drop comment loads still in flight.
        disposables.add(disposableObserver);
        if (pbVideo != null && (type == TYPE_FIRST || type == TYPE_RELOAD)) {
            // First loads and reloads ask from the start, with true and cursor 0. A load-more
            // passes false and the cursor taken below.
            ProtocolHttp.getInstance().fetchComment(pbVideo.id, true, 0l, disposableObserver);
        } else if (pbVideo != null && type == TYPE_LOAD_MORE) {
            // Load more asks for the comments after the ordered_at of the last comment shown.
            List<GroupComment> groups = newCommentAdapter.getData();
            // The cursor is the ordered_at of the last comment in the last group, so the last
            // group must not be empty.
            if (groups.size() > 0) {
                GroupComment last = groups.get(groups.size() - 1);
                ProtocolHttp.getInstance().fetchComment(pbVideo.id, false, last.getComments().get(last.getGroupSize() - 1).getOrdered_at(), disposableObserver);
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Linear search over the list. The long key is compared against each unboxed Long, so a null
     * entry would throw NullPointerException, and a null or empty list gives false.
     */
    private boolean containKey(List<Long> data, long key) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (key == data.get(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a sticky section decoration from commentInfos. Positions outside the list get a null
     * header name, and every header draw inflates a fresh view showing the section head and its
     * count in parentheses.
     */
    private StickySectionDecoration initHeader() {
        StickySectionDecoration stickySectionDecoration = new StickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                if (pos >= 0 && pos < commentInfos.size()) {
                    return commentInfos.get(pos).getHead();
                }
                return null;
            }
        };
        stickySectionDecoration.setOnDecorationHeadDraw(new StickySectionDecoration.OnDecorationHeadDraw() {
            @Override
            public View getHeaderView(int pos) {
                View view = LayoutInflater.from(NewPlayActivity.this).inflate(R.layout.item_comment_head, null);
                TextView tvContent = (TextView) view.findViewById(R.id.comment_head);
                TextView tvCount = (TextView) view.findViewById(R.id.comment_head_count);
                tvCount.setText("(" + commentInfos.get(pos).getCount() + ")");
                tvContent.setText(commentInfos.get(pos).getHead());
                Log.i("initHead", "(" + commentInfos.get(pos).getCount() + ")");
                return view;
            }
        });
        return stickySectionDecoration;
    }

    /**
     * Opens the label screen for the tapped tag, passing the PBTag as extra_label.
     */
    private void goLabel(PBTag tag) {
        Intent intent = new Intent(this, LabelActivity.class);
        intent.putExtra("extra_label", tag);
        startActivity(intent);
    }

    /**
     * Sends a not-interested request for the video. Its answer is only logged and changes no view.
     */
    private void notLikeVideo(PBVideo pbVideo) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("notInterestedVideo", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        ProtocolHttp.getInstance().notInterestedVideo(pbVideo, observer);
    }

    /**
     * Swaps between the portrait and landscape control sets. Landscape closes the more dialog and
     * shows the title and, except for ads, the operate row, while portrait closes the detail popup
     * and shows the controls again. The 4 s hide timer is restarted either way.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // showHideWidget and updateBtnPlay use the new orientation, while currentOrientation still
        // holds the old one until the line after them.
        showHideWidget(newConfig.orientation);
        updateBtnPlay();
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (moreBottomDialog != null && moreBottomDialog.isShowing()) {
                moreBottomDialog.dismiss();
                moreBottomDialog.disCommentDialog();
            }
            fullTitleBar.setBackgroundResource(R.drawable.play_mask2);
            fullVideoTitle.setVisibility(View.VISIBLE);
            if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
                fullOperateLayout.setVisibility(View.GONE);
            } else {
                fullOperateLayout.setVisibility(View.VISIBLE);
            }
            layoutAttitude.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fullDetailPopup != null && fullDetailPopup.isShowing()) {
                fullDetailPopup.dismiss();
            }
            fullTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            fullVideoTitle.setVisibility(View.GONE);
            // Runs after currentOrientation was updated, so it takes the portrait branch of
            // dismissWidget and shows the portrait controls.
            dismissWidget(false);
            layoutAttitude.setVisibility(View.VISIBLE);
        }
        if (dismissWidget != null) {
            dismissWidget.cancel();
            dismissWidget.start();
        }

        Log.i("onConfigurationChanged", "orientation = " + newConfig.orientation);
    }

    @OnClick({R.id.btn_play, R.id.full_btn_play, R.id.btn_play_icon})
    void playOrPause() {
        Log.i("click", "click");
        // Toggles playback first, so updateBtnPlay reads the new playing state when it sets the
        // icons.
        playPause();
        updateBtnPlay();

    }


    @OnClick(R.id.full_more)
    void showFullMore() {
        videoMorePopBlack.showAsDropDown(fullMore);
    }

    /**
     * The hide timer is cancelled, and onConfigurationChanged restarts it once the rotation takes
     * effect.
     */
    @OnClick({R.id.full_btn_full_screen, R.id.btn_full_screen})
    void fullScreen() {
        if (dismissWidget != null) {
            dismissWidget.cancel();
        }
        ScreenRotateUtil.getInstance(this).toggleRotate();
    }

    /**
     * The landscape like button sends the same request as the portrait one: emoji id 5 with
     * hasEmoji 1 only when 5 is already in myEmojiIds.
     */
    @OnClick(R.id.btn_landscape_good)
    void landscapeGood() {
        if (video.myEmojiIds != null && video.myEmojiIds.size() >= 1) {
            if (containKey(video.myEmojiIds, 5)) {
                doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 1, videoView.getCurrentPosition() * 1000);
            } else {
                doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
            }
        } else {
            doEmoji(5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, videoView.getCurrentPosition() * 1000);
        }
    }

    /**
     * Handles taps on the four emoji views: happy is 1, laugh 2, sad 3 and angry 4, each with its
     * PBEmojiType. A tap sends the choice to the server with the current position × 1000 as the
     * time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emoji_happy:
                clickType = PBEmojiType.PBEmojiType_Happy;
                emojiId = 1L;
                break;
            case R.id.emoji_laugh:
                clickType = PBEmojiType.PBEmojiType_Laugh;
                emojiId = 2L;
                break;
            case R.id.emoji_sad:
                clickType = PBEmojiType.PBEmojiType_Sad;
                emojiId = 3L;
                break;
            case R.id.emoji_angry:
                clickType = PBEmojiType.PBEmojiType_Angry;
                emojiId = 4L;
                break;
        }
        // isRecommend becomes 0 for null or 0 and 1 for 1. Any other value leaves the previous
        // value.
        if (pbVideo.is_recommend == null || pbVideo.is_recommend == 0L) {
            isRecommend = 0L;
        } else if (pbVideo.is_recommend == 1L) {
            isRecommend = 1L;
        }
        // repeat is 1 when myEmojiIds already holds any id from 1 to 4, i.e. an emoji was chosen
        // before and this tap replaces it. The like id 5 does not count.
        if (video.myEmojiIds != null) {
            boolean isUsed = false;
            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                    isUsed = true;
                }
            }
            if (isUsed) {
                doEmoji(emojiId, clickType, 1, 1, 0, videoView.getCurrentPosition() * 1000);
            } else {
                doEmoji(emojiId, clickType, 1, 0, 0, videoView.getCurrentPosition() * 1000);
            }
        } else {
            doEmoji(emojiId, clickType, 1, 0, 0, videoView.getCurrentPosition() * 1000);
        }
    }

    @OnClick(R.id.full_back)
    void back() {
        onBackPressed();
    }

    /**
     * Collects or un-collects, after login only: a my_star of null or 0 collects (isCollect
     * false), and 1 un-collects (isCollect true).
     */
    @OnClick({R.id.btn_collect, R.id.btn_landscape_collect})
    void collect() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (video.my_star == null || video.my_star == 0) {
                collectVideo(false);
            } else if (video.my_star == 1) {
                collectVideo(true);
            }
        } else {
            showLoginDialog();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // ScreenRotateUtil is started on every resume and stopped in onStop, so it only runs while
        // the activity is visible.
        ScreenRotateUtil.getInstance(this).start(this);

        MobclickAgent.onPageStart("PlayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause stops the player and sets the icons, but nothing resumes the player on return,
        // so the user restarts it.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            updateBtnPlay();
        }
        // The panel records the keyboard state here so that it can restore it when the window
        // returns.
        panelRoot.recordKeyboardStatus(getWindow());
        MobclickAgent.onPageEnd("PlayActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * A tap on the video area hides the controls when they are shown and shows them when hidden,
     * then restarts the 4 s countdown.
     */
    @OnClick(R.id.video_content)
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
     * Starts the player when it is paused and pauses it when it is playing.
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

    @Override
    protected void onDestroy() {
        // The watch report uses the player's position, so it is sent before stopPlayback. The
        // views are unbound after that, and the timers are cancelled last. The comment loads still
        // on their way are dropped first; the user's comments, likes, emoji and collects are not
        // registered with them, so they still reach the server and their answers are ignored.
        disposables.clear();
        if (videoView != null && pbVideo != null) {
            // The millisecond position is scaled by 1,000,000 for this report, e.g. 2500 ms is
            // sent as 2,500,000,000. It is the one taken before back stopped playback, or else read
            // before stopPlayback below, while the player still holds a position.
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
     * Sets the play or pause icon on the button of the current orientation: the portrait button in
     * portrait, the landscape one in landscape. The big center icon is shown only while paused.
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
     * Builds the same share link as menu item 4 and puts it on the clipboard as plain text with an
     * empty label. A null video copies nothing and shows no toast.
     */
    private void copyLink(PBVideo video) {
        String shareLink = "";
        if (video != null) {
            String key = video.skey;
            String url = MD5.StrMD5(key + PBEmojiTypeIndex.getIndex(video.my_emoji_type));
            shareLink = Constant.SHARE_DOMAIN + "/s/" + key + "/" + url;
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData clip = ClipData.newPlainText("", shareLink);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * In landscape, videoContent gets the full-height params, the landscape bottom bar and operate
     * row are shown, and the portrait bar collapses to height 0. Portrait restores the saved
     * params and the 43 dp bar.
     */
    private void showHideWidget(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoContent.setLayoutParams(fullScreenLayoutParams);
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
     * Sends the watch report with the given time and the fixed arguments 0L and 2L. The observer
     * is added to disposables so that a later clear can drop it.
     */
    private void reportWatch(PBVideo pbVideo, Long times) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Log.i("PlayActivity", "report success");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().reportWatch(pbVideo, times, 0L, 2L, disposableObserver);
    }

    /**
     * Sends a like (id 5) or an emoji (1 to 4). On success the total, the emoji ids and the chosen
     * type are written to the local Video, broadcast as REFRESH_EMOJI, and the icons and
     * animations updated.
     */
    private void doEmoji(final long emojiId, final PBEmojiType emojiType, long count, long repeat, long hasEmoji, long time) {
        // Emoji are refused for 5000 ms after any successful doEmoji response. E.g. a like that
        // succeeds at t = 0 blocks an emoji tap at t = 3 s. Likes are never blocked here.
        if (emojiId != 5 && System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
            Toast.makeText(NewPlayActivity.this, "别太心急哟", Toast.LENGTH_SHORT).show();
        } else {
            DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

                @Override
                public void onNext(Payload payload) {
                    if (isDestroyed()) {
                        return;
                    }
                    Log.i("PlayActivity", "doemoji code = " + payload.head.error_code + ",request id= " + payload.head.request_id);
                    Log.i("PlayActivity", " emojiId = video id= " + video.id);
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        try {
                            PBDoEmojiResp pbDoEmojiResp = PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            // The like count on screen is updated only for a positive total.
                            // video.likes takes the total either way.
                            if (pbDoEmojiResp.total > 0L) {
                                goodNum.setText(VideoUtils.formatPlayNum(pbDoEmojiResp.total));
                            }
                            // The 5 s emoji gap is measured from this successful response, not
                            // from the tap.
                            lastClickEmojiDuration = System.currentTimeMillis();
                            video.my_emoji_type = emojiType;
                            video.my_emoji_id = emojiId;
                            video.myEmojiIds = pbDoEmojiResp.my_emoji_ids;
                            video.likes = pbDoEmojiResp.total;
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                            msgEvent.type = EventType.REFRESH_EMOJI;
                            EventBus.getDefault().post(msgEvent);
                            activityOrientation = getResources().getConfiguration().orientation;
                            // The big selected-emoji animation is shown only for emoji 1 to 4. Its
                            // listener hides it again when it ends.
                            if (emojiId != 5) {
                                emojiSelect.setVisibility(View.VISIBLE);
                            }
                            // Each id is applied in order, as in initData. The chosen emoji plays
                            // its _C file on the large view, and in portrait the other three play
                            // their new files, while in landscape they are only loaded.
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
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            // The arguments go in the order video id, emoji id, type, count, time, repeat,
            // hasEmoji, which differs from doEmoji's own parameter order.
            ProtocolHttp.getInstance().doEmoji(video.id, emojiId, emojiType, count, time, repeat, hasEmoji, disposableObserver);
        }

    }


    /**
     * Updates the time text and the bar of the current orientation and returns the position in ms.
     * E.g. 45,000 of 180,000 ms gives (int)(100F × 45000 / 180000) = 25. The bars are skipped
     * while the duration is not positive, as it is before prepare.
     */
    private long setProgress() {
        if (videoView == null) {
            return 0;
        }
        long currentPosition = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (startTime != null) {
                startTime.setText(VideoUtils.formatTime(currentPosition));
            }
            if (sbProgress != null) {
                if (duration > 0) {
                    int pos = (int) (100F * currentPosition / duration);
                    sbProgress.setProgress(pos);
                    bottomProgress.setProgress(pos);
                }
                int percent = videoView.getBufferPercentage();
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullStartTime != null) {
                fullStartTime.setText(VideoUtils.formatTime(currentPosition));
            }
            if (fullSbProgress != null) {
                if (duration > 0) {
                    int pos = (int) (100F * currentPosition / duration);
                    fullSbProgress.setProgress(pos);
                }
                int percent = videoView.getBufferPercentage();
            }
        }
        return currentPosition;
    }

    /**
     * Opens the more dialog for pbVideo and keeps it, so that a turn to landscape can dismiss it
     * together with its comment dialog.
     */
    private void showDialog() {
        moreBottomDialog = new MoreBottomDialog(this, NewPlayActivity.this, pbVideo);
        moreBottomDialog.show();
    }

    /**
     * Rate limit: each call within 2000 ms of the last success adds to clickCollect. The sixth
     * such call shows the toast, resets the counter and starts a 10 s block in which every call
     * only shows the toast. Calls under that count still send the request.
     */
    private void collectVideo(final boolean isCollect) {
        if (System.currentTimeMillis() - lastCollectSuccess < collectGap) {
            clickCollect++;
            if (clickCollect > 5) {
                Toast.makeText(NewPlayActivity.this, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
                clickCollect = 0;
                lastFrqOperation = System.currentTimeMillis();
                return;
            }
        }
        if (System.currentTimeMillis() - lastFrqOperation < 10000) {
            Toast.makeText(NewPlayActivity.this, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
        } else {
            if (video != null) {
                DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

                    @Override
                    public void onNext(Payload payload) {
                        if (isDestroyed()) {
                            return;
                        }
                        Log.i("PlayActivity", "code = " + payload.head.error_code + "request id= " + payload.head.request_id);
                        if (payload.head.error_code == PBErr.Err_Nil) {
                            // The 2 s window counts from this success, so failed requests do not
                            // move it.
                            lastCollectSuccess = System.currentTimeMillis();
                            String toastContent = "";
                            if (isCollect) {
                                toastContent = "取消收藏";
                            } else {
                                toastContent = "收藏成功";
                            }
                            Toast.makeText(NewPlayActivity.this, toastContent, Toast.LENGTH_SHORT).show();
                            try {
                                PBDoFavoriteResp doFavoriteResp = PBDoFavoriteResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                // isCollect true means the video was starred and is now removed:
                                // the white icons are set and my_star becomes 0. Otherwise the
                                // yellow icons are set and my_star becomes 1.
                                if (isCollect) {
                                    btnCollect.setImageResource(R.drawable.home_card_collect_white);
                                    btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect);
                                    video.my_star = 0L;
                                } else {
                                    btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                                    btnLandscapeCollect.setImageResource(R.drawable.video_landscape_collect_yellow);
                                    video.my_star = 1L;
                                }
                                // Two events follow each success: REFRESH_COLLECT carries the
                                // updated PBVideo, and REFRESH_COLLECT_COUNT carries no video.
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
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                ProtocolHttp.getInstance().collectVideo(video.id, isCollect, disposableObserver);
            }
        }

    }


    /**
     * Asks for storage read and write permission. Only when both are granted are the player
     * options rebuilt with caching on. A refusal keeps the options set in initData.
     */
    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView videoTextureView) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            videoTextureView.setAVOptions(VideoUtils.createAVOptions(NewPlayActivity.this, true));
                        }
                    }
                });
    }

    /**
     * Shares the link as a web page titled with the video title and with the cover as thumbnail.
     * type 0 to 3 picks WEIXIN, WEIXIN_CIRCLE, QQ or MORE, and any other value sets no platform.
     */
    public void share(int type, String url) {
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));
        web.setTitle(pbVideo.title);
        web.setDescription("一分钟看游戏更快乐");
        ShareAction shareAction = new ShareAction(NewPlayActivity.this);
        if (type == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.QQ);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        shareAction.withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Only a successful result shows a dialog. Start, error and cancel change nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            new ShareSuccessDialog(NewPlayActivity.this, "分享成功").show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Hides (true) or shows (false) the overlay controls for currentOrientation. Hiding in
     * portrait collapses the controller bar, shows the thin bottom bar and hides the title, tags
     * and game info. Showing brings the center play icon back only when the player is paused.
     */
    private void dismissWidget(boolean dismiss) {
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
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
                // In both orientations the ad block is hidden with the other controls for an ad.
                // In portrait it is shown again for an ad, and for a normal video the title, tags
                // and game info are shown instead.
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
                    layoutAdAbout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controllerBar.getLayoutParams();
                layoutParams.height = ScreenUtils.dipToPx(this, 43);
                controllerBar.setLayoutParams(layoutParams);
                bottomProgress.setVisibility(View.GONE);
                if (videoView != null && !videoView.isPlaying()) {
                    btnPlayIcon.setVisibility(View.VISIBLE);
                }
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
                    layoutAdAbout.setVisibility(View.VISIBLE);
                } else {
                    layoutAdAbout.setVisibility(View.GONE);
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
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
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
                if (pbVideo != null && pbVideo.is_ad != null && pbVideo.is_ad == 1L) {
                    layoutAdAbout.setVisibility(View.GONE);

                }
            }
        }

        // Kept in step with every call, so showWidget's next tap does the opposite.
        isShowing = !dismiss;
    }

    /**
     * A countdown used only for its end: after 4000 ms without a restart the overlay controls are
     * hidden.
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

    //自定义Timer
    class TimeCount extends CountDownTimer {
        /**
         * Both arguments are in ms: the total length and the tick interval.
         */
        public TimeCount(long millisInFuture, long countDownInterval) { //总时长,计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕
        }

        /**
         * Each 500 ms tick refreshes the progress bars and time text, except while the user holds
         * a seek bar.
         */
        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            if (!isTouchSeekBar) {
                setProgress();
            }
        }
    }

    //自定义进度条监听
    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Only a user drag computes a seek target, so setProgress's own updates do not trigger a
         * seek.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (fromUser && videoView != null) {
                Log.i("onProgressChanged", "seekprogress = " + progress);
                // progress is 0 to 100 and the duration is a long, so the math runs in long. E.g.
                // 25 × 180,000 / 100 = 45,000 ms.
                seekPosition = progress * videoView.getDuration() / 100;
                Log.i("onProgressChanged", "seekPosition = " + seekPosition);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTouchSeekBar = true;
        }

        /**
         * Releasing the bar resumes ticking, starts the player if it was paused and seeks to the
         * last target computed in onProgressChanged.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isTouchSeekBar = false;
            if (videoView != null) {
                if (!videoView.isPlaying()) {
                    videoView.start();
                    updateBtnPlay();
                }
                videoView.seekTo(seekPosition);
            }
        }
    }

    private class ErrorListener implements PLOnErrorListener {
        @Override
        public boolean onError(int i) {
            //播放错误
            Log.i("PlayActivity", "error = " + i);
            return false;
        }
    }

    /**
     * The buffer value goes to the secondary progress of the bars of the current orientation: the
     * portrait bar and the thin bottom bar, or the landscape bar.
     */
    private class BufferingUpdateListener implements PLOnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(int i) {
            if (NewPlayActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (sbProgress != null) {
                    sbProgress.setSecondaryProgress(i);
                    bottomProgress.setSecondaryProgress(i);
                }

            } else if (NewPlayActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (fullSbProgress != null) {
                    fullSbProgress.setSecondaryProgress(i);
                }

            }

        }
    }

    /**
     * At the end the saved start position is cleared, so a later render start does not seek back
     * to it, and the icons switch to the play state.
     */
    private class CompletionListener implements PLOnCompletionListener {
        @Override
        public void onCompletion() {
            currentPosition = 0;
            updateBtnPlay();
        }
    }

    /**
     * When the player is ready, the duration fills both end-time texts and playback starts at
     * once. The first render then triggers the seek to the handed-over position.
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


    @Override
    public void onClick(int position) {

    }
}
