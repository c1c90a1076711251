/*
 * Shows withdrawal records in a pull-to-refresh list and pages through them by the creation time
 * of the last item received. init wires the list, adapter and refresh callbacks, then fires the
 * first load. loadWithdraws registers an observer and asks ProtocolHttp for up to limit items from
 * the start_at cursor. On success the observer decodes the payload and either replaces or appends
 * adapter data. start_at is shared between the refresh callbacks and the observer: pull-down
 * resets it to 0 and each non-empty page moves it forward.
 */
package com.welleto.promotion.user.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBWithdraw;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.adapter.WithdrawDetailsAdapter;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailsActivity extends AppCompatActivity{
    WithdrawDetailsAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Holds every in-flight request observer, so a refresh or onDestroy can dispose of them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.details_list)
    PullToRefreshRecyclerView detailsList;
    /**
     * Paging cursor. 0 means the next response is a first page; after each non-empty page it holds
     * the created_at of that page's last item.
     */
    private Long start_at=0L;
    private Long limit=10L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new WithdrawDetailsAdapter(this);
        topBar.setTitle(R.string.text_details);
        detailsList.getRefreshableView().setLayoutManager(layoutManager);
        // The list starts with pull-down only. Pull-up is enabled only after a response reports
        // more items.
        detailsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        detailsList.getRefreshableView().setAdapter(adapter);
        detailsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Disposing pending requests before resetting the cursor stops a late response
                // from an older cursor from being appended to the fresh list.
                disposables.clear();
                start_at=0L;
                loadWithdraws(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up continues from the cursor that the last non-empty page left behind.
                loadWithdraws(start_at);
            }
        });
        loadWithdraws(start_at);
    }

    void loadWithdraws(Long start_at){
        DisposableObserver<Payload> disposableObserver =new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only responses with no error code are decoded. Other codes leave the list and
                // the cursor unchanged.
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchWithdraw respFetchWithdraw = PBRespFetchWithdraw.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBWithdraw> list = respFetchWithdraw.items;
                        // An empty page changes nothing: the adapter, the mode and the cursor all
                        // stay as they were.
                        if(list.size()>0){
                            ArrayList<PBWithdraw> withdraws=new ArrayList<>();
                            withdraws.addAll(list);
                            // Example: on a first page with the cursor at 0, setData replaces the
                            // rows and totals. If that page's last item has created_at 1500, the
                            // cursor becomes 1500, and the next pull-up appends its items through
                            // addData.
                            if(WithdrawDetailsActivity.this.start_at==0)adapter.setData(withdraws,respFetchWithdraw.total_money,respFetchWithdraw.total_withdraw);
                            else adapter.addData(withdraws);
                            // A hash_more of 1 turns on pull-up and tells the adapter that more
                            // items exist. Any other value returns to pull-down only.
                            if(respFetchWithdraw.hash_more==1) {
                                detailsList.setMode(PullToRefreshBase.Mode.BOTH);
                                adapter.setHasMore(true);
                            }
                            else {
                                detailsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                adapter.setHasMore(false);
                            }
                            // This must come after the start_at==0 check above, or a first page
                            // would be treated as an append.
                            WithdrawDetailsActivity.this.start_at = list.get(list.size() - 1).created_at;
                            adapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                        // A payload that fails to decode is only logged, and the list keeps its
                        // current data.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Ends the refresh animation on failure so the user can pull again.
                if(detailsList.isRefreshing())detailsList.onRefreshComplete();
            }

            @Override
            public void onComplete() {
                if(detailsList.isRefreshing()) detailsList.onRefreshComplete();
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchNewWithdraw(this.start_at,limit,1L,0L,1L,disposableObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing on destroy keeps late responses from touching the views of a finished
        // activity.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; each onPageStart here is paired with the onPageEnd in onPause.
        MobclickAgent.onPageStart("WithdrawDetailsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WithdrawDetailsActivity");
        MobclickAgent.onPause(this);
    }
}
