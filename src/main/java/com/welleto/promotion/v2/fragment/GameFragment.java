/*
 * Runs a game home screen as a support-library fragment. It binds the layout, builds four list
 * adapters and a banner carousel, then loads content over the network and fills the views. Each
 * reply is a Payload whose extention_data bytes are decoded into a protobuf response. The
 * circle-home reply sets the search hint, banner pages, joined circles and hot comments; the
 * topics reply fills the pinned recommendation row and the paged topic list. The fields page and
 * hasMore are shared by fetchGameTopics, onRefresh and onLoadMore, and every request observer goes
 * into one CompositeDisposable that is disposed with the view.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fangxu.library.DragContainer;
import com.fangxu.library.DragListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.GameCategoryAdapter;
import com.welleto.promotion.v2.adapter.GameRecommendAdapter;
import com.welleto.promotion.v2.adapter.GamerSplendidCommentAdapter;
import com.welleto.promotion.v2.adapter.MyGameCircleAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.GameCategoryMoreActivity;
import com.welleto.promotion.v2.home.GameCircleActivity;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GameRecommendMoreActivity;
import com.welleto.promotion.v2.home.GameTopicVideosActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.LimitedTopicDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawNoticeActivity;
import com.welleto.promotion.v2.home.MoreCommentActivity;
import com.welleto.promotion.v2.home.SearchActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDBannersResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDBanner;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameSlide;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameTopic;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with SmartRefreshLayout as both the refresh and the load-more listener, so
 * pull-down calls onRefresh and pull-up calls onLoadMore on this instance.
 */
public class GameFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {

    private Unbinder unbinder;
    /**
     * One-based index of the next topics page to request. It is set to 1 in initData and
     * onRefresh, read when fetchGameTopics sends its request, and incremented after each reply
     * whose topic list is present.
     */
    private int page;
    private int screenWidth;
    /**
     * Holds the analytics attributes for banner clicks. It is reused for every click and cleared
     * first, so keys from an earlier banner never carry over.
     */
    private HashMap<String, String> eventMap;

    private View rootView;
    private List<PBGDGameTopic> gameTopics;
    private MyGameCircleAdapter myGameCircleAdapter;
    private GameCategoryAdapter gameCategoryAdapter;
    private GameRecommendAdapter gameRecommendAdapter;
    private GamerSplendidCommentAdapter gamerSplendidCommentAdapter;

    @BindView(R.id.hot_search)
    TextView hotSearch;
    @BindView(R.id.all_game_ciricle)
    TextView allGameCiricle;
    @BindView(R.id.gamer_comment)
    TextView gamerComment;
    @BindView(R.id.my_game_circle)
    TextView myGameCircle;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_tag)
    TextView headTag;
    @BindView(R.id.head_more)
    TextView headMore;
    @BindView(R.id.more_gamer_comment)
    TextView moreGamerComment;

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.drag_recycler_view)
    DragContainer dragRecyclerView;
    @BindView(R.id.drag_gamer_comment)
    DragContainer dragGamerComment;
    @BindView(R.id.drag_game_circle)
    DragContainer dragGameCircle;

    @BindView(R.id.space_view)
    View spaceView;
    @BindView(R.id.no_more)
    TextView noMore;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.layout_banner)
    RelativeLayout layoutBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_my_game_circle)
    RecyclerView rvMyGameCircle;
    @BindView(R.id.rv_gamer_comment)
    RecyclerView rvGamerComment;

    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout; //刷新控件
    /**
     * Id and sub-title of the pinned topic (is_top equal to 1) from the latest topics reply,
     * passed on by goRecommendMore. They stay 0 and null until such a topic arrives.
     */
    private long headTopicId;
    private String headTopicTitle;
    /**
     * Loaded once in initView from the din.ttf asset and applied to the score text of each banner
     * when it binds.
     */
    private Typeface typeface;
    /**
     * Each observer is added here before its request starts, so disposing it in onDestroyView
     * stops callbacks that would touch unbound views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Value of has_more from the last topics reply, or 0 when the reply had no topic list. It
     * stays null before the first reply; the comparisons use new Long(1).equals, so null counts as
     * no more data.
     */
    private Long hasMore;
    /**
     * Banner image size in pixels, computed in initData and read by every
     * BannerViewHolder.createView call.
     */
    private int bannerWidth;
    private int bannerHeight;

    public GameFragment() {
    }

    /**
     * Takes no arguments; all state is built in onCreateView.
     */
    public static GameFragment newInstance() {
        return new GameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching; the fragment manager adds rootView to the
        // container.
        rootView = inflater.inflate(R.layout.activity_game_library, container, false);
        // Binding must come before initData, because initData reads layoutBanner, and before
        // initView, which sets up the bound lists.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView. EventBus rejects a second register of the same
        // subscriber, so this pairing is what lets the view be created again.
        EventBus.getDefault().register(this);
        // initData creates the adapters that initView then attaches, so it has to run first.
        initData();
        initView();
        fetchCircleHome();
        // autoRefresh shows the refresh header and calls onRefresh, which resets paging and
        // requests the first topics page and the circle home data.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbinding, so no MsgEvent can reach fetchHomeCircle or the
        // adapters after the views are released.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // Disposes every pending request observer, so their onNext never runs against views
            // that ButterKnife has just unbound.
            disposables.dispose();
        }
    }

    /**
     * Delivered on the main thread, so the adapter and view updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MsgEvent event) {
        // Only joining a circle, login and logout change the joined-circle list. The list is
        // cleared first because fetchHomeCircle leaves an adapter untouched when the reply's list
        // is empty. After a logout with no circles, the row therefore ends up empty instead of
        // still showing old circles.
        if (EventType.JOIN_GAME_CIRCLE.equals(event.type) || EventType.LOGIN_SUCCESS.equals(event.type) || EventType.LOGOUT.equals(event.type)) {
            if (null != myGameCircleAdapter) {
                myGameCircleAdapter.cleanData();
            }
            fetchHomeCircle();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        page = 1; // 页默认从1开始
        gameTopics = new ArrayList<>();
        eventMap = new HashMap<>();
        // This is a static field of the footer class, shared by every ClassicsFooter in the
        // process. An empty text leaves the all-loaded message to the noMore view. It is set again
        // in onHiddenChanged.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        gameRecommendAdapter = new GameRecommendAdapter(getContext());
        gameCategoryAdapter = new GameCategoryAdapter(getContext());
        myGameCircleAdapter = new MyGameCircleAdapter(getContext());
        gamerSplendidCommentAdapter = new GamerSplendidCommentAdapter(getContext());
        // Banner width is the screen width minus 30 dp. For example, on a 1080-pixel-wide screen
        // where 30 dp is 90 pixels, the width is 990.
        bannerWidth = ScreenUtils.getScreenBounds(getContext())[0] - ScreenUtils.dipToPx(getContext(), 30);
        // Keeps the 335 to 211 aspect ratio. With a width of 990, 990 * 211 / 335 = 623.5, which
        // the int cast truncates to 623.
        bannerHeight = (int) (bannerWidth * 211f / 335f);
        // The cast requires the parent of layout_banner to be a LinearLayout. The params object is
        // changed in place before the view's first layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutBanner.getLayoutParams();
        // The container gets 30 dp of extra room on top of the image height, so with the numbers
        // above it is 623 + 90 = 713 pixels.
        params.height = bannerHeight + ScreenUtils.dipToPx(getContext(), 30);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        screenWidth = ScreenUtils.getScreenBounds(getContext())[0];
        typeface = Typeface.createFromAsset(getContext().getAssets(), "din.ttf");
        // The joined-circle row scrolls horizontally, with a divider drawable between items.
        rvMyGameCircle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMyGameCircle.setAdapter(myGameCircleAdapter);
        DividerItemDecoration myGameCircleItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        myGameCircleItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_w_10));
        rvMyGameCircle.addItemDecoration(myGameCircleItemDecoration);
        rvGamerComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvGamerComment.setAdapter(gamerSplendidCommentAdapter);
        // Vertical scrolling is turned off in the layout manager so the topic list does not scroll
        // on its own and the enclosing page moves as a whole.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvContent.setAdapter(gameCategoryAdapter);
        rvHead.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHead.setAdapter(gameRecommendAdapter);
        // Together with the disabled vertical scroll, this passes drag gestures to the outer
        // scrolling container rather than nesting them.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setHasFixedSize(true);
        rvContent.setFocusable(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_15));
        rvContent.addItemDecoration(itemDecoration);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // A completed drag on each horizontal row calls the same method as that row's "more" click
        // handler, so both gestures open the same screen.
        dragRecyclerView.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goRecommendMore();
            }
        });
        dragGamerComment.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goCommentMore();
            }
        });
        dragGameCircle.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goCircleMore();
            }
        });
    }

    /**
     * ButterKnife binds this as a click handler, and the drag listener on dragGameCircle also
     * calls it directly.
     */
    @OnClick(R.id.all_game_ciricle)
    void goCircleMore() {
        JpushStatisticsUtil.event(getContext(), "home_allgamegroup");
        startActivity(new Intent(getContext(), GameCircleActivity.class));
    }

    @OnClick(R.id.more_gamer_comment)
    void goCommentMore() {
        JpushStatisticsUtil.event(getContext(), "home_morecomment");
        startActivity(new Intent(getContext(), MoreCommentActivity.class));
    }

    /**
     * Sends the pinned topic's id and sub-title. Before the first topics reply these are 0 and
     * null.
     */
    @OnClick(R.id.head_more)
    void goRecommendMore() {
        Intent intent = new Intent(getContext(), GameRecommendMoreActivity.class);
        intent.putExtra("extra_game_topic_id", headTopicId);
        intent.putExtra("extra_game_topic_title", headTopicTitle);
        startActivity(intent);
    }

    @OnClick(R.id.hot_search)
    void search() {
        JpushStatisticsUtil.event(getContext(), "home_search");
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * Called when a fragment transaction shows or hides this fragment rather than replacing it. It
     * marks the start or end of the analytics page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // getContext can be null once the fragment is detached, so the analytics call is
            // skipped then.
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "GameFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "GameFragment");
            }
        }
        // The footer text is static and shared, so it is set to empty again each time visibility
        // changes.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
    }

    /**
     * Inner, non-static holder for MZBannerView. It reads bannerWidth, bannerHeight, typeface and
     * eventMap from the fragment and starts activities through it. One is created for each call to
     * the MZHolderCreator passed to setPages.
     */
    public class BannerViewHolder implements MZViewHolder<PBGDBanner> {

        SimpleDraweeView gameCover;
        TextView gameName;
        TextView gameHonour;
        TextView gameScore;
        TextView gameScoreOrganization;
        TextView gameSubtitle;
        TextView gameDetail;
        LinearLayout layoutGameInfo;
        RelativeLayout mainLayout;

        @Override
        public View createView(Context context) {
            // Inflating with a null parent drops the item root's own layout params. The children
            // still get RelativeLayout params from the root, which the casts below require.
            View view = LayoutInflater.from(context).inflate(R.layout.item_game_banner, null);
            gameCover = view.findViewById(R.id.game_cover);
            gameName = view.findViewById(R.id.game_name);
            gameHonour = view.findViewById(R.id.game_honour);
            gameScore = view.findViewById(R.id.game_score);
            gameScoreOrganization = view.findViewById(R.id.game_score_organization);
            layoutGameInfo = view.findViewById(R.id.layout_game_info);
            mainLayout = view.findViewById(R.id.main);

            RelativeLayout.LayoutParams coverVideoParams = (RelativeLayout.LayoutParams) gameCover.getLayoutParams();
            // The cover is sized to the banner dimensions from initData, with 5 dp of margin on
            // each side. The info block below it is given the same width.
            coverVideoParams.width = bannerWidth;
            coverVideoParams.height = bannerHeight;
            coverVideoParams.leftMargin = ScreenUtils.dipToPx(getContext(), 5);
            coverVideoParams.rightMargin = ScreenUtils.dipToPx(getContext(), 5);
            RelativeLayout.LayoutParams layoutGameInfoParams = (RelativeLayout.LayoutParams) layoutGameInfo.getLayoutParams();
            layoutGameInfoParams.width = bannerWidth;
            return view;
        }

        @Override
        public void onBind(Context context, int position, final PBGDBanner banner) {
            gameScore.setTypeface(typeface);
            // banner.img is treated as a path and appended to Constant.DOMAIN to form the image
            // address.
            gameCover.setImageURI(Constant.DOMAIN + banner.img);
            // The listener is replaced on every bind and captures this banner, so a click always
            // acts on the item shown.
            gameCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventMap.clear();
                    eventMap.put("title", banner.title);
                    eventMap.put("id", banner.id + "");
                    JpushStatisticsUtil.count(getContext(), "home_banner", eventMap);
                    // banner.params is a JSON string whose keys depend on banner_type. A missing
                    // key or invalid JSON throws JSONException, which is caught and logged, and
                    // nothing opens.
                    switch (banner.banner_type) {
                        case PBGDBannerType_Web: {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("web_title", banner.title);
                            intent.putExtra("extra_source_link", banner.link);
                            startActivity(intent);
                        }
                        break;
                        // circle_type "2" opens the gather-circle screen and anything else opens
                        // game detail. getString also turns a number into text, so
                        // {"id":12,"circle_type":2} opens GatherCircleDetailActivity with
                        // extra_game_id 12.
                        case PBGDBannerType_GameId: {
                            try {
                                if (banner != null && banner.params != null) {
                                    JSONObject bannerParams = new JSONObject(banner.params);
                                    Intent intent;
                                    if (bannerParams.has("circle_type") && "2".equals(bannerParams.getString("circle_type"))) {
                                        intent = new Intent(getContext(), GatherCircleDetailActivity.class);
                                    } else {
                                        intent = new Intent(getContext(), GameDetailActivity.class);
                                    }
                                    intent.putExtra("extra_game_id", bannerParams.getLong("id"));
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        // Opens the topic list with the id from params and the banner title.
                        case PBGDBannerType_GameTopicId: {
                            Intent intent = new Intent(getContext(), GameCategoryMoreActivity.class);
                            try {
                                if (banner != null && banner.params != null) {
                                    JSONObject jsonObject = new JSONObject(banner.params);
                                    intent.putExtra("extra_game_topic_id", jsonObject.getLong("id"));
                                    intent.putExtra("extra_game_topic_title", banner.title);
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        // Both game_id and video_topic_id must be present; if either is missing,
                        // no screen opens.
                        case PBGDBannerType_VideoTopicId: {
                            Intent intent = new Intent(getContext(), GameTopicVideosActivity.class);
                            try {
                                if (banner != null && banner.params != null) {
                                    JSONObject jsonObject = new JSONObject(banner.params);
                                    intent.putExtra("extra_game_id", jsonObject.getLong("game_id"));
                                    intent.putExtra("extra_video_topic_title", banner.title);
                                    intent.putExtra("extra_video_topic_id", jsonObject.getLong("video_topic_id"));
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        // Requires topic_id and game_id in params.
                        case PBGDBannerType_CircleTopicId: {
                            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                            try {
                                if (banner != null && banner.params != null) {
                                    JSONObject jsonObject = new JSONObject(banner.params);
                                    intent.putExtra("extra_circle_topic_id", jsonObject.getLong("topic_id"));
                                    intent.putExtra("extra_game_id", jsonObject.getLong("game_id"));
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        // Only status 2 and 3 open a screen; any other status does nothing. For
                        // example, {"limit":1,"status":2,"lottery_id":7} opens LuckDrawActivity
                        // with extra_award_id 7, while limit 2 opens LimitedTopicDrawActivity
                        // instead.
                        case PBGDBannerType_LotteryId: {
                            try {
                                if (banner != null && banner.params != null) {
                                    JSONObject bannerParams = new JSONObject(banner.params);
                                    final long limit = bannerParams.getLong("limit");
                                    final long status = bannerParams.getLong("status");
                                    final long lotteryId = bannerParams.getLong("lottery_id");
                                    if (status == 2) {
                                        Intent intent;
                                        if (2 == limit) {
                                            // The application context only names the target class;
                                            // the launch goes through the fragment's
                                            // startActivity.
                                            intent = new Intent(context.getApplicationContext(), LimitedTopicDrawActivity.class);
                                        } else {
                                            intent = new Intent(context.getApplicationContext(), LuckDrawActivity.class);
                                        }
                                        intent.putExtra("extra_award_id", lotteryId);
                                        startActivity(intent);
                                    } else if (status == 3) {
                                        Intent intent = new Intent(context.getApplicationContext(), LuckDrawNoticeActivity.class);
                                        intent.putExtra("extra_award_id", lotteryId);
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        default:
                            break;
                    }
                }
            });
            // Visibility is set explicitly for every type on each bind. Only game banners show the
            // name, honour and score overlay.
            switch (banner.banner_type) {
                case PBGDBannerType_Web: {
                    layoutGameInfo.setVisibility(View.GONE);
                }
                break;
                case PBGDBannerType_GameId: {
                    layoutGameInfo.setVisibility(View.VISIBLE);
                    gameName.setText(banner.title);
                    gameHonour.setText(banner.brife);
                    gameScore.setText(banner.org_score);
                    gameScoreOrganization.setText(banner.org_name);
                }
                break;
                case PBGDBannerType_GameTopicId: {
                    layoutGameInfo.setVisibility(View.GONE);
                }
                break;
                case PBGDBannerType_VideoTopicId: {
                    layoutGameInfo.setVisibility(View.GONE);
                }
                break;
                case PBGDBannerType_CircleTopicId: {
                    layoutGameInfo.setVisibility(View.GONE);
                }
                break;
                case PBGDBannerType_LotteryId: {
                    layoutGameInfo.setVisibility(View.GONE);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches only the banner list and sets it as the carousel pages. Unlike fetchCircleHome, it
     * does not call banner.start.
     */
    private void fetchGameBanner() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameBanner", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Wire's decode throws IOException on malformed bytes. It is caught here,
                        // so a bad reply changes nothing.
                        PBFetchGDBannersResp pbFetchGDBannersResp = PBFetchGDBannersResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (null != pbFetchGDBannersResp && null != pbFetchGDBannersResp.banners) {
                            banner.setPages(pbFetchGDBannersResp.banners,
                                    new MZHolderCreator<BannerViewHolder>() {
                                        @Override
                                        public BannerViewHolder createViewHolder() {
                                            return new BannerViewHolder();
                                        }
                                    });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network errors for this request are ignored.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameBanner(disposableObserver);
    }

    /**
     * Lighter reload used by onMessageEvent: it updates only the joined circles and hot comments.
     * An empty or missing list leaves the matching adapter as it was.
     */
    private void fetchHomeCircle() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchHomeCircle", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // This path does not check extention_data for null before decoding.
                        PBFetchCircleHomeResp pbFetchCircleHomeResp = PBFetchCircleHomeResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (pbFetchCircleHomeResp.my_circles != null && pbFetchCircleHomeResp.my_circles.size() > 0) {
                            if (myGameCircleAdapter != null) {
                                myGameCircleAdapter.setData(pbFetchCircleHomeResp.my_circles);
                            }
                        }

                        if (pbFetchCircleHomeResp.hot_comments != null && pbFetchCircleHomeResp.hot_comments.size() > 0) {
                            if (gamerSplendidCommentAdapter != null) {
                                gamerSplendidCommentAdapter.setData(pbFetchCircleHomeResp.hot_comments);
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchCircleHome(disposableObserver);
    }

    /**
     * 获取首页搜索推荐、轮播图、我的圈子和热门评论
     */
    private void fetchCircleHome() {
        // Marked final; it is added to disposables before ProtocolHttp sends the request.
        final DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Payload payload) {
                Log.i("Search", "code = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Without extention_data there is nothing to decode, so the whole update
                        // is skipped.
                        if (null != payload.extention_data) {
                            PBFetchCircleHomeResp pbFetchCircleHomeResp = PBFetchCircleHomeResp.ADAPTER.decode(payload.extention_data.toByteArray());

                            if (pbFetchCircleHomeResp.search_input_recom_topics != null && pbFetchCircleHomeResp.search_input_recom_topics.size() > 0) {
                                // Only the first recommended topic is shown, prefixed with '#', as
                                // the search box hint.
                                hotSearch.setText("#" + pbFetchCircleHomeResp.search_input_recom_topics.get(0).title);
                            }

                            if (pbFetchCircleHomeResp.banners != null && pbFetchCircleHomeResp.banners.size() > 0) {
                                banner.setPages(pbFetchCircleHomeResp.banners,
                                        new MZHolderCreator<BannerViewHolder>() {
                                            @Override
                                            public BannerViewHolder createViewHolder() {
                                                return new BannerViewHolder();
                                            }
                                        });
                                // Autoplay starts only after pages exist, so an empty banner list
                                // leaves the carousel stopped.
                                banner.start();
                            }

                            if (pbFetchCircleHomeResp.my_circles != null && pbFetchCircleHomeResp.my_circles.size() > 0) {
                                if (myGameCircleAdapter != null) {
                                    myGameCircleAdapter.setData(pbFetchCircleHomeResp.my_circles);
                                }
                            }

                            if (pbFetchCircleHomeResp.hot_comments != null && pbFetchCircleHomeResp.hot_comments.size() > 0) {
                                if (gamerSplendidCommentAdapter != null) {
                                    gamerSplendidCommentAdapter.setData(pbFetchCircleHomeResp.hot_comments);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the exception text in a long toast, then logs it.
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                Log.i("Search", "code = " + e.toString());
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchCircleHome(disposableObserver);
    }

    /**
     * 社区-游戏专题列表
     *
     * @param loadType TYPE_LOAD_DATA
     */
    private void fetchGameTopics(final Constant.TYPE_LOAD_DATA loadType) {
        // The page number is read when the request is made, so onRefresh must reset it before
        // calling this method.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchGDGameTopicsResp pbFetchGDGameTopicsResp = PBFetchGDGameTopicsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // A reply with no topic list ends paging: hasMore becomes 0. A refresh
                        // just stops its spinner, while a load-more also marks no more data and
                        // shows noMore.
                        if (null == pbFetchGDGameTopicsResp || null == pbFetchGDGameTopicsResp.topics) {
                            hasMore = 0L;
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                                if (null != refreshLayout) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (null != refreshLayout) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                noMore.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // Stops whichever indicator matches the load type before the topics are
                        // applied.
                        if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                            if (null != refreshLayout) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // Advances only after a reply that has a topic list. For example, after
                        // the first refresh succeeds, the next load-more asks for page 2.
                        page++;
                        // Cleared on each reply because gameCategoryAdapter.addData appends, so
                        // this list holds only the current page's non-pinned topics.
                        gameTopics.clear();
                        for (int i = 0; i < pbFetchGDGameTopicsResp.topics.size(); i++) {
                            // A topic with is_top equal to 1 is not added to the list; it fills
                            // the header (tag, title and recommendation row) and sets headTopicId
                            // and headTopicTitle.
                            if (new Long(1).equals(pbFetchGDGameTopicsResp.topics.get(i).is_top)) {
                                PBGDGameSlide slides = pbFetchGDGameTopicsResp.topics.get(i).slides;
                                headTopicId = pbFetchGDGameTopicsResp.topics.get(i).id;
                                headTopicTitle = pbFetchGDGameTopicsResp.topics.get(i).sub_title;
                                headTag.setText("#" + pbFetchGDGameTopicsResp.topics.get(i).name);
                                headTitle.setText(pbFetchGDGameTopicsResp.topics.get(i).sub_title);
                                if (null != slides && null != slides.games) {
                                    Log.i("fetchGameTopics", "games = " + slides.games.size());
                                    // At most five games go to the header row. With 8 games,
                                    // subList(0, 5) shows the first five; with 3, all three are
                                    // shown.
                                    List<PBGDGame> games = slides.games.size() > 5 ? slides.games.subList(0, 5) : slides.games;
                                    if (null != gameRecommendAdapter) {
                                        gameRecommendAdapter.setData(games);
                                    }
                                }
                            } else {
                                gameTopics.add(pbFetchGDGameTopicsResp.topics.get(i));
                            }
                            // Updated inside the loop with the same value each time. If the topic
                            // list is empty, the loop never runs, and hasMore and noMore keep
                            // their earlier state.
                            hasMore = pbFetchGDGameTopicsResp.has_more;
                            Log.i("fetchGameTopics", "hasmore = " + hasMore);
                            // Any value other than 1, including null, marks no more data and shows
                            // the noMore label; 1 keeps loading enabled and hides it.
                            if (!new Long(1).equals(pbFetchGDGameTopicsResp.has_more)) {
                                if (null != refreshLayout) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                noMore.setVisibility(View.VISIBLE);
                            } else {
                                if (null != refreshLayout) {
                                    refreshLayout.finishLoadMore();
                                }
                                noMore.setVisibility(View.GONE);
                            }
                        }
                        // Example: a page of 4 topics with one pinned appends 3 topics below the
                        // ones already shown.
                        if (null != gameCategoryAdapter) {
                            gameCategoryAdapter.addData(gameTopics);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A decode failure still stops the matching indicator, so the spinner does
                        // not keep running.
                        finishLoading(loadType);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("fetchGameTopics", "error = " + e.toString());
                // A request error does not change page or hasMore, so the same page is asked for
                // again on the next pull.
                finishLoading(loadType);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchGameTopics(page, disposableObserver);
    }


    /**
     * Stops the indicator that matches loadType without changing page, hasMore or noMore. It does
     * nothing once refreshLayout is null.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA loadType) {
        if (null == refreshLayout) {
            return;
        }
        if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The parameter shadows the bound refreshLayout field, and both calls act on the layout
        // that triggered this. A request is sent only while the last reply reported has_more equal
        // to 1, so before any reply the footer just shows no more data.
        if (new Long(1).equals(hasMore)) {
            fetchGameTopics(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The order matters: page goes back to 1 and the list is emptied before fetchGameTopics,
        // because that request reads page and its reply appends to the adapter.
        page = 1;
        noMore.setVisibility(View.GONE);
        gameCategoryAdapter.cleanData();
        // Clears the no-more state set by earlier pages so load-more works again after this
        // refresh.
        refreshLayout.setNoMoreData(false);
        // Reloads the search hint, banners, circles and comments alongside the first topics page.
        fetchCircleHome();
        fetchGameTopics(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    /**
     * Requests system messages through ProtocolHttp with the arguments 0 and 10, and decodes the
     * reply when the error code is Err_Nil. Decode failures and request errors are swallowed.
     */
    private void fetchSystemMessage() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchSystemMessage", "error_code = " + payload.head.error_code);
                Log.i("fetchSystemMessage", "request_id = " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchSysMessage pbRespFetchSysMessage = PBRespFetchSysMessage.ADAPTER.decode(payload.extention_data.toByteArray());
                    } catch (IOException e) {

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
        ProtocolHttp.getInstance().fetchSysMessage(0L, 10, disposableObserver);
    }
}
