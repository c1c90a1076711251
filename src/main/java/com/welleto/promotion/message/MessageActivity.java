/*
 * Shows the system message list with pull-to-refresh and cursor-based paging. Every load goes
 * through request, which sends the cursor start_at and the page size limit to
 * ProtocolHttp.fetchSysMessage. Its observer decodes the payload and replaces the adapter's data
 * when the cursor was 0, or appends otherwise. It then moves the cursor to the created_at of the
 * last message received. Pulling down and each onResume reset the cursor to 0 and reload the first
 * page. Pulling up is enabled only while the server reports more messages, and fetches the next
 * page.
 */
package com.welleto.promotion.message;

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
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.R;
import com.welleto.promotion.message.adapter.MessageAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends AppCompatActivity {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.message_list)
    PullToRefreshRecyclerView messageList;
    MessageAdapter<PBSysMessage> adapter;
    LinearLayoutManager layoutManager;
    /**
     * Page size sent with every fetch.
     */
    private int limit = 15;
    /**
     * Paging cursor: 0 means the first page; after each non-empty response it holds the created_at
     * of that page's last message.
     */
    private Long start_at = 0L;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MessageAdapter<>(this);

        topBar.setTitle(R.string.text_title_message);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        messageList.getRefreshableView().setLayoutManager(layoutManager);
        // Pull-up starts disabled; request switches to BOTH once a response says more messages
        // exist.
        messageList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        messageList.getRefreshableView().setAdapter(adapter);
        messageList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
               start_at = 0L;
               request(start_at);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                request(start_at);
            }
        });

    }

    /**
     * onNext below checks the field, not this parameter, to decide between replacing and
     * appending.
     */
    private void request(long start_at){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchSysMessage message = PBRespFetchSysMessage.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBSysMessage> messages = message.messages;
                        // An empty page leaves the list, the pull mode and the cursor as they
                        // were.
                        if(messages.size() > 0){
                            ArrayList<PBSysMessage> data = new ArrayList<>();
                            data.addAll(messages);
                            // A cursor of 0 means a fresh load, so the old rows are replaced; any
                            // other value means a next page, which is appended.
                            if(MessageActivity.this.start_at == 0){
                                adapter.setData(data);
                            }else {
                                adapter.addData(data);
                            }
                            // Pull-up is offered only while the server sets hash_more to 1; any
                            // other value falls back to pull-down only.
                            if(message.hash_more == 1){
                                messageList.setMode(PullToRefreshBase.Mode.BOTH);
                            }else {
                                messageList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            // Advances the cursor: if a page's last message has created_at 1500,
                            // the next pull-up request starts at 1500.
                            MessageActivity.this.start_at = messages.get(messages.size() - 1).created_at;
                            adapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                        // A payload that fails to decode is only logged, and the list stays
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both terminal callbacks end the refresh animation, so the spinner stops whether
                // the call succeeds or fails.
                if(messageList.isRefreshing()){
                    messageList.onRefreshComplete();
                }
            }

            @Override
            public void onComplete() {
                if(messageList.isRefreshing()){
                    messageList.onRefreshComplete();
                }
            }
        };
        // Any earlier pending request is disposed so that only the latest response updates the
        // list. The observer is registered so that onDestroy can dispose any pending request.
        disposables.clear();
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSysMessage(start_at, limit, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending observer so that no response touches the views after the activity
        // is gone.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageActivity");
        MobclickAgent.onResume(this);
        // Every return to this screen reloads the first page and replaces what was shown.
        start_at = 0L;
        request(start_at);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageActivity");
        MobclickAgent.onPause(this);
    }
}
