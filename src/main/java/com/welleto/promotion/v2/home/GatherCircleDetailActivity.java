/*
 * Shows the detail screen of a game circle: it loads one game record by the id in the launching
 * intent and renders it as a poster header, notice banners, recommended circles, hot topics, join
 * or apply controls and three tabbed fragments. fetchGameById decodes the server payload, stores
 * it in the game field and passes it to loadData, which rebuilds every header section and the
 * pager; pull-to-refresh, some EventBus messages and attitude changes run that same path again.
 * Requests go through ProtocolHttp with observers, mostly collected in one CompositeDisposable
 * that onDestroy disposes. EventBus links the screen to its fragments and dialogs: it receives
 * keyboard, attitude and topic events and posts refresh, comment and join events. The bottom
 * remark bar and the comment bar are shown according to the app bar's scroll offset and the user's
 * stored attitude, and a global-layout listener measures the keyboard height so the comment input
 * can sit above it.
 */
package com.welleto.promotion.v2.home;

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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fangxu.library.DragContainer;
import com.fangxu.library.DragListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.adapter.GatherGameCircleAdapter;
import com.welleto.promotion.v2.adapter.GatherHotTopicAdapter;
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
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.CreateTopicSuccessDialog;
import com.welleto.promotion.v2.view.ExitDialog;
import com.welleto.promotion.v2.view.GameAboutDialog;
import com.welleto.promotion.v2.view.GameAttitudeDialog;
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
import org.json.JSONObject;

/**
 * Registered as refreshLayout's refresh listener in initData, so a pull-down calls onRefresh;
 * initView turns load-more off, leaving pull-to-refresh as the only gesture that reaches this
 * interface.
 */
public class GatherCircleDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.btn_join)
    TextView btnJoin;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.bg_poster)
    SimpleDraweeView bgPoster;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.rv_topic)
    MultiSnapRecyclerView rvTopic;
    @BindView(R.id.bg_blur)
    SimpleDraweeView bgBlur;
    @BindView(R.id.circle_name)
    TextView circleName;
    @BindView(R.id.circle_about)
    TextView circleAbout;
    @BindView(R.id.btn_more_game)
    LinearLayout btnMoreGame;
    @BindView(R.id.layout_game)
    LinearLayout layoutGame;
    @BindView(R.id.notices)
    LinearLayout notices;
    @BindView(R.id.btn_more_topic)
    LinearLayout btnMoreTopic;
    @BindView(R.id.btn_apply_circle)
    TextView btnApplyCircle;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.notice_one_image)
    SimpleDraweeView noticeOneImage;
    @BindView(R.id.notice_one_label)
    TextView noticeOneLabel;
    @BindView(R.id.notice_one_title)
    TextView noticeOneTitle;
    @BindView(R.id.notice_two_image)
    SimpleDraweeView noticeTwoImage;
    @BindView(R.id.notice_two_label)
    TextView noticeTwoLabel;
    @BindView(R.id.notice_two_title)
    TextView noticeTwoTitle;
    @BindView(R.id.btn_remark)
    ImageView btnRemark;
    @BindView(R.id.apply_num)
    TextView applyNum;
    @BindView(R.id.layout_apply_heads)
    RelativeLayout layoutApplyHeads;
    @BindView(R.id.layout_applying)
    LinearLayout layoutApplying;
    @BindView(R.id.layout_applayed)
    RelativeLayout layoutApplayed;
    @BindView(R.id.layout_game_head)
    RelativeLayout layoutGameHead;
    @BindView(R.id.layout_topic_head)
    RelativeLayout layoutTopicHead;
    @BindView(R.id.layout_stick)
    RelativeLayout layoutStick;
    @BindView(R.id.layout_circle)
    LinearLayout layoutCircle;
    @BindView(R.id.layout_apply_circle)
    RelativeLayout layoutApplyCircle;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.drag_recycler_view)
    DragContainer dragRecyclerView;
    @BindView(R.id.drag_game)
    DragContainer dragGame;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.layout_send_comment)
    LinearLayout layoutSendComment;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_topic)
    RelativeLayout layoutTopic;
    @BindView(R.id.tv_game_head)
    TextView tvGameHead;
    @BindView(R.id.layout_recommend_circle)
    RelativeLayout layoutRecommendCircle;
    @BindView(R.id.layout_notice_one)
    RelativeLayout layoutNoticeOne;
    @BindView(R.id.layout_notice_two)
    RelativeLayout layoutNoticeTwo;
    @BindView(R.id.friend_name)
    TextView friendName;
    @BindView(R.id.joined_number)
    TextView joinedNumber;
    @BindView(R.id.btn_joined)
    TextView btnJoined;
    @BindView(R.id.tv_topic_head)
    TextView tvTopicHead;
    @BindView(R.id.layout_notice)
    RelativeLayout layoutNotice;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.layout_heads)
    RelativeLayout layoutHeads;
    @BindView(R.id.layout_collection)
    LinearLayout layoutCollection;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.divider_line)
    View dividerLine;
    @BindView(R.id.layout_friends)
    LinearLayout layoutFriends;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.shadows)
    View shadows;
    @BindView(R.id.layout_remark)
    RelativeLayout layoutRemark;

    private Unbinder unbinder;
    /**
     * The most recently decoded game. fetchGameById sets it right before calling loadData, and it
     * stays null until the first successful fetch, which is why handlers such as doAttitude and
     * goGameMore check it first.
     */
    private PBGDGame game;
    /**
     * Read from the launching intent in initData, with -1 when the extra is missing; the fetch,
     * the join, apply and comment requests and every analytics map on this screen use it.
     */
    private long gameId;
    /**
     * Also defaults to -1. loadData replaces it with the game's my_circle_id only while it is
     * below 1, so an id passed in the intent takes precedence over the server value.
     */
    private long circleId;
    private Typeface typeface;

    private RequestOptions glideOption;
    private List<String> heads;

    /**
     * Holds the observers of fetchGameById, sendOpenCircle and sendComment so that onDestroy can
     * dispose them and their callbacks stop touching views after unbinding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private GatherGameCircleAdapter gatherGameCircleAdapter;
    private GatherHotTopicAdapter hotTopicAdapter;
    /**
     * Scratch map shared by the count helpers; each one clears it before adding the id, so every
     * report carries exactly one entry.
     */
    private HashMap<String, String> eventMap;

    /**
     * Set by GameAdapter.getItem whenever the pager builds the tab-0 fragment; it points at the
     * latest instance created.
     */
    private GameRemarkFragment gameRemarkFragment;

    /**
     * Tab titles, in pager order. GameAdapter.getCount returns this array's length, so a new title
     * also needs a matching case in getItem, which otherwise returns null for that position.
     */
    private String[] titles = {
            "想法",
            "精彩视频",
            "全网资讯",
    };

    /**
     * The order matters: views must be bound before fitStatusBar and initData touch them, initData
     * must read gameId and create eventMap before the fetch and countCreate use them, and initView
     * must register its listeners before loadData can fire them.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gather_circle);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        initView();
        initKeyBoard();
        fetchGameById(gameId);
        countCreate();

    }

    /**
     * The five count helpers share one pattern: clear eventMap, store the game id as a string (42
     * becomes "42") and pass the map to JpushStatisticsUtil.count under a fixed event name. Only
     * the event name differs between them.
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


    /**
     * Unregisters from EventBus so no more events reach this instance, unbinds the views and
     * disposes the pending requests held in disposables.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * On API 21 and above the layout extends under a transparent status bar, so the poster header
     * draws behind it; older versions keep the default bar.
     */
    private void fitStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
    }

    /**
     * Delivered on the main thread because every branch touches views or shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Another component asks to reply to a comment. The bottom bar switches from the remark
        // button to the comment input, and the target comment is kept in replyComment for
        // sendComment.
        if (EventType.SHOW_KEYBOARD.equals(event.type)) {
            Log.i("onMessageEvnet", "SHOW_KEYBOARD");
            layoutRemark.setVisibility(View.GONE);
            layoutSendComment.setVisibility(View.VISIBLE);
            replyComment = event.pbgdComment;
            // Focus and the keyboard are requested 300 ms later, after the visibility change has
            // been laid out; the hint is set right away, so it shows the reply target's nickname
            // before the keyboard opens.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputComment.requestFocus();
                    KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                }
            }, 300);
            inputComment.setHint("回复 " + replyComment.creator.nickname + ":");
        } else if (EventType.DO_ATTITUDE_SUCCESS.equals(event.type)
                || EventType.SEND_ATTITUDE_SUCCESS.equals(event.type)) {
            // An attitude was set or changed elsewhere, so the game is fetched again to pick up
            // the new my_attitude, which decides which bottom bar loadData and the app bar
            // listener show.
            fetchGameById(gameId);
        } else if (EventType.CREATE_TOPIC_SUCCESS.equals(event.type)) {
            new CreateTopicSuccessDialog(this).show();
        }
    }


    /**
     * Hooks the panel layout into the keyboard utilities so that the panel and the soft keyboard
     * do not resize the window against each other. No switch view is passed, and the callback only
     * moves focus back to the input when the keyboard replaces the panel.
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
        // Keeps the keyboard closed when the activity opens; it appears only through the explicit
        // showKeyboard call in onMessageEvent or a tap on the input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The analytics event is counted before any check, so taps by logged-out users and taps before
     * the game has loaded are counted too. A logged-out user gets the login dialog, and a null
     * game makes the tap do nothing more.
     */
    @OnClick(R.id.btn_remark)
    void doAttitude() {
        countAttitude();
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (game != null) {
                // A user who already holds an attitude goes straight to the remark dialog: Red
                // passes 2 and Blue passes 1 as its third argument. Any other value, including
                // null and Nil, opens the dialog for choosing an attitude first.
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


    /**
     * Reached both by the button and by dragging past the end of the hot-topic list. circleId here
     * is either the intent value or the fallback that loadData copied from my_circle_id.
     */
    @OnClick(R.id.btn_more_topic)
    void goTopicMore() {
        JpushStatisticsUtil.event(this, "hot_topic_more");
        MobclickAgent.onEvent(this, "hot_topic_more");
        Intent intent = new Intent(this, HotTopicMoreActivity.class);
        intent.putExtra("extra_game_id", gameId);
        intent.putExtra("extra_game_circle_id", circleId);
        startActivity(intent);
    }

    /**
     * Reached both by the button and by dragging past the end of the recommended-games list. The
     * analytics events fire before the guard, so they are recorded even when there is no
     * recommended collection to open.
     */
    @OnClick(R.id.btn_more_game)
    void goGameMore() {
        JpushStatisticsUtil.event(this, "gamecircle_more");
        MobclickAgent.onEvent(this, "gamecircle_more");
        if (game == null || game.recommend_circles == null || game.recommend_circles.id == null) {
            return;
        }

        Intent intent = new Intent(this, GameCategoryMoreActivity.class);
        intent.putExtra("extra_game_topic_id", game.recommend_circles.id.longValue());
        intent.putExtra("extra_game_topic_title", game.recommend_circles.name);

        startActivity(intent);
    }

    /**
     * Page timing starts here and stops in onPause with both analytics libraries.
     */
    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("GatherCircleDetailActivity");
        MobclickAgent.onResume(this);          //统计时长


        JAnalyticsInterface.onPageStart(this, "GatherCircleDetailActivity");
        // REFRESH_FOOTER_ALLLOADED is a static field shared by every ClassicsFooter, so this
        // screen sets its text only while it is in the foreground and onPause blanks it again.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "暂时没有更多看法";

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GatherCircleDetailActivity");
        MobclickAgent.onPause(this);

        JAnalyticsInterface.onPageEnd(this, "GatherCircleDetailActivity");
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
    }

    /**
     * Runs in onCreate after binding, so the bound views exist. Besides sizing views and reading
     * the intent, it builds both horizontal lists and registers the refresh listener.
     */
    private void initData() {
        eventMap = new HashMap<String, String>();
        // Banner height is derived from the screen width minus 60 fixed units and split across two
        // banners, scaled by the 0.4601227 aspect factor. With a width of 1080: (1080 - 60) / 2 =
        // 510, and 510 * 0.4601227 is about 234.66, cast down to 234.
        noticeHeigth = (int) ((ScreenUtils.getScreenBounds(this)[0] - 40 - 10 - 10) / 2 * 0.4601227f);
        // The poster height is 0.688 of the screen width; with a width of 1080 that is 743.04,
        // stored as 743.
        posterHeight = (int) (ScreenUtils.getScreenBounds(this)[0] * 0.688f);

        // Both LayoutParams objects are edited in place during onCreate, before the first layout
        // pass, so the new heights apply without a setLayoutParams call.
        RelativeLayout.LayoutParams noticesLayoutParams = (RelativeLayout.LayoutParams) notices.getLayoutParams();
        noticesLayoutParams.height = noticeHeigth;

        FrameLayout.LayoutParams posterLayoutParams = (FrameLayout.LayoutParams) bgPoster.getLayoutParams();
        posterLayoutParams.height = posterHeight;

        glideOption = new RequestOptions()
                .placeholder(R.drawable.img_head_max)
                .error(R.drawable.img_head_max);
        // Stores the second bound as screenHeight. initView works with its own local variable of
        // the same name and does not change this field.
        screenHeight = ScreenUtils.getScreenBounds(this)[1];
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");

        // Both ids fall back to -1 when the extra is missing; circleId can be filled in later by
        // loadData.
        if (getIntent() != null) {
            gameId = getIntent().getLongExtra("extra_game_id", -1L);
            circleId = getIntent().getLongExtra("extra_game_circle_id", -1L);
        }

        // The hot-topic adapter receives gameId here, so the intent must be read first.
        hotTopicAdapter = new GatherHotTopicAdapter(this, gameId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvTopic.setLayoutManager(linearLayoutManager);
        rvTopic.setAdapter(hotTopicAdapter);

        gatherGameCircleAdapter = new GatherGameCircleAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvGame.setLayoutManager(linearLayoutManager);
        // A transparent horizontal divider drawable sets the gap between game cards.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_h_10_trans));
        rvGame.addItemDecoration(itemDecoration);
        rvGame.setAdapter(gatherGameCircleAdapter);
        refreshLayout.setOnRefreshListener(this);
    }


    private int screenHeight;


    /**
     * Sets up the listeners that decide which bottom bar is visible: keyboard show and hide,
     * drag-to-more on both lists, the app bar offset, and the join and leave buttons. Both bottom
     * bars start hidden.
     */
    private void initView() {


        refreshLayout.setEnableLoadMore(false);
        int screenHeight = 0;
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        // On API 19 and above getRealSize includes any navigation bar area, so the height is the
        // full physical display; older versions report only the usable size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 可能有虚拟按键的情况
            display.getRealSize(outPoint);
        } else {
            display.getSize(outPoint);
        }
        screenHeight = outPoint.y;
        // vpHeight is the full display height minus 146 dp. At 3x density 146 dp is 438 px, so a
        // 1920 px display gives 1482.
        vpHeight = screenHeight - ScreenUtils.dipToPx(this, 146);
        layoutRemark.setVisibility(View.GONE);
        layoutSendComment.setVisibility(View.GONE);
        addOnSoftKeyBoardVisibleListener();
        // The keyboard listener only moves the comment input; the keyboard height itself comes
        // from addOnSoftKeyBoardVisibleListener, called just above.
        KeyBordListener.setListener(this, new KeyBordListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // The bottom margin uses the keyboardHeight field measured by the global-layout
                // listener, not the height argument, so the input sits directly above the measured
                // keyboard.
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
                // When the keyboard closes, the comment bar stays only for a user whose
                // my_attitude is set and not Nil; otherwise it is hidden again. This branch reads
                // game, so it expects the first fetch to have finished.
                if (game.my_attitude == null || PBGDCommAttitudeType.PBGDCommAttitudeType_Nil.equals(game.my_attitude)) {
                    layoutSendComment.setVisibility(View.GONE);
                } else {
                    layoutSendComment.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pulling past the end of either horizontal list opens the same page as its "more" button.
        dragRecyclerView.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goTopicMore();
            }
        });

        dragGame.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goGameMore();
            }
        });

        // Called on every scroll of the app bar. The offset is zero or negative, so every
        // comparison uses its absolute value.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int maxScroll = appBarLayout.getTotalScrollRange();
                // The compact title appears once the header has scrolled more than 136 dp; at 3x
                // density that is 408 px.
                if (Math.abs(verticalOffset) > ScreenUtils.dipToPx(GatherCircleDetailActivity.this, 136)) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
                // Until the app bar has scrolled half its range, both bottom bars are hidden and
                // the pager has no bottom margin. With a total range of 800 px that holds for
                // offsets up to 399 px.
                if (Math.abs(verticalOffset) < Math.abs((appBarLayout.getTotalScrollRange() / 2))) {
                    layoutRemark.setVisibility(View.GONE);
                    layoutSendComment.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vpContent.getLayoutParams();
                    // Editing the margin in place without setLayoutParams relies on the next
                    // layout pass to apply it; the same pattern appears in the page-change
                    // listener.
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    // Past halfway, a user with a Red or Blue attitude sees the comment bar, and
                    // anyone else sees the remark button; the pager keeps 64 dp free at the bottom
                    // for whichever bar shows.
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
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vpContent.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(GatherCircleDetailActivity.this, 64));
                }

            }
        });
        // Leaving the circle asks for confirmation in ExitDialog first, then sends join value 0
        // through doJoin; btnJoined is disabled while that request runs.
        btnJoined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    ExitDialog dialog = new ExitDialog(GatherCircleDetailActivity.this);
                    dialog.show();
                    dialog.setOnExitListener(new ExitDialog.OnExitListener() {
                        @Override
                        public void onExit() {
                            GatherCircleDetailActivity.this.doJoin(0L, btnJoined);
                        }
                    });
                } else {
                    new LoginDialog(GatherCircleDetailActivity.this, GatherCircleDetailActivity.this).show();
                }
            }
        });
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted on every tap, including taps by logged-out users who only get the login
                // dialog.
                countJoin();
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // Joining (1) needs no confirmation. btnJoin is passed here, so the
                    // visible btnJoin stays unclickable while the request runs.
                    GatherCircleDetailActivity.this.doJoin(1L, btnJoin);
                } else {
                    new LoginDialog(GatherCircleDetailActivity.this, GatherCircleDetailActivity.this).show();
                }
            }
        });

    }


    /**
     * Fills the applied-users row shown while the circle is not yet open. Called from loadData and
     * after a successful apply request; a null argument leaves the row untouched.
     */
    private void initApplyHeads(PBCircleLatest circle_latests) {
        if (circle_latests == null) {
            return;
        }
        if (circle_latests != null) {
            applyNum.setText(circle_latests.total.longValue() + " 人已申请");
        }
        // Old avatars are cleared first, so repeated loads replace the row instead of adding to
        // it.
        layoutApplyHeads.removeAllViews();
        if (circle_latests.avatars == null) {
            return;
        }
        // At most five avatars are shown, whatever the list size.
        for (int i = 0; i < circle_latests.avatars.size(); i++) {
            if (i >= 5) {
                break;
            }
            CircleImageView circleImageView = new CircleImageView(this);
            circleImageView.setBorderColor(Color.WHITE);
            circleImageView.setBorderWidth(ScreenUtils.dipToPx(this, 1));
            layoutApplyHeads.addView(circleImageView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circleImageView.getLayoutParams();
            Glide.with(this).load(circle_latests.avatars.get(i)).apply(glideOption).into(circleImageView);
            params.width = ScreenUtils.dipToPx(this, 30);
            params.height = ScreenUtils.dipToPx(this, 30);
            // Each 30 dp avatar is shifted 14 dp further right than the previous one, so they
            // overlap; the fifth (i = 4) starts at 56 dp and the row spans 86 dp.
            params.leftMargin = ScreenUtils.dipToPx(this, 14 * i);
            circleImageView.setLayoutParams(params);
        }

    }


    private boolean hasMeasure;
    private int vpHeight;
    private int maxDiff = 0;

    private int maxDiff1 = 0;
    public int keyboardHeight = 0;
    boolean keyboardWasShown = false;

    ViewTreeObserver.OnGlobalLayoutListener softKeyBoardLayoutListener = null;

    /**
     * Measures the keyboard height once. A global-layout listener compares the window's visible
     * frame with the decor view height on every layout and stores the height the first time the
     * keyboard appears.
     */
    public void addOnSoftKeyBoardVisibleListener() {
        // Once a height is known, calling this again returns early instead of adding a second
        // listener.
        if (keyboardHeight > 0) {
            // we already determined the keyboard height
            return;
        }

        final View decorView = getWindow().getDecorView();

        softKeyBoardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect displayFrame = new Rect();
                decorView.getWindowVisibleDisplayFrame(displayFrame);
                int visibleHeight = displayFrame.bottom - displayFrame.top;
                int windowHeight = decorView.getHeight();
                // The keyboard counts as open when less than 80% of the window is visible. With a
                // 1920 px window and 1100 px visible the ratio is about 0.573, so it is open.
                double visibleRatio = (double) visibleHeight / windowHeight;
                boolean showKeyBoard = (visibleRatio < 0.80) ? true : false;


                int statusBarHeight = 0;
                try {
                    // The status bar height is read by reflection from the platform's internal
                    // dimen class; if any step throws, the exception is printed and the height
                    // stays 0.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getApplicationContext().getResources()
                            .getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The height is recorded only on the change from hidden to shown. Continuing the
                // example with a 72 px status bar: 1920 - 1100 - 72 = 748.
                if (showKeyBoard && showKeyBoard != keyboardWasShown) {
                    keyboardHeight = windowHeight - visibleHeight - statusBarHeight;

                }

                // Remembering the last state is what lets the check above react only to a change.
                keyboardWasShown = showKeyBoard;
            }

        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(softKeyBoardLayoutListener);
    }


    int[] screenLocation = new int[2];
    int[] windowLocation = new int[2];
    int[] viewLocation = new int[2];

    /**
     * Fills the joined-members row on the same layout as initApplyHeads: at most five 30 dp
     * avatars, 14 dp apart, with the old ones removed first. A null list leaves the row empty.
     */
    private void loadCircleHead(List<String> avatars) {

        layoutHeads.removeAllViews();
        if (avatars == null) {
            return;
        }
        for (int i = 0; i < avatars.size(); i++) {
            if (i >= 5) {
                break;
            }
            CircleImageView circleImageView = new CircleImageView(this);

            circleImageView.setBorderColor(Color.WHITE);
            circleImageView.setBorderWidth(ScreenUtils.dipToPx(this, 1));
            layoutHeads.addView(circleImageView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circleImageView.getLayoutParams();
            Glide.with(this).load(avatars.get(i)).apply(glideOption).into(circleImageView);
            params.width = ScreenUtils.dipToPx(this, 30);
            params.height = ScreenUtils.dipToPx(this, 30);
            params.leftMargin = ScreenUtils.dipToPx(this, 14 * i);
            circleImageView.setLayoutParams(params);
        }

    }

    private boolean canSeeBottom = false;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private ArrayList<String> avatars = new ArrayList<>();

    /**
     * Rebuilds every header section from one game. It also reads the game field, so it expects
     * fetchGameById to have stored the same object in game first.
     */
    private void loadData(PBGDGame pbgdGame) {
        bgPoster.setImageURI(Constant.DOMAIN + pbgdGame.avatar);
        circleName.setText(pbgdGame.name);
        circleAbout.setText(pbgdGame.brief);
        if (pbgdGame.game_circle_notices != null && pbgdGame.game_circle_notices.size() > 0) {
            layoutNotice.setVisibility(View.VISIBLE);
            // The JSON string is captured once here. The banner handler parses it on click, so a
            // malformed string only fails when the banner is tapped.
            String biz_extra_json_str = pbgdGame.game_circle_notices.get(0).biz_extra_json_str;
            layoutNoticeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JpushStatisticsUtil.event(GatherCircleDetailActivity.this, "notice_banner");
                    MobclickAgent.onEvent(GatherCircleDetailActivity.this, "notice_banner");
                    try {
                        // The "type" key picks the target: ExternalLink opens a web view at the
                        // redirect domain plus "content"; NormalCircle opens a game detail page
                        // and CollectionCircle another instance of this screen, both with
                        // "content" as the game id; CircleTopic uses "game_id" and "content" for a
                        // topic page. Any other type does nothing.
                        JSONObject jsonObject = new JSONObject(biz_extra_json_str);
                        if ("ExternalLink".equals(jsonObject.getString("type"))) {
                            Intent intent = new Intent(GatherCircleDetailActivity.this, WebViewActivity.class);
                            intent.putExtra("web_title", pbgdGame.game_circle_notices.get(0).title);
                            intent.putExtra("extra_source_link", Constant.REDIRECT_DOMAIN + jsonObject.getString("content"));
                            startActivity(intent);
                        } else if ("NormalCircle".equals(jsonObject.getString("type"))) {
                            Intent intent = new Intent(GatherCircleDetailActivity.this, GameDetailActivity.class);
                            // Long.valueOf throws NumberFormatException for non-numeric content;
                            // the catch below takes it along with JSON errors, so a bad banner
                            // does nothing beyond the printed stack trace.
                            intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("content")));
                            startActivity(intent);
                        } else if ("CollectionCircle".equals(jsonObject.getString("type"))) {
                            Intent intent = new Intent(GatherCircleDetailActivity.this, GatherCircleDetailActivity.class);
                            intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("content")));
                            startActivity(intent);
                        } else if ("CircleTopic".equals(jsonObject.getString("type"))) {
                            Intent intent = new Intent(GatherCircleDetailActivity.this, TopicDetailActivity.class);
                            intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("game_id")));
                            intent.putExtra("extra_circle_topic_id", Long.valueOf(jsonObject.getString("content")));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Only sizes 1 and 2 fill the banner views. With one notice the second banner is
            // hidden, and the second click handler is attached only when there are two.
            if (pbgdGame.game_circle_notices.size() == 1) {
                layoutNoticeOne.setVisibility(View.VISIBLE);
                layoutNoticeTwo.setVisibility(View.GONE);
                noticeOneImage.setImageURI(Constant.DOMAIN + pbgdGame.game_circle_notices.get(0).cover);
                noticeOneTitle.setText(pbgdGame.game_circle_notices.get(0).title);
                noticeOneLabel.setText(pbgdGame.game_circle_notices.get(0).label);
            } else if (pbgdGame.game_circle_notices.size() == 2) {
                layoutNoticeOne.setVisibility(View.VISIBLE);
                layoutNoticeTwo.setVisibility(View.VISIBLE);
                noticeOneImage.setImageURI(Constant.DOMAIN + pbgdGame.game_circle_notices.get(0).cover);
                noticeTwoImage.setImageURI(Constant.DOMAIN + pbgdGame.game_circle_notices.get(1).cover);

                noticeOneTitle.setText(pbgdGame.game_circle_notices.get(0).title);
                noticeOneLabel.setText(pbgdGame.game_circle_notices.get(0).label);

                noticeTwoTitle.setText(pbgdGame.game_circle_notices.get(1).title);
                noticeTwoLabel.setText(pbgdGame.game_circle_notices.get(1).label);

                String biz_extra_json_str1 = pbgdGame.game_circle_notices.get(1).biz_extra_json_str;
                layoutNoticeTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JpushStatisticsUtil.event(GatherCircleDetailActivity.this, "notice_banner");
                        MobclickAgent.onEvent(GatherCircleDetailActivity.this, "notice_banner");
                        try {
                            JSONObject jsonObject = new JSONObject(biz_extra_json_str1);
                            if ("ExternalLink".equals(jsonObject.getString("type"))) {
                                Intent intent = new Intent(GatherCircleDetailActivity.this, WebViewActivity.class);
                                intent.putExtra("web_title", pbgdGame.game_circle_notices.get(1).title);
                                intent.putExtra("extra_source_link", Constant.REDIRECT_DOMAIN + jsonObject.getString("content"));
                                startActivity(intent);
                            } else if ("NormalCircle".equals(jsonObject.getString("type"))) {
                                Intent intent = new Intent(GatherCircleDetailActivity.this, GameDetailActivity.class);
                                intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("content")));
                                startActivity(intent);
                            } else if ("CollectionCircle".equals(jsonObject.getString("type"))) {
                                Intent intent = new Intent(GatherCircleDetailActivity.this, GatherCircleDetailActivity.class);
                                intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("content")));
                                startActivity(intent);
                            } else if ("CircleTopic".equals(jsonObject.getString("type"))) {
                                Intent intent = new Intent(GatherCircleDetailActivity.this, TopicDetailActivity.class);
                                intent.putExtra("extra_game_id", Long.valueOf(jsonObject.getString("game_id")));
                                intent.putExtra("extra_circle_topic_id", Long.valueOf(jsonObject.getString("content")));
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } else {
            layoutNotice.setVisibility(View.GONE);
        }
        // The recommended section is hidden unless every level down to the games list exists and
        // the list is non-empty.
        if (pbgdGame.recommend_circles == null || pbgdGame.recommend_circles.slides == null || pbgdGame.recommend_circles.slides.games == null || pbgdGame.recommend_circles.slides.games.size() <= 0) {
            layoutRecommendCircle.setVisibility(View.GONE);
        } else {
            tvGameHead.setText(pbgdGame.recommend_circles.name);
            layoutRecommendCircle.setVisibility(View.VISIBLE);
            gatherGameCircleAdapter.setData(pbgdGame.recommend_circles.slides.games);
        }
        // Collapses is_requested to 0 or 1 for applyCircle: null, 0 and negatives become 0, and
        // any positive value becomes 1.
        if (game.is_requested == null) {
            isRequested = 0;
        } else if (game.is_requested > 0) {
            isRequested = 1;
        } else {
            isRequested = 0;
        }

        // A circleId from the intent (1 or more) is kept; only the default -1 or another value
        // below 1 is replaced by the server's my_circle_id, when the server sends one.
        if (this.circleId < 1 && pbgdGame.my_circle_id != null) {
            circleId = pbgdGame.my_circle_id;
        }

        // open_circle equal to 1 shows the open-circle sections (members, topics); any other
        // value, including null, shows the apply section instead.
        if (pbgdGame.open_circle != null && 1 == pbgdGame.open_circle) {
            layoutCircle.setVisibility(View.VISIBLE);
            layoutApplyCircle.setVisibility(View.GONE);
            layoutTopic.setVisibility(View.VISIBLE);
            if (game.circle_latests != null && game.circle_latests.focus_name != null && game.circle_latests.focus_name.size() > 0) {
                friendName.setText(game.circle_latests.focus_name.get(0));
                layoutFriends.setVisibility(View.VISIBLE);
            } else {
                layoutFriends.setVisibility(View.GONE);
            }
            if (game.circle_latests != null) {
                loadCircleHead(game.circle_latests.avatars);
                // heads keeps the avatar list of the last load.
                heads = game.circle_latests.avatars;
            }
            if (game.circle_latests != null) {
                joinedNumber.setText(game.circle_latests.total + " 人已加入");
                // joins seeds the local member counter that doJoin adjusts after each join or
                // leave, so the label can change without a new fetch.
                joins = game.circle_latests.total.intValue();
            } else {
                joinedNumber.setText("0" + " 人已加入");
                joins = 0;
            }
            if (game.circle_topics != null && game.circle_topics.size() > 0) {
                dragRecyclerView.setVisibility(View.VISIBLE);
                // The topic adapter receives my_circle_id and the cover along with the topics;
                // with no topics the draggable list is hidden.
                hotTopicAdapter.setData(game.circle_topics, game.my_circle_id);
            } else {
                dragRecyclerView.setVisibility(View.GONE);
            }
            hotTopicAdapter.setCover(game.cover);
        } else {
            layoutCircle.setVisibility(View.GONE);
            layoutTopic.setVisibility(View.GONE);
            layoutApplyCircle.setVisibility(View.VISIBLE);
            // Here only exactly 1 counts as requested, unlike the isRequested mapping above, which
            // treats any positive value that way.
            if (new Long(1).equals(game.is_requested)) {
                layoutApplying.setVisibility(View.GONE);
                layoutApplayed.setVisibility(View.VISIBLE);
                initApplyHeads(game.circle_latests);
                btnApplyCircle.setText("已申请开通");
            } else {
                layoutApplying.setVisibility(View.VISIBLE);
                layoutApplayed.setVisibility(View.GONE);
                btnApplyCircle.setText("申请开通圈子");
            }
        }


        String about = "游戏简介：" + pbgdGame.brief;
        Spannable spannable = new SpannableString(about);
        ForegroundColorSpan white = new ForegroundColorSpan(Color.WHITE);
        spannable.setSpan(white, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        StringBuffer stringBuffer_types = new StringBuffer();
        for (int i = 0; i < pbgdGame.types.size(); i++) {
            if (i != pbgdGame.types.size() - 1) {
                stringBuffer_types.append(pbgdGame.types.get(i).name + "/");
            } else {
                stringBuffer_types.append(pbgdGame.types.get(i).name);
            }
        }


        title.setText(pbgdGame.name);


        // The first load hides both bottom bars and sets the flag; from the second load on
        // (refresh or attitude change) the bar is chosen from my_attitude as in the app bar
        // listener.
        if (canSeeBottom) {
            if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(pbgdGame.my_attitude) ||
                    PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(pbgdGame.my_attitude)) {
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


        StringBuffer stringBuffer_languages = new StringBuffer();
        stringBuffer_languages.append("支持");
        for (int i = 0; i < pbgdGame.game_languages.size(); i++) {
            if (i != pbgdGame.game_languages.size() - 1) {
                stringBuffer_languages.append(pbgdGame.game_languages.get(i) + "/");
            } else {
                stringBuffer_languages.append(pbgdGame.game_languages.get(i));
            }
        }

        // Only is_joined equal to 1 shows the joined state. hasJoined records the result, but the
        // buttons themselves are switched by doJoin after later changes.
        if (new Long(1).equals(pbgdGame.is_joined)) {
            btnJoin.setVisibility(View.GONE);
            btnJoined.setVisibility(View.VISIBLE);
            hasJoined = true;
        } else {
            btnJoin.setVisibility(View.VISIBLE);
            btnJoined.setVisibility(View.GONE);
            hasJoined = false;
        }


        // The cover image, blurred, serves as the header background behind the poster.
        VideoUtils.showUrlBlur(bgBlur, Constant.DOMAIN + pbgdGame.cover, 20, 20);
        title.setText(pbgdGame.name);
        // A new adapter is created on every load, so the tab fragments are rebuilt with the latest
        // game data after each refresh.
        vpContent.setAdapter(new GameAdapter(getSupportFragmentManager(), pbgdGame));
        layoutEmpty.setVisibility(View.GONE);

        // A limit of 2 keeps both neighbours of any page alive, so all three tabs stay in memory.
        vpContent.setOffscreenPageLimit(2);
        tab.setViewPager(vpContent);
        tab.setCurrentTab(0);

        // The previous listener is removed before a new one is added, so repeated loads do not
        // stack listeners. On the first load it is still null.
        vpContent.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 keeps 64 dp at the bottom for the remark or comment bar; tabs 1 and 2
                // remove that margin and each record an analytics event when selected.
                if (position == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vpContent.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(GatherCircleDetailActivity.this, 64));
                } else if (position == 1) {
                    MobclickAgent.onEvent(GatherCircleDetailActivity.this, "yxq_xqjcsp");
                    JAnalyticsInterface.onEvent(GatherCircleDetailActivity.this, new CountEvent("yxq_xqjcsp"));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vpContent.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(GatherCircleDetailActivity.this, 0));
                } else if (position == 2) {

                    MobclickAgent.onEvent(GatherCircleDetailActivity.this, "yxq_xqqwzx");
                    JAnalyticsInterface.onEvent(GatherCircleDetailActivity.this, new CountEvent("yxq_xqqwzx"));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vpContent.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(GatherCircleDetailActivity.this, 0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpContent.addOnPageChangeListener(pageChangeListener);

    }


    /**
     * Toggles the request to open the circle: isRequested 0 sends operation 1, and 1 sends
     * operation 2. A logged-out user gets the login dialog, but the analytics count is taken first
     * either way.
     */
    @OnClick(R.id.btn_apply_circle)
    void applyCircle() {
        countApply();
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            if (isRequested == 0) {
                sendOpenCircle(gameId, 1L);
            } else if (isRequested == 1) {
                sendOpenCircle(gameId, 2L);
            }
        } else {
            new LoginDialog(this, this).show();
        }


    }


    /**
     * Reads game.brief directly, so it may only be called once a game has loaded.
     */
    void showAboutDialog() {
        new GameAboutDialog(this, game.brief).show();
    }

    /**
     * Loads the game record and hands it to loadData. Called from onCreate, onRefresh and the
     * attitude-success events.
     */
    private void fetchGameById(Long gameId) {

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                // The refresh spinner is stopped on success and on error; an error code other than
                // Err_Nil only stops the spinner and leaves the screen as it was.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // extention_data holds the encoded response; a null response or a null
                        // game returns quietly, keeping the previous data on screen.
                        PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        if (resp.game == null) {
                            return;
                        }

                        // game must be stored before loadData, which reads the field as well as
                        // its argument.
                        game = resp.game;
                        loadData(resp.game);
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
                // A network or stream error shows a short failure toast; the current header is
                // left as it is.
                Toast.makeText(GatherCircleDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, disposableObserver);
    }

    /**
     * Request state used by applyCircle: 0 means not yet requested and 1 means requested. It is
     * set by loadData and flipped by sendOpenCircle on success.
     */
    private long isRequested = 0;

    /**
     * operation 1 files the request and 2 withdraws it. On Err_Nil, isRequested and the button
     * text change first, then the response's circle_latests refresh the applicant avatars.
     */
    private void sendOpenCircle(Long gameId, Long operation) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("sendOpenCircle", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {

                    // The Long operation is unboxed for the comparison with an int literal, so 1L
                    // matches 1.
                    if (operation == (1)) {
                        isRequested = 1;
                        btnApplyCircle.setText("已申请开通");
                    } else if (operation == (2)) {
                        isRequested = 0;
                        btnApplyCircle.setText("申请开通圈子");
                    }
                    // Because the state change above happens before decoding, a null response or a
                    // decode error still leaves isRequested and the button text updated, only
                    // without the layout switch.
                    try {
                        PBDoSendOpenCircleResp resp = PBDoSendOpenCircleResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }

                        if (operation == (1)) {
                            layoutApplying.setVisibility(View.GONE);
                            layoutApplayed.setVisibility(View.VISIBLE);

                            initApplyHeads(resp.circle_latests);
                        } else {
                            layoutApplying.setVisibility(View.VISIBLE);
                            layoutApplayed.setVisibility(View.GONE);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so isRequested and the button keep their previous state.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().sendOpenCircle(gameId, operation, disposableObserver);
    }

    @OnClick(R.id.btn_share)
    void share() {
        // Records the share in both analytics libraries and through countShare; the dialog
        // receives the current game, which may still be null before the first fetch.
        MobclickAgent.onEvent(this, "yxq_xqfx");
        JAnalyticsInterface.onEvent(this, new CountEvent("yxq_xqfx"));
        new ShareGameDetailDialog(this, this, game).show();
        countShare();
    }

    /**
     * Banner height computed in initData from the screen width.
     */
    private int noticeHeigth;

    /**
     * The comment being replied to. It is set by the SHOW_KEYBOARD event and cleared after a
     * successful send, so the next comment is top-level again.
     */
    private PBGDComment replyComment;

    private int posterHeight;

    /**
     * Posts the input text as a comment on the game, either top-level or as a reply to
     * replyComment, with the user's attitude as its color.
     */
    @OnClick(R.id.btn_send_comment)
    void sendComment() {
        // Empty input shows a prompt and sends nothing; whitespace-only text passes this check.
        if (TextUtils.isEmpty(inputComment.getEditableText().toString())) {
            Toast.makeText(this, "请先填写评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("sendComment", "code =" + payload.head.error_code);
                // On success the input and hint are reset, the keyboard and panel are closed, and
                // SEND_GAME_COMMENT_SUCCESS is posted so that subscribers, such as the comment
                // tab, can reload.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Toast.makeText(GatherCircleDetailActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    inputComment.setText("");
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    replyComment = null;
                    inputComment.setHint("快来说点什么吧～");
                    inputComment.setText("");
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.SEND_GAME_COMMENT_SUCCESS;
                    EventBus.getDefault().post(msgEvent);
                } else if (payload.head.error_code == PBErr.Err_ParamInvalid) {
                    Toast.makeText(GatherCircleDetailActivity.this, "评论中含有不合适的词语,请三思", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(GatherCircleDetailActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);

        PBGDComment.Builder builder = new PBGDComment.Builder();
        builder.content(inputComment.getEditableText().toString());
        if (game != null) {
            // The comment carries my_attitude as its color; with a null game the color is left
            // unset.
            builder.color(game.my_attitude);
        }
        if (replyComment != null) {
            builder.reply_to(replyComment);
        }
        if (replyComment != null) {
            // A reply also passes the target comment's id and its author's user_id; a top-level
            // comment passes 0 in those positions. The other two numeric arguments are always 0
            // and the list is always empty here.
            ProtocolHttp.getInstance().doAttitudeComment(gameId, builder.build(), 0L, replyComment.id, 0L, replyComment.creator.user_id, new ArrayList<String>(), disposableObserver);
        } else {
            ProtocolHttp.getInstance().doAttitudeComment(gameId, builder.build(), 0L, 0L, 0L, 0L, new ArrayList<String>(), disposableObserver);
        }

    }

    private boolean hasJoined;

    /**
     * join is 1 to join and 0 to leave. The tapped button stays unclickable until onNext, onError
     * or onComplete runs, which prevents duplicate requests.
     */
    private void doJoin(Long join, View view) {
        view.setClickable(false);
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                view.setClickable(true);
                Log.i("doJoin", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoJoinCircleResp pbDoJoinCircleResp = PBDoJoinCircleResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Leaving shows the join button again and lowers the local counter;
                        // joining does the reverse. Both redraw the member avatars from the
                        // response's circle_latests.
                        if (join.equals(0L)) {
                            btnJoin.setVisibility(View.VISIBLE);
                            btnJoined.setVisibility(View.GONE);
                            joins--;

                            // The counter never goes below 0: joins of 0 followed by a leave
                            // becomes -1, which is reset to 0, and the label shows "0".
                            if (joins <= 0) {
                                joins = 0;

                                joinedNumber.setText("0" + " 人已加入");
                            } else {
                                joinedNumber.setText(joins + " 人已加入");
                            }
                            loadCircleHead(pbDoJoinCircleResp.circle_latests.avatars);
                        } else if (join.equals(1L)) {
                            btnJoin.setVisibility(View.GONE);
                            btnJoined.setVisibility(View.VISIBLE);
                            joins++;
                            if (joins <= 0) {
                                joins = 0;

                                joinedNumber.setText("0" + " 人已加入");
                            } else {
                                joinedNumber.setText(joins + " 人已加入");
                            }
                            loadCircleHead(pbDoJoinCircleResp.circle_latests.avatars);
                        }
                        // JOIN_GAME_CIRCLE is posted after either a join or a leave, so other
                        // screens can refresh their membership state.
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
        // Uses game.id and my_circle_id from the loaded game rather than gameId and circleId, so
        // the buttons are expected only after a fetch has set game.
        Log.i("doJoin", "my_circle_id =" + game.my_circle_id);
        ProtocolHttp.getInstance().doJoinCircle(game.id, game.my_circle_id, join, disposableObserver);
    }

    /**
     * Local member count, seeded by loadData from circle_latests.total and adjusted by doJoin.
     */
    private int joins;


    /**
     * Builds the three tab fragments from the game passed in; loadData creates a new instance on
     * each load.
     */
    private class GameAdapter extends SmartFragmentStatePagerAdapter {

        private PBGDGame game;

        public GameAdapter(FragmentManager supportFragmentManager, PBGDGame pbgdGame) {
            super(supportFragmentManager);
            this.game = pbgdGame;
        }

        /**
         * Tab 0 gets the remark fragment for gameId and keeps a reference to it, tab 1 the game's
         * video topics, and tab 2 its scores from other platforms. Positions outside 0 to 2 return
         * null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    gameRemarkFragment = GameRemarkFragment.newInstance(gameId);
                    return gameRemarkFragment;
                case 1:
                    return GameSplendidFragment.newInstance(game.video_topics.topics);
                case 2:
                    return OtherPlatformFragment.newInstance(game.scores);
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Tied to titles, so the pager always shows three tabs.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * setNoMoreData(false) resets the footer's no-more flag. The posted REFRESH_GAME_CIRCLE_MOMENT
     * event lets subscribed tabs reload their own lists while the header is fetched again here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        MsgEvent msgEvent = new MsgEvent();
        refreshlayout.setNoMoreData(false);
        msgEvent.type = EventType.REFRESH_GAME_CIRCLE_MOMENT;
        EventBus.getDefault().post(msgEvent);
        fetchGameById(gameId);
    }

    /**
     * Looks up the platform's navigation_bar_height dimen by name and returns it in pixels. If the
     * name is not found, the identifier is 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private int getNavigationBarHeight() {//获取底部导航栏高度
        Resources resources = getApplicationContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        Log.v("dbw", "Navi height:" + height);
        return height;
    }

}
