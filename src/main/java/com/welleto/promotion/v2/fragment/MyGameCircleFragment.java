/*
 * Shows the game circles the user follows in a three-column grid, with recommended circles in a
 * second grid below. Requests come from onViewCreated, pull-to-refresh, load more and a
 * JOIN_GAME_CIRCLE event, and all go through findMyCircle. findMyCircle pages by the creation time
 * of the last followed circle, and its observer fills both adapters, sets hasMore and ends the
 * refresh or load-more state. hasMore, beforeAt and the adapters' contents are shared by these
 * paths, so a full reload must empty the adapters before calling findMyCircle. EventBus
 * registration and the request disposables live from onCreateView to onDestroyView.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.FollowingGameCircleAdapter;
import com.welleto.promotion.v2.adapter.RecommendGameCircleAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的游戏圈
 */

public class MyGameCircleFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rv_my_game_circle)
    RecyclerView rvMyGameCircle;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.title_recommend)
    RelativeLayout titleRecommend;
    @BindView(R.id.rv_recommend_game_circle)
    RecyclerView rvRecommendGameCircle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View rootView;
    private Unbinder unbinder;

    private FollowingGameCircleAdapter followingGameCircleAdapter;
    private RecommendGameCircleAdapter recommendGameCircleAdapter;

    //是否还有更多，0代表没有更多了
    private long hasMore;
    /**
     * Creation time of the last followed circle in the adapter, recomputed before each request and
     * sent as the paging point.
     */
    private long beforeAt;

    private int screenWidth;
    private int itemWidth;
    /**
     * 网络请求控制
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MyGameCircleFragment newInstance() {
        return new MyGameCircleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_game_circle, container, false);
        // Registered here and unregistered in onDestroyView, so MsgEvent delivery matches the
        // lifetime of the view.
        EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, rootView);

        screenWidth = ScreenUtils.getScreenBounds(getContext())[0];
        itemWidth = (screenWidth - ScreenUtils.dipToPx(getContext(), 60)) / 3;

        followingGameCircleAdapter = new FollowingGameCircleAdapter(getContext());
        recommendGameCircleAdapter = new RecommendGameCircleAdapter(getContext());

        // REFRESH_FOOTER_ALLLOADED is a static field of ClassicsFooter, so this assignment changes
        // the all-loaded text for every such footer in the app, not only the one in this fragment.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both grids use 3 columns; the adapters were created in onCreateView, so they already
        // exist when they are attached here.
        rvMyGameCircle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMyGameCircle.setAdapter(followingGameCircleAdapter);

        rvRecommendGameCircle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvRecommendGameCircle.setAdapter(recommendGameCircleAdapter);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setNestedScrollingEnabled(false);

        // The first load calls findMyCircle directly. hasMore is still its default 0 here, so a
        // load-more gesture made before this response arrives ends with no more data.
        findMyCircle(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // dispose, unlike clear, leaves the composite disposed, and RxJava disposes right away
            // any observer added to it afterwards.
            disposables.dispose();
        }
    }

    /**
     * Runs on the main thread because it touches adapters and views. Joining a circle empties both
     * grids and reloads from the first page; hasMore is left for the response to set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (EventType.JOIN_GAME_CIRCLE.equals(msgEvent.type)) {
            if (followingGameCircleAdapter != null) {
                followingGameCircleAdapter.cleanData();
            }
            if (recommendGameCircleAdapter != null) {
                recommendGameCircleAdapter.cleanData();
            }
            findMyCircle(Constant.TYPE_LOAD_DATA.REFRESH);
        }
    }

    private void findMyCircle(final Constant.TYPE_LOAD_DATA loadType) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A zero-error response with data is decoded straight from the extension
                // ByteString; a missing has_more counts as 0, meaning no more pages.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchMyCirclesResp pbFetchMyCirclesResp = PBFetchMyCirclesResp.ADAPTER.decode(payload.extention_data);
                            if (pbFetchMyCirclesResp.has_more != null) {
                                hasMore = pbFetchMyCirclesResp.has_more;
                            } else {
                                hasMore = 0;
                            }
                            // Followed circles are added to the first grid on every page, while
                            // the recommended title is shown only when this response carries
                            // recommended circles.
                            if (pbFetchMyCirclesResp.circles != null) {
                                followingGameCircleAdapter.addData(pbFetchMyCirclesResp.circles);
                            }
                            if (pbFetchMyCirclesResp.recommend_circles != null && pbFetchMyCirclesResp.recommend_circles.size() > 0) {
                                titleRecommend.setVisibility(View.VISIBLE);
                                recommendGameCircleAdapter.addData(pbFetchMyCirclesResp.recommend_circles);
                            } else {
                                titleRecommend.setVisibility(View.GONE);
                            }
                            // Only exactly 1 allows more pages. A refresh then ends normally,
                            // while a load more ends in no-more-data for any other value, for
                            // example a has_more of 2 or a missing field.
                            if (hasMore == 1) {
                                if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A zero-error response without extension data ends a refresh
                            // normally. For load more it sets hasMore to 0, so later load-more
                            // gestures stop without sending a request.
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                                refreshLayout.finishRefresh();
                            } else {
                                hasMore = 0;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A decode failure, like a nonzero error code below, ends the matching
                        // spinner as failed and leaves hasMore and the lists unchanged.
                        finishLoading(loadType);
                    }

                } else {
                    finishLoading(loadType);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoading(loadType);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        // The list is empty after any clear, which makes beforeAt 0.
        if (followingGameCircleAdapter != null && followingGameCircleAdapter.getData() != null && followingGameCircleAdapter.getData().size() > 0) {
            // If the followed grid ends with a circle created at 1500, the next request passes
            // 1500 as beforeAt; the 100, 0 and 0 arguments are the same on every call.
            beforeAt = followingGameCircleAdapter.getData().get(followingGameCircleAdapter.getData().size() - 1).created_at;
        } else {
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchMyCircles(100L, 0L, 0L, beforeAt, disposableObserver);
    }

    private void finishLoading(Constant.TYPE_LOAD_DATA loadType) {
        if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
            // The false argument tells the layout that the refresh or load more failed.
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches only when the last response reported exactly 1; otherwise the footer moves
        // straight to no-more-data without a request.
        if (hasMore == 1) {
            findMyCircle(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // hasMore is set to 1 and both lists are emptied before fetching, so findMyCircle computes
        // a beforeAt of 0 and load more is allowed again. setNoMoreData(false) undoes an earlier
        // no-more-data state on the footer.
        hasMore = 1;
        recommendGameCircleAdapter.cleanData();
        followingGameCircleAdapter.cleanData();
        refreshLayout.setNoMoreData(false);
        findMyCircle(Constant.TYPE_LOAD_DATA.REFRESH);
    }
}
