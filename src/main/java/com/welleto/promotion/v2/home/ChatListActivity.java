/*
 * Shows the user's inbox contacts in a paged pull-to-refresh list and opens a chat screen for a
 * tapped contact. onCreate binds views, sets up the adapter and listeners, then calls autoRefresh,
 * which reaches onRefresh and fetchInboxContacts. Each fetch decodes a PBRespFetchInboxContacts
 * from the response payload, appends its contacts to the adapter and stores its hash_more flag in
 * hasMore. finishLoadData then ends the refresh or load-more animation and toggles the empty view.
 * Paging sends the last loaded contact's msg.created_at as a cursor, and returning from a chat
 * clears the list and reloads it from the start.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welleto.promotion.v2.adapter.ChatListAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBInboxContact;
import com.welleto.promotion.v2.pb.passport.PBRespFetchInboxContacts;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class ChatListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private Unbinder unbinder;
    private ChatListAdapter chatListAdapter;
    /**
     * A value of 1 means the server reported more contacts, and any other value is treated as the
     * end of the list. It is reset to 0 before each full reload.
     */
    private long hasMore;
    /**
     * Paging cursor sent with each request: 0 for a refresh, otherwise the last loaded item's
     * msg.created_at.
     */
    private long beforeAt;
    /**
     * Collects every fetch observer so that requests still in flight can be disposed when the
     * screen closes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tags chat screens started from this list, so that onActivityResult reloads only when one of
     * them returns.
     */
    private final int requestCode = 234;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        unbinder = ButterKnife.bind(this);

        fitStatusBar();

        initData();
        setListener();

        // autoRefresh drives the first load through onRefresh, so no separate initial fetch is
        // made here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder != null){
            unbinder.unbind();
        }
        // Disposing stops pending fetch observers from reaching views that unbind has just nulled.
        if(disposables != null){
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf(){
        finish();
        if(disposables != null){
            disposables.dispose();
        }
    }

    /**
     * UMeng统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChatListActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "ChatListActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChatListActivity");
        JAnalyticsInterface.onPageEnd(this, "ChatListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any resultCode, so backing out of a chat also reloads the list. The
        // adapter is cleared first so that addData does not duplicate contacts.
        if(requestCode == this.requestCode){
            hasMore = 0;
            refreshLayout.setNoMoreData(false);
            chatListAdapter.cleanData();
            fetchInboxContacts(Constant.TYPE_LOAD_DATA.REFRESH);
        }
    }

    private void fitStatusBar(){
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData(){
        // REFRESH_FOOTER_ALLLOADED is a static field, so emptying it is shared by every
        // ClassicsFooter in the process, not only this screen's.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";

        chatListAdapter = new ChatListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(chatListAdapter);
    }

    private void setListener(){
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        chatListAdapter.setOnItemClickListener(new ChatListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PBInboxContact inboxContact) {
                Intent go2Chat = new Intent(ChatListActivity.this, ChatActivity.class);
                // The contacter's id and nickname go to the chat screen as extras.
                // startActivityForResult with requestCode lets its return trigger a reload.
                go2Chat.putExtra("extra_user_id", inboxContact.contacter.id.longValue());
                go2Chat.putExtra("extra_user_name", inboxContact.contacter.nickname);
                startActivityForResult(go2Chat, requestCode);
            }
        });
    }

    private void fetchInboxContacts(final Constant.TYPE_LOAD_DATA type){
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchInboxContacts", "errcode = " + payload.head.error_code);
                // On success the refresh animation is ended at once. A missing payload, a null
                // decode or an absent hash_more all fall back to hasMore = 0, which finishLoadData
                // treats as the end of data.
                if(payload.head.error_code == PBErr.Err_Nil){
                    refreshLayout.finishRefresh();
                    if(payload.extention_data == null){
                        hasMore = 0;
                        finishLoadData(hasMore, type);
                        return;
                    }
                    PBRespFetchInboxContacts pbRespFetchInboxContacts = null;
                    try {
                        pbRespFetchInboxContacts = PBRespFetchInboxContacts.ADAPTER.decode(
                                payload.extention_data.toByteArray());
                        if(pbRespFetchInboxContacts == null){
                            hasMore = 0;
                            finishLoadData(hasMore, type);
                            return;
                        }
                        if(pbRespFetchInboxContacts.hash_more != null) {
                            hasMore = pbRespFetchInboxContacts.hash_more;
                        }else{
                            hasMore = 0;
                        }
                        if(pbRespFetchInboxContacts.contacts != null){
                            chatListAdapter.addData(pbRespFetchInboxContacts.contacts);
                        }
                        finishLoadData(hasMore, type);
                    } catch (IOException e) {
                        e.printStackTrace();
                        finishLoadData(hasMore, type);
                    }

                }else {
                    finishLoadData(hasMore, type);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors end the animation the same way, using whatever hasMore held
                // before the request.
                finishLoadData(hasMore, type);
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before the request starts so that onDestroy or finishSelf can cancel it.
        disposables.add(disposableObserver);

        // Example: with 20 contacts loaded, LOAD_MORE sends the 20th contact's msg.created_at as
        // beforeAt. An empty list leaves beforeAt at its previous value, while REFRESH always
        // sends 0.
        if(Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)){
            if(chatListAdapter != null && chatListAdapter.getData() != null && chatListAdapter.getData().size() > 0){
                beforeAt = chatListAdapter.getData().get(chatListAdapter.getData().size() - 1).msg.created_at;
            }
        }else {
            beforeAt = 0;
        }

        ProtocolHttp.getInstance().fetchInboxContacts(beforeAt, disposableObserver);
    }

    /**
     * With hasMore == 1, only the current animation is ended and the empty view hidden. Otherwise
     * LOAD_MORE ends with the no-more-data footer and REFRESH ends its refresh. In both cases an
     * empty adapter shows the empty view and disables refresh and load-more, so an empty inbox
     * cannot be pulled again on this screen.
     */
    private void finishLoadData(long hasMore, Constant.TYPE_LOAD_DATA type) {
        if(refreshLayout != null){
            if(hasMore == 1){
                if(type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishRefresh();
                }
                layoutEmpty.setVisibility(View.GONE);
            }else {
                if(type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if(chatListAdapter.getData().size() > 0){
                        layoutEmpty.setVisibility(View.GONE);
                    }else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                }else {
                    if(chatListAdapter.getData().size() > 0){
                        layoutEmpty.setVisibility(View.GONE);
                    }else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * 滑动到底部加载更多数据
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Skips the request when the last response reported no more data, and just closes the
        // footer in its no-more-data state.
        if (hasMore == 1) {
            fetchInboxContacts(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新数据
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging and clears the adapter before the request, so the new page replaces the
        // list instead of extending it. setNoMoreData(false) re-enables the footer after an
        // earlier end of list.
        hasMore = 0;
        refreshlayout.setNoMoreData(false);
        chatListAdapter.cleanData();
        fetchInboxContacts(Constant.TYPE_LOAD_DATA.REFRESH);
    }
}
