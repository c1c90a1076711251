/*
 * Shows the result page of one lottery award: it loads the award by the id passed in the intent,
 * then fills the ticket, winners, index-history, result and next-award sections from the decoded
 * response. Data flows from fetchAwardById, which decodes the network payload into currentAward
 * and nextAward, to loadData, which writes them into the bound views and adapters. loadData has a
 * full mode, used on first load and on RE_GET_AWARD events, and a status-only mode, used after a
 * prize claim succeeds, which refreshes only the ticket and result areas. Click handlers and
 * share() read the same currentAward, myWinTicket and nextAward state, so they do nothing useful
 * until the first fetch has succeeded.
 */
package com.welleto.promotion.v2.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.DateAdapter;
import com.welleto.promotion.v2.adapter.DowjonesAdapter;
import com.welleto.promotion.v2.adapter.NasdqAdapter;
import com.welleto.promotion.v2.adapter.WinnerAdapter;
import com.welleto.promotion.v2.adapter.WinnerExponentAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBAwardAcceptStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardOpenStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardType;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.ExponentDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.LuckDrawCodeDialog;
import com.welleto.promotion.v2.view.LuckDrawCodeExponentDialog;
import com.welleto.promotion.v2.view.SubmitInfoSuccessDialog;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected by ButterKnife in onCreate and released in onDestroy, so every bound field
 * below is only valid between those two calls.
 */
public class LuckDrawNoticeActivity extends BaseActivity {


    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.my_head)
    SimpleDraweeView myHead;
    @BindView(R.id.my_luck_code)
    TextView myLuckCode;
    @BindView(R.id.draw_code_amount)
    TextView drawCodeAmount;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.award_cover)
    SimpleDraweeView awardCover;
    @BindView(R.id.award_title)
    TextView awardTitle;
    @BindView(R.id.award_headline)
    TextView awardHeadline;
    @BindView(R.id.rv_luck_user)
    RecyclerView rvLuckUser;
    @BindView(R.id.layout_more_luck_user)
    LinearLayout layoutMoreLuckUser;
    @BindView(R.id.rv_exponent_date)
    RecyclerView rvExponentDate;
    @BindView(R.id.btn_rule)
    TextView btnRule;
    @BindView(R.id.rv_luck_user_exponent)
    RecyclerView rvLuckUserExponent;
    @BindView(R.id.layout_more_luck_user_flow)
    LinearLayout layoutMoreLuckUserFlow;
    @BindView(R.id.rv_nasdq)
    RecyclerView rvNasdq;
    @BindView(R.id.layout_more_nas_dow)
    LinearLayout layoutMoreNasDow;
    @BindView(R.id.nasq_dj_time)
    TextView nasqDjTime;
    @BindView(R.id.rv_dowjones)
    RecyclerView rvDowjones;
    @BindView(R.id.award_content)
    TextView awardContent;
    @BindView(R.id.exponent_amount)
    TextView exponentAmount;
    @BindView(R.id.welfare_cover)
    SimpleDraweeView welfareCover;
    @BindView(R.id.welfare_time)
    TextView welfareTime;
    @BindView(R.id.welfare_title)
    TextView welfareTitle;
    @BindView(R.id.welfare_content)
    TextView welfareContent;
    @BindView(R.id.welfare_join_number)
    TextView welfareJoinNumber;
    @BindView(R.id.layout_join_user_head)
    RelativeLayout layoutJoinUserHead;
    @BindView(R.id.layout_join_number)
    LinearLayout layoutJoinNumber;
    @BindView(R.id.btn_join_lucky_draw)
    TextView btnJoinLuckyDraw;
    @BindView(R.id.layout_exponent)
    LinearLayout layoutExponent;
    @BindView(R.id.official_wechat)
    TextView officialWechat;
    @BindView(R.id.btn_copy_wechat)
    TextView btnCopyWechat;
    @BindView(R.id.layout_welfare)
    LinearLayout layoutWelfare;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.layout_ticket)
    RelativeLayout layoutTicket;
    @BindView(R.id.layout_check_my_code)
    LinearLayout layoutCheckMyCode;
    @BindView(R.id.result_win)
    RelativeLayout resultWin;
    @BindView(R.id.result_no_get)
    TextView resultNoGet;
    @BindView(R.id.result_no_login)
    LinearLayout resultNoLogin;
    @BindView(R.id.result_no_join)
    TextView resultNoJoin;
    @BindView(R.id.btn_get_award)
    TextView btnGetAward;
    @BindView(R.id.btn_check_other)
    TextView btnCheckOther;
    @BindView(R.id.has_get_award)
    TextView hasGetAward;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.result_opening)
    TextView resultOpening;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    /**
     * First award of the latest successful fetch; null until then, and the click handlers and
     * share() check or depend on it.
     */
    private PBAward currentAward;
    /**
     * Read once from the "extra_award_id" intent extra and reused for every refetch and for the
     * claim screens, so it must be set before any event-driven refetch.
     */
    private Long awardId;
    private Unbinder unbinder;
    private int screenWidth;
    private int coverWidth;
    private int coverHeight;
    private WinnerAdapter winnerAdapter;
    private WinnerExponentAdapter winnerExponentAdapter;
    private DateAdapter dateAdapter;
    private NasdqAdapter nasdqAdapter;
    private DowjonesAdapter dowjonesAdapter;
    /**
     * Hit tickets that belong to the logged-in user; cleared and rebuilt on every loadData call,
     * and its ids are what goAwardActivity hands to the claim screen.
     */
    private List<PBTicket> myWinTicket;
    /**
     * The logged-in user's tickets after the first one, collected in loadData when the user holds
     * more than one ticket.
     */
    private List<PBTicket> myOtherTicket;
    /**
     * Winners beyond the first four, kept when the winner list is too long to show inline.
     */
    public List<PBTicket> allOtherTicket;
    /**
     * Hit tickets beyond the first five, appended when the index tables are truncated.
     */
    public List<PBTicket> otherNasTicket;
    /**
     * Second award of a response, shown in the welfare card; it is only assigned when the response
     * holds at least two awards, so a shorter response leaves the earlier value in place.
     */
    private PBAward nextAward;
    /**
     * Guards the global-layout listener in loadData so the divider height is computed once;
     * onMessageEvent resets it to let the listener recompute after the result area changes.
     */
    private boolean hasMeasure;
    private Typeface typeface;
    /**
     * Holds the pending fetch observers so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only errors are surfaced to the user; start, result and cancel callbacks intentionally do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // When the error message contains the substring "2008" a dedicated toast is shown; any
            // other error shows the generic failure toast with the raw message appended.
            if (throwable.getMessage().contains("2008")) {
                Toast.makeText(LuckDrawNoticeActivity.this, "微信未安装，分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LuckDrawNoticeActivity.this, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        // The order matters: the layout must be set before ButterKnife binds views, the typeface
        // must be loaded before initView applies it, and initView must attach layout managers
        // before initData attaches adapters and starts the fetch.
        setContentView(R.layout.activity_luck_draw_notice);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so claim-success and reload events are
        // received for the whole lifetime of the page.
        EventBus.getDefault().register(this);
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        fitStatusBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unbinding, disposing the pending requests and unregistering stop late callbacks and
        // events from touching views of a destroyed activity.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    private void fitStatusBar() {
        // Colors the status bar with the toolbar color at alpha 0, meaning no translucent overlay
        // is added.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);

        // The light-status-bar flag exists only from API 23; it switches the status-bar icons to
        // dark so they stay visible on the light toolbar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initView() {
        // The DIN asset font is used only for the numeric fields: the user's code, the ticket
        // count and the join count.
        myLuckCode.setTypeface(typeface);
        drawCodeAmount.setTypeface(typeface);
        welfareJoinNumber.setTypeface(typeface);
        // setFlags replaces all paint flags, which is why anti-aliasing is switched back on in the
        // next line.
        btnRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        btnRule.getPaint().setAntiAlias(true);//抗锯齿
        officialWechat.setText("如有疑问请添加客服微信\n微信客服ID：" + Constant.offical_wechat);

        // Each RecyclerView needs its own LayoutManager instance, because one LayoutManager cannot
        // be attached to two RecyclerViews at the same time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LuckDrawNoticeActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDowjones.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(LuckDrawNoticeActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvNasdq.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(LuckDrawNoticeActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvLuckUser.setLayoutManager(layoutManager2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(LuckDrawNoticeActivity.this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvExponentDate.setLayoutManager(layoutManager3);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(LuckDrawNoticeActivity.this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rvLuckUserExponent.setLayoutManager(layoutManager4);

    }

    private void initData() {
        // The lists must exist before loadData runs, since it clears and appends to them without
        // null checks.
        myWinTicket = new ArrayList<>();
        myOtherTicket = new ArrayList<>();
        allOtherTicket = new ArrayList<>();
        otherNasTicket = new ArrayList<>();
        winnerAdapter = new WinnerAdapter(this);
        winnerExponentAdapter = new WinnerExponentAdapter(this);
        rvLuckUser.setAdapter(winnerAdapter);
        rvLuckUserExponent.setAdapter(winnerExponentAdapter);
        dateAdapter = new DateAdapter(this);
        rvExponentDate.setAdapter(dateAdapter);
        nasdqAdapter = new NasdqAdapter(this);
        rvNasdq.setAdapter(nasdqAdapter);
        dowjonesAdapter = new DowjonesAdapter(this);
        rvDowjones.setAdapter(dowjonesAdapter);

        // Index 0 of getScreenBounds is taken as the screen width in pixels.
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        coverWidth = screenWidth - ScreenUtils.dipToPx(this, 40);
        // The cover keeps a fixed aspect ratio at full width minus 40dp of margin; for example a
        // 1080px-wide screen at density 3 gives coverWidth 1080 - 120 = 960 and coverHeight
        // (int)(960 * 0.5671642) = 544.
        coverHeight = (int) (coverWidth * 0.5671642f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) awardCover.getLayoutParams();
        // The params are changed in place while still inside onCreate, so the new height takes
        // effect on the first layout pass; the award and welfare covers share the same height.
        params.height = coverHeight;
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) welfareCover.getLayoutParams();
        params1.height = coverHeight;
        if (getIntent() != null) {
            // The extra is read as a serialized Long; when it is missing awardId stays null, no
            // request is made and the page keeps its empty layout.
            awardId = (Long) getIntent().getSerializableExtra("extra_award_id");
            if (awardId != null) {
                fetchAwardById(awardId, false);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page-timing events for both analytics SDKs are opened here and closed in onPause under
        // the same page name, so the two calls must stay paired.
        MobclickAgent.onPageStart("LuckDrawNoticeActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "LuckDrawNoticeActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LuckDrawNoticeActivity");
        JAnalyticsInterface.onPageEnd(this, "LuckDrawNoticeActivity");
        MobclickAgent.onPause(this);
    }


    /**
     * Delivered on the main thread because both branches end up touching views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        if (EventType.GET_ENTITY_AWARD_SUCCESS.equals(event.type)
                || EventType.GET_VIRTUAL_AWARD_SUCCESS.equals(event.type)) {
            // After a claim succeeds, only the ticket and result areas are refetched in status
            // mode; resetting hasMeasure lets the layout listeners that earlier full loads added
            // recompute the divider height once the result views change.
            if (currentAward != null) {
                hasMeasure = false;
                fetchAwardById(awardId, true);
            }
            // The success dialog is shown even if the award was never loaded.
            new SubmitInfoSuccessDialog(LuckDrawNoticeActivity.this).show();
        } else if (EventType.RE_GET_AWARD.equals(event.type)) {
            // A reload request runs a full load, which adds the static sections and a further
            // layout listener again.
            fetchAwardById(awardId, false);
        }
    }


    /**
     * With isCheckAwardStatus false the static award sections, winner lists, index tables and
     * welfare card are filled as well; with true only the user's ticket card and the result area
     * are refreshed. It does nothing to the award sections while currentAward is null, although
     * the welfare part still runs in full mode.
     */
    private void loadData(boolean isCheckAwardStatus) {
        // Rebuilt from hit_tickets further down, so the ids sent to the claim screen always
        // reflect the latest response.
        myWinTicket.clear();
        if (currentAward != null) {
            // The user's ticket card is only touched when someone is logged in; otherwise it keeps
            // its layout visibility.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                if (currentAward.my_tickets != null) {
                    if (layoutTicket != null) {
                        layoutTicket.setVisibility(View.VISIBLE);
                    }
                    // With several tickets the first one is shown in the card and the others are
                    // collected for the "check my codes" link; for example three tickets put index
                    // 0 in the card and append indices 1 and 2 to myOtherTicket.
                    if (currentAward.my_tickets.size() > 1) {
                        layoutCheckMyCode.setVisibility(View.VISIBLE);
                        myHead.setImageURI(currentAward.my_tickets.get(0).avatar);
                        myLuckCode.setText(currentAward.my_tickets.get(0).code);
                        for (int i = 0; i < currentAward.my_tickets.size(); i++) {
                            if (i != 0)
                                myOtherTicket.add(currentAward.my_tickets.get(i));
                        }
                    } else if (currentAward.my_tickets.size() == 1) {
                        myHead.setImageURI(currentAward.my_tickets.get(0).avatar);
                        myLuckCode.setText(currentAward.my_tickets.get(0).code);
                        layoutCheckMyCode.setVisibility(View.GONE);
                    } else {
                        layoutCheckMyCode.setVisibility(View.GONE);
                        if (currentAward.my_tickets.size() == 0 && layoutTicket != null) {
                            layoutTicket.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null ticket list is treated the same way as an empty one.
                    if (layoutTicket != null) {
                        layoutTicket.setVisibility(View.GONE);
                    }
                }
            }

            if (!isCheckAwardStatus) {
                // The award_limit value is used both as the number of index periods and as the
                // winner count in the headline.
                exponentAmount.setText("取近" + currentAward.award_limit + "期纳斯达克&道琼斯指数");
                awardHeadline.setText("本期共有" + currentAward.award_limit + "名用户获得\n" + currentAward.name);
                // Cover paths in the response are relative and are prefixed with Constant.DOMAIN;
                // the welfare cover and the share thumbnail use the same prefix.
                awardCover.setImageURI(Constant.DOMAIN + currentAward.cover);
                awardTitle.setText(currentAward.title);
                title.setText(currentAward.title);

                awardContent.setText(currentAward.description);

                // More than four winners: the first four go to both winner lists, the "more" links
                // appear, and the rest is kept; for example ten winners show subList(0, 4) and
                // keep subList(4, 10), six tickets. subList returns a view backed by hit_tickets
                // rather than a separate list.
                if (currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 4) {
                    layoutMoreLuckUser.setVisibility(View.VISIBLE);
                    layoutMoreLuckUserFlow.setVisibility(View.VISIBLE);
                    if (winnerAdapter != null) {
                        winnerAdapter.addData(currentAward.hit_tickets.subList(0, 4));
                    }
                    if (winnerExponentAdapter != null) {
                        winnerExponentAdapter.addData(currentAward.hit_tickets
                                .subList(0, 4), currentAward.ticket_count);
                    }
                    allOtherTicket = currentAward.hit_tickets.subList(4, currentAward.hit_tickets.size());
                } else {
                    layoutMoreLuckUser.setVisibility(View.GONE);
                    layoutMoreLuckUserFlow.setVisibility(View.GONE);
                    // Four or fewer winners are added as they are, and an empty or null list adds
                    // nothing, leaving both lists empty.
                    if (winnerAdapter != null && currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                        winnerAdapter.addData(currentAward.hit_tickets);
                    }
                    if (winnerExponentAdapter != null && currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                        winnerExponentAdapter.addData(currentAward.hit_tickets, currentAward.ticket_count);
                    }
                }

                if (currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                    // The date range runs from the stock_at value of the first hit ticket to that
                    // of the last, so it follows the order in which the server returned
                    // hit_tickets.
                    nasqDjTime.setText(DateUtil.getAwardDate(currentAward.hit_tickets.get(0).stock_at.longValue()) + "~" + DateUtil.getAwardDate(currentAward.hit_tickets.get(currentAward.hit_tickets.size() - 1).stock_at.longValue()));
                }

                // The index tables have their own cut-off of five rows; for example seven hit
                // tickets put subList(0, 5) into the date, Dow Jones and Nasdaq tables and append
                // the last two to otherNasTicket.
                if (currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 5) {
                    layoutMoreNasDow.setVisibility(View.VISIBLE);
                    if (dateAdapter != null) {
                        dateAdapter.addData(currentAward.hit_tickets.subList(0, 5));
                    }
                    if (dowjonesAdapter != null) {
                        dowjonesAdapter.addData(currentAward.hit_tickets.subList(0, 5));
                    }
                    if (nasdqAdapter != null) {
                        nasdqAdapter.addData(currentAward.hit_tickets.subList(0, 5));
                    }

                    // addAll appends, unlike the allOtherTicket assignment above, so this list
                    // grows with each full load.
                    otherNasTicket.addAll(currentAward.hit_tickets.subList(5, currentAward.hit_tickets.size()));
                } else {
                    layoutMoreNasDow.setVisibility(View.GONE);
                    if (dateAdapter != null && currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                        dateAdapter.addData(currentAward.hit_tickets);
                    }
                    if (nasdqAdapter != null && currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                        nasdqAdapter.addData(currentAward.hit_tickets);
                    }
                    if (dowjonesAdapter != null && currentAward.hit_tickets != null && currentAward.hit_tickets.size() > 0) {
                        dowjonesAdapter.addData(currentAward.hit_tickets);
                    }

                }

                // The empty-string concatenation turns the count into text for setText.
                drawCodeAmount.setText(currentAward.ticket_count + "");
                // end_at is unwrapped with longValue(), so this line expects the response to carry
                // an end time.
                endTime.setText("截止" + DateUtil.getAwardEndTime(currentAward.end_at.longValue()));
            }
            // The result area depends on login state: logged-in users get opening, win, no-win or
            // not-joined, everyone else gets the login prompt.
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                if (currentAward.hit_tickets != null) {
                    for (int i = 0; i < currentAward.hit_tickets.size(); i++) {
                        // Winning tickets are matched by comparing each ticket's user_id with the
                        // current host user's id using equals.
                        if (currentAward.hit_tickets.get(i).user_id.equals(UserInfoModel.getInstance().getCurrentHostUserInfo().getId())) {
                            myWinTicket.add(currentAward.hit_tickets.get(i));
                        }
                    }
                    // While the award is not opened only the opening text is made visible; the
                    // other result views keep whatever visibility they had.
                    if (PBAwardOpenStatus.PBAwardOpenStatus_Nil == currentAward.is_opened) {
                        resultOpening.setVisibility(View.VISIBLE);
                    } else if (myWinTicket.size() > 0) {
                        resultNoLogin.setVisibility(View.GONE);
                        resultWin.setVisibility(View.VISIBLE);
                        resultNoGet.setVisibility(View.GONE);
                        resultNoJoin.setVisibility(View.GONE);
                        // The user's winning tickets are checked in order, and the first ticket
                        // whose status matches one of the four cases decides the buttons before
                        // the loop breaks; for example if the first ticket is Pendding and the
                        // second Nil, the Pendding case wins. A ticket with any other status is
                        // skipped.
                        for (int i = 0; i < myWinTicket.size(); i++) {
                            Log.i("Award", "Status = " + myWinTicket.get(i).accept_status);
                            // A null accept status is treated as unclaimed; calling equals on the
                            // constant also keeps a null status from throwing.
                            if (PBAwardAcceptStatus.PBAwardAcceptStatus_Nil.equals(myWinTicket.get(i).accept_status) || myWinTicket.get(i).accept_status == null) {
                                Log.i("Award", "Status = 未领取");
                                btnGetAward.setVisibility(View.VISIBLE);
                                hasGetAward.setVisibility(View.GONE);
                                officialWechat.setVisibility(View.GONE);
                                btnCopyWechat.setVisibility(View.GONE);
                                break;
                            } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Pendding.equals(myWinTicket.get(i).accept_status)) {
                                Log.i("Award", "Status = 等待发货");
                                btnGetAward.setVisibility(View.GONE);
                                hasGetAward.setVisibility(View.GONE);
                                officialWechat.setVisibility(View.VISIBLE);
                                btnCopyWechat.setVisibility(View.VISIBLE);
                                break;
                            } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Delivering.equals(myWinTicket.get(i).accept_status)) {
                                Log.i("Award", "Status = 已发货");
                                btnGetAward.setVisibility(View.GONE);
                                hasGetAward.setVisibility(View.GONE);
                                officialWechat.setVisibility(View.VISIBLE);
                                btnCopyWechat.setVisibility(View.VISIBLE);
                                break;
                            } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Received.equals(myWinTicket.get(i).accept_status)) {
                                Log.i("Award", "Status = 已收货");
                                btnGetAward.setVisibility(View.GONE);
                                hasGetAward.setVisibility(View.VISIBLE);
                                officialWechat.setVisibility(View.VISIBLE);
                                btnCopyWechat.setVisibility(View.GONE);
                                break;
                            }
                        }
                    } else if (currentAward.my_tickets != null && currentAward.my_tickets.size() > 0) {
                        resultNoLogin.setVisibility(View.GONE);
                        resultWin.setVisibility(View.GONE);
                        resultNoGet.setVisibility(View.VISIBLE);
                        resultNoJoin.setVisibility(View.GONE);
                    } else {
                        resultNoLogin.setVisibility(View.GONE);
                        resultWin.setVisibility(View.GONE);
                        resultNoGet.setVisibility(View.GONE);
                        resultNoJoin.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Logged-out users see only the login prompt, whatever the award state.
                resultNoLogin.setVisibility(View.VISIBLE);
                resultWin.setVisibility(View.GONE);
                resultNoGet.setVisibility(View.GONE);
                resultNoJoin.setVisibility(View.GONE);
            }
        }
        Log.i("loadData", "isCheckAwardStatus =" + isCheckAwardStatus);
        // The welfare card and the divider listener belong to full loads only, so status refreshes
        // leave them untouched.
        if (!isCheckAwardStatus) {
            if (nextAward != null) {
                layoutWelfare.setVisibility(View.VISIBLE);
                welfareCover.setImageURI(Constant.DOMAIN + nextAward.cover);
                welfareTitle.setText(nextAward.title);
                welfareContent.setText(nextAward.description);
                welfareJoinNumber.setText(nextAward.attend_count + "");
                // The deadline uses a different date format from the award end time shown above.
                welfareTime.setText("活动截止至：" + DateUtil.getMoneyTime(nextAward.end_at.longValue()));
                // Avatars added by an earlier load carry a tag under the layout's id and are
                // removed first; looping backwards keeps the indices of unvisited children stable
                // while removing, and untagged children, such as the count label, are kept.
                for (int i = layoutJoinUserHead.getChildCount() - 1; i >= 0; i--) {
                    if (layoutJoinUserHead.getChildAt(i).getTag(R.id.layout_join_user_head) != null) {
                        layoutJoinUserHead.removeViewAt(i);
                    }
                }
                if (nextAward.attend_avatars != null) {
                    for (int i = 0; i < nextAward.attend_avatars.size(); i++) {
                        // Each avatar is a 26dp circle with a 1dp white border, shifted 14dp
                        // further right than the one before, so neighbours overlap by 12dp; for
                        // example the third avatar (i = 2) gets a 28dp left margin.
                        CircleImageView imageView = new CircleImageView(this);
                        imageView.setTag(R.id.layout_join_user_head, Boolean.TRUE);
                        imageView.setBorderColor(Color.WHITE);
                        imageView.setBorderWidth(ScreenUtils.dipToPx(this, 1));
                        layoutJoinUserHead.addView(imageView);
                        // The params are read only after addView, which gives the child
                        // RelativeLayout params, so the cast holds.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        Glide.with(this).load(nextAward.attend_avatars.get(i)).into(imageView);
                        params.width = ScreenUtils.dipToPx(this, 26);
                        params.height = ScreenUtils.dipToPx(this, 26);
                        params.leftMargin = ScreenUtils.dipToPx(this, i * 14);
                        imageView.setLayoutParams(params);
                    }
                    RelativeLayout.LayoutParams numberParams = (RelativeLayout.LayoutParams) layoutJoinNumber.getLayoutParams();
                    // The count label starts right after the last avatar's offset; three avatars
                    // put it at 3 * 14 = 42dp.
                    numberParams.leftMargin = ScreenUtils.dipToPx(this, nextAward.attend_avatars.size() * 14);
                    layoutJoinNumber.setLayoutParams(numberParams);
                }

            } else {
                layoutWelfare.setVisibility(View.GONE);
            }
            // The divider height can only be computed once layoutExponent has been laid out, so it
            // is set from a global-layout callback; the line is made 66dp (3 * 22dp) taller than
            // that section.
            layoutExponent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is never removed, and every full load adds another, so this
                    // flag is what keeps later layout passes from resizing the line again.
                    if (!hasMeasure) {
                        int height = layoutExponent.getHeight();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();
                        params.height = height + ScreenUtils.dipToPx(LuckDrawNoticeActivity.this, 22 * 3);
                        line.setLayoutParams(params);
                        hasMeasure = true;
                    }
                }
            });
        }
    }


    /**
     * Runs asynchronously: the response arrives in onNext, which stores the awards and calls
     * loadData with the given mode.
     */
    private void fetchAwardById(Long id, boolean isCheckAwardStatus) {

        DisposableObserver ob = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchAwardById", "errcode = " + payload.head.error_code + ",awardId = " + String.valueOf(id));
                // Only responses with no error code are processed; any other code is logged and
                // then ignored.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        // The award list is carried as protobuf bytes inside extention_data and
                        // decoded with the generated ADAPTER.
                        PBFetchAwardByIdResp resp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        // The first award is the one shown on this page and the second, when
                        // present, is the next award offered in the welfare card; an empty list
                        // leaves the page unchanged.
                        if (resp.awards != null && resp.awards.size() > 0) {
                            currentAward = resp.awards.get(0);
                            if (resp.awards.size() >= 2) {
                                nextAward = resp.awards.get(1);
                            }
                            loadData(isCheckAwardStatus);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            // Transport errors are dropped, so a failed request leaves the page as it was.
            @Override
            public void onError(Throwable e) {

            }
        };
        // The observer is added to the composite before the request starts, so onDestroy can
        // dispose it even while the call is still in flight.
        disposables.add(ob);
        ProtocolHttp.getInstance().fetchAwardById(id, ob);
    }

    /**
     * This expects currentAward to be loaded. Type 1 opens the code list (isAll is passed
     * through), type 2 the index dialog, and type 3 the code list with award_limit. Any other type
     * does nothing.
     */
    private void getCode(long isAll, int type) {
        if (type == 1) {
            new LuckDrawCodeDialog(LuckDrawNoticeActivity.this, currentAward.id, isAll).show();
        } else if (type == 2) {
            new ExponentDialog(LuckDrawNoticeActivity.this, currentAward.id).show();
        } else if (type == 3) {
            new LuckDrawCodeExponentDialog(LuckDrawNoticeActivity.this, currentAward.id, currentAward.award_limit).show();
        }
    }

    @OnClick(R.id.iv_back)
    void finisSelf() {
        // Closes this page and returns to the previous screen.
        finish();
    }

    @OnClick(R.id.layout_check_my_code)
    void showMyCode() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "ckwdcjm_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("ckwdcjm_button"));
        // isAll is 0 here, for the user's own codes, while the winner-list links pass 1. Both use
        // dialog type 1.
        getCode(0, 1);
    }

    /**
     * Opens the full code list for the winners (isAll 1) from the plain winner section.
     */
    @OnClick(R.id.layout_more_luck_user)
    void showLuckCode() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "ckzjmd_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("ckzjmd_button"));
        getCode(1, 1);
    }

    /**
     * Logs the same event name as the plain winner link, so analytics cannot tell the two entry
     * points apart; this one opens the dialog type that also receives award_limit.
     */
    @OnClick(R.id.layout_more_luck_user_flow)
    void showLuckCodeExponent() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "ckzjmd_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("ckzjmd_button"));
        getCode(1, 3);
    }


    @OnClick(R.id.layout_more_nas_dow)
    void showExponent() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "zsck_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("zsck_button"));
        // Opens the index history dialog; isAll is not passed on by getCode for type 2.
        getCode(1, 2);
    }

    /**
     * The card only navigates when a next award was present in the response, passing its id under
     * the same extra key this page reads.
     */
    @OnClick(R.id.layout_welfare)
    void goWelfare() {
        if (nextAward != null) {
            Intent intent = new Intent(LuckDrawNoticeActivity.this, LuckDrawActivity.class);
            intent.putExtra("extra_award_id", nextAward.id);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_check_other)
    void checkOtherWelfare() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "qkkqthd_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("qkkqthd_button"));
        // The event is posted before finish so subscribers in other screens can react to the
        // request for another award.
        MsgEvent event = new MsgEvent();
        event.type = EventType.CHECK_OTHER_AWARD;
        EventBus.getDefault().post(event);
        finish();

    }

    @OnClick(R.id.btn_rule)
    void goRule() {
        // Opens the rule page in the in-app web view using the fixed rule URL and title.
        Intent intent = new Intent(LuckDrawNoticeActivity.this, WebViewActivity.class);
        intent.putExtra("extra_source_link", Constant.AWARD_RULE_URL);
        intent.putExtra("web_title", "抽奖规则");
        startActivity(intent);
    }

    private void showLoginDialog() {
        new LoginDialog(LuckDrawNoticeActivity.this, LuckDrawNoticeActivity.this).show();
    }

    /**
     * Copies the service id to the clipboard, confirms with a toast, then opens the chat app so
     * the user can paste it.
     */
    @OnClick(R.id.btn_copy_wechat)
    void copyWechat() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "fzwxid_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("fzwxid_button"));
        // The clip label is left empty; only the plain-text id matters.
        ClipData data = ClipData.newPlainText("", Constant.offical_wechat);
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(data);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        goWechat();
    }

    public void goWechat() {
        // Targets the launcher activity of the com.tencent.mm package directly by component name,
        // in a new task.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    /**
     * Chooses the claim screen by award type: real goods go to EntityAwardActivity and virtual
     * goods to VirtualAwardActivity, and any other type does nothing. Both receive the award id
     * and the ids of all of the user's winning tickets.
     */
    @OnClick(R.id.btn_get_award)
    void goAwardActivity() {
        MobclickAgent.onEvent(LuckDrawNoticeActivity.this, "lqjp_button");
        JAnalyticsInterface.onEvent(this, new CountEvent("lqjp_button"));
        if (currentAward != null) {
            if (PBAwardType.PBAwardType_RealThings.equals(currentAward.award_type)) {
                Intent intent = new Intent(LuckDrawNoticeActivity.this, EntityAwardActivity.class);
                intent.putExtra("extra_award_id", awardId);
                // Ticket ids are unboxed into a primitive array in the same order as myWinTicket.
                long[] ids = new long[myWinTicket.size()];
                for (int i = 0; i < myWinTicket.size(); i++) {
                    ids[i] = myWinTicket.get(i).id;
                }
                intent.putExtra("extra_ticket_ids", ids);
                startActivity(intent);
            } else if (PBAwardType.PBAwardType_VirtualThings.equals(currentAward.award_type)) {
                Intent intent = new Intent(LuckDrawNoticeActivity.this, VirtualAwardActivity.class);
                intent.putExtra("extra_award_id", awardId);
                long[] ids = new long[myWinTicket.size()];
                for (int i = 0; i < myWinTicket.size(); i++) {
                    ids[i] = myWinTicket.get(i).id;
                }
                intent.putExtra("extra_ticket_ids", ids);
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the same login dialog that showLoginDialog builds, passing this activity for both
     * arguments.
     */
    @OnClick(R.id.btn_login)
    void login() {
        new LoginDialog(LuckDrawNoticeActivity.this, LuckDrawNoticeActivity.this).show();
    }

    /**
     * Type 0 shares to a chat and type 1 to the timeline; any other type leaves the platform
     * unset. The link is SHARE_DOMAIN plus the award's skey, with the cover as thumbnail and a
     * fixed description.
     */
    public void share(int type) {
        if (currentAward == null) {
            return;
        }
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + currentAward.skey);
        Log.i("Share", "url=" + Constant.SHARE_DOMAIN + currentAward.skey);
        // The application context is used for the thumbnail image, so it does not hold a reference
        // to this activity.
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + currentAward.cover));
        web.setTitle(currentAward.title);
        web.setDescription("一分钟看游戏更快乐");
        ShareAction action = new ShareAction(this);
        if (type == 0) {
            action.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        action.withMedia(web)
                .setCallback(shareListener);
        action.share();

    }
}
