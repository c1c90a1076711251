/*
 * Shows the user's withdrawal history in a pull-to-refresh list. It pages by the creation time of
 * the last item, as the details screen does, and also shows an empty-state prompt. The type extra
 * read in init decides what happens on leaving: with no type, back just finishes; with a type,
 * back opens HomeActivty with a "msg" type and then finishes. The back key and the top bar's left
 * button apply the same rule. start_at is shared between the refresh callbacks and each request's
 * observer, and is reset to 0 on pull-down.
 */
package com.welleto.promotion.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBWithdraw;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.adapter.WithdrawHistoryAdapter;
import com.welleto.promotion.view.TopBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WithdrawHistroyActivity extends AppCompatActivity{
    WithdrawHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.details_list)
    PullToRefreshRecyclerView detailsList;
    @BindView(R.id.prompt)
    TextView prompt;
    /**
     * Paging cursor. 0 marks a first page; otherwise it holds the created_at of the last item
     * shown.
     */
    private Long start_at=0L;
    private Long limit=10L;
    /**
     * Intent extra that sets where back leads. Null or empty means just closing the screen.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here. Returning true consumes the event, so the default
        // back handling does not also run.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if(TextUtils.isEmpty(type))finish();
                else {
                    // Opening HomeActivty with the "msg" type replaces simply closing the screen
                    // when a type was supplied.
                    Intent intent = new Intent(WithdrawHistroyActivity.this, HomeActivty.class);
                    intent.putExtra(ConstantValues.INTENT_TYPE, "msg");
                    startActivity(intent);
                    finish();
                }
                return true;
            default:return super.onKeyUp(keyCode, event);
        }
    }

    private void init(){
        // Must be read here, because both back handlers check it.
        type = getIntent().getStringExtra(ConstantValues.INTENT_TYPE);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(TextUtils.isEmpty(type))finish();
                else {
                   Intent intent = new Intent(WithdrawHistroyActivity.this, HomeActivty.class);
                   intent.putExtra(ConstantValues.INTENT_TYPE, "msg");
                   startActivity(intent);
                   finish();
               }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new WithdrawHistoryAdapter(this);
        topBar.setTitle(R.string.withdraw_history);
        detailsList.getRefreshableView().setLayoutManager(layoutManager);
        // Pull-up is enabled only after a response reports more items.
        detailsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        detailsList.getRefreshableView().setAdapter(adapter);
        detailsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pending requests are disposed before the cursor resets, so a stale response
                // cannot be appended to the refreshed list.
                disposables.clear();
                start_at=0L;
                loadWithdraws(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Continues from the cursor left by the last non-empty page.
                loadWithdraws(start_at);
            }
        });
        loadWithdraws(start_at);
    }

    void loadWithdraws(Long start_at){
        DisposableObserver<Payload> disposableObserver =new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Non-success error codes are ignored, leaving the list, prompt and cursor
                // unchanged.
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchWithdraw respFetchWithdraw = PBRespFetchWithdraw.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBWithdraw> list = respFetchWithdraw.items;
                        if(list.size()>0){
                            // Any received items hide the empty-state prompt.
                            prompt.setVisibility(View.GONE);
                            ArrayList<PBWithdraw> withdraws=new ArrayList<>();
                            withdraws.addAll(list);
                            // Unlike the details screen, a first page passes only total_withdraw
                            // to the adapter.
                            if(WithdrawHistroyActivity.this.start_at==0)adapter.setData(withdraws,respFetchWithdraw.total_withdraw);
                            else adapter.addData(withdraws);
                            // A hash_more of 1 enables pull-up for the next page; any other value
                            // allows pull-down only.
                            if(respFetchWithdraw.hash_more==1) detailsList.setMode(PullToRefreshBase.Mode.BOTH);
                            else detailsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            // Runs after the first-page check above, so the first page's setData
                            // decision still sees a cursor of 0.
                            WithdrawHistroyActivity.this.start_at = list.get(list.size() - 1).created_at;
                            adapter.notifyDataSetChanged();
                        }else {
                            // The prompt shows only when a first page is empty, meaning there are
                            // no records. An empty later page just means the end was reached, so
                            // the prompt stays hidden.
                            if(WithdrawHistroyActivity.this.start_at==0)prompt.setVisibility(View.VISIBLE);
                            else prompt.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        // A decode failure is only logged, and the current list is kept.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the refresh animation on failure so the list can be pulled again.
                if(detailsList.isRefreshing())detailsList.onRefreshComplete();
            }

            @Override
            public void onComplete() {
                if(detailsList.isRefreshing()) detailsList.onRefreshComplete();
            }
        };
        // The observer is added before the request is sent, so a refresh or onDestroy can dispose
        // of it while it is still pending.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchNewWithdraw(this.start_at,limit,0L,1L,1L,disposableObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents late responses from updating the views after the activity is destroyed.
        disposables.clear();
    }

}
