/*
 * Shows a pull-to-refresh list of moments fetched page by page from fetchMoreHotMoments. onCreate
 * binds the views, sets up the list and listeners, then calls autoRefresh, which leads to
 * onRefresh. Pages are numbered from 1, and page advances on every successful response. hasMore is
 * set from the last response and gates onLoadMore, so no request is sent once the server reports
 * no more pages. Request observers are held in one CompositeDisposable that onDestroy disposes
 * after unbinding.
 */
package com.welleto.promotion.v2.home;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.GamerMoreCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchMoreHotMomentsResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class MoreCommentActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private GamerMoreCommentAdapter gamerMoreCommentAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * page is the next page number to request, reset to 1 on refresh; hasMore is 1 when the last
     * response reported more pages and 0 otherwise.
     */
    private long page, hasMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        setContentView(R.layout.activity_more_comment);
        // Views are bound in initData, so it must run before initView, which uses rvComment and
        // refreshLayout.
        initData();
        initView();
        setListener();
        refreshLayout.autoRefresh();


    }
    private void initData(){
        page = 1;
        unbinder = ButterKnife.bind(this);
        gamerMoreCommentAdapter = new GamerMoreCommentAdapter(this);

    }
    private void initView(){
        // This static field changes the "all loaded" footer text for every ClassicsFooter in the
        // process, not only this screen's.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "暂时没有更多评论";
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(gamerMoreCommentAdapter);
        // Keeps the footer following the list content once loading has finished, so the "no more"
        // text sits under the last item.
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
    }
    private void setListener(){
        refreshLayout.setOnRefreshListener(MoreCommentActivity.this);
        refreshLayout.setOnLoadMoreListener(MoreCommentActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onPageStart("MoreCommentActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(MoreCommentActivity.this,"MoreCommentActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束统计页面
        MobclickAgent.onPageEnd("MoreCommentActivity");
        JAnalyticsInterface.onPageEnd(MoreCommentActivity.this,"MoreCommentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(disposables != null) {
            disposables.dispose();
        }
    }
    private void fitStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    private void fetchMoreComment(final Constant.TYPE_LOAD_DATA loadType) {

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload p) {
                Log.i("fetchNewComment", "code =" + p.head.error_code);
                if (p.head.error_code == PBErr.Err_Nil) {
                    // Incremented before the payload is checked, so the page advances even when
                    // the data is empty. Example: a refresh sends page 1, success sets page to 2,
                    // and the next pull-up requests page 2.
                    page++;
                    try {
                        // No payload means no more pages: a refresh just closes, and a load-more
                        // shows the no-more-data footer.
                        if (p.extention_data == null) {
                            hasMore = 0;
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)){
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        PBFetchMoreHotMomentsResp pb = PBFetchMoreHotMomentsResp.ADAPTER
                                .decode(p.extention_data.toByteArray());
                        // equals on the boxed Long makes a null has_more, or any value other than
                        // 1, count as no more pages.
                        if (new Long(1).equals(pb.has_more)) {
                            hasMore = 1;
                        } else {
                            hasMore = 0;
                        }

                        // An empty or missing moment list adds nothing, but hasMore and the
                        // animation are still updated below.
                        if (gamerMoreCommentAdapter != null && pb.moments != null && pb.moments.size() > 0) {
                            gamerMoreCommentAdapter.addData(pb.moments);
                        }

                        if (hasMore == 1){
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)){
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                        }else {
                            if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)){
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("fetchNewComment", "request failed", e);
                if (Constant.TYPE_LOAD_DATA.REFRESH.equals(loadType)) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onComplete() {
            }
        };

        disposables.add(disposableObserver);


        // page is read when the request is sent, so it is the value left by the last successful
        // response.
        ProtocolHttp.getInstance().fetchMoreHotMoments(page, disposableObserver);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Once hasMore is 0, a pull-up only shows the no-more-data footer and sends no request.
        if (hasMore == 1){
            fetchMoreComment(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (gamerMoreCommentAdapter != null) {
            page = 1;
            hasMore = 0;
            // Clears an earlier no-more-data state so pull-up works again after the refresh. page
            // and hasMore are reset first, so the refresh requests page 1.
            refreshLayout.setNoMoreData(false);
            gamerMoreCommentAdapter.cleanData();
            fetchMoreComment(Constant.TYPE_LOAD_DATA.REFRESH);
        }
    }
}
