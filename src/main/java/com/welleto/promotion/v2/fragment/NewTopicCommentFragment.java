/*
 * Shows the newest comments of one topic in a list that pages in older comments on load-more, and
 * sends like, unlike, delete and forward-report requests for them. setData fills the adapter with
 * the first page and resets paging; each load-more then calls fetchNewComment, which sends the
 * created_at of the last listed comment as the cursor and appends what comes back. Each request's
 * result arrives in a DisposableObserver kept in one CompositeDisposable, which onDestroyView
 * disposes while also unbinding views and unregistering from EventBus. onMessageEvent applies like
 * changes posted elsewhere, keyed by list position, and starts a forward report when a share event
 * arrives.
 */
package com.welleto.promotion.v2.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.TopicCommentAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoLikeAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.LimitedCancelDialog;
import com.welleto.promotion.v2.view.LimitedGetTicketPop;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.ReportGameCommentDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more listener, so the refresh layout's footer is what drives paging through
 * onLoadMore.
 */
public class NewTopicCommentFragment extends Fragment implements OnLoadMoreListener {

    private View rootView;
    private Unbinder unbinder;
    /**
     * Holds every request observer so that onDestroyView can dispose all pending requests in one
     * call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rv_topic_comment)
    RecyclerView rvTopicComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    LinearLayout main;
    private TopicCommentAdapter topicCommentAdapter;
    /**
     * 1 while the server says more pages exist and 0 otherwise. It starts at 0, so load-more
     * fetches nothing until setData has run with the adapter in place.
     */
    private long hasMore;
    /**
     * Paging cursor: the created_at of the last comment in the adapter, or 0 when the list is
     * empty.
     */
    private long beforeAt;
    private Long gameId;
    private Long topicId;
    /**
     * First page exactly as passed to setData; the adapter receives a converted list built from
     * it.
     */
    private List<PBGDComment> comments;
    private PreferencesWrapper preferencesWrapper;
    /**
     * When true, the first unlike and the first delete each show a LimitedCancelDialog before the
     * request is sent. Two preference flags record that the dialog was already shown.
     */
    private boolean isLimited;
    /**
     * Sent with like, share and forward requests. The forward report triggered by an event uses
     * the event's own lotteryId instead.
     */
    private long lotteryId;

    public NewTopicCommentFragment() {
    }

    /**
     * Takes no arguments; the topic and its comments arrive later through setData.
     */
    public static NewTopicCommentFragment newInstance() {
        return new NewTopicCommentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_topic_comment, container, false);
        // Registration here is paired with unregister in onDestroyView, so events only reach a
        // fragment that has a view.
        EventBus.getDefault().register(this);
        // Binding must come before iniData and setListener, because both use rvTopicComment and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        iniData();
        setListener();
        return rootView;

    }

    @Override
    public void onDestroyView() {
        // unbind sets the bound view fields to null, which is why the fetch observers check
        // refreshLayout for null. Disposing stops results of pending requests from reaching this
        // fragment.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        if (disposables != null)
            disposables.dispose();
    }

    private void iniData() {
        // Pull-to-refresh is switched off and the header height set to 0 so that only the footer's
        // load-more is active. The same settings are applied again at the end of this method.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setHeaderHeight(0);
        preferencesWrapper = new PreferencesWrapper(getContext());
        // Keeps the footer attached below the last item once loading ends with no more data.
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // The adapter must exist before setListener and setData run, since both use it.
        topicCommentAdapter = new TopicCommentAdapter(getContext(), getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvTopicComment.setLayoutManager(linearLayoutManager);
        rvTopicComment.setAdapter(topicCommentAdapter);
        ((SimpleItemAnimator) rvTopicComment.getItemAnimator()).setSupportsChangeAnimations(false);
        rvTopicComment.setHasFixedSize(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setHeaderHeight(0);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableRefresh(false);
    }


    /**
     * Runs on the main thread because it edits adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (EventType.REFRESH_GAME_COMMENT_INFO.equals(msgEvent.type)) {
            int position = msgEvent.commentIndex;
            // Positions outside the adapter are ignored; for example, with 5 items, positions -1
            // and 5 change nothing.
            if (position >= 0 && position < topicCommentAdapter.getItemCount()) {
                // A like sets my_star to 1 and adds one to likes, so a count of 4 becomes 5 and
                // null becomes 1. An unlike sets my_star to 0 and subtracts one, with null
                // becoming 0.
                if (msgEvent.isLike) {
                    topicCommentAdapter.getData().get(position).setMy_star(1L);
                    if (topicCommentAdapter.getData().get(position).getLikes() !=
                            null) {
                        topicCommentAdapter.getData().get(position).setLikes(topicCommentAdapter.getData().get(position).getLikes() + 1);
                    } else {
                        topicCommentAdapter.getData().get(position).setLikes(1L);
                    }
                } else {
                    topicCommentAdapter.getData().get(position).setMy_star(0L);
                    if (topicCommentAdapter.getData().get(position).getLikes() !=
                            null) {
                        topicCommentAdapter.getData().get(position).setLikes(topicCommentAdapter.getData().get(position).getLikes() - 1);
                    } else {
                        topicCommentAdapter.getData().get(position).setLikes(0L);
                    }
                }
                // Only the changed row is re-bound.
                topicCommentAdapter.notifyItemChanged(position);
            }
        } else if (EventType.SHARE_COMMENT_NEW.equals(msgEvent.type)) {
            // Share events without a comment are ignored.
            if (msgEvent.pbgdComment != null)
                reportForward(msgEvent.pbgdComment, msgEvent.lotteryId);
        }
    }

    /**
     * Wires the adapter's row callbacks to requests and dialogs; it needs topicCommentAdapter,
     * which iniData creates.
     */
    private void setListener() {
        topicCommentAdapter.setOnLikeListener(new TopicCommentAdapter.OnLikeListener() {
            @Override
            public void onLike(PBGDComment pbgdComment, int poisition) {
                // The tap is counted with both analytics SDKs before the login check, so taps from
                // logged-out users are counted too.
                MobclickAgent.onEvent(getContext(), "yxq_xqdz");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqdz"));
                // Liking needs a logged-in user; without one a LoginDialog opens and no request is
                // sent.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // Only an unlike (my_star equal to 1) in limited mode can be held back. The
                    // first time, limited_like_key, which defaults to true, is committed as false,
                    // and the request waits for the dialog's exit callback. Later unlikes, and
                    // every like, go straight to doLikeComment.
                    if (pbgdComment.my_star != null && pbgdComment.my_star == 1) {
                        if (isLimited) {
                            if (preferencesWrapper.getBooleanValue("limited_like_key", true)) {
                                preferencesWrapper.setBooleanValueAndCommit("limited_like_key", false);
                                LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(getContext());
                                limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                                    @Override
                                    public void onExit() {
                                        // doLikeComment reads the current like state from this
                                        // converted GameComment to decide whether to like or
                                        // unlike.
                                        doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), poisition);
                                    }
                                });
                                limitedCancelDialog.show();
                            } else {
                                doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), poisition);
                            }
                        } else {
                            doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), poisition);
                        }

                    } else {
                        doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), poisition);
                    }
                } else {
                    new LoginDialog(getContext(), getActivity()).show();
                }
            }
        });
        topicCommentAdapter.setOnForwardClickListener(new TopicCommentAdapter.OnForwardListener() {
            @Override
            public void onForward(PBGDComment pbgdComment, int poisition) {
                // Forwarding needs no login. It opens the same share dialog as the More menu's
                // share, with ShareType.TOPIC_NEW and the current lotteryId.
                GameCircleShareDialog shareDialog = new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), ShareType.TOPIC_NEW, lotteryId);
                shareDialog.show();
            }
        });
        topicCommentAdapter.setOnDeleteListener(new TopicCommentAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final PBGDComment pbgdComment, final int poisition) {
                // Deletion is counted the same way as likes. No login check is made before
                // deleting.
                MobclickAgent.onEvent(getContext(), "yxq_xqscpl");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqscpl"));
                // In limited mode the first delete waits for the LimitedCancelDialog, as the first
                // unlike does. It uses its own limited_delete_key flag, so each dialog appears
                // only once while its preference stays false.
                if (isLimited) {
                    if (preferencesWrapper.getBooleanValue("limited_delete_key", true)) {
                        preferencesWrapper.setBooleanValueAndCommit("limited_delete_key", false);
                        LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(getContext());
                        limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                            @Override
                            public void onExit() {
                                deleteComment(pbgdComment, poisition);
                            }
                        });
                        limitedCancelDialog.show();
                    } else {
                        deleteComment(pbgdComment, poisition);
                    }
                } else {
                    deleteComment(pbgdComment, poisition);
                }
            }
        });
        topicCommentAdapter.setOnMoreClickListener(new TopicCommentAdapter.OnMoreClickListener() {
            @Override
            public void onReply(PBGDComment pbgdComment, int position) {
                // Opens the detail screen for this comment, passing the comment id and its
                // game_id.
                Intent intent = new Intent(getContext(), TopicCommentDetailActivity.class);
                intent.putExtra("extra_topic_comment_id", pbgdComment.id);
                intent.putExtra("extra_game_id", pbgdComment.game_id);
                startActivity(intent);
            }

            @Override
            public void onShare(PBGDComment pbgdComment, int position) {
                GameCircleShareDialog shareDialog = new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), ShareType.TOPIC_NEW, lotteryId);
                shareDialog.show();
            }

            @Override
            public void onCopy(PBGDComment pbgdComment, int position) {
                copy(pbgdComment);
            }

            @Override
            public void onReport(PBGDComment pbgdComment, int position) {
                // Reporting needs a logged-in user, as liking does.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    ReportGameCommentDialog reportGameCommentDialog = new ReportGameCommentDialog(pbgdComment, getActivity());
                    reportGameCommentDialog.show();
                } else {
                    new LoginDialog(getContext(), getActivity()).show();
                }
            }
        });
    }

    /**
     * lotteryId is unboxed into a long field, so it must not be null. The fields are stored even
     * before the view exists, so later fetches and likes use this topic's ids.
     */
    public void setData(Long lotteryId, boolean isLimited, Long gameId, Long topicId, List<PBGDComment> comments) {
        this.isLimited = isLimited;
        this.lotteryId = lotteryId;
        this.gameId = gameId;
        this.topicId = topicId;
        this.comments = comments;
        // When the adapter exists, the list is cleared, the footer's no-more state is reset and
        // hasMore is set to 1, then the given comments become the first page. Before onCreateView
        // only the fields are stored and the list stays empty.
        if (topicCommentAdapter != null) {
            topicCommentAdapter.clearData();
            refreshLayout.setNoMoreData(false);
            hasMore = 1;
            topicCommentAdapter.addData(lotteryId, isLimited, gameId, GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(comments));
        }
    }

    /**
     * Sends like 1 when the comment is not liked and 0 when my_star is 1, then flips the row at
     * position after a successful reply. The new count comes from the gameComment snapshot taken
     * at tap time: for example, likes 7 with my_star 1 becomes my_star 0 and likes 6.
     */
    private void doLikeComment(final GameComment gameComment, final int position) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                // Only Err_Nil updates the list, and Err_RequstTooFrequent shows a short toast;
                // other codes and request errors change nothing.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // If the reply body fails to decode, the IOException is caught and the row
                        // is left unchanged.
                        PBDoLikeAttitudeCommResp result = PBDoLikeAttitudeCommResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("doLikeComment", "resp = " + result.my_tickets);
                        if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {//取消点赞
                            topicCommentAdapter.getData().get(position).setMy_star(0L);
                            if (gameComment.getLikes() != null) {
                                topicCommentAdapter.getData().get(position).setLikes(gameComment.getLikes() - 1);
                            } else {
                                topicCommentAdapter.getData().get(position).setLikes(0L);
                            }
                        } else {//点赞
                            // A like can award tickets; their count is shown in the bottom popup.
                            if (result.my_tickets != null && result.my_tickets.size() > 0) {
                                showGetTicketTip(result.my_tickets.size());
                            }
                            topicCommentAdapter.getData().get(position).setMy_star(1L);
                            if (gameComment.getLikes() != null) {
                                topicCommentAdapter.getData().get(position).setLikes(gameComment.getLikes() + 1);
                            } else {
                                topicCommentAdapter.getData().get(position).setLikes(1L);
                            }

                        }
                        // Re-binds only the changed row.
                        topicCommentAdapter.notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    Toast.makeText(getContext(), "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        // Computed after the observer is created, from the same my_star value the observer later
        // checks.
        long like = 1;
        if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {
            like = 0;
        }
        // The creator's user_id is sent along, so getCreator must not return null.
        ProtocolHttp.getInstance().doLikeAttitudeComment(gameComment.getGame_id(), gameComment.getId(), like, gameComment.getCircle_topic_id(), lotteryId, gameComment.getCreator().user_id, disposableObserver);
    }

    /**
     * Sends the delete with the comment's game_id, id and circle_topic_id. On Err_Nil the row at
     * the position captured at tap time is removed from the list.
     */
    private void deleteComment(final PBGDComment pbgdComment, final int position) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (topicCommentAdapter != null) {
                        Log.i("GameRemarkFragment", "deleteComment ,position = " + position);
                        topicCommentAdapter.getData().remove(position);
                        topicCommentAdapter.remove(position);
                        topicCommentAdapter.notifyItemRemoved(position);
                        // Re-binding every row from position onward keeps the positions that later
                        // row callbacks report in step with the shortened list.
                        topicCommentAdapter.notifyItemRangeChanged(position, topicCommentAdapter.getData().size());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().deleteAttitudeComment(pbgdComment.game_id, pbgdComment.id, pbgdComment.circle_topic_id, disposableObserver);
    }

    /**
     * Reports that the comment was forwarded under the given lottery. On success any awarded
     * tickets are shown in the same popup that likes use.
     */
    private void reportForward(PBGDComment pbgdComment, long lotteryId) {
        DisposableObserver reportForward = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportForward", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBDoReportForwardCommentResp resp = null;
                    try {
                        resp = PBDoReportForwardCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // A null decode result ends handling with no popup.
                        if (resp == null)
                            return;
                        Log.i("reportForward", "resp = " + resp.my_tickets.toString());
                        if (resp.my_tickets != null && resp.my_tickets.size() > 0) {
                            showGetTicketTip(resp.my_tickets.size());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(reportForward);
        ProtocolHttp.getInstance().reportForwardComment(pbgdComment.id, pbgdComment.circle_topic_id, lotteryId, reportForward);
    }

    /**
     * Loads the next page of older comments, appends it, and closes the footer's loading state
     * according to has_more.
     */
    private void fetchNewComment() {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchNewComment", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // A successful reply with no body is treated as the end of the list:
                        // hasMore becomes 0 and the footer shows no more data.
                        if (payload.extention_data == null) {
                            hasMore = 0;
                            if (hasMore == 1) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            return;
                        }
                        PBFetchCircleTopicNewCommsResp result = PBFetchCircleTopicNewCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // If the reply has no comments, nothing is appended, but has_more still
                        // decides the footer state.
                        if (topicCommentAdapter != null && result.comments != null) {
                            topicCommentAdapter.addData(lotteryId, isLimited, gameId, GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(result.comments));
                        }
                        // Only a has_more of exactly 1 keeps paging open; 0, null or any other
                        // value ends it. For example, has_more 1 calls finishLoadMore, and
                        // has_more 0 calls finishLoadMoreWithNoMoreData.
                        if (new Long(1).equals(result.has_more)) {
                            hasMore = 1;
                        } else {
                            hasMore = 0;
                        }
                        if (hasMore == 1) {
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
            public void onError(Throwable throwable) {
                // On failure the footer stops loading using the last known hasMore. While it is
                // still 1, the next scroll to the bottom tries again.
                if (hasMore == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onComplete() {
                // When the request completes, the footer update runs again. This also ends loading
                // after a reply with an error code, which onNext ignores; hasMore is unchanged
                // then, so paging can continue.
                if (hasMore == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        };
        disposables.add(disposableObserver);
        // The cursor is the created_at of the last row in the adapter. For example, if that row
        // was created at 1500, beforeAt is 1500; with an empty list 0 is sent.
        if (topicCommentAdapter.getData() != null && topicCommentAdapter.getData().size() > 0) {
            beforeAt = topicCommentAdapter.getData().get(topicCommentAdapter.getData().size() - 1).getCreated_at();
        } else {
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchCircleTopicNewComms(gameId, beforeAt, topicId, disposableObserver);

    }


    private void copy(PBGDComment pbgdComment) {
        // Copies the comment's content to the system clipboard as plain text with an empty label,
        // then shows a confirmation toast.
        ClipData myClip = ClipData.newPlainText("", pbgdComment.content);
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(myClip);
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Fetches only while hasMore is above 0. Otherwise the footer is closed at once with no
        // more data, so it does not stay in its loading state.
        if (hasMore > 0) {
            fetchNewComment();
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }


    private void showGetTicketTip(int count) {
        // Shows a popup with the ticket count and a fixed second argument of 2. It is anchored to
        // the bottom of the main layout with the BindAccount animation style.
        LimitedGetTicketPop limitedGetTicketPop = new LimitedGetTicketPop(getContext(), count, 2);
        limitedGetTicketPop.setAnimationStyle(R.style.BindAccount_anim_style);
        limitedGetTicketPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }
}
