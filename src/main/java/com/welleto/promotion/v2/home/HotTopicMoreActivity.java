/*
 * Shows a paged, pull-to-refresh list of topics for one circle, using the game and circle ids from
 * the launching intent. onCreate binds the views, attaches the adapter and listeners, then starts
 * an automatic refresh, which clears the list, resets page to 1 and fetches. Reaching the end
 * calls onLoadMore, which fetches the next page only while hasMore is 1. Each fetch creates an
 * observer that decodes the response, sets the header circle once, appends comments, advances page
 * and updates hasMore; onComplete or onError then closes the refresh or load-more state. Pending
 * requests are held in disposables and disposed in onDestroy.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AllHotTopicAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicsByCircleIdResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class HotTopicMoreActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AllHotTopicAdapter allHotTopicAdapter;
    private LinearLayoutManager linearLayoutManager;
    private long gameId;
    /**
     * Next page number to request. It is set to 1 on refresh and goes up by one after each
     * response whose error code is clear, so the first load asks for page 1 and the next load-more
     * asks for page 2.
     */
    private long page;
    private long circleId;
    /**
     * 1 when the last response reported more topics, otherwise 0. It starts at 0 and decides
     * whether onLoadMore fetches.
     */
    private long hasMore;
    private PBCircle topCircle;
    /**
     * Makes sure only the first response that carries a circle sets the header. It is set false in
     * initData but not on refresh, so later pages and refreshes never set the header again.
     */
    private boolean hasTopCircle;

    private Unbinder unbinder;
    /**
     * Holds every request observer so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_topic_more);

        // Binding must come before initView, setListener and autoRefresh, which all use bound
        // views.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();

        initData();
        initView();
        setListener();
        // Triggers onRefresh, which resets page and loads page 1 while the refresh header is
        // shown.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        // The footer text is a static field on ClassicsFooter, shared by every screen, so it is
        // set on resume and cleared again in onPause.
        super.onResume();
        // 底部加载更多
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多话题了";
        // 友盟统计自定义页面
        MobclickAgent.onPageStart("HotTopicMoreActivity");
        MobclickAgent.onResume(this);
        // 极光统计自定义页面
        JAnalyticsInterface.onPageStart(this, "HotTopicMoreActivity");
    }

    @Override
    public void onPause() {
        // Clears the shared footer text so the next screen does not inherit this screen's message.
        super.onPause();
        // 底部加载更多
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        // 友盟统计自定义页面
        MobclickAgent.onPageEnd("HotTopicMoreActivity");
        // 极光统计自定义页面
        JAnalyticsInterface.onPageEnd(this, "HotTopicMoreActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the view fields to null, which is why the observer callbacks check
        // refreshLayout before using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    private void fitStatusBar() {
        // 设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // 白底修复状态栏颜色扰乱问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, this flag draws dark status bar icons so they stay visible on
            // the light bar color.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        hasTopCircle = false;
        allHotTopicAdapter = new AllHotTopicAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // If an extra is missing, its id defaults to -1, and that value is still sent in requests.
        if (getIntent() != null) {
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            circleId = getIntent().getLongExtra("extra_game_circle_id", -1);
        }
    }

    private void initView() {
        rvTopic.setLayoutManager(linearLayoutManager);
        rvTopic.setAdapter(allHotTopicAdapter);
    }

    private void setListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // hasMore stays 0 until a response says otherwise, so a load-more before any data has
        // arrived only marks no more data.
        if (hasMore == 1) {
            fetchHotTopic(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Removes old items so page 1 replaces them. hasTopCircle keeps its value.
        allHotTopicAdapter.cleanData();
        page = 1;
        // Turns load-more back on after an earlier no-more-data state.
        refreshLayout.setNoMoreData(false);
        fetchHotTopic(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    private void fetchHotTopic(final Constant.TYPE_LOAD_DATA load_type) {

        DisposableObserver observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                // A response with any other error code leaves page, hasMore and the list
                // unchanged, and only onComplete or onError closes the spinner.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // Page advances as soon as the error code is clear, before the body is
                    // decoded.
                    page++;
                    try {
                        if (payload.extention_data != null) {
                            PBFetchCircleTopicsByCircleIdResp pbFetchCircleTopicsByCircleIdResp =
                                    PBFetchCircleTopicsByCircleIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            // A null decode result ends paging: hasMore becomes 0 and the spinner
                            // for the current load type is closed here.
                            if (pbFetchCircleTopicsByCircleIdResp == null) {
                                hasMore = 0;
                                if (refreshLayout != null) {
                                    if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishRefresh();
                                    }
                                }

                                return;
                            }
                            // 圈子信息不为空且头部圈子信息还没有赋值
                            if (pbFetchCircleTopicsByCircleIdResp.circle != null && !hasTopCircle) {
                                topCircle = pbFetchCircleTopicsByCircleIdResp.circle;
                                hasTopCircle = true;
                                // 赋值头部话题信息
                                allHotTopicAdapter.setHeadData(topCircle);
                            }
                            // A missing or empty comment list adds nothing, but hasMore is still
                            // updated below.
                            if (pbFetchCircleTopicsByCircleIdResp.comments != null && pbFetchCircleTopicsByCircleIdResp.comments.size() > 0) {
                                allHotTopicAdapter.addData(pbFetchCircleTopicsByCircleIdResp.comments);
                            }
                            // Comparing through Long.valueOf(1L).equals avoids unboxing a null
                            // has_more. Null, or any value other than 1, counts as no more pages.
                            hasMore = Long.valueOf(1L).equals(pbFetchCircleTopicsByCircleIdResp.has_more) ? 1 : 0;
                        } else {
                            hasMore = 0;
                            if (refreshLayout != null) {
                                if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed load-more passes false, so the footer shows a failed load rather than
                // no more data. A failed refresh just closes the header.
                if (refreshLayout != null) {
                    if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                        refreshLayout.finishLoadMore(false);
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onComplete() {
                if (refreshLayout != null) {
                    // A load-more ends normally while hasMore is 1 and with no-more-data
                    // otherwise; a refresh only closes the header. For example, a load-more whose
                    // response had has_more 0 calls finishLoadMoreWithNoMoreData.
                    if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE && hasMore == 1) {
                        refreshLayout.finishLoadMore();
                    } else if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        };
        // The observer is added before the request starts, so the pending call is disposed along
        // with the activity.
        disposables.add(observer);
        // Sends the current page; the 0 and 2 arguments are the same on every request.
        ProtocolHttp.getInstance().fetchCircleTopicsById(gameId, circleId, page, 0, 2, observer);
    }

}
