/*
 * Shows the detail screen for one game event and drives the user through joining it, contributing
 * a video, sharing it and downloading the game. Loading runs in a fixed chain: loadData reads the
 * event id, fetchDomain resolves the resource, share and web domains into Constant,
 * fetchCurrentGameEvent stores the event in the static pbGameEvent, setData fills a header view
 * atop a RecyclerView of selected videos, and checkGameEventStatus maps the user's participation
 * state onto the join buttons and the three-step progress icons. A single RecyclerView scroll
 * listener tints the toolbar, swaps the in-header join area for a floating bar, toggles the share
 * tip and starts or stops the card video through a Handler. The join buttons branch on event
 * status and button state into acceptGameEvent or contributeVideo. The download button enqueues an
 * APK with DownloadManager, a CountDownTimer polls its progress every second, and an EventBus
 * message triggers the install.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.UploadService;
import com.welleto.promotion.v2.adapter.CardVideoPagerAdapter;
import com.welleto.promotion.v2.adapter.GameVideoAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.fragment.GameVideoFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBCheckGameEventStatusResp;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.PBGameEventShowBtn;
import com.welleto.promotion.v2.pb.video.PBGameEventStatus;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.OSUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.StringUtil;
import com.welleto.promotion.v2.util.VideoPagerTransformer;
import com.welleto.promotion.v2.view.ContributeVideoDialog;
import com.welleto.promotion.v2.view.DownloadProgressDialog;
import com.welleto.promotion.v2.view.JoinGameEventPop;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.MyTextView;
import com.welleto.promotion.v2.view.ShareGamTipDialog;
import com.welleto.promotion.v2.view.ShareGameEventDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the attend, floating attend, download and play-help buttons,
 * and as the load-more and refresh listener of the SmartRefreshLayout; its own page-change
 * callbacks restyle the indicator and shade strips only when those strips exist.
 */
public class ActivityDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
        OnLoadMoreListener, OnRefreshListener
{
    /**
     * Root layout, used as the anchor when the contribute dialog and the join tip popup are shown.
     */
    @BindView(R.id.root)
    RelativeLayout main;
    @BindView(R.id.tv_bottom_integral)
    TextView tvBottomIntegral; // 底栏底部积分内容
    @BindView(R.id.tv_bottom_game_activity_status)
    TextView tvBottomGameActivityStatus; // 底栏整个的游戏活动状态
    @BindView(R.id.bottom_layout_game_underway)
    LinearLayout bottomLayoutGameUnderway; // 底栏正在进行中的布局(包括底部积分和底栏活动状态)
    @BindView(R.id.tv_bottom_join_number)
    TextView tvBottomJoinNumber; // 底栏参与的人数
    @BindView(R.id.btn_bottom_join_activity)
    RelativeLayout btnBottomJoinActivity;  // 底栏参与按钮布局(即整个右边部分)
    @BindView(R.id.icon_bottom_join_status)
    ImageView bottomJoinStatus; // 底栏参与按钮左边的图标(底栏右边的右半部分)

    /**
     * Request code for the video picker result handled first in onActivityResult;
     * GET_UNKNOWN_APP_SOURCES below tags the return from the unknown-sources settings screen
     * opened by checkOreo.
     */
    private final int REQUEST_CODE_CHOOSE = 1234;
    private final int GET_UNKNOWN_APP_SOURCES = 12345;
    @BindView(R.id.layout_share_tip)
    LinearLayout layoutShareTip; // 分享提示
    private TextView tvGameActivityStatus; // 游戏活动状态(浮动)

    /**
     * Static, so it is shared by every instance and outlives this screen. fetchCurrentGameEvent
     * sets it; onClick, joinActivity, showPlayHelp, checkGameEventStatus and the scroll listener
     * read its fields directly and so depend on that fetch having stored a non-null event, while
     * setData and share(int) return early on null.
     */
    public static PBGameEvent pbGameEvent;
    private ViewPager zoomViewPager;
    private List<GameVideoFragment> gameVideoFragments;

    /**
     * Read from the "extra_game_event_id" extra with -1 as the default; loading only starts when
     * the value is above zero.
     */
    private long gameEventId; // 活动id
    /**
     * Updated by the card pager's page-selected callback and used by the Handler and by the list
     * adapter's start listener to address the card video that is currently shown.
     */
    private int currentZoomPagerIndex; // 当前图片(视频)索引

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_back)
    ImageView btnBack; // 返回
    @BindView(R.id.btn_share)
    ImageView btnShare;  //分享
    @BindView(R.id.btn_feedback)
    ImageView btnFeedback; // 反馈
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.top_bar)
    LinearLayout topBar;
    @BindView(R.id.cross_line)
    View crossLine;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    private LinearLayout layoutRate;
    /**
     * Screen y of the cross line below the toolbar. The scroll listener re-reads it on every
     * scroll and compares it with the rating row to decide the toolbar style.
     */
    private int crossLineY;
    @BindView(R.id.layout_upload_progress)
    RelativeLayout layoutUploadProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.share_point)
    TextView sharePoint;
    private Unbinder unbinder;
    private TextView activityTime;
    private String apkpath;
    private TextView btnPlayHelp;
    private SimpleDraweeView gameCover;
    private SimpleDraweeView gameIcon;
    private ImageView rateIcon;
    private TextView rateScore;
    private TextView gameEventTitle;
    private TextView gameName;
    private TextView gameDetail;
    private ImageView iconAttend;
    private ImageView iconAttendDot;
    private ImageView iconUpload;
    private ImageView iconUploadDot;
    private ImageView iconComplete;
    private ImageView iconCompleteDot;
    private ImageView dashLineUploaded; // 已上传虚线
    private ImageView dashLineCompeleted; // 已下币虚线
    private FlexboxLayout tagContainer;
    private TextView gameEventTime;
    private TextView gameEventAttendNumber;
    private TextView btnAttendActivity;
    private CardVideoPagerAdapter cardVideoPagerAdapter;

    /**
     * Created in onActivityResult after a video is picked; onBackPressed dismisses it and clears
     * the reference, so the first back press closes it instead of leaving the screen.
     */
    private ContributeVideoDialog bottomSheetDialog; // 投稿对话框
    private LinearLayout layoutIndicator;
    private LinearLayout layoutShade;
    private LinearLayout layoutGameUnderway;
    private DownloadProgressDialog downloadProgress; // 下载进度对话框
    /**
     * Created once in initVariate and restarted for each download; each tick polls DownloadManager
     * for progress.
     */
    private TimeCount timecount;
    private PreferencesWrapper preferencesWrapper;

    @BindView(R.id.float_layout)
    RelativeLayout floatLayout;
    @BindView(R.id.float_tag_container)
    FlexboxLayout floatTagContainer;
    @BindView(R.id.float_game_icon)
    SimpleDraweeView floatGameIcon;
    @BindView(R.id.float_game_name)
    TextView floatGameName;
    @BindView(R.id.float_btn_attend_activity)
    TextView floatBtnAttendActivity; // 底部右边的按钮
    private TextView btnDownloadGame; // 下载游戏按钮
    private RoundingParams roundingParams;
    private RoundingParams noRoundingParams;
    private RelativeLayout layoutAttendActivity; // 游戏详情中的参与活动布局
    private RelativeLayout btnJoinActivity;
    private ImageView joinStatus; // 参与按钮左边的图标
    private TextView tvJoinStatus; // 参与按钮的中间文字
    private TextView tvJoinNumber; // 参与人数
    private TextView tvIntegral; // 参与按钮底部文字
    private MyTextView tvGameDetail;
    private TextView tvGameName;
    private TextView tvGameType;

    private View headView;
    private GameVideoAdapter gameVideoAdapter;
    /**
     * Makes sure the divider decoration is added only once, because setData runs again after a
     * login and would otherwise stack dividers on rvVideos.
     */
    private boolean dividerAdded;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Number of successful selected-video fetches since the last refresh; fetchExcellentVideos
     * turns it into the count it requests, and onRefresh resets it to 0.
     */
    private int getVideoSuccessCount = 0;
    private PBGameEventStatus pbGameEventStatus;

    /**
     * Set in initVariate to one twelfth of the screen width; heightPadding is this times
     * heightRatio, so a 1080 px wide screen gives 90 and then (int) 50.85 = 50.
     */
    private int widthPadding; // 宽度左右内边距
    private int heightPadding; // 高度上下内边距
    private float heightRatio = 0.565f;
    private int screenWidth;
    private int screenHeight;
    private int height;
    private DownloadManager downloadManager;
    /**
     * Static id of the most recently enqueued download; queryCurrentDownloadProgress filters the
     * DownloadManager query by it.
     */
    public static long downloadId;

    private ViewPager vpVideo;
    private TextView getBtnCancel;
    /**
     * has_more from the last selected-video response. It starts at 0, so onLoadMore ends
     * immediately until a fetch reports more videos.
     */
    private long hasMore;
    /**
     * Button state returned by checkGameEventStatus. While it is still null, every equals test in
     * joinActivity fails, so a tap only performs the login check.
     */
    private PBGameEventShowBtn pbGameEventShowBtn;

    /**
     * Reused buffers for getLocationOnScreen, so the scroll listener allocates nothing on each
     * scroll frame.
     */
    int[] rateLocation = new int[2];
    int[] crossLineLocation = new int[2];
    int[] floatLayoutLocation = new int[2];
    int[] attendLayoutLocation = new int[2];
    int[] floatLayoutLocationAgain = new int[2];
    int[] viewPagerLocation = new int[2];
    /**
     * Message codes for the Handler below: one starts the current card video, the other stops it.
     */
    private final int MSG_CARD_PLAY = 1;
    private final int MSG_CARD_STOP = 2;
    /**
     * Set when the Handler starts the card video and cleared when it stops it; the scroll listener
     * checks it so that play and stop messages are not posted again on every scroll frame.
     */
    private boolean isPlaying;

    /**
     * Runs play and stop on the main looper. Starting the card also pauses the list adapter's
     * current video, so the header card and a list item do not play together. Stopping clears
     * isPlaying only when the card adapter exists.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_CARD_PLAY:
                    if(cardVideoPagerAdapter != null){
                        cardVideoPagerAdapter.play(currentZoomPagerIndex);
                    }
                    if(gameVideoAdapter != null){
                        gameVideoAdapter.pauseCurrentVideo();
                    }
                    isPlaying = true;
                    break;
                case MSG_CARD_STOP:
                    if(cardVideoPagerAdapter != null){
                        cardVideoPagerAdapter.stop(currentZoomPagerIndex);
                        isPlaying = false;
                    }
                    break;
            }
        }
    };
    /**
     * Applied by onPageSelected to shade children: the selected entry gets selectedLayoutParams
     * and the others get normalLayoutParams.
     */
    private LinearLayout.LayoutParams normalLayoutParams; // 普通指示器正常状态布局属性
    private LinearLayout.LayoutParams selectedLayoutParams; // 当前指示器点亮状态布局属性
    /**
     * One params object shared by every tag TextView added to both tag containers: wrap-content
     * width and match-parent height.
     */
    private LinearLayout.LayoutParams tagLayoutParam;

    /**
     * The order matters. Views are bound before initVariate reads crossLine, and initHeadView
     * creates the header views that setListener wires. loadData runs last because its network
     * callbacks fill those views. The EventBus registration here is paired with the unregister in
     * onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        fitStatusBar();
        initVariate();
        initHeadView();
        setListener();
        loadData();
    }

    /**
     * Reads the display size with the older Display getters. The cross line position read here
     * comes before the first layout pass, which is why the scroll listener reads it again. The
     * TimeCount length of Integer.MAX_VALUE ms, about 24.8 days, keeps it ticking until it is
     * cancelled.
     */
    private void initVariate() {
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        widthPadding = screenWidth / 12;
        int[] locations = new int[2];
        crossLine.getLocationOnScreen(locations);
        crossLineY = locations[1];
        Log.i("initVariate", "crossLX=" + crossLineY);
        heightPadding = (int) (widthPadding * heightRatio);
        downloadProgress = new DownloadProgressDialog(this);
        preferencesWrapper = new PreferencesWrapper();
        timecount = new TimeCount(Integer.MAX_VALUE, 1000);
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        tagLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cardVideoPagerAdapter = new CardVideoPagerAdapter(this);
    }

    /**
     * A missing extra yields -1, and an id of 0 or below is treated the same way: a toast, then
     * the activity finishes without any request.
     */
    private void loadData() {
        if(getIntent() != null){
            gameEventId = getIntent().getLongExtra("extra_game_event_id", -1);
            if(gameEventId > 0L){
                fetchDomain();
            }else{
                Toast.makeText(this, "当前活动不存在", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Back closes an open contribute dialog first and clears the reference; only a later back
     * press finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if(bottomSheetDialog != null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
            return;
        }
        finish();
    }

    @OnClick(R.id.btn_back)
    void finishSelf(){
        finish();
    }

    /**
     * Sharing needs a logged-in host user; without one the login dialog is shown instead. The
     * share dialog receives this activity, and share(int) below builds the actual share for a
     * platform index.
     */
    @OnClick(R.id.btn_share)
    void share(){
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
            showLoginPhone();
        }else{
            new ShareGameEventDialog(this, this).show();
        }
    }

    private void showLoginPhone() {
        new LoginDialog(this, this).show();
    }

    /**
     * Same login gate as sharing; for a logged-in user the event is recorded in both analytics
     * SDKs before AdviceActivity opens.
     */
    @OnClick(R.id.btn_feedback)
    void feedback(){
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
            showLoginPhone();
        }else{
            MobclickAgent.onEvent(this, "22_activitylistfeedback");
            JAnalyticsInterface.onEvent(this, new CountEvent("22_activitylistfeedback"));
            startActivity(new Intent(this, AdviceActivity.class));
        }
    }


    /**
     * Views are unbound and both video players released, then the pending observers are disposed
     * so that no network callback touches views after destruction. The timer is cancelled to stop
     * DownloadManager polling, and the EventBus registration from onCreate is undone last, before
     * the superclass call.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(cardVideoPagerAdapter != null){
            cardVideoPagerAdapter.releaseVideoPlayer();
        }
        if(gameVideoAdapter != null){
            gameVideoAdapter.onDestory();
        }
        if(disposables != null){
            disposables.dispose();
        }
        if(timecount != null){
            timecount.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 沉浸状态栏
     */
    private void fitStatusBar() {
        // On API 21 and above the content is laid out behind a transparent status bar, so the top
        // bar sits over the header cover image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 开始页面统计，并监听视频上传进度
     */
    @Override
    public void onResume()
    {
        // The upload listener is set again on every resume. The first progress callback reveals
        // the progress strip, which then shows text such as "视频上传中....42%", and both success and
        // failure hide it.
        super.onResume();
        MobclickAgent.onPageStart("ActivityDetailActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "ActivityDetailActivity");
        UploadService.setUploadListener(new UploadService.UploadListener()
        {
            @Override
            public void uploadSuccess()
            {
                layoutUploadProgress.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailed()
            {
                layoutUploadProgress.setVisibility(View.GONE);
            }

            @Override
            public void uploadProgressUpdate(int progress)
            {
                if(layoutUploadProgress.getVisibility() == View.GONE){
                    layoutUploadProgress.setVisibility(View.VISIBLE);
                }
                tvProgress.setText("视频上传中...." + progress + "%");
            }
        });
    }

    /**
     * 结束页面统计
     */
    @Override
    public void onPause()
    {
        // Pauses the card video when the screen leaves the foreground, then closes the page
        // statistics in both analytics SDKs.
        super.onPause();
        if(cardVideoPagerAdapter != null){
            cardVideoPagerAdapter.pause();
        }
        MobclickAgent.onPageEnd("ActivityDetailActivity");
        JAnalyticsInterface.onPageEnd(this, "ActivityDetailActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化头部视图
     */
    private void initHeadView() {
        // The header is inflated without a parent and attached later in setData through
        // addHeaderView. The card pager keeps up to three pages on each side alive, uses a 5 dp
        // page margin and VideoPagerTransformer; setCurrentItem(1) runs before setData attaches
        // any adapter.
        headView = LayoutInflater.from(this).inflate(R.layout.game_detail_head, null);
        zoomViewPager = (ViewPager) headView.findViewById(R.id.vp_videos);
        layoutRate = (LinearLayout) headView.findViewById(R.id.layout_rate);
        btnPlayHelp = (TextView) headView.findViewById(R.id.btn_play_help);
        layoutAttendActivity = (RelativeLayout) headView.findViewById(R.id.layout_attend_activity);
        // 游戏封面
        gameCover = (SimpleDraweeView) headView.findViewById(R.id.game_cover);
        gameIcon = (SimpleDraweeView) headView.findViewById(R.id.game_icon);
        rateIcon = (ImageView) headView.findViewById(R.id.rate_icon);
        rateScore = (TextView) headView.findViewById(R.id.rate_score);
        gameEventTitle = (TextView) headView.findViewById(R.id.game_event_title);
        btnDownloadGame = (TextView) headView.findViewById(R.id.btn_download_game);
        gameName = (TextView) headView.findViewById(R.id.game_name);
        gameDetail = (TextView) headView.findViewById(R.id.game_detail);
        iconAttend = (ImageView) headView.findViewById(R.id.icon_attend);
        iconAttendDot = (ImageView) headView.findViewById(R.id.icon_attend_dot);
        iconUpload = (ImageView) headView.findViewById(R.id.icon_upload);
        iconUploadDot = (ImageView) headView.findViewById(R.id.icon_upload_dot);
        iconComplete = (ImageView) headView.findViewById(R.id.icon_complete);
        iconCompleteDot = (ImageView) headView.findViewById(R.id.icon_complete_dot);
        dashLineUploaded = (ImageView) headView.findViewById(R.id.dash_line_uploaded);
        dashLineCompeleted = (ImageView) headView.findViewById(R.id.dash_line_completed);
        tagContainer = (FlexboxLayout) headView.findViewById(R.id.tag_container);
        gameEventTime = (TextView) headView.findViewById(R.id.game_event_time);
        gameEventAttendNumber = (TextView) headView.findViewById(R.id.game_event_attend_number);
        btnAttendActivity = (TextView) headView.findViewById(R.id.btn_attend_activity);

        zoomViewPager.setOffscreenPageLimit(3);
        zoomViewPager.setPageMargin(ScreenUtils.dipToPx(this, 5));
        zoomViewPager.setPageTransformer(false, new VideoPagerTransformer());
        zoomViewPager.setCurrentItem(1);
    }

    /**
     * Wires the click targets found by ButterKnife and initHeadView, the card pager's selection
     * callback, and the single scroll listener that drives the toolbar, the floating bar, the
     * share tip and card playback.
     */
    private void setListener()
    {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        btnAttendActivity.setOnClickListener(this);
        floatBtnAttendActivity.setOnClickListener(this);
        btnDownloadGame.setOnClickListener(this);
        btnPlayHelp.setOnClickListener(this);
        zoomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {
            }

            // Every page change starts playback of the newly selected card through the adapter and
            // records its index for later play and stop messages.
            @Override
            public void onPageSelected(int i)
            {
                currentZoomPagerIndex = i;
                if(cardVideoPagerAdapter != null){
                    cardVideoPagerAdapter.play(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        // Does three independent checks on each scroll: toolbar style from the rating row's
        // position, floating join bar and share tip from the attend layout's position, and card
        // playback from the pager's position on screen.
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                layoutRate.getLocationOnScreen(rateLocation);
                crossLine.getLocationOnScreen(crossLineLocation);
                crossLineY = crossLineLocation[1];
                // Once the rating row reaches or passes the cross line, the toolbar turns opaque
                // with brown icons and shows the title. The title's visibility doubles as the
                // current state, so resources are only set when the state changes.
                if(rateLocation[1] <= crossLineY){
                    if(title.getVisibility() == View.GONE){
                        topBar.setBackgroundColor(getResources().getColor(R.color.toolbar_color));
                        btnShare.setImageResource(R.drawable.nav_share_brown);
                        btnFeedback.setImageResource(R.drawable.nav_feedback_brown);
                        btnBack.setImageResource(R.drawable.nav_back_brown);
                        title.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(title.getVisibility() == View.VISIBLE) {
                        topBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        btnShare.setImageResource(R.drawable.nav_share_white);
                        btnFeedback.setImageResource(R.drawable.nav_feedback_wihte);
                        btnBack.setImageResource(R.drawable.nav_back);
                        title.setVisibility(View.GONE);
                    }
                }
                floatLayout.getLocationOnScreen(floatLayoutLocation);
                layoutAttendActivity.getLocationOnScreen(attendLayoutLocation);
                // When the in-header attend layout sits at or above the floating bar's top, the
                // floating bar takes over as the join control and the share tip is hidden;
                // otherwise the floating bar is hidden.
                if(floatLayoutLocation[1] >= attendLayoutLocation[1]){
                    if(floatLayout.getVisibility() == View.GONE){
                        floatLayout.setVisibility(View.VISIBLE);
                    }
                    if(layoutShareTip.getVisibility() == View.VISIBLE){
                        layoutShareTip.setVisibility(View.GONE);
                    }
                }else{
                    if(floatLayout.getVisibility() == View.VISIBLE){
                        floatLayout.setVisibility(View.GONE);
                    }
                    // 判断是否有分享过，如果分享过不显示分享提示
                    if(preferencesWrapper.containKey(pbGameEvent.id + "") && preferencesWrapper.getBooleanValue(pbGameEvent.id + "", false)){
                        if(layoutShareTip.getVisibility() == View.VISIBLE){
                            layoutShareTip.setVisibility(View.GONE);
                        }
                    }else{
                        if(layoutShareTip.getVisibility() == View.GONE){
                            layoutShareTip.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The first test asks whether the whole card fits above the screen bottom. For
                // example, with screenHeight 1920, a top at 600 and a height of 800, 1320 > 800,
                // so it counts as fully visible. A top at or above 0 then counts as scrolled off
                // the top: the card is stopped if playing and the method returns. Otherwise a play
                // message is sent only if the card's video view exists, is not playing and
                // isPlaying is false.
                floatLayout.getLocationOnScreen(floatLayoutLocationAgain);
                zoomViewPager.getLocationOnScreen(viewPagerLocation);
                // 卡片视频完整显示时播放，移出屏幕时停止
                if(screenHeight - viewPagerLocation[1] > zoomViewPager.getHeight()){
                    if(viewPagerLocation[1] <= 0){
                        if(isPlaying){
                            handler.sendEmptyMessage(MSG_CARD_STOP);
                        }
                        return;
                    }
                    if(cardVideoPagerAdapter != null && cardVideoPagerAdapter.getVideoView(currentZoomPagerIndex) != null
                            && !cardVideoPagerAdapter.getVideoView(currentZoomPagerIndex).isPlaying() && !isPlaying){
                        handler.sendEmptyMessage(MSG_CARD_PLAY);
                    }
                }else if((viewPagerLocation[1] <= 0 || screenHeight - viewPagerLocation[1] > zoomViewPager.getHeight() / 2)
                        && cardVideoPagerAdapter != null && cardVideoPagerAdapter.getVideoView(currentZoomPagerIndex) != null
                        && cardVideoPagerAdapter.getVideoView(currentZoomPagerIndex).isPlaying()){
                    handler.sendEmptyMessage(MSG_CARD_STOP);
                }
            }

        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Fills every header and floating-bar view from pbGameEvent and builds a new
        // GameVideoAdapter each time, so running it again after login replaces the list content.
        // Selected videos are prefixed with Constant.DOMAIN, which is why fetchDomain must finish
        // before this runs.
        if(pbGameEvent == null){
            return;
        }
        // 判断是否有分享过，如果分享过不显示分享提示
        if(preferencesWrapper.containKey(pbGameEvent.id + "") && preferencesWrapper.getBooleanValue(pbGameEvent.id + "", false)){
            layoutShareTip.setVisibility(View.GONE);
        }else{
            layoutShareTip.setVisibility(View.VISIBLE);
        }
        // 设置榜单类型
        if(pbGameEvent.cover_org_icon != null){
            switch (pbGameEvent.cover_org_icon) {
                case PBCoverOrgIcon_IGN:
                    rateIcon.setImageResource(R.drawable.activity_ign);
                    break;
                case PBCoverOrgIcon_TapTap:
                    rateIcon.setImageResource(R.drawable.activity_taptap);
                    break;
                case PBCoverOrgIcon_VGTime:
                    rateIcon.setImageResource(R.drawable.activity_vgtime);
                    break;
                case PBCoverOrgIcon_AppStore:
                    rateIcon.setImageResource(R.drawable.activity_score_apple);
                    break;
            }
        }
        // Builds the share reward label, for example share_points 20 gives "20虾币".
        sharePoint.setText(pbGameEvent.share_points + "虾币");
        rvVideos.setLayoutManager(new LinearLayoutManager(this));
        gameVideoAdapter = new GameVideoAdapter(this, this);
        // When a list video starts, the header card video is stopped. Together with the Handler
        // pausing the list on MSG_CARD_PLAY, this keeps the two players from running together.
        gameVideoAdapter.setOnStartListenr(new GameVideoAdapter.OnStartListener() {
            @Override
            public void onStart() {
                if(cardVideoPagerAdapter != null){
                    cardVideoPagerAdapter.stop(currentZoomPagerIndex);
                }
            }
        });
        // Seeds the list with the selected videos embedded in the event only when the list is
        // non-empty; otherwise the list starts empty until a refresh or load-more fetch.
        if(pbGameEvent.excellent_videos != null && pbGameEvent.excellent_videos.videos != null){
            if(pbGameEvent.excellent_videos.videos.size() > 0){
                gameVideoAdapter.cleanData();
                gameVideoAdapter.addData(pbGameEvent.excellent_videos.videos, Constant.DOMAIN);
            }
        }
        gameCover.setImageURI(Constant.DOMAIN + pbGameEvent.cover_img);
        rvVideos.setAdapter(gameVideoAdapter);
        // The adapter is set before the header is added, so the header view from initHeadView
        // becomes the first row.
        gameVideoAdapter.addHeaderView(headView);
        if(!dividerAdded){
            addDivider(rvVideos);
            dividerAdded = true;
        }
        // Both containers are cleared first, then get one "#tag" TextView per tag with 3 dp right
        // padding and 12 sp text converted to pixels. Each container needs its own TextView
        // instances because a view can have only one parent.
        List<String> tags = pbGameEvent.game_tags;
        tagContainer.removeAllViews();
        floatTagContainer.removeAllViews();
        if(tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); ++i) {
                TextView textView = new TextView(this);
                textView.setText("#" + tags.get(i));
                textView.setPadding(0, 0, ScreenUtils.dipToPx(this, 3), 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
                textView.setGravity(Gravity.BOTTOM);
                textView.setTextColor(getResources().getColor(R.color.tags_color));
                tagContainer.addView(textView, i, tagLayoutParam);
            }
        }

        if(tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); ++i) {
                TextView textView = new TextView(this);
                textView.setText("#" + tags.get(i));
                textView.setPadding(0, 0, ScreenUtils.dipToPx(this, 3), 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
                textView.setGravity(Gravity.BOTTOM);
                textView.setTextColor(getResources().getColor(R.color.tags_color));
                floatTagContainer.addView(textView, i, tagLayoutParam);
            }
        }

        // 视频卡片的处理
        if(pbGameEvent.short_videos != null && pbGameEvent.short_videos.size() > 0){
            cardVideoPagerAdapter.addVideos(pbGameEvent.short_videos);
            zoomViewPager.setAdapter(cardVideoPagerAdapter);
        }
        gameEventTitle.setText(pbGameEvent.title);
        title.setText(pbGameEvent.title);
        gameDetail.setText(StringUtil.replaceBlank(pbGameEvent.detail));
        Log.i("detail", pbGameEvent.detail);
        gameName.setText(pbGameEvent.game_name);
        floatGameName.setText(pbGameEvent.game_name);
        gameIcon.setImageURI(Constant.DOMAIN + pbGameEvent.icon_img);
        floatGameIcon.setImageURI(Constant.DOMAIN + pbGameEvent.icon_img);
        // When getActivityTimeY returns different strings for start and end, both ends use
        // getActivityTime; otherwise the end uses the getActivityTimeM form.
        if(!DateUtil.getActivityTimeY(pbGameEvent.start_at).equals(DateUtil.getActivityTimeY(pbGameEvent.end_at))){
            gameEventTime.setText("活动时间：" + DateUtil.getActivityTime(pbGameEvent.start_at) + " -- " + DateUtil.getActivityTime(pbGameEvent.end_at));
        }else{
            gameEventTime.setText("活动时间：" + DateUtil.getActivityTime(pbGameEvent.start_at) + " -- " + DateUtil.getActivityTimeM(pbGameEvent.end_at));
        }
        gameEventAttendNumber.setText(pbGameEvent.attend_number + "");
    }


    /**
     * 设置分割线
     */
    private void addDivider(RecyclerView recyclerView)
    {
        // Adds a vertical divider drawn with the recyclerview_divider drawable between list rows;
        // setData calls it only once per activity.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Both attend buttons share joinActivity. The download button shows the progress dialog and
     * starts polling before the storage permission result arrives; downloadApk undoes both if
     * permission is denied.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_attend_activity:
                joinActivity();
                break;
            case R.id.btn_download_game:
                downloadApk(Constant.DOMAIN + pbGameEvent.a_target_url);
                if (downloadProgress != null)
                {
                    timecount.start();
                    downloadProgress.show();
                }
                break;
            case R.id.btn_play_help:
                showPlayHelp();
                break;
            case R.id.float_btn_attend_activity:
                joinActivity();
                break;
        }
    }

    /**
     * Cancellation is sent to UploadService as a command extra through startService, and the
     * service handles it from there.
     */
    @OnClick(R.id.cancel_upload)
    void cancelUpload(){
        Intent intent = new Intent(this, UploadService.class);
        intent.putExtra("extra_upload_cmd", UploadService.CANCEL_UPLOAD);
        startService(intent);
    }

    /**
     * 展示玩法介绍
     */
    private void showPlayHelp() {
        // Opens the rules page at Constant.WEB_DOMAIN plus the event's rules_url, with a fixed
        // title.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("extra_source_link", Constant.WEB_DOMAIN + pbGameEvent.rules_url);
        intent.putExtra("web_title", "虾币及活动玩法");
        Log.i("showPlayHelp", Constant.WEB_DOMAIN + pbGameEvent.rules_url);
        startActivity(intent);
    }

    /**
     * Login comes first. For an expired event, Attend_Not_Upload accepts the event and
     * Continues_Upload opens the picker. For an online event, Attend accepts, while
     * Attend_Not_Upload and Continues_Upload open the picker, each logging its own analytics
     * event. Any other status or button state, such as Uploaded_Auditing, does nothing.
     */
    private void joinActivity() {
        Log.i("joinActivity", "status = " + pbGameEvent.status + ",btn = " + pbGameEventShowBtn);
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
            // 展示登录
           showLoginPhone();
           return;
        }
        if(PBGameEventStatus.PBGameEventStatus_Expired.equals(pbGameEvent.status)){
            if(PBGameEventShowBtn.PBGameEventShowBtn_Attend_Not_Upload.equals(pbGameEventShowBtn)){
                acceptGameEvent();
            }else if(PBGameEventShowBtn.PBGameEventShowBtn_Continues_Upload.equals(pbGameEventShowBtn)){
                MobclickAgent.onEvent(this, "30_addvideoagain");
                JAnalyticsInterface.onEvent(this, new CountEvent("30_addvideoagain"));
                contributeVideo();
            }
        }else if (PBGameEventStatus.PBGameEventStatus_Online.equals(pbGameEvent.status)) {
            if(PBGameEventShowBtn.PBGameEventShowBtn_Attend.equals(pbGameEventShowBtn)){
                acceptGameEvent();
                MobclickAgent.onEvent(this, "24_joinactivity");
                JAnalyticsInterface.onEvent(this, new CountEvent("24_joinactivity"));
            }else if(PBGameEventShowBtn.PBGameEventShowBtn_Attend_Not_Upload.equals(pbGameEventShowBtn)){
                contributeVideo();
                MobclickAgent.onEvent(this, "20_hotactivityaddvideo");
                JAnalyticsInterface.onEvent(this, new CountEvent("20_hotactivityaddvideo"));
            }else if(PBGameEventShowBtn.PBGameEventShowBtn_Continues_Upload.equals(pbGameEventShowBtn)){
                contributeVideo();
                MobclickAgent.onEvent(this, "30_addvideoagain");
                JAnalyticsInterface.onEvent(this, new CountEvent("30_addvideoagain"));
            }
        }
    }

    /**
     * 投稿视频
     */
    private void contributeVideo() {
        // Asks for both storage permissions through RxPermissions; only when all are granted does
        // it open VideoSelectorActivity, whose result comes back under REQUEST_CODE_CHOOSE.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            Intent intent = new Intent(ActivityDetailActivity.this, VideoSelectorActivity.class);
                            ActivityDetailActivity.this.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
                        }
                    }
                });
    }

    /**
     * 选择投稿视频及未知来源安装权限设置的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful pick opens the contribute dialog with the first path from
        // Matisse.obtainPathResult and returns, so the settings-return case below is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            bottomSheetDialog = new ContributeVideoDialog(this, pbGameEvent, Matisse.obtainPathResult(data).get(0), 0, true);
            bottomSheetDialog.showAtLocation(main, Gravity.BOTTOM, 0, 0);
            return;
        }
        switch (requestCode) {

            // Handles the return from the unknown-sources settings screen. On API 26 and above, if
            // installs are still not allowed, the permission is requested again: a grant installs
            // and a denial shows a toast. If installs are allowed, or on lower APIs, installApk
            // runs with the path saved by downloadApk.
            case GET_UNKNOWN_APP_SOURCES:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {       //8.0及以上才需要
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        RxPermissions rxPermissions = new RxPermissions(this);
                        rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        installApk(this, apkpath);
                                    } else {
                                        //勾选了不再提示
                                        if (!shouldShowRequestPermissionRationale(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                                            Toast.makeText(this, "请先允许安装未知来源的权限", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(this, "请先允许安装未知来源的权限", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });
                    } else {
                        installApk(this, apkpath);
                    }
                } else {
                    installApk(this, apkpath);
                }
                break;
        }

    }

    /**
     * 回调事件，包括登录成功/投稿成功/下载成功
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent)
    {
        // Event types are matched by ordinal, so each branch depends on the enum order of
        // EventType. Only the REFRESH_COLLECT check below runs independently of this chain.
        if (msgEvent.type.ordinal() == EventType.SAVE_GAME_SUCCESS.ordinal())
        {
            checkGameEventStatus();
        }else if(msgEvent.type.ordinal() == EventType.DOWNLOAD_APK_SUCCESS.ordinal()){
            // Install starts from the path stored when the download was enqueued, and the progress
            // dialog and polling timer are stopped.
            checkOreo(apkpath);
            downloadProgress.dismiss();
            timecount.cancel();
        }else if(msgEvent.type.ordinal() == EventType.START_DOWNLOAD.ordinal()){
            // The download runs and the button shows when isShowDownload is true. Otherwise the
            // button is hidden and nothing downloads when OSUtil.isOppo or isVivo is true, and the
            // download proceeds on any other device.
            if(isShowDownload){
                btnDownloadGame.setVisibility(View.VISIBLE);
                downloadApk(Constant.DOMAIN + pbGameEvent.a_target_url);
                if (downloadProgress != null)
                {
                    timecount.start();
                    downloadProgress.show();
                }
            }else{
                if(OSUtil.isOppo() || OSUtil.isVivo()){
                    btnDownloadGame.setVisibility(View.GONE);
                }else {
                    btnDownloadGame.setVisibility(View.VISIBLE);
                    downloadApk(Constant.DOMAIN + pbGameEvent.a_target_url);
                    if (downloadProgress != null)
                    {
                        timecount.start();
                        downloadProgress.show();
                    }
                }
            }
        }else if(msgEvent.type.ordinal() == EventType.RE_UPLOAD_VIDEO.ordinal()){
            contributeVideo();
        }else if(msgEvent.type.ordinal() == EventType.TRANSCODE_SUCCESS.ordinal()){
            Log.i("onMessageEvent", "转码完成");
        }else if(msgEvent.type.ordinal() == EventType.LOGIN_SUCCESS.ordinal()){
            Log.i("onMessageEvent", "登录成功");
            // After a login the event is fetched again, so setData and checkGameEventStatus redraw
            // the screen for the logged-in user.
            fetchCurrentGameEvent(gameEventId);
        }else if(msgEvent.type.ordinal() == EventType.SHOW_SHARE_TIP.ordinal()){ // 目前没用
        }else if(msgEvent.type.ordinal() == EventType.DISMISS_SHARE_TIP.ordinal()){ // 目前没用
        }
        // 刷新游戏活动详情中的收藏状态
        if(msgEvent.type.ordinal() == EventType.REFRESH_COLLECT.ordinal() && msgEvent.pbVideo != null){
            if(gameVideoAdapter != null && gameVideoAdapter.getVideos().size() > 0){
                for(int i = 0; i < gameVideoAdapter.getVideos().size(); i++){
                    if(gameVideoAdapter.getVideos().get(i).id.equals(msgEvent.pbVideo.id)){
                        gameVideoAdapter.getVideos().get(i).setMy_star(msgEvent.pbVideo.my_star);
                        gameVideoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 获取精选视频列表
     */
    private void fetchExcellentVideos(Constant.TYPE_LOAD_DATA loadType){
        // A successful response bumps getVideoSuccessCount before the body is decoded. The count
        // requested grows by 10 per success: 10 right after a refresh, then 20, 30 and so on. Each
        // response's own domain is passed with its videos, and has_more is stored to gate later
        // load-more calls.
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                Log.i("fetchVideo", "code =" +payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil)
                {
                    try
                    {
                        getVideoSuccessCount++;
                        if(loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                            refreshLayout.finishLoadMore();
                        }else if(loadType == Constant.TYPE_LOAD_DATA.REFRESH){
                            refreshLayout.finishRefresh();
                        }
                        PBFetchVideoResp pbFetchVideoResp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBVideo> pbVideos = pbFetchVideoResp.videos;
                        if(pbVideos != null && pbVideos.size() > 0){
                            gameVideoAdapter.addData(pbVideos, pbFetchVideoResp.domain);
                            gameVideoAdapter.notifyDataSetChanged();
                        }
                        hasMore = pbFetchVideoResp.has_more;
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network error still ends whichever spinner started this call.
                if(loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                    refreshLayout.finishLoadMore();
                }else if(loadType == Constant.TYPE_LOAD_DATA.REFRESH){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // Kept in the CompositeDisposable so onDestroy can cancel the request if the screen closes
        // first.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().getVideo(5L, getVideoSuccessCount * 10L + 10L, 0L, null, null, disposableObserver);
    }

    /**
     * 查询活动的参与状态
     */
    private void checkGameEventStatus(){
        // Stores the returned status and button state, then restyles both the in-header button and
        // the floating one.
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                Log.i("checkGameEventStatus", "code =" +payload.head.error_code);
                Log.i("checkGameEventStatus", "event_id =" +pbGameEvent.id);
                if (payload.head.error_code == PBErr.Err_Nil)
                {
                    try
                    {
                        PBCheckGameEventStatusResp pbCheckGameEventStatusResp = PBCheckGameEventStatusResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        pbGameEventStatus = pbCheckGameEventStatusResp.status;
                        pbGameEventShowBtn = pbCheckGameEventStatusResp.btn;
                        Log.i("checkGameEventStatus", "pbGameEventShowBtn =" + pbGameEventShowBtn);
                        Log.i("checkGameEventStatus", "online_points =" + pbCheckGameEventStatusResp.online_points);
                        // Attend on an online event shows "参与活动". On any other event status it
                        // shows "投稿", and the download button's visibility follows the same
                        // isShowDownload and OSUtil rule used elsewhere.
                        if(PBGameEventShowBtn.PBGameEventShowBtn_Attend.equals(pbGameEventShowBtn)) {
                            if (PBGameEventStatus.PBGameEventStatus_Online.equals(pbGameEvent.status)) {
                                btnAttendActivity.setText("参与活动");
                                floatBtnAttendActivity.setText("参与活动");
                            } else {
                                if(isShowDownload){
                                    btnDownloadGame.setVisibility(View.VISIBLE);
                                }else{
                                    if(OSUtil.isOppo() || OSUtil.isVivo()){
                                        btnDownloadGame.setVisibility(View.GONE);
                                    }else {
                                        btnDownloadGame.setVisibility(View.VISIBLE);
                                    }
                                }
                                btnAttendActivity.setText("投稿");
                                floatBtnAttendActivity.setText("投稿");
                            }
                            btnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            floatBtnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            btnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                            floatBtnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                        }else if(PBGameEventShowBtn.PBGameEventShowBtn_Attend_Not_Upload.equals(pbGameEventShowBtn)){
                            if (isShowDownload)
                            {
                                btnDownloadGame.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                if(OSUtil.isOppo() || OSUtil.isVivo()){
                                    btnDownloadGame.setVisibility(View.GONE);
                                }else {
                                    btnDownloadGame.setVisibility(View.VISIBLE);
                                }
                            }
                            btnAttendActivity.setText("投稿");
                            floatBtnAttendActivity.setText("投稿");
                            if(PBGameEventStatus.PBGameEventStatus_Online.equals(pbGameEvent.status)){
                                if(pbCheckGameEventStatusResp.online_points != null && 0 != pbCheckGameEventStatusResp.online_points){
                                    btnAttendActivity.setText("投稿+" + pbCheckGameEventStatusResp.online_points + "虾币");
                                    floatBtnAttendActivity.setText("投稿+" + pbCheckGameEventStatusResp.online_points + "虾币");
                                }
                            }
                            iconAttend.setImageResource(R.drawable.activity_icon_attend_press);
                            iconAttendDot.setImageResource(R.drawable.dot_yellow);
                            btnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            floatBtnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            btnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                            floatBtnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                        }else if(PBGameEventShowBtn.PBGameEventShowBtn_Uploaded_Auditing.equals(pbGameEventShowBtn)){
                            if (isShowDownload)
                            {
                                btnDownloadGame.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                if(OSUtil.isOppo() || OSUtil.isVivo()){
                                    btnDownloadGame.setVisibility(View.GONE);
                                }else {
                                    btnDownloadGame.setVisibility(View.VISIBLE);
                                }
                            }
                            iconAttend.setImageResource(R.drawable.activity_icon_attend_press);
                            iconAttendDot.setImageResource(R.drawable.dot_yellow);
                            iconUpload.setImageResource(R.drawable.activity_icon_uoload_press);
                            iconUploadDot.setImageResource(R.drawable.dot_yellow);
                            dashLineUploaded.setImageResource(R.drawable.dash_line_step_yellow);
                            btnAttendActivity.setText("已投稿，等待审核");
                            floatBtnAttendActivity.setText("已投稿，等待审核");
                            btnAttendActivity.setBackgroundResource(R.drawable.activity_attend_button_disable);
                            floatBtnAttendActivity.setBackgroundResource(R.drawable.activity_attend_button_disable);
                            btnAttendActivity.setTextColor(getResources().getColor(R.color.white));
                            floatBtnAttendActivity.setTextColor(getResources().getColor(R.color.white));
                        }else if(PBGameEventShowBtn.PBGameEventShowBtn_Continues_Upload.equals(pbGameEventShowBtn)){
                            if (isShowDownload)
                            {
                                btnDownloadGame.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                if(OSUtil.isOppo() || OSUtil.isVivo()){
                                    btnDownloadGame.setVisibility(View.GONE);
                                }else {
                                    btnDownloadGame.setVisibility(View.VISIBLE);
                                }
                            }
                            btnAttendActivity.setText("再次投稿");
                            floatBtnAttendActivity.setText("再次投稿");
                            if(pbCheckGameEventStatusResp.online_points != null && 0 != pbCheckGameEventStatusResp.online_points){
                                btnAttendActivity.setText("再次投稿+" + pbCheckGameEventStatusResp.online_points + "虾币");
                                floatBtnAttendActivity.setText("再次投稿+" + pbCheckGameEventStatusResp.online_points + "虾币");
                            }
                            btnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            floatBtnAttendActivity.setBackgroundResource(R.drawable.bg_attend_selector);
                            btnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                            floatBtnAttendActivity.setTextColor(getResources().getColor(R.color.text_color));
                            iconAttend.setImageResource(R.drawable.activity_icon_attend_press);
                            iconAttendDot.setImageResource(R.drawable.dot_yellow);
                            iconUpload.setImageResource(R.drawable.activity_icon_uoload_press);
                            iconUploadDot.setImageResource(R.drawable.dot_yellow);
                            dashLineUploaded.setImageResource(R.drawable.dash_line_step_yellow);
                            iconComplete.setImageResource(R.drawable.activity_icon_xiabi_press);
                            iconCompleteDot.setImageResource(R.drawable.dot_yellow);
                            dashLineCompeleted.setImageResource(R.drawable.dash_line_step_yellow);
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }else {
                    if(payload.head.error_code == PBErr.Err_AccessTokenInvalid){
                        // 暂不处理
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().checkGameEventStatus(pbGameEvent.id, disposableObserver);
    }

    /**
     * 下载应用
     */
    @SuppressLint("CheckResult")
    private void downloadApk(String url) {
        // The file is named from System.currentTimeMillis() plus ".apk" inside
        // Constant.DOWNLOAD_APK_DIR, and mkdir creates only the last directory level.
        // setDestinationUri is called after setDestinationInExternalFilesDir and replaces the
        // destination it set. apkpath and the static downloadId are kept so progress polling and
        // the later install can find the file.
        Log.i("downloadApk", "url = " + url);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if(aBoolean){
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            File f = new File(Constant.DOWNLOAD_APK_DIR);
                            if (!f.exists()) {
                                f.mkdir();
                            }
                            String name = System.currentTimeMillis() + ".apk";
                            File apkFile = new File(f.getAbsolutePath(), name);
                            request.setDestinationInExternalFilesDir(ActivityDetailActivity.this, f.getAbsolutePath(), name);
                            apkpath = apkFile.getAbsolutePath();
                            Log.i("downloadApk", "apkPath=" + apkpath);
                            request.setDestinationUri(Uri.fromFile(apkFile));
                            //设置为可被媒体扫描器找到
                            request.allowScanningByMediaScanner();
                            //设置通知显示的内容
                            request.setTitle(name);
                            //下载过程和下载完成后通知栏有通知消息。
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setMimeType("application/vnd.android.package-archive");
                            downloadId = downloadManager.enqueue(request);
                        }else{
                            // With permission denied, the timer and dialog started by the caller
                            // are shut down.
                            timecount.cancel();
                            if(downloadProgress != null){
                                downloadProgress.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the join tip popup centred on the root, passing the event id.
     */
    private void showTip(){
        JoinGameEventPop pop = new JoinGameEventPop(this, pbGameEvent.id);
        pop.showAtLocation(main, Gravity.CENTER, 0, 0);
    }

    /**
     * 参与活动
     */
    private void acceptGameEvent(){
        // After a successful accept, an online event shows the join tip when download is allowed
        // (isShowDownload, or neither OSUtil check true), and an expired event goes straight to
        // the video picker. The status is then re-checked so the buttons move to the next state.
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                Log.i("acceptGameEvent", "code =" +payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil)
                {
                    Log.i("acceptGameEvent", "url = " + Constant.DOMAIN + pbGameEvent.a_target_url);
                    if(PBGameEventStatus.PBGameEventStatus_Online.equals(pbGameEvent.status)){
                        if(isShowDownload){
                            showTip();
                        }else if(!OSUtil.isVivo() && !OSUtil.isOppo()){
                            showTip();
                        }
                    }else if(PBGameEventStatus.PBGameEventStatus_Expired.equals(pbGameEvent.status)){
                        contributeVideo();
                    }
                    checkGameEventStatus();
                }else {
                    if(payload.head.error_code == PBErr.Err_AccessTokenInvalid){
                        // 暂不处理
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().acceptGameEvent(pbGameEvent.id, disposableObserver);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    /**
     * Highlights the indicator child at the position with roundingParams and clears the others;
     * shade children get the selected params and background or the normal ones. Each strip is
     * skipped when it is null or has no child at that position.
     */
    @Override
    public void onPageSelected(int position)
    {
        if(layoutIndicator != null && position < layoutIndicator.getChildCount()){
            for (int i = 0; i < layoutIndicator.getChildCount(); i++)
            {
                if (position == i)
                {
                    ((SimpleDraweeView)layoutIndicator.getChildAt(i)).getHierarchy()
                            .setRoundingParams(roundingParams);
                }
                else
                {

                    ((SimpleDraweeView)layoutIndicator.getChildAt(i)).getHierarchy()
                            .setRoundingParams(noRoundingParams);
                }
            }
        }

        if(layoutShade != null && position < layoutShade.getChildCount()){
            for (int i = 0; i < layoutShade.getChildCount(); i++)
            {
                if (position == i)
                {
                    ((ImageView)layoutShade.getChildAt(i)).setLayoutParams(selectedLayoutParams);
                    ((ImageView)layoutShade.getChildAt(i)).setBackgroundResource(R.drawable.bg_shade_selected);
                }
                else
                {

                    ((ImageView)layoutShade.getChildAt(i)).setLayoutParams(normalLayoutParams);
                    ((ImageView)layoutShade.getChildAt(i)).setBackgroundResource(R.color.shade_color);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    /**
     * Ticks every 1000 ms until cancelled, calling queryCurrentDownloadProgress; onFinish does
     * nothing.
     */
    class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish()
        {//计时完毕时触发

        }

        @Override
        public void onTick(long millisUntilFinished)
        {//计时过程显示
            queryCurrentDownloadProgress();
        }
    }

    /**
     * Set only by a successful fetchDomain decode: false when is_disabled_android_download equals
     * exactly 1, true for any other value including null. It stays false until then, and also
     * after a domain fetch error.
     */
    private boolean isShowDownload;

    /**
     * A null event in the response shows a toast and finishes. Otherwise setData runs before
     * checkGameEventStatus, because the status mapping reads pbGameEvent.status and restyles views
     * that setData has already filled.
     */
    private void fetchCurrentGameEvent(long gameEventId) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                Log.i("fetchCurrentGameEvent", "code =" +payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil)
                {
                    try
                    {
                        PBFetchGameEventResp pbFetchGameEventResp = PBFetchGameEventResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        pbGameEvent = pbFetchGameEventResp.event;
                        if(pbGameEvent == null){
                            Toast.makeText(ActivityDetailActivity.this, "当前活动不存在", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        setData();
                        checkGameEventStatus();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }else {
                    if(payload.head.error_code == PBErr.Err_AccessTokenInvalid){
                        // 暂不处理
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameEventById(gameEventId, disposableObserver);
    }

    /**
     * With has_more at 0 the spinner is ended at once and no request is made.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(hasMore == 0){
            refreshLayout.finishLoadMore();
            return;
        }
        fetchExcellentVideos(Constant.TYPE_LOAD_DATA.LOAD_MORE);
    }

    /**
     * Resets the page counter and the no-more flag, pauses and empties the list, then fetches the
     * first 10 videos again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getVideoSuccessCount = 0;
        refreshLayout.setNoMoreData(false);
        if(gameVideoAdapter != null){
            gameVideoAdapter.pauseCurrentVideo();
            gameVideoAdapter.cleanData();
        }
        fetchExcellentVideos(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    /**
     * On API 26 and above without install permission, REQUEST_INSTALL_PACKAGES is requested. A
     * grant installs; a denial, in both rationale cases, opens the unknown-sources settings screen
     * for a result handled under GET_UNKNOWN_APP_SOURCES. If permission is already granted, or on
     * lower APIs, it installs directly.
     */
    @SuppressLint("CheckResult")
    public void checkOreo(String apkpath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {       //8.0及以上才需要
            if (!getPackageManager().canRequestPackageInstalls()) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                installApk(this, apkpath);
                            } else {
                                //勾选了不再提示
                                if (!shouldShowRequestPermissionRationale(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                                } else {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);   // 跳转到指定页面去处理这个事件
                                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                                }
                            }
                        });
            } else {
                installApk(this, apkpath);
            }
        } else {
            installApk(this, apkpath);
        }
    }

    /**
     * 根据文件路径安装APK
     */
    public static void installApk(Context context, String filepath) {
        if (context == null || TextUtils.isEmpty(filepath)) {
            return;
        }
        File file = new File(filepath);
        if (!file.exists()) {
            Log.i("installApk", "文件不存在");
            return;
        }
        Log.i("installApk", "apkPath = " + filepath);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.welleto.promotion.fileprovider", file);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(i);

    }

    /**
     * Serves fragments from gameVideoFragments by position, and its count is that list's size.
     */
    public class VideoAdapter extends FragmentPagerAdapter
    {

        public VideoAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            Log.i("getItem", "position = " );
            return gameVideoFragments.get(position);
        }

        @Override
        public int getCount()
        {
            return gameVideoFragments.size();
        }
    }

    /**
     * 刷新游戏详情中的下载进度
     */
    private void queryCurrentDownloadProgress(){
        // Reads bytes so far and total for downloadId and scales with float math before
        // truncating, so 3,500,000 of 10,000,000 bytes gives 35. When no row matches, nothing is
        // updated; the cursor is closed either way.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int currentIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int allIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            long currentSize = cursor.getLong(currentIndex);
            long allSize = cursor.getLong(allIndex);
            int progress = (int) (currentSize * 1f / allSize * 100);
            if(downloadProgress != null){
                downloadProgress.setProgress(progress);
            }
        }
        cursor.close();
    }

    private void setShortVideoCoverVisibile(int position) {

    }

    private void showMoreGameIntroduction() {

    }

    private void uploadVideo() {

    }

    /**
     * 上报分享事件
     */
    private void reportGameEventShare(long gameEventId){
        // Reports a completed share for the event id; the success branch does not use the
        // response.
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                if (payload.head.error_code == PBErr.Err_Nil)
                {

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
        ProtocolHttp.getInstance().reportGameEventShare(gameEventId, disposableObserver);
    }

    /**
     * 获取域名相关
     */
    private void fetchDomain(){
        // Sends the hash saved from the previous domain response. A successful decode sets
        // isShowDownload, then either saves and applies the three new domains or, when domain is
        // null, reloads saved ones with built-in defaults. It saves the new hash and fetches the
        // event. A non-Err_Nil code, missing extension data or a null decode returns without
        // starting the event fetch.
        String originDomain = preferencesWrapper.getStringValue("domain_hash_key", "");
        DisposableObserver disposableObserver = new DisposableObserver<Payload>()
        {
            @Override
            public void onNext(Payload payload)
            {
                if (payload.head.error_code == PBErr.Err_Nil)
                {
                    if(payload.extention_data == null){
                        return;
                    }
                    try
                    {
                        PBFetchDomainResp pbFetchDomainResp = PBFetchDomainResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(pbFetchDomainResp == null){
                            return;
                        }
                        Log.i("fetchDomain", "is_disabled_android_download = " + pbFetchDomainResp.is_disabled_android_download);
                        if(new Long(1).equals(pbFetchDomainResp.is_disabled_android_download)){
                            isShowDownload = false;
                        }else{
                            isShowDownload = true;
                        }
                        if(pbFetchDomainResp.domain == null){
                            // 获取默认的本地域名(如果本地有之前保存的域名就取本地保存的域名，没有则使用默认写好的域名)
                            Constant.DOMAIN = preferencesWrapper.getStringValue("res_domain_key", "https://res.sample.example");
                            Constant.SHARE_DOMAIN = preferencesWrapper.getStringValue("share_domain_key", "https://share.sample.example");
                            Constant.WEB_DOMAIN = preferencesWrapper.getStringValue("web_domain_key", "https://web.sample.example");
                            Log.i("fetchDomain", "domain = " + Constant.DOMAIN);
                        }else{
                            preferencesWrapper.setStringValueAndCommit("res_domain_key", pbFetchDomainResp.domain.res);
                            preferencesWrapper.setStringValueAndCommit("share_domain_key", pbFetchDomainResp.domain.share);
                            preferencesWrapper.setStringValueAndCommit("web_domain_key", pbFetchDomainResp.domain.web);
                            Constant.DOMAIN = pbFetchDomainResp.domain.res;
                            Constant.SHARE_DOMAIN = pbFetchDomainResp.domain.share;
                            Constant.WEB_DOMAIN = pbFetchDomainResp.domain.web;
                        }
                        preferencesWrapper.setStringValueAndCommit("domain_hash_key", pbFetchDomainResp.hash);
                        fetchCurrentGameEvent(gameEventId);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the saved domains are used, falling back to whatever Constant
                // already holds, and the event is still fetched.
                Constant.DOMAIN = preferencesWrapper.getStringValue("res_domain_key", Constant.DOMAIN);
                Constant.SHARE_DOMAIN = preferencesWrapper.getStringValue("share_domain_key", Constant.SHARE_DOMAIN);
                Constant.WEB_DOMAIN = preferencesWrapper.getStringValue("web_domain_key", Constant.WEB_DOMAIN);
                fetchCurrentGameEvent(gameEventId);
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchDomain(originDomain, disposableObserver);
    }

    /**
     * 分享
     * @param type
     */
    public void share(int type){
        // The link is Constant.SHARE_DOMAIN plus the event's skey and the thumbnail is the cover
        // image under Constant.DOMAIN. Types 0 to 3 pick the platform; any other value leaves the
        // platform unset before sharing.
        if(pbGameEvent == null){
            return;
        }
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + pbGameEvent.skey);
        Log.i("Share", "url=" + Constant.SHARE_DOMAIN + pbGameEvent.skey);
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbGameEvent.cover_img));
        web.setTitle(pbGameEvent.title);
        web.setDescription("一分钟看游戏更快乐");
        ShareAction action = new ShareAction(this);
        if (type == 0)
        {
            action.setPlatform(SHARE_MEDIA.WEIXIN);
        }
        else if (type == 1)
        {
            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        else if (type == 2)
        {
            action.setPlatform(SHARE_MEDIA.QQ);
        }
        else if (type == 3)
        {
            action.setPlatform(SHARE_MEDIA.MORE);
        }
        action.withMedia(web).setCallback(shareListener);
        action.share();
    }

    /**
     * A successful share shows a tip dialog, reports the share and stores true under the event id,
     * which keeps the share tip hidden in setData and in the scroll listener.
     */
    private UMShareListener shareListener = new UMShareListener()
    {
        @Override
        public void onStart(SHARE_MEDIA platform)
        {

        }

        @Override
        public void onResult(SHARE_MEDIA platform)
        {
            new ShareGamTipDialog(ActivityDetailActivity.this, "分享页面被一位好友有效浏览后虾币即刻到账哦").show();
            if(pbGameEvent != null){
                reportGameEventShare(pbGameEvent.id);
                preferencesWrapper.setBooleanValueAndCommit(pbGameEvent.id + "", true);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {
            // An error whose message contains the code "2008" gets its own toast; any other error
            // shows its message after a generic prefix.
            if(t.getMessage().contains("2008")){
                Toast.makeText(ActivityDetailActivity.this, "微信未安装，分享失败", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(ActivityDetailActivity.this, "分享失败:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform)
        {
        }
    };


}
