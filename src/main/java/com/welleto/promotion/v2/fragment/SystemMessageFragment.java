/*
 * Shows system messages in a pull-to-refresh list and opens a message when it is tapped. A refresh
 * sets before_at back to 0 and clears the adapter. fetchSystemMessage then asks the server for 10
 * messages before before_at, decodes the reply and appends it to the adapter. It also moves
 * before_at to the last message's created_at, so the next load-more continues from there. After
 * each page, the ids of all text-mode messages with status 0 are sent to the server in one status
 * change. Web and app messages are marked read one at a time when tapped. Every request observer
 * goes into one CompositeDisposable, which is disposed together with the view.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AcceptedCommentAdapter;
import com.welleto.promotion.v2.adapter.NewSystemMessageAdapter;
import com.welleto.promotion.v2.data.SysMsgPbSysMsgConvert;
import com.welleto.promotion.v2.data.bean.SystemMessage;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.SystemMessageDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for the refresh layout's refresh and load-more gestures and for the
 * adapter's item clicks.
 */
public class SystemMessageFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, NewSystemMessageAdapter.OnItemClickListener{

    public static SystemMessageFragment newInstance(){
        return new SystemMessageFragment();
    }

    private View rootView;
    private Unbinder unbinder;
    private NewSystemMessageAdapter systemMessageAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the message picked by the latest OnItemClick. It is replaced only when the tapped
     * position lies inside the adapter's data.
     */
    private SystemMessage systemMessage;

    private boolean isFirst;
    private AcceptedCommentAdapter acceptedCommentAdapter;
    private Constant.TYPE_LOAD_DATA type;
    private int getComment = 0;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Holds the ids of text-mode messages with status 0. It is rebuilt from the whole adapter list
     * after every page and sent as one batch.
     */
    private List<Long> noticeIds;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_system_message, container, false);
        // Binds refreshLayout and rvMessage before initView uses them. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Created before the first fetch is started, so the reply always has a list to clear and
        // fill.
        noticeIds = new ArrayList<>();
        initView();
        // autoRefresh makes the layout call onRefresh, which resets the cursor and starts the
        // first page request.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }
        // Disposes the observers of requests still in flight, so their callbacks stop reaching
        // this fragment's adapter and views.
        if (disposables != null){
            disposables.dispose();
        }
    }

    private void initView() {
        systemMessageAdapter = new NewSystemMessageAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(this);
        // The listeners must be set before autoRefresh, so the refresh it starts reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();

    }

    @Override
    public void OnItemClick(View v, int position) {
        Log.i("SystemMessageActivity" ,"OnClick = " + position);
        if (systemMessageAdapter != null){
            // Guards against a click position outside the current data, for example after a
            // refresh has just cleared the list.
            if (position < systemMessageAdapter.getData().size()){
                systemMessage = systemMessageAdapter.getData().get(position);
            }
        }
        if (systemMessage != null){
            if (PBSysMessage.OpenMode.OpenMode_WEB.equals(systemMessage.getMode())){
                PBSysMessage pbSysMessage = SysMsgPbSysMsgConvert.getInstance().sysMsg2PbMsg(systemMessage);
                goDetail(pbSysMessage);
                // Integer(1).equals treats a null status as not read, so a null status also
                // triggers the server update.
                if (!new Integer(1).equals(systemMessage.getStatus())){
                    changMsgStatus(systemMessage.getId(), position);
                }
            } else if (PBSysMessage.OpenMode.OpenMode_APP.equals(systemMessage.getMode())){
                if (!TextUtils.isEmpty(systemMessage.getApp_ext_params())) {
                    // app_ext_params must hold a decimal long: "42" opens event 42, and parseLong
                    // throws on any other text.
                    Long eventId = Long.parseLong(systemMessage.getApp_ext_params());
                    Intent intent = new Intent(getContext(), ActivityDetailActivity.class);
                    Log.i("SystemMessageActivity" ,"eventId = " + eventId);
                    intent.putExtra("extra_game_event_id", eventId);
                    startActivity(intent);
                }
                if (!new Integer(1).equals(systemMessage.getStatus())){
                    changMsgStatus(systemMessage.getId(), position);
                }

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            if (getContext() != null){
                JAnalyticsInterface.onPageEnd(getContext(),"SystemMessageFragment");
            }
        } else {
            if (getContext() != null){
                JAnalyticsInterface.onPageStart(getContext(),"SystemMessageFragment");
            }
        }
    }

    private void goDetail(PBSysMessage msg) {
        // 跳转到详情页面
        Intent intent = new Intent(getContext(), SystemMessageDetailActivity.class);
        // The converted message travels in the Intent under the key "extra_pbsys_message".
        intent.putExtra("extra_pbsys_message", msg);
        startActivity(intent);
    }

    /** 通知服务器更改通知状态 */
    private void changMsgStatus(final Long msgId,final int position) {
        // Sends a list with a single id. On success only the row at position is set to status 1
        // and redrawn.
        final List<Long> ids = new ArrayList<>();
        ids.add(msgId);
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("SystemMessageActivity" ,"error_code = " + value.head.error_code);
                Log.i("SystemMessageActivity" ,"request_id = " + value.head.request_id);
                // Any other error code, like onError, leaves the row as it was. The message keeps
                // its old status locally until a later refresh loads it again.
                if (value.head.error_code == PBErr.Err_Nil) {
                    if (systemMessageAdapter != null){
                        if (systemMessageAdapter.getData() != null){
                            // The list may have been cleared or shortened by a refresh before the
                            // reply arrives, so the index and the message id are checked first.
                            if (position < systemMessageAdapter.getData().size()
                                    && msgId.equals(systemMessageAdapter.getData().get(position).getId())){
                                systemMessageAdapter.getData().get(position).setStatus(1);
                                systemMessageAdapter.notifyItemChanged(position);
                            }
                        }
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
        ProtocolHttp.getInstance().changeSysMsgStatus(ids, disposableObserver);
    }


    /**
     * Sends a batch of ids to the same endpoint as changMsgStatus. The reply is only logged, so
     * the rows keep status 0 locally until they are fetched again.
     */
    private void changMsgsStatus(List<Long> ids) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("changMsgsStatus" ,"error_code = " + value.head.error_code);
                Log.i("changMsgsStatus" ,"request_id = " + value.head.request_id);
                if (value.head.error_code == PBErr.Err_Nil) {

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
        ProtocolHttp.getInstance().changeSysMsgStatus(ids, disposableObserver);
    }

    /**
     * Starts at -1, before any reply has arrived. onLoadMore stops only when the server's
     * hash_more is 0, so -1 or any nonzero value allows another request.
     */
    private long hasMore = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Paging cursor: the created_at of the last message in the most recent non-empty page. A value
     * of 0 asks for the first page.
     */
    private long before_at = 0;

    /**
     * Requests 10 messages before before_at and appends them to the adapter. A refresh depends on
     * onRefresh having already reset before_at and cleared the list. type only decides which
     * indicator finishLoading stops.
     */
    private void fetchSystemMessage(final Constant.TYPE_LOAD_DATA type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("SystemMessageActivity" ,"error_code = " + value.head.error_code);
                Log.i("SystemMessageActivity" ,"request_id = " + value.head.request_id);
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchSysMessage pbRespFetchSysMessage = PBRespFetchSysMessage.ADAPTER.decode(value.extention_data.toByteArray());
                        if (pbRespFetchSysMessage != null && pbRespFetchSysMessage.messages != null && pbRespFetchSysMessage.messages.size() > 0) {
                            // The cursor moves only when the page holds messages. For example, a
                            // page whose last message has created_at 1500 makes the next load-more
                            // ask for messages before 1500.
                            before_at = pbRespFetchSysMessage.messages.get(pbRespFetchSysMessage.messages.size() - 1).created_at;
                        }
                        hasMore = pbRespFetchSysMessage.hash_more;
                        if (systemMessageAdapter != null){
                            systemMessageAdapter.addData(pbRespFetchSysMessage.messages);
                            systemMessageAdapter.notifyDataSetChanged();
                            // Rebuilt from the whole list rather than from the new page. Ids from
                            // earlier pages that still have status 0 locally are therefore sent
                            // again with each page.
                            noticeIds.clear();
                            if (systemMessageAdapter.getData() != null){
                                for (int i = 0; i < systemMessageAdapter.getData().size();  i++) {
                                    if (PBSysMessage.DisplayMode.DisplayMode_Text.equals(systemMessageAdapter.getData().get(i).getDisplay_mode())){
                                        if (new Integer(0).equals(systemMessageAdapter.getData().get(i).getStatus())){
                                            noticeIds.add(systemMessageAdapter.getData().get(i).getId());
                                        }
                                    }
                                }
                                if (noticeIds.size() > 0){
                                    changMsgsStatus(noticeIds);
                                }
                            }
                        }
                        // The gesture counts as successful only after the body has decoded. A
                        // decode IOException ends it as failed.
                        finishLoading(type, true);
                    } catch (IOException e) {
                        finishLoading(type, false);
                    }
                } else {
                    // A non-nil error code ends the gesture as failed and changes neither the list
                    // nor the cursor.
                    finishLoading(type, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoading(type, false);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchSysMessage(before_at, 10, disposableObserver);
    }

    /**
     * Stops whichever indicator started the request. success false ends the gesture as failed.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type, boolean success) {
        if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            refreshLayout.finishLoadMore(success);
        } else if (type == Constant.TYPE_LOAD_DATA.REFRESH){
            refreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A hash_more of 0 ends the gesture without sending a request.
        if (hasMore == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        fetchSystemMessage(Constant.TYPE_LOAD_DATA.LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        before_at = 0; //下拉恢复到默认数值
        // Clearing first means the reply's addData fills an empty list instead of appending to the
        // old rows.
        if (systemMessageAdapter != null)
            systemMessageAdapter.cleanData();
        fetchSystemMessage(Constant.TYPE_LOAD_DATA.REFRESH);
    }
}
