/*
 * Shows a paged list of point records that is refreshed by pulling down and extended by pulling
 * up. Every fetch runs through fetchData, and its observer decodes the reply and moves the shared
 * start_at cursor. A reply that arrives while start_at is 0 replaces the adapter's data together
 * with the balance and yesterday figures. Any later non-empty reply is appended to the list.
 * Pending requests are held in disposables so onDestroy can dispose them.
 */
package com.welleto.promotion.integral;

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
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.welleto.promotion.v2.pb.promotion.PointItems;
import com.welleto.promotion.R;
import com.welleto.promotion.integral.adapter.IntegralAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.view.TopBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.details_list)
    PullToRefreshRecyclerView detailsList;

    LinearLayoutManager layoutManager;
    IntegralAdapter adapter;
    /**
     * Collects the observer of every fetch so that onDestroy can dispose any request still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Paging cursor: 0 means the first page, and after each non-empty page it holds the created_at
     * of that page's last item.
     */
    private Long start_at = 0L;
    /**
     * Page size sent with every request.
     */
    private Long limit = 10L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new IntegralAdapter(this);
        topBar.setTitle(R.string.text_integral);
        detailsList.getRefreshableView().setLayoutManager(layoutManager);

        // Only pull-down is enabled at first, so load-more is unavailable until a first non-empty
        // page arrives and onNext switches the mode to BOTH.
        detailsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        detailsList.getRefreshableView().setAdapter(adapter);

        detailsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting the cursor before fetching makes onNext treat the reply as a first
                // page and replace the list rather than append to it.
                start_at = 0L;
                fetchData(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Continues from the created_at of the last item already shown.
                fetchData(start_at);
            }
        });

        fetchData(start_at);
    }

    //获取积分数据
    void fetchData(Long startAt) {
        // The reply is handled here rather than in fetchData, because start_at is only updated
        // once data has arrived.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A server error code drops the reply without touching the list; the refresh
                // indicator is still cleared in onComplete or onError.
                if (payload.head.error_code != PBErr.Err_Nil) {
                    return;
                }
                try {
                    PBRespFetchPointItems reponse = PBRespFetchPointItems.ADAPTER.decode(payload.extention_data.toByteArray());
                    List<PointItems> items = reponse.items;
                    // An empty page leaves the adapter, cursor and mode unchanged, so pulling up
                    // again repeats the same request.
                    if (items.size() > 0) {
                        ArrayList<PointItems> adapterItems = new ArrayList<>();
                        adapterItems.addAll(items);
                        // For example, the first load arrives with start_at 0 and calls setData;
                        // if its last item has created_at 1700, the next pull-up requests from
                        // 1700 and its reply goes to addData.
                        if (start_at == 0L) {
                            adapter.setData(adapterItems, reponse.balance, reponse.yesterday);
                        } else {
                            adapter.addData(adapterItems);
                        }
                        detailsList.setMode(PullToRefreshBase.Mode.BOTH);
                        start_at = items.get(items.size() - 1).created_at;
                        adapter.notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is stopped only when a refresh is showing, which covers the
                // initial load started from init.
                if (detailsList.isRefreshing()) {
                    detailsList.onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
                if (detailsList.isRefreshing()) {
                    detailsList.onRefreshComplete();
                }
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchPointItems(start_at, limit, observer);
    }

    @Override
    protected void onDestroy() {
        // Disposes every queued observer, so no callback touches views after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

}
