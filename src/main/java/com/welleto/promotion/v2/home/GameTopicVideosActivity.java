/*
 * Displays a two-column grid of videos for one topic of one game, with both pull-to-refresh and
 * load-more paging through SmartRefreshLayout. onCreate binds the views, reads the game id, topic
 * id and title from the intent, then triggers autoRefresh. Its refresh callback resets page to 1,
 * clears the adapter and requests the first page. fetchVideos sends gameId, topicId and page,
 * appends the decoded videos to the adapter and advances page, and its TYPE_LOAD_DATA argument
 * decides whether the header or the footer indicator is finished. Load-more requests are allowed
 * only while hasMore equals 1, and onDestroy unbinds the views and disposes pending requests.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.welleto.promotion.v2.adapter.GameSplendidVideoAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicVideosResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class GameTopicVideosActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private Unbinder unbinder;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts as an empty string but is replaced by the intent extra, which is null when that extra
     * is absent.
     */
    private String strTitle = "";
    private long topicId;
    private long gameId;
    private int page;

    private GameSplendidVideoAdapter gameSplendidVideoAdapter;

    /**
     * Gate for onLoadMore. onRefresh sets it to 1, and only a response without a video list sets
     * it to 0; a response's has_more drives the footer state instead and is not stored here.
     */
    private Long hasMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_topic_videos);
        fitStatusBar();
        initData();
        initView();
        // The first page is fetched through autoRefresh, which shows the header animation and
        // invokes onRefresh, rather than through a direct call to fetchVideos.
        refreshLayout.autoRefresh();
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

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        unbinder = ButterKnife.bind(this);
        page = 1;
        gameSplendidVideoAdapter = new GameSplendidVideoAdapter(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras default to -1 and are passed unchanged to the request.
            topicId = intent.getLongExtra("extra_video_topic_id", -1);
            gameId = intent.getLongExtra("extra_game_id", -1);
            strTitle = intent.getStringExtra("extra_video_topic_title");
        }

    }

    private void initView() {
        rvVideos.setLayoutManager(new GridLayoutManager(this, 2));
        // The 5 dp spacing is converted to pixels for the current screen before the decoration
        // uses it.
        rvVideos.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dipToPx(this, 5)));
        rvVideos.setAdapter(gameSplendidVideoAdapter);
        title.setText(strTitle);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("GameTopicVideosActivity");
        MobclickAgent.onResume(this);

        JAnalyticsInterface.onPageStart(this, "GameTopicVideosActivity");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("GameTopicVideosActivity");
        MobclickAgent.onPause(this);

        JAnalyticsInterface.onPageEnd(this, "GameTopicVideosActivity");
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
         if (new Long(1).equals(hasMore)) {
             fetchVideos(Constant.TYPE_LOAD_DATA.LOAD_MORE);
         } else {
             refreshLayout.finishLoadMoreWithNoMoreData();
         }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and hasMore before the fetch makes the refresh request page 1 and allows
        // load-more again.
        page = 1;
        hasMore = 1L;
        if (gameSplendidVideoAdapter != null) {
            gameSplendidVideoAdapter.cleanData();
        }
        // Clears a no-more-data state that an earlier load-more left on the footer, so the footer
        // works again after a refresh.
        refreshLayout.setNoMoreData(false);
        fetchVideos(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    private void fetchVideos(final Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> fetchTopicVideosObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideos", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchGDTopicVideosResp resp = PBFetchGDTopicVideosResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null
                                || resp.videos == null) {
                            // A missing list only sets hasMore to 0; neither indicator is finished
                            // on this path.
                            hasMore = 0L;
                        } else {
                            page ++;
                            // On a refresh the adapter was already cleared, so the first page
                            // replaces the old list; on a load-more the videos are appended.
                            gameSplendidVideoAdapter.addData(resp.videos);
                            if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                if (refreshLayout != null) {
                                    // Only the load-more path reads resp.has_more. A value of 1
                                    // keeps the footer open; anything else, including null, marks
                                    // the list as complete.
                                    if(new Long(1).equals(resp.has_more)) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        finishIndicator(type);
                    }
                } else {
                    finishIndicator(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or stream failures end whichever indicator this request started and
                // leave page unchanged, so the same page can be requested again.
                finishIndicator(type);
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(fetchTopicVideosObserver);
        ProtocolHttp.getInstance().fetchTopicVideos(gameId, topicId, page, fetchTopicVideosObserver);
    }

    /**
     * Shared end-of-request path for failures. The null check covers callbacks that arrive after
     * unbind has cleared refreshLayout.
     */
    private void finishIndicator(Constant.TYPE_LOAD_DATA type) {
        if (refreshLayout == null) {
            return;
        }
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Spaces the cells of the two-column grid: every cell gets a bottom gap of twice space, and
     * each column gets space on its inner side only.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // With space = 10 px, adjacent columns are 10 + 10 = 20 px apart and rows are 20 px
            // apart, so horizontal and vertical gaps match.
            outRect.bottom = space * 2;

            // Two columns: the left one gets spacing on its right, the right one on its left
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
                outRect.right = space;
            } else if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.left = space;
                outRect.right = 0;
            }


        }
    }
}
