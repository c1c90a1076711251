/*
 * Shows the current user's list of draw awards with pull-to-refresh and load-more, paging by
 * creation time instead of page number. onCreate sets up views and the user id in initData, then
 * starts an automatic refresh. onRefresh clears the list and fetches with beforeAt at 0.
 * onLoadMore, allowed only while hasMore is 1, fetches items older than the last one shown by
 * passing its created_at. Each response sets hasMore, and finishLoadData then closes the header or
 * footer to match the load type. Requests are kept in disposables, which are disposed on back
 * press and in onDestroy.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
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
import com.welleto.promotion.v2.adapter.JoinedDrawAdapter;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListResp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class JoinedDrawActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_draw)
    RecyclerView rvDraw;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private JoinedDrawAdapter joinedDrawAdapter;
    /**
     * 1 when the server reported more awards. Any other value, including the starting 0, blocks
     * load-more.
     */
    private long hasMore;

    /**
     * Stays 0 when no host user info exists, and that 0 is still sent with requests.
     */
    private long userId;
    /**
     * Paging cursor holding the created_at of the last shown item; 0 asks for the newest items.
     */
    private long beforeAt;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joined_draw);

        fitStatusBar();

        // initData also binds the views, so it must run before setListener and autoRefresh, which
        // use refreshLayout.
        initData();
        setListener();
        refreshLayout.autoRefresh();
    }
    @Override
    protected void onResume() {
        // The footer text is a static field shared across screens. This screen clears it on back
        // press and in onDestroy, not in onPause.
        super.onResume();
        // 底部加载更多
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多的数据";
        // 友盟统计自定义页面
        MobclickAgent.onPageStart("JoinedDrawActivity");
        MobclickAgent.onResume(this);
        // 极光统计自定义页面
        JAnalyticsInterface.onPageStart(this, "JoinedDrawActivity");
    }
    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计自定义页面
        MobclickAgent.onPageEnd("JoinedDrawActivity");
        // 极光统计自定义页面
        JAnalyticsInterface.onPageEnd(this, "JoinedDrawActivity");
        MobclickAgent.onPause(this);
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
        // 底部加载更多
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
    }

    @OnClick(R.id.btn_back)
     void finishSelf() {
        finish();
        // Pending requests are disposed as soon as back is pressed, before onDestroy runs.
        if (disposables != null) {
            disposables.dispose();
        }
        // 底部加载更多
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
    }

    private void fitStatusBar() {
        // 设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // 白底修复状态栏颜色扰乱问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        // Checked for null first; with no host user, userId keeps its default of 0.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
            userId = UserInfoModel.getInstance().getCurrentHostUserInfo().getId();
        }
        // Binding happens here, after setContentView and before the RecyclerView below is used.
        unbinder = ButterKnife.bind(this);
        joinedDrawAdapter = new JoinedDrawAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDraw.setLayoutManager(linearLayoutManager);
        rvDraw.setAdapter(joinedDrawAdapter);
    }

    private void setListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only exactly 1 lets another page be requested; otherwise the footer shows no more data.
        if (hasMore == 1) {
            fetchMyDraw(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the footer, list, hasMore and cursor so the new response starts again from the
        // newest items.
        refreshLayout.setNoMoreData(false);
        joinedDrawAdapter.cleanData();
        hasMore = 0;
        beforeAt = 0;
        fetchMyDraw(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    private void fetchMyDraw(final Constant.TYPE_LOAD_DATA load_type){
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchMyDraw", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // An empty body means no items, so hasMore becomes 0 and a load-more ends with
                    // no more data.
                    if(payload.extention_data == null){
                        hasMore = 0;
                        finishLoadData(hasMore, load_type);
                        return;
                    }
                    try {
                        PBFetchAwardListResp pbFetchAwardListResp = PBFetchAwardListResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (pbFetchAwardListResp == null) {
                            hasMore = 0;
                            finishLoadData(hasMore, load_type);
                            return;
                        }
                        // has_more is copied as it is, so only a value of exactly 1 allows
                        // onLoadMore to fetch again.
                        if (pbFetchAwardListResp.has_more != null) {
                            hasMore = pbFetchAwardListResp.has_more;
                        }else {
                            hasMore = 0;
                        }
                        // Spinners are closed before the new awards are appended.
                        finishLoadData(hasMore, load_type);
                        joinedDrawAdapter.addData(pbFetchAwardListResp.awards);
                        if(joinedDrawAdapter != null){
                            int itemCount = joinedDrawAdapter.getItemCount();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a non-nil error code, nothing is added and the previous hasMore decides
                    // how the spinner ends.
                    finishLoadData(hasMore, load_type);
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure, the hasMore from the last good response decides the spinner, so a
                // failed load-more can leave load-more enabled.
                finishLoadData(hasMore, load_type);
            }
        };
        disposables.add(observer);
        // 加载更多时以最后一条的创建时间为分页起点
        if(load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            // With items present, the cursor becomes the created_at of the last item. For example,
            // if the last award has created_at 1000, the request asks for awards before 1000. With
            // an empty list the cursor keeps its value, which is 0 after a refresh.
            if(joinedDrawAdapter != null && joinedDrawAdapter.getData() != null && joinedDrawAdapter.getItemCount() > 0){
                beforeAt = joinedDrawAdapter.getData().get(joinedDrawAdapter.getItemCount() - 1).created_at;
            }
        }else {
            beforeAt = 0;
        }
        // The first argument is 0 on every request.
        ProtocolHttp.getInstance().fetchAwardList(0, beforeAt, userId, observer);
    }

    /**
     * The hasMore parameter shadows the field. On load-more, 1 ends normally and any other value
     * marks no more data; a refresh always just closes the header.
     */
    private void finishLoadData(long hasMore, Constant.TYPE_LOAD_DATA load_type){
        // refreshLayout is null once the views are unbound.
        if (refreshLayout != null) {
            if (hasMore == 1) {
                if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (load_type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        }
    }
}
