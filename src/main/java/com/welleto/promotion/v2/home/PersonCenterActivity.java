/*
 * Shows one user's profile page: a header with avatar, name, bio, identity label, counts, created
 * circles and linked accounts, above a paged list of that user's activity items ("waves").
 * onCreate reads the user id from the intent, inflates the header views, builds the adapters,
 * wires listeners and then calls fetchPersonInfo, whose response fills the header and the first
 * batch of waves through loadData. Later batches come from fetchUserWave, which pages backwards
 * using the creation time of the last loaded wave as its cursor. The header follow button and the
 * top-bar follow button share the isfollow flag and followerNumber count, so both always show the
 * same state. Every network observer goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.CreatedGameCircleAdapter;
import com.welleto.promotion.v2.adapter.OtherAccountAdapter;
import com.welleto.promotion.v2.adapter.PersonCenterAdapter;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchPersonalInfoResp;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveResp;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.pb.passport.PBRespDoFollowPeople;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * Implements the SmartRefreshLayout pull-to-refresh and load-more callbacks itself; both are
 * registered in setListener.
 */
public class PersonCenterActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener{

    /**
     * Follow button in the top bar; setNavVisibility shows it only once the list has scrolled past
     * its first row.
     */
    @BindView(R.id.nav_btn_follow)
    TextView navBtnFollow;

    /**
     * Background image behind the header; loadData fills it with a blurred copy of the user's
     * avatar.
     */
    @BindView(R.id.bg_blur)
    SimpleDraweeView bgBlur;
    @BindView(R.id.nav_user_head)
    SimpleDraweeView navUserHead;
    @BindView(R.id.nav_user_name)
    TextView navUserName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * Main list of waves; the inflated headView is attached to its adapter as a header row.
     */
    @BindView(R.id.rv_moment)
    RecyclerView rvMoment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bound here but never used in the code shown; fitStatusBar makes the status bar transparent
     * over the content instead.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Top bar whose background setNavVisibility switches between transparent and solid, depending
     * on scroll position.
     */
    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    /**
     * Adapter for rvMoment that holds the wave list plus the header and the footer views; position
     * offsets in deleteUserWave depend on its layout.
     */
    private PersonCenterAdapter personCenterAdapter;
    private CreatedGameCircleAdapter createdGameCircleAdapter;
    private OtherAccountAdapter otherAccountAdapter;
    /**
     * Header row and two footer rows, inflated once in initHeadView and reused. footView marks an
     * empty list; whiteFootView ends a non-empty list once no more data remains.
     */
    private View headView;
    private View footView;
    private View whiteFootView;

    /**
     * Views looked up inside headView rather than bound by ButterKnife, because they live in the
     * separately inflated header layout.
     */
    private SimpleDraweeView userHead;
    private TextView userName;
    private TextView userAbout;
    private TextView circleNumber;
    private TextView followedNumber;
    private TextView followingNumber;
    private TextView momentNumber;
    private RecyclerView rvCircle;
    private RecyclerView rvOtherAccount;
    private LinearLayout layoutOtherAccount;
    private LinearLayout layoutCircle;
    private LinearLayout layoutFans;
    private LinearLayout layoutFollowing;
    private LinearLayout layoutJoinedCircle;
    private TextView tv_follow;
    private RelativeLayout btnFollow;
    private RelativeLayout btnEdit;
    private RelativeLayout btnChat;
    private TextView identifylabel;
    private ImageView iconIdentify;
    private ImageView iconFollow;
    private TextView btnAllCircle;
    /**
     * Id of the profile owner, read from the intent in initData; it stays 0 if the extra is
     * missing.
     */
    private long userId;
    /**
     * Current follow state of the profile owner. loadData sets it from the server, and
     * follow(long,long) flips it after a successful request; it also picks follow or unfollow on
     * the next click.
     */
    private boolean isfollow;
    /**
     * Local follower count, changed by one on each successful follow or unfollow so the count
     * updates without a refetch; it never goes below 0.
     */
    private int followerNumber;
    private Unbinder unbinder;
    /**
     * Server paging flag, where 1 means more waves can be fetched. onLoadMore checks it, and both
     * initData and onRefresh reset it to 1.
     */
    private long hasMore;
    /**
     * Paging cursor sent to fetchUserWave: the created_at of the last loaded wave for load-more,
     * or 0 otherwise.
     */
    private long beforeAt;
    /**
     * Total number of waves shown by the adapter's header count; it starts from moments_count and
     * goes down on each delete, never below 0.
     */
    private long momentSize;
    /**
     * True when opened from a chat screen; the chat button then finishes this activity instead of
     * starting a new ChatActivity.
     */
    private boolean isFromChat;

    /**
     * Holds every request observer so onDestroy can dispose pending requests before their
     * callbacks touch views that have been unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Nickname from the last profile response, passed to ChatActivity as the user name extra.
     */
    private String name;
    private Typeface typeface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initHeadView must run before initData, which styles header TextViews and
        // adds headView to the adapter. initData must run before setListener, which registers
        // listeners on the adapters it creates. fetchPersonInfo runs last because it needs userId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initHeadView();
        initData();
        setListener();
        fetchPersonInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page and session tracking for two analytics SDKs, paired with the matching end calls in
        // onPause.
        MobclickAgent.onPageStart("PersonCenterActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this,"PersonCenterActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonCenterActivity");
        JAnalyticsInterface.onPageEnd(this,"PersonCenterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the ButterKnife views and disposes in-flight requests so late responses do not
        // update a destroyed activity.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf(){
        this.finish();
    }

    private void fitStatusBar(){
        // The layout flags and the transparent status bar need API 21 or later. They let the page
        // content, including the blurred background, draw under the status bar; older devices keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initData(){
        if(getIntent() != null){
            // Missing extras fall back to user id 0 and "not from chat".
            userId = getIntent().getLongExtra("extra_user_id", 0);
            isFromChat = getIntent().getBooleanExtra("extra_from_chat", false);
        }
        // Starts at 1 so that the first load-more gesture actually requests data.
        hasMore = 1;
        // Loads a font from assets for the three count TextViews; this is why initHeadView must
        // already have found them.
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        circleNumber.setTypeface(typeface);
        followingNumber.setTypeface(typeface);
        followedNumber.setTypeface(typeface);
        personCenterAdapter = new PersonCenterAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMoment.setLayoutManager(linearLayoutManager);
        rvMoment.setAdapter(personCenterAdapter);
        personCenterAdapter.addHeaderView(headView);

        // Horizontal grid with span count 2, so linked accounts are laid out in two rows that
        // scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        rvOtherAccount.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCircle.setLayoutManager(linearLayoutManager2);
        otherAccountAdapter = new OtherAccountAdapter(this);
        rvOtherAccount.setAdapter(otherAccountAdapter);

        createdGameCircleAdapter = new CreatedGameCircleAdapter(this);
        rvCircle.setAdapter(createdGameCircleAdapter);

        // Adds a transparent divider drawable between horizontally scrolling circle cards to space
        // them apart.
        DividerItemDecoration spliter = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL);
        Drawable dr = ContextCompat.getDrawable(this, R.drawable.divider_h_10_trans);
        spliter.setDrawable(dr);
        rvCircle.addItemDecoration(spliter);

        // Limits how far the footer can be dragged during load-more to 1 in SmartRefreshLayout's
        // drag-rate units.
        refreshLayout.setFooterMaxDragRate(1);

        // The edit button appears only when a user is logged in and the profile id equals the
        // logged-in user's id. In every other case, including a logged-out viewer, the page shows
        // chat and both follow buttons.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
            if(userId == UserInfoModel.getInstance().getCurrentHostUserInfo().getId()){
                btnEdit.setVisibility(View.VISIBLE);
                btnChat.setVisibility(View.GONE);
                btnFollow.setVisibility(View.GONE);
                navBtnFollow.setVisibility(View.GONE);
            }else {
                btnEdit.setVisibility(View.GONE);
                btnChat.setVisibility(View.VISIBLE);
                btnFollow.setVisibility(View.VISIBLE);
                navBtnFollow.setVisibility(View.VISIBLE);
            }
        }else {
            btnEdit.setVisibility(View.GONE);
            btnChat.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.VISIBLE);
            navBtnFollow.setVisibility(View.VISIBLE);
        }
    }

    private void initHeadView(){
        headView = LayoutInflater.from(this).inflate(R.layout.person_center_head, null);
        footView = LayoutInflater.from(this).inflate(R.layout.person_center_foot, null);
        whiteFootView = LayoutInflater.from(this).inflate(R.layout.person_white_foot, null);
        userHead = headView.findViewById(R.id.user_head);
        tv_follow = headView.findViewById(R.id.tv_follow);
        btnFollow = headView.findViewById(R.id.btn_follow);
        btnChat = headView.findViewById(R.id.btn_chat);
        btnEdit = headView.findViewById(R.id.btn_edit);
        userName = headView.findViewById(R.id.user_name);
        identifylabel=headView.findViewById(R.id.identify_label);
        iconIdentify = headView.findViewById(R.id.icon_identify);
        iconFollow = headView.findViewById(R.id.icon_follow);
        userAbout = headView.findViewById(R.id.user_about);
        rvOtherAccount = headView.findViewById(R.id.rv_other_account);
        rvCircle = headView.findViewById(R.id.rv_circle);
        rvOtherAccount = headView.findViewById(R.id.rv_other_account);
        layoutOtherAccount = headView.findViewById(R.id.layout_other_account);
        layoutCircle = headView.findViewById(R.id.layout_circle);
        circleNumber = headView.findViewById(R.id.circle_number);
        followedNumber = headView.findViewById(R.id.followed_number);
        followingNumber = headView.findViewById(R.id.following_number);
        layoutJoinedCircle = headView.findViewById(R.id.layout_joined_circle);
        layoutFollowing = headView.findViewById(R.id.layout_following);
        layoutFans = headView.findViewById(R.id.layout_fans);
    }

    private void setListener(){
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the top
        // bar's avatar, name and follow button are never toggled by scrolling.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            rvMoment.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    RecyclerView.LayoutManager layoutManager = rvMoment.getLayoutManager();
                    if(layoutManager instanceof LinearLayoutManager){
                        int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // Position 0 is the header row: while any part of it is the first visible
                        // item the compact top bar stays hidden, and scrolling it fully away shows
                        // the bar.
                        if(firstVisibleItem == 0) {
                            setNavVisibility(View.GONE);
                        }else {
                            setNavVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        // Followers and following both open FansActivity for this user; only the followers path
        // adds extra_is_fans set to true.
        layoutFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JpushStatisticsUtil.event(PersonCenterActivity.this, "others_fans");
                MobclickAgent.onEvent(PersonCenterActivity.this, "others_fans");
                Intent intent = new Intent(PersonCenterActivity.this, FansActivity.class);
                intent.putExtra("extra_user_id", userId);
                intent.putExtra("extra_is_fans", true);
                startActivity(intent);
            }
        });
        layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JpushStatisticsUtil.event(PersonCenterActivity.this, "others_follow");
                MobclickAgent.onEvent(PersonCenterActivity.this, "others_follow");
                Intent intent = new Intent(PersonCenterActivity.this, FansActivity.class);
                intent.putExtra("extra_user_id", userId);
                startActivity(intent);
            }
        });
        layoutJoinedCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JpushStatisticsUtil.event(PersonCenterActivity.this, "Join_the_circle");
                MobclickAgent.onEvent(PersonCenterActivity.this, "Join_the_circle");
                Intent intent = new Intent(PersonCenterActivity.this, JoinedGameCircleActivity.class);
                intent.putExtra("extra_user_id", userId);
                startActivity(intent);
            }
        });
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonCenterActivity.this, PersonSettingActivity.class);
                startActivity(intent);

            }
        });
        // Follow requires a logged-in user, otherwise a login dialog opens. doCancel 0 follows and
        // 1 unfollows, chosen from the current isfollow value; the top-bar handler follow()
        // applies the same logic.
        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JpushStatisticsUtil.event(PersonCenterActivity.this, "follow_button");
                MobclickAgent.onEvent(PersonCenterActivity.this, "follow_button");
                if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
                    if(!isfollow){
                        follow(userId, 0L);
                    }else {
                        follow(userId, 1L);
                    }
                }else {
                    new LoginDialog(PersonCenterActivity.this, PersonCenterActivity.this).show();
                }
            }
        });

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    JpushStatisticsUtil.event(PersonCenterActivity.this, "message_button");
                    MobclickAgent.onEvent(PersonCenterActivity.this, "message_button");
                    // When this page was opened from a chat, finishing returns to that chat
                    // instead of stacking a second ChatActivity.
                    if(isFromChat){
                        PersonCenterActivity.this.finish();
                    }else {
                        Intent intent = new Intent(PersonCenterActivity.this, ChatActivity.class);
                        intent.putExtra("extra_user_id", userId);
                        intent.putExtra("extra_user_name", name);
                        startActivity(intent);
                    }
                }else {
                    new LoginDialog(PersonCenterActivity.this, PersonCenterActivity.this).show();
                }
            }
        });

        otherAccountAdapter.setOnItemClickListener(new OtherAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PBGDCommenter commenter) {
                // is_deleted equal to 1 marks an account that has been closed, and the toast says
                // so. A null is_deleted counts as not deleted, because equals(null) is false. A
                // null commenter also gets the toast instead of navigation.
                if(commenter != null&&(!new Long(1).equals(commenter.is_deleted))) {
                    Intent intent = new Intent(PersonCenterActivity.this, PersonCenterActivity.class);
                    intent.putExtra("extra_user_id", commenter.user_id.longValue());
                    startActivity(intent);
                }else {
                    Toast.makeText(PersonCenterActivity.this, "该用户已注销", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //关注别的账号
        otherAccountAdapter.setOnFollowListener(new OtherAccountAdapter.OnFollowListener() {
            @Override
            public void onFollow(PBGDCommenter commenter) {
                // The adapter's map holds the current follow state for each linked account by user
                // id. Accounts missing from the map ignore the click; otherwise the stored flag
                // picks follow (0) or unfollow (1).
                if(otherAccountAdapter.getMap().containsKey(commenter.user_id)){
                    boolean followSet = otherAccountAdapter.getMap().get(commenter.user_id);
                    if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
                        if(!followSet){
                            followOther(commenter.user_id, 0L);
                        }else {
                            followOther(commenter.user_id, 1L);
                        }
                    }else {
                        new LoginDialog(PersonCenterActivity.this, PersonCenterActivity.this).show();
                    }
                }

            }
        });


        // Child callbacks from wave rows: delete, comment, quote and content clicks each hand off
        // to the navigation or delete helpers below.
        personCenterAdapter.setOnDeleteListener(new PersonCenterAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, PBUserWave wave) {
                deleteUserWave(position, wave);
            }
        });


        personCenterAdapter.setOnCommentClickListener(new PersonCenterAdapter.OnCommentClickListener() {
            @Override
            public void onClick(int position, PBUserWave wave) {
                goCommentDetail(wave.type , wave);
            }
        });

        personCenterAdapter.setOnQuoteClickListener(new PersonCenterAdapter.OnQuoteClickListener() {
            @Override
            public void onClick(int position, PBUserWave wave) {
                goQuoteDetail(wave);
            }
        });


        personCenterAdapter.setOnContentClickListener(new PersonCenterAdapter.OnContentClickListener() {
            @Override
            public void onClick(int position, PBUserWave wave) {
                // Maps each wave type to a destination. Circle join, game opinion and circle
                // creation open the circle; topic join, topic creation and comment writing open
                // the topic; liking or replying to a comment opens that comment. Any other type is
                // ignored.
                PBUserWaveType type = wave.type;
                switch(type){
                    case PBUserWaveType_JoinCircle:{
                            goGameCircle(type , wave);
                    }
                    break;
                    case PBUserWaveType_GameOpinion:{
                            goGameCircle(type , wave);
                    }
                    break;
                    case PBUserWaveType_CreateCircle:{
                        goGameCircle(type , wave);
                    }
                    break;
                    case PBUserWaveType_JoinCircleTopic:{
                        goCircleTopic(wave);
                    }
                    break;
                    case PBUserWaveType_CreateCircleTopic:{
                        goCircleTopic(wave);
                    }
                    break;
                    case PBUserWaveType_LikeCircleTopicComment:{
                        goCommentDetail(type , wave);
                    }
                    break;
                    case PBUserWaveType_ReplyCircleTopicComment:{
                        goCommentDetail(type , wave);
                    }
                    break;
                    case PBUserWaveType_WriteCircleTopicComment:{
                        goCircleTopic(wave);
                    }
                    break;
                    default:
                        break;
                }
            }
        });

    }

    private void goGameCircle(PBUserWaveType type , PBUserWave wave){
        // Missing or non-positive game ids show a toast that the circle has been taken down, and
        // nothing opens. Collection-type circles open GatherCircleDetailActivity, and all other
        // circles open GameDetailActivity.
        long gameId = 0;
        Intent intent = null;
        // For a game opinion the game id comes from game_opinion, but the target screen is chosen
        // from wave.circle. If wave.circle is null, intent stays null and the click does nothing.
        if(PBUserWaveType.PBUserWaveType_GameOpinion.equals(type)){
            if(wave.game_opinion.game_id == null || wave.game_opinion.game_id <= 0){
                Toast.makeText(this, "该圈子已被下架", Toast.LENGTH_SHORT).show();
                return;
            }
            gameId = wave.game_opinion.game_id;
            if(wave.circle != null){
                if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(wave.circle.circle_type)){
                    intent = new Intent(this, GatherCircleDetailActivity.class);
                }else {
                    intent = new Intent(this, GameDetailActivity.class);
                }
            }

        }else {
            if(wave.circle == null || wave.circle.game_id == null || wave.circle.game_id <= 0){
                Toast.makeText(this, "该圈子已被下架", Toast.LENGTH_SHORT).show();
                return;
            }
            gameId = wave.circle.game_id;
            if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(wave.circle.circle_type)){
                intent = new Intent(this, GatherCircleDetailActivity.class);
            }else {
                intent = new Intent(this, GameDetailActivity.class);
            }
        }
        if(intent != null){
            intent.putExtra("extra_game_id", gameId);
            startActivity(intent);
        }
    }

    private void goCircleTopic(PBUserWave wave){
        // A missing topic or a non-positive topic id shows a "topic deleted" toast instead of
        // opening TopicDetailActivity.
        if(wave.topic == null || wave.topic.circle_topic_id == null || wave.topic.circle_topic_id <= 0){
            Toast.makeText(this, "该话题已被删除", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, TopicDetailActivity.class);
        intent.putExtra("extra_game_id", wave.topic.game_id.longValue());
        intent.putExtra("extra_circle_topic_id", wave.topic.circle_topic_id.longValue());
        startActivity(intent);
    }

    private void goCommentDetail(PBUserWaveType type , PBUserWave wave){
        // Reply and like waves open the comment they point at (to_comment_id), while write waves
        // open the user's own comment (comment_id). Any other type keeps commentId at 0 and goes
        // straight on to build the intent.
        long commentId = 0;
        if(PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment.equals(type)){
            if(wave.comment == null || wave.comment.to_comment_id == null || wave.comment.to_comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else {
                commentId = wave.comment.to_comment_id;
            }
        }else if(PBUserWaveType.PBUserWaveType_LikeCircleTopicComment.equals(type)){
            if(wave.comment == null || wave.comment.to_comment_id == null || wave.comment.to_comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else {
                commentId = wave.comment.to_comment_id;
            }
        }else if(PBUserWaveType.PBUserWaveType_WriteCircleTopicComment.equals(type)){
            if(wave.comment == null || wave.comment.comment_id == null || wave.comment.comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else {
                commentId = wave.comment.comment_id;
            }
        }
        Intent intent = new Intent(PersonCenterActivity.this, TopicCommentDetailActivity.class);
        intent.putExtra("extra_game_id", wave.comment.game_id.longValue());
        intent.putExtra("extra_topic_comment_id", commentId);
        startActivity(intent);
    }

    public void goQuoteDetail(PBUserWave wave){
        // Opens the comment that a game opinion quotes, or shows a "quote deleted" toast if there
        // is no valid positive refer_comment_id.
        if(wave.game_opinion == null || wave.game_opinion.refer_comment_id == null || wave.game_opinion.refer_comment_id <= 0){
            Toast.makeText(this, "该引用被删除", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, AttitudeDetailActivity.class);
        intent.putExtra("extra_game_id", wave.game_opinion.game_id.longValue());
        intent.putExtra("extra_refer_comment_id", wave.game_opinion.refer_comment_id);
        // The comment type extra is 1 for the Blue attitude and 2 for Red; for any other attitude
        // the extra is not set.
        if(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(wave.game_opinion.attitude)){
            intent.putExtra("extra_game_comment_type", 1);
        }else if(PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(wave.game_opinion.attitude)){
            intent.putExtra("extra_game_comment_type", 2);
        }
        startActivity(intent);
    }

    /**
     * Deletes a wave on the server and, only when the server reports success, removes it from the
     * list and lowers the shown count.
     */
    private void deleteUserWave(final int position, final PBUserWave wave){
        DisposableObserver<Payload> deleteUserWaveObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteUserWave", "errcode = "  + payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil){
                    // The data index is the adapter position minus two, so data starts at adapter
                    // position 2; for example, a click at position 5 removes data item 3.
                    personCenterAdapter.getData().remove(position - 2);
                    personCenterAdapter.notifyItemRemoved(position);
                    // Rebinds every row from the removed position to the end so that later rows
                    // receive their new positions in callbacks.
                    personCenterAdapter.notifyItemRangeChanged(position, personCenterAdapter.getItemCount() - position);
                    // Once the last wave is deleted, the empty-list footer replaces whatever
                    // footer was shown.
                    if(personCenterAdapter.getData().size() == 0){
                        personCenterAdapter.removeFooter();
                        personCenterAdapter.addFooterView(footView);
                    }
                    momentSize--;
                    if(momentSize < 0){
                        momentSize = 0;
                    }
                    // Pushes the reduced count to the adapter and redraws adapter position 1, the
                    // row that shows the count.
                    personCenterAdapter.setHeadCount((int) momentSize);
                    personCenterAdapter.notifyItemChanged(1);
                }

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PersonCenterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // The observer is registered before the request starts so that onDestroy can cancel it.
        disposables.add(deleteUserWaveObserver);
        ProtocolHttp.getInstance().deleteUserWave(wave.id.longValue(), deleteUserWaveObserver);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more gesture after the server reported no more data ends at once with the "no
        // more data" state, without a request.
        if(hasMore == 1){
            fetchUserWave(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Full reload: resets paging, clears the waves and footer, and re-enables load-more.
        // fetchPersonInfo then refills both the header and the first batch of waves, and its
        // observer ends the refresh animation.
        hasMore = 1;
        personCenterAdapter.cleanData();
        personCenterAdapter.removeFooter();
        refreshLayout.setNoMoreData(false);
        fetchPersonInfo();
    }

    @OnClick(R.id.nav_btn_follow)
    void follow(){
        JpushStatisticsUtil.event(PersonCenterActivity.this, "follow_button");
        MobclickAgent.onEvent(PersonCenterActivity.this, "follow_button");
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
            if(!isfollow){
                follow(userId, 0L);
            }else {
                follow(userId, 1L);
            }
        }else {
            new LoginDialog(PersonCenterActivity.this, PersonCenterActivity.this).show();
        }
    }

     private void setNavVisibility(int visibility){
        navBtnFollow.setVisibility(visibility);
        navUserHead.setVisibility(visibility);
        navUserName.setVisibility(visibility);
        // The top bar turns solid with the brown back icon when shown, and transparent with the
        // default icon when hidden. On the user's own profile the follow button set visible just
        // above is hidden again.
        if(visibility == View.VISIBLE){
            topBar.setBackgroundColor(Color.parseColor("#FAC000"));
            btnBack.setImageResource(R.drawable.nav_back_brown);
            if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null && userId == UserInfoModel.getInstance().getCurrentHostUserInfo().getId()){
                navBtnFollow.setVisibility(View.GONE);
            }
        }else {
            topBar.setBackgroundColor(Color.TRANSPARENT);
            btnBack.setImageResource(R.drawable.nav_back);
        }
    }

    private void loadData(PBFetchPersonalInfoResp fetchPersonalInfoResp){
        // Fills the header from the profile response and adds the first batch of waves. Null
        // counts are treated as 0, so a missing number shows "0".
        if(fetchPersonalInfoResp != null){
            if(fetchPersonalInfoResp.moments_count != null){
                // Saves the total wave count both locally and in the adapter, so that
                // deleteUserWave can decrement it later.
                momentSize = fetchPersonalInfoResp.moments_count;
                personCenterAdapter.setHeadCount(fetchPersonalInfoResp.moments_count);
            }else {
                momentSize = 0;
                personCenterAdapter.setHeadCount(0);
            }

            name=fetchPersonalInfoResp.profile.nickname;
            userName.setText(fetchPersonalInfoResp.profile.nickname);
            navUserName.setText(fetchPersonalInfoResp.profile.nickname);
            userHead.setImageURI(fetchPersonalInfoResp.profile.avatar);
            navUserHead.setImageURI(fetchPersonalInfoResp.profile.avatar);
            // A null bio shows a default text saying there is no personal bio.
            if(fetchPersonalInfoResp.profile.bio != null){
                userAbout.setText(fetchPersonalInfoResp.profile.bio);
            }else {
                userAbout.setText("没有个人简介");
            }
            // Only the four creator and organisation identity types show the verified icon and
            // label; every other identity hides both.
            if(IdentityType.IdentityType_UPCreator.equals(fetchPersonalInfoResp.profile.identity)||IdentityType.IdentityType_OrgMedia.equals(fetchPersonalInfoResp.profile.identity)||IdentityType.IdentityType_OrgStudio.equals(fetchPersonalInfoResp.profile.identity)||IdentityType.IdentityType_OrgRelease.equals(fetchPersonalInfoResp.profile.identity)){
                iconIdentify.setVisibility(View.VISIBLE);
                identifylabel.setVisibility(View.VISIBLE);
                identifylabel.setText(fetchPersonalInfoResp.profile.identity_label);
            }else {
                iconIdentify.setVisibility(View.GONE);
                identifylabel.setVisibility(View.GONE);
            }
            if(fetchPersonalInfoResp.joined_circles != null){
                circleNumber.setText(fetchPersonalInfoResp.joined_circles + "");
            }else {
                circleNumber.setText("0");
            }
            if(fetchPersonalInfoResp.focus_count != null){
                followingNumber.setText(fetchPersonalInfoResp.focus_count + "");
            }else {
                followingNumber.setText("0");
            }
            if(fetchPersonalInfoResp.followers_count != null){
                followerNumber = fetchPersonalInfoResp.followers_count;
                followedNumber.setText(fetchPersonalInfoResp.followers_count + "");
            }else {
                followerNumber = 0;
                followedNumber.setText("0");
            }

            // The created-circles section is shown only when the list is non-null and non-empty.
            if(fetchPersonalInfoResp.circles != null && fetchPersonalInfoResp.circles.size() > 0){
                createdGameCircleAdapter.setData(fetchPersonalInfoResp.circles);
                layoutCircle.setVisibility(View.VISIBLE);
            }else {
                layoutCircle.setVisibility(View.GONE);
            }

            // is_focused equal to 1 means the viewer already follows this user. Both follow
            // buttons get the followed text, colours and backgrounds, matching the success branch
            // in follow(long,long).
            if(new Integer(1).equals(fetchPersonalInfoResp.is_focused)){
                isfollow = true;
                tv_follow.setText("已关注");
                navBtnFollow.setText("已关注");
                navBtnFollow.setTextColor(Color.parseColor("#FAC000"));
                iconFollow.setImageResource(R.drawable.personal_icon_follow_brow);
                tv_follow.setTextColor(Color.parseColor("#40220F"));
                btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow_dark);
                navBtnFollow.setBackgroundResource(R.drawable.bg_card_radius18_coffe);
            }else {
                isfollow = false;
                tv_follow.setText("关注");
                navBtnFollow.setText("关注");
                navBtnFollow.setTextColor(Color.parseColor("#40220F"));
                iconFollow.setImageResource(R.drawable.personal_icon_follow);
                tv_follow.setTextColor(Color.parseColor("#FAC000"));
                navBtnFollow.setBackgroundResource(R.drawable.bg_card_radius18_coffe_hollow);
                btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow_hollow);
            }
            // A null or empty waves list adds the empty-list footer. Otherwise the waves are
            // appended, and paging continues through onLoadMore.
            if(fetchPersonalInfoResp.waves != null){
                personCenterAdapter.addData(fetchPersonalInfoResp.waves);
                if(fetchPersonalInfoResp.waves.size() == 0){
                    personCenterAdapter.addFooterView(footView);
                }
            }else {
                personCenterAdapter.addFooterView(footView);
            }

            if(fetchPersonalInfoResp.accounts != null && fetchPersonalInfoResp.accounts.size() > 0){
                layoutOtherAccount.setVisibility(View.VISIBLE);
                otherAccountAdapter.setData(fetchPersonalInfoResp.accounts);
            }else {
                layoutOtherAccount.setVisibility(View.GONE);
            }
            // Draws a blurred version of the avatar as the page background; the two numbers are
            // passed unchanged to VideoUtils.
            VideoUtils.showUrlBlur(bgBlur ,fetchPersonalInfoResp.profile.avatar, 10 ,10);
        }
    }

    /**
     * Sends a follow (doCancel 0) or unfollow (doCancel 1) request for the profile owner. Local
     * state and UI change only after the server reports success and the response decodes.
     */
    private void follow(final long followUid, final long doCancel){
        DisposableObserver<Payload> followObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("follow", "errorcode = " + payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        // Decoding comes before any UI change, so an IOException here leaves the
                        // buttons and count unchanged.
                        PBRespDoFollowPeople protocols = PBRespDoFollowPeople.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(doCancel == 0){
                            isfollow = true;
                            tv_follow.setText("已关注");
                            navBtnFollow.setText("已关注");
                            navBtnFollow.setTextColor(Color.parseColor("#FAC000"));
                            iconFollow.setImageResource(R.drawable.personal_icon_follow_brow);
                            tv_follow.setTextColor(Color.parseColor("#40220F"));
                            btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow_dark);
                            navBtnFollow.setBackgroundResource(R.drawable.bg_card_radius18_coffe);
                            // Example: 12 followers becomes 13 on follow; on unfollow 0 stays 0
                            // because of the clamp below.
                            followerNumber = followerNumber + 1;
                            followedNumber.setText(followerNumber + "");
                        }else {
                            isfollow = false;
                            tv_follow.setText("关注");
                            navBtnFollow.setText("关注");
                            navBtnFollow.setTextColor(Color.parseColor("#40220F"));
                            iconFollow.setImageResource(R.drawable.personal_icon_follow);
                            tv_follow.setTextColor(Color.parseColor("#FAC000"));
                            navBtnFollow.setBackgroundResource(R.drawable.bg_card_radius18_coffe_hollow);
                            btnFollow.setBackgroundResource(R.drawable.bg_card_radius25_yellow_hollow);
                            followerNumber = followerNumber - 1;
                            if(followerNumber < 0){
                                followerNumber = 0;
                            }
                            followedNumber.setText(followerNumber + "");
                        }
                        // The buttons and count are already updated at this point; a null decoded
                        // body only skips the success toast.
                        if(protocols == null)
                            return;
                        if(isfollow){
                            Toast.makeText(PersonCenterActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(PersonCenterActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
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
        disposables.add(followObserver);
        ProtocolHttp.getInstance().doFollow(followUid, doCancel, followObserver);
    }

    /**
     * Follows or unfollows one linked account from the header list. On success it stores the new
     * state in the adapter's map, which the next click reads, and redraws the whole list; on a
     * server error it shows a "follow failed" toast.
     */
    private void followOther(final Long followUid, final long doCancel){
        DisposableObserver<Payload> followOtherObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("follow", "errorcode = " + payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil){
                    if(doCancel == 0){
                        otherAccountAdapter.getMap().put(followUid, true);
                    }else {
                        otherAccountAdapter.getMap().put(followUid, false);
                    }
                    otherAccountAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(PersonCenterActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(followOtherObserver);
        ProtocolHttp.getInstance().doFollow(followUid, doCancel, followOtherObserver);
    }

    private void fetchPersonInfo(){
        DisposableObserver<Payload> personInfoObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Ends the pull-to-refresh animation on every response, successful or not, so a
                // failed reload never leaves the spinner running.
                refreshLayout.finishRefresh();
                if(payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // A successful response without extension data leaves the page unchanged.
                        if(payload.extention_data == null){
                            return;
                        }
                        // Decodes the protobuf body carried in extention_data. A null result adds
                        // the empty-list footer instead of filling the header.
                        PBFetchPersonalInfoResp fetchPersonalInfoResp = PBFetchPersonalInfoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (fetchPersonalInfoResp != null) {
                            loadData(fetchPersonalInfoResp);
                        } else {
                            personCenterAdapter.addFooterView(footView);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(personInfoObserver);
        // The two boolean flags are passed through to ProtocolHttp as they are.
        ProtocolHttp.getInstance().fetchPersonInfo(true, userId, true, personInfoObserver);
    }

    /**
     * 加载数据
     * @param loadType
     */
    private void fetchUserWave(final Constant.TYPE_LOAD_DATA loadType){
        // Fetches the next batch of waves for userId, appends it to the adapter and updates
        // hasMore. It then calls finishLoadData to end the loading animation and pick the footer.
        DisposableObserver<Payload> fetchUserWaveObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchUserWave" , "errcode = " + payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil) {
                    // An empty response body is treated as the end of the list.
                    if(payload.extention_data == null){
                        hasMore = 0;
                        finishLoadData(hasMore, loadType);
                        return ;
                    }
                    try {
                        PBFetchUserWaveResp resp = PBFetchUserWaveResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null){
                            hasMore = 0;
                            finishLoadData(hasMore, loadType);
                            return;
                        }
                        // A missing has_more is also treated as 0, so paging stops.
                        if(resp.has_more != null){
                            hasMore = resp.has_more;
                        }else {
                            hasMore = 0;
                        }
                        if(resp.waves != null){
                            personCenterAdapter.addData(resp.waves);
                        }
                        finishLoadData(hasMore, loadType);
                    } catch (IOException e) {
                        // A decode failure ends the load-more animation and leaves hasMore
                        // unchanged, so the user can try loading again.
                        e.printStackTrace();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onComplete() {
            }
        };
        disposables.add(fetchUserWaveObserver);
        // Load-more uses the creation time of the last loaded wave as the cursor, so the server
        // returns older items. For example, if the last item has created_at 1000, the request asks
        // for waves before 1000. With an empty list, beforeAt keeps its previous value.
        if(loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            if(personCenterAdapter != null && personCenterAdapter.getData() != null && personCenterAdapter.getData().size() > 0) {
                int end = personCenterAdapter.getData().size() - 1;
                // Since the list is non-empty here, end is already at least 0.
                int e = end < 0 ? 0 : end;
                PBUserWave lastWave = personCenterAdapter.getData().get(e);
                beforeAt = lastWave.created_at;
            }
        }else {
            // Any load type other than load-more starts from cursor 0, which means from the newest
            // waves.
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchUserWave(userId, beforeAt, fetchUserWaveObserver);
    }

    /**
     * The hasMore parameter shadows the field with the same value. When more data remains it only
     * ends the matching animation; otherwise it also picks the footer.
     */
    private void finishLoadData(long hasMore , Constant.TYPE_LOAD_DATA loadType){
        if(refreshLayout != null){
            if(hasMore == 1){
                if(loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishRefresh();
                }
            }else {
                // With no more data, a non-empty list swaps to the white end-of-list footer. An
                // empty list gets the empty footer and also disables both pull-to-refresh and
                // load-more.
                if(loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if(personCenterAdapter.getData().size() > 0){
                        personCenterAdapter.removeFooter();
                        personCenterAdapter.addFooterView(whiteFootView);
                    }else {
                        personCenterAdapter.addFooterView(footView);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                }else {
                    if(personCenterAdapter.getData().size() > 0){
                        personCenterAdapter.removeFooter();
                        personCenterAdapter.addFooterView(whiteFootView);
                    }else {
                        personCenterAdapter.addFooterView(footView);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                    // The refresh path still has to end its animation here, because
                    // finishLoadMoreWithNoMoreData above is used only for load-more.
                    refreshLayout.finishRefresh();
                }
            }
        }
    }
}
