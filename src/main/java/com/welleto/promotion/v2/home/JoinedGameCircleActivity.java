/*
 * Shows a paged list of the game circles a user has joined, with pull-to-refresh and load-more
 * handled by a SmartRefreshLayout. onCreate binds the views, sets up the adapter and listeners,
 * and then calls autoRefresh. That call runs onRefresh, which resets paging and calls
 * fetchMyCircle. Each fetch turns the protobuf response into GameCircle items, appends them to the
 * adapter, and then calls finishLoadData or finishLoadFailed to close the refresh or load-more
 * animation. The fields hasMore and beforeAt carry paging state from one call to the next, and
 * every request observer is held in one CompositeDisposable that onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.JoinedGameCircleAdapter;
import com.welleto.promotion.v2.data.bean.GameCircle;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the refresh and the load-more listener of refreshLayout; setListener wires
 * it to both.
 */
public class JoinedGameCircleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tip)
    TextView emptyTip;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    /**
     * Kept so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    private JoinedGameCircleAdapter joinedGameCircleAdapter;

    /**
     * The user whose circles are listed, read from the intent extra "extra_user_id"; it stays 0
     * when the extra or the intent is missing.
     */
    private long userId;
    /**
     * Only 1 means the server reported another page; any other value, including the 0 set on
     * refresh, makes onLoadMore stop without a request.
     */
    private long hasMore;
    /**
     * Paging cursor passed to fetchMyCircles: 0 for the first page, otherwise the created-at value
     * of the last item already in the adapter.
     */
    private long beforeAt;

    /**
     * Collects every fetch observer so that onDestroy can cancel pending requests before their
     * callbacks reach views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joined_game_circle);
        unbinder = ButterKnife.bind(this);
        // 沉浸式状态栏
        fitStatusBar();
        // Order matters here: initData must create the adapter before autoRefresh, because
        // onRefresh calls cleanData on it, and setListener must run first so that autoRefresh
        // reaches onRefresh.
        initData();
        setListener();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面统计
        MobclickAgent.onPageStart("JoinedGameCircleActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "JoinedGameCircleActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JoinedGameCircleActivity");
        JAnalyticsInterface.onPageEnd(this, "JoinedGameCircleActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, which is why finishLoadData and finishLoadFailed
        // check refreshLayout before using it.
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
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // On API 23 and later this flag switches the status bar icons to their dark variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            userId = getIntent().getLongExtra("extra_user_id", 0L);
        }
        //adapter
        joinedGameCircleAdapter = new JoinedGameCircleAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCircle.setLayoutManager(linearLayoutManager);
        rvCircle.setAdapter(joinedGameCircleAdapter);
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no further page, the load-more animation ends at once as "no more data", without a
        // network call.
        if (hasMore == 1L) {
            //加载更多
            fetchMyCircle(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the first page is requested with cursor 0; setNoMoreData(false)
        // re-enables load-more after an earlier "no more data" finish.
        hasMore = 0;
        beforeAt = 0;
        refreshLayout.setNoMoreData(false);
        // The list is cleared before the request is sent, so a failed refresh leaves it empty.
        joinedGameCircleAdapter.cleanData();
        fetchMyCircle(Constant.TYPE_LOAD_DATA.REFRESH);
    }


    private void fetchMyCircle(final Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchMyCircle", "code =" + payload.head.error_code);
                // Only Err_Nil counts as success; any other code, and an IOException while
                // decoding, ends in finishLoadFailed.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchMyCirclesResp pbFetchMyCirclesResp = PBFetchMyCirclesResp.ADAPTER.decode(payload.extention_data);
                            // A response that decodes to null is treated as a last page with
                            // nothing new.
                            if (pbFetchMyCirclesResp == null) {
                                hasMore = 0;
                                finishLoadData(hasMore, type);
                                return;
                            }
                            // has_more may be absent from the message; that case is treated as 0,
                            // meaning no more pages.
                            if (pbFetchMyCirclesResp.has_more != null) {
                                hasMore = pbFetchMyCirclesResp.has_more;
                            } else {
                                hasMore = 0;
                            }

                            if (pbFetchMyCirclesResp.circles != null) {
                                List<GameCircle> gameCircles = new ArrayList<>();
                                for (PBCircle pbCircle : pbFetchMyCirclesResp.circles) {
                                    GameCircle gameCircle = new GameCircle();
                                    gameCircle.setIsJoined(1L);
                                    // The cover URL is Constant.DOMAIN with the icon string
                                    // appended.
                                    gameCircle.setCover(Constant.DOMAIN + pbCircle.icon);
                                    gameCircle.setTypes(pbCircle.types);
                                    gameCircle.setGameId(pbCircle.game_id);
                                    gameCircle.setCircleId(pbCircle.id);
                                    gameCircle.setName(pbCircle.title);
                                    gameCircle.setIsJoined(pbCircle.is_joined);
                                    gameCircle.setCreatedAt(pbCircle.created_at);
                                    gameCircle.setCircleType(pbCircle.game_circle_type);
                                    gameCircles.add(gameCircle);
                                }
                                // New items go after the existing ones; on refresh the list was
                                // already cleared.
                                joinedGameCircleAdapter.addData(gameCircles);
                            }
                            finishLoadData(hasMore, type);
                        } else {
                            // A successful reply without extension data is treated as an empty
                            // last page.
                            hasMore = 0;
                            finishLoadData(hasMore, type);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        finishLoadFailed(type);
                    }
                } else {
                    finishLoadFailed(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoadFailed(type);
            }

            @Override
            public void onComplete() {
            }
        };
        // The observer is registered before the request starts, so disposing in onDestroy also
        // covers requests still in flight.
        disposables.add(disposableObserver);
        if (Constant.TYPE_LOAD_DATA.LOAD_MORE == type) {
            if (joinedGameCircleAdapter.getData() != null && joinedGameCircleAdapter.getData().size() > 0) {
                // For example, if the adapter holds three circles and the last one has createdAt
                // 1500, beforeAt becomes 1500 and the request is keyed to that item. With an empty
                // list it falls back to 0, as on the first page.
                beforeAt = joinedGameCircleAdapter.getData().get(joinedGameCircleAdapter.getData().size() - 1).getCreatedAt();
            } else {
                beforeAt = 0;
            }
        }
        // The call sends the fixed arguments 10 and 0, then the user id and the cursor, and the
        // observer receives the reply.
        ProtocolHttp.getInstance().fetchMyCircles(10L, 0L, userId, beforeAt, disposableObserver);
    }

    /**
     * Ends the running animation with success set to false; hasMore and beforeAt are not changed,
     * so the same page can be requested again.
     */
    private void finishLoadFailed(Constant.TYPE_LOAD_DATA type) {
        if (refreshLayout != null) {
            if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * The hasMore parameter shadows the field; callers pass the field's value.
     */
    private void finishLoadData(long hasMore, Constant.TYPE_LOAD_DATA type) {
        if (refreshLayout != null) {
            if (hasMore == 1L) {
                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                // When no page follows and the adapter is empty, the empty layout is shown and
                // both gestures are turned off; nothing in this class turns them back on.
                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    //判断有没有数据
                    if (joinedGameCircleAdapter.getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // The refresh branch applies the same empty-list check as the load-more branch
                    // above.
                    refreshLayout.finishRefresh();
                    //判断有没有数据
                    if (joinedGameCircleAdapter.getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        }
    }
}
