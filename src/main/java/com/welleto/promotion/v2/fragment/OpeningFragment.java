/*
 * Shows a pull-to-refresh, load-more award list requested with 2 as the first argument of
 * fetchAwardList, and lets the user subscribe to an award from its row. onCreateView also
 * registers this fragment as the adapter's order listener. onOrder subscribes when there is
 * current host user info and otherwise shows a LoginDialog. A successful subscribe shows
 * OrderSuccessDialog and adds the lottery id to the adapter's orderIds before redrawing the rows.
 * Paging keeps hasMore and beforeAt between requests, and every request observer lives in one
 * CompositeDisposable disposed with the view.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.welleto.promotion.v2.adapter.OpeningAdapter;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListResp;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.OrderSuccessDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * 进行中
 */
public class OpeningFragment extends Fragment
        implements OnLoadMoreListener, OnRefreshListener, OpeningAdapter.OnOrderListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so the
     * response callbacks check refreshLayout and layoutEmpty for null.
     */
    @BindView(R.id.rv_opening)
    RecyclerView rvOpening;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private Unbinder unbinder;
    private View rootView;
    private OpeningAdapter openingAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * has_more of the latest reply; onLoadMore fetches again only when it equals the boxed value
     * 1, and null means no more data.
     */
    private Long hasMore;
    /**
     * Cursor sent with each request: 0 on refresh, otherwise the created_at of the last loaded
     * award.
     */
    private long beforeAt;
    /**
     * Holds both list and subscribe observers, so onDestroyView cancels every pending request at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static OpeningFragment newInstance() {
        return new OpeningFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_opening, container, false);
        // Must run first: the RecyclerView and refresh layout fields are null until bind fills
        // them.
        unbinder = ButterKnife.bind(this, rootView);
        openingAdapter = new OpeningAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOpening.setLayoutManager(linearLayoutManager);
        rvOpening.setAdapter(openingAdapter);
        // Routes row order actions to onOrder.
        openingAdapter.setOnOrederListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Opens the refresh header and makes the layout call onRefresh, which performs the first
        // fetch.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released first, then pending requests are disposed so no callback reaches the
        // unbound fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing pairs this start with the end in onPause under the same page name.
        MobclickAgent.onPageStart("OpeningFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OpeningFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() != null){
                JAnalyticsInterface.onPageStart(getContext(),"OpeningFragment");
            }
        } else {
            if (getContext() != null){
                JAnalyticsInterface.onPageEnd(getContext(),"OpeningFragment");
            }
        }
    }

    /**
     * Creates the observer for this load type, registers it, picks the cursor and sends the
     * request; type chooses both beforeAt and the indicator to close.
     */
    private void fetchAwardOpening(Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> fetchAwardListDisposable =
                new DisposableObserver<Payload>() {
                    @Override
                    public void onNext(Payload payload) {
                        if (payload.head.error_code == PBErr.Err_Nil) {
                            // A successful reply with no extention_data is ignored.
                            if (payload.extention_data == null) {
                                return;
                            }
                            try {
                                // Malformed bytes make decode throw IOException, which is caught
                                // and only closes the indicator.
                                PBFetchAwardListResp pbFetchAwardListResp =
                                        PBFetchAwardListResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                if (pbFetchAwardListResp == null) {
                                    return;
                                }

                                // Closes the header or footer before updating rows, so a page with
                                // 0 awards still ends the animation.
                                if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMore();
                                    }
                                } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                                // Rows are appended; a refresh starts empty because onRefresh
                                // called cleanData first.
                                openingAdapter.addData(pbFetchAwardListResp.awards);
                                if (openingAdapter != null) {
                                    // The empty view is shown only when no rows remain after this
                                    // page.
                                    if (openingAdapter.getItemCount() > 0) {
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
                                // A has_more of 0 or null marks the footer as having no more data,
                                // so further pulls stop until the next refresh.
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
                            // Any error code other than Err_Nil only closes the indicator.
                            finishLoading(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures keep the current rows and hasMore unchanged.
                        finishLoading(type);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        // Registered before sending so disposal in onDestroyView also covers requests still in
        // flight.
        disposables.add(fetchAwardListDisposable);
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            if (openingAdapter != null) {
                if (openingAdapter.getData() != null) {
                    // If the last loaded award has created_at 500, the next page is requested with
                    // beforeAt 500.
                    PBAward pbAward = openingAdapter.getData().get(openingAdapter.getItemCount() - 1);
                    beforeAt = pbAward.created_at;
                }
            }
        } else {
            beforeAt = 0L;
        }
        // Sends 2, the cursor and 0; the observer above handles the reply.
        ProtocolHttp.getInstance()
                .fetchAwardList(2L, beforeAt, 0L, fetchAwardListDisposable);
    }

    /**
     * Closes whichever indicator the load type opened, and is skipped once the views are unbound.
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

    /**
     * Sends a subscribe request for one lottery id. On Err_Nil it shows OrderSuccessDialog,
     * records the id in the adapter's orderIds and redraws every row with notifyDataSetChanged.
     * Other error codes are only logged, and failures are ignored.
     */
    private void subscribeLottery(Long lotteryId) {
        DisposableObserver subscribeLotteryDisposable = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("subscribeLottery", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    OrderSuccessDialog dialog = new OrderSuccessDialog(getActivity(), 2);
                    dialog.show();
                    if (openingAdapter != null) {
                        openingAdapter.orderIds.add(lotteryId);
                        openingAdapter.notifyDataSetChanged();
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
        // Kept with the list requests, so leaving the view cancels a subscribe that has not
        // answered yet.
        disposables.add(subscribeLotteryDisposable);
        ProtocolHttp.getInstance().doSubscribeLottery(lotteryId, subscribeLotteryDisposable);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (new Long(1).equals(hasMore)) {
            fetchAwardOpening(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows and resets the no-more-data state from an earlier last page, so
        // load-more works again after a refresh.
        if (openingAdapter != null) {
            openingAdapter.cleanData();
        }
        refreshLayout.setNoMoreData(false);
        fetchAwardOpening(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    @Override
    public void onOrder(PBAward pbAward) {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            subscribeLottery(pbAward.id);
        } else {
            LoginDialog loginDialog = new LoginDialog(getContext(),getActivity());
            loginDialog.show();
        }
    }
}
