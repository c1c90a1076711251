/*
 * Lists the user's collected videos in a pull-to-refresh list with load-more paging and an
 * empty-state view. onCreateView binds the views and registers this fragment as the refresh and
 * load-more listener. onViewCreated creates the adapter and divider, then starts an automatic
 * refresh. A refresh clears the rows and the success counter. A load-more asks for a bigger count
 * and replaces the rows with the reply, unless the last reply had has_more 0. Losing visibility or
 * pausing stops the adapter's current video, and page start and end go to two analytics services.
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
import com.welleto.promotion.v2.adapter.CollectAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, CollectAdapter.OnFinishCollectListener {

    private LinearLayoutManager linearLayoutManager;
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    private CollectAdapter collectAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_tip)
    LinearLayout emptyLayout;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts at -1 before any reply and then holds has_more from the latest successful decode;
     * onLoadMore stops paging only when it is 0.
     */
    private long hasMore = -1;
    /**
     * Counts Err_Nil replies since the last refresh, for both refresh and load-more, and
     * fetchVideo uses it to size the next request.
     */
    private int getVideoSuccessCount;
    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_collect, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // With these listeners, autoRefresh and a user pull call onRefresh, and a pull at the
        // bottom calls onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // Called after initData, so the adapter already exists when the refresh that this starts
        // clears it and fetches.
        refreshLayout.autoRefresh();
    }


    private void initData() {
        collectAdapter = new CollectAdapter(getActivity(), getActivity());
        // Lets the adapter call onNoneCollect, which shows the empty view.
        collectAdapter.setOnFinishCollectListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollect.setLayoutManager(linearLayoutManager);
        rvCollect.setAdapter(collectAdapter);
        addDivider(rvCollect);
    }

    private void addDivider(RecyclerView recyclerView) {
            /* 添加Android自带的分割线 */
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * This can run while the fragment has no context or view, so both the adapter and the context
     * are null-checked before use.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() != null){
                JAnalyticsInterface.onPageStart(getContext(), "CollectFragment");
            }
        } else {
            if (collectAdapter != null){
                collectAdapter.pauseCurrentVideo();
            }
            if (getContext() != null){
                JAnalyticsInterface.onPageEnd(getContext(), "CollectFragment");
            }
        }
    }

    /**
     * Pausing stops the current video and ends the Umeng page that onResume starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (collectAdapter != null){
            collectAdapter.pauseCurrentVideo();
        }
        MobclickAgent.onPageEnd("CollectFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CollectFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (collectAdapter != null){
            collectAdapter.pauseCurrentVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // The ordinal comparison matches exactly when both types are the same enum constant.
        if (EventType.REFRESH_COLLECT_COUNT.ordinal() == event.type.ordinal()) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Resets the counter so the first request asks for 10, clears the rows, and turns load-more
     * back on before fetching.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getVideoSuccessCount = 0;
        if (collectAdapter != null){
            collectAdapter.cleanData();
        }
        refreshLayout.setNoMoreData(false);
        fetchVideo(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only a 0 from the last reply ends paging without a request; -1 (no reply yet) or any
        // other value fetches again.
        if (hasMore == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            fetchVideo(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }

    private void fetchVideo(final Constant.TYPE_LOAD_DATA typeLoadData){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideo","code =" + payload.head.error_code + ",requestid = " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The counter goes up before decoding, so a reply that fails to decode
                        // still makes the next request larger.
                        getVideoSuccessCount++;
                        PBFetchVideoResp pbFetchVideoResp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        List pbVideos = pbFetchVideoResp.videos;
                        Log.i("fetchVideo","size =" + pbVideos.size());
                        if (pbVideos != null && pbVideos.size() > 0) {
                            Log.i("fetchVideo","size =" + pbVideos.size());
                            Log.i("fetchVideo","result =" + pbVideos.toString());
                            // A load-more reply starts at the first video again, so it replaces the list.
                            if (typeLoadData == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                collectAdapter.cleanData();
                            }
                            // The videos are handed to the adapter together with Constant.DOMAIN,
                            // and the whole list is redrawn.
                            collectAdapter.addData(pbVideos,Constant.DOMAIN);
                            collectAdapter.notifyDataSetChanged();
                        }
                        // Stored even when the reply has no videos, so an empty reply can still
                        // end paging.
                        hasMore = pbFetchVideoResp.has_more;
                        Log.i("fetchVideo","hasmore =" + hasMore);

                        // Ends the spinner that matches the request type: load-more or refresh.
                        if (typeLoadData == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                            if (null != refreshLayout){
                                refreshLayout.finishLoadMore();
                            }
                        }else if (typeLoadData == Constant.TYPE_LOAD_DATA.REFRESH){
                            if (null != refreshLayout){
                                refreshLayout.finishRefresh();
                            }
                        }

                        // The empty view follows the adapter's row count after each decoded reply.
                        if (collectAdapter.getItemCount() >0){
                            emptyLayout.setVisibility(View.GONE);
                        }else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Both spinners are ended as failed, because the error path does not check which
                // kind of request it was.
                if (null != refreshLayout){
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // The second argument is 10 plus 10 for each successful reply since the last refresh: 10
        // on refresh, 20 on the first load-more after it, then 30.
        ProtocolHttp.getInstance().getVideo(3,10+10L*getVideoSuccessCount,0,null,null,observer);
    }

    /**
     * Called by the adapter through OnFinishCollectListener to show the empty view.
     */
    @Override
    public void onNoneCollect() {
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
