/*
 * Builds the detail screen for one game: it reads the game id and circle id from the launching
 * intent, fetches the game over ProtocolHttp, decodes the protobuf payload and passes the result
 * to loadData. loadData fills the header, the circle or apply-for-circle area, the platform icons,
 * the bottom input bars and a three-page ViewPager. Most buttons check for a logged-in user and
 * show LoginDialog otherwise; the network calls are sent with DisposableObservers kept in one
 * CompositeDisposable, which is disposed in onDestroy. The screen listens on EventBus to open a
 * reply box, to refetch after an attitude change and to confirm topic creation, and it posts
 * events after a comment is sent, after a join or leave, and on pull-to-refresh. onCreate must
 * bind views before initData, and initData must read the extras before the first fetch.
 */
package com.welleto.promotion.v2.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fangxu.library.DragContainer;
import com.fangxu.library.DragListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.adapter.HotTopicAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.fragment.GameRemarkFragment;
import com.welleto.promotion.v2.fragment.GameSplendidFragment;
import com.welleto.promotion.v2.fragment.OtherPlatformFragment;
import com.welleto.promotion.v2.listener.KeyBordListener;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBDoJoinCircleResp;
import com.welleto.promotion.v2.pb.circle.PBDoSendOpenCircleResp;
import com.welleto.promotion.v2.pb.gamedb.PBCircleLatest;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.CreateTopicSuccessDialog;
import com.welleto.promotion.v2.view.ExitDialog;
import com.welleto.promotion.v2.view.GameAboutDialog;
import com.welleto.promotion.v2.view.GameAboutTextVew;
import com.welleto.promotion.v2.view.GameAttitudeDialog;
import com.welleto.promotion.v2.view.GameOrderSuccessDialog;
import com.welleto.promotion.v2.view.GameRemarkDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.ShareGameDetailDialog;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for the game page; it also acts as the pull-to-refresh listener, so a refresh re-posts
 * a moment refresh event and fetches the game again.
 */
public class GameDetailActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.bg_blur)
    SimpleDraweeView bgBlur;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_applayed)
    RelativeLayout layoutApplayed;
    @BindView(R.id.layout_applying)
    LinearLayout layoutApplying;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drag_recycler_view)
    DragContainer dragRecyclerView;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;
    @BindView(R.id.divider_line)
    View dividerLine;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.layout_send_comment)
    LinearLayout layoutSendComment;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.layout_remark)
    RelativeLayout layoutRemark;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_collection)
    LinearLayout layoutCollection;
    @BindView(R.id.layout_game)
    LinearLayout layoutGame;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.apply_num)
    TextView applyNum;
    @BindView(R.id.joined_number)
    TextView joinedNumber;
    @BindView(R.id.layout_heads)
    RelativeLayout layoutHeads;
    @BindView(R.id.layout_friends)
    LinearLayout layoutFriends;
    @BindView(R.id.layout_apply_heads)
    RelativeLayout layoutApplyHeads;
    @BindView(R.id.layout_apply_circle)
    RelativeLayout layoutApplyCircle;
    @BindView(R.id.layout_stick)
    RelativeLayout layoutStick;
    @BindView(R.id.layout_topic_head)
    RelativeLayout layoutTopicHead;
    @BindView(R.id.rv_topic)
    MultiSnapRecyclerView rvTopic;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.shadows)
    View shadows;
    @BindView(R.id.game_about_content)
    GameAboutTextVew gameAboutContent;
    @BindView(R.id.circle_about)
    TextView circleAbout;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.layout_circle)
    LinearLayout layoutCircle;
    @BindView(R.id.game_type)
    TextView gameType;
    @BindView(R.id.game_publisher)
    TextView gamePublisher;
    @BindView(R.id.game_developer)
    TextView gameDeveloper;
    @BindView(R.id.layout_placeholder)
    LinearLayout layoutPlaceholder;
    @BindView(R.id.game_cover)
    SimpleDraweeView gameCover;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.game_name)
    TextView gameName;
    /**
     * Avatar list from the latest circle data, stored by loadData when the circle is open.
     */
    private List<String> heads;

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * On API 21 and above, the stable and fullscreen layout flags let content draw under the
     * status bar, and the bar itself is made transparent; on older versions the window is left
     * unchanged.
     */
    private void fitStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @BindView(R.id.scrollview_info)
    HorizontalScrollView scrollviewInfo;
    @BindView(R.id.game_score)
    TextView gameScore;
    @BindView(R.id.game_score_organization)
    TextView gameScoreOrganization;
    @BindView(R.id.tv_topic_head)
    TextView tvTopicHead;
    @BindView(R.id.btn_more_topic)
    LinearLayout btnMoreTopic;
    @BindView(R.id.game_language)
    TextView gameLanguage;
    @BindView(R.id.game_time)
    TextView gameTime;
    @BindView(R.id.circle_name)
    TextView circleName;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.game_sub_name)
    TextView gameSubName;
    @BindView(R.id.gameOrderOrRelease)
    TextView gameOrderOrRelease;
    @BindView(R.id.btn_game_order)
    TextView btnGameOrder;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_remark)
    ImageView btnRemark;
    @BindView(R.id.btn_join)
    TextView btnJoin;
    @BindView(R.id.btn_joined)
    TextView btnJoined;
    @BindView(R.id.btn_apply_circle)
    TextView btnApplyCircle;
    @BindView(R.id.btn_create_topic)
    LinearLayout btnCreateTopic;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.game_platform)
    FlexboxLayout gamePlatform;

    /**
     * Horizontal hot-topic list adapter; initData creates it with the game id, and loadData fills
     * it when the circle has topics.
     */
    private HotTopicAdapter hotTopicAdapter;
    /**
     * Last game decoded from the server; null until the first successful fetch, so click handlers
     * check it before use.
     */
    private PBGDGame game;
    private Typeface typeface;
    /**
     * Both ids come from intent extras and default to -1; circleId is replaced by the game's
     * my_circle_id in loadData when it is below 1.
     */
    private long gameId, circleId;
    /**
     * Page titles; their count is the pager page count, and their order must match the cases in
     * GameAdapter.getItem.
     */
    private String[] titles = {"想法", "精彩视频", "全网资讯"};
    private Unbinder unbinder;
    /**
     * Every request observer is added here so that onDestroy can dispose all pending callbacks in
     * one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private int screenHeight;
    int[] locationBuffer1 = new int[2];
    int[] locationBuffer2 = new int[2];
    int[] locationBuffer3 = new int[2];

    private int maxDiff = 0;
    private int maxDiff1 = 0;

    private boolean hasJoined;
    /**
     * Shared map for the count methods; each one clears it first, so only the "id" key is ever
     * sent.
     */
    private HashMap<String, String> eventMap;
    /**
     * Set when the pager creates page 0.
     */
    private GameRemarkFragment gameRemarkFragment;
    /**
     * Keyboard height in pixels, measured by the global layout listener; it stays 0 until the
     * keyboard is first seen open, and it becomes the input layout's bottom margin when the
     * keyboard shows.
     */
    public int keyboardHeight = 0;
    /**
     * Real screen height minus 146dp, computed in initView.
     */
    private int vpHeight;
    /**
     * 1 when the user has already asked for the circle to be opened, else 0; applyCircle uses it
     * to choose between applying and cancelling, and sendOpenCircle flips it on success.
     */
    private long isRequested;
    /**
     * Comment being replied to, taken from a SHOW_KEYBOARD event; null means a top-level comment,
     * and it is cleared after a successful send.
     */
    private PBGDComment replyComment;
    /**
     * Joined-member count kept on the client, so a join or leave can update the label by one
     * without a refetch.
     */
    private int joins;
    /**
     * Keyboard state from the previous layout pass; comparing against it finds the change from
     * hidden to shown.
     */
    boolean keyboardVisible = false;
    private boolean hasMeasure;
    /**
     * False until the first loadData, which hides both bottom bars; later loads choose a bar from
     * the user's attitude.
     */
    private boolean canSeeBottom = false;

    /**
     * Looks up the platform's navigation_bar_height dimension by name and returns it in pixels,
     * logging the value.
     */
    private int getNavigationBarHeight() {
        Resources resources = this.getApplicationContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        Log.v("dbw", "Navi height:" + height);
        return height;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds views, and the binding must happen
        // before fitStatusBar, initData and initView touch those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_new_ref);
        // Registered here and unregistered in onDestroy, so events are only delivered while the
        // activity exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        initView();
        initKeyBoard();
        // Runs after initData because gameId is only read from the intent there; a missing extra
        // leaves it at -1.
        fetchGameById(gameId);
        countCreate();
    }


    @Override
    protected void onDestroy() {
        // Unregistering, unbinding and disposing together stop late events and network callbacks
        // from reaching views that are no longer bound.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Sends a statistics event tagged with the game id; for example, game 42 sends {"id": "42"}.
     * The four methods below follow the same pattern, each with its own event name.
     */
    private void countCreate() {
        eventMap.clear();
        eventMap.put("id", gameId + "");
        JpushStatisticsUtil.count(this, "detail_circle", eventMap);
    }

    private void countShare() {
        eventMap.clear();
        eventMap.put("id", gameId + "");
        JpushStatisticsUtil.count(this, "circle_share", eventMap);
    }

    private void countJoin() {
        eventMap.clear();
        eventMap.put("id", gameId + "");
        JpushStatisticsUtil.count(this, "join_circle", eventMap);
    }

    private void countAttitude() {
        eventMap.clear();
        eventMap.put("id", gameId + "");
        JpushStatisticsUtil.count(this, "yxq_wyydp", eventMap);
    }

    private void countApply() {
        eventMap.clear();
        eventMap.put("id", gameId + "");
        JpushStatisticsUtil.count(this, "applycircle", eventMap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //创建话题
    @OnClick(R.id.btn_create_topic)
    void creteTopic() {
        // Nothing happens when the game has not loaded yet. When the circle is not open, a toast
        // says so; when no user is logged in, the login dialog opens instead.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (game != null) {
                // Calling equals on a Long(1) keeps a null open_circle from throwing; null counts
                // as closed.
                if ((new Long(1)).equals(game.open_circle)) {
                    int identity = UserInfoModel.getInstance().getCurrentHostUserInfo().getIdentityType();
                    // Only these four identity types may create a topic; other users are sent to a
                    // web page for applying for a verified account.
                    if (IdentityType.IdentityType_UPCreator.getValue() == identity ||
                            IdentityType.IdentityType_OrgMedia.getValue() == identity
                            || IdentityType.IdentityType_OrgStudio.getValue() == identity
                            || IdentityType.IdentityType_OrgRelease.getValue() == identity) {
                        Intent intent = new Intent(this, CreateTopicActivity.class);
                        intent.putExtra("extra_game_id", gameId);
                        // The circle id comes from the loaded game here, not from the circleId
                        // field.
                        intent.putExtra("extra_game_circle_id", game.my_circle_id.longValue());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("extra_source_link", "https://forms.example/f/apply");
                        intent.putExtra("web_title", "申请认证账号");
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "圈子未开放，不能创建话题", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            new LoginDialog(this, this).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // Delivered on the main thread. A reply request swaps the attitude bar for the send bar
        // and remembers which comment is being answered.
        if (EventType.SHOW_KEYBOARD.equals(msgEvent.type)) {
            Log.i("onMessageEvnet", "SHOW_KEYBOARD");
            layoutRemark.setVisibility(View.GONE);
            layoutSendComment.setVisibility(View.VISIBLE);
            replyComment = msgEvent.pbgdComment;
            // Focus and the soft keyboard are deferred 300 ms on a main-thread Handler, so they
            // run after this event's visibility changes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputComment.requestFocus();
                    KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                }
            }, 300);
            // The hint names the author of the comment; the event is expected to carry a comment
            // with a creator.
            inputComment.setHint("回复 " + replyComment.creator.nickname + ":");
        } else if (EventType.DO_ATTITUDE_SUCCESS.equals(msgEvent.type)
                || EventType.SEND_ATTITUDE_SUCCESS.equals(msgEvent.type)) {
            // Refetching the game updates my_attitude, which decides whether the attitude bar or
            // the send bar is shown.
            fetchGameById(gameId);
        } else if (EventType.CREATE_TOPIC_SUCCESS.equals(msgEvent.type)) {
            // Confirms a topic created from CreateTopicActivity.
            new CreateTopicSuccessDialog(this).show();
        }
    }

    private void initKeyBoard() {
        // Hooks the emoji panel and the keyboard together, so the panel takes the keyboard's place
        // instead of both showing at once.
        KeyboardUtil.attach(this, panelRoot);
        KPSwitchConflictUtil.attach(panelRoot, null, inputComment, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                // When switching from the panel back to the keyboard, the input gets focus again
                // so typing can continue.
                if (!switchToPanel) {
                    inputComment.requestFocus();
                }
            }
        });
        // The keyboard stays hidden when the screen opens, until the input is focused on purpose.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }

    //更改游戏态度
    @OnClick(R.id.btn_remark)
    void doAttitude() {
        // The click is counted before the login check, so clicks from logged-out users are counted
        // too.
        countAttitude();
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (game != null) {
                // A user who already chose Red or Blue gets the remark dialog, with mode 2 for Red
                // and 1 for Blue; a user with no choice gets the attitude picker.
                if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(game.my_attitude) ||
                        PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(game.my_attitude)) {
                    if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(game.my_attitude)) {
                        new GameRemarkDialog(this, gameId, 2).show();
                    } else {
                        new GameRemarkDialog(this, gameId, 1).show();
                    }
                } else {
                    new GameAttitudeDialog(this, gameId).show();
                }
            }
        } else {
            new LoginDialog(this, this).show();
        }
    }

    // 更多话题
    @OnClick(R.id.btn_more_topic)
    void goTopicMore() {
        // circleId may be the intent value or the one filled in by loadData.
        Intent intent = new Intent(this, HotTopicMoreActivity.class);
        intent.putExtra("extra_game_id", gameId);
        intent.putExtra("extra_game_circle_id", circleId);
        startActivity(intent);
    }

    //游戏预约
    @OnClick(R.id.btn_game_order)
    void orderGame() {
        // Logs the subscribe click to both analytics services before the login check.
        MobclickAgent.onEvent(this, "yxq_xqyy");
        JAnalyticsInterface.onEvent(this, new CountEvent("yxq_xqyy"));
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    Log.i("orderGame", "errorcode = " + payload.head.error_code);
                    // Only success changes the button: it reads as subscribed, turns grey and is
                    // disabled so it cannot be sent twice. Errors leave it as it was.
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        btnGameOrder.setText("已预约");
                        btnGameOrder.setTextColor(getResources().getColor(R.color.tags_color));
                        btnGameOrder.setEnabled(false);
                        new GameOrderSuccessDialog(GameDetailActivity.this).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };
            // Added to the shared container so the callback is dropped if the activity is
            // destroyed first.
            disposables.add(disposableObserver);
            ProtocolHttp.getInstance().doGameSubscribe(gameId, disposableObserver);
        } else {
            new LoginDialog(this, this).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GameDetailActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "GameDetailActivity");
        // The footer's all-loaded text is a static shared by every refresh footer, so it is set
        // while this page is visible and cleared again in onPause.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "暂时没有更多看法";
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GameDetailActivity");
        MobclickAgent.onPause(this);
        JAnalyticsInterface.onPageEnd(this, "GameDetailActivity");
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
    }

    private void initData() {
        eventMap = new HashMap<>();
        // Index 1 of the returned bounds is taken as the height.
        screenHeight = ScreenUtils.getScreenBounds(this)[1];
        //字体
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        if (getIntent() != null) {
            // -1 marks a missing extra.
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            Log.i("gameid", "gameid=" + gameId);
            circleId = getIntent().getLongExtra("extra_game_circle_id", -1);
        }
        // Created after the extras are read because the adapter keeps the game id.
        hotTopicAdapter = new HotTopicAdapter(this, gameId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvTopic.setLayoutManager(linearLayoutManager);
        rvTopic.setAdapter(hotTopicAdapter);
        // The activity itself handles pull-to-refresh.
        refreshLayout.setOnRefreshListener(this);
    }

    //初始化view
    private void initView() {
        gameScore.setTypeface(typeface);
        // Only pull-down refresh is used; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        WindowManager wm = (WindowManager)getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point realSize = new Point();
        // getRealSize includes system bars; before KitKat only the app area size is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(realSize);
        } else {
            display.getSize(realSize);
        }
        // Example: a real height of 2340 px at density 3 gives 146dp = 438 px, so vpHeight = 1902.
        vpHeight = realSize.y - ScreenUtils.dipToPx(this, 146);
        // Both bottom bars start hidden; the app bar offset listener and loadData decide later
        // which one to show.
        layoutRemark.setVisibility(View.GONE);
        layoutSendComment.setVisibility(View.GONE);
        addOnSoftKeyBoardVisibleListener();
        KeyBordListener.setListener(this, new KeyBordListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The margin uses keyboardHeight measured by the global layout listener, not the
                // height passed to this callback.
                Log.i("initView", "show = key height =" + keyboardHeight);
                layoutSendComment.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                layoutParams.bottomMargin = keyboardHeight;
                inputLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                inputLayout.setLayoutParams(layoutParams);
                Log.i("initView", "hide");
                // After the keyboard closes, the send bar stays visible only for a user who has
                // chosen an attitude.
                if (game.my_attitude != null && !PBGDCommAttitudeType.PBGDCommAttitudeType_Nil.equals(game.my_attitude)) {
                    layoutSendComment.setVisibility(View.VISIBLE);
                } else {
                    layoutSendComment.setVisibility(View.GONE);
                }
            }
        });
        dragRecyclerView.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                // Dragging past the end of the topic row opens the full topic list.
                goTopicMore();
            }
        });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is expanded and grows negative as it collapses; the
                // top title appears once it has scrolled more than 136dp.
                if (Math.abs(i) > ScreenUtils.dipToPx(GameDetailActivity.this, 136)) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
                // Example: with a total range of 900 px, an offset of -500 passes half (450), so a
                // bottom bar is shown and the pager gets a 64dp bottom margin to clear it; at -300
                // both bars hide and the margin is 0.
                if (Math.abs(i) < Math.abs(appBarLayout.getTotalScrollRange() / 2)) {
                    layoutRemark.setVisibility(View.GONE);
                    layoutSendComment.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) vpContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                } else {
                    // Before the game loads, the bars keep their current visibility, but the
                    // margin is still applied.
                    if (game != null) {
                        if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(game.my_attitude) ||
                                PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(game.my_attitude)) {
                            layoutRemark.setVisibility(View.GONE);
                            layoutSendComment.setVisibility(View.VISIBLE);
                        } else {
                            layoutRemark.setVisibility(View.VISIBLE);
                            layoutSendComment.setVisibility(View.GONE);
                        }
                    }
                    ((RelativeLayout.LayoutParams) vpContent.getLayoutParams()).
                            setMargins(0, 0, 0, ScreenUtils.dipToPx(GameDetailActivity.this, 64));
                }
            }
        });

        btnJoined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving needs a logged-in user and a confirmed exit dialog; joinType 0 asks the
                // server to leave the circle.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    ExitDialog exitDialog = new ExitDialog(GameDetailActivity.this);
                    exitDialog.show();
                    exitDialog.setOnExitListener(new ExitDialog.OnExitListener() {
                        @Override
                        public void onExit() {
                            doJoin(0L, btnJoined);
                        }
                    });
                } else {
                    new LoginDialog(GameDetailActivity.this, GameDetailActivity.this).show();
                }
            }
        });

        //加入圈子
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Join clicks are counted before the login check.
                countJoin();
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // Each button passes itself as the view locked during the request.
                    doJoin(1L, btnJoin);
                } else {
                    new LoginDialog(GameDetailActivity.this, GameDetailActivity.this).show();
                }
            }
        });
        //查看全文
        gameAboutContent.setExpanClickListener(new GameAboutTextVew.ExpanClickListener() {
            @Override
            public void onClick() {
                // The expand link on the brief opens the full text in a dialog.
                showAboutDialog();
            }
        });

    }

    /**
     * Shows how many people asked to open the circle and up to five of their avatars; views are
     * cleared first so repeated calls do not pile up.
     */
    private void initApplyHeads(PBCircleLatest circleLatests) {
        if (circleLatests != null) {
            if (circleLatests != null) {
                applyNum.setText(circleLatests.total.longValue() + " 人已申请");
            }
            layoutApplyHeads.removeAllViews();
            if (circleLatests.avatars != null)
                for (int i = 0; i < circleLatests.avatars.size(); i++) {
                    // Only the first five avatars get views; the loop still runs through the rest
                    // without adding any.
                    if (i < 5) {
                        CircleImageView imageView = new CircleImageView(this);
                        imageView.setBorderColor(Color.WHITE);
                        imageView.setBorderWidth(ScreenUtils.dipToPx(this, 1));
                        layoutApplyHeads.addView(imageView);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        Glide.with(this).load(circleLatests.avatars.get(i)).into(imageView);
                        layoutParams.width = ScreenUtils.dipToPx(this, 30);
                        layoutParams.height = ScreenUtils.dipToPx(this, 30);
                        // Each 30dp avatar starts 14dp to the right of the previous one, so
                        // neighbours overlap by 16dp; the fifth (i = 4) sits at 56dp.
                        layoutParams.leftMargin = ScreenUtils.dipToPx(this, i * 14);
                        imageView.setLayoutParams(layoutParams);
                    }
                }
        }
    }

    public void addOnSoftKeyBoardVisibleListener() {
        // Once a keyboard height is known, no further listener is registered.
        if (keyboardHeight > 0)
            return;

        final View decorView = getWindow().getDecorView();
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int totalHeight = decorView.getHeight();

                // Example: a total height of 2340 px and a visible height of 1400 px give about
                // 0.6, below the 0.8 limit, so the keyboard counts as shown.
                double visibleRatio = visibleHeight / (double) totalHeight;

                boolean isVisible = false;
                if (visibleRatio < 0.8) {
                    isVisible = true;
                }

                int statusBarHeight = 0;
                try {
                    // The status bar height is read by reflection on the internal dimension class;
                    // if that fails, it stays 0 and the keyboard height then includes the status
                    // bar.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getApplicationContext().getResources()
                            .getDimensionPixelSize(x);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The height is recorded only on the change from hidden to shown; for example,
                // 2340 - 1400 - 72 = 868 px.
                if (isVisible && isVisible != keyboardVisible)
                    keyboardHeight = totalHeight - visibleHeight
                            - statusBarHeight;

                keyboardVisible = isVisible;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                globalLayoutListener);
    }

    /**
     * Redraws the joined-member avatars: clears the row, leaves it empty for a null list, then
     * lays out up to five overlapping 30dp avatars 14dp apart.
     */
    private void loadCircleHead(List<String> avatars) {
        layoutHeads.removeAllViews();
        if (avatars == null) {
            return;
        }
        for (int i = 0; i < avatars.size(); i++) {
            if (i < 5) {
                CircleImageView imageView = new CircleImageView(this);
                imageView.setBorderColor(Color.WHITE);
                imageView.setBorderWidth(ScreenUtils.dipToPx(this, 1));
                layoutHeads.addView(imageView);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                Glide.with(this).load(avatars.get(i)).into(imageView);
                layoutParams.width = ScreenUtils.dipToPx(this, 30);
                layoutParams.height = ScreenUtils.dipToPx(this, 30);
                layoutParams.leftMargin = ScreenUtils.dipToPx(this, i * 14);
                imageView.setLayoutParams(layoutParams);
            } else {
                break;
            }
        }
    }

    /**
     * Counts loadData calls; some steps run only on the first load so refreshes do not repeat
     * them.
     */
    private int loadCount = 0;

    /**
     * fetchGameById stores the decoded game in the field before calling this, so the parameter and
     * this.game are the same object.
     */
    private void loadData(PBGDGame game) {
        loadCount++;
        // Null or a value of 0 or less means "not requested" (0); any positive value means
        // requested (1).
        if (this.game.is_requested == null) {
            isRequested = 0;
        } else if (this.game.is_requested > 0) {
            isRequested = 1;
        } else {
            isRequested = 0;
        }

        // A circle id from the intent is kept; the game's id is used only when the intent gave
        // none.
        if (circleId < 1 && game.my_circle_id != null) {
            circleId = game.my_circle_id;
        }

        // An open circle (open_circle equal to 1) shows the member area with friends, avatars,
        // joined count and topics; any other value shows the apply-to-open area.
        if ((new Long(1)).equals(game.open_circle)) {
            layoutCircle.setVisibility(View.VISIBLE);
            layoutApplyCircle.setVisibility(View.GONE);
            if (this.game.circle_latests != null && this.game.circle_latests.focus_name != null &&
                    this.game.circle_latests.focus_name.size() > 0) {
                friendName.setText(this.game.circle_latests.focus_name.get(0));
                layoutFriends.setVisibility(View.VISIBLE);
            } else {
                layoutFriends.setVisibility(View.GONE);
            }
            if (this.game.circle_latests != null) {
                loadCircleHead(this.game.circle_latests.avatars);
                heads = this.game.circle_latests.avatars;
            }
            if (this.game.circle_latests != null) {
                joinedNumber.setText(this.game.circle_latests.total + " 人已加入");
                // Seeds the client-side count that doJoin later adjusts by one.
                joins = this.game.circle_latests.total.intValue();
            } else {
                joinedNumber.setText(0 + " 人已加入");
                joins = 0;
            }
            if (this.game.circle_topics != null && this.game.circle_topics.size() > 0) {
                hotTopicAdapter.setData(this.game.circle_topics, this.game.my_circle_id);
                dragRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // With no topics the whole drag row is hidden. A later load with topics shows it
                // again.
                dragRecyclerView.setVisibility(View.GONE);
            }
            hotTopicAdapter.setCover(this.game.cover);
        } else {
            layoutCircle.setVisibility(View.GONE);
            layoutApplyCircle.setVisibility(View.VISIBLE);
            Log.i("loadData", "isrequested = " + this.game.is_requested);
            // Only a value exactly equal to 1 shows the applied state and the applicants' avatars.
            if ((new Long(1).equals(this.game.is_requested))) {
                layoutApplying.setVisibility(View.GONE);
                layoutApplayed.setVisibility(View.VISIBLE);
                initApplyHeads(this.game.circle_latests);
                btnApplyCircle.setText("已申请开通");
            } else {
                layoutApplying.setVisibility(View.VISIBLE);
                layoutApplayed.setVisibility(View.GONE);
                btnApplyCircle.setText("申请开通圈子");
            }
        }

        // The span from 0 to 5 covers exactly the five-character label before the brief, turning
        // only that label white.
        String remark = "游戏简介：" + game.brief;
        SpannableString spannableString = new SpannableString(remark);
        //高亮文字
        ForegroundColorSpan highColor = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(highColor, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gameAboutContent.setText(spannableString);
        StringBuffer sb = new StringBuffer();
        // Types are joined with "/", e.g. [A, B, C] gives "A/B/C"; an empty list gives empty text.
        for (int i = 0; i < game.types.size(); i++) {
            if (i == game.types.size() - 1) {
                sb.append(game.types.get(i).name);
            } else {
                sb.append(game.types.get(i).name + "/");
            }
        }
        gameType.setText(sb);
        if (game.producer != null)
            gamePublisher.setText(game.producer.name);
        if (game.studio != null)
            gameDeveloper.setText(game.studio.name);

        title.setText(game.name);


        // The first load always hides both bars and sets the flag; later loads show the send bar
        // for a Red or Blue attitude and the attitude bar otherwise.
        if (canSeeBottom) {
            if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(game.my_attitude) ||
                    PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(game.my_attitude)) {
                layoutRemark.setVisibility(View.GONE);
                layoutSendComment.setVisibility(View.VISIBLE);
            } else {
                layoutRemark.setVisibility(View.VISIBLE);
                layoutSendComment.setVisibility(View.GONE);
            }
        } else {
            layoutRemark.setVisibility(View.GONE);
            layoutSendComment.setVisibility(View.GONE);
            canSeeBottom = true;
        }

        // For games open to subscription, the pre-sale time is used when it is positive, otherwise
        // the release string; for other games the release date is set only when positive, so
        // otherwise the earlier text stays.
        if ((new Long(1)).equals(game.open_subscribe)) {
            if (game.pre_sale_at != null && game.pre_sale_at > 0) {
                gameTime.setText(DateUtil.getGameTime(game.pre_sale_at));
            } else {
                gameTime.setText(game.release_at_str);
            }
            btnGameOrder.setVisibility(View.VISIBLE);
            gameOrderOrRelease.setText("预售时间：");
        } else {
            if (game.release_at != null && game.release_at > 0) {
                gameTime.setText(DateUtil.getGameTime(game.release_at));
                gameOrderOrRelease.setText("发行时间：");
            }
            btnGameOrder.setVisibility(View.GONE);
        }
        // Languages follow the same "/" join, with a fixed prefix, e.g. "支持" + "A/B".
        StringBuffer languages = new StringBuffer("支持");
        for (int i = 0; i < game.game_languages.size(); i++) {
            if (i == game.game_languages.size() - 1) {
                languages.append(game.game_languages.get(i));
            } else {
                languages.append(game.game_languages.get(i) + "/");
            }
        }
        gameLanguage.setText(languages);
        //游戏平台
        gamePlatform.removeAllViews();
        for (int i = 0; i < game.launchers.size(); i++) {
            ImageView imageView = new ImageView(this);
            switch (game.launchers.get(i)) {
                case LauncherPlatform_ALL: {
                    imageView.setImageResource(R.drawable.game_platform);
                }
                break;
                case LauncherPlatform_NS: {
                    imageView.setImageResource(R.drawable.game_platform_ns);
                }
                break;
                case LauncherPlatform_PC: {
                    imageView.setImageResource(R.drawable.game_platform_pc);
                }
                break;
                case LauncherPlatform_IOS: {
                    imageView.setImageResource(R.drawable.game_platform_ios);
                }
                break;
                case LauncherPlatform_PS4: {
                    imageView.setImageResource(R.drawable.game_platform_ps4);
                }
                break;
                case LauncherPlatform_XBOX: {
                    imageView.setImageResource(R.drawable.game_platform_xbox);
                }
                break;
                case LauncherPlatform_STEAM: {
                    imageView.setImageResource(R.drawable.game_platform_steam);
                }
                break;
                case LauncherPlatform_WEGAME: {
                    imageView.setImageResource(R.drawable.game_platform_wegame);
                }
                break;
                case LauncherPlatform_Android: {
                    imageView.setImageResource(R.drawable.game_platform_android);
                }
                break;
            }
            gamePlatform.addView(imageView);
            // The layout params created by addView are changed in place to space the icons 5dp
            // apart horizontally and 3dp vertically.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.rightMargin = ScreenUtils.dipToPx(this, 5);
            layoutParams.bottomMargin = ScreenUtils.dipToPx(this, 3);
        }
        // Only the first score entry is shown in the header.
        if (game.scores != null && game.scores.size() != 0) {
            gameScore.setText("" + game.scores.get(0).org_score);
            gameScoreOrganization.setText(game.scores.get(0).org_name);
        }
        if ((new Long(1).equals(game.is_joined))) {
            btnJoin.setVisibility(View.GONE);
            btnJoined.setVisibility(View.VISIBLE);
            hasJoined = true;
            // On the first load only, a joined user lands with the header collapsed by 98 + 96 +
            // 41 = 235dp, e.g. -705 px at density 3; refreshes keep the user's scroll position.
            if (loadCount == 1) {
                CoordinatorLayout.LayoutParams aLayoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
                CoordinatorLayout.Behavior behaviour = aLayoutParams.getBehavior();
                if (behaviour instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behaviour).setTopAndBottomOffset(-ScreenUtils.dipToPx(GameDetailActivity.this, 98 + 96 + 41));
                }
            }
        } else {
            btnJoin.setVisibility(View.VISIBLE);
            btnJoined.setVisibility(View.GONE);
            hasJoined = false;
        }

        // Cover paths are relative and get Constant.DOMAIN prepended; the background uses a
        // blurred copy of the same image.
        VideoUtils.showUrlBlur(bgBlur, Constant.DOMAIN + game.cover, 20, 20);
        gameCover.setImageURI(Constant.DOMAIN + game.cover);
        title.setText(game.name);
        gameName.setText(game.name);
        layoutPlaceholder.setVisibility(View.GONE);
        // The subtitle prefers the English name, falls back to sub_title, and is left unchanged
        // when both are empty.
        if (TextUtils.isEmpty(game.en_name)) {
            if (!TextUtils.isEmpty(game.sub_title))
                gameSubName.setText(game.sub_title);
        } else {
            gameSubName.setText(game.en_name);
        }
        // Server-side subscription state disables the subscribe button, just as a successful
        // orderGame does.
        if (game.is_subscribed != null && game.is_subscribed > 0) {
            btnGameOrder.setText("已预约");
            btnGameOrder.setTextColor(getResources().getColor(R.color.tags_color));
            btnGameOrder.setEnabled(false);
        }
        // A new adapter on each load rebuilds the pages from the latest game; an offscreen limit
        // of 2 keeps all three pages alive.
        vpContent.setAdapter(new GameAdapter(getSupportFragmentManager(), game));
        layoutEmpty.setVisibility(View.GONE);
        vpContent.setOffscreenPageLimit(2);
        tab.setViewPager(vpContent);
        tab.setCurrentTab(0);
        // Added only on the first load, so refreshes do not stack duplicate listeners.
        if (loadCount == 1)
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 has the comment bar below it and gets a 64dp bottom margin; pages 1 and 2
                // get none and log a view event.
                if (position == 0) {
                    ((RelativeLayout.LayoutParams) vpContent.getLayoutParams()).
                            setMargins(0, 0, 0, ScreenUtils.dipToPx(GameDetailActivity.this, 64));
                } else if (position == 1) {
                    MobclickAgent.onEvent(GameDetailActivity.this, "yxq_xqjcsp");
                    JAnalyticsInterface.onEvent(GameDetailActivity.this, new CountEvent("yxq_xqjcsp"));
                    ((RelativeLayout.LayoutParams) vpContent.getLayoutParams()).
                            setMargins(0, 0, 0, ScreenUtils.dipToPx(GameDetailActivity.this, 0));
                } else if (position == 2) {
                    MobclickAgent.onEvent(GameDetailActivity.this, "yxq_xqqwzx");
                    JAnalyticsInterface.onEvent(GameDetailActivity.this, new CountEvent("yxq_xqqwzx"));
                    ((RelativeLayout.LayoutParams) vpContent.getLayoutParams()).
                            setMargins(0, 0, 0, ScreenUtils.dipToPx(GameDetailActivity.this, 0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private ArrayList<String> avatars = new ArrayList<>();

    @OnClick(R.id.btn_apply_circle)
    void applyCircle() {
        countApply();
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            // Action 1 asks for the circle to be opened and action 2 withdraws the request;
            // isRequested holds 0 or 1.
            if (isRequested == 0) {
                sendOpenCircle(gameId, 1L);
            } else if (isRequested == 1) {
                sendOpenCircle(gameId, 2L);
            }
        } else {
            new LoginDialog(this, this).show();
        }
    }

    //显示游戏简介
    void showAboutDialog() {
        // Reached only through the expand link, after loadData has set the brief, so game is
        // already loaded.
        new GameAboutDialog(this, game.brief).show();
    }

    /**
     * Fetches the game and, on success, stores it and redraws the screen; each request's observer
     * is added to disposables.
     */
    private void fetchGameById(Long gameId) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                // The refresh spinner is stopped on every response and on error, whether or not
                // the data loaded.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The game sits in extention_data as a nested protobuf message; if
                        // decoding fails, the exception is logged and the screen is left
                        // unchanged.
                        PBFetchGDGameTopicByIdResp pbFetchGDGameTopicByIdResp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(
                                payload.extention_data.toByteArray());
                        if (pbFetchGDGameTopicByIdResp == null) {
                            return;
                        }
                        if (pbFetchGDGameTopicByIdResp.game != null) {
                            game = pbFetchGDGameTopicByIdResp.game;
                            loadData(pbFetchGDGameTopicByIdResp.game);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, disposableObserver);
    }

    /**
     * Sends an apply (1) or withdraw (2) request and, on success, updates isRequested and the
     * button text before decoding the reply.
     */
    private void sendOpenCircle(Long gameId, final Long actionType) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendOpenCircle", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // These state changes happen even if decoding the reply below fails; only the
                    // layout swap needs a decoded reply.
                    if (actionType == 1) {
                        isRequested = 1L;
                        btnApplyCircle.setText("已申请开通");
                    } else if (actionType == 2) {
                        isRequested = 0;
                        btnApplyCircle.setText("申请开通圈子");
                    }
                    try {
                        PBDoSendOpenCircleResp pbDoSendOpenCircleResp = PBDoSendOpenCircleResp.ADAPTER.decode(
                                payload.extention_data.toByteArray());
                        if (pbDoSendOpenCircleResp == null) {
                            return;
                        }
                        if (actionType == 1) {
                            layoutApplying.setVisibility(View.GONE);
                            layoutApplayed.setVisibility(View.VISIBLE);
                            // After applying, the applicant avatars come from the reply rather
                            // than from a refetch.
                            initApplyHeads(pbDoSendOpenCircleResp.circle_latests);
                        } else {
                            layoutApplying.setVisibility(View.VISIBLE);
                            layoutApplayed.setVisibility(View.GONE);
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().sendOpenCircle(gameId, actionType, disposableObserver);
    }

    @OnClick(R.id.btn_share)
    void share() {
        MobclickAgent.onEvent(this, "yxq_xqfx");
        JAnalyticsInterface.onEvent(this, new CountEvent("yxq_xqfx"));
        // Also called before the game has loaded, in which case the dialog receives null.
        new ShareGameDetailDialog(this, this, game).show();
        countShare();
    }

    @OnClick(R.id.btn_send_comment)
    void sendComment() {
        // Empty input only shows a toast; no request is sent.
        if (TextUtils.isEmpty(inputComment.getEditableText().toString())) {
            Toast.makeText(this, "请先填写评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendComment", "code =" + payload.head.error_code);
                // On success the input and keyboard are cleared, the reply target and hint are
                // reset, and other screens are told a comment was posted.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Toast.makeText(GameDetailActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    inputComment.setText("");
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    replyComment = null;
                    inputComment.setHint("快来说点什么吧～");
                    inputComment.setText("");
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.SEND_GAME_COMMENT_SUCCESS;
                    EventBus.getDefault().post(msgEvent);
                } else if (payload.head.error_code == PBErr.Err_ParamInvalid) {
                    Toast.makeText(GameDetailActivity.this, "评论中含有不合适的词语,请三思", Toast.LENGTH_SHORT).show();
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
        final PBGDComment.Builder builder = new PBGDComment.Builder();
        builder.content(inputComment.getEditableText().toString());
        if (game != null) {
            // The comment takes the user's current attitude colour.
            builder.color(game.my_attitude);
        }
        if (replyComment != null) {
            builder.reply_to(replyComment);
        }
        if (replyComment != null) {
            // A reply sends the target comment's id and its author's user id; a top-level comment
            // sends zeros in those places.
            ProtocolHttp.getInstance().doAttitudeComment(gameId, builder.build(), 0L, replyComment.id, 0L, replyComment.creator.user_id,
                    new ArrayList<>(), disposableObserver);
        } else {
            ProtocolHttp.getInstance().doAttitudeComment(gameId, builder.build(), 0L, 0L, 0L, 0L, new ArrayList<>(), disposableObserver);
        }
    }

    /**
     * joinType 0 leaves and 1 joins the circle; the clicked view stays unclickable until any
     * callback arrives, which blocks repeated requests.
     */
    private void doJoin(final Long joinType, final View view) {
        view.setClickable(false);
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                view.setClickable(true);
                Log.i("doJoin", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoJoinCircleResp pbDoJoinCircleResp = PBDoJoinCircleResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (joinType.equals(0L)) {
                            btnJoin.setVisibility(View.VISIBLE);
                            btnJoined.setVisibility(View.GONE);
                            // The count is clamped at zero: leaving when joins is 0 gives -1,
                            // which is reset to 0 and shown as "0 人已加入".
                            joins = joins - 1;
                            if (joins <= 0) {
                                joins = 0;
                                joinedNumber.setText("0 人已加入");
                            } else {
                                joinedNumber.setText(joins + " 人已加入");
                            }
                            // The avatar row is redrawn from the reply's circle data.
                            loadCircleHead(pbDoJoinCircleResp.circle_latests.avatars);
                        } else if (joinType.equals(1L)) {
                            btnJoin.setVisibility(View.GONE);
                            btnJoined.setVisibility(View.VISIBLE);
                            joins = joins + 1;
                            if (joins <= 0) {
                                joins = 0;
                                joinedNumber.setText("0 人已加入");
                            } else {
                                joinedNumber.setText(joins + " 人已加入");
                            }
                            loadCircleHead(pbDoJoinCircleResp.circle_latests.avatars);
                        }
                        // Other screens are told the membership changed, for both join and leave.
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.JOIN_GAME_CIRCLE;
                        EventBus.getDefault().post(msgEvent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                view.setClickable(true);
            }

            @Override
            public void onComplete() {
                view.setClickable(true);
            }
        };
        disposables.add(disposableObserver);
        Log.i("doJoin", "my_circle_id =" + game.my_circle_id);
        // Uses the loaded game's own id and circle id.
        ProtocolHttp.getInstance().doJoinCircle(game.id, game.my_circle_id, joinType, disposableObserver);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MsgEvent msgEvent = new MsgEvent();
        // Re-enables loading more before the pages reload.
        refreshLayout.setNoMoreData(false);
        msgEvent.type = EventType.REFRESH_GAME_CIRCLE_MOMENT;
        // Pages listening for this event reload their content while the game itself is fetched
        // again.
        EventBus.getDefault().post(msgEvent);
        fetchGameById(gameId);
    }

    /**
     * Builds the three pages from one game snapshot: remarks by game id, video topics, and scores
     * from other platforms.
     */
    private class GameAdapter extends SmartFragmentStatePagerAdapter {
        private PBGDGame pbgdGame;

        public GameAdapter(FragmentManager fm, PBGDGame pbgdGame) {
            super(fm);
            this.pbgdGame = pbgdGame;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The remark page is kept in a field when the pager creates it.
                    gameRemarkFragment = GameRemarkFragment.newInstance(gameId);
                    return gameRemarkFragment;
                case 1:
                    return GameSplendidFragment.newInstance(pbgdGame.video_topics.topics);
                case 2:
                    return OtherPlatformFragment.newInstance(pbgdGame.scores);
                default:
                    // Only positions 0 to 2 occur, because getCount returns titles.length.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The layout listener registered on the decor view in addOnSoftKeyBoardVisibleListener.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;
}
