/*
 * Shows the user's points balance and a paged list of point items in a pull-to-refresh list.
 * onCreate wires the SmartRefreshLayout to this activity and calls autoRefresh, which leads to
 * onRefresh. onRefresh clears the adapter and requests the first page with cursor 0. onLoadMore
 * passes the created_at of the last loaded item as the cursor for the next page. Both go through
 * loadPointItems, whose observer appends the decoded items, writes the balance into the list
 * header, updates hasMore and closes the refresh or load-more animation. Every request observer is
 * held in one CompositeDisposable, which onDestroy disposes after unbinding the views.
 */
package com.welleto.promotion.v2.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.MoneyDetailAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class MoneyDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    /**
     * Collects every request observer so that onDestroy can dispose them all at once and no
     * response callback touches views after they are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private MoneyDetailAdapter moneyDetailAdapter;
    /**
     * Header view inflated from money_detail_head; tvMoney inside it shows the balance above the
     * list rows.
     */
    private View headView;
    private TextView tvMoney;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    private int responseCount=0;
    /**
     * -1 until the first page response arrives, then pb.has_more, or 0 when the response leaves it
     * null; onLoadMore stops requesting only at 0, so -1 still lets a load-more through.
     */
    private long hasMore=-1;

    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        unbinder=ButterKnife.bind(this);
        fitStatusBar();
        // Inflated without a parent, so it reaches the screen only through the adapter header
        // added below.
        headView= LayoutInflater.from(this).inflate(R.layout.money_detail_head,null);
        rvMoney.setLayoutManager(new LinearLayoutManager(this));
        moneyDetailAdapter=new MoneyDetailAdapter(this);
        tvMoney = headView.findViewById(R.id.tv_money);
        // The header is attached before the adapter is set on the RecyclerView, so it is present
        // from the first layout.
        moneyDetailAdapter.addHeaderView(headView);
        refreshLayout.setOnRefreshListener(MoneyDetailActivity.this);
        refreshLayout.setOnLoadMoreListener(MoneyDetailActivity.this);
        rvMoney.setAdapter(moneyDetailAdapter);
        rvMoney.addItemDecoration(new MyItemDecoration());
        refreshLayout.setOnLoadMoreListener(MoneyDetailActivity.this);
        refreshLayout.setOnLoadMoreListener(MoneyDetailActivity.this);
        // Triggers the refresh listener registered above, so the first page loads without the user
        // pulling down.
        refreshLayout.autoRefresh();
    }

    private void fitStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default status bar icons.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onPageStart("MoneyDetailActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(MoneyDetailActivity.this,"MoneyDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束统计页面
        MobclickAgent.onPageEnd("MoneyDetailActivity");
        JAnalyticsInterface.onPageEnd(MoneyDetailActivity.this,"MoneyDetailActivity");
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

    /**
     * Leaves a 2-pixel gap below every child, the header included, as a divider.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0,0,0,2);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * Fetches the user profile and writes profile.balance into the header; a non-nil error code, a
     * decode failure or onError leaves the text unchanged.
     */
    void loadBalance(){

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload p) {
                if (p.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchUserProfile pb = PBRespFetchUserProfile.ADAPTER
                                .decode(p.extention_data.toByteArray());
                        tvMoney.setText(pb.profile.balance+"");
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
        ProtocolHttp.getInstance().fetchUserProfile(disposableObserver);
    }
    /**
     * type chooses which animation is closed; pos is the paging cursor, 0 on refresh or the
     * created_at of the last loaded item on load-more.
     */
    void loadPointItems(Constant.TYPE_LOAD_DATA type, long pos){

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload p) {
                Log.i("fetchPointItems","code = " +p.head.error_code);

                if (p.head.error_code == PBErr.Err_Nil) {
                    try {
                        responseCount++;

                        // A response with no payload is treated as the end of the list: a refresh
                        // is closed, and no more data is marked for either type.
                        if (p.extention_data == null) {
                            if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        PBRespFetchPointItems pb = PBRespFetchPointItems.ADAPTER
                                .decode(p.extention_data.toByteArray());
                        if (pb == null) {
                            if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        Log.i("fetchPointItems","balance = " +pb.balance);
                        Log.i("fetchPointItems","size = " +pb.items.size());
                        // Each page response carries the balance, so the header is updated on
                        // every page as well.
                        tvMoney.setText(pb.balance+"");
                        if (null != moneyDetailAdapter){
                            // addData appends; because onRefresh cleaned the adapter first, a
                            // refresh starts from an empty list.
                            moneyDetailAdapter.addData(pb.items);
                            moneyDetailAdapter.notifyDataSetChanged();
                        }

                        // Example: has_more 1 keeps hasMore at 1 and the next pull-up sends
                        // another request; has_more null gives 0 and onLoadMore returns at once.
                        if (pb.has_more != null){
                            hasMore = pb.has_more;
                        }else {
                            hasMore = 0;
                        }

                        // Only load-more decides between "more" and "no more" here; a refresh just
                        // closes, and a later pull-up with hasMore 0 is stopped in onLoadMore.
                        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                            if (hasMore == 1){
                                refreshLayout.finishLoadMore();
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }else if(type == Constant.TYPE_LOAD_DATA.REFRESH){
                            refreshLayout.finishRefresh();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A payload that fails to decode closes the current animation as failed,
                        // the same as a non-nil error code or a network error.
                        finishLoading(type);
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
        ProtocolHttp.getInstance().fetchPointItems(pos, disposableObserver);
    }

    /**
     * Any type other than LOAD_MORE is treated as a refresh; passing false marks the operation as
     * failed.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type) {
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (hasMore == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Example: if the last item's created_at is 500, the next page is requested with pos 500.
        if (null != moneyDetailAdapter && moneyDetailAdapter.getPointItems() != null
                && moneyDetailAdapter.getPointItems().size() > 0 ){
            loadPointItems(Constant.TYPE_LOAD_DATA.LOAD_MORE, moneyDetailAdapter.getPointItems().get(moneyDetailAdapter.getPointItems().size()-1).created_at);
        } else {
            // With no items loaded there is no cursor, so the animation is closed without a
            // request.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // setNoMoreData(false) re-enables pull-up after an earlier "no more data" state, before
        // the list is cleared and page 0 is requested.
        responseCount = 0;
        if (moneyDetailAdapter != null) {
            moneyDetailAdapter.cleanData();
        }
        refreshLayout.setNoMoreData(false);
        loadPointItems(Constant.TYPE_LOAD_DATA.REFRESH, 0);
    }
}
