/*
 * Lists awards from the server in a pull-to-refresh list, with an empty-state layout. A refresh
 * clears the adapter, turns load-more back on and requests the first page with beforeAt 0. A
 * load-more takes beforeAt from the created_at of the last loaded award. Each reply stops the
 * indicator, appends the awards and stores has_more, which decides whether more pages may be
 * loaded. layoutEmpty is shown only while the adapter has no items. Page views are reported on
 * resume and pause and on visibility-hint changes, and all request observers share one
 * CompositeDisposable that is disposed with the view.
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
import com.welleto.promotion.v2.adapter.UnderwayAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListResp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class UnderwayFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener{

    public static UnderwayFragment newInstance(){
        return new UnderwayFragment();
    }
    private View rootView;
    private Unbinder unbinder;
    private UnderwayAdapter underwayAdapter;
    private LinearLayoutManager linearLayoutManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.rv_underway)
    RecyclerView rvUnderway;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Boxed and null until the first reply. onLoadMore fetches only when it equals 1, so null or
     * any other value ends load-more with no more data.
     */
    private Long hasMore;
    /**
     * Cursor sent to fetchAwardList: 0 for the first page, otherwise the created_at of the last
     * award in the adapter.
     */
    private long beforeAt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_underway, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        underwayAdapter = new UnderwayAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUnderway.setLayoutManager(linearLayoutManager);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        rvUnderway.setAdapter(underwayAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Triggers onRefresh, which clears the list and loads the first page.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UnderwayFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UnderwayFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() != null){
                JAnalyticsInterface.onPageStart(getContext(),"UnderwayFragment");
            }
        } else {
            if (getContext() != null){
                JAnalyticsInterface.onPageEnd(getContext(),"UnderwayFragment");
            }
        }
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (new Long(1).equals(hasMore)){
            fetchAwardUndrway(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            // Marks the layout as having no more data. Load-more stays off until onRefresh calls
            // setNoMoreData(false).
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (underwayAdapter != null){
            underwayAdapter.cleanData();
        }
        // Re-enables load-more after an earlier page with no more data turned it off.
        refreshLayout.setNoMoreData(false);
        fetchAwardUndrway(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    /**
     * Used on the failure paths. refreshLayout is null once the views are unbound, so a late reply
     * changes nothing.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type){
        if (refreshLayout == null){
            return;
        }
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            refreshLayout.finishLoadMore();
        } else if (type == Constant.TYPE_LOAD_DATA.REFRESH){
            refreshLayout.finishRefresh();
        }
    }

    /**抽奖活动进行中*/
    private void fetchAwardUndrway(final Constant.TYPE_LOAD_DATA type){
        // On success it stops the indicator, appends the awards, stores has_more and toggles the
        // empty layout. An error code or onError only stops the indicator.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    // A successful head with no body counts as an empty reply: the gesture ends
                    // and the list and hasMore stay as they were.
                    if (value.extention_data == null){
                        finishLoading(type);
                        return;
                    }
                    try {
                        PBFetchAwardListResp pbFetchAwardListResp = PBFetchAwardListResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (pbFetchAwardListResp == null){
                            return;
                        }
                        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                            if (refreshLayout != null){
                                refreshLayout.finishLoadMore();
                            }
                        }else if (type == Constant.TYPE_LOAD_DATA.REFRESH){
                            if (refreshLayout != null){
                                refreshLayout.finishRefresh();
                            }
                        }
                        underwayAdapter.addData(pbFetchAwardListResp.awards);
                        hasMore = pbFetchAwardListResp.has_more;
                        // For example, has_more 0 or null turns load-more off right after this
                        // page is shown.
                        if (!new Long(1).equals(hasMore)){
                            if (refreshLayout != null){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty layout follows the item count after the append. It is shown
                        // only when even this page added nothing.
                        if (underwayAdapter != null){
                            if (underwayAdapter.getItemCount() > 0){
                                if (layoutEmpty != null){
                                    layoutEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                if (layoutEmpty != null){
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    finishLoading(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoading(type);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            if (underwayAdapter != null){
                if (underwayAdapter.getData() != null){
                    // The cursor is read before the request goes out. For example, a last row with
                    // created_at 1700 asks for awards created before 1700.
                    beforeAt = underwayAdapter.getData().get(underwayAdapter.getItemCount() - 1).created_at;
                }
            }
        } else {
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchAwardList(1, beforeAt, 0, disposableObserver);
    }
}
