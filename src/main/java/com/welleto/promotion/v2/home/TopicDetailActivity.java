/*
 * Shows one circle topic: a header with the creator, view and talk counts and an optional lottery
 * prize, above a two-tab pager of hot and newest comments. onCreate binds the views and reads the
 * game, topic and circle ids from the launching intent. It then sends the hot-comment and
 * new-comment requests. The hot-comment response carries the topic itself, so it fills
 * currentTopic and lotteryId through loadData, and the topic's flags decide the lottery path: a
 * prize fetch with a countdown, a ticket fetch, or a subscribe button. Requests go through
 * ProtocolHttp with observers held in one CompositeDisposable, and EventBus messages refresh the
 * comments or report shares.
 */
package com.welleto.promotion.v2.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.fragment.HotTopicCommentFragment;
import com.welleto.promotion.v2.fragment.NewTopicCommentFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBCircleTopic;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAcceptTicketResp;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.LimitedGetTicketPop;
import com.welleto.promotion.v2.view.LimitedTopicTipDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.OrderSuccessDialog;
import com.welleto.promotion.v2.view.ShareCircleTopicDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the pull-to-refresh listener, so one pull re-requests both comment lists through
 * onRefresh.
 */
public class TopicDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.main)RelativeLayout main;
    @BindView(R.id.bg_blur) SimpleDraweeView bgBlur;
    @BindView(R.id.status_bar) View statusBar;
    @BindView(R.id.btn_back) ImageView btnBack;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.btn_publish) ImageView btnPublish;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.topic_title) TextView topicTitle;
    @BindView(R.id.topic_content) TextView topicContent;
    @BindView(R.id.creator_head) SimpleDraweeView creatorHead;
    @BindView(R.id.creator_name) TextView creatorName;
    @BindView(R.id.creator_identify) TextView creatorIdentify;
    @BindView(R.id.icon_identify) ImageView iconIdentify;
    @BindView(R.id.icon_talk) ImageView iconTalk;
    @BindView(R.id.talk_num) TextView talkNum;
    @BindView(R.id.icon_see) ImageView iconSee;
    @BindView(R.id.see_num) TextView seeNum;
    @BindView(R.id.btn_share) ImageView btnShare;
    @BindView(R.id.layout_award)LinearLayout layoutAward;
    @BindView(R.id.award_cover) SimpleDraweeView awardCover;
    @BindView(R.id.award_title) TextView awardTitle;
    @BindView(R.id.award_time) TextView awardTime;
    @BindView(R.id.layout_slide_circle) LinearLayout layoutSlideCircle;
    @BindView(R.id.top_circle_title) TextView topCircleTitle;
    @BindView(R.id.icon_award_end) ImageView iconAwardEnd;
    /**
     * hour, min and sec are the countdown digits. They get the asset typeface in initData, and
     * TimeTask writes to them every second.
     */
    @BindView(R.id.hour) TextView hour;
    @BindView(R.id.min) TextView min;
    @BindView(R.id.sec) TextView sec;
    @BindView(R.id.layout_time) LinearLayout layoutTime;
    @BindView(R.id.layout_stick) RelativeLayout layoutStick;
    @BindView(R.id.tab) SlidingTabLayout tab;
    @BindView(R.id.vp_content) ViewPager vpContent;
    @BindView(R.id.layout_top_circle)LinearLayout layoutTopCircle;
    @BindView(R.id.btn_order) RelativeLayout btnOrder;
    @BindView(R.id.tv_order) TextView tvOrder;
    @BindView(R.id.icon_order) ImageView iconOrder;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_award_time)RelativeLayout layoutAwardTime;
    @BindView(R.id.tv_award_info)TextView tvAwardInfo;
    @BindView(R.id.divider_line)View dividerLine;
    @BindView(R.id.slide_circle_title) TextView slideCircleTitle;

    /**
     * Holds every request observer this screen creates. Disposing it in onDestroy or finishSelf
     * stops callbacks that would otherwise touch views after the screen closes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as the title passed in the intent and is replaced by the server title in loadData.
     * goPublish forwards whichever value it holds at the time.
     */
    private String strTitle;

    /**
     * One map shared by all count helpers. Each helper clears it before putting its own "id", so
     * an earlier event's keys never leak into the next report.
     */
    private HashMap<String,String> eventMap;

    private Unbinder unbinder;

    /**
     * These references are set only when the pager adapter creates each fragment in getItem. The
     * response callbacks push data through them and skip the push while they are null.
     */
    private HotTopicCommentFragment hotTopicCommentFragment;
    private NewTopicCommentFragment newTopicCommentFragment;

    private String strTalkNum;
    private String strSeeNum;

    private boolean hasMeasure;
    /**
     * Screen height minus 146 dp, computed once in initVpHeight.
     */
    private int vpHeight;

    /**
     * Each id starts as -1 from the intent extras, except lotteryId, which stays 0 until a
     * hot-comment response supplies the topic's lottery_id. Code that needs a prize checks
     * lotteryId > 0.
     */
    private long topicId,gameId,lotteryId,circleId;

    private PreferencesWrapper preferencesWrapper;

    private Typeface typeface;

    private TimeTask timeTask;

    /**
     * Null until the first successful hot-comment response. Click handlers that read it return
     * early or depend on that response having arrived.
     */
    private PBCircleTopic currentTopic;//当前话题信息
    private PBGDCommenter creator;//创建人详细信息

    private PBAward currentAward; //当前奖品信息

    /**
     * Milliseconds left until the prize's end_at, measured against the server timestamp rather
     * than the device clock.
     */
    private long countDownTime;

    /**
     * Tab titles in pager order: index 0 is the hot tab and index 1 is the newest tab. Their count
     * also sets CommentAdapter.getCount.
     */
    private String[] titles = {"最热","最新"};
    private String cover;

    /**
     * Becomes true once a loaded topic has is_limit equal to 1, and nothing here sets it back. It
     * is passed to both comment fragments with their data.
     */
    private boolean isLimited = false;

    /**
     * Counts loadData calls, one for each successful hot-comment response, including responses
     * after a refresh.
     */
    private int loadCount = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters. Views must be bound before initData styles the countdown digits
        // and attaches the pager. initData must create eventMap before countCreate uses it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_detail_new);

        unbinder = ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so onMessageEvent only receives messages
        // while the activity exists.
        EventBus.getDefault().register(this);

        fitStatusBar();

        initData();

        initVpHeight();

        initView();

        // Both requests start at once and may finish in either order. Only the hot response fills
        // in the topic header and lottery state.
        fetchHotComment();
        fetchNewComment();
        countCreate();
    }

    /**
     * Reports one "topic" count with the topic id as its only parameter each time the screen is
     * created.
     */
    private void countCreate(){
        eventMap.clear();
        eventMap.put("id", topicId+"");
        JpushStatisticsUtil.count(TopicDetailActivity.this,"topic",eventMap);
    }

    private void countShare(){
        eventMap.clear();
        eventMap.put("id", topicId+"");
        JpushStatisticsUtil.count(TopicDetailActivity.this,"topic_share",eventMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // REFRESH_FOOTER_ALLLOADED is a static field shared by every footer, so this screen sets
        // its own text while visible and onPause clears it again.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED="暂时没有更多评论";
        MobclickAgent.onPageStart("TopicCommentDetailActivity");
        MobclickAgent.onResume(TopicDetailActivity.this);
        JAnalyticsInterface.onPageStart(TopicDetailActivity.this,"TopicCommentDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED="";

        MobclickAgent.onPageEnd("TopicCommentDetailActivity");
        JAnalyticsInterface.onPageEnd(TopicDetailActivity.this,"TopicCommentDetailActivity");

        MobclickAgent.onPause(TopicDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the rest of teardown so no posted message reaches a screen that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if(unbinder!=null){
            // After unbinding, the bound view fields are null. That is why TimeTask null-checks
            // hour, min and sec before writing to them.
            unbinder.unbind();
        }
        if(timeTask!=null){
            // Cancels the running countdown so onTick stops firing after the screen is gone.
            timeTask.cancel();
        }

        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The back button closes the screen and releases the timer and pending requests right away,
     * instead of waiting for onDestroy.
     */
    @OnClick(R.id.btn_back)
    void finishSelf(){
        finish();
        if(timeTask!=null){
            timeTask.cancel();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msg) {
        if(EventType.SEND_TOPIC_COMMENT.equals(msg.type)){
            // After the user posts a comment, the newest list is reloaded and the pager switches
            // to tab 1, the newest tab, so the new comment is in view.
            fetchNewComment();
            tab.setCurrentTab(1);
            if(msg.containTicket) {
                showGetTicketTip(2, 2);
            }
        }else if(EventType.SHARE_TOPIC.equals(msg.type)){
            // A share is reported only when the topic has a lottery, because lotteryId stays 0
            // until a response supplies a positive lottery_id.
            if(lotteryId>0) {
                reportShare(lotteryId);
            }
        }
    }

    private void fitStatusBar() {
        // On Lollipop and later, the layout is drawn under a transparent status bar. On older
        // versions the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Shows the ticket popup at the bottom of the root layout. num and type are passed straight to
     * LimitedGetTicketPop, for example (tickets.size(), 1) after a ticket fetch or (2, 2) after a
     * comment that carried a ticket.
     */
    private void showGetTicketTip(int num,int type){
        LimitedGetTicketPop pop = new LimitedGetTicketPop(TopicDetailActivity.this,num,type);
        pop.setAnimationStyle(R.style.BindAccount_anim_style);
        pop.showAtLocation(main, Gravity.BOTTOM, 0,0);
    }

    @OnClick(R.id.btn_publish)
    void goPublish(){
        JpushStatisticsUtil.event(TopicDetailActivity.this,"published_button");
        MobclickAgent.onEvent(TopicDetailActivity.this,"published_button");
        // Logged-in users go to the publish screen with the topic and all four ids. Everyone else
        // sees the login dialog instead.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null) {
            Intent i = new Intent(TopicDetailActivity.this, MyOptionActivity.class);
            i.putExtra("extra_circle_topic",currentTopic);
            i.putExtra("extra_topic_title",strTitle);
            i.putExtra("extra_circle_topic_id",topicId);
            i.putExtra("extra_game_id",gameId);
            i.putExtra("extra_topic_lottery_id",lotteryId);
            i.putExtra("extra_game_circle_id",circleId);
            startActivity(i);
        }else{
            LoginDialog loginDialog = new LoginDialog(TopicDetailActivity.this,TopicDetailActivity.this);
            loginDialog.show();
        }
    }

    @OnClick(R.id.layout_award)
    void goAward(){
        // Returns without doing anything until the topic is loaded and has a lottery whose status
        // is Online or End. Any other status ignores the tap.
        if(currentTopic==null||currentTopic.lottery==null||(!PBAwardStatus.PBAwardStatus_Online.equals(currentTopic.lottery.status)&&!PBAwardStatus.PBAwardStatus_End.equals(currentTopic.lottery.status))){
            return;
        }
        // openDraw is true, so the award response opens a lottery screen instead of restarting the
        // countdown.
        fetchAwardById(currentTopic.lottery_id,true);
        countAward();

    }

    @OnClick(R.id.creator_head)
    void goPersonCenter(){
        JpushStatisticsUtil.event(TopicDetailActivity.this,"home_topic_personal");
        MobclickAgent.onEvent(TopicDetailActivity.this,"home_topic_personal");
        // Long.equals is used so a null is_deleted counts as not deleted instead of throwing.
        // Deleted or unknown creators get a toast and no navigation.
        if(creator==null||new Long(1).equals(creator.is_deleted)){
            Toast.makeText(TopicDetailActivity.this,"该用户已注销",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(TopicDetailActivity.this,PersonCenterActivity.class);
        // Unboxes user_id, so that field must be present on a non-deleted creator.
        i.putExtra("extra_user_id",creator.user_id.longValue());
        startActivity(i);
    }

    @OnClick(R.id.btn_share)
    void share(){
        // The dialog is built from currentTopic and cover as they are at tap time. Before the
        // first hot response, both may still be null.
        ShareCircleTopicDialog dialog = new ShareCircleTopicDialog(TopicDetailActivity.this,TopicDetailActivity.this,currentTopic,cover);
        dialog.show();
        countShare();
    }

    @OnClick({R.id.layout_slide_circle,R.id.layout_top_circle})
    void goCircle(){
        if(currentTopic==null){
            return;
        }
        Intent i;
        // Collection-type circles open the gather-circle screen and every other circle type opens
        // the game screen. Both receive the topic's game_id.
        if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(currentTopic.circle_type)){
            i = new Intent(TopicDetailActivity.this,GatherCircleDetailActivity.class);
        }else {
            i = new Intent(TopicDetailActivity.this, GameDetailActivity.class);
        }
        i.putExtra("extra_game_id", currentTopic.game_id.longValue());
        startActivity(i);
    }


    /**
     * 预约按钮埋点
     */
    private void countOrder(){
        eventMap.clear();
        eventMap.put("id", topicId+"");
        JpushStatisticsUtil.count(TopicDetailActivity.this,"just_subscribe",eventMap);
    }


    /**
     * 查看奖品
     */
    private void countAward(){
        eventMap.clear();
        eventMap.put("id", lotteryId+"");
        JpushStatisticsUtil.count(TopicDetailActivity.this,"checkprizes",eventMap);
    }

    @OnClick(R.id.btn_order)
    void order(){
        countOrder();
        MobclickAgent.onEvent(TopicDetailActivity.this,"just_subscribe");
        if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null) {
            // The subscribe request is sent only when lotteryId > 0. Without a lottery, the
            // observer is built but never added or used.
            DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    Log.i("doTopicSubscribe","code ="+payload.head.error_code);
                    // On success the button switches to the subscribed label and loses its arrow
                    // icon. Any other error code shows a failure toast. Transport errors reach the
                    // empty onError and show nothing.
                    if(payload.head.error_code==PBErr.Err_Nil){
                        tvOrder.setText("已预约");
                        iconOrder.setVisibility(View.GONE);
                        OrderSuccessDialog orderSuccessDialog = new OrderSuccessDialog(TopicDetailActivity.this,1);
                        orderSuccessDialog.show();
                    }else{
                        Toast.makeText(TopicDetailActivity.this,"预约失败",Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            if(lotteryId>0){
                disposables.add(observer);
                ProtocolHttp.getInstance().doSubscribeLottery(lotteryId,observer);
            }
        }else{
            LoginDialog loginDialog = new LoginDialog(TopicDetailActivity.this,TopicDetailActivity.this);
            loginDialog.show();
        }
    }

    /**
     * Reads the launch extras, and a missing id falls back to -1. It also loads the countdown font
     * and attaches the comment pager to the tab strip.
     */
    private void initData(){
        eventMap = new HashMap<>();
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        preferencesWrapper = new PreferencesWrapper(TopicDetailActivity.this);
        if(getIntent()!=null){
            gameId = getIntent().getLongExtra("extra_game_id",-1);
            topicId = getIntent().getLongExtra("extra_circle_topic_id",-1);
            strTitle = getIntent().getStringExtra("extra_topic_title");
            circleId = getIntent().getLongExtra("extra_game_circle_id",-1);
            // A game or topic id of zero or less means there is nothing to show, so the user gets
            // a toast and finish is called.
            if(gameId<=0||topicId<=0){
                Toast.makeText(TopicDetailActivity.this,"该游戏或者话题不存在!",Toast.LENGTH_SHORT).show();
                finish();
            }
            Log.i("TopicDetailActivity","gameId="+gameId+"topicId="+topicId+"circleId = "+circleId);
        }

        hasMeasure = false;

        hour.setTypeface(typeface);
        min.setTypeface(typeface);
        sec.setTypeface(typeface);

        // Attaching the adapter makes the pager create its fragments through
        // CommentAdapter.getItem, and that is what fills the fragment fields.
        vpContent.setAdapter(new CommentAdapter(getSupportFragmentManager()));
        tab.setViewPager(vpContent);
    }

    private void initView(){
        // Only pull-to-refresh is enabled here. Load-more is switched off on this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Fills the header from one topic and chooses the lottery UI. It runs on every successful
     * hot-comment response, so each refresh applies these settings again and can start the fetches
     * and dialogs below again.
     */
    private void loadData(PBCircleTopic circleTopic,String cover){
        loadCount++;
        strTitle = circleTopic.title;
        // The title is shown with a leading "#", and strTitle keeps the plain title for goPublish.
        topicTitle.setText("#"+circleTopic.title); //话题标题
        topicContent.setText(circleTopic.brief);//话题内容
        topCircleTitle.setText(circleTopic.circle_name);

        if(circleTopic.creator!=null){
            creator = circleTopic.creator;

            // The same Long.equals check as in goPersonCenter: an is_deleted of 1 shows a
            // placeholder name and skips the avatar.
            if(creator==null||(new Long(1).equals(creator.is_deleted))){
                creatorName.setText("注销用户");
            }else{
                creatorHead.setImageURI(circleTopic.creator.avatar); //头像
                creatorName.setText(circleTopic.creator.nickname); //名字
            }

            creatorIdentify.setText(circleTopic.creator.identity_label);
            IdentityType type = circleTopic.creator.identity;
            // The identity icon is shown only for these four identity types. Every other type,
            // including null, hides it.
            if(IdentityType.IdentityType_UPCreator.equals(type)||IdentityType.IdentityType_OrgMedia.equals(type)||IdentityType.IdentityType_OrgStudio.equals(type)||IdentityType.IdentityType_OrgRelease.equals(type)){
                iconIdentify.setVisibility(View.VISIBLE);
            }else{
                iconIdentify.setVisibility(View.GONE);
            }
        }

        // A null count shows as "0". Otherwise the formatted value is turned into a String so its
        // length can limit the span below.
        if(circleTopic.view_count!=null){
            strSeeNum = VideoUtils.formatPlayNum(circleTopic.view_count)+"";
        }else{
            strSeeNum = "0";
        }

        if(circleTopic.talk_count!=null){
            strTalkNum = VideoUtils.formatPlayNum(circleTopic.talk_count.intValue())+"";
        }else{
            strTalkNum = "0";
        }

        //设置观看和评论
        SpannableString spannableStringSee = new SpannableString(strSeeNum+"人浏览");
        // Only the number part is white. For example, with strSeeNum "12", the span covers
        // characters 0 to 2 and the suffix keeps the default color.
        spannableStringSee.setSpan(new ForegroundColorSpan(Color.WHITE),0,strSeeNum.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableStringTalk = new SpannableString(strTalkNum+"条讨论");
        spannableStringTalk.setSpan(new ForegroundColorSpan(Color.WHITE),0,strTalkNum.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        seeNum.setText(spannableStringSee);
        talkNum.setText(spannableStringTalk);

        // The prize card appears only for a positive lottery_id. Its time line shows start_at when
        // subscriptions are open and end_at otherwise.
        if(circleTopic.lottery_id!=null&&circleTopic.lottery_id>0){
            layoutAward.setVisibility(View.VISIBLE);
            awardCover.setImageURI(Constant.DOMAIN + circleTopic.lottery.cover);
            awardTitle.setText(circleTopic.lottery.title);
            if(new Long(1).equals(circleTopic.is_open_subscribe)){
                awardTime.setText("活动开始时间："+ DateUtil.formatDataMDHM_(circleTopic.lottery.start_at));
            }else{
                awardTime.setText("开奖日期："+DateUtil.formatDataMDHM_(circleTopic.lottery.end_at));
            }
        }else{
            layoutAward.setVisibility(View.GONE);
        }

        if(circleTopic.lottery_id!=null) {
            lotteryId = circleTopic.lottery_id;
            // Tickets are fetched only for a subscribed user on a lottery that is still Online.
            // Any tickets returned then trigger the popup.
            if(new Long(1).equals(circleTopic.is_subscribed)&&circleTopic.lottery!=null&&PBAwardStatus.PBAwardStatus_Online.equals(circleTopic.lottery.status)){
                fetchTicketsByAwardId(circleTopic.lottery_id);
            }
        }

        if(new Long(1).equals(circleTopic.is_limit)){
            isLimited = true;
            // The tip dialog is skipped once the preference keyed by TOPIC_ID plus the topic id
            // reads true.
            if(!preferencesWrapper.getBooleanValue(Constant.TOPIC_ID+topicId,false)){
                LimitedTopicTipDialog dialog = new LimitedTopicTipDialog(TopicDetailActivity.this,topicId);
                dialog.show();
            }
        }

        // When subscriptions are open, the countdown row is replaced by the prize description and
        // the subscribe button. A subscribed user gets a label that cannot be clicked.
        if(new Long(1).equals(circleTopic.is_open_subscribe)){
            layoutAwardTime.setVisibility(View.GONE);
            tvAwardInfo.setVisibility(View.VISIBLE);
            if(circleTopic.lottery!=null){
                tvAwardInfo.setText(circleTopic.lottery.desc);
            }

            btnOrder.setVisibility(View.VISIBLE);
            if(new Long(1).equals(circleTopic.is_subscribed)){
                tvOrder.setText("已预约");
                iconOrder.setVisibility(View.GONE);
                btnOrder.setClickable(false);
            }else{
                btnOrder.setClickable(true);
                tvOrder.setText("立即预约");
                iconOrder.setVisibility(View.VISIBLE);
            }
        }else{
            layoutAwardTime.setVisibility(View.VISIBLE);
            tvAwardInfo.setVisibility(View.GONE);
            // Otherwise the prize is fetched with openDraw false, which starts or refreshes the
            // countdown from the server time.
            fetchAwardById(circleTopic.lottery_id,false);
            btnOrder.setVisibility(View.GONE);
        }

        //模糊背景图
        VideoUtils.showUrlBlur(bgBlur, cover, 10, 10);
    }

    /**
     * Requests the newest comments. The pull-to-refresh spinner is stopped both on a response and
     * on an error, so a failed refresh does not keep spinning.
     */
    private void fetchNewComment() {
        DisposableObserver<Payload> observer  = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchNewComment","code ="+payload.head.error_code);
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }

                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // An empty payload ends the callback after the spinner stops, and the
                        // newest tab keeps its current list.
                        if(payload.extention_data==null){
                            return;
                        }
                        PBFetchCircleTopicNewCommsResp fetchCircleTopicNewCommsResp = PBFetchCircleTopicNewCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(newTopicCommentFragment!=null){

                            // Passes whatever lotteryId and isLimited hold at this moment. Those
                            // values are filled in by the hot-comment response, which may arrive
                            // before or after this one.
                            newTopicCommentFragment.setData(lotteryId,isLimited,gameId,topicId,fetchCircleTopicNewCommsResp.comments);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchCircleTopicNewComms(gameId, 0L, topicId, observer);
    }

    //initViewpager的高度
    private void initVpHeight(){
        // Takes the full display height. On KitKat and later, getRealSize includes the system
        // bars, while getSize on older versions leaves out decor.
        Display defaultDisplay = ((WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            defaultDisplay.getRealSize(point);
        } else {
            defaultDisplay.getSize(point);
        }

        // For example, if dipToPx turns 146 dp into 438 px, a screen 1920 px tall gives a vpHeight
        // of 1482.
        vpHeight = point.y-ScreenUtils.dipToPx(this,146);
    }

    /**
     * 上报分享
     */
    private void reportShare(final Long awardId) {
        // The server's answer is only logged. Neither outcome changes the UI, and errors are
        // ignored.
        DisposableObserver<Payload> observer  = new DisposableObserver<Payload>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Payload payload) {
                Log.i("reportShare","errcode = "+payload.head.error_code+","+"sawrdId = "+String.valueOf(awardId));
                if (payload.head.error_code == PBErr.Err_Nil) {

                } else {

                }
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().doReportShare(awardId, observer);
    }

    /**
     * The hot-comment response is the source of the topic itself. Besides the comments, it
     * supplies the topic, its game cover and its circle id.
     */
    private void fetchHotComment() {
        DisposableObserver<Payload> observer  = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetcHotComment","code ="+payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchCircleTopicHotCommsResp pbFetchCircleTopicHotCommsResp = PBFetchCircleTopicHotCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // currentTopic is set before loadData so that callbacks started from
                        // loadData, such as fetchAwardById, can read it.
                        currentTopic = pbFetchCircleTopicHotCommsResp.topic; //当前话题信息
                        Log.i("fetcHotComment","pbFetchCircleTopicHotCommsResp.topic = "+pbFetchCircleTopicHotCommsResp.topic);
                        // The cover URL is built by prefixing Constant.DOMAIN to the game cover
                        // path. loadData uses it for the blurred background.
                        loadData(pbFetchCircleTopicHotCommsResp.topic,Constant.DOMAIN+pbFetchCircleTopicHotCommsResp.game_cover);
                        if(pbFetchCircleTopicHotCommsResp.topic.lottery_id!=null){
                            lotteryId = pbFetchCircleTopicHotCommsResp.topic.lottery_id;
                        }
                        // Unboxes circle_id, replacing the circle id taken from the intent with
                        // the server's value.
                        circleId = pbFetchCircleTopicHotCommsResp.topic.circle_id;
                        if(hotTopicCommentFragment!=null){
                            hotTopicCommentFragment.setData(lotteryId,isLimited,gameId,topicId,pbFetchCircleTopicHotCommsResp.comments);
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
        ProtocolHttp.getInstance().fetchCircleTopicHotComms(gameId,1L, topicId, observer);
    }

    /**
     * The header timestamp of the latest award response. It is the base for the countdown, so
     * device clock error does not shift the remaining time.
     */
    private long serverTime;
    /**
     * 获取奖品信息；openDraw 为 true 时跳转到对应的抽奖页面，否则更新倒计时
     */
    private void fetchAwardById(final Long awardId,final boolean openDraw){

        // Every response records the server timestamp first, even one that carries an error code.
        DisposableObserver<Payload> observer  = new DisposableObserver<Payload>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Payload payload) {
                serverTime = payload.head.timestamp;
                Log.i("fetchAwardById","errcode = "+payload.head.error_code+","+"awardId = "+String.valueOf(awardId));
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if(payload.extention_data==null){
                        return;
                    }

                    try {
                        PBFetchAwardByIdResp fetchAwardByIdResp = PBFetchAwardByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(fetchAwardByIdResp==null){
                            return;
                        }
                        // Only the first award in the list is used. An empty or null list leaves
                        // currentAward and the countdown unchanged.
                        if(fetchAwardByIdResp.awards!=null&&fetchAwardByIdResp.awards.size()>0){
                            currentAward = fetchAwardByIdResp.awards.get(0); //当前奖品信息

                            if(openDraw){
                                // Here the device clock is compared with end_at. After the end, an
                                // award with End status opens the result notice and any other
                                // status opens the draw page. Before the end, the draw page opens.
                                if(System.currentTimeMillis()>currentAward.end_at){
                                    Log.i("goAward","award_id ="+currentTopic.lottery_id.longValue());
                                    //查看开奖通知页，通知是否中奖等信息
                                    Intent i;
                                    if(PBAwardStatus.PBAwardStatus_End.equals(currentAward.status)){
                                        i = new Intent(TopicDetailActivity.this,LimitedLuckDrawNoticeActivity.class);
                                    }else {
                                        i = new Intent(TopicDetailActivity.this, LimitedTopicDrawActivity.class);
                                    }
                                    i.putExtra("extra_award_id",currentTopic.lottery_id.longValue());
                                    startActivity(i);

                                }else{
                                    //查看限时抽奖页
                                    Intent i = new Intent(TopicDetailActivity.this,LimitedTopicDrawActivity.class);
                                    i.putExtra("extra_award_id",currentTopic.lottery_id.longValue());
                                    startActivity(i);
                                }
                            }else{
                                // Both values are treated as milliseconds. For example, an end_at
                                // 3,725,000 ms after serverTime starts a timer that first shows
                                // 01:02:05.
                                countDownTime = currentAward.end_at - serverTime;
                                // Any earlier timer is cancelled first, so a refresh never leaves
                                // two timers writing to the same digits.
                                if(timeTask!=null){
                                    timeTask.cancel();
                                }
                                if(countDownTime>0){
                                    //更新开奖时间
                                    timeTask =   new TimeTask(countDownTime, 1000);
                                    timeTask.start();
                                }else{
                                    // When no time remains, both branches end by hiding the time
                                    // row and showing the end icon.
                                    if(PBAwardStatus.PBAwardStatus_End.equals(currentAward.status)){
                                        layoutTime.setVisibility(View.GONE);
                                        iconAwardEnd.setVisibility(View.VISIBLE);
                                    }else{
                                        hour.setText("0000");
                                        min.setText("00");
                                        sec.setText("00");
                                    }

                                    //开奖
                                    layoutTime.setVisibility(View.GONE);
                                    iconAwardEnd.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchAwardById(awardId,observer);
    }

    /**
     * Asks for the user's tickets on this award. A non-empty list shows the ticket popup with the
     * ticket count.
     */
    private void fetchTicketsByAwardId(final Long awardId) {
        DisposableObserver<Payload> observer  = new DisposableObserver<Payload>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Payload payload) {
                Log.i("fetchTicketsByAwardId","errcode = "+payload.head.error_code+","+"awardId = "+String.valueOf(awardId)+","+"time="+ DateUtil.getAwardEndTime(System.currentTimeMillis()));
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if(payload.extention_data==null){
                        return;
                    }

                    try {
                        PBAcceptTicketResp resp = PBAcceptTicketResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(resp==null){
                            return;
                        }
                        if(resp.tickets!=null&&resp.tickets.size()>0){
                            showGetTicketTip(resp.tickets.size(),1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        disposables.add(observer);
        // Only the award id is passed. The first two arguments are null.
        ProtocolHttp.getInstance().acceptTicket(null,null,awardId, observer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fetchNewComment();
        fetchHotComment();
    }

    /**
     * 时间转换，返回时、分、秒
     */
    public String[] formatDuring(long during) {
        String[] timeString = new String[3];

        long hour = during / (1000 * 60 * 60);

        long minute = (during % (1000 * 60 * 60)) / (1000 * 60);

        // Taking the remainder by one minute drops whole minutes. For example, 125,000 ms leaves
        // 5,000 ms, which is 5 seconds.
        long second = (during % (1000 * 60)) / 1000;

        if(hour<10){
            timeString[0]="0"+hour;
        }else{
            timeString[0]=""+hour;
        }

        if(minute<10){
            timeString[1]="0"+minute;
        }else{
            timeString[1]=""+minute;
        }

        if(second<10){
            timeString[2]="0"+second;
        }else{
            timeString[2]=""+second;
        }

        return timeString;
    }

    /**
     * Counts down from the server-based remaining time, one tick per second, and writes each
     * formatted value into the countdown digits.
     */
    class TimeTask extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick formats the time that remains, so the display follows the timer rather
            // than a separately kept counter.
            String[] timeStrings = formatDuring(millisUntilFinished);
            // Each write is null-checked because unbinding clears the view fields while a tick may
            // still be delivered.
            if(hour!=null){
                hour.setText(timeStrings[0]);
            }

            if(min!=null){
                min.setText(timeStrings[1]);
            }

            if(sec!=null){
                sec.setText(timeStrings[2]);
            }
        }

        @Override
        public void onFinish() {
            // When the timer ends, the digits are set to the zero text. The row stays visible, and
            // fetchAwardById is what later hides it when it finds no time left.
            if(hour!=null){
                hour.setText("0000");
            }
            if(min!=null){
                min.setText("00");
            }
            if(sec!=null){
                sec.setText("00");
            }
        }
    }


    /**
     * Builds the two comment tabs in titles order. Each time a fragment is created, its reference
     * is stored in the activity field that the response callbacks use.
     */
    private class CommentAdapter extends SmartFragmentStatePagerAdapter {

        public CommentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The field is replaced every time the pager asks for this position again, so
                    // later responses go to the newest instance.
                    hotTopicCommentFragment =  HotTopicCommentFragment.newInstance();

                    return hotTopicCommentFragment;
                case 1:
                    newTopicCommentFragment =  NewTopicCommentFragment.newInstance();
                    return newTopicCommentFragment;
            }
            // Any position other than 0 or 1 gets null. With getCount returning 2, the pager does
            // not ask for other positions.
            return null;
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

}
