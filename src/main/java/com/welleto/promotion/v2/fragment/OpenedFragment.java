/*
 * Shows a pull-to-refresh, load-more list of awards in a RecyclerView, fetched through
 * ProtocolHttp.fetchAwardList with 3 as its first argument. onCreateView wires the list and the
 * refresh layout, then calls autoRefresh, which leads the layout to call onRefresh. onRefresh
 * clears the adapter and fetches the first page, and onLoadMore fetches the next page only while
 * the last response set has_more to 1. Each response is decoded, appended to the adapter and
 * decides whether the empty view shows; hasMore and beforeAt carry paging state between requests.
 * Every request observer is held in one CompositeDisposable that is disposed with the view.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welleto.promotion.v2.adapter.OpenedAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListResp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * 已开奖
 */
public class OpenedFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * which is why the response handlers check refreshLayout and layoutEmpty for null before use.
     */
    @BindView(R.id.rv_opened)
    RecyclerView rvOpened;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private Unbinder unbinder;
    private View rootView;
    private OpenedAdapter openedAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * has_more of the latest response; only the boxed value 1 lets onLoadMore fetch again, and
     * null, as before any response, counts as no more data.
     */
    private Long hasMore;
    /**
     * Paging cursor sent with each request: 0 for a refresh, otherwise the created_at of the last
     * award in the adapter.
     */
    private long beforeAt;
    /**
     * Owns every request observer so that onDestroyView can cancel them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static OpenedFragment newInstance() {
        return new OpenedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_opened, container, false);
        // Must run before the setup below, because rvOpened and refreshLayout stay null until bind
        // fills them.
        unbinder = ButterKnife.bind(this, rootView);
        openedAdapter = new OpenedAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOpened.setLayoutManager(linearLayoutManager);
        rvOpened.setAdapter(openedAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Starts the first load: the layout shows its header and calls onRefresh, so no explicit
        // fetch is made here.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing is paired: onResume starts and onPause ends the page, so both calls
        // must use the same name.
        MobclickAgent.onPageStart("OpenedFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OpenedFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() != null){
                JAnalyticsInterface.onPageStart(getContext(),"OpenedFragment");
            }
        } else {
            if (getContext() != null){
                JAnalyticsInterface.onPageEnd(getContext(),"OpenedFragment");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; disposing then cancels pending requests so their
        // observers no longer run against a destroyed view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Builds the response observer for this load type, registers it, sets beforeAt and sends the
     * request; type decides both the cursor and which loading indicator is closed.
     */
    private void fetchAwardOpened(Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> fetchAwardListDisposable =
                new DisposableObserver<Payload>() {
                    @Override
                    public void onNext(Payload payload) {
                        // Responses with any other error code only finish the loading animation.
                        if (payload.head.error_code == PBErr.Err_Nil) {
                            // A successful reply without extention_data is ignored.
                            if (payload.extention_data == null) {
                                return;
                            }
                            try {
                                // Decodes the protobuf bytes with the message's ADAPTER; an
                                // IOException from malformed bytes goes to the catch, which only
                                // closes the indicator.
                                PBFetchAwardListResp pbFetchAwardListResp =
                                        PBFetchAwardListResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                if (pbFetchAwardListResp == null) {
                                    return;
                                }

                                // The indicator is closed before the adapter changes, so the
                                // header or footer also closes for a page with 0 awards.
                                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMore();
                                    }
                                } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                                // Appends rather than replaces; a refresh still starts from an
                                // empty list because onRefresh calls cleanData before fetching.
                                openedAdapter.addData(pbFetchAwardListResp.awards);
                                if (openedAdapter != null) {
                                    // The empty view shows only when the adapter holds no rows
                                    // after this page, for example a refresh that returns 0
                                    // awards.
                                    if (openedAdapter.getItemCount() > 0) {
                                        if (layoutEmpty != null) {
                                            layoutEmpty.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (layoutEmpty != null) {
                                            layoutEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                hasMore = pbFetchAwardListResp.has_more;
                                // Any has_more other than 1, including null, puts the footer into
                                // its no-more-data state; for example, has_more 0 on the third
                                // page ends paging until the next refresh.
                                if (!new Long(1).equals(hasMore)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                finishLoading(type);
                            }
                        } else {
                            finishLoading(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors only close the indicator; the rows and hasMore
                        // keep their previous values.
                        finishLoading(type);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        // Added before the request is sent, so onDestroyView can dispose it while the request is
        // still in flight.
        disposables.add(fetchAwardListDisposable);
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            if (openedAdapter != null){
                if (openedAdapter.getData() != null){
                    // The cursor comes from the last row shown: if the last award has created_at
                    // 500, beforeAt becomes 500.
                    PBAward pbAward = openedAdapter.getData().get(openedAdapter.getItemCount() - 1);
                    beforeAt = pbAward.created_at;
                }
            }
        }else {
            beforeAt = 0L;
        }
        // Sends 3, the cursor and 0; the reply arrives in the observer built above.
        ProtocolHttp.getInstance().fetchAwardList(3L, beforeAt, 0L, fetchAwardListDisposable);
    }

    /**
     * Shared failure path that closes whichever indicator the load type opened, and does nothing
     * once the views are unbound.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type) {
        if (refreshLayout == null) {
            return;
        }
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            refreshLayout.finishLoadMore();
        } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows before the request so the reply fills the list from scratch, and resets
        // the no-more-data state a previous last page set, so load-more works again after a
        // refresh.
        if (openedAdapter != null){
            openedAdapter.cleanData();
        }
        refreshLayout.setNoMoreData(false);
        fetchAwardOpened(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called when the user pulls past the end; fetches only while the last reply had has_more
        // equal to 1, otherwise the footer is marked as having no more data.
        if (new Long(1).equals(hasMore)) {
            fetchAwardOpened(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
