package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.RecombinationMessageAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ChatListActivity;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.SystemMessageActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.CommentAndLikeCombination;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommentAction;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchInboxContacts;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SysMessageFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {
    private Unbinder unbinder;
    private long beforeAt;
    @BindView(R.id.space_view)
    View spaceView;
    private View rootView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private RecombinationMessageAdapter messageAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long hasMore;
    private final int requestCode = 123;
    private long gameId;
    private long commentId;

    public static SysMessageFragment newInstance() {
        return new SysMessageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sys_message, container, false);
        EventBus.getDefault().register(this);
        initData();
        initView();
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (EventType.CHANGE_UNREAD_MSG.equals(msgEvent.type)) {
            fetchUnread();
        }
    }

    private void initData() {
        beforeAt = 0;
        unbinder = ButterKnife.bind(this, rootView);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        messageAdapter = new RecombinationMessageAdapter(getContext());
    }

    private void initView() {
        rvMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMessage.setAdapter(messageAdapter);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        messageAdapter.setOnItemClickListen(new RecombinationMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int section, int position, CommentAndLikeCombination item) {
                if (section > 0) {
                    Intent intent;
                    if (new Long(1).equals(item.comment.is_deleted)) {
                        Toast.makeText(getContext(), "该评论已被删除", Toast.LENGTH_SHORT).show();
                    } else {
                        if (PBGDCommentAction.PBGDCommentAction_Comment.equals(item.act)) {
                            if (item.comment.circle_topic_id != null && item.comment.circle_topic_id > 0) {
                                if (item.comment.refer_to != null && item.comment.refer_to.id != null && item.comment.refer_to.id != 0) {
                                    commentId = item.comment.refer_to.id;
                                    if (new Long(1).equals(item.comment.refer_to.is_deleted)) {
                                        Toast.makeText(getContext(), "该动态已被删除", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    commentId = item.comment.reply_to.id;
                                }
                                gameId = item.comment.game_id;
                            } else {
                                gameId = item.comment.game_id;
                                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(item.comment.circle_type)) {
                                    intent = new Intent(getContext(), GatherCircleDetailActivity.class);
                                } else {
                                    intent = new Intent(getContext(), GameDetailActivity.class);
                                }
                                intent.putExtra("extra_game_id", gameId);
                                startActivity(intent);
                                return;
                            }
                        } else {
                            if (item.comment.reply_to == null || new Long(1).equals(item.comment.reply_to.is_deleted)) {
                                Toast.makeText(getContext(), "该评论已被删除", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (item.comment.circle_topic_id != null && item.comment.circle_topic_id > 0) {
                                if (item.comment.reply_to == null) {
                                    Toast.makeText(getContext(), "该动态已被删除", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                commentId = item.comment.reply_to.id;
                                if (item.comment.reply_to.game_id == null) {
                                    Toast.makeText(getContext(), "该动态已被删除", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                gameId = item.comment.reply_to.game_id;
                            } else {
                                if (item.comment.reply_to != null) {
                                    commentId = item.comment.reply_to.id;
                                    gameId = item.comment.reply_to.game_id;
                                    if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(item.comment.circle_type)) {
                                        intent = new Intent(getContext(), GatherCircleDetailActivity.class);
                                    } else {
                                        intent = new Intent(getContext(), GameDetailActivity.class);
                                    }
                                    intent.putExtra("extra_game_id", gameId);
                                    startActivity(intent);
                                    return;
                                } else {
                                    Toast.makeText(getContext(), "该动态已被删除", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        intent = new Intent(getContext(), TopicCommentDetailActivity.class);
                        intent.putExtra("extra_game_id", gameId);
                        intent.putExtra("extra_topic_comment_id", commentId);
                        startActivity(intent);
                    }
                } else if (section == 0) {
                    if (position == 3) {
                        goSysMessage();
                    } else if (position == 4) {
                        goChatList();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode) {
            fetchUnread();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getContext() != null) {
                MobclickAgent.onPageStart("SysMessageFragment");
                JAnalyticsInterface.onPageStart(getContext(), "SysMessageFragment");
            }
            fetchUnread();
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多消息了";
        } else {
            if (getContext() != null) {
                MobclickAgent.onPageEnd("SysMessageFragment");
                JAnalyticsInterface.onPageEnd(getContext(), "SysMessageFragment");
            }
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多消息了";
    }

    private void goSysMessage() {
        startActivity(new Intent(getContext(), SystemMessageActivity.class));
    }

    private void goChatList() {
        startActivityForResult(new Intent(getContext(), ChatListActivity.class), requestCode);
    }

    private void finishRefreshOrLoad(long hasMore, Constant.TYPE_LOAD_DATA type_load_data) {
        if (hasMore == 1) {
            if (refreshLayout != null) {
                if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type_load_data)) {
                    refreshLayout.finishLoadMore();
                } else if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type_load_data)) {
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout != null) {
                if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type_load_data)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (Constant.TYPE_LOAD_DATA.REFRESH.equals(type_load_data)) {
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        beforeAt = 0;
        messageAdapter.cleanData();
        refreshLayout.setNoMoreData(false);
        fetchMessage(Constant.TYPE_LOAD_DATA.REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMore == 1) {
            fetchMessage(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void fetchInboxContacts() {
        DisposableObserver<Payload> fetchInboxContacts = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchInboxContacts", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    refreshLayout.finishRefresh();
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        PBRespFetchInboxContacts fetchInboxContacts = PBRespFetchInboxContacts.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (fetchInboxContacts == null) {
                            return;
                        }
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
        disposables.add(fetchInboxContacts);
        ProtocolHttp.getInstance().fetchInboxContacts(0L, fetchInboxContacts);
    }

    private void fetchMessage(final Constant.TYPE_LOAD_DATA load_data_type) {
        DisposableObserver<Payload> fetchMessage = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchCombinationSysMsgsResp resp = PBFetchCombinationSysMsgsResp.ADAPTER.decode(payload.extention_data);
                            if (resp != null) {
                                if (resp.has_more != null) {
                                    hasMore = resp.has_more;
                                } else {
                                    hasMore = 0L;
                                }
                                finishRefreshOrLoad(hasMore, load_data_type);
                                if (resp.combines != null) {
                                    messageAdapter.addData(resp.combines);
                                }
                                if (resp.sys_unread_count != null) {
                                    messageAdapter.setMsgData(resp.sys_new_msg, resp.sys_unread_count);
                                } else {
                                    messageAdapter.setMsgData(resp.sys_new_msg, 0L);
                                }
                                if (resp.inbox_unread_count != null) {
                                    messageAdapter.setInboxData(resp.inbox_new_msg, resp.inbox_unread_count);
                                } else {
                                    messageAdapter.setInboxData(resp.inbox_new_msg, 0L);
                                }
                            } else {
                                messageAdapter.setMsgData("", 0L);
                                messageAdapter.setInboxData("", 0L);
                                hasMore = 0L;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            messageAdapter.setMsgData("", 0L);
                            messageAdapter.setInboxData("", 0L);
                            if (refreshLayout != null) {
                                hasMore = 0L;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                refreshLayout.finishRefresh();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        finishRefreshOrLoad(hasMore, load_data_type);
                    }
                } else {
                    if (refreshLayout != null) {
                        if (Constant.TYPE_LOAD_DATA.REFRESH.equals(load_data_type)) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                finishRefreshOrLoad(hasMore, load_data_type);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(fetchMessage);
        // page from the creation time of the last loaded item
        if (messageAdapter.getData() != null && messageAdapter.getData().size() > 0) {
            beforeAt = messageAdapter.getData().get(messageAdapter.getData().size() - 1).created_at;
        } else {
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchCombinationMessage(beforeAt, fetchMessage);
    }

    private void fetchUnread() {
        DisposableObserver<Payload> fetchMessage = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchCombinationSysMsgsResp resp = PBFetchCombinationSysMsgsResp.ADAPTER.decode(payload.extention_data);
                            if (resp != null) {
                                if (resp.sys_unread_count != null) {
                                    messageAdapter.setMsgData(resp.sys_new_msg, resp.sys_unread_count);
                                } else {
                                    messageAdapter.setMsgData(resp.sys_new_msg, 0L);
                                }
                                if (resp.inbox_unread_count != null) {
                                    messageAdapter.setInboxData(resp.inbox_new_msg, resp.inbox_unread_count);
                                } else {
                                    messageAdapter.setInboxData(resp.inbox_new_msg, 0L);
                                }
                            } else {
                                messageAdapter.setMsgData("", 0L);
                                messageAdapter.setInboxData("", 0L);
                            }
                        } else {
                            messageAdapter.setMsgData("", 0L);
                            messageAdapter.setInboxData("", 0L);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    messageAdapter.setMsgData("", 0L);
                    messageAdapter.setInboxData("", 0L);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(fetchMessage);
        ProtocolHttp.getInstance().fetchCombinationMessage(0L, fetchMessage);
    }
}
