/*
 * Shows a game library screen with a banner carousel, a pinned topic row of up to five recommended
 * games, and a vertical list of the other topics. onCreate sets the layout and binds views through
 * ButterKnife. It then builds the adapters and list layouts and starts two network requests, whose
 * observers sit in one CompositeDisposable that onDestroy disposes. The topics response fills the
 * header views and both adapters. The banner response hands its banner records to MZBannerView,
 * which asks the inner BannerViewHolder to build and fill each page. Tapping the header's more
 * link, or dragging the content container, opens the pinned topic's full list using the id and
 * title saved from the last topics response.
 */
package com.welleto.promotion.v2.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fangxu.library.DragContainer;
import com.fangxu.library.DragListener;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.GameCategoryAdapter;
import com.welleto.promotion.v2.adapter.GameRecommendAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDBannersResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDBanner;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameSlide;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameTopic;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏库 Activity
 */
public class GameLibraryActivity extends BaseActivity implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.head_tag)
    TextView headTag;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_more)
    TextView headMore;
    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.drag_recycler_view)
    DragContainer dragRecyclerView;
    private Unbinder unbinder;
    private GameRecommendAdapter gameRecommendAdapter;
    private GameCategoryAdapter gameCategoryAdapter;
    private int screenWidth;
    /**
     * Loaded from the din.ttf asset in initView and applied to the score text of each banner page
     * in onBind.
     */
    private Typeface typeface;
    /**
     * Non-pinned topics from the latest topics response; cleared before each refill, then handed
     * to the category adapter.
     */
    private List<PBGDGameTopic> gameTopics;
    /**
     * Id and subtitle of the pinned topic (is_top equal to 1) from the latest response, sent as
     * extras by goRecommendMore; before any response arrives the id is 0 and the title is null.
     */
    private long headTopicId;
    private String headTopicTitle;
    /**
     * Page number sent with the topics request; starts at 1 and goes up by one after each decoded
     * response that carries a topic list.
     */
    private int page;
    /**
     * Boxed copy of the response's has_more value; stays null until a response is handled, and is
     * set to 0 when a response has no topic list.
     */
    private Long hasMore;
    /**
     * Holds both request observers so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_library);
        fitStatusBar();
        // Order matters: initData binds the views that setContentView created, initView configures
        // the lists using those bound views, and only then do the two fetches start filling them.
        initData();
        initView();
        fetchGameBanner();
        fetchGameTopics();
    }

    /**
     * 沉浸式状态栏
     */
    private void fitStatusBar() {
        // Tints the status bar with the toolbar color at alpha 0; on API 23 and up the
        // light-status-bar flag makes the system draw dark status bar icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        page = 1;
        // Binding happens here, before initView, because initView reads rvContent, rvHead and
        // dragRecyclerView, which stay null until bind returns.
        unbinder = ButterKnife.bind(this);
        gameTopics = new ArrayList<>();
        gameRecommendAdapter = new GameRecommendAdapter(this);
        gameCategoryAdapter = new GameCategoryAdapter(this);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Element 0 of the returned bounds array is taken as the screen width.
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        typeface = Typeface.createFromAsset(getAssets(), "din.ttf");
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(gameCategoryAdapter);
        rvHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHead.setAdapter(gameRecommendAdapter);
        // The content list turns off nested scrolling and focus, so the surrounding layout handles
        // scrolling and the list does not take focus when it is filled.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setHasFixedSize(true);
        rvContent.setFocusable(false);
        // Vertical dividers use the divider_15 drawable instead of the platform default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_15));
        rvContent.addItemDecoration(dividerItemDecoration);

        //detect dragEvent
        dragRecyclerView.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                goRecommendMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing goes to both analytics SDKs under one page name; onPause closes it with the
        // matching calls.
        MobclickAgent.onPageStart("GameLibraryActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "GameLibraryActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GameLibraryActivity");
        MobclickAgent.onPause(this);
        JAnalyticsInterface.onPageEnd(this, "GameLibraryActivity");
    }

    /**
     * Runs on head_more clicks and from the drag listener. Logs one event to both analytics
     * services, then starts GameRecommendMoreActivity with the pinned topic id and title saved by
     * the last topics response.
     */
    @OnClick(R.id.head_more)
    void goRecommendMore() {
        MobclickAgent.onEvent(this, "yxq_syqwqb");
        JAnalyticsInterface.onEvent(this, new CountEvent("yxq_syqwqb"));
        Intent intent = new Intent(this, GameRecommendMoreActivity.class);
        intent.putExtra("extra_game_topic_id", headTopicId);
        intent.putExtra("extra_game_topic_title", headTopicTitle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound view field and removes the head_more click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (disposables != null) {
            // Disposing cuts off any pending banner or topic response so it no longer reaches the
            // observers.
            disposables.dispose();
        }
    }

    /**
     * 获取游戏轮播
     */
    private void fetchGameBanner() {
        // Only a response whose header error code equals Err_Nil is decoded. Other codes are
        // logged and ignored, and an IOException during decoding is printed without touching the
        // views.
        DisposableObserver fetchGameBanner = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameBanner", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // extention_data carries the encoded PBFetchGDBannersResp, which is read
                        // back through its ADAPTER.
                        PBFetchGDBannersResp resp = PBFetchGDBannersResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp != null && resp.banners != null)
                            banner.setPages(resp.banners, new MZHolderCreator() {
                                @Override
                                public MZViewHolder createViewHolder() {
                                    return new BannerViewHolder();
                                }
                            });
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
        // The observer is registered before the request starts, so disposal in onDestroy covers a
        // response that arrives at any time.
        disposables.add(fetchGameBanner);
        ProtocolHttp.getInstance().fetchGameBanner(fetchGameBanner);
    }

    /**
     * 获取游戏分类
     */
    private void fetchGameTopics() {
        // Same error-code gate as the banner request. A decoded topic list is split into the one
        // pinned header topic and the list topics.
        DisposableObserver fetchGameTopics = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchGDGameTopicsResp resp = PBFetchGDGameTopicsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp != null && resp.topics != null) {
                            // page advances only when a topic list arrives, so the next request
                            // through this method asks for the following page.
                            page++;
                            // Clearing first means gameTopics holds only this response's
                            // non-pinned topics when they reach the adapter.
                            gameTopics.clear();
                            for (int i = 0; i < resp.topics.size(); i++) {
                                // A topic whose is_top equals 1 fills the header: its id and
                                // subtitle are saved, and its name is shown after a '#'. A null
                                // is_top compares unequal, so that topic goes to the list.
                                if (new Long(1).equals(resp.topics.get(i).is_top)) { //获取置顶数据
                                    PBGDGameSlide slide = resp.topics.get(i).slides;
                                    headTopicId = resp.topics.get(i).id;
                                    headTopicTitle = resp.topics.get(i).sub_title;
                                    headTag.setText("#" + resp.topics.get(i).name);
                                    headTitle.setText(resp.topics.get(i).sub_title);
                                    Log.i("fetchGameTopics", "games = " + (slide != null && slide.games != null ? slide.games.size() : 0));
                                    if (slide != null && slide.games != null) {
                                        List<PBGDGame> mGames;
                                        // At most five games reach the header row. With eight
                                        // games, subList(0, 5) keeps indexes 0 to 4; with three
                                        // games the list passes through unchanged.
                                        if (slide.games.size() > 5) {
                                            mGames = slide.games.subList(0, 5);
                                        } else {
                                            mGames = slide.games;
                                        }
                                        if (gameRecommendAdapter != null)
                                            gameRecommendAdapter.setData(mGames);
                                    }
                                } else {
                                    gameTopics.add(resp.topics.get(i));
                                }
                                // Set on every pass of the loop, so afterwards it holds the
                                // response's has_more; with an empty topics list the loop never
                                // runs and the earlier value stays.
                                hasMore = resp.has_more;
                                Log.i("fetchGameTopics", "hasmore = " + hasMore);
                            }
                            // Passes the collected non-pinned topics to the category adapter
                            // through addData.
                            if (gameCategoryAdapter != null)
                                gameCategoryAdapter.addData(gameTopics);
                        } else {
                            // A decoded response without a topic list is recorded as having no
                            // more pages.
                            hasMore = (long) 0;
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

        disposables.add(fetchGameTopics);
        // Sends the current page; the call from onCreate asks for page 1.
        ProtocolHttp.getInstance().fetchGameTopics(page, fetchGameTopics);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * 自定义视图类
     */
    public class BannerViewHolder implements MZViewHolder<PBGDBanner> {
        SimpleDraweeView coverImage; //封面图
        TextView gameName; //游戏名称
        TextView gameHonour; //游戏语句
        TextView gameScore; //评分
        TextView gameScoreOrganization; //评分机构
        TextView gameType; //游戏类型
        TextView gamePlatform; //游戏平台
        LinearLayout gameInfoLayout; //游戏信息
        RelativeLayout mainLayout;

        /**
         * Inflates one carousel page without a parent and caches its child views in the fields,
         * which onBind then fills for the banner at that position.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_game_banner, null);
            coverImage = view.findViewById(R.id.game_cover);
            gameName = view.findViewById(R.id.game_name);
            gameHonour = view.findViewById(R.id.game_honour);
            gameScore = view.findViewById(R.id.game_score);
            gameScoreOrganization = view.findViewById(R.id.game_score_organization);
            gameType = view.findViewById(R.id.game_type);
            gamePlatform = view.findViewById(R.id.game_platform);
            gameInfoLayout = view.findViewById(R.id.layout_game_info);
            mainLayout = view.findViewById(R.id.main);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final PBGDBanner banner) {
            // The score uses the activity's din.ttf typeface; the cover URL is the banner's img
            // path with Constant.DOMAIN in front.
            gameScore.setTypeface(typeface);
            coverImage.setImageURI(Constant.DOMAIN + banner.img);
            // banner_type picks the page style. Only a game banner shows the info block; the other
            // three listed types hide it. Each listed type sets a cover click that logs the same
            // banner event and opens its own screen.
            switch (banner.banner_type) {
                case PBGDBannerType_GameId:
                    gameInfoLayout.setVisibility(View.VISIBLE);
                    gameName.setText(banner.title);
                    gameHonour.setText(banner.brife);
                    gameScore.setText(banner.org_score);
                    gameScoreOrganization.setText(banner.org_name);
                    //游戏类型
                    if (banner.tags != null) {
                        // Tags are joined with '/' and no trailing slash: [RPG, Action] gives
                        // RPG/Action, and a single tag is shown alone.
                        StringBuffer typeBuffer = new StringBuffer();
                        for (int i = 0; i < banner.tags.size(); i++) {
                            if (i != banner.tags.size() - 1) {
                                typeBuffer.append(banner.tags.get(i) + "/");
                            } else {
                                typeBuffer.append(banner.tags.get(i));
                            }
                        }
                        gameType.setText(typeBuffer);
                    }
                    //游戏平台
                    if (banner.banner_type != null) {
                        // At most the first two platforms are written, with the first one followed
                        // by '/'. With more than two, the total count is added after the 等
                        // wording: [PC, PS4, Switch] gives PC/PS4等3个平台.
                        StringBuffer platformBuffer = new StringBuffer();
                        for (int i = 0; i < banner.platforms.size() && i < 2; i++) {
                            if (i == 0) {
                                platformBuffer.append(banner.platforms.get(i) + "/");
                            } else {
                                platformBuffer.append(banner.platforms.get(i));
                            }
                        }
                        if (banner.platforms.size() > 2) { //大于两个平台则追加等字样
                            gamePlatform.setText(platformBuffer + "等" + banner.platforms.size() + "个平台");
                        } else {
                            gamePlatform.setText(platformBuffer);
                        }
                    }
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(GameLibraryActivity.this, "yxq_banner");
                            JAnalyticsInterface.onEvent(GameLibraryActivity.this, new CountEvent("yxq_banner"));
                            Intent intent = new Intent(GameLibraryActivity.this, GameDetailActivity.class);
                            // For a game banner, biz_id is passed to GameDetailActivity as the
                            // game id.
                            intent.putExtra("extra_game_id", banner.biz_id);
                            startActivity(intent);
                        }
                    });

                    break;
                case PBGDBannerType_Web:
                    gameInfoLayout.setVisibility(View.GONE);
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(GameLibraryActivity.this, "yxq_banner");
                            JAnalyticsInterface.onEvent(GameLibraryActivity.this, new CountEvent("yxq_banner"));
                            Intent intent = new Intent(GameLibraryActivity.this, WebViewActivity.class);
                            // Web banners open their link in WebViewActivity, with the banner
                            // title used as the page title.
                            intent.putExtra("web_title", banner.title);
                            intent.putExtra("extra_source_link", banner.link);
                            startActivity(intent);
                        }
                    });

                    break;
                case PBGDBannerType_GameTopicId:
                    gameInfoLayout.setVisibility(View.GONE);
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(GameLibraryActivity.this, "yxq_banner");
                            JAnalyticsInterface.onEvent(GameLibraryActivity.this, new CountEvent("yxq_banner"));
                            Intent intent = new Intent(GameLibraryActivity.this, GameCategoryMoreActivity.class);
                            // For a topic banner, biz_id is the topic id and is passed with the
                            // title to GameCategoryMoreActivity.
                            intent.putExtra("extra_game_topic_id", banner.biz_id);
                            intent.putExtra("extra_game_topic_title", banner.title);
                            startActivity(intent);
                        }
                    });

                    break;
                case PBGDBannerType_VideoTopicId:
                    gameInfoLayout.setVisibility(View.GONE);
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(GameLibraryActivity.this, "yxq_banner");
                            JAnalyticsInterface.onEvent(GameLibraryActivity.this, new CountEvent("yxq_banner"));
                            Intent intent = new Intent(GameLibraryActivity.this, GameTopicVideosActivity.class);
                            // Video topic banners pass biz_id under the extra_game_id key to
                            // GameTopicVideosActivity.
                            intent.putExtra("extra_game_id", banner.biz_id);
                            startActivity(intent);
                        }
                    });

                    break;
            }
        }
    }
}
