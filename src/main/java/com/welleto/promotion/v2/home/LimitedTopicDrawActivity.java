/*
 * onCreate binds the views, registers for EventBus and calls fetchAwardById with the award id from
 * the Intent. Each successful response stores the first award in currentAward, redraws the page
 * through loadData and restarts the countdown from the server's timestamp. The same fetch runs
 * again on RE_GET_AWARD and after a share is reported, so currentAward, serverTime and timeTask
 * are shared state that every reload replaces. onDestroy disposes the requests, unbinds the views,
 * cancels the timer and unregisters from EventBus.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.LuckDrawCodeAniAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.LuckDrawCodeDialog;
import com.welleto.promotion.v2.view.ShareTicketBottomDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Draw page of a lottery limited to a circle topic. Codes are gained in the topic itself, by
 * commenting and sharing, so this page only shows the award, the countdown to the draw and the
 * user's codes; its join button returns to the topic. Sharing the award is reported like on the
 * ordinary draw page.
 */
public class LimitedTopicDrawActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    /**
     * Banner pager; its dots in layoutDot follow the page through the listener set in initView.
     */
    @BindView(R.id.vp_cover)
    ViewPager vpCover;
    @BindView(R.id.layout_join_user_head)
    RelativeLayout layoutJoinUserHead;
    @BindView(R.id.welfare_join_number)
    TextView welfareJoinNumber;
    @BindView(R.id.layout_join_number)
    LinearLayout layoutJoinNumber;
    @BindView(R.id.layout_dot)
    LinearLayout layoutDot;
    @BindView(R.id.layout_cover)
    RelativeLayout layoutCover;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.welfare_money)
    TextView welfareMoney;
    @BindView(R.id.welfare_amount)
    TextView welfareAmount;
    @BindView(R.id.welfare_origin_price)
    TextView welfareOriginPrice;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.open_time)
    TextView openTime;
    @BindView(R.id.layout_welfare_info)
    RelativeLayout layoutWelfareInfo;
    @BindView(R.id.welfare_title)
    TextView welfareTitle;
    @BindView(R.id.welfare_content)
    TextView welfareContent;
    @BindView(R.id.ticket_machine)
    ImageView ticketMachine;
    @BindView(R.id.rv_code)
    RecyclerView rvCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.layout_check_all_code)
    LinearLayout layoutCheckAllCode;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.btn_join)
    TextView btnJoin;
    @BindView(R.id.btn_rule)
    TextView btnRule;
    @BindView(R.id.ticket_mask)
    ImageView ticketMask;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.bottom_line)
    TextView bottomLine;

    /**
     * unbind sets the bound views to null, which is why TimeTask checks hour before writing.
     */
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LuckDrawCodeAniAdapter luckDrawCodeAniAdapter;
    /**
     * At most one countdown runs, because each successful fetch cancels the previous timer before
     * it starts another.
     */
    private TimeTask timeTask;
    /**
     * Loaded once in onCreate before initView, which applies it to the price, count and countdown
     * views.
     */
    private Typeface typeface;
    /**
     * Null until the first successful fetch; share returns early while it is null, and loadData is
     * only called after it is set.
     */
    private PBAward currentAward;
    /**
     * -1 when the Intent carries no award id; every fetch and share report uses this value.
     */
    private long awardId;
    /**
     * Written from the header of every fetch response, even one whose error code is not nil.
     */
    private long serverTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limited_topic_draw);
        // Must come first, since everything below reads the @BindView fields.
        unbinder = ButterKnife.bind(this);
        // Login posts RE_GET_AWARD, which reloads the user's codes.
        EventBus.getDefault().register(this);
        fitStatusBar();
        // Read before initView, which sets it on the number views.
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        initView();
        initData();
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.limit_color), 0);
        // The light status bar flag exists only from API 23, so older devices keep their default
        // status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initView() {
        rmb.setTypeface(typeface);
        welfareJoinNumber.setTypeface(typeface);
        welfareMoney.setTypeface(typeface);
        hour.setTypeface(typeface);
        minute.setTypeface(typeface);
        second.setTypeface(typeface);
        // setFlags replaces the whole flag set, so anti-aliasing is given again with each flag.
        btnRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        welfareOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        vpCover.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected position is enabled, so its enabled state marks the
                // current banner.
                for (int i = 0; i < layoutDot.getChildCount(); i++) {
                    layoutDot.getChildAt(i).setEnabled(i == position);
                }
            }
        });
        luckDrawCodeAniAdapter = new LuckDrawCodeAniAdapter(this);
        rvCode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the code list moves with the page around it rather than
        // scrolling on its own.
        rvCode.setNestedScrollingEnabled(false);
        rvCode.setAdapter(luckDrawCodeAniAdapter);
    }

    private void initData() {
        // With no Intent nothing is fetched and awardId stays 0.
        if (getIntent() != null) {
            // A missing extra gives -1, and the fetch below is still sent with it.
            awardId = getIntent().getLongExtra("extra_award_id", -1);
            fetchAwardById(awardId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LimitedTopicDrawActivity");
        MobclickAgent.onResume(this);
        // Paired with the page end in onPause, the same as the Umeng calls.
        JAnalyticsInterface.onPageStart(this, "LimitedTopicDrawActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LimitedTopicDrawActivity");
        JAnalyticsInterface.onPageEnd(this, "LimitedTopicDrawActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending responses, and the timer is cancelled after unbind; a tick
        // that still arrives finds hour null and returns.
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (timeTask != null) {
            timeTask.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Any other event type is ignored; RE_GET_AWARD fetches the same awardId again, which
        // redraws the whole page.
        if (EventType.RE_GET_AWARD.equals(event.type)) {
            fetchAwardById(awardId);
        }
    }

    /**
     * Both the back icon and the join button close the page: codes are gained in the topic below
     * it.
     */
    @OnClick({R.id.iv_back, R.id.btn_join})
    void finisSelf() {
        finish();
    }

    @OnClick(R.id.btn_share)
    void shareAward() {
        MobclickAgent.onEvent(this, "lj_detail_share");
        // Sharing needs a logged-in user; without one a login dialog opens and nothing is shared.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            new LoginDialog(this, this).show();
            return;
        }
        ShareTicketBottomDialog shareTicketBottomDialog = new ShareTicketBottomDialog(this);
        shareTicketBottomDialog.setOnClickListener(new ShareTicketBottomDialog.OnClickListener() {
            @Override
            public void OnClick(ShareTicketBottomDialog.SocialType type) {
                // Only the two WeChat targets are handled; any other choice does nothing.
                if (type == ShareTicketBottomDialog.SocialType.TYPE_WECHAT_CIRCLE) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (type == ShareTicketBottomDialog.SocialType.TYPE_WECHAT) {
                    share(SHARE_MEDIA.WEIXIN);
                }
            }
        });
        shareTicketBottomDialog.show();
    }

    @OnClick(R.id.layout_check_all_code)
    void showAllCode() {
        // Opens every code the user holds for awardId, beyond the three listed on the page.
        new LuckDrawCodeDialog(this, awardId, 0L).show();
    }

    @OnClick(R.id.btn_rule)
    void goRule() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The rule page is a fixed address, the same for every award.
        intent.putExtra("extra_source_link", Constant.AWARD_RULE_URL);
        intent.putExtra("web_title", "抽奖规则");
        startActivity(intent);
    }

    private void loadData() {
        // With banners null the previous dots and pager are left as they were.
        if (currentAward.banners != null) {
            layoutDot.removeAllViews();
            // One 20px dot per banner, 20px apart; the dots show only for two or more banners.
            for (int i = 0; i < currentAward.banners.size(); i++) {
                // For three banners, dot 0 is enabled and dots 1 and 2 are disabled, each pushed
                // 20px right of the one before.
                View dot = new View(this);
                dot.setBackgroundResource(R.drawable.bg_dot_white_gray);
                dot.setEnabled(i == 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                if (i != 0) {
                    params.leftMargin = 20;
                }
                layoutDot.addView(dot, params);
            }
            layoutDot.setVisibility(currentAward.banners.size() >= 2 ? View.VISIBLE : View.GONE);
            // Borrows ImagePager from LuckDrawActivity, so both draw pages show banners the same
            // way; each load gives the pager a fresh adapter.
            vpCover.setAdapter(new LuckDrawActivity.ImagePager(currentAward.banners));
        }
        // Cleared even when attend_avatars is null, so a reload without avatars shows none.
        layoutJoinUserHead.removeAllViews();
        if (currentAward.attend_avatars != null) {
            // At most four avatars, 26dp each, every one 14dp right of the one before.
            int heads = Math.min(currentAward.attend_avatars.size(), 4);
            for (int i = 0; i < heads; i++) {
                CircleImageView head = new CircleImageView(this);
                head.setBorderColor(Color.WHITE);
                head.setBorderWidth(ScreenUtils.dipToPx(this, 1));
                // Added before its params are read, so the cast below finds the RelativeLayout
                // params the parent created.
                layoutJoinUserHead.addView(head);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) head.getLayoutParams();
                layoutParams.width = ScreenUtils.dipToPx(this, 26);
                layoutParams.height = ScreenUtils.dipToPx(this, 26);
                // E.g. the fourth avatar (i = 3) starts 42dp from the left, and with a width of
                // 26dp it overlaps the third, which starts at 28dp, by 12dp.
                layoutParams.leftMargin = ScreenUtils.dipToPx(this, i * 14);
                head.setLayoutParams(layoutParams);
                Glide.with(this).load(currentAward.attend_avatars.get(i)).into(head);
            }
        }
        // Turned into text by concatenation; when null the previous count stays on screen.
        if (currentAward.attend_count != null) {
            welfareJoinNumber.setText("" + currentAward.attend_count);
        }
        // These values are set as given, so a null one leaves its view empty.
        welfareMoney.setText(currentAward.now_price);
        welfareOriginPrice.setText(currentAward.origin_price);
        welfareAmount.setText(currentAward.limit_count);
        welfareTitle.setText(currentAward.title);
        title.setText(currentAward.title);
        welfareContent.setText(currentAward.description);
        if (currentAward.end_at != null) {
            // Skipped when end_at is null, leaving the previous date on screen.
            openTime.setText("开奖日期：" + DateUtil.formatDataMDHM_(currentAward.end_at));
        }
        // Emptied on every load, so a reload replaces the listed codes rather than adding to them.
        luckDrawCodeAniAdapter.cleanData();
        List<PBTicket> tickets = currentAward.my_tickets;
        if (tickets != null && tickets.size() > 0) {
            layoutTicket.setVisibility(View.VISIBLE);
            // Three codes are listed; the rest open through "check all".
            luckDrawCodeAniAdapter.addAllData(tickets.size() > 3 ? tickets.subList(0, 3) : tickets);
            layoutCheckAllCode.setVisibility(tickets.size() > 3 ? View.VISIBLE : View.GONE);
        } else {
            layoutTicket.setVisibility(View.GONE);
            layoutCheckAllCode.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field, so the log line reports the id this request was sent with.
     */
    private void fetchAwardById(final long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Server time in ms, used for the countdown rather than the device clock.
                serverTime = payload.head.timestamp;
                Log.i("fetchAwardById", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // A success with no body changes nothing except serverTime.
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBFetchAwardByIdResp resp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null || resp.awards == null || resp.awards.size() == 0) {
                            return;
                        }
                        // Only the first award of the response is used.
                        currentAward = resp.awards.get(0);
                        loadData();
                        // The old timer is cancelled even when no new one starts, so for an award
                        // already past its end the digits keep their last values.
                        if (timeTask != null) {
                            timeTask.cancel();
                        }
                        if (currentAward.end_at != null && currentAward.end_at > serverTime) {
                            // E.g. end_at 90,000 ms after serverTime gives a 90 s timer that ticks
                            // every 1000 ms.
                            timeTask = new TimeTask(currentAward.end_at - serverTime, 1000);
                            timeTask.start();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are dropped without a message, and the page keeps what it showed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Added before the request starts, so onDestroy can dispose it while it is still running.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchAwardById(awardId, disposableObserver);
    }

    /**
     * A finished share is reported, and the award is read again for the codes it gained.
     */
    private void reportShare() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportShare", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // Only a nil error code triggers the reload.
                    fetchAwardById(awardId);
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
        ProtocolHttp.getInstance().doReportShare(awardId, disposableObserver);
    }

    /**
     * onResult reports the share to the server; start and cancel do nothing, and an error shows a
     * toast with the exception's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            reportShare();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(LimitedTopicDrawActivity.this, "分享失败:" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    private void share(SHARE_MEDIA platform) {
        if (currentAward == null) {
            return;
        }
        // The link is SHARE_DOMAIN followed by the award's skey, and the thumbnail is DOMAIN
        // followed by its cover path; both are joined with no separator added.
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + currentAward.skey);
        // Uses the application context for the image, not this activity.
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + currentAward.cover));
        web.setTitle(currentAward.title);
        web.setDescription(currentAward.description);
        // shareListener receives the outcome, so a completed share triggers reportShare and then a
        // reload of the award.
        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Counts down to the draw one second at a time into the hour, minute and second digits; hours
     * are not wrapped at 24.
     */
    class TimeTask extends CountDownTimer {
        public TimeTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The views are cleared by unbind, and a late tick must not write to them.
            if (hour == null) {
                return;
            }
            // formatDuring from LuckDrawActivity turns the remaining ms into three strings, used
            // here as hour, minute and second in that order.
            String[] time = LuckDrawActivity.formatDuring(millisUntilFinished);
            hour.setText(time[0]);
            minute.setText(time[1]);
            second.setText(time[2]);
        }

        @Override
        public void onFinish() {
            // Guarded like onTick, then all three digits are set to 00.
            if (hour != null) {
                hour.setText("00");
                minute.setText("00");
                second.setText("00");
            }
        }
    }
}
