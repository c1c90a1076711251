/*
 * Dialog that pages through one award's tickets into a list, fetching one page on create and
 * further pages on pull-to-load-more. The page counter, hasMore value and fetching flag are shared
 * by the load-more callback, the network observer and the start/stop lifecycle. onStop cancels
 * pending requests and remembers whether one was in flight, and onStart repeats it. Paging stops
 * once the server reports has_more other than 1.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.ExponentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdResp;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class ExponentDialog extends AppCompatDialog implements OnLoadMoreListener {

	private Context context;
	private ImageView btnClose;
	private RecyclerView rvExponent;
	private ExponentAdapter exponentAdapter;
	private SmartRefreshLayout refreshLayout;
	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Holds the server's has_more value: 1 means more pages, and anything else disables further
	 * loading. It starts at 1 so the first load-more is allowed.
	 */
	private Long hasMore = 1L;

	/**
	 * Next page to request; reset to 1 in onCreate and advanced only after a page decodes.
	 */
	private long page;

	private boolean fetching;

	/**
	 * Set by onStop when a request was cancelled mid-flight, so onStart fetches the same page
	 * again.
	 */
	private boolean refetchOnStart;

	private Long awardId;

	public ExponentDialog(Context context,Long _awardId) {
		super(context);
		this.context = context;
		this.awardId =_awardId;
	}

	/**
	 * Appends tickets directly and does nothing before onCreate has built the adapter.
	 */
	public void setData(List<PBTicket> tickets){
		if(null!=exponentAdapter ) {
			exponentAdapter.addData(tickets);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exponent);
		rvExponent = (RecyclerView) findViewById(R.id.rv_exponent);
		page = 1;
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setOnLoadMoreListener(this);
		exponentAdapter = new ExponentAdapter(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvExponent.setLayoutManager(layoutManager);
		rvExponent.setAdapter(exponentAdapter);

		btnClose = (ImageView) findViewById(R.id.btn_close);
		btnClose.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		fetchTicketByAwardId();

	}

	@Override
	protected void onStart() {
		super.onStart();
		if (refetchOnStart) {
			refetchOnStart = false;
			fetchTicketByAwardId();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The flag is captured before it and the disposables are cleared, because a disposed
		// observer never reaches onComplete to reset it.
		refetchOnStart = fetching;
		fetching = false;
		disposables.clear();
	}

	@Override
	public void onLoadMore( RefreshLayout refreshLayout) {
		// Long.equals compares values, so a null hasMore fails the test and only ends the load
		// animation.
		if(new Long(1).equals(hasMore) ){

			fetchTicketByAwardId();
		}else{
			refreshLayout.finishLoadMore();
		}
	}

	private void fetchTicketByAwardId(){
		DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

			@Override
			public void onNext(Payload payload) {
				Log.i("fetchTicketByAwardId","errcode = "+payload.head.error_code+",awardId = "+awardId);
				if(payload.head.error_code == PBErr.Err_Nil){
					PBFetchTicketsByAwardIdResp pb = null;
					try {
						// Missing extension data is treated as the end of the list: paging stops
						// and the page counter stays where it is.
						if(null==payload.extention_data){
							if(null !=refreshLayout) {
								refreshLayout.finishLoadMore();
								hasMore = 0L;
							}
							return;
						}
						pb = PBFetchTicketsByAwardIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
						hasMore = pb.has_more;
						// The page advances only on a decoded response, so a failed request
						// retries the same page.
						page++;
						if(null!=refreshLayout) {
							refreshLayout.finishLoadMore();
							// e.g. has_more of 0 or null turns load-more off, and nothing here
							// turns it back on.
							if(!new Long(1).equals(hasMore)) {
								refreshLayout.setEnableLoadMore(false);
							}
						}

						if(null!=pb.tickets ) {
							exponentAdapter.addData(pb.tickets);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void onError(Throwable e) {
				fetching = false;
				Log.e("fetchTicketByAwardId", "fetch failed, awardId = " + awardId, e);
				if (null != refreshLayout) {
					refreshLayout.finishLoadMore(false);
				}
			}

			@Override
			public void onComplete() {
				fetching = false;
			}
		};
		// The request is marked in flight before it starts, so a stop before any reply makes
		// onStart refetch.
		fetching = true;
		disposables.add(disposableObserver);
		ProtocolHttp.getInstance().fetchTicketsByAwardId(awardId,page,1L,disposableObserver);
	}
}
