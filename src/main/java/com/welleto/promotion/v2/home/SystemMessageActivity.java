/*
 * Shows a paged list of system messages fetched from the server and opens each one when tapped. A
 * pull-to-refresh resets the paging cursor before_at and empties the adapter. fetchSystemMessage
 * then asks for ten messages older than the cursor. Each reply appends to the list, moves the
 * cursor and records hasMore, which onLoadMore checks before requesting another page. After every
 * page, unread text-mode messages are marked read in one batch, and a tapped message is opened and
 * then marked read on its own.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.NewSystemMessageAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.SystemMessage;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.lottery.PBLotteryType;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh, load-more and row-click listener, so every network call starts from a
 * callback on this class.
 */
public class SystemMessageActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, NewSystemMessageAdapter.OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Every request observer is added here before its call is made, so onDestroy can cancel all
     * pending replies at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LinearLayoutManager linearLayoutManager;
    private NewSystemMessageAdapter systemMessageAdapter;

    /**
     * Paging cursor: 0 asks for the newest page (set by onRefresh); otherwise it is the created_at
     * of the last message received.
     */
    private long before_at = 0L;
    /**
     * -1 until the first reply, then the server's hash_more or 0 when absent; onLoadMore stops
     * only on exactly 0, so -1 still allows a fetch.
     */
    private long hasMore = -1;

    /**
     * Rebuilt after every page from the whole adapter list, then sent as one read request.
     */
    private List<Long> noticeIds;
    private SystemMessage systemMessage;

    /**
     * Values matched against the "type" key of a message's app_ext_params JSON to choose the
     * screen to open.
     */
    private final String TYPE_CIRCLE = "circle_home";
    private final String TYPE_MOMENT = "moment_detail";
    private final String TYPE_LOTTERY = "lottery_detail";
    private final String TYPE_CIRCLE_TOPIC = "circle_topic_detail";
    private final String TYPE_TOPIC_LIST = "topic_game_list";
    private final String TYPE_LOTTERY_LIST = "lottery_list";
    private final String TYPE_HOMEPAGE = "homepage";
    private final String TYPE_SIGNUP = "signup";

    /**
     * Keys read from the same JSON; which ones a branch needs depends on its type.
     */
    private final String KEY_GAME_ID = "game_id";
    private final String KEY_CIRCLE_ID = "circle_id";
    private final String KEY_TO_COMMENT_ID = "to_comment_id";
    private final String KEY_LOTTERY_ID = "lottery_id";
    private final String KEY_STATUS = "status";
    private final String KEY_LIMIT = "limit";
    private final String KEY_TOPIC_ID = "topic_id";
    private final String KEY_CIRCLE_TYPE = "circle_type";

    /**
     * Filled from the last tapped route; each branch overwrites only the values it uses.
     */
    private long gameId;
    private long circleId;
    private long circleType;
    private long toCommentId;
    private long lotteryId;
    private Long status;
    private Long lotteryType;
    private long topicId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_message);
        unbinder = ButterKnife.bind(this);
        initView();
        // Only read while handling a fetch reply, which arrives asynchronously after initView has
        // started the first refresh.
        noticeIds = new ArrayList<>();
    }

    private void initView() {

        fitStatusBar();
        systemMessageAdapter = new NewSystemMessageAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh plays the pull animation and calls onRefresh, which loads the first page, so
        // nothing else needs to start loading.
        refreshLayout.autoRefresh();

    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // The light status bar flag exists only from API 23, so older versions keep just the
        // colour set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏变色
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause bracket each visit for both analytics libraries.
        MobclickAgent.onPageStart("SystemMessageActivity");
        JAnalyticsInterface.onPageStart(this, "SystemMessageActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SystemMessageActivity");
        JAnalyticsInterface.onPageEnd(this, "SystemMessageActivity");
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets a subscriber recount unread messages after this screen has marked some read.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.type = EventType.CHANGE_UNREAD_MSG;
        EventBus.getDefault().post(msgEvent);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing cancels pending requests so their callbacks no longer run against views that
        // unbind has just cleared.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void OnItemClick(View view, int position) {

        Log.i("SystemMessageActivity", "OnClick = " + position);

        // Bounds check covers a click arriving after a refresh has emptied or shortened the list.
        if (systemMessageAdapter != null && position < systemMessageAdapter.getData().size()) {
            systemMessage = systemMessageAdapter.getData().get(position);
        }

        if (systemMessage != null && PBSysMessage.OpenMode.OpenMode_WEB.equals(systemMessage.getMode())) {
            goDetail(systemMessage.getUrl());
            // Status 1 means read; a null status also counts as unread, since
            // Integer(1).equals(null) is false.
            if (!new Integer(1).equals(systemMessage.getStatus())) {
                changMsgStatus(systemMessage.getId(), position);
            }
        } else if (systemMessage != null && PBSysMessage.OpenMode.OpenMode_APP.equals(systemMessage.getMode())) {
            // Empty params skip routing, but the message is still marked read below.
            if (!TextUtils.isEmpty(systemMessage.getApp_ext_params())) {
                Log.i("SystemMessageActivity", "extra = " + systemMessage.getApp_ext_params());
                try {
                    // A missing key makes getString or getLong throw JSONException; it is caught
                    // below, so no screen opens, yet the read-status check after the try still
                    // runs.
                    JSONObject jsonObject = new JSONObject(systemMessage.getApp_ext_params());
                    String type = jsonObject.getString("type");
                    if (TYPE_CIRCLE.equals(type)) {
                        gameId = jsonObject.getLong(KEY_GAME_ID);
                        circleId = jsonObject.getLong(KEY_CIRCLE_ID);
                        circleType = jsonObject.getLong(KEY_CIRCLE_TYPE);

                        Intent intent = null;
                        // circle_type 2 opens the gathered circle screen; any other value opens
                        // game detail, both with the same two extras.
                        if (circleType == 2) {
                            //聚合圈
                            intent = new Intent(this, GatherCircleDetailActivity.class);
                        } else {
                            intent = new Intent(this, GameDetailActivity.class);
                        }
                        intent.putExtra("extra_game_id", gameId);
                        intent.putExtra("extra_game_circle_id", circleId);
                        startActivity(intent);
                    } else if (TYPE_CIRCLE_TOPIC.equals(type)) {
                        gameId = jsonObject.getLong(KEY_GAME_ID);
                        topicId = jsonObject.getLong(KEY_TOPIC_ID);
                        Intent intent = new Intent(this, TopicDetailActivity.class);
                        intent.putExtra("extra_game_id", gameId);
                        intent.putExtra("extra_circle_topic_id", topicId);
                        startActivity(intent);
                    } else if (TYPE_MOMENT.equals(type)) {
                        gameId = jsonObject.getLong(KEY_GAME_ID);
                        toCommentId = jsonObject.getLong(KEY_TO_COMMENT_ID);
                        Intent intent = new Intent(this, TopicCommentDetailActivity.class);
                        intent.putExtra("extra_game_id", gameId);
                        intent.putExtra("extra_topic_comment_id", toCommentId);
                        startActivity(intent);
                    } else if (TYPE_LOTTERY.equals(type)) {
                        lotteryId = jsonObject.getLong(KEY_LOTTERY_ID);
                        // status is compared with award status values and limit with lottery type
                        // values; e.g. status equal to Online's value and limit equal to
                        // CircleLimit's value opens LimitedTopicDrawActivity.
                        status = jsonObject.getLong(KEY_STATUS);
                        lotteryType = jsonObject.getLong(KEY_LIMIT);
                        Intent intent = null;
                        if (PBAwardStatus.PBAwardStatus_Online.getValue() == status) {
                            //正在进行中
                            if (PBLotteryType.PBLotteryType_CircleLimit.getValue() == lotteryType) {
                                //圈内限定
                                intent = new Intent(this, LimitedTopicDrawActivity.class);
                            } else {
                                //普通活动
                                intent = new Intent(this, LuckDrawActivity.class);
                            }
                        } else if (PBAwardStatus.PBAwardStatus_End.getValue() == status) {
                            //中奖名单
                            if (PBLotteryType.PBLotteryType_CircleLimit.getValue() == lotteryType) {
                                //圈内限定的中奖名单
                                intent = new Intent(this, LimitedLuckDrawNoticeActivity.class);
                            } else {
                                //普通的中奖名单
                                intent = new Intent(this, LuckDrawNoticeActivity.class);
                            }
                        } else if (PBAwardStatus.PBAwardStatus_PENDDING.getValue() == status) {

                        } else {
                            // Any status other than Online, End or Pending shows a toast and
                            // returns, which also skips the read-status update; Pending leaves
                            // intent null, so nothing opens but the message is still marked read.
                            Toast.makeText(this, "活动已下线", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (intent != null) {
                            intent.putExtra("extra_award_id", lotteryId);
                            startActivity(intent);
                        }
                    } else if (TYPE_TOPIC_LIST.equals(type)) {
                        Intent intent = new Intent(this, GameCategoryMoreActivity.class);
                        intent.putExtra("extra_game_topic_id", jsonObject.getLong(KEY_TOPIC_ID));
                        intent.putExtra("extra_game_topic_title", jsonObject.getString("name"));
                        startActivity(intent);
                    } else if (TYPE_LOTTERY_LIST.equals(type)) {
                        Intent homeIntent = new Intent(this, HomeActivity.class);
                        // With CLEAR_TOP an existing HomeActivity in the task comes to the front
                        // and the activities above it, this one included, are finished instead of
                        // a second home being stacked.
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeIntent);
                        // Lottery list and signup both reuse the home screen and differ only in
                        // the EventBus event posted after it is started.
                        MsgEvent welfareMsgEvent = new MsgEvent();
                        welfareMsgEvent.type = EventType.CHANGE_WELFARE_ORDER;
                        EventBus.getDefault().post(welfareMsgEvent);
                    } else if (TYPE_HOMEPAGE.equals(type)) {
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (TYPE_SIGNUP.equals(type)) {
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        MsgEvent signMsgEvent = new MsgEvent();
                        signMsgEvent.type = EventType.SIGNUP;
                        EventBus.getDefault().post(signMsgEvent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after routing whether or not the JSON parsed, so any app-mode tap that gets
            // this far marks the message read.
            if (!new Integer(1).equals(systemMessage.getStatus())) {
                changMsgStatus(systemMessage.getId(), position);
            }
        }

    }

    private void goDetail(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("extra_source_link", url);
        intent.putExtra("web_title", "消息详情");
        startActivity(intent);
    }

    /**
     * Only an Err_Nil reply sets the row's status to 1 and redraws that single row; an error or
     * other code leaves it unread. The position is rechecked against the current size because a
     * refresh may have emptied the list while the request was in flight.
     */
    private void changMsgStatus(Long id, final int position) {
        List<Long> ids = new ArrayList<>();
        ids.add(id);
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("SystemMessageActivity", "error_code = " + value.head.error_code);
                Log.i("SystemMessageActivity", "request_id = " + value.head.request_id);
                if (value.head.error_code == PBErr.Err_Nil) {
                    if (systemMessageAdapter != null && systemMessageAdapter.getData() != null && position < systemMessageAdapter.getData().size()) {
                        systemMessageAdapter.getData().get(position).setStatus(1);
                        systemMessageAdapter.notifyItemChanged(position);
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
        // Registered before the call so onDestroy can dispose it even while the reply is pending.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().changeSysMsgStatus(ids, disposableObserver);
    }

    /**
     * Batch read request whose reply is not applied to the adapter, so these rows keep status 0
     * locally and are collected again on the next page.
     */
    private void changMsgsStatus(List<Long> ids) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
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
     * Requests up to 10 messages older than before_at, appends them, advances the cursor, records
     * hasMore and stops whichever animation started the load. Example: if the last message of a
     * page has created_at 1700, before_at becomes 1700 and the next load more asks for messages
     * before that.
     */
    private void fetchSystemMessage(final Constant.TYPE_LOAD_DATA event) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("SystemMessageActivity", "error_code = " + value.head.error_code);
                if (value.head.error_code == PBErr.Err_Nil) {
                    // The message list arrives as protobuf bytes inside extention_data and is
                    // decoded with the generated ADAPTER.
                    byte[] bytes = value.extention_data.toByteArray();
                    try {
                        PBRespFetchSysMessage pbRespFetchSysMessage = PBRespFetchSysMessage.ADAPTER.decode(bytes);
                        // An empty page leaves before_at unchanged.
                        if (pbRespFetchSysMessage != null && pbRespFetchSysMessage.messages != null && pbRespFetchSysMessage.messages.size() > 0) {
                            before_at = pbRespFetchSysMessage.messages.get(pbRespFetchSysMessage.messages.size() - 1).created_at;
                        }

                        // A missing hash_more is treated as no further pages.
                        if (pbRespFetchSysMessage.hash_more != null) {
                            hasMore = pbRespFetchSysMessage.hash_more;
                        } else {
                            hasMore = 0;
                        }

                        if (systemMessageAdapter != null) {
                            systemMessageAdapter.addData(pbRespFetchSysMessage.messages);
                            systemMessageAdapter.notifyDataSetChanged();
                            // The scan covers every row, not just the new page, so earlier unread
                            // text messages (still status 0 locally) are sent again after each
                            // load more.
                            noticeIds.clear();
                            if (systemMessageAdapter.getData() != null) {
                                for (int i = 0; i < systemMessageAdapter.getData().size(); i++) {
                                    // Only DisplayMode_Text messages with a status of exactly 0
                                    // are marked read just by being shown.
                                    if (PBSysMessage.DisplayMode.DisplayMode_Text.equals(systemMessageAdapter.getData().get(i).getDisplay_mode())) {
                                        if (new Integer(0).equals(systemMessageAdapter.getData().get(i).getStatus())) {
                                            noticeIds.add(systemMessageAdapter.getData().get(i).getId());
                                        }
                                    }
                                }
                                if (noticeIds.size() > 0) {
                                    changMsgsStatus(noticeIds);
                                }
                            }
                        }
                        // Only load more looks at hasMore; a refresh just finishes, and the next
                        // onLoadMore shows the no-more footer if hasMore is 0.
                        if (event == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                            if (hasMore == 1) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (event == Constant.TYPE_LOAD_DATA.REFRESH) {
                            refreshLayout.finishRefresh();
                        }
                    } catch (IOException e) {
                    }
                } else if (event == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    // A non-Err_Nil reply keeps the list and cursor as they were and only stops
                    // the animation.
                    refreshLayout.finishLoadMore();
                } else if (event == Constant.TYPE_LOAD_DATA.REFRESH) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors likewise only stop the animation, leaving before_at as it was, so
                // a retry requests the same page.
                if (event == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else if (event == Constant.TYPE_LOAD_DATA.REFRESH) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {

            }

        };
        disposables.add(disposableObserver);
        // before_at is 0 on a refresh, so the first page holds the newest ten messages.
        ProtocolHttp.getInstance().fetchSysMessage(before_at, 10, disposableObserver);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // hasMore 0 ends without a request; -1 (no reply yet) or 1 fetches the next page.
        if (hasMore == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Clears a no-more state an earlier finishLoadMoreWithNoMoreData may have left, so the
            // footer can load again.
            refreshLayout.setNoMoreData(false);
            fetchSystemMessage(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cursor reset and list cleared before fetching, so the reply rebuilds the list from the
        // newest message instead of appending; hasMore is overwritten by that reply.
        before_at = 0l;
        if (systemMessageAdapter != null) {
            systemMessageAdapter.cleanData();
        }
        fetchSystemMessage(Constant.TYPE_LOAD_DATA.REFRESH);
    }
}
