/*
 * Shows the winners of one award in the same dialog layout, loading one page per request and
 * appending each page to an adapter that also receives awardCount. Every request passes 1 as its
 * third argument. The header count comes from the constructor's awardCount, not from the response.
 * onCreate asks for page 1, and the footer's load-more gesture asks for the next page while the
 * last has_more was 1. onStop disposes any pending request without recording it, so an interrupted
 * load is not sent again when the dialog returns.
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
import com.welleto.promotion.v2.adapter.WinnerExponentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class LuckDrawCodeExponentDialog extends AppCompatDialog implements OnLoadMoreListener {
    private Long awardId;
    private Context context;
    /**
     * Shown as the header count and passed along with every batch added to the adapter.
     */
    private long awardCount;
    private RecyclerView rvCode;
    private WinnerExponentAdapter winnerExponentAdapter;
    private ImageView btnClose;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long page;
    private Long hasMore = 1L;
    private TextView title;
    private TextView allCode;
    private SmartRefreshLayout refreshLayout;
    public LuckDrawCodeExponentDialog(Context context, Long awardId, long awardCount) {
        super(context);
        this.context = context;
        this.awardId = awardId;
        this.awardCount = awardCount;
    }

    /**
     * Does nothing until onCreate has created the adapter.
     */
    public void setData(List<PBTicket> lst) {
        if (winnerExponentAdapter != null) {
            winnerExponentAdapter.addData(lst, awardCount);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_draw_code);
        rvCode = findViewById(R.id.rv_code);
        allCode = findViewById(R.id.all_code);
        title = findViewById(R.id.title);
        title.setText("中奖用户");
        // Set once here and never updated from response data; for example, an awardCount of 3
        // shows "(3)".
        allCode.setText("(" + awardCount + ")");
        // page starts at 1 and advances only when a response carries data.
        page = 1;
        refreshLayout = findViewById(R.id.refresh_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        winnerExponentAdapter = new WinnerExponentAdapter(context);
        rvCode.setLayoutManager(layoutManager);
        rvCode.setAdapter(winnerExponentAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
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
        if (new Long(1).equals(hasMore)) {
            // No request is sent until the list holds at least one item, so a load-more gesture
            // before the first page arrives starts nothing.
            if (winnerExponentAdapter.getItemCount() >= 1) {
                fetchTicketByAwardId();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops pending results. Because page was not advanced, a later load-more asks for the
        // same page.
        disposables.clear();
    }

    private void fetchTicketByAwardId() {
        DisposableObserver<Payload> de = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchTicketByAwardId", "errcode = " + payload.head.error_code + ",awardId = " + String.valueOf(awardId));
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // An empty body ends paging: hasMore becomes 0 and page is left as it is.
                        if (payload.extention_data == null) {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                            hasMore = 0L;
                            return;
                        }
                        // Advanced before decoding, so a decode failure still moves to the next
                        // page.
                        page++;
                        PBFetchTicketsByAwardIdResp resp = PBFetchTicketsByAwardIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        hasMore = resp.has_more;
                        if (refreshLayout != null) {
                            // Compared with equals, so a null has_more finishes the footer as
                            // having no more data.
                            if (new Long(1).equals(hasMore)) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        if (resp.tickets != null)
                            winnerExponentAdapter.addData(resp.tickets, awardCount);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // page and hasMore are unchanged, so the next gesture retries the same page.
                if (refreshLayout != null)
                    refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(de);
        ProtocolHttp.getInstance().fetchTicketsByAwardId(awardId, page, 1L, de);
    }
}
