/*
 * Shows one award's lottery tickets in a dialog as a paged list, fetching one page per request and
 * appending each decoded page to the list adapter. onCreate builds the views and asks for page 1.
 * Each later page is requested by the footer's load-more gesture, but only while the last response
 * reported has_more as 1. The request callbacks and the lifecycle methods share the page counter
 * and the hasMore and loading flags. onStop cancels any pending request and remembers whether one
 * was in flight, so onStart can send it again.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.LuckDrawCodeAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class LuckDrawCodeDialog extends AppCompatDialog implements OnLoadMoreListener {
    private Long awardId;
    private Context context;
    private RecyclerView rvCode;
    private LuckDrawCodeAdapter luckDrawCodeAdapter;
    private ImageView btnClose;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Next page to request. onCreate sets it to 1, and it moves on only after a successful
     * response that carries data.
     */
    private long page;
    /**
     * A value of 1 means more pages may exist. It is compared with equals, so both 0 and null
     * count as no more data.
     */
    private Long hasMore = 1L;
    private TextView title;
    private TextView allCode;
    private Long total;
    private long pages;
    private SmartRefreshLayout refreshLayout;
    /**
     * Sent to the server unchanged. The values 0 and 1 also choose the title; any other value
     * keeps the title from the layout.
     */
    private long isAll;
    /**
     * True from sending a request until its onNext or onError runs.
     */
    private boolean loading;
    /**
     * Set by onStop when a request was cut off, so onStart knows to send it again.
     */
    private boolean resumeLoad;

    public LuckDrawCodeDialog(Context context, Long awardId, long isAll) {
        super(context);
        this.context = context;
        this.awardId = awardId;
        this.isAll = isAll;
    }

    /**
     * Appends to the list directly, without touching page or hasMore. It does nothing before
     * onCreate has created the adapter.
     */
    public void setData(List<PBTicket> lst) {
        if (luckDrawCodeAdapter != null) {
            luckDrawCodeAdapter.addData(lst);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The same page is asked for again, because page advances only after a successful
        // response.
        if (resumeLoad) {
            resumeLoad = false;
            fetchTicketByAwardId();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read loading before clear() disposes the observer, because after that its callbacks will
        // not run to reset the flag.
        resumeLoad = loading;
        loading = false;
        disposables.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_draw_code);
        rvCode = findViewById(R.id.rv_code);
        title = findViewById(R.id.title);
        allCode = findViewById(R.id.all_code);
        if (isAll == 0) {
            title.setText("我的抽奖码");
        } else if (isAll == 1) {
            title.setText("中奖用户");
        }
        // Reset on every onCreate, so a rebuilt dialog starts again from page 1.
        page = 1;
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setFooterMaxDragRate(2.5F);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        luckDrawCodeAdapter = new LuckDrawCodeAdapter(context);
        rvCode.setLayoutManager(layoutManager);
        rvCode.setAdapter(luckDrawCodeAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        fetchTicketByAwardId();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // False when hasMore is 0 or null, and the footer is then marked as having no more data.
        if (new Long(1).equals(hasMore)) {
            fetchTicketByAwardId();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void fetchTicketByAwardId() {
        DisposableObserver<Payload> de = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                loading = false;
                Log.i("fetchTicketByAwardId", "errcode = " + payload.head.error_code + ",awardId = " + String.valueOf(awardId));
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // A successful reply with no body is treated as the end of the list; page
                        // stays the same and hasMore becomes 0.
                        if (payload.extention_data == null) {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            hasMore = 0L;
                            return;
                        }
                        // Advanced before decoding, so the next request asks for the following
                        // page even if this one fails to decode.
                        page++;
                        PBFetchTicketsByAwardIdResp resp = PBFetchTicketsByAwardIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        hasMore = resp.has_more;
                        Log.i("fetchTicketByAwardId", "hasMore = " + String.valueOf(hasMore));
                        if (resp.tickets != null)
                            luckDrawCodeAdapter.addData(resp.tickets);
                        // Shows the server's total count in brackets; for example, a total of 12
                        // shows as "(12)".
                        allCode.setText("(" + resp.total + ")");
                        if (new Long(1).equals(hasMore)) {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // page and hasMore are left unchanged, so the next load-more gesture asks for the
                // same page again.
                loading = false;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Added to disposables so that onStop can dispose the observer and drop its result.
        loading = true;
        disposables.add(de);
        ProtocolHttp.getInstance().fetchTicketsByAwardId(awardId, page, isAll, de);
    }
}
