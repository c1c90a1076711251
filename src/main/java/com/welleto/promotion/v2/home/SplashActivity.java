/*
 * Shows a launch screen that either runs a three-page first-launch guide or jumps to HomeActivity
 * after a short delay, and starts network work alongside. onCreate reads notification routing
 * extras from the launching intent, binds the views, requests domain settings from the server,
 * connects Huawei push on EMUI devices and registers the device when no device id is stored.
 * PreferencesWrapper holds the guide flag, the device id and the cached domains, and fetchDomain
 * writes the domains into static Constant fields, which initDomain fills with defaults when empty.
 * Each network observer is added to one CompositeDisposable. Whichever way the user leaves,
 * intoHome forwards the saved extras to HomeActivity and finishes this activity.
 */
package com.welleto.promotion.v2.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.EnableReceiveNormalMsgHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBReqSaveDeviceUnionId;
import com.welleto.promotion.v2.pb.passport.PBRespSaveDeviceUnionId;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.util.OSUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplashActivity extends BaseActivity {

    /**
     * Pages the guide ImageViews into the pager. Views are added to and removed from the ViewPager
     * passed in, which onCreate sets to the same pager the adapter is attached to, so that pager
     * and container are one view.
     */
    class GuideViewPagerAdapter extends PagerAdapter {

        private List<ImageView> imageList;
        private ViewPager viewPager;


        public GuideViewPagerAdapter(List<ImageView> imageList, ViewPager viewPager) {

            this.imageList = imageList;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // Reads the activity's mImageList rather than imageList; onCreate passes that same
            // list in, so with the three guide images the pager has three pages.
            return mImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            // The modulo keeps the index inside the list, e.g. position 4 with three images gives
            // index 1.
            final ImageView imageView = imageList.get(position % imageList.size());

            // The same ImageView is reused for its index, so destroyItem must remove it before it
            // can be added again, because a view can have only one parent.
            viewPager.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            viewPager.removeView(imageList.get(position % imageList.size()));
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its ImageView itself, so an identity check is enough.
            return view == o;
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the delayed home jump; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler();

    private PreferencesWrapper preferencesWrapper;
    @BindView(R.id.guide_pager)
    ViewPager guidePager;

    @BindView(R.id.btn_skip)
    TextView btnSkip;

    @BindView(R.id.layout_dot)
    LinearLayout layoutDot;
    @BindView(R.id.btn_into_home)
    TextView btnIntoHome;

    private List<ImageView> mImageList;
    private Unbinder unbinder;

    /**
     * -1 means absent. intoHome forwards an id only when it is above zero, so 0 also counts as
     * absent.
     */
    private long msg_id = -1;
    private long event_id = -1;
    private long award_id = -1;
    private long game_id = -1;
    private long circle_id = -1;
    private long tocomment_id = -1;
    private long award_status = -1;
    private long topic_id = -1;//话题跳转id

    /**
     * Raw routing strings from the notification intent; intoHome forwards them unchanged, even
     * when null.
     */
    private String extra_type;
    private String extra_mode;
    private String limit;
    private String circle_type;
    /**
     * The empty default lets intoHome skip the title; a null from getStringExtra in initExtra
     * fails the same isEmpty check.
     */
    private String topic_title = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Extras are read before any path that can call intoHome, which forwards them.
        initExtra();
        // Binding after setContentView fills guidePager, btnSkip, layoutDot and btnIntoHome and
        // wires both buttons to intoHome; every use of those fields below depends on this order.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();

        // fetchDomain reads the saved hash from preferencesWrapper, so the wrapper must exist
        // first; nothing below waits for the fetch result.
        preferencesWrapper = new PreferencesWrapper();
        fetchDomain();

        //华为初始化
        if (OSUtil.isEMUI()) {
            // Once HMSAgent reports a connect result, a push token request and enabling normal
            // messages follow; all three results are only logged, whatever rst is.
            HMSAgent.connect(this, new ConnectHandler() {

                @Override
                public void onConnect(int rst) {

                    Log.i("EMUI", "push connect ," + rst);

                    HMSAgent.Push.getToken(new GetTokenHandler() {

                        @Override
                        public void onResult(int rst) {

                            Log.i("getToken", "rst = " + rst);

                        }
                    });


                    HMSAgent.Push.enableReceiveNormalMsg(true, new EnableReceiveNormalMsgHandler() {
                        @Override
                        public void onResult(int rst) {

                            Log.i("enableReceiveNormalMsg", "rst = " + rst);
                        }
                    });

                }
            });
        }

        // The guide flag is keyed by the package name and defaults to true, so a fresh install
        // shows the guide.
        boolean isFirstShowGuide = preferencesWrapper.getBooleanValue(OSUtil.packageName(this), true);
        // A stored device_id of 0, the default, means the device has not been registered yet.
        if (preferencesWrapper.getLongValue("device_id", 0) == 0) {
            registerDevice();
        }
        // Hidden until the last guide page is selected.
        btnIntoHome.setVisibility(View.GONE);

        new RxPermissions(this);

        // The guide path posts no automatic jump; the user leaves through btnSkip or btnIntoHome,
        // both bound to intoHome.
        if (isFirstShowGuide) {
            initGuideData();

            guidePager.setAdapter(new GuideViewPagerAdapter(mImageList, guidePager));//设置适配器
            guidePager.setCurrentItem(0);

            //监听ViewPager 上面的点

            guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {


                }

                // Enables only the dot at the selected index, so the enabled state of bg_dot marks
                // the current page. The visibility settings depend only on i, so repeating them
                // for each dot gives the same result.
                @Override
                public void onPageSelected(int i) {
                    for (int j = 0; j < layoutDot.getChildCount(); j++) {
                        if (j == i) {

                            layoutDot.getChildAt(j).setEnabled(true);
                        } else {
                            layoutDot.getChildAt(j).setEnabled(false);
                        }

                        // Index 2 is the third and last guide page: swiping to it shows
                        // btnIntoHome and hides skip and the dots, and swiping back restores them.
                        if (i == 2) {
                            btnIntoHome.setVisibility(View.VISIBLE);

                            btnSkip.setVisibility(View.GONE);
                            layoutDot.setVisibility(View.GONE);
                        } else {

                            btnIntoHome.setVisibility(View.GONE);
                            btnSkip.setVisibility(View.VISIBLE);
                            layoutDot.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {


                }
            });
            // Written as soon as the guide is set up, not when it ends, so the guide shows at most
            // once even if the user leaves midway.
            preferencesWrapper.setBooleanValueAndCommit(OSUtil.packageName(this), false);
        } else {

            // Returning users see no guide controls; the jump runs after 1500 ms and startup is
            // reported at once.
            guidePager.setVisibility(View.GONE);
            btnSkip.setVisibility(View.GONE);
            btnIntoHome.setVisibility(View.GONE);
            //自动跳转
            scheduleHomeJump();
            doReportStartup();
        }
    }


    /**
     * Colors the status bar white through StatusBarUtil. On API 23 and up the light-status-bar
     * flag turns the status bar icons dark so they stay visible on white; setSystemUiVisibility
     * replaces the decor view's whole flag set with this one flag.
     */
    private void fitStatusBar() {

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        // 只有在Android6.0上需要设置，使状态栏字体颜色为深色，底部导航栏和Toolbar颜色不变
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Copies notification routing data out of the intent. Each extra_mode and extra_type pair
     * selects which id extras are read, and everything else keeps its -1 or null default; e.g.
     * mode native with type moment_detail reads only game_id and tocomment_id. Several types share
     * game_id and topic_id, but the types are all distinct, so at most one branch matches.
     */
    private void initExtra() {
        Intent intent = getIntent();
        if (intent != null)
        {
            extra_mode = intent.getStringExtra("notifaction_extra_mode");
            extra_type = intent.getStringExtra("notifaction_extra_type");
            if ("notice".equals(extra_type) && "web".equals(extra_mode))
                msg_id = intent.getLongExtra("notifaction_extra_sys_msg_id",-1);
            if ("native".equals(extra_mode) && "eventdetail".equals(extra_type))
                event_id = intent.getLongExtra("notifaction_extra_gevent_id",-1);
            if ("native".equals(extra_mode) && "lotterydetail".equals(extra_type)) {
                award_id = intent.getLongExtra("notifaction_extra_award_id", -1);
                award_status = intent.getLongExtra("notifaction_extra_award_status", -1);
                limit = intent.getStringExtra("notifaction_extra_award_limit");
            }
            if ("native".equals(extra_mode) && "gamedb_detail".equals(extra_type)) {
                circle_type = intent.getStringExtra("notifaction_extra_circle_type");
                game_id = intent.getLongExtra("notifaction_extra_game_id", -1);
                circle_id = intent.getLongExtra("notifaction_extra_game_circle_id", -1);
            }
            if ("native".equals(extra_mode) && "gamedb_home".equals(extra_type)) {
                game_id = intent.getLongExtra("notifaction_extra_game_id", -1);
                circle_id = intent.getLongExtra("notifaction_extra_game_circle_id", -1);
            }

            if ("native".equals(extra_mode) && "moment_detail".equals(extra_type)) {
                game_id = intent.getLongExtra("notifaction_extra_game_id", -1);
                tocomment_id = intent.getLongExtra("notifaction_extra_to_comment_id", -1);
            }

            if ("native".equals(extra_mode) && "circle_topic_detail".equals(extra_type)) {
                game_id = intent.getLongExtra("notifaction_extra_game_id", -1);
                topic_id = intent.getLongExtra("notifaction_extra_circle_topic_id", -1);
            }

            if ("native".equals(extra_mode) && "topic_game_list".equals(extra_type)) {
                topic_title = intent.getStringExtra("notifaction_extra_circle_topic_title");
                topic_id = intent.getLongExtra("notifaction_extra_circle_topic_id", -1);
            }

            Log.i("initExtra", "extra_mode = " + extra_mode+",extra_type="+extra_type+",msg_id ="+msg_id+",event_id,award_status ="+award_status+",award_id="+award_id+",game_id = "+game_id+",circle_id="+circle_id+"topicid="+topic_id);
        }

    }

    /**
     * Reached from either button and from the delayed jump. String extras are always put, even
     * when null, while ids go in only when above zero, so HomeActivity finds no key rather than
     * -1; award_status is sent only along with a positive award_id. finish() means Back from
     * HomeActivity does not return here.
     */
    @OnClick({R.id.btn_into_home, R.id.btn_skip})
    void intoHome() {
        Intent intent = new Intent(this,HomeActivity.class);
        intent.putExtra("notifaction_extra_type",extra_type);
        intent.putExtra("notifaction_extra_mode",extra_mode);
        intent.putExtra("notifaction_extra_award_limit",limit);
        intent.putExtra("notifaction_extra_circle_type",circle_type);
        if (msg_id > 0)
            intent.putExtra("notifaction_extra_sys_msg_id",msg_id);
        if (event_id > 0)
            intent.putExtra("notifaction_extra_gevent_id",event_id);
        if (award_id > 0)
        {
            intent.putExtra("notifaction_extra_award_id",award_id);
            intent.putExtra("notifaction_extra_award_status",award_status);
        }
        if (game_id > 0)
            intent.putExtra("notifaction_extra_game_id",game_id);
        if (circle_id > 0)
            intent.putExtra("notifaction_extra_game_circle_id",circle_id);
        if (tocomment_id>0)
            intent.putExtra("notifaction_extra_to_comment_id",tocomment_id);
        if (topic_id>0)
            intent.putExtra("notifaction_extra_circle_topic_id",topic_id);
        if (!TextUtils.isEmpty(topic_title))
            intent.putExtra("notifaction_extra_circle_topic_title",topic_title);

        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removing all callbacks with a null token cancels a pending home jump, so a splash that is
     * destroyed early does not start HomeActivity. Unbinding nulls the view fields and click
     * listeners; the null check covers an onCreate that ended before binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Sends the hash saved from the previous reply, or the empty default, and applies domain
     * settings from a successful reply. onError and onComplete both call initDomain, as do most
     * onNext exits.
     */
    private void fetchDomain() {
        String hash = preferencesWrapper.getStringValue("domain_hash_key", "");

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {

                    // A successful reply without extension data leaves the Constant values as they
                    // are and only fills empty ones with defaults.
                    if (payload.extention_data == null) {
                        initDomain();
                        return;
                    }
                    try {
                        // A decode failure throws IOException, which the catch below turns into
                        // default domains.
                        PBFetchDomainResp pbFetchDomainResp = PBFetchDomainResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // A null decode result skips all updates; initDomain then runs only if
                        // onComplete is reached.
                        if (pbFetchDomainResp == null) return;
                        Constant.offical_wechat = pbFetchDomainResp.gm_wechat_id;
                        Log.i("fetchDomain","Constant.offical_wechat = "+Constant.offical_wechat);
                        Constant.offical_acc_wechat = pbFetchDomainResp.gm_acc_wechat_id;
                        Constant.AWARD_RULE_URL = pbFetchDomainResp.lottery_rule;
                        Constant.LOGIN_TITLE = pbFetchDomainResp.txt_login_title;
                        // Without a domain block, the domains come from values cached by an
                        // earlier reply, each with a built-in default; otherwise the reply's four
                        // domains are applied and cached for later launches.
                        if (null == pbFetchDomainResp.domain) {

                            Constant.DOMAIN = preferencesWrapper.getStringValue("res_domain_key", "https://res.app.example");
                            Constant.SHARE_DOMAIN = preferencesWrapper.getStringValue("share_domain_key", "https://share.app.example");
                            Constant.WEB_DOMAIN = preferencesWrapper.getStringValue("web_domain_key", "https://www.app.example");
                            Constant.REDIRECT_DOMAIN = preferencesWrapper.getStringValue("redirect_domain_key", "https://www.app.example/to/");

                        } else
                        {
                            Constant.DOMAIN = pbFetchDomainResp.domain.res;
                            Constant.SHARE_DOMAIN = pbFetchDomainResp.domain.share;
                            Constant.WEB_DOMAIN = pbFetchDomainResp.domain.web;
                            Constant.REDIRECT_DOMAIN = pbFetchDomainResp.domain.redirect;
                            preferencesWrapper.setStringValueAndCommit("res_domain_key", pbFetchDomainResp.domain.res);
                            preferencesWrapper.setStringValueAndCommit("share_domain_key", pbFetchDomainResp.domain.share);
                            preferencesWrapper.setStringValueAndCommit("web_domain_key", pbFetchDomainResp.domain.web);
                            preferencesWrapper.setStringValueAndCommit("redirect_domain_key", pbFetchDomainResp.domain.redirect);
                            Log.i("fetchDomain","domain2 = "+Constant.DOMAIN);

                        }

                        // The new hash is stored even when the domain block was absent, and it is
                        // sent on the next fetch.
                        preferencesWrapper.setStringValueAndCommit("domain_hash_key", pbFetchDomainResp.hash);
                        initDomain();

                    } catch (IOException e) {
                        e.printStackTrace();
                        initDomain();

                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                initDomain();

            }

            @Override
            public void onComplete() {
                // initDomain only fills empty values, so running it again after onNext changes
                // nothing.
                initDomain();

            }
        };
        disposables.add(observer);

        ProtocolHttp.getInstance().fetchDomain(hash, observer);
    }

    /**
     * Fills each of the four Constant domains with a built-in default only when it is null or
     * empty, leaving values from the server or the cache in place.
     */
    private void initDomain()
    {
        if (TextUtils.isEmpty(Constant.DOMAIN)) Constant.DOMAIN = "https://res.app.example";
        if (TextUtils.isEmpty(Constant.SHARE_DOMAIN)) Constant.SHARE_DOMAIN = "https://share.app.example";
        if (TextUtils.isEmpty(Constant.WEB_DOMAIN)) Constant.WEB_DOMAIN = "https://www.app.example";
        if (TextUtils.isEmpty(Constant.REDIRECT_DOMAIN)) Constant.REDIRECT_DOMAIN = "https://www.app.example/to/";
    }

    /**
     * Used on the path without the guide, so returning users see the splash for 1500 ms.
     */
    @SuppressLint("CheckResult")
    void scheduleHomeJump() {
        // The Handler is bound to the main thread's looper, as the activity is made on that thread,
        // so intoHome runs on the UI thread. onDestroy removes the jump.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                intoHome();
                finish();
            }
        }, 1500);
    }

    /**
     * Builds one ImageView and one 20x20 px dot per guide image in the same order, so dot j
     * matches pager page j; with three images these are indexes 0 to 2, which is why
     * onPageSelected treats index 2 as the last page. Dots after the first get a 20 px left
     * margin.
     */
    private void initGuideData() {
        //创建要显示的图片集
        int[] imgResIds = new int[]{
                R.drawable.guide_one,
                R.drawable.guide_two,
                R.drawable.guide_three
        };
        mImageList = new ArrayList<>();

        //初始化图片
        for (int i = 0; i < imgResIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imgResIds[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //设置图片要显示的内容
            mImageList.add(imageView);

            //初始化小圆点
            View dot = new View(this);
            //设置小圆点的背景
            dot.setBackgroundResource(R.drawable.bg_dot);
            //设置不可用
            dot.setEnabled(false);

            LinearLayout.LayoutParams dotLayout = new LinearLayout.LayoutParams(20, 20);

            //设置和前一个小圆点的距离， 第0个圆点不用设置
            if (i != 0) {
                dotLayout.leftMargin = 20;
            }
            //将小圆点加入到线性布局中
            layoutDot.addView(dot, dotLayout);
            // Runs on each pass, re-enabling dot 0 after every add; after the loop only dot 0 is
            // enabled.
            layoutDot.getChildAt(0).setEnabled(true);
        }
    }

    /**
     * Sends brand, model, OS release, manufacturer and a language-country tag to the server. On
     * success it stores the returned device_id, which later launches check to skip this call, sets
     * the push alias and reports startup; failures are only logged, so device_id stays 0 and the
     * next launch tries again.
     */
    void registerDevice() {
        Log.i("save", "111");

        Locale locale;
        // From API 24 the first entry of the default LocaleList is used, earlier versions use
        // Locale.getDefault. E.g. language en with country US gives en-US, and a locale without a
        // country gives en- with a trailing hyphen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);

        } else {
            locale = Locale.getDefault();
        }

        String lan = locale.getLanguage() + "-" + locale.getCountry();
        PBReqSaveDeviceUnionId.AndroidData.Builder androidData = new PBReqSaveDeviceUnionId.AndroidData.Builder();
        androidData.brand(Build.BRAND);
        androidData.model(Build.MODEL);
        androidData.version(Build.VERSION.RELEASE);
        androidData.manufacturer(Build.MANUFACTURER);
        androidData.lan(lan);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("SplashActivity", "errocode = " + payload.head.error_code);
                Log.i("SplashActivity", "request_id = " + payload.head.request_id);

                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        PBRespSaveDeviceUnionId pbRespSaveDeviceUnionId = PBRespSaveDeviceUnionId.ADAPTER.decode(payload.extention_data.toByteArray());
                        preferencesWrapper.setBooleanValueAndCommit("hasInstall", true);
                        preferencesWrapper.setLongValue("device_id", pbRespSaveDeviceUnionId.device_id);
                        // The alias is the device id as an int string: Xiaomi devices set it
                        // through MiPushClient, other devices except Oppo through JPush with the
                        // same int as the sequence number, and Oppo devices get no alias here.
                        if (OSUtil.isMIUI()) MiPushClient.setAlias(SplashActivity.this, "" + pbRespSaveDeviceUnionId.device_id.intValue(), "" + pbRespSaveDeviceUnionId.device_id.intValue());
                        else if (!OSUtil.isOppo()) JPushInterface.setAlias(SplashActivity.this, pbRespSaveDeviceUnionId.device_id.intValue(), "" + pbRespSaveDeviceUnionId.device_id.intValue());
                        preferencesWrapper.commit();
                        doReportStartup();

                        Log.i("SplashActivity", "device_id = " + preferencesWrapper.getLongValue("device_id", -1));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.i("save", e.toString());
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);

        ProtocolHttp.getInstance().saveUnioid(androidData.build(), observer);
    }

    private void pushInit() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                Log.i("SplashActivity", "pushInit errocode = " + payload.head.error_code);
                Log.i("SplashActivity", "pushInit device_id = " + payload.head.device_id);

                if (payload.head.error_code == PBErr.Err_Nil) {
                    Log.i("SplashActivity", "推送初始化成功");
                }

            }

            @Override
            public void onError(Throwable e) {
                scheduleHomeJump();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().pushInit(observer);
    }

    /**
     * Sends a startup report; the reply's error code is only logged and errors are ignored. Called
     * on the returning-user path and after a successful device registration.
     */
    private void doReportStartup() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                Log.i("doReportStartup", "code = " + payload.head.error_code);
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

        disposables.add(observer);
        ProtocolHttp.getInstance().doReportStarUp(observer);
    }
}
