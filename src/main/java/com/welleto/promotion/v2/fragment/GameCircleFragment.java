/*
 * Lists game circle comments in a pull-to-refresh list and opens GameDetailActivity for a tapped
 * comment. onCreateView binds the views, wires the adapter and listeners, and calls autoRefresh,
 * which clears the adapter and calls fetchMyComment. Paging uses a cursor: each request passes the
 * created_at of the last loaded comment, or 0 when the list is empty, and the reply's has_more
 * decides whether load more ends normally or with no more data. hasMore is shared between the
 * reply handler and onLoadMore, which stops requesting once it is 0. Failures go through
 * finishLoading, which marks the indicator failed and updates the empty layout.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.GameCircleAdapter;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class GameCircleFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, GameCircleAdapter.OnItemClickListener {

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private View rootView;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private LinearLayoutManager linearLayoutManager;
    private GameCircleAdapter gameCircleAdapter;
    private Constant.TYPE_LOAD_DATA type;
    private boolean isFirst;
    private int getComment = 0;
    /**
     * Holds -1 until the first reply; then 0 after a reply without body or data, otherwise the
     * reply's has_more value.
     */
    private long hasMore = -1;

    /**
     * Cursor sent with each request; fetchMyComment recomputes it from the last loaded item before
     * every call.
     */
    private long befroeAt;


    /**
     * Holds every request observer so onDestroyView can cancel pending replies in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static GameCircleFragment newInstance() {
        return new GameCircleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_circle,container,false);
        unbinder = ButterKnife.bind(this,rootView);
        initData();
        initView();
        // Must follow initView, because the refresh listener it triggers is registered there.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }
        if (disposables != null){
            disposables.dispose();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "GameCircleFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "GameCircleFragment");
            }
        }
    }



    private void initData() {
        gameCircleAdapter = new GameCircleAdapter(getContext());
        // Set before initView attaches the adapter, since RecyclerView rejects a stable-id change
        // once observers are registered.
        gameCircleAdapter.setHasStableIds(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void initView() {
        rvComment.setAdapter(gameCircleAdapter);
        rvComment.setLayoutManager(linearLayoutManager);
        gameCircleAdapter.setOnItemClickListener(this);
        addDivider(rvComment);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 添加分隔线
     *
     * @param recyclerView recyclerView
     */
    private void addDivider(RecyclerView recyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider_mini));
        //设置分隔线
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void OnItemClick(View view, int position) {
        if (gameCircleAdapter.getData() != null) {

            goDetail(gameCircleAdapter.getData().get(position));
        }
    }

    /**
     * game_id and circle_id are unboxed with longValue, so a comment missing either one throws
     * NullPointerException.
     */
    private void goDetail(PBGDComment data){
        Intent intent = new Intent(getContext(), GameDetailActivity.class);
        intent.putExtra("extra_game_id",data.game_id.longValue());
        intent.putExtra("extra_game_circle_id",data.circle_id.longValue());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // hasMore is 0 after an empty body or a reply without more data; the footer is then
        // finished without a request.
        if (hasMore == 0){
            refreshLayout.finishLoadMore();
        }else {
            fetchMyComment(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        befroeAt = 0;
        if (gameCircleAdapter != null){
            gameCircleAdapter.cleanData();
        }
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load more works
        // again after this refresh.
        refreshLayout.setNoMoreData(false);
        fetchMyComment(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    /**
     * Shared failure path for onError and decode errors: the indicator for the given type finishes
     * with success false, and the empty layout reflects whatever data is already loaded. Both
     * views are null-checked because a reply can arrive after unbind has cleared them.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type) {
        if (refreshLayout != null) {
            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type)) {
                refreshLayout.finishRefresh(false);
            } else if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                refreshLayout.finishLoadMore(false);
            }
        }
        if (layoutEmpty != null) {
            boolean empty = gameCircleAdapter.getData() == null || gameCircleAdapter.getData().size() == 0;
            layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    private void fetchMyComment(Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchMyComment", "code =" + payload.head.error_code);
                if (PBErr.Err_Nil.equals(payload.head.error_code)) {
                    try {
                        // A successful reply without a body is treated as the end of the list:
                        // hasMore becomes 0 and a load more ends in the no-more-data state.
                        if (payload.extention_data == null) {
                            hasMore = 0;
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type)) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {

                            // The body is protobuf bytes decoded by the generated adapter; an
                            // IOException goes to finishLoading.
                            PBFetchAttitudeCommsResp pbFetchAttitudeCommsResp = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());

                            if (pbFetchAttitudeCommsResp == null) {
                                hasMore = 0;
                                if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                } else if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                                // Returning here skips the empty-layout update below.
                                return;
                            }

                            Long attitudeCount = 0L;
                            if (pbFetchAttitudeCommsResp.attitude_count != null) {
                                attitudeCount = pbFetchAttitudeCommsResp.attitude_count;
                            }

                            if (pbFetchAttitudeCommsResp.comments != null && pbFetchAttitudeCommsResp.comments.size() > 0) {
                                gameCircleAdapter.addData(pbFetchAttitudeCommsResp.comments);
                            }

                            // For example has_more 1 keeps paging open, while 0 makes the
                            // load-more branch below finish with no more data and makes later
                            // onLoadMore calls return early.
                            hasMore = pbFetchAttitudeCommsResp.has_more;

                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type)) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                // new Long(1).equals(hasMore) autoboxes the primitive hasMore, so
                                // only exactly 1 keeps paging open; any other value, -1 included,
                                // ends it.
                                if (new Long(1).equals(hasMore)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMore();
                                    }
                                } else {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                        }

                        // Reached for the empty-body case and for decoded replies, so the empty
                        // layout matches the adapter after every successful load.
                        if (gameCircleAdapter.getData() == null || gameCircleAdapter.getData().size() == 0) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            layoutEmpty.setVisibility(View.GONE);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                        finishLoading(type);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                finishLoading(type);
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);

        // The cursor is the created_at of the last item, read at getItemCount() - 1. With an empty
        // list, as after onRefresh, it is 0 and the first page is fetched; if the last loaded
        // comment has created_at 500, the next request passes 500.
        if (gameCircleAdapter.getData().size() > 0) {
            befroeAt = gameCircleAdapter.getData().get(gameCircleAdapter.getItemCount() - 1).created_at;
        } else {
            befroeAt = 0;
        }

        // Only befroeAt changes between calls; the other arguments are the same fixed values for
        // every request.
        ProtocolHttp.getInstance().fetchAttitudeComment(1, 0, befroeAt
                , 0, 0, 0, 0
                , 1, disposableObserver);
    }
}
