/*
 * Hosts the app's main screen: a four-tab bottom bar over one content frame whose pages are
 * swapped by hiding and showing fragments, plus start-up work done once per creation. onCreate
 * fixes the server domains, registers for connectivity broadcasts and EventBus messages, starts
 * push registration, adds the game page, builds the tabs, then routes any notification extras and
 * starts token, cleanup and version checks. Tab clicks, notification routing and EventBus messages
 * all end in the same pair of calls: setSelectTab for the tab icons and changeFragment for the
 * page, which share currentFragment as the page now shown. Server replies arrive through observers
 * kept in one CompositeDisposable, and the shared Handler holds delayed tab switches; onDestroy
 * clears both along with the registrations.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.EnableReceiveNormalMsgHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.fragment.ActivityFragment;
import com.welleto.promotion.v2.fragment.GameFragment;
import com.welleto.promotion.v2.fragment.MineFragment;
import com.welleto.promotion.v2.fragment.SysMessageFragment;
import com.welleto.promotion.v2.fragment.VideoFragment;
import com.welleto.promotion.v2.fragment.WelfareFragment;
import com.welleto.promotion.v2.net.NetworkReceiver;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.DevivceType;
import com.welleto.promotion.v2.pb.passport.PBPushBinder;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBRespFetchVersion;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventResp;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.util.OSUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.UpdateApp;
import com.welleto.promotion.v2.view.DataGenerator;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.TokenExpireDialog;
import com.welleto.promotion.v2.view.WelfareOnlineDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Every server call made here adds its DisposableObserver to this set, so onDestroy can
     * dispose them all and no reply callback runs against a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final String TAG_VIDEO_FRAGMENT = "video_fragment";
    private final String TAG_ACTIVITY_FRAGMENT = "activity_fragment";
    private final String TAG_MINE_FRAGMENT = "mine_fragment";

    @BindView(R.id.bottom_bar)
    TabLayout bottomBar;
    @BindView(R.id.imag_contribute)
    ImageView imagContribute;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    private Fragment[] mFragmensts;
    /**
     * Static, so the value outlives one HomeActivity instance and can be read through
     * getCurretFragmentIndex without a reference to the screen; 0 matches the game page that
     * initFragment commits first.
     */
    private static int currentFragmentIndex = 0;
    private Fragment currentFragment;
    private VideoFragment videoFragment;
    private GameFragment gameFragment;
    private WelfareFragment welfareFragment;
    private ActivityFragment activityFragment;
    private MineFragment mineFragment;
    private SysMessageFragment sysMessageFragment;
    /**
     * Public and static so other code can see whether the contribute button is open; onCreate sets
     * it true, a CLOSE_BTN_CONTRIBUTE message sets it false, and while false a tap on the button
     * reopens it instead of starting the video picker.
     */
    public static boolean btnContributeOpen;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private Unbinder unbinder;
    private NetworkReceiver networkReceiver;
    private DownloadManager downloadManager;
    private long downloadId;
    private boolean isLogin = true;
    private PreferencesWrapper preferencesWrapper;
    /**
     * Delayed tab switches from notification routing are posted here so that onDestroy can drop
     * any still pending with removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_home_new);
        // Runs before anything else in this screen reads the Constant domains, so every later
        // request sees a usable base address.
        initDomain();
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        unbinder = ButterKnife.bind(this);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        setTransparentStatusBar();
        // Each new screen starts with the contribute button open, whatever a previous instance
        // left in the static field.
        btnContributeOpen = true;
        preferencesWrapper = new PreferencesWrapper();
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy; the receiver only gets connectivity changes
        // while this screen exists.
        registerReceiver(networkReceiver, intentFilter);
        // Registers onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // The HMS push connection is made only on EMUI devices; once connected it requests a push
        // token and turns on normal message delivery, and both results are only logged.
        if(OSUtil.isEMUI()){
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    Log.i("EMUI",  "push connect ,"+rst);
                    HMSAgent.Push.getToken(new GetTokenHandler() {
                        @Override
                        public void onResult(int i) {
                            Log.i("getToken" ,"rst = "+i);
                        }
                    });
                    HMSAgent.Push.enableReceiveNormalMsg(true, new EnableReceiveNormalMsgHandler() {
                        @Override
                        public void onResult(int rst) {
                            Log.i("enableReceiveNormalMsg", "rst = "+rst);
                        }
                    });
                }
            });
        }
        // Runs on every device, independent of the EMUI branch above.
        pushInit();

        if (videoFragment == null) {
            videoFragment = VideoFragment.newInstance();
        }

        if (activityFragment == null) {
            activityFragment = ActivityFragment.newInstance();
        }

        if (gameFragment == null) {
            gameFragment = GameFragment.newInstance();
        }

        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
        }

        if (welfareFragment == null) {
            welfareFragment = WelfareFragment.newInstance();
        }

        if(sysMessageFragment==null){
            sysMessageFragment = SysMessageFragment.newInstance();
        }
        mFragmensts = DataGenerator.getFragments("TabLayout Tab");
        // Must run before initTabView, because a tab selection calls changeFragment, which hides
        // currentFragment and so needs the game page already set as current.
        initFragment();
        // The listener is attached before the four tabs are added, and TabLayout selects the first
        // tab added to an empty bar, so the tab 0 handler runs once here and switches to the game
        // page already shown.
        initTabView();

        // A launch intent carrying extra_click_notify equal to 2 opens the mine page (index 3) at
        // once; only the page changes here, the tab icons are left as they are.
        if(getIntent()!=null&&getIntent().getIntExtra("extra_click_notify",-1)==2){
            changeFragment(3);
        }
        // Reads the notification extras of the launch intent and may switch pages or open another
        // screen.
        initExtra();

        // The token check is made only when a user is stored as signed in; with no user there is
        // no token to test.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null){
            checkAccessToken();
        }
        imagContribute.setVisibility(View.GONE);
        // Runs before checkAppVersion, so APKs left in the download folder from earlier runs are
        // deleted before a new update may be saved into the same folder.
        cleanDownload();
        checkAppVersion();
    }

    private void initDomain(){
        // A domain is replaced with its default when it is empty or lacks "http"; for example a
        // value of "api.example" with no scheme fails the contains test and is overwritten, while
        // any value holding "http" anywhere is kept unchanged.
        if(TextUtils.isEmpty(Constant.DOMAIN)||!Constant.DOMAIN.contains("http")){
            Constant.DOMAIN = "https://api.service.example";
        }
        if(TextUtils.isEmpty(Constant.SHARE_DOMAIN)||!Constant.SHARE_DOMAIN.contains("http")){
            Constant.SHARE_DOMAIN = "https://share.service.example";
        }
        if(TextUtils.isEmpty(Constant.WEB_DOMAIN)||!Constant.WEB_DOMAIN.contains("http")){
            Constant.WEB_DOMAIN = "https://www.service.example";
        }
        if(TextUtils.isEmpty(Constant.REDIRECT_DOMAIN)||!Constant.REDIRECT_DOMAIN.contains("http")){
            Constant.REDIRECT_DOMAIN = "https://www.service.example/to/";
        }
    }


    protected void setTransparentStatusBar() {
        // Below API 21 nothing changes. From API 21 the layout extends under a transparent status
        // bar; from API 23 the light-status-bar flag is added as well, which gives the bar dark
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initTabView() {
        // Tab positions map to pages as changeFragment numbers them: 0 game, 1 welfare, 2 system
        // messages, 3 mine.
        bottomBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 3 send analytics events, each to both Umeng and JAnalytics;
                // positions 1 and 2 just switch pages.
                if(tab.getPosition()==0){
                    MobclickAgent.onEvent(HomeActivity.this, "11_videobutton");
                    JAnalyticsInterface.onEvent(HomeActivity.this, new CountEvent("11_videobutton"));
                }else if(tab.getPosition()==2){

                }else if(tab.getPosition()==1){

                }else if(tab.getPosition()==3){
                    MobclickAgent.onEvent(HomeActivity.this, "13_mybutton");
                    JAnalyticsInterface.onEvent(HomeActivity.this, new CountEvent("13_mybutton"));
                    // With no signed-in user the mine page is not opened: the login dialog shows
                    // and the method returns before changeFragment and setSelectTab.
                    if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
                        showLoginDialog();
                        return;
                    }
                }
                changeFragment(tab.getPosition());
                setSelectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab repeats the page switch without analytics; the mine tab still
                // needs a signed-in user.
                if(tab.getPosition() == 3 && UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
                    showLoginDialog();
                    return;
                }
                changeFragment(tab.getPosition());
                setSelectTab(tab.getPosition());
            }
        });
        // Four tabs are built; the custom view for each comes from DataGenerator.getTabView, and
        // setSelectTab later finds its image and text inside it by id.
        for (int i = 0; i<4;i++){
            TabLayout.Tab tab = bottomBar.newTab().setCustomView(DataGenerator.getTabView(this, i));
            bottomBar.addTab(tab);
        }
    }

    private void showLoginDialog(){
        // The screen is passed both as context and as the click listener, so the dialog's clicks
        // reach onClick, which is empty.
        LoginDialog dialog = new LoginDialog(this,this);
        dialog.show();
    }

    private void showGetTicketTip(){
    }

    /**
     * Routes a notification tap by its type extra, mostly only when the mode extra is "native";
     * every long extra defaults to -1 when absent, and unknown types fall through without any
     * action.
     */
    private void initExtra(){
        Intent intent = getIntent();
        if(intent!=null){
            String mode = intent.getStringExtra("notifaction_extra_mode");
            String type = intent.getStringExtra("notifaction_extra_type");
            long msgId = intent.getLongExtra("notifaction_extra_sys_msg_id",-1);
            long eventId = intent.getLongExtra("notifaction_extra_gevent_id",-1);
            long award_status = intent.getLongExtra("notifaction_extra_award_status",-1);
            long award_id = intent.getLongExtra("notifaction_extra_award_id",-1);
            long game_id = intent.getLongExtra("notifaction_extra_game_id",-1);
            long comment_id = intent.getLongExtra("notifaction_extra_to_comment_id",-1);
            long circle_id = intent.getLongExtra("notifaction_extra_game_circle_id",-1);
            long topic_id = intent.getLongExtra("notifaction_extra_circle_topic_id",-1);
            String topicTitle = intent.getStringExtra("notifaction_extra_circle_topic_title");
            String awardLimit = intent.getStringExtra("notifaction_extra_award_limit");
            String circle_type = intent.getStringExtra("notifaction_extra_circle_type");
            // The label event_id is followed by no value; eventId itself is not printed.
            Log.i("initExtra" ,"extra_mode = "+mode +",extra_type="+type+",msg_id ="+
                    msgId+",event_id,award_status ="+award_status+
                    ",award_id="+award_id+"circle_id ="+circle_id+",game_id = "+game_id+"topicId="+topic_id);
            // A "notice" in web mode opens the message detail screen with its id; in native mode
            // the system messages tab is selected after 1500 ms through the shared Handler.
            if("notice".equals(type)){
                if("web".equals(mode)){
                    Intent msgIntent = new Intent(HomeActivity.this, SystemMessageDetailActivity.class);
                    msgIntent.putExtra("extra_pbsys_message_id", msgId);
                    startActivity(msgIntent);
                }else if("native".equals(mode)){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setSelectTab(2);
                            changeFragment(2);
                        }
                    }, 1500);
                }
            }else if ("homepage".equals(type)) {
            } else if("eventdetail".equals(type)){
                if("native".equals(mode)){
                    // Fetches the event by eventId and opens its detail screen only when the reply
                    // head is Err_Nil and the decoded response holds an event; a decode
                    // IOException is printed and a network error is dropped.
                    DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                        @Override
                        public void onNext(Payload payload) {
                            Log.i("fetchsystembyid" ,"errcode = "+payload.head.error_code);
                            if(payload.head.error_code == PBErr.Err_Nil){
                                try {
                                    PBFetchGameEventResp eventResp = PBFetchGameEventResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                    if(eventResp!=null&&eventResp.event!=null){
                                        Intent acIntent = new Intent(getApplicationContext(), ActivityDetailActivity.class);
                                        acIntent.putExtra("extra_game_event_id", eventResp.event.id);
                                        startActivity(acIntent);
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
                    // Added before the request starts, so disposing the set in onDestroy also
                    // cancels a reply still in flight.
                    disposables.add(observer);
                    ProtocolHttp.getInstance().fetchGameEventById(eventId,observer);
                }
            } else if("myvideos".equals(type)){
                if("native".equals(mode)){
                    setSelectTab(3);
                    changeFragment(3);
                }
            } else if ("lotterydetail".equals(type)) {
                if("native".equals(mode)){
                    // award_status 2 opens a draw screen and 3 opens a draw notice screen; any
                    // other value, including the -1 default, opens nothing. awardLimit "2" picks
                    // the limited variant of each, so status 3 with limit "2" opens
                    // LimitedLuckDrawNoticeActivity with the award id.
                    if(award_status == 2){
                        Intent intent1;
                        if("2".equals(awardLimit)){
                            intent1 = new Intent(this,LimitedTopicDrawActivity.class);
                        } else {
                             intent1 = new Intent(this,LuckDrawActivity.class);
                        }
                        intent1.putExtra("extra_award_id", award_id);
                        startActivity(intent1);
                    }else if(award_status == 3){
                        Intent intent1;
                        if("2".equals(awardLimit)){
                            intent1 = new Intent(this,LimitedLuckDrawNoticeActivity.class);
                        } else {
                            intent1 = new Intent(this,LuckDrawNoticeActivity.class);
                        }
                        intent1.putExtra("extra_award_id", award_id);
                        startActivity(intent1);
                    }
                }
            } else if ("lotterylist".equals(type)) {
                // Unlike most types, lotterylist switches to the welfare page whatever the mode
                // is.
                setSelectTab(1);
                changeFragment(1);
                // This local Handler shadows the field, so its callback is not among those cleared
                // in onDestroy; 1500 ms after the switch it posts CHANGE_WELFARE_ORDER_TAB on the
                // EventBus.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MsgEvent event = new MsgEvent();
                        event.type = EventType.CHANGE_WELFARE_ORDER_TAB;
                        EventBus.getDefault().post(event);
                    }
                }, 1500);
            } else if ("gamedb_home".equals(type)) {

            } else if ("gamedb_detail".equals(type)) {//圈子详情列表
                if("native".equals(mode)){
                    Intent intent1;
                    // circle_type "2" opens the gather circle screen and anything else, including
                    // null, opens the game detail screen; both receive the same game and circle
                    // ids.
                    if("2".equals(circle_type)){
                         intent1 = new Intent(this,GatherCircleDetailActivity.class);
                    } else {
                         intent1 = new Intent(this,GameDetailActivity.class);
                    }

                    intent1.putExtra("extra_game_id",game_id);
                    intent1.putExtra("extra_game_circle_id",circle_id);

                    startActivity(intent1);
                }

            } else if ("gamedb_mine".equals(type)) {
                if("native".equals(mode)){
                    // Same switch to the system messages tab as for a native notice, but after
                    // only 300 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setSelectTab(2);
                            changeFragment(2);
                        }
                    }, 300);
                }
            } else if("moment_detail".equals(type)){
                if("native".equals(mode)){
                    Intent intent1 = new Intent(this,TopicCommentDetailActivity.class);
                    intent1.putExtra("extra_game_id",game_id);
                    intent1.putExtra("extra_topic_comment_id",comment_id);
                    startActivity(intent1);
                }
            }else if("circle_topic_detail".equals(type)){
                if("native".equals(mode)){
                    Intent intent1 = new Intent(this,TopicDetailActivity.class);
                    intent1.putExtra("extra_game_id",game_id);
                    intent1.putExtra("extra_circle_topic_id",topic_id);
                    startActivity(intent1);
                }
            }else if("topic_game_list".equals(type)){
                if("native".equals(mode)){
                    Intent intent1 = new Intent(this, GameCategoryMoreActivity.class);
                    intent1.putExtra("extra_game_topic_id",topic_id);
                    intent1.putExtra("extra_game_topic_title",topicTitle);
                    startActivity(intent1);
                }
            }else if("signup".equals(type)){
                if("native".equals(mode)){
                    setSelectTab(1);
                    changeFragment(1);
                    // As in the lotterylist case, a local Handler posts SIGNUP_CLICK 1500 ms after
                    // the welfare page is shown.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MsgEvent event = new MsgEvent();
                            event.type = EventType.SIGNUP_CLICK;
                            EventBus.getDefault().post(event);
                        }
                    }, 1500);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for both analytics services starts here and ends in onPause, under the same
        // page name.
        MobclickAgent.onPageStart("HomeActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "HomeActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeActivity");
        MobclickAgent.onPause(this);
        JAnalyticsInterface.onPageEnd(this, "HomeActivity");
    }

    private void onTabItemSelected(int position) {
    }

    private void showWelfareOnlineDialog(){
        boolean isWelfareOnline = preferencesWrapper.getBooleanValue(OSUtil.packageName(HomeActivity.this), true);
        if(isWelfareOnline){
            WelfareOnlineDialog welfareOnlineDialog = new WelfareOnlineDialog(this);
            welfareOnlineDialog.setOnClickListener(new WelfareOnlineDialog.OnClickListener() {
                @Override
                public void OnGoWelfare() {
                    // The dialog's go-to-welfare action makes the same tab and page switch as a
                    // welfare tab tap.
                    setSelectTab(1);
                    changeFragment(1);
                }
            });
            welfareOnlineDialog.show();
            preferencesWrapper.setBooleanValueAndCommit(OSUtil.packageName(HomeActivity.this),false);
        }
    }

    private void initFragment() {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // A screen recreated after a configuration change or restored gets back the pages it
        // showed; they are removed at once, so that only the new game page shows, as the tab bar
        // has it.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.content_view) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.content_view, gameFragment);
        currentFragment = gameFragment;
        transaction.commitNow();
    }

    /**
     * Updates only the custom tab views, bold with the pressed icon for index and normal for the
     * rest; it does not change TabLayout's own selection. The icon arrays are indexed by tab
     * position, so they need at least one entry per tab.
     */
    private void setSelectTab(int index){
        for (int i = 0 ,l = bottomBar.getTabCount(); i<l;i++){
            View tabView = bottomBar.getTabAt(i).getCustomView();
            ImageView tabImage = (ImageView) tabView.findViewById(R.id.tab_content_image);
            TextView tabText = (TextView) tabView.findViewById(R.id.tab_content_text);
            if(i == index){
                tabImage.setImageResource(DataGenerator.mTabResPressed[i]);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                tabImage.setImageResource(DataGenerator.mTabRes[i]);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Indexes 0 to 3 map to the game, welfare, system message and mine pages; any other id adds
     * nothing to the transaction but still updates currentFragmentIndex. Each page is added the
     * first time it is shown and later only shown again, so its state survives between switches.
     */
    private void changeFragment(int id) {

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Finishes earlier queued transactions first, so isAdded below reflects every page already
        // placed.
        manager.executePendingTransactions();
        currentFragmentIndex = id;
        if (id == 0) {
            if (!gameFragment.isAdded()) {
                // When id names the page already shown, hide and then show on the same fragment
                // leave it visible, so a repeated switch is harmless.
                transaction.hide(currentFragment);
                transaction.add(R.id.content_view, gameFragment);
            } else {
                transaction.hide(currentFragment).show(gameFragment);
            }
            currentFragment = gameFragment;

        } else if (id == 1) {
            if (!welfareFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.content_view, welfareFragment);
            } else {
                transaction.hide(currentFragment);
                transaction.show(welfareFragment);
            }
            currentFragment = welfareFragment;
        } else if(id==2){
            if (!sysMessageFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.content_view, sysMessageFragment);
            } else {
                transaction.hide(currentFragment);
                transaction.show(sysMessageFragment);
            }
            currentFragment = sysMessageFragment;
        } else if (id == 3) {//mine
            if (!mineFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.content_view, mineFragment);
            } else {
                transaction.hide(currentFragment).show(mineFragment);
            }
            currentFragment = mineFragment;
        }

        // Commits at once so the next call sees the new state, and allows state loss so a switch
        // after state is saved does not throw.
        transaction.commitNowAllowingStateLoss();
    }
    /**
     * Returns the last index passed to changeFragment, including one from outside 0 to 3.
     */
    public static int getCurretFragmentIndex() {
        return currentFragmentIndex;
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.imag_contribute)
    void addVideo() {
        // While the button is closed, a tap only reopens it by restoring the open icon and flag;
        // the picker opens on the next tap.
        if (btnContributeOpen) {
            if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
                showLoginDialog();
            }else{
                // RxPermissions emits true only when both storage permissions are granted; with
                // either refused the picker does not open.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    return;
                                }
                                Intent intent = new Intent(HomeActivity.this, VideoSelectorActivity.class);
                                intent.putExtra("extra_is_home",1);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_slide_in_bootom, R.anim.activity_static);
                            }
                        });
            }
        } else {
            imagContribute.setImageResource(R.drawable.home_icon_contribute_open);
            btnContributeOpen = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msg) {
        // After a logout the screen returns to the game page, which needs no signed-in user.
        if (EventType.LOGOUT.equals(msg.type)) {
            setSelectTab(0);
            changeFragment(0);
        } else if (EventType.CLOSE_BTN_CONTRIBUTE.equals(msg.type)) {
            btnContributeOpen = false;
            imagContribute.setImageResource(R.drawable.home_icon_contribute_close);
        }else if(EventType.START_DOWNLOAD_AD.equals(msg.type)){
            // The message content is taken as the APK download URL.
            downloadApk(msg.content);
        }else if(EventType.NOTIFY_CONTRIBUTE.equals(msg.type)){
            setSelectTab(3);
            changeFragment(3);
            // The mine page is switched in first, then CHANGE_CONTRIBUTE goes out on the EventBus.
            MsgEvent mEvent = new MsgEvent();
            mEvent.type = EventType.CHANGE_CONTRIBUTE;
            EventBus.getDefault().post(mEvent);
        }else if(EventType.GAME_TAB.equals(msg.type)){
            setSelectTab(0);
            changeFragment(0);
        } else if(EventType.SEND_TOPIC_COMMENT.equals(msg.type)){
            // Only messages that report a ticket reach showGetTicketTip.
            if(msg.containTicket){
                showGetTicketTip();
            }
        } else if(EventType.CHANGE_WELFARE_ORDER.equals(msg.type)){
            setSelectTab(1);
            changeFragment(1);
            MsgEvent mEvent = new MsgEvent();
            mEvent.type = EventType.CHANGE_WELFARE_ORDER_TAB;
            EventBus.getDefault().post(mEvent);
        } else if(EventType.SIGNUP.equals(msg.type)){
            setSelectTab(1);
            changeFragment(1);
            MsgEvent mEvent = new MsgEvent();
            mEvent.type = EventType.SIGNUP_CLICK;
            EventBus.getDefault().post(mEvent);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending delayed tab switches are dropped first so none of them runs against a destroyed
        // screen.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        // Pairs with the registrations made in onCreate; each runs once per instance.
        unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void downloadApk(final String url) {
        Log.i("downloadApk" ,"url = "+url);
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Nothing is downloaded unless both storage permissions were granted.
                        if(aBoolean){
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            File apkDir = new File(Constant.DOWNLOAD_APK_DIR);
                            // mkdir creates only the last folder of the path, so it succeeds only
                            // when the parent folder already exists.
                            if (!apkDir.exists()) {
                                apkDir.mkdir();
                            }
                            // The current time in milliseconds names each file, so two downloads
                            // started in different milliseconds never share a name.
                            String name = System.currentTimeMillis() + ".apk";
                            File apkPath = new File(apkDir.getAbsolutePath(),name);
                            request.setDestinationInExternalFilesDir(APP.getAppContext(), apkDir.getAbsolutePath(), name);
                            Log.i("downloadApk","apkPath="+apkPath.getAbsolutePath());
                            // DownloadManager keeps only the last destination set, so the file URI
                            // under Constant.DOWNLOAD_APK_DIR set here takes the place of the one
                            // set two lines above.
                            request.setDestinationUri(Uri.fromFile(apkPath));
                            request.allowScanningByMediaScanner();
                            request.setTitle(name);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setMimeType("application/vnd.android.package-archive");
                            // Only the id of the latest enqueued download is kept.
                            downloadId = downloadManager.enqueue(request);
                        }
                    }
                });
    }

    /**
     * Only the two token error codes act; any other reply, and any network error, leaves the user
     * signed in.
     */
    private void checkAccessToken(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("checkAccessToken","errorcode = "+payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_AccessTokenInvalid
                        || payload.head.error_code == PBErr.Err_AccessTokenExpired){
                    // The stored user is deleted before the dialog shows, so the next check for a
                    // signed-in user already sees none.
                    UserInfoModel.getInstance().delete();
                    TokenExpireDialog tokenExpireDialog = new TokenExpireDialog(HomeActivity.this,HomeActivity.this);
                    tokenExpireDialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().checkAccessToken(observer);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Requests the signed-in user's profile and decodes it only when the head carries Err_Nil; a
     * decode IOException is printed and errors are dropped.
     */
    private void fetchInfo(){

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        Log.i("UserActivity","fetchInfo code = "+ payload.head.error_code
                                +",request id= "+payload.head.request_id);
                        PBRespFetchUserProfile resp = PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(resp!=null&& resp.profile!=null){
                            if(!TextUtils.isEmpty(Constant.DOMAIN)){
                            }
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
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchUserProfile(observer);
    }


    /**
     * Sends the push initialisation request; a reply with Err_Nil is only logged.
     */
    private void pushInit(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    Log.i("HomeActivity","推送初始化成功");
                }
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().pushInit(observer);
    }

    /**
     * Deletes the files in the download folder of the external cache, the folder updateApp saves
     * update APKs into. Nothing happens when there is no external cache, or when the folder is
     * missing or empty.
     */
    public void cleanDownload(){
        if(getExternalCacheDir()!=null){
            File file = new File(getExternalCacheDir().getPath()+"/download/");
            if(file.exists()&& file.isDirectory()&&file.listFiles()!=null
                    &&file.listFiles().length>0){
                for(File downloadedFile : file.listFiles()){
                    if(downloadedFile.exists()){
                        // delete removes files and empty folders only; a subfolder that holds
                        // files stays.
                        downloadedFile.delete();
                    }
                }
            }
        }
    }

    void checkAppVersion(){
        PBPushBinder.Builder builder = new PBPushBinder.Builder();
        // The request carries the push registration id and the common Android device type.
        builder.binder_id(APP.getmPushAgent().getRegistrationId());
        builder.device_type(DevivceType.Type_Android_Common);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("checkVersion","id = "+payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchVersion respFetchVersion = PBRespFetchVersion.ADAPTER.decode(payload.extention_data.toByteArray());
                        // has_new is a boxed Boolean, so the null test comes before unboxing; only
                        // a true value leads to the update prompt.
                        if(respFetchVersion.has_new!=null&&respFetchVersion.has_new){
                            String url = respFetchVersion.download_url;
                            String versionName = respFetchVersion.version;
                            String apkLog = respFetchVersion.apk_log;
                            Log.i("NewVersion","url = "+url +"，version ="+versionName);
                            updateApp(url,versionName,apkLog);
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
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchVersion(builder.build(),observer);
    }


    private void updateApp(final String url , final String versionName , final String apkLog){
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The save path is built and the dialog shown even when the permission
                        // result is false, since aBoolean is never read.
                        File cacheDir = getExternalCacheDir();
                        // The MD5 of the URL names the file, so the same download URL always maps
                        // to the same APK path in the download folder.
                        String encodedUrl = MD5.getMD5Str(url);
                        Log.i("updateApp","url = "+encodedUrl);
                        String savePath = cacheDir.getPath()+"/download/"+encodedUrl+".apk";
                        // The current time in milliseconds goes into the query string, so each
                        // request URL differs even for the same APK, while the save path stays
                        // fixed for that URL.
                        UpdateApp.getInstance(HomeActivity.this).showDownloadDialog(url+"?"+System.currentTimeMillis(),savePath,versionName,apkLog);
                    }
                });
    }
}
