/*
 * Shows the result page of one limited lucky-draw award, whose id comes in as an intent extra.
 * fetchAwardById asks ProtocolHttp for the award and decodes a PBFetchAwardByIdResp from the
 * payload. It keeps the first award as currentAward and, when present, the second as nextAward,
 * then hands off to loadData. loadData fills the header, the winner and index lists, the user's
 * own ticket area, the result panel and a promo block for the next award. EventBus messages about
 * a successful claim trigger a refetch in status-only mode. The click handlers open code or index
 * dialogs through getCode, or start claim screens with the winning ticket ids that loadData
 * collected.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimitedLuckDrawNoticeActivity extends BaseActivity {
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.main) LinearLayout main;
  @BindView(R.id.btn_back) LinearLayout btnBack;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.top_bar) RelativeLayout topBar;
  @BindView(R.id.award_cover) SimpleDraweeView awardCover;
  @BindView(R.id.award_headline) TextView awardHeadline;
  @BindView(R.id.award_title) TextView awardTitle;
  @BindView(R.id.award_content) TextView awardContent;
  @BindView(R.id.my_luck_code) TextView myLuckCode;
  @BindView(R.id.draw_code_amount) TextView drawCodeAmount;
  @BindView(R.id.end_time) TextView endTime;
  @BindView(R.id.btn_rule) TextView btnRule;
  @BindView(R.id.rv_luck_user) RecyclerView rvLuckUser;
  @BindView(R.id.rv_luck_user_exponent) RecyclerView rvLuckUserExponent;
  @BindView(R.id.rv_exponent_date) RecyclerView rvExponentDate;
  @BindView(R.id.rv_nasdq) RecyclerView rvNasdq;
  @BindView(R.id.rv_dowjones) RecyclerView rvDowjones;
  @BindView(R.id.welfare_cover) SimpleDraweeView welfareCover;
  @BindView(R.id.welfare_title) TextView welfareTitle;
  @BindView(R.id.welfare_time) TextView welfareTime;
  @BindView(R.id.welfare_content) TextView welfareContent;
  @BindView(R.id.welfare_join_number) TextView welfareJoinNumber;
  @BindView(R.id.btn_join_lucky_draw) TextView btnJoinLuckyDraw;
  @BindView(R.id.exponent_amount) TextView exponentAmount;
  @BindView(R.id.nasq_dj_time) TextView nasqDjTime;
  @BindView(R.id.layout_exponent) LinearLayout layoutExponent;
  @BindView(R.id.layout_welfare) LinearLayout layoutWelfare;
  @BindView(R.id.result_no_login) LinearLayout resultNoLogin;
  @BindView(R.id.result_win) RelativeLayout resultWin;
  @BindView(R.id.result_no_get) TextView resultNoGet;
  @BindView(R.id.result_no_join) TextView resultNoJoin;
  @BindView(R.id.result_opening) TextView resultOpening;
  @BindView(R.id.btn_get_award) TextView btnGetAward;
  @BindView(R.id.has_get_award) TextView hasGetAward;
  @BindView(R.id.layout_join_number) LinearLayout layoutJoinNumber;
  @BindView(R.id.btn_login) TextView btnLogin;
  @BindView(R.id.layout_more_luck_user) LinearLayout layoutMoreLuckUser;
  @BindView(R.id.layout_more_nas_dow) LinearLayout layoutMoreNasDow;
  @BindView(R.id.layout_check_my_code) LinearLayout layoutCheckMyCode;
  @BindView(R.id.line) View line;
  @BindView(R.id.result_title) TextView resultTitle;
  private WinnerAdapter winnerAdapter;
  private int coverWidth;
  private int coverHeight;
  private int screenWidth;
  /**
   * Null until the first successful fetch; getCode, goAwardActivity and the event handler all
   * check it before use.
   */
  private PBAward currentAward;
  /**
   * Assigned only when the response carries two or more awards; it drives the promo block and the
   * join button.
   */
  private PBAward nextAward;
  /**
   * Winners past the first four, stored as a subList view of currentAward.hit_tickets rather than
   * a separate copy.
   */
  public List<PBTicket> allOtherTicket;
  /**
   * Hit tickets whose user_id equals the logged-in user's id; loadData clears and rebuilds it, and
   * goAwardActivity turns it into the ticket id array.
   */
  private List<PBTicket> myWinTicket;
  /**
   * Hit tickets past the first five, appended by loadData when the index tables are truncated.
   */
  public List<PBTicket> otherNasTicket;
  /**
   * The user's own tickets after the first one, which is the only one shown inline.
   */
  private List<PBTicket> myOtherTicket;
  @BindView(R.id.layout_join_user_head) RelativeLayout layoutJoinUserHead;
  private Typeface typeface;
  private WinnerExponentAdapter winnerExponentAdapter;
  private DateAdapter dateAdapter;
  private NasdqAdapter nasdqAdapter;
  private DowjonesAdapter dowjonesAdapter;
  /**
   * Read once from the intent and reused for every refetch and passed on to the claim screens.
   */
  private Long awardId;
  /**
   * Lets the global layout listener size the divider line only once; the claim-success event
   * resets it before refetching.
   */
  private boolean hasMeasure;
  /**
   * Avatar views that loadData added to layoutJoinUserHead, kept so a reload can remove exactly
   * those and not stack duplicates.
   */
  private final List<View> joinAvatarViews = new ArrayList<>();
  @BindView(R.id.layout_ticket) RelativeLayout layoutTicket;
  @BindView(R.id.my_head) SimpleDraweeView myHead;
  @BindView(R.id.btn_copy_wechat) TextView btnCopyWechat;
  @BindView(R.id.official_wechat) TextView officialWechat;
  @BindView(R.id.layout_more_luck_user_flow) LinearLayout layoutMoreLuckUserFlow;

  private Unbinder unbinder;
  /**
   * Holds each request observer so onDestroy can dispose requests still in flight before their
   * callbacks reach unbound views.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Views are bound before anything touches them, and the typeface is loaded before initView
   * applies it. The fetch started in initData therefore finds adapters and layout managers in
   * place.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_limited_luck_draw_notice);
    unbinder = ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
    fitStatusBar();
    initView();
    initData();
  }

  /**
   * Disposing pending requests and unregistering from EventBus keeps late network or event
   * callbacks from running against views that unbind has released.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (disposables != null) {
      disposables.dispose();
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * Tints the status bar with the page colour. The light-status-bar flag exists only from API 23,
   * so older devices get just the colour.
   */
  private void fitStatusBar() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.limit_color), 0);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //状态栏使用深色图标
      getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
    }
  }

  /**
   * Applies the bundled font to the numeric fields and underlines the rule link through its Paint
   * flags. Each of the five RecyclerViews gets its own vertical LinearLayoutManager, because a
   * layout manager cannot be shared between RecyclerViews.
   */
  private void initView() {
    myLuckCode.setTypeface(typeface);
    drawCodeAmount.setTypeface(typeface);
    welfareJoinNumber.setTypeface(typeface);
    btnRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    btnRule.getPaint().setAntiAlias(true);
    Log.i("initView","Constant.offical_wechat ="+Constant.offical_wechat);
    officialWechat.setText("如有疑问请添加客服微信\n微信客服ID："+Constant.offical_wechat);
    LinearLayoutManager managerDowjones =  new LinearLayoutManager(this);
    managerDowjones.setOrientation(LinearLayoutManager.VERTICAL);
    rvDowjones.setLayoutManager(managerDowjones);

    LinearLayoutManager managerNasdq =  new LinearLayoutManager(this);
    managerNasdq.setOrientation(LinearLayoutManager.VERTICAL);
    rvNasdq.setLayoutManager(managerNasdq);


    LinearLayoutManager hitUserManager =  new LinearLayoutManager(this);
    hitUserManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvLuckUser.setLayoutManager(hitUserManager);

    LinearLayoutManager exponentManager =  new LinearLayoutManager(this);
    exponentManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvExponentDate.setLayoutManager(exponentManager);

    LinearLayoutManager userExponentManager =  new LinearLayoutManager(this);
    userExponentManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvLuckUserExponent.setLayoutManager(userExponentManager);
  }

  /**
   * Allocates the ticket lists and attaches one adapter to each list before any fetch, since
   * loadData clears and appends to them.
   */
  private void initData() {
    myWinTicket = new ArrayList<>();
    myOtherTicket = new ArrayList<>();
    allOtherTicket = new ArrayList<>();
    otherNasTicket = new ArrayList<>();
    winnerAdapter = new WinnerAdapter(this);
    winnerExponentAdapter = new WinnerExponentAdapter(this);
    rvLuckUser.setAdapter(winnerAdapter);
    rvLuckUserExponent.setAdapter(winnerExponentAdapter);
    dateAdapter =new DateAdapter(this);
    rvExponentDate.setAdapter(dateAdapter);
    nasdqAdapter = new NasdqAdapter(this);
    rvNasdq.setAdapter(nasdqAdapter);
    dowjonesAdapter = new DowjonesAdapter(this);
    rvDowjones.setAdapter(dowjonesAdapter);
    // Cover size, traced: a 1080 px wide screen at density 3 gives dipToPx(40) = 120, so
    // coverWidth = 960 and coverHeight = (int)(960 × 0.5671642) = 544.
    screenWidth = ScreenUtils.getScreenBounds(this)[0];
    coverWidth = screenWidth - ScreenUtils.dipToPx(this, 40);
    coverHeight = (int) (coverWidth * 0.5671642f);

    // The cast requires the cover's parent to be a LinearLayout; the award cover and the welfare
    // cover get the same height.
    ViewGroup.LayoutParams coverParams = awardCover.getLayoutParams();
    ((LinearLayout.LayoutParams) coverParams).height = coverHeight;

    ViewGroup.LayoutParams welfareParams =welfareCover.getLayoutParams();
    ((LinearLayout.LayoutParams) welfareParams).height = coverHeight;

    // The id arrives as a Serializable Long. Without it no fetch starts and the page keeps its
    // layout defaults.
    if(getIntent()!=null){
      awardId = (Long) getIntent().getSerializableExtra("extra_award_id");
      if(awardId!=null){
        fetchAwardById(awardId,false);
      }
    }
    }
  /**
   * Starts page tracking in both analytics SDKs under the same page name; onPause closes the same
   * name.
   */
  @Override protected void onResume() {
    super.onResume();

    MobclickAgent.onPageStart("LuckDrawNoticeActivity");
    MobclickAgent.onResume(this);
    JAnalyticsInterface.onPageStart(this,"LuckDrawNoticeActivity");
  }

  /**
   * 页面结束
   */
  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("LuckDrawNoticeActivity");
    JAnalyticsInterface.onPageEnd(this,"LuckDrawNoticeActivity");
    MobclickAgent.onPause(this);
  }
  /**
   * 主线程消息接收
   *
   * @param event EventBus事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MsgEvent event) {
    // After either kind of claim succeeds, the award is refetched in status-only mode so the
    // result buttons reflect the new accept status. The confirmation dialog shows even before any
    // award has loaded. RE_GET_AWARD instead repeats the full first load.
    if (EventType.GET_ENTITY_AWARD_SUCCESS.equals(event.type)||EventType.GET_VIRTUAL_AWARD_SUCCESS.equals(event.type)) {
      if(currentAward!=null){
        hasMeasure = false;
        fetchAwardById(awardId,true);
      }
      new SubmitInfoSuccessDialog(this).show();

    }else if(EventType.RE_GET_AWARD.equals(event.type)){
      fetchAwardById(awardId,false);
    }

  }

  /**
   * checkAwardStatus false is the full first load: static header, lists, promo block and line
   * sizing. True refreshes only the ticket area and the result panel. Both modes rebuild
   * myWinTicket.
   */
  private void loadData(final boolean checkAwardStatus) {
    // Cleared because it is rebuilt below from hit_tickets on every call, including status
    // refreshes.
    myWinTicket.clear();
    if(currentAward != null){
      // The own-ticket area is only updated for a logged-in user; otherwise it keeps whatever the
      // layout declares.
      if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null){
        if(currentAward.my_tickets!=null){
          if(layoutTicket!=null){
            layoutTicket.setVisibility(View.VISIBLE);
          }
          // With several tickets the first is shown inline and the rest go to myOtherTicket behind
          // the check-my-code entry. For example, 3 tickets show index 0, and indices 1 and 2 are
          // appended.
          if(currentAward.my_tickets.size()>1){
            layoutCheckMyCode.setVisibility(View.VISIBLE);
            myHead.setImageURI(currentAward.my_tickets.get(0).avatar);
            myLuckCode.setText(currentAward.my_tickets.get(0).code);
            for(int i = 0;i<currentAward.my_tickets.size();i++){
              if(i!=0){
                myOtherTicket.add(currentAward.my_tickets.get(i));
              }
            }

          }else {
            // One ticket is shown inline with no check-more entry; zero tickets hide the whole
            // ticket area, as a null list does below.
            if(currentAward.my_tickets.size()==1){
              myHead.setImageURI(currentAward.my_tickets.get(0).avatar);
              myLuckCode.setText(currentAward.my_tickets.get(0).code);
            }
            layoutCheckMyCode.setVisibility(View.GONE);
            if(currentAward.my_tickets.size()==0){
              if(layoutTicket!=null){
                layoutTicket.setVisibility(View.GONE);
              }
            }
          }
        }else {
          if(layoutTicket!=null){
            layoutTicket.setVisibility(View.GONE);
          }
        }
      }

      // Header text, cover and lists are filled only on the full load, so a status refresh does
      // not rewrite them.
      if(!checkAwardStatus){
        exponentAmount.setText(("取近"+currentAward.award_limit)+"期纳斯达克&道琼斯指数");
        awardHeadline.setText("本期共有"+currentAward.award_limit+"名用户获得\n"+currentAward.name);
        awardCover.setImageURI(Constant.DOMAIN+currentAward.cover);
        awardTitle.setText(currentAward.title);
        title.setText(currentAward.title);
        awardContent.setText(currentAward.description);
        // More than four winners: the two winner adapters get indices 0–3, and the rest is kept
        // for the more view. With 10 hit tickets, allOtherTicket holds indices 4–9, six entries.
        // Otherwise every winner is shown, if there is at least one.
        if(currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>4){
          layoutMoreLuckUser.setVisibility(View.VISIBLE);
          layoutMoreLuckUserFlow.setVisibility(View.VISIBLE);
          if(winnerAdapter!=null){
            winnerAdapter.addData(currentAward.hit_tickets.subList(0,4));
          }
          if(winnerExponentAdapter!=null){
            winnerExponentAdapter.addData(currentAward.hit_tickets.subList(0,4),currentAward.ticket_count);
          }

          allOtherTicket = currentAward.hit_tickets.subList(4,currentAward.hit_tickets.size());
        }else {
          layoutMoreLuckUser.setVisibility(View.GONE);
          layoutMoreLuckUserFlow.setVisibility(View.GONE);
          if(winnerAdapter!=null&&currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0)winnerAdapter.addData(currentAward.hit_tickets);
          if(winnerExponentAdapter!=null&&currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0)winnerExponentAdapter.addData(currentAward.hit_tickets,currentAward.ticket_count);
        }

        // The index period runs from the first to the last hit ticket's stock_at in list order,
        // with no min/max scan.
        if(currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0){
          nasqDjTime.setText(DateUtil.getAwardDate(currentAward.hit_tickets.get(0).stock_at)+"~"+DateUtil.getAwardDate(currentAward.hit_tickets.get(currentAward.hit_tickets.size()-1).stock_at));
        }
        // The index tables keep a separate threshold of five. With 7 hit tickets, indices 0–4 go
        // to the date, Nasdaq and Dow Jones adapters and indices 5–6 are appended to
        // otherNasTicket.
        if(currentAward.hit_tickets !=null&&currentAward.hit_tickets.size()>5){
          layoutMoreNasDow.setVisibility(View.VISIBLE);
          if(dateAdapter!=null)dateAdapter.addData(currentAward.hit_tickets.subList(0,5));
          if(dowjonesAdapter!=null)dowjonesAdapter.addData(currentAward.hit_tickets.subList(0,5));
          if(nasdqAdapter!=null)nasdqAdapter.addData(currentAward.hit_tickets.subList(0,5));
          otherNasTicket.addAll(currentAward.hit_tickets.subList(5,currentAward.hit_tickets.size()));
        }else {
          layoutMoreNasDow.setVisibility(View.GONE);
          if(dateAdapter!=null&&currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0)dateAdapter.addData(currentAward.hit_tickets);
          if(nasdqAdapter!=null&&currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0)nasdqAdapter.addData(currentAward.hit_tickets);
          if(dowjonesAdapter!=null&&currentAward.hit_tickets!=null&&currentAward.hit_tickets.size()>0)dowjonesAdapter.addData(currentAward.hit_tickets);
        }
        // Concatenating with an empty string passes a CharSequence; setText with a bare int would
        // be read as a string resource id.
        drawCodeAmount.setText(currentAward.ticket_count+"");
        endTime.setText("截止"+DateUtil.getAwardEndTime(currentAward.end_at));
      }


      // Picks one of four result states: login prompt, opening, won, or not won or not joined. The
      // won state is further split by claim status.
      if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null) {
        if (currentAward.hit_tickets != null) {
          for (int i = 0; i < currentAward.hit_tickets.size(); i++) {
            if (currentAward.hit_tickets.get(i).user_id.equals(UserInfoModel.getInstance().getCurrentHostUserInfo().getId())) {
              myWinTicket.add(currentAward.hit_tickets.get(i));
            }
          }

          // While the award is not opened only the opening label is made visible; the other result
          // views keep their current visibility.
          if (PBAwardOpenStatus.PBAwardOpenStatus_Nil == currentAward.is_opened) {
            resultOpening.setVisibility(View.VISIBLE);
          } else {
            if (myWinTicket.size() > 0) {
              resultNoLogin.setVisibility(View.GONE);
              resultWin.setVisibility(View.VISIBLE);
              resultNoGet.setVisibility(View.GONE);
              resultNoJoin.setVisibility(View.GONE);

              // The first winning ticket whose status matches a branch decides the buttons, and
              // the loop then stops. Unclaimed or null status shows the claim button. Pending and
              // delivering show the service text with the copy button, and received shows the
              // claimed label with the service text only. A status matching no branch is skipped.
              for (int i = 0; i < myWinTicket.size(); i++) {
                Log.i("Award", "Status = " + myWinTicket.get(i).accept_status);
                if (PBAwardAcceptStatus.PBAwardAcceptStatus_Nil.equals(myWinTicket.get(i).accept_status)||myWinTicket.get(i).accept_status ==null) {
                  Log.i("Award", "Status = " + "未领取");
                  btnGetAward.setVisibility(View.VISIBLE);
                  hasGetAward.setVisibility(View.GONE);
                  officialWechat.setVisibility(View.GONE);
                  btnCopyWechat.setVisibility(View.GONE);
                  break;
                } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Pendding.equals(
                    myWinTicket.get(i).accept_status)) {
                  Log.i("Award", "Status = " + "等待发货");
                  btnGetAward.setVisibility(View.GONE);
                  hasGetAward.setVisibility(View.GONE);
                  officialWechat.setVisibility(View.VISIBLE);
                  btnCopyWechat.setVisibility(View.VISIBLE);
                  break;
                } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Delivering.equals(
                    myWinTicket.get(i).accept_status)) {
                  Log.i("Award", "Status = " + "已发货");
                  btnGetAward.setVisibility(View.GONE);
                  hasGetAward.setVisibility(View.GONE);
                  officialWechat.setVisibility(View.VISIBLE);
                  btnCopyWechat.setVisibility(View.VISIBLE);
                  break;
                } else if (PBAwardAcceptStatus.PBAwardAcceptStatus_Received.equals(
                    myWinTicket.get(i).accept_status)) {
                  Log.i("Award", "Status = " + "已收货");
                  btnGetAward.setVisibility(View.GONE);
                  hasGetAward.setVisibility(View.VISIBLE);
                  officialWechat.setVisibility(View.VISIBLE);
                  btnCopyWechat.setVisibility(View.GONE);
                  break;
                }
              }
            } else {
              // No winning ticket: holding any ticket means the user took part and lost; holding
              // none means they did not take part.
              if (currentAward.my_tickets != null && currentAward.my_tickets.size() > 0) {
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
          }
        }
      }else {
        // Not logged in: only the login prompt is shown, whatever the award's open status.
        resultNoLogin.setVisibility(View.VISIBLE);
        resultWin.setVisibility(View.GONE);
        resultNoGet.setVisibility(View.GONE);
        resultNoJoin.setVisibility(View.GONE);
      }

    }

    Log.i("loadData","isCheckAwardStatus ="+checkAwardStatus);

      // Promo block and line sizing run only on the full load.
      if(!checkAwardStatus){
        if(nextAward !=null){
          layoutWelfare.setVisibility(View.VISIBLE);
          welfareCover.setImageURI(Constant.DOMAIN+nextAward.cover);
          welfareTitle.setText(nextAward.title);
          welfareContent.setText(nextAward.description);
          welfareJoinNumber.setText(nextAward.attend_count+"");
          welfareTime.setText("活动截止至："+DateUtil.getMoneyTime(nextAward.end_at));
          // Removes the avatars added by an earlier load before adding new ones, so a repeated
          // full load does not pile them up.
          for(View avatar : joinAvatarViews){
            layoutJoinUserHead.removeView(avatar);
          }
          joinAvatarViews.clear();
          if(nextAward.attend_avatars!=null){
            // addView runs before getLayoutParams because RelativeLayout supplies
            // RelativeLayout.LayoutParams at that point, which makes the cast valid. Avatars are
            // 26 dp wide with a 14 dp step, so each overlaps the previous one by 12 dp. Three
            // avatars get left margins 0, 14 and 28 dp.
            for(int i = 0;i<nextAward.attend_avatars.size();i++){
              CircleImageView imageView  = new CircleImageView(this);
              imageView.setBorderColor(Color.WHITE);
              imageView.setBorderWidth(ScreenUtils.dipToPx(this,1));
              layoutJoinUserHead.addView(imageView);
              joinAvatarViews.add(imageView);

              RelativeLayout.LayoutParams avatarParams =(RelativeLayout.LayoutParams) imageView.getLayoutParams();
              Glide.with(this).load(nextAward.attend_avatars.get(i)).into(imageView);
              avatarParams.width = ScreenUtils.dipToPx(this,26);
              avatarParams.height = ScreenUtils.dipToPx(this,26);
              // 头像依次错开叠放
              avatarParams.leftMargin = ScreenUtils.dipToPx(this,i*14);

              imageView.setLayoutParams(avatarParams);
            }
           // Places the join count right after the last avatar: with 3 avatars its left margin is
           // 42 dp.
           RelativeLayout.LayoutParams numberParams =(RelativeLayout.LayoutParams) layoutJoinNumber.getLayoutParams();
            numberParams.leftMargin =ScreenUtils.dipToPx(this,nextAward.attend_avatars.size()*14);
            layoutJoinNumber.setLayoutParams(numberParams);
          }
        }else {
          layoutWelfare.setVisibility(View.GONE);
        }

        // The listener fires on every layout pass and stays registered. hasMeasure makes it set
        // the line once: to the exponent block's measured height plus 66 dp, after that block has
        // a real height.
        final ViewTreeObserver vto = layoutExponent.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if(!hasMeasure){
              final int height = layoutExponent.getHeight();
              LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) line.getLayoutParams();
              linearParams.height = height+ScreenUtils.dipToPx(LimitedLuckDrawNoticeActivity.this,66);
              line.setLayoutParams(linearParams);
              hasMeasure = true;
            }
          }
        });
      }

    }

  /**
   * The observer joins disposables before the request is issued. Only a response with error code
   * Err_Nil and extension bytes is decoded. onError and onComplete do nothing, so a failed request
   * leaves the page as it was.
   */
  private void fetchAwardById(Long awardId,final boolean checkStatus) {
    DisposableObserver<com.welleto.promotion.v2.pb.global.Payload> request = new DisposableObserver<Payload>() {
      @Override
      public void onNext(Payload payload) {
        Log.i("fetchAwardById","errcode = "+payload.head.error_code+",awardId = "+String.valueOf(awardId));
        if(payload.head.error_code==PBErr.Err_Nil){
          if(payload.extention_data == null){
            return;
          }
          try {
            // The extension bytes carry a PBFetchAwardByIdResp; a decode IOException is only
            // printed and loadData is not called.
            PBFetchAwardByIdResp resp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
            if(resp == null) return;
            // An empty awards list skips loadData, so neither award field changes.
            if(resp.awards!=null&&resp.awards.size()>0){
              currentAward = resp.awards.get(0);
              if(resp.awards.size()>=2){
                nextAward = resp.awards.get(1);
              }
              loadData(checkStatus);
            }

          }catch (IOException e) {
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
    disposables.add(request);
    ProtocolHttp.getInstance().fetchAwardById(awardId,request);
  }

  /**
   * Does nothing until currentAward is loaded. Type 1 opens the code dialog, which is the only one
   * that uses isAll. Type 2 opens the index dialog, and type 3 opens the code-plus-index
   * dialog sized by award_limit. Any other type does nothing.
   */
  private void getCode(long isAll,int type) {
    if(currentAward==null){
      return;
    }
    if(type ==1){
      new LuckDrawCodeDialog(this,currentAward.id,isAll).show();
    }else if (type == 2){
      new ExponentDialog(this,currentAward.id).show();
    }else if(type==3){
      new LuckDrawCodeExponentDialog(this,currentAward.id,currentAward.award_limit).show();
    }
  }

  @OnClick(R.id.btn_back) void finisSelf() {
    finish();
  }

  @OnClick(R.id.btn_check_ticket) void showMyCode() {
    MobclickAgent.onEvent(this, "ckwdcjm_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("ckwdcjm_button"));
    // Opens the same dialog as the winner list, but with isAll 0: the user's own codes.
    getCode(0,1);
  }

  /**
   * isAll 1 lists every code in the code dialog; the event key is shared with the index-result
   * button below.
   */
  @OnClick(R.id.btn_check_luck_user) void showLuckCode() {
    MobclickAgent.onEvent(this, "ckzjmd_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("ckzjmd_button"));
    getCode(1,1);
  }

  /**
   * Logs the same event key as the winner button but opens the code-plus-index dialog sized by
   * award_limit.
   */
  @OnClick(R.id.btn_check_exponent) void showLuckCodeExponent() {
    MobclickAgent.onEvent(this, "ckzjmd_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("ckzjmd_button"));
    getCode(1,3);
  }
  @OnClick(R.id.btn_check_home_exponent) void showExponent() {
    MobclickAgent.onEvent(this, "zsck_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("zsck_button"));
    getCode(1,2);
  }

  /**
   * Opens the draw page for the next award; does nothing when the response carried no second
   * award.
   */
  @OnClick(R.id.btn_join_welfare) void goWelfare() {
    if(nextAward!=null){
      Intent intent = new Intent(this,LuckDrawActivity.class);
      intent.putExtra("extra_award_id",nextAward.id);
      startActivity(intent);
    }
  }

  /**
   * Opens the rule page in the in-app web view with a fixed title.
   */
  @OnClick(R.id.btn_rule) void goRule() {
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("extra_source_link", Constant.AWARD_RULE_URL);
    intent.putExtra("web_title", "抽奖规则");
    startActivity(intent);
  }
  private void showLoginDialog() {
    new LoginDialog(this,this).show();
  }
  /**
   * Copies the customer-service id to the clipboard with an empty label, confirms with a toast,
   * then launches the messaging app so the user can paste it.
   */
  @OnClick(R.id.btn_copy_wechat) void copyWechat(){

    MobclickAgent.onEvent(LimitedLuckDrawNoticeActivity.this, "fzwxid_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("fzwxid_button"));
    ClipData cm = ClipData.newPlainText("",Constant.offical_wechat);
    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    manager.setPrimaryClip(cm);
    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    goWechat();
  }
  /**
   * Starts the app's launcher activity through an explicit component; NEW_TASK makes it start in a
   * separate task.
   */
  public void goWechat() {
    Intent intent = new Intent();
    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    intent.setAction(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setComponent(cmp);
    startActivity(intent);
  }

  /**
   * Sends the user to the claim screen matching award_type: real goods or virtual goods; any other
   * type does nothing. Both screens get awardId from the intent, not currentAward.id, plus the
   * winning ticket ids.
   */
  @OnClick(R.id.btn_get_award) void goAwardActivity(){
    MobclickAgent.onEvent(LimitedLuckDrawNoticeActivity.this, "lqjp_button");
    JAnalyticsInterface.onEvent(this,new CountEvent("lqjp_button"));
    if(currentAward!=null){
      if(PBAwardType.PBAwardType_RealThings.equals(currentAward.award_type)){
        Intent intent = new Intent(this, EntityAwardActivity.class);
        intent.putExtra("extra_award_id",awardId);
        // Flattens myWinTicket to a long[] for the intent. Winning tickets with ids 11 and 42 give
        // [11, 42].
        long[] userTickets = new long[myWinTicket.size()];
        for(int i =0;i<myWinTicket.size();i++){
          userTickets[i] = myWinTicket.get(i).id;
        }
        intent.putExtra("extra_ticket_ids",userTickets);
        startActivity(intent);
      }else if(PBAwardType.PBAwardType_VirtualThings.equals(currentAward.award_type)){
        Intent intent = new Intent(this, VirtualAwardActivity.class);
        intent.putExtra("extra_award_id",awardId);
        long[] userTickets = new long[myWinTicket.size()];
        for(int i =0;i<myWinTicket.size();i++){
          userTickets[i] = myWinTicket.get(i).id;
        }
        intent.putExtra("extra_ticket_ids",userTickets);
        startActivity(intent);
      }

    }

  }

  /**
   * Shows the login dialog; this page does not refetch on its own after the login.
   */
  @OnClick(R.id.btn_login) void login(){
   showLoginDialog();
  }
}
