/*
 * Shows the user's own comments in a pull-to-refresh list and opens the related video when a
 * comment is tapped. onCreateView binds the views, builds the adapter and layout manager, wires
 * the listeners, then calls autoRefresh, which reaches onRefresh. onRefresh clears the adapter and
 * resets the success counter before fetchMyComment sends its request. Each successful reply
 * appends comments, finishes the matching refresh or load-more indicator and shows or hides the
 * empty layout. A tap goes through fetchVideoById, whose reply starts PlayActivity with the first
 * returned video, and every request observer is held in one CompositeDisposable that is disposed
 * with the view.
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
import android.widget.Toast;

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
import com.welleto.promotion.v2.adapter.AcceptedCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * 用于评论列表界面的Fragment
 */
public class CommentFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, AcceptedCommentAdapter.OnItemClickListener {

    /**
     * Package-private rather than private so the generated CommentFragment_ViewBinding can assign
     * these views directly; after unbind they are null again.
     */
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to release
     * the bound views.
     */
    private Unbinder unbinder;
    private View rootView;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private LinearLayoutManager linearLayoutManager;
    private AcceptedCommentAdapter acceptedCommentAdapter;
    private Constant.TYPE_LOAD_DATA type;
    private boolean isFirst;
    /**
     * Counts successful comment replies since the last refresh; it sizes the next request and
     * onRefresh resets it to 0.
     */
    private int getCommentSuccessCount = 0;
    /**
     * Starts at -1; onLoadMore skips the request only when this holds exactly 0.
     */
    private long hasMore = -1;

    /**
     * Every observer from fetchMyComment and fetchVideoById is added here, so disposing it in
     * onDestroyView cancels replies still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_comment,container,false);
        unbinder = ButterKnife.bind(this,rootView);
        initData();
        initView();
        // Runs the first load through the refresh listener, so it must come after initView has
        // registered that listener.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }
        // Disposing cancels outstanding requests so their callbacks do not run once the view is
        // gone.
        if (disposables != null){
            disposables.dispose();
        }
    }

    private void initData() {
        acceptedCommentAdapter = new AcceptedCommentAdapter(getContext());
        // Must run before initView attaches the adapter, because RecyclerView rejects a stable-id
        // change once the adapter has registered observers.
        acceptedCommentAdapter.setHasStableIds(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void initView() {
        rvComment.setAdapter(acceptedCommentAdapter);
        rvComment.setLayoutManager(linearLayoutManager);
        acceptedCommentAdapter.setOnItemClickListener(this);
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
        // The bounds check ignores taps on positions the adapter data no longer holds, for example
        // after a refresh has cleared it.
        if (acceptedCommentAdapter != null && position < acceptedCommentAdapter.getData().size()) {
            Log.i("CommentActivity", "video_id = " + acceptedCommentAdapter.getData().get(position).video_id);
            // Calling equals on Long(1) keeps a null video_is_deleted from throwing; only a value
            // of exactly 1 counts as deleted and stops the request with a toast.
            if (new Long(1).equals(acceptedCommentAdapter.getData().get(position).video_is_deleted)) {
                Toast.makeText(getContext(), "相关视频已删除", Toast.LENGTH_SHORT).show();
                return;
            }

            // The comment only carries video_id, so the full video is fetched first and
            // PlayActivity is started from that reply.
            fetchVideoById(acceptedCommentAdapter.getData().get(position).video_id);
        }
    }

    private void goPlay(PBVideo video) {
        Intent intent = new Intent(getContext(), PlayActivity.class);
        // PlayActivity gets the video object, the home-click flag and a starting duration of 0L.
        intent.putExtra("extra_play_video", video);
        intent.putExtra("extra_home_click",true);
        intent.putExtra("extra_current_duration",0L);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "CommentFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "CommentFragment");
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When hasMore is 0 the footer is still finished so it does not keep spinning, but no
        // request is sent.
        if (hasMore == 0){
            refreshLayout.finishLoadMore();
        }else {
            fetchMyComment(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the counter and clearing the adapter makes the refresh request ask for 30
        // comments into an empty list.
        getCommentSuccessCount = 0;
        if (acceptedCommentAdapter != null){
            acceptedCommentAdapter.cleanData();
        }
        fetchMyComment(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    private void fetchMyComment(Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchMyComment", "code =" + payload.head.error_code);
                Log.i("fetchMyComment", "request_id =" + payload.head.request_id);
                // Replies with any other error code change nothing here: no data is added and no
                // indicator is finished.
                if (PBErr.Err_Nil.equals(payload.head.error_code)) {
                    try {
                        // The counter grows on every successful reply, even one with no comments
                        // or an undecodable body, so the next request size still rises by 30.
                        getCommentSuccessCount = getCommentSuccessCount + 1;
                        if (payload.extention_data != null) {
                            // The body is protobuf bytes decoded by the generated adapter; a
                            // decode IOException is only logged and the steps below still run.
                            PBFetchCommentsResp fetchCommentsResp = PBFetchCommentsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (fetchCommentsResp.comments != null && fetchCommentsResp.comments.size() > 0) {
                                if (acceptedCommentAdapter != null){
                                    // res_domain is handed to the adapter together with the
                                    // comments of this reply.
                                    acceptedCommentAdapter.addData(fetchCommentsResp.comments,fetchCommentsResp.res_domain);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                        if (refreshLayout != null){
                            refreshLayout.finishLoadMore();
                        }

                    } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                    }

                    // After each successful reply an empty adapter shows layoutEmpty, otherwise it
                    // is hidden.
                    if (acceptedCommentAdapter.getData() == null || acceptedCommentAdapter.getData().size() == 0){
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }else {
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request finishes the matching indicator with success false; loaded data
                // and the success counter stay as they were.
                if (refreshLayout != null) {
                    if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                        refreshLayout.finishLoadMore(false);
                    } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                        refreshLayout.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);

        // isFirst is true for a refresh and false for load more, and is passed through to the
        // request.
        if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
            isFirst = true;
        } else if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            isFirst = false;
        }
        // The count requested is getCommentSuccessCount * 30 + 30. After a refresh it is
        // 0 * 30 + 30 = 30.
        // After two successful replies it is 2 * 30 + 30 = 90.
        ProtocolHttp.getInstance().fetchMyComment(isFirst, getCommentSuccessCount * 30L + 30L, disposableObserver);
    }

    /**
     * Requests one video by id and, on a successful reply with at least one video, opens the first
     * one; errors, other error codes and empty replies leave the screen unchanged.
     */
    private void fetchVideoById(long videoId){

        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideoById", "code =" + payload.head.error_code);
                Log.i("fetchVideoById", "request_id =" + payload.head.request_id);
                if (PBErr.Err_Nil.equals(payload.head.error_code)) {
                    try {
                        PBFetchVideoByIdsResp pbFetchVideoByIdsResp = PBFetchVideoByIdsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (pbFetchVideoByIdsResp.videos != null && pbFetchVideoByIdsResp.videos.size() > 0){
                            // Only the first video of the reply is played, even if the server
                            // returns more.
                            goPlay(pbFetchVideoByIdsResp.videos.get(0));
                            Log.i("fetchVideoById", "video =" + pbFetchVideoByIdsResp.videos.get(0).toString());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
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

        disposables.add(disposableObserver);

        ProtocolHttp.getInstance().getVideoById(videoId,disposableObserver);
    }
}
