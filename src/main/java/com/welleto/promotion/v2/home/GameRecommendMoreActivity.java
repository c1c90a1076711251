/*
 * Shows a paged, vertical list of games for one topic whose id and title arrive as intent extras.
 * onCreate binds the views, reads the extras and requests page 1. Later pages are requested when
 * the SmartRefreshLayout footer triggers onLoadMore, and only while the last response reported
 * has_more equal to 1. Each response is decoded from the payload's extension bytes, appended to
 * the adapter, and advances the page counter, so page and hasMore are the state that requests and
 * the load-more callback share. Pull-to-refresh is disabled, so the list only grows until the
 * activity is destroyed, which unbinds the views and disposes pending requests.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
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
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.GameRecommendMoreAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicGamesResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class GameRecommendMoreActivity extends BaseActivity implements OnLoadMoreListener {

    /**
     * Holds every request observer this screen creates, so onDestroy can dispose them together and
     * cancel any request still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_game)
    RecyclerView rvGame;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private String strTitle;
    private long topicId;
    /**
     * Next page number to request. It starts at 1 and is incremented only after a page decodes
     * with a non-null game list, so after the first successful fetch it is 2.
     */
    private int page;
    /**
     * Boxed has_more flag from the last response. It is null until the first response and 0 when a
     * response had no games; only the value 1 allows another page.
     */
    private Long hasMore;

    private GameRecommendMoreAdapter gameRecommendMoreAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_category_more);
        fitStatusBar();
        // initData must run before initView because it binds the @BindView fields and creates the
        // adapter that initView attaches.
        initData();
        initView();
        // The first page is loaded directly rather than through the refresh layout, because
        // refresh is disabled on this screen.
        fetchTopicGamesById(topicId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        page = 1;
        gameRecommendMoreAdapter = new GameRecommendMoreAdapter(this);
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves topicId at -1, and that value is still passed unchanged to
            // the request.
            topicId = intent.getLongExtra("extra_game_topic_id", -1);
            strTitle = intent.getStringExtra("extra_game_topic_title");
        }

    }

    private void initView() {
        title.setText(strTitle);
        rvGame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGame.setAdapter(gameRecommendMoreAdapter);
        // Only the load-more footer is active. The header refresh gesture is turned off, so this
        // screen never resets page or clears the adapter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("GameRecommendMoreActivity");
        MobclickAgent.onResume(this);

        JAnalyticsInterface.onPageStart(this, "GameRecommendMoreActivity");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("GameRecommendMoreActivity");
        MobclickAgent.onPause(this);

        JAnalyticsInterface.onPageEnd(this, "GameRecommendMoreActivity");
    }

    private void fetchTopicGamesById(long id) {
        DisposableObserver<Payload> fetchTopicGamesObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameBanner", "errorcode = " + payload.head.error_code);
                // Any non-nil error code ends the load-more indicator as failed without changing
                // page or hasMore, so the next attempt requests the same page.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchGDTopicGamesResp resp = PBFetchGDTopicGamesResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // An empty decode result stops paging by setting hasMore to 0, and the
                        // page number is left unchanged.
                        if (resp == null
                                || resp.games == null) {
                            hasMore = 0L;
                        } else {
                            page ++;
                            hasMore = resp.has_more;
                            if (gameRecommendMoreAdapter != null) {
                                gameRecommendMoreAdapter.addData(resp.games);
                            }

                            // Long.equals compares values and is null-safe here because hasMore is
                            // the argument. A has_more of 1 keeps the footer active; any other
                            // value, or null, marks the list as complete.
                            if (!new Long(1).equals(hasMore)) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        refreshLayout.finishLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("fetchGameBanner", "fetchTopicGames failed", e);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onComplete() {
            }
        };
        // The observer is registered before the request is issued, so the dispose in onDestroy
        // covers it.
        disposables.add(fetchTopicGamesObserver);
        ProtocolHttp.getInstance().fetchTopicGames(id, page, fetchTopicGamesObserver);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Until the first response arrives hasMore is null, so a load-more gesture at that point
        // ends as having no more data and sends no second request.
        if (new Long(1).equals(hasMore)) {

            fetchTopicGamesById(topicId);

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
