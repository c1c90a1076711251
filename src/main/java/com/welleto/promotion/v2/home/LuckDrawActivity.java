/*
 * Shows one lottery award, fetched by the id passed in the launching Intent, with its banners,
 * participant avatars, friend-help progress, a countdown to the draw and the user's lottery codes.
 * fetchAwardById fills currentAward, loadData renders it, and the server timestamp drives the
 * TimeTask countdown. The flags hasAccept and hasShare, refreshed by getAwardAndUpBtn,
 * reportAttend and the share callback, pick both the bottom button's label in updateBtn and what
 * drawLottery does when it is tapped. FetchTicketTask polls for new codes every 10 s. Each batch
 * of new codes is added one at a time by the animation chain in insertCodeWithAnimation, which
 * pauses polling and restarts it when the last code has been placed. WeChat login, WeChat binding,
 * phone binding and sharing each end in acceptTicket or reportShare, then refresh the award state.
 */
package com.welleto.promotion.v2.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welleto.promotion.v2.adapter.LuckDrawCodeAniAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.SocialInfo;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAcceptTicketResp;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.BindAccountPop;
import com.welleto.promotion.v2.view.BindPhoneDialog;
import com.welleto.promotion.v2.view.BindWxDialog;
import com.welleto.promotion.v2.view.LuckDrawCodeDialog;
import com.welleto.promotion.v2.view.MergeAcountWxDialog;
import com.welleto.promotion.v2.view.MergeFailedDialog;
import com.welleto.promotion.v2.view.MergeSuccessDialog;
import com.welleto.promotion.v2.view.ShareTicketBottomDialog;
import com.welleto.promotion.v2.view.StepView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network callbacks, the two timers and the animator listeners all write the fields below and
 * touch bound views. onDestroy disposes the requests and unbinds the views, and the callbacks that
 * can still fire afterwards check the bound views for null before using them.
 */
public class LuckDrawActivity extends BaseActivity {
    /**
     * Countdown to the draw. fetchAwardById replaces it on every successful award fetch, and it is
     * cancelled when leaving the screen.
     */
    private TimeTask timeTask;
    /**
     * Polling timer created in initData. It is first started by onResume's delayed restart,
     * cancelled while new codes are animating in, and restarted once they are placed.
     */
    private FetchTicketTask fetchTicketTask;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.btn_rule)
    TextView btnRule;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.welfare_title)
    TextView welfareTitle;
    @BindView(R.id.welfare_amount)
    TextView welfareAmount;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.welfare_money)
    TextView welfareMoney;
    @BindView(R.id.welfare_origin_price)
    TextView welfareOriginPrice;
    @BindView(R.id.layout_cover)
    RelativeLayout layoutCover;
    @BindView(R.id.ticket_machine)
    ImageView ticketMachine;
    @BindView(R.id.friend_help)
    StepView friendHelp;
    @BindView(R.id.welfare_content)
    TextView welfareContent;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.layout_check_all_code)
    LinearLayout layoutCheckAllCode;
    @BindView(R.id.vp_cover)
    ViewPager vpCover;
    @BindView(R.id.layout_dot)
    LinearLayout layoutDot;
    @BindView(R.id.open_time)
    TextView openTime;
    @BindView(R.id.welfare_join_number)
    TextView welfareJoinNumber;
    @BindView(R.id.layout_join_number)
    LinearLayout layoutJoinNumber;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.layout_join_user_head)
    RelativeLayout layoutJoinUserHead;
    @BindView(R.id.layout_welfare_info)
    RelativeLayout layoutWelfareInfo;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.layout_invite_friends)
    LinearLayout layoutInviteFriends;
    @BindView(R.id.btn_invite_friends)
    TextView btnInviteFriends;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_draw_lottery)
    TextView btnDrawLottery;
    @BindView(R.id.ticket_mask)
    ImageView ticketMask;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.rv_code)
    RecyclerView rvCode;
    /**
     * Holds the codes shown in rvCode. fetchTicketsByAwardId uses its element 0 as the cursor for
     * the next poll.
     */
    private LuckDrawCodeAniAdapter luckDrawCodeAniAdapter;

    /**
     * Every request observer is added here, so that disposing it in onDestroy stops any pending
     * callback from touching the destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Typeface typeface;
    private Unbinder unbinder;
    /**
     * Recorded once from layoutBottom on its first layout; showPop anchors its popup 80dp above y.
     */
    private int x, y;//底部获得抽奖码按钮的x,y坐标
    /**
     * Null until the first successful award response. fetchAwardById and getAwardAndUpBtn both
     * replace it with the first award in the response.
     */
    private PBAward currentAward;
    /**
     * Boxed from the primitive Intent extra, so it holds -1 when the extra is absent.
     */
    private Long awardId;
    private BtnStatus btnStatus;
    /**
     * One-based index of the last ticket_bar step whose is_hit is 1. For example, hits on steps 0
     * and 1 of three give 2. If no step is hit, the previous value is kept.
     */
    private int friendHelpAmount;//助力好友数
    /**
     * Parallel to stepAmounts: entry i is the friend-count caption for step i of the friend-help
     * bar.
     */
    private List<String> stepTitles;
    private List<String> stepAmounts;
    /**
     * Milliseconds left until the draw, computed from two server values so the device clock plays
     * no part.
     */
    private long countDownTime;
    /**
     * Header timestamp of the last award response, stored even when that response carries an error
     * code.
     */
    private long serverTime;
    private PreferencesWrapper preferencesWrapper;
    /**
     * Guards the bottom-bar listener so the coordinates are taken from the first layout only.
     */
    private boolean hasBottomMeasure;
    /**
     * Codes from the award beyond the first three, which loadData keeps out of the list.
     */
    private List<PBTicket> myOtherTicket;
    private ImagePager imagePager;
    private int aniCount = 1;
    /**
     * Guards the ticket-machine listener so the ticket list margins are computed once per
     * activity.
     */
    private boolean hasMeasure = false;
    private int move = 0;
    /**
     * Banner width and height in pixels, set in initData from the screen width.
     */
    private int coverWidth;
    private int coverHeight;
    private int screenWidth;
    private boolean isAnimPlay;
    /**
     * Reused for each statistics call; it is cleared first so keys from an earlier event don't
     * leak in.
     */
    private HashMap<String, String> eventMap;
    /**
     * True when the server reports has_attend as 1, or after reportAttend succeeds.
     */
    private boolean hasAccept;
    /**
     * True when the server reports has_first_shared as 1, or after a share succeeds.
     */
    private boolean hasShare;
    private boolean isInsertMore;
    /**
     * Cursor for the polling request, taken from the adapter's first code, or 0 when the list is
     * empty.
     */
    private long beforeAt;
    private Long beforeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the fields. The typeface must exist
        // before initView applies it, and initData needs the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        // Paired with the unregister in onDestroy, so onMessageEvent only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        // Custom font used for the price, participant count and countdown digits.
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        initView();
        initData();
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            Log.i("LuckDrawActivity", "userinfo: haswx = " + UserInfoModel.getInstance().getCurrentHostUserInfo().isHasWxBind() +
                    ",mobile = " + UserInfoModel.getInstance().getCurrentHostUserInfo().getMobile());
        }
    }

    private void countShare() {
        // The award id is sent as a string, and becomes "null" if awardId is null.
        eventMap.clear();
        eventMap.put("id", awardId + "");
        JpushStatisticsUtil.count(this, "boom_share", eventMap);
    }

    private void countDraw() {
        eventMap.clear();
        eventMap.put("id", awardId + "");
        JpushStatisticsUtil.count(this, "ljcj_detail_button", eventMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // Compares ordinals, which matches the same enum constant. After an account merge the
        // award is refetched so codes, flags and the button reflect the merged account.
        if (msgEvent.type.ordinal() == EventType.MERGE_ACCOUNT_SUCCESS.ordinal()) {
            MergeSuccessDialog mergeSuccessDialog = new MergeSuccessDialog(this);
            mergeSuccessDialog.show();
            fetchAwardById(awardId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LuckDrawActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this,"LuckDrawActivity");
        // On the first resume this starts polling 3 s after the screen appears. Later resumes
        // cancel first, so a resumed poller never runs twice alongside the delayed restart.
        if (fetchTicketTask != null) {
            fetchTicketTask.cancel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null rvCode means the views were unbound in onDestroy, so polling is not
                    // restarted on a dead screen.
                    if (fetchTicketTask != null && rvCode != null) {
                        fetchTicketTask.start();
                    }
                }
            }, 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LuckDrawActivity");
        JAnalyticsInterface.onPageEnd(this,"LuckDrawActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.iv_back)
    void finisSelf() {
        // finish() does not stop CountDownTimers, so both are cancelled explicitly to keep ticks
        // from firing after leaving.
        finish();
        if (timeTask != null) {
            timeTask.cancel();
        }
        if (fetchTicketTask != null) {
            fetchTicketTask.cancel();
        }
    }

    @OnClick(R.id.layout_check_all_code)
    void showAllCode() {
        getAllCode();
    }

    @OnClick(R.id.btn_share)
    void shareAward() {
      MobclickAgent.onEvent(this, "lj_detail_share");
      JAnalyticsInterface.onEvent(this, new CountEvent("lj_detail_share"));
        showShare(false);
        countShare();
    }

    @OnClick(R.id.btn_invite_friends)
    void inviteFriends() {
      MobclickAgent.onEvent(this, "lj_detail_share");
      JAnalyticsInterface.onEvent(this, new CountEvent("lj_detail_share"));
        showShare(true);
        countShare();
    }

    /**
     * Adds pbTickets[i] and slides the list down over about 3.5 s: it sets an offset of -69dp,
     * animates to -18px in 3 s, waits 500 ms, then snaps to 0. The last listener then recurses
     * with i + 1, so a batch of two codes plays twice in sequence. Requires i < pbTickets.size().
     * The chain runs through animator callbacks, not nested stack frames. When the last code is
     * placed, polling restarts.
     */
    private void insertCodeWithAnimation(final List<PBTicket> pbTickets, final int i) {
        luckDrawCodeAniAdapter.addData(pbTickets.get(i));
        // From three codes on, the code area is fixed at 215dp so the list is clipped to its top
        // rows.
        if (luckDrawCodeAniAdapter.getItemCount() >= 3) {
            if (rvCode != null) {
                rvCode.scrollToPosition(0);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCode.getLayoutParams();
            layoutParams.height = ScreenUtils.dipToPx(this, 215);
            layoutCode.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvCode.getLayoutParams();
            params.height = ScreenUtils.dipToPx(this, 284);
            layoutCode.setLayoutParams(layoutParams);
        }
        // More than three codes: show the link that opens the full list in a dialog.
        if (luckDrawCodeAniAdapter.getItemCount() > 3) {
            layoutCheckAllCode.setVisibility(View.VISIBLE);
        }
        if (rvCode != null) {
            // The list starts shifted up, so the new top row begins hidden and slides into view.
            rvCode.setTranslationY(-ScreenUtils.dipToPx(this, 69));
        }
        // A single-value ObjectAnimator runs from the current property value, here the -69dp
        // offset, to -18 pixels.
        final ObjectAnimator moveUpAnimator = ObjectAnimator.ofFloat(rvCode, "translationY", -18.f);
        moveUpAnimator.setDuration(3000);


        final ObjectAnimator moveBackAnimator = ObjectAnimator.ofFloat(rvCode, "translationY", 0);
        // A 1 ms duration makes this an almost instant jump back to the resting position.
        moveBackAnimator.setDuration(1);
        moveBackAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Views were unbound while animating, so the chain stops here.
                if (rvCode == null) {
                    return;
                }
                if (i + 1 < pbTickets.size()) {
                    insertCodeWithAnimation(pbTickets, i + 1);
                } else {
                    isAnimPlay = false;
                    if (fetchTicketTask != null) {
                        // Cancel then start resets the timer to its full length. CountDownTimer
                        // ticks as soon as it starts, so a poll is sent right away and then every
                        // 10 s.
                        fetchTicketTask.cancel();
                        fetchTicketTask.start();
                    }
                    // With more than three codes present, marks that later codes went in above a
                    // clipped list.
                    if (luckDrawCodeAniAdapter != null && luckDrawCodeAniAdapter.getData() != null && luckDrawCodeAniAdapter.getData().size() > 3) {
                        isInsertMore = true;
                    }
                    Log.i("insertCodeWithAnimation", "isAnimPlay = false ,i=" + i);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        moveUpAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                aniCount++;
                // A 500 ms pause at the -18px position before the snap back and the next code.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveBackAnimator.start();
                    }
                }, 500);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        moveUpAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops callbacks of requests still in flight, which would otherwise write fields and
        // views of the destroyed activity.
        if (disposables != null) {
            disposables.dispose();
        }
        if (unbinder != null) {
            // ButterKnife's unbind sets the bound view fields to null. Callbacks that can outlive
            // the screen test fields such as rvCode and btnDrawLottery for null for this reason.
            unbinder.unbind();
        }
        if (timeTask != null) {
            timeTask.cancel();
        }
        if (fetchTicketTask != null) {
            fetchTicketTask.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the timers are cancelled as in finisSelf.
        super.onBackPressed();
        if (timeTask != null) {
            timeTask.cancel();
        }
        if (fetchTicketTask != null) {
            fetchTicketTask.cancel();
        }
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // The light status bar flag exists from API 23, so older versions only get the bar color.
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
        // setFlags replaces all paint flags, so anti-aliasing is turned back on separately after
        // the underline.
        btnRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnRule.getPaint().setAntiAlias(true);
        welfareOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The second call replaces the first with strike-through plus anti-aliasing, since
        // setFlags overwrites rather than adds.
        welfareOriginPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Keeps the banner dots in step with the pager while it scrolls.
        vpCover.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position :当前页面，及你点击滑动的页面
                for (int i = 0; i < layoutDot.getChildCount(); i++) {
                    // onPageScrolled reports the leftmost visible page, so only that dot is
                    // enabled while a swipe is in progress.
                    if (i == position) {
                        layoutDot.getChildAt(i).setEnabled(true);
                    } else {
                        layoutDot.getChildAt(i).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                //页面选择响应函数

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动状态改变
            }
        });
    }

    private void initData() {
        if (getIntent() != null) {
            // Missing extra gives -1, which is still non-null after boxing, so a fetch is always
            // issued here.
            awardId = getIntent().getLongExtra("extra_award_id", -1);
            if (awardId != null) {
                // The fetch goes out before the adapter, the step lists and eventMap below are
                // created, and loadData and updateBtn use them when the response is handled.
                fetchAwardById(awardId);
            }
        }
        eventMap = new HashMap<>();
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        // Banner width is the screen width minus 40dp of margins. For example, 1080px at density 3
        // gives 1080 - 120 = 960px.
        coverWidth = screenWidth - ScreenUtils.dipToPx(this, 40);
        // The height is a fixed fraction of the width: 960 * 0.8865672 truncates to 851px.
        coverHeight = (int) (coverWidth * 0.8865672f);
        // The params object is changed in place before the first layout, so the new height takes
        // effect when layoutCover is measured.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutCover.getLayoutParams();
        params.height = coverHeight;
        preferencesWrapper = new PreferencesWrapper();
        luckDrawCodeAniAdapter = new LuckDrawCodeAniAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCode.setLayoutManager(manager);
        // No item animator, so inserts don't add the RecyclerView's own animation on top of the
        // translation chain in insertCodeWithAnimation.
        rvCode.setItemAnimator(null);
        rvCode.setNestedScrollingEnabled(false);
        rvCode.setAdapter(luckDrawCodeAniAdapter);
        stepAmounts = new ArrayList<>();
        stepTitles = new ArrayList<>();
        myOtherTicket = new ArrayList<>();
        // Integer.MAX_VALUE ms (about 24.8 days) in total with a 10 s interval, so polling
        // effectively runs for as long as the screen is open. It is not started here.
        fetchTicketTask = new FetchTicketTask(Integer.MAX_VALUE, 10 * 1000);
        layoutBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered and fires on every layout pass, so the flag keeps
                // the first measured position.
                if (!hasBottomMeasure) {
                    x = (int) layoutBottom.getX();
                    y = (int) layoutBottom.getY();
                    hasBottomMeasure = true;
                }
            }
        });//设置浮框位置

    }

    /**
     * Renders currentAward into the views. It is called after every full award fetch, so each
     * section first removes or clears what an earlier call added.
     */
    private void loadData() {
        if (currentAward != null) {
            if (currentAward.banners != null) {
                // Dots are rebuilt from scratch: 20px squares spaced by a 20px left margin, with
                // the first dot enabled.
                layoutDot.removeAllViews();
                for (int i = 0; i < currentAward.banners.size(); i++) {
                    View view = new View(this);
                    view.setBackgroundResource(R.drawable.bg_dot_white_gray);
                    view.setEnabled(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                    if (i != 0) {
                        params.leftMargin = 20;
                    }
                    layoutDot.addView(view, params);
                    layoutDot.getChildAt(0).setEnabled(true);
                }
                // A single banner needs no page indicator.
                if (currentAward.banners.size() >= 2) {
                    layoutDot.setVisibility(View.VISIBLE);
                } else {
                    layoutDot.setVisibility(View.GONE);
                }
                // A new adapter is installed on every load, so the pager always shows the current
                // banner list.
                imagePager = new ImagePager(currentAward.banners);
                vpCover.setAdapter(imagePager);
            }
            if (currentAward.attend_avatars != null) {
                // Removes earlier avatar views in reverse order so that each removal cannot shift
                // a child not yet visited. Other children of the layout are kept.
                for (int i = layoutJoinUserHead.getChildCount() - 1; i >= 0; i--) {
                    if (layoutJoinUserHead.getChildAt(i) instanceof CircleImageView) {
                        layoutJoinUserHead.removeViewAt(i);
                    }
                }
                for (int i = 0; i < currentAward.attend_avatars.size(); i++) {
                    // At most four heads are shown, each 26dp wide and offset by i * 14dp, so
                    // neighbours overlap by 12dp. The fourth head (i = 3) sits at 42dp.
                    if (i < 4) {
                        CircleImageView head = new CircleImageView(this);
                        head.setBorderColor(Color.WHITE);
                        head.setBorderWidth(ScreenUtils.dipToPx(this, 1));
                        layoutJoinUserHead.addView(head);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) head.getLayoutParams();
                        Glide.with(this).load(currentAward.attend_avatars.get(i)).into(head);
                        layoutParams.width = ScreenUtils.dipToPx(this, 26);
                        layoutParams.height = ScreenUtils.dipToPx(this, 26);
                        layoutParams.leftMargin = ScreenUtils.dipToPx(this, i * 14);
                        head.setLayoutParams(layoutParams);
                    }
                }
            }
            // Places the participant count just after the heads: min(count, 4) * 14dp. For
            // example, 6 avatars give 56dp and 2 give 28dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutJoinNumber.getLayoutParams();
            if (currentAward.attend_avatars.size() > 4) {
                layoutParams.leftMargin = ScreenUtils.dipToPx(this, 14 * 4);
            } else {
                layoutParams.leftMargin = ScreenUtils.dipToPx(this, currentAward.attend_avatars.size() * 14);
            }
            layoutJoinNumber.setLayoutParams(layoutParams);
            if (currentAward.attend_count != null) {
                welfareJoinNumber.setText("" + currentAward.attend_count);
            }

            if (currentAward.ticket_bar != null) {
                // One step per ticket_bar entry. The caption shows the friend count and the amount
                // shows the ticket count for that step.
                friendHelp.setMaxStep(currentAward.ticket_bar.size());
                stepTitles.clear();
                stepAmounts.clear();
                for (int i = 0; i < currentAward.ticket_bar.size(); i++) {
                    // new Long(1).equals treats a null is_hit as not hit instead of throwing on
                    // unboxing.
                    if (new Long(1).equals(currentAward.ticket_bar.get(i).is_hit)) {
                        friendHelpAmount = i + 1;
                    }
                    stepAmounts.add(currentAward.ticket_bar.get(i).ticket_count + "");
                    stepTitles.add(currentAward.ticket_bar.get(i).friend_count + "位好友");
                }
                friendHelp.setProgress(friendHelpAmount, stepTitles, stepAmounts);
            }
            welfareMoney.setText(currentAward.now_price);
            welfareOriginPrice.setText(currentAward.origin_price);
            welfareAmount.setText(currentAward.limit_count);
            welfareTitle.setText(currentAward.title);
            title.setText(currentAward.title);
            openTime.setText("开奖日期：" + DateUtil.formatDataMDHM_(currentAward.end_at));
            welfareContent.setText(currentAward.description);
            // Codes are reset from the award each load: the first three go to the list and the
            // rest to myOtherTicket. For example, 5 codes show 3, store 2 and reveal the check-all
            // link.
            if (currentAward.my_tickets != null && luckDrawCodeAniAdapter != null) {
                if (luckDrawCodeAniAdapter != null) {
                    luckDrawCodeAniAdapter.cleanData();
                }
                if (myOtherTicket != null) {
                    myOtherTicket.clear();
                }
                if (currentAward.my_tickets.size() > 3) {
                    luckDrawCodeAniAdapter.addAllData(currentAward.my_tickets.subList(0, 3));
                    myOtherTicket.addAll(currentAward.my_tickets.subList(3, currentAward.my_tickets.size()));

                } else {
                    luckDrawCodeAniAdapter.addAllData(currentAward.my_tickets);
                }
                if (currentAward.my_tickets.size() > 3) {
                    layoutCheckAllCode.setVisibility(View.VISIBLE);
                } else {
                    layoutCheckAllCode.setVisibility(View.GONE);
                }
            }
            // Flags come from the server copy of the award. A null value counts as false.
            if (new Long(1).equals(currentAward.has_attend)) {
                hasAccept = true;
            } else {
                hasAccept = false;
            }
            if (new Long(1).equals(currentAward.has_first_shared)) {
                hasShare = true;
            } else {
                hasShare = false;
            }
            // The button label depends on the flags just set and on the stored user.
            updateBtn();
            if (!hasMeasure) {
                // Runs once, after the ticket machine has been laid out, because its screen
                // position is only known then.
                ticketMachine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!hasMeasure) {
                            int[] location = new int[2];
                            ticketMachine.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
                            int height = 0;
                            // Status bar height is looked up from the system resources, and stays
                            // 0 if the resource is not found.
                            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                            if (resourceId > 0)
                                height = getResources().getDimensionPixelSize(resourceId);
                            // Converts the machine's screen y into a top margin: subtract 60dp and
                            // the status bar height, then add 21dp. For example, y = 900px at
                            // density 3 with a 72px status bar gives 900 - 180 - 72 + 63 = 711px.
                            int layoutTicketMarginTop = location[1] - ScreenUtils.dipToPx(LuckDrawActivity.this, 60) - height + ScreenUtils.dipToPx(LuckDrawActivity.this, 21);
                            Log.i("status", "height = " + height);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTicket.getLayoutParams();
                            params.topMargin = layoutTicketMarginTop;
                            layoutTicket.setLayoutParams(params);
                            // The mask gets the same margin so it lines up over the ticket list.
                            RelativeLayout.LayoutParams maskParams = (RelativeLayout.LayoutParams) ticketMask.getLayoutParams();
                            maskParams.topMargin = layoutTicketMarginTop;
                            ticketMask.setLayoutParams(maskParams);
                            hasMeasure = true;
                        }
                    }
                });
            }
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                btnStatus = BtnStatus.CAN_ACCEPT;
            }

        }

    }

    /**
     * Types 1 and 2 give the bind-success texts, with 2 and 1 codes respectively, and type 3 the
     * share-success text. Any other type shows a popup with empty title and content.
     */
    private void showPop(int type) {
        String title = "";
        String content = "";
        if (type == 1) {
            title = "绑定成功，获得 2 张抽奖码";
            content = "分享好友获得更多抽奖券\n好友和你将同时获得抽奖券";
        } else if (type == 2) {
            title = "绑定成功，获得 1 张抽奖码";
            content = "分享好友获得更多抽奖券\n好友和你将同时获得抽奖券";
        } else if (type == 3) {
            title = "好友参与抽奖成功后\n彼此获得相应数量的抽奖券";
            content = "分享成功，获得 1 张抽奖码";
        }
        final BindAccountPop bindAccountPop = new BindAccountPop(this, title, content);
        bindAccountPop.setAnimationStyle(R.style.BindAccount_anim_style);
        // Placed near the bottom bar, using the x and y recorded in initData.
        bindAccountPop.showAtLocation(main, Gravity.TOP, x, y - ScreenUtils.dipToPx(LuckDrawActivity.this, 80));
    }

    /**
     * Lighter refresh than fetchAwardById: it replaces currentAward and the two flags and relabels
     * the button. It does not re-render the page or restart the countdown. Errors and undecodable
     * payloads leave the state unchanged.
     */
    private void getAwardAndUpBtn(final Long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("getAwardAndUpBtn", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBFetchAwardByIdResp pbFetchAwardByIdResp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (pbFetchAwardByIdResp == null) {
                            return;
                        }
                        if (pbFetchAwardByIdResp.awards != null && pbFetchAwardByIdResp.awards.size() > 0) {
                            // Only the first award in the response is used.
                            currentAward = pbFetchAwardByIdResp.awards.get(0);
                            if (currentAward != null) {
                                if (new Long(1).equals(currentAward.has_attend)) {
                                    hasAccept = true;
                                } else {
                                    hasAccept = false;
                                }
                                Log.i("getAwardAndUpBtn", "currentAward.has_attend = " + currentAward.has_attend);
                                if (new Long(1).equals(currentAward.has_first_shared)) {
                                    hasShare = true;
                                } else {
                                    hasShare = false;
                                }
                            }
                            updateBtn();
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
        ProtocolHttp.getInstance().fetchAwardById(awardId, disposableObserver);
    }

    /**
     * Button label table. Not logged in or not yet attended: "join now". Attended without WeChat:
     * after sharing, "bind WeChat for 1 code", otherwise the share prompt. Attended with WeChat:
     * after sharing with no mobile, "bind phone for 2 codes", otherwise the share prompt.
     */
    private void updateBtn() {
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        // The label is skipped when views are already unbound, because network callbacks can call
        // this late.
        if (btnDrawLottery != null) {
            if (userInfo != null) {
                Log.i("updateBtn", "hasAccept = " + hasAccept + ",hasShare = " + hasShare + ",mobile =" + UserInfoModel.getInstance().getCurrentHostUserInfo().getMobile() + ",hasWx =" + UserInfoModel.getInstance().getCurrentHostUserInfo().isHasWxBind());
                if (hasAccept) {
                    if (!userInfo.isHasWxBind()) {
                        if (hasShare) {
                            btnDrawLottery.setText("绑定微信，获取抽奖码x1");
                        } else {
                            btnDrawLottery.setText("分享获取更多抽奖码，增加中奖率");
                        }
                    } else {
                        if (hasShare) {
                            if (TextUtils.isEmpty(userInfo.getMobile())) {
                                btnDrawLottery.setText("绑定手机，获取抽奖码x2");
                            } else {
                                btnDrawLottery.setText("分享获取更多抽奖码，增加中奖率");
                            }
                        } else {
                            btnDrawLottery.setText("分享获取更多抽奖码，增加中奖率");
                        }
                    }
                } else {
                    btnDrawLottery.setText("立即参与抽奖");
                }
            } else {
                btnDrawLottery.setText("立即参与抽奖");
            }
        }
    }

    @OnClick(R.id.btn_draw_lottery)
    void drawLottery() {
        // Follows the same decision table as updateBtn, so a tap does what the current label
        // advertises.
        final UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        // With no stored user, the dialog offers WeChat, and its callback starts a WeChat login
        // rather than a bind.
        if (userInfo == null) {
            BindWxDialog bindWxDialog = new BindWxDialog(this, this);
            bindWxDialog.setOnBindWxListener(new BindWxDialog.BindWxListener() {
                @Override
                public void onBindWx() {
                    wxAuthor(true);
                }
            });
            bindWxDialog.show();
        } else {
            if (hasAccept) {
                if (!userInfo.isHasWxBind()) {
                    if (hasShare) {
                      MobclickAgent.onEvent(this, "cj_detail_bdweixin");
                      JAnalyticsInterface.onEvent(this, new CountEvent("cj_detail_bdweixin"));
                        wxAuthor(false);
                        countShare();
                    } else {
                        showShare(false);
                        countShare();
                    }
                } else {
                    if (hasShare) {
                        if (TextUtils.isEmpty(userInfo.getMobile())) {
                          MobclickAgent.onEvent(this, "cj_detail_bd_mobile");
                          JAnalyticsInterface.onEvent(this, new CountEvent("cj_detail_bd_mobile"));
                            showBindPhone();
                        } else {
                            showShare(false);
                            countShare();
                        }
                    } else {
                        showShare(false);
                        countShare();
                    }
                }
            } else {
              // Not attended yet: counted with both statistics libraries before any request.
              countDraw();
              MobclickAgent.onEvent(this, "ljcj_detail_button");
                if (currentAward != null) {
                    // A code is requested straight away only when the user has a phone, either a
                    // non-empty mobile or the bound flag. Attendance is reported in every case
                    // once the award is loaded.
                    if (!TextUtils.isEmpty(userInfo.getMobile()) || userInfo.isHasPhoneBind()) {
                        acceptTicket(false, false, currentAward.id);
                    }
                    reportAttend(currentAward.id);
                }
            }
        }
    }

    /**
     * With a stored user, a bottom sheet offers WeChat Moments (share(1)) or a WeChat chat
     * (share(0)). Without one, it falls back to WeChat login.
     */
    private void showShare(final boolean isInvite) {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            ShareTicketBottomDialog shareTicketBottomDialog = new ShareTicketBottomDialog(this);
            shareTicketBottomDialog.setOnClickListener(new ShareTicketBottomDialog.OnClickListener() {
                @Override
                public void OnClick(ShareTicketBottomDialog.SocialType type) {
                    // The share is reported when a target is picked, before the share itself runs.
                    reportShare(awardId);
                    if (type == ShareTicketBottomDialog.SocialType.TYPE_WECHAT_CIRCLE) {
                        if (!isInvite) {
                            if (hasShare) {
                                share(1);
                            } else {
                                share(1);
                            }
                        } else {
                            share(1);
                        }
                    } else if (type == ShareTicketBottomDialog.SocialType.TYPE_WECHAT) {
                        if (!isInvite) {
                            if (hasShare) {
                                share(0);
                            } else {
                                share(0);
                            }
                        } else {
                            share(0);
                        }
                    }
                }
            });
            shareTicketBottomDialog.show();
        } else {
            wxAuthor(true);
        }
    }

    private void showBindPhone() {
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(this);
        bindPhoneDialog.setOnBindListener(new BindPhoneDialog.BindListener() {
            @Override
            public void onSuccess() {
                // Requests the bind-phone code for this award, then shows the bind-success popup.
                acceptTicket(true, false, currentAward.id);
                BindAccountPop bindAccountPop = new BindAccountPop(LuckDrawActivity.this, "绑定成功，获得 1 张抽奖码", "分享好友获得更多抽奖券\n好友和你将同时获得抽奖券");
                bindAccountPop.setAnimationStyle(R.style.BindAccount_anim_style);
                showPop(1);
            }

            @Override
            public void onFailed() {

            }
        });
        bindPhoneDialog.show();
    }

    private void wxAuthor(final boolean isLogin) {
        // Checks that the WeChat app is installed first. Without it the user only gets a toast.
        boolean isInstalled = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);//判断是否安装了微信
        if (isInstalled) {
            Log.i("wxAuthor", "installed");
            UMShareConfig config = new UMShareConfig();
            // Requests authorization when fetching the user info.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);
            UMShareAPI.get(this).getPlatformInfo(LuckDrawActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.i("Bind", "start");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    Log.i("wxAuthor", "complete" + map.toString());
                    SocialInfo socialInfo = new SocialInfo();
                    socialInfo.setOpenId(map.get("openid"));
                    socialInfo.setUnionId(map.get("unionid"));
                    socialInfo.setAvatar(map.get("profile_image_url"));
                    socialInfo.setNickName(map.get("screen_name"));
                    if (isLogin) {
                        // 1L is passed through unchanged as the authType argument of the login
                        // request.
                        loginByWx(1L, socialInfo);
                    } else {
                        bindWx(socialInfo);
                    }

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    Log.i("wxAuthor", "error = " + i);

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    Log.i("Bind", "cancel");
                }
            });
        } else {
            Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchAwardById(final Long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Recorded before the error check, so the countdown always uses the newest server
                // time.
                serverTime = payload.head.timestamp;
                Log.i("fetchAwardById", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBFetchAwardByIdResp pbFetchAwardByIdResp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (pbFetchAwardByIdResp == null) {
                            return;
                        }
                        if (pbFetchAwardByIdResp.awards != null && pbFetchAwardByIdResp.awards.size() > 0) {
                            currentAward = pbFetchAwardByIdResp.awards.get(0);
                            loadData();
                            // Example: end_at 5,400,000 ms after the server timestamp starts the
                            // countdown at "01:30:00".
                            countDownTime = currentAward.end_at - serverTime;
                            // The old timer is cancelled before replacing it, otherwise two timers
                            // would write the same digits.
                            if (timeTask != null) {
                                timeTask.cancel();
                            }
                            timeTask = new TimeTask(countDownTime, 1000);
                            timeTask.start();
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
        ProtocolHttp.getInstance().fetchAwardById(awardId, disposableObserver);
    }

    /**
     * Signs in with WeChat details, builds and stores a new user from the returned config, then
     * grants codes. A new WeChat user accepts with the WeChat-bind flag. An existing user with a
     * phone accepts as a plain join. Others only get a button refresh. Afterwards attendance is
     * reported and the award is refetched in full.
     */
    private void loginByWx(final Long authType, final SocialInfo socialInfo) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("loginByWx", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null || resp.config == null) {
                            return;
                        }
                        UserInfo userInfo = new UserInfo();
                        PBAppCommonConfig config = resp.config;
                        userInfo.setAccessToken(resp.access_token);
                        userInfo.setId(config.passport_id);
                        userInfo.setInviteCode(config.invite_code);
                        userInfo.setActive(true);
                        userInfo.setApprentice(config.apprentice);
                        userInfo.setAvatar(config.avatar);
                        userInfo.setNickName(config.nickname);
                        // Boolean.TRUE.equals treats a missing flag as false.
                        userInfo.setNewWx(Boolean.TRUE.equals(config.is_new_wx));
                        if (new Boolean(true).equals(config.has_phone_bind)) {
                            userInfo.setHasPhoneBind(true);
                        } else {
                            userInfo.setHasPhoneBind(false);
                        }
                        if (new Boolean(true).equals(config.has_wx_bind)) {
                            userInfo.setHasWxBind(true);
                        } else {
                            userInfo.setHasWxBind(false);
                        }
                        // The stored user must be in place before the calls below, since updateBtn
                        // and later clicks read it from UserInfoModel.
                        UserInfoModel.getInstance().insert(userInfo);
                        if (Boolean.TRUE.equals(config.is_new_wx)) {
                            acceptTicket(null, true, currentAward.id);
                        } else {
                            if (Boolean.TRUE.equals(config.has_phone_bind)) {
                                acceptTicket(false, null, currentAward.id);
                            } else {
                                getAwardAndUpBtn(awardId);
                            }
                        }
                        // Records in preferences that the sign-in went through WeChat.
                        preferencesWrapper.setBooleanValueAndCommit("key_is_wechat_login", true);
                        reportAttend(awardId);
                        fetchAwardById(awardId);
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
        ProtocolHttp.getInstance().loginByWx(authType, socialInfo, disposableObserver);
    }

    /**
     * Binds WeChat to the signed-in account. On success it stores a copy of the user marked as
     * WeChat-bound, with the WeChat avatar and nickname, grants the bind code and shows the bind
     * popup. Two error codes open dialogs, and any other error is ignored.
     */
    private void bindWx(final SocialInfo socialInfo) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("bindWx", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
                    if (userInfo != null) {
                        // A fresh copy is built field by field, with only the WeChat flag, avatar
                        // and nickname changed, and then stored in place of the current user.
                        UserInfo wxBoundUserInfo = new UserInfo();
                        wxBoundUserInfo.setId(userInfo.getId());
                        wxBoundUserInfo.setAccessToken(userInfo.getAccessToken());
                        wxBoundUserInfo.setBalance(userInfo.getBalance());
                        wxBoundUserInfo.setWxId(userInfo.getWxId());
                        wxBoundUserInfo.setHasAlipayBind(userInfo.isHasAlipayBind());
                        wxBoundUserInfo.setHasPhoneBind(userInfo.isHasPhoneBind());
                        wxBoundUserInfo.setHasInviteCodeBind(userInfo.isHasInviteCodeBind());
                        wxBoundUserInfo.setActive(userInfo.isActive());
                        wxBoundUserInfo.setMobile(userInfo.getMobile());
                        wxBoundUserInfo.setAvailable(userInfo.getAvailable());
                        wxBoundUserInfo.setRealName(userInfo.getRealName());
                        wxBoundUserInfo.setApprentice(userInfo.getApprentice());
                        wxBoundUserInfo.setInviteCode(userInfo.getInviteCode());
                        wxBoundUserInfo.setAliPayAccount(userInfo.getAliPayAccount());
                        wxBoundUserInfo.setNewWx(userInfo.isNewWx());
                        wxBoundUserInfo.setIdentityType(userInfo.getIdentityType());
                        wxBoundUserInfo.setIdentityLabel(userInfo.getIdentityLabel());
                        wxBoundUserInfo.setHasWxBind(true);
                        wxBoundUserInfo.setAvatar(socialInfo.getAvatar());
                        wxBoundUserInfo.setNickName(socialInfo.getNickName());
                        UserInfoModel.getInstance().insert(wxBoundUserInfo);
                    }
                    acceptTicket(false, true, awardId);
                    showPop(2);
                } else if (payload.head.error_code == PBErr.Err_HasBindToOtherAccount) {
                    final MergeAcountWxDialog dialog = new MergeAcountWxDialog(LuckDrawActivity.this, socialInfo);
                    dialog.show();
                } else if (payload.head.error_code == PBErr.Err_AccountCantMigrate) {
                    final MergeFailedDialog dialog = new MergeFailedDialog(LuckDrawActivity.this, 2);
                    dialog.show();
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
        ProtocolHttp.getInstance().bindWx(socialInfo, disposableObserver);
    }

    /**
     * Requests codes for the award. The two Boolean flags are passed through as given and may be
     * null, as loginByWx does. Returned codes are animated into the list with polling paused, and
     * the award state is then refreshed.
     */
    private void acceptTicket(final Boolean isBindPhone, final Boolean isBindWx, final Long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("acceptTicket", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    UserInfoModel.getInstance().getCurrentHostUserInfo();
                    if (payload.extention_data == null) {
                        return;
                    }
                    Log.i("acceptTicket", "1111");
                    try {
                        PBAcceptTicketResp resp = PBAcceptTicketResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        if (resp.tickets != null) {
                            if (!resp.tickets.isEmpty()) {
                                Log.i("acceptTicket", "ticket = " + resp.tickets.get(0).toString());
                            }
                            if (luckDrawCodeAniAdapter != null && resp.tickets != null && resp.tickets.size() > 0) {
                                // Polling stops so a poll can't start a second animation chain
                                // over this one. The chain restarts polling when it ends.
                                if (fetchTicketTask != null) {
                                    fetchTicketTask.cancel();
                                }
                                insertCodeWithAnimation(resp.tickets, 0);
                            }
                        }
                        // Refresh runs even when no codes came back, so the button reflects the
                        // new server flags.
                        getAwardAndUpBtn(awardId);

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
        ProtocolHttp.getInstance().acceptTicket(isBindPhone, isBindWx, awardId, disposableObserver);
    }

    /**
     * Marks the user as joined locally as soon as the server accepts the report, without
     * refetching the award.
     */
    private void reportAttend(final Long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportAttend", "errcode = " + payload.head.error_code + ",awardId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    hasAccept = true;
                    updateBtn();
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
        ProtocolHttp.getInstance().reportAttendAward(awardId, disposableObserver);
    }

    /**
     * Asks for codes created before the cursor taken from the adapter's first code. Any returned
     * codes are animated in, and the friend-help bar is rebuilt when tickets and a ticket_bar come
     * back. Every successful poll also calls getAwardAndUpBtn, so each tick sends two requests.
     */
    private void fetchTicketsByAwardId() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchTicketsByAwardId", "errcode = " + payload.head.error_code + ",awardId = " + awardId + ",time=" + DateUtil.getAwardEndTime(System.currentTimeMillis()));
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBFetchTicketsByAwardIdResp resp = PBFetchTicketsByAwardIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
                        if (resp.tickets != null) {

                            // Same step rebuild as in loadData, applied to the bar sent with the
                            // poll.
                            if (resp.ticket_bar != null) {
                                friendHelp.setMaxStep(resp.ticket_bar.size());
                                stepTitles.clear();
                                stepAmounts.clear();
                                for (int i = 0; i < resp.ticket_bar.size(); i++) {
                                    if (new Long(1).equals(resp.ticket_bar.get(i).is_hit)) {
                                        friendHelpAmount = i + 1;
                                    }
                                    stepAmounts.add(resp.ticket_bar.get(i).ticket_count + "");
                                    stepTitles.add(resp.ticket_bar.get(i).friend_count + "位好友");
                                }
                                friendHelp.setProgress(friendHelpAmount, stepTitles, stepAmounts);
                            }
                            if (luckDrawCodeAniAdapter != null && resp.tickets != null && resp.tickets.size() > 0) {
                                if (fetchTicketTask != null) {
                                    fetchTicketTask.cancel();
                                }
                                insertCodeWithAnimation(resp.tickets, 0);
                            }
                        }
                        getAwardAndUpBtn(awardId);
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
        // An empty list sends 0 for both cursor values.
        if (luckDrawCodeAniAdapter.getItemCount() > 0) {
            beforeAt = luckDrawCodeAniAdapter.getData().get(0).created_at;
            beforeId = luckDrawCodeAniAdapter.getData().get(0).id;
        } else {
            beforeAt = 0L;
            beforeId = 0L;
        }
        // The 0L and true arguments are passed as fixed values on every poll.
        ProtocolHttp.getInstance().fetchTicketsByAwardId(awardId, Long.valueOf(beforeAt), Long.valueOf(0L), true, beforeId, disposableObserver);
    }

    @OnClick(R.id.btn_rule)
    void goRule() {
        // Opens the rules page in the app's web view, titled "lottery rules".
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("extra_source_link", Constant.AWARD_RULE_URL);
        intent.putExtra("web_title", "抽奖规则");
        startActivity(intent);
    }

    private void getAllCode() {
        // The dialog loads the full code list for this award, passed 0L as its second argument.
        LuckDrawCodeDialog luckDrawCodeDialog = new LuckDrawCodeDialog(this, awardId, 0L);
        luckDrawCodeDialog.show();
    }

    /**
     * Static nested class, so it keeps no reference to the activity.
     */
    static class ImagePager extends PagerAdapter {
        private List<String> urls;

        public ImagePager(List<String> urlList) {
            this.urls = urlList;
        }

        @Override
        public int getCount() {
            // The list passed in is read directly, so it must not be null.
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_welfare_cover, container, false);
            SimpleDraweeView coverView = view.findViewById(R.id.cover);
            // Banner entries are paths, prefixed with Constant.DOMAIN to form the image address.
            coverView.setImageURI(Constant.DOMAIN + urls.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }
    }

    /**
     * Non-static, so it writes the activity's digit views. Each is checked for null because ticks
     * can arrive after unbinding.
     */
    class TimeTask extends CountDownTimer {
        public TimeTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 获取间隔 countDownInterval
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are split into zero-padded hour, minute and second strings.
            String[] time = formatDuring(millisUntilFinished);
            if (hour != null) {
                hour.setText(time[0]);
            }
            if (minute != null) {
                minute.setText(time[1]);
            }
            if (second != null) {
                second.setText(time[2]);
            }
        }

        @Override
        public void onFinish() {//定时完成
        }

    }

    /**
     * Reports a share, then refreshes the award flags and button. It is called when a share target
     * is picked and again from shareListener.onResult.
     */
    private void reportShare(final Long awardId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportShare", "errcode = " + payload.head.error_code + ",sawrdId = " + awardId);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    getAwardAndUpBtn(awardId);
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

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("Share", "Succcess!");
            reportShare(awardId);
            showPop(3);
            hasShare = true;
            updateBtn();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error message containing "2008" gets its own fixed toast; any other error shows
            // its raw message.
            if (t.getMessage().contains("2008")) {
                Toast.makeText(LuckDrawActivity.this, "微信未安装，分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LuckDrawActivity.this, "分享失败:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    public void share(int type) {
        // Needs the loaded award for the link, thumbnail, title and description.
        if (currentAward == null) {
            return;
        }
        // Link and thumbnail are built from the award's skey and cover appended to fixed prefixes.
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + currentAward.skey);//分享链接
        Log.i("Share", "url=" + Constant.SHARE_DOMAIN + currentAward.skey);
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + currentAward.cover));//分享图标
        web.setTitle(currentAward.title);//标题
        web.setDescription(currentAward.description);//描述
        ShareAction shareAction = new ShareAction(this);
        // 0 shares to a WeChat chat and 1 to WeChat Moments. Any other value leaves the platform
        // unset.
        if (type == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        shareAction.withMedia(web)
                .setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Splits a duration in milliseconds into two-digit hour, minute and second strings. Example:
     * 3,725,000 ms gives 1 h, 2 min and 5 s, which becomes "01", "02", "05". Hours are not wrapped
     * at 24, so 100 hours shows as "100".
     */
    public static String[] formatDuring(long mss) {
        String[] time = new String[3];
        long hours = (mss / (1000 * 60 * 60));// 小时
        // The remainder after whole hours, divided by one minute, gives the minutes part. The
        // seconds are found the same way, after whole minutes.
        long minutes = mss % (1000 * 60 * 60) / (1000 * 60);
        long seconds = mss % (1000 * 60) / (1000);
        if (hours < 10) {
            time[0] = "0" + hours;
        } else {
            time[0] = hours + "";
        }
        if (minutes < 10) {
            time[1] = "0" + minutes;
        } else {
            time[1] = minutes + "";
        }
        if (seconds < 10) {
            time[2] = "0" + seconds;
        } else {
            time[2] = seconds + "";
        }
        return time;
    }

    /**
     * Every tick polls for new codes, but only while a user is stored, since the request needs a
     * signed-in account.
     */
    class FetchTicketTask extends CountDownTimer {
        public FetchTicketTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 获取间隔 countDownInterval
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                fetchTicketsByAwardId();
            }
        }

        @Override
        public void onFinish() {//定时完成
        }

    }


    private enum BtnStatus {
        CAN_ACCEPT,//可以参与
        BIND_WX,//绑定微信
        BIND_PHONE,//绑定手机
        SHARE_GET_MORE,//分享获取更多
        CAN_ACCEPT_BIND_WX,//可以参与，也可以绑定微信
        CAN_ACCEPT_BIND_PHONE,//可以参与，也可以绑定手机
    }

}
