/*
 * Shows the user's own submitted videos in a pull-to-refresh list backed by
 * NewMyContributeAdapter. onCreateView binds the views, registers this fragment as both the
 * refresh and the load-more listener, and starts an automatic refresh. onRefresh, and onLoadMore
 * while more data remains, call fetchVideo, whose observer decodes the response, feeds the
 * adapter, toggles the empty tip and records hasMore. getVideoSuccessCount and hasMore are shared
 * between the request builder and the listeners, and onDestroyView cancels pending requests after
 * unbinding the views. Page timing goes to one analytics service from resume/pause and to another
 * from the visibility hint.
 */
package com.welleto.promotion.v2.fragment;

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
import com.welleto.promotion.v2.adapter.NewMyContributeAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

/**
 * 我的投稿
 */

public class MyContributeFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {
    private NewMyContributeAdapter myContributeAdapter;
    @BindView(R.id.rv_contribute)
    RecyclerView rvContribute;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_tip)
    LinearLayout emptyTip;

    private View rootView;
    private Unbinder unbinder;
    /**
     * Counts successful responses since the last refresh; fetchVideo turns it into the second
     * request argument, so 0 gives 10 and 2 gives 30.
     */
    private int getVideoSuccessCount = 0;
    /**
     * Starts at -1 so that load more still sends a request before any response has arrived; only a
     * response reporting 0 stops further loading.
     */
    private long hasMore = -1;


    /**
     * 网络请求控制
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MyContributeFragment newInstance() {
        return new MyContributeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_contribute, container, false);
        // Binding must run before the listener and adapter setup below, because those fields are
        // filled by it.
        unbinder = ButterKnife.bind(this, rootView);

        //初始化smartRefreshLayout
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        myContributeAdapter = new NewMyContributeAdapter(getContext(), getActivity());
        rvContribute.setLayoutManager(new LinearLayoutManager(getActivity()));

        addDivider(rvContribute);

        rvContribute.setAdapter(myContributeAdapter);

        // autoRefresh makes the layout call onRefresh, so the first page is loaded through the
        // same path as a user pull.
        refreshLayout.autoRefresh();


        return rootView;
    }

    /**
     * @param vRecycler 设置分割线
     */
    private void addDivider(RecyclerView vRecycler) {
        // Draws a vertical divider between rows using the recyclerview_divider drawable.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        vRecycler.addItemDecoration(divider);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyContributeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyContributeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // clear disposes every pending request observer but, unlike dispose, keeps the composite
        // usable for requests made after the view is created again.
        disposables.clear();
    }

    /**
     * 拉取数据
     *
     * @param loadType 拉取的数据类型
     */
    private void fetchVideo(final Constant.TYPE_LOAD_DATA loadType) {
        // refreshLayout is checked for null in these callbacks because unbind sets it to null in
        // onDestroyView.
        DisposableObserver<Payload> payloadDisposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideo", "code =" + payload.head.error_code);
                Log.i("fetchVideo", "request_id =" + payload.head.request_id);
                // Only a zero-error response is handled. It first stops the spinner matching
                // loadType, then decodes the extension bytes as a PBFetchVideoResp.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Counted before decoding, so the next request grows by 10 even when the
                        // decoded list turns out to be empty.
                        getVideoSuccessCount++;
                        if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        } else if (loadType == Constant.TYPE_LOAD_DATA.REFRESH) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                        PBFetchVideoResp pbFetchVideoResp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());

                        List<PBVideo> videos = pbFetchVideoResp.videos;
                        // A null or empty video list leaves the adapter untouched; on refresh,
                        // onRefresh has already emptied it, so the empty tip then shows.
                        if (videos != null && videos.size() > 0) {
                            myContributeAdapter.addData(videos, Constant.DOMAIN);
                            myContributeAdapter.notifyDataSetChanged();
                        }
                        // Visibility follows the adapter's total count, not this page alone, so an
                        // empty later page keeps the list shown.
                        if (myContributeAdapter != null) {
                            if (myContributeAdapter.getItemCount() > 0) {
                                emptyTip.setVisibility(View.GONE);
                            } else {
                                emptyTip.setVisibility(View.VISIBLE);
                            }
                        }
                        // Stored for onLoadMore, which turns a value of 0 into the footer's
                        // no-more-data state.
                        hasMore = pbFetchVideoResp.has_more;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only ends the matching spinner; the counter, hasMore and
                // adapter data stay as they were, so the next pull or load asks for the same
                // range.
                if (refreshLayout != null) {
                    if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                        refreshLayout.finishLoadMore();
                    } else if (loadType == Constant.TYPE_LOAD_DATA.REFRESH) {
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(payloadDisposableObserver);
        // The second argument grows with each success: no success asks for 10, one success for 20.
        // The observer is added to disposables before the request so onDestroyView can cancel it.
        ProtocolHttp.getInstance().getVideo(4L, getVideoSuccessCount * 10L + 10L, 0L, null, null, payloadDisposableObserver);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A hasMore of 0 ends loading without sending a request and puts the footer into its
        // no-more-data state.
        if (hasMore == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        fetchVideo(Constant.TYPE_LOAD_DATA.LOAD_MORE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Guarded by getContext because the visibility hint can be delivered while the fragment is
        // not attached to a context.
        if (isVisibleToUser) {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "MyContributeFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "MyContributeFragment");
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the count and emptying the adapter before fetching makes the refresh ask for
        // the first 10 again and replace the list rather than extend it.
        getVideoSuccessCount = 0;
        if (myContributeAdapter != null) {
            myContributeAdapter.cleanData();
        }
        fetchVideo(Constant.TYPE_LOAD_DATA.REFRESH);
    }

}
