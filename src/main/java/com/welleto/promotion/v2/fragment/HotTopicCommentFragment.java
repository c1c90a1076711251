/*
 * Shows a topic's hot comments in a paged RecyclerView and lets the user like, delete, share,
 * copy, reply to and report each one. setData fills the first page and sets up paging, and each
 * load-more swipe calls fetchHotComment, which requests the current page, appends what comes back
 * and uses has_more to decide whether the footer may load again. Like, delete, forward and fetch
 * requests each pass an RxJava observer kept in one CompositeDisposable, and their results edit
 * the adapter's data in place. EventBus messages from other screens apply like changes by row
 * index or report a forward.
 */
package com.welleto.promotion.v2.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsResp;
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
 * The fragment is its own load-more listener. The three bound views are filled when ButterKnife
 * binds them in onCreateView and are set to null again in onDestroyView.
 */
public class HotTopicCommentFragment extends Fragment implements OnLoadMoreListener {

    @BindView(R.id.rv_topic_comment)
    RecyclerView rvTopicComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    LinearLayout main;

    private Unbinder unbinder;
    private View rootView;
    private TopicCommentAdapter topicCommentAdapter;

    /**
     * Held as 1 or 0 instead of a boolean; onLoadMore treats any positive value as more to fetch,
     * and the fetch callbacks use it to pick how the footer finishes.
     */
    private long hasMore;//是否还有更多数据
    /**
     * Next page number to request. setData sets it to 2 when it shows a non-empty first page, or
     * to 1 when given no comments, and each successful fetch adds one.
     */
    private long page;

    private PreferencesWrapper preferencesWrapper;

    /**
     * When true, the first unlike and the first delete each show a LimitedCancelDialog once,
     * tracked by separate preference keys.
     */
    private boolean isLimited;
    /**
     * Sent with like requests and passed to the share dialogs; the forward report from EventBus
     * uses the lottery id carried by the event instead.
     */
    private long lotteryId;
    private Long gameId;
    private Long topicId;

    /**
     * Kept as passed to setData; the adapter gets converted GameComment copies of these.
     */
    private List<PBGDComment> comments;

    /**
     * Shared by every request this fragment makes, so disposing it in onDestroyView stops all
     * pending callbacks from touching views after they are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static HotTopicCommentFragment newInstance() {
        return new HotTopicCommentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_topic_comment, container, false);

        // Binding must come first because iniData and setListener use the bound RecyclerView and
        // refresh layout, and setListener needs the adapter that iniData creates.
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events are only delivered while
        // the view exists.
        EventBus.getDefault().register(this);
        iniData();
        setListener();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // Disposing cancels any like, delete, forward or fetch still in flight, so their
            // onNext never runs against the cleared views.
            disposables.dispose();
        }
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (EventType.REFRESH_GAME_COMMENT_INFO.equals(msgEvent.type)) {
            int commentIndex = msgEvent.commentIndex;
            // The index comes from another screen and may no longer fit the list, so anything
            // outside 0 up to the item count minus one is ignored.
            if (commentIndex >= 0 && commentIndex < topicCommentAdapter.getItemCount()) {
                if (msgEvent.isLike) {
                    // A like sets my_star to 1 and raises likes by one. A missing count
                    // becomes 1 here and 0 on unlike.
                    topicCommentAdapter.getData().get(commentIndex).setMy_star(1L);
                    if (topicCommentAdapter.getData().get(commentIndex).getLikes() != null)
                        topicCommentAdapter.getData().get(commentIndex).setLikes(topicCommentAdapter.getData().get(commentIndex).getLikes() + 1);
                    else
                        topicCommentAdapter.getData().get(commentIndex).setLikes(1L);
                } else {
                    topicCommentAdapter.getData().get(commentIndex).setMy_star(0L);
                    if (topicCommentAdapter.getData().get(commentIndex).getLikes() != null)
                        topicCommentAdapter.getData().get(commentIndex).setLikes(topicCommentAdapter.getData().get(commentIndex).getLikes() - 1);
                    else
                        topicCommentAdapter.getData().get(commentIndex).setLikes(0L);
                }
                // Only this row is rebound; change animations are turned off in iniData, so the
                // row updates without a cross-fade.
                topicCommentAdapter.notifyItemChanged(commentIndex);
            }
        } else if (EventType.SHARE_COMMENT_HOT.equals(msgEvent.type)) {
            // Only reports the forward to the server; the visible list is not changed here.
            if (msgEvent.pbgdComment != null)
                reportForward(msgEvent.pbgdComment, msgEvent.lotteryId);
        }
    }

    private void iniData() {
        // Pull-to-refresh is off and the header has no height, so the layout is only used for its
        // load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setHeaderHeight(0);
        preferencesWrapper = new PreferencesWrapper(getContext());

        topicCommentAdapter = new TopicCommentAdapter(getContext(), getActivity());

        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator;
        // turning off change animations keeps notifyItemChanged from flashing the row after a
        // like.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvTopicComment.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);

        rvTopicComment.setLayoutManager(linearLayoutManager);
        rvTopicComment.setAdapter(topicCommentAdapter);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it does not
        // lay itself out again on each insert or removal.
        rvTopicComment.setHasFixedSize(true);

        refreshLayout.setOnLoadMoreListener(this);
    }

    private void setListener() {
        // A like needs a logged-in user; a missing user opens LoginDialog and sends nothing.
        topicCommentAdapter.setOnLikeListener(new TopicCommentAdapter.OnLikeListener() {
            @Override
            public void onLike(final PBGDComment pbgdComment, final int position) {
                //统计
                MobclickAgent.onEvent(getContext(), "yxq_xqdz");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqdz"));

                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // A null my_star or any value other than 1 counts as not liked, so this branch
                    // likes the comment; doLikeComment decides the request state from the same
                    // field.
                    if (pbgdComment.my_star == null || pbgdComment.my_star != 1) {
                        //点赞
                        doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), position);
                    } else {
                        Log.i("setListener", "isLimited = " + isLimited);
                        //取消点赞
                        if (isLimited) {
                            // The key defaults to true and is set to false before the dialog is
                            // shown, so the dialog appears only on the first limited unlike; that
                            // unlike is sent only if the dialog calls onExit, and later unlikes go
                            // straight through.
                            if (preferencesWrapper.getBooleanValue("limited_like_key", true)) {
                                preferencesWrapper.setBooleanValueAndCommit("limited_like_key", false);
                                LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(getContext());
                                limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                                    @Override
                                    public void onExit() {
                                        doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), position);
                                    }
                                });
                                limitedCancelDialog.show();
                            } else {
                                doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), position);
                            }
                        } else {
                            doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), position);
                        }
                    }
                } else {
                    LoginDialog loginDialog = new LoginDialog(getContext(), getActivity());
                    loginDialog.show();
                }
            }
        });

        // Forwarding opens the share dialog as TOPIC_HOT with the current lotteryId; the forward
        // is reported to the server later through a SHARE_COMMENT_HOT event.
        topicCommentAdapter.setOnForwardClickListener(new TopicCommentAdapter.OnForwardListener() {
            @Override
            public void onForward(PBGDComment pbgdComment, int position) {
                GameCircleShareDialog gameCircleShareDialog = new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), ShareType.TOPIC_HOT, lotteryId);
                gameCircleShareDialog.show();
            }
        });

        // Unlike liking, deleting has no login check here, and it uses its own one-time key, so
        // the limited dialog can appear once for unlikes and once for deletes.
        topicCommentAdapter.setOnDeleteListener(new TopicCommentAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final PBGDComment pbgdComment, final int position) {
                //统计
                MobclickAgent.onEvent(getContext(), "yxq_xqscpl");
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqscpl"));

                if (isLimited) {
                    if (preferencesWrapper.getBooleanValue("limited_delete_key", true)) {
                        preferencesWrapper.setBooleanValueAndCommit("limited_delete_key", false);
                        LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(getContext());
                        limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                            @Override
                            public void onExit() {
                                deleteComment(pbgdComment, position);
                            }
                        });
                        limitedCancelDialog.show();
                    } else {
                        deleteComment(pbgdComment, position);
                    }
                } else {
                    deleteComment(pbgdComment, position);
                }
            }
        });

        topicCommentAdapter.setOnMoreClickListener(new TopicCommentAdapter.OnMoreClickListener() {
            @Override
            public void onReply(PBGDComment pbgdComment, int position) {
                // Opens the detail screen using the comment id and game id as extras.
                Intent intent = new Intent(getContext(), TopicCommentDetailActivity.class);
                intent.putExtra("extra_topic_comment_id", pbgdComment.id);
                intent.putExtra("extra_game_id", pbgdComment.game_id);

                startActivity(intent);
            }

            @Override
            public void onShare(PBGDComment pbgdComment, int position) {
                GameCircleShareDialog gameCircleShareDialog = new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment), ShareType.TOPIC_HOT, lotteryId);
                gameCircleShareDialog.show();
            }

            @Override
            public void onCopy(PBGDComment pbgdComment, int position) {
                copy(pbgdComment);
            }

            @Override
            public void onReport(PBGDComment pbgdComment, int position) {
                // Reporting needs a logged-in user, the same as liking.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    ReportGameCommentDialog reportGameCommentDialog = new ReportGameCommentDialog(pbgdComment, getActivity());
                    reportGameCommentDialog.show();
                } else {
                    LoginDialog loginDialog = new LoginDialog(getContext(), getActivity());
                    loginDialog.show();
                }
            }
        });
    }

    /**
     * Can run before the view exists. Then the adapter is still null, so only the fields and
     * paging state are set.
     */
    public void setData(long lotteryId, boolean isLimited, Long gameId, Long topicId, List<PBGDComment> comments) {
        this.isLimited = isLimited;
        this.lotteryId = lotteryId;
        this.gameId = gameId;
        this.topicId = topicId;
        this.comments = comments;

        Log.i("setData", "isLimited = " + isLimited);

        // With, for example, 10 comments, the list is cleared and refilled, hasMore becomes 1 and
        // page 2, so the first load-more asks for page 2. With null or no comments, hasMore is 0
        // and page 1, and the adapter keeps its old rows.
        if (comments != null && comments.size() > 0) {
            page = 2;
            if (topicCommentAdapter != null) {
                topicCommentAdapter.clearData();
                // Turns the footer back on in case an earlier fetch ended with
                // finishLoadMoreWithNoMoreData.
                refreshLayout.setNoMoreData(false);
                hasMore = 1;
                topicCommentAdapter.addData(lotteryId, isLimited, gameId, GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(comments));
            }
        } else {
            hasMore = 0;
            page = 1;
        }
    }

    /**
     * Toggles a like. The request state and the later row update both come from the snapshot
     * gameComment, not from the row as it is when the response arrives. For example, a liked
     * comment with 5 likes sends state 0, and on success the row shows my_star 0 and 4 likes.
     */
    private void doLikeComment(final GameComment gameComment, final int position) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                // Only Err_Nil changes the row, and Err_RequstTooFrequent shows a toast. Other
                // codes and onError leave the row as it was.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // A decode failure is caught and only printed, so the row stays unchanged
                        // even though the server accepted the request.
                        PBDoLikeAttitudeCommResp doLikeAttitudeCommResp = PBDoLikeAttitudeCommResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (gameComment.getMy_star() != null && (gameComment.getMy_star() == 1)) {
                            //取消点赞
                            topicCommentAdapter.getData().get(position).setMy_star(0L);
                            if (gameComment.getLikes() != null)
                                topicCommentAdapter.getData().get(position).setLikes(gameComment.getLikes() - 1);
                            else
                                topicCommentAdapter.getData().get(position).setLikes(0L);
                        } else {
                            //点赞
                            if (doLikeAttitudeCommResp.my_tickets != null && doLikeAttitudeCommResp.my_tickets.size() > 0) {
                                showGetTicketTip(doLikeAttitudeCommResp.my_tickets.size());
                            }
                            topicCommentAdapter.getData().get(position).setMy_star(1L);
                            if (gameComment.getLikes() != null)
                                topicCommentAdapter.getData().get(position).setLikes(gameComment.getLikes() + 1);
                            else
                                topicCommentAdapter.getData().get(position).setLikes(1L);
                        }
                        topicCommentAdapter.notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    Toast.makeText(getContext(), "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Added before the request starts, so disposing the composite in onDestroyView also covers
        // this call.
        disposables.add(disposableObserver);

        long state;
        if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {
            //已点赞，取消点赞
            state = 0L;
        } else {
            //未点赞，进行点赞
            state = 1L;
        }
        Log.i("doLikeAttitudeComment", "lotteryId = " + lotteryId);
        // The creator's user_id is read directly, so the converted comment must carry a creator.
        ProtocolHttp.getInstance().doLikeAttitudeComment(gameComment.getGame_id(), gameComment.getId(), state, gameComment.getCircle_topic_id(), lotteryId, gameComment.getCreator().user_id, disposableObserver);
    }

    /**
     * Deletes on the server and, on Err_Nil, removes the row at the position captured when delete
     * was tapped; other codes and errors change nothing.
     */
    private void deleteComment(PBGDComment pbgdComment, final int position) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (topicCommentAdapter != null) {
                        // The row is removed through both getData and the adapter's remove.
                        // notifyItemRangeChanged then rebinds the rows from this position on, so
                        // the positions they pass back to listeners match their new indices.
                        topicCommentAdapter.getData().remove(position);
                        topicCommentAdapter.remove(position);
                        topicCommentAdapter.notifyItemRemoved(position);
                        topicCommentAdapter.notifyItemRangeChanged(position, topicCommentAdapter.getData().size());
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
        ProtocolHttp.getInstance().deleteAttitudeComment(pbgdComment.game_id, pbgdComment.id, pbgdComment.circle_topic_id, disposableObserver);
    }

    /**
     * Tells the server a comment was forwarded; the only visible result is the ticket popup when
     * the response lists tickets.
     */
    private void reportForward(PBGDComment pbgdComment, long lotteryId) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportForward", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoReportForwardCommentResp pbDoReportForwardCommentResp = PBDoReportForwardCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // A null decoded response ends the handler without a popup.
                        if (pbDoReportForwardCommentResp == null)
                            return;

                        Log.i("reportForward", "resp = " + pbDoReportForwardCommentResp.my_tickets.toString());

                        if (pbDoReportForwardCommentResp.my_tickets != null && pbDoReportForwardCommentResp.my_tickets.size() > 0) {
                            showGetTicketTip(pbDoReportForwardCommentResp.my_tickets.size());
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
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().reportForwardComment(pbgdComment.id, pbgdComment.circle_topic_id, lotteryId, disposableObserver);
    }

    /**
     * Requests the next page of hot comments and appends it. The page number and hasMore are
     * updated in onNext, and all three callbacks finish the footer so its spinner stops.
     */
    private void fetchHotComment() {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchNewComment", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The page advances before decoding, so a missing body or a decode failure
                        // still moves the next request to the following page.
                        page++;
                        // A success with no body is treated as the end of the list, and the footer
                        // shows no more data.
                        if (payload.extention_data == null) {
                            hasMore = 0;
                            if (hasMore == 1) {
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMore();
                            } else {
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        PBFetchCircleTopicHotCommsResp pbFetchCircleTopicHotCommsResp = PBFetchCircleTopicHotCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());

                        if (topicCommentAdapter != null) {
                            if (pbFetchCircleTopicHotCommsResp.comments != null && pbFetchCircleTopicHotCommsResp.comments.size() > 0) {
                                // Appended rows use the lotteryId, isLimited and gameId last
                                // stored by setData.
                                topicCommentAdapter.addData(lotteryId, isLimited, gameId, GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(pbFetchCircleTopicHotCommsResp.comments));
                            }
                        }

                        // Comparing through Long.equals makes a null has_more count as no more.
                        // For example, has_more 1 gives hasMore 1 and finishLoadMore, so another
                        // swipe fetches again; 0 or null gives the no-more-data footer.
                        if (new Long(1L).equals(pbFetchCircleTopicHotCommsResp.has_more)) {
                            hasMore = 1;
                        } else {
                            hasMore = 0;
                        }
                        if (hasMore == 1) {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves page unchanged, so the next swipe asks for the same
                // page; the footer finishes based on the hasMore value from before the failure.
                if (hasMore == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onComplete() {
                // Finishes the footer again after onNext, using the hasMore value that onNext just
                // set.
                if (hasMore == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        };
        disposables.add(disposableObserver);
        // gameId and topicId are the boxed values from setData and must be set before the first
        // load-more.
        ProtocolHttp.getInstance().fetchCircleTopicHotComms(gameId, page, topicId, disposableObserver);
    }

    private void copy(PBGDComment pbgdComment) {
        // Copies only the comment's text, with an empty clip label.
        ClipData clipData = ClipData.newPlainText("", pbgdComment.content);
        // Needs the fragment to be attached, since getContext is used without a null check.
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With no more data, the footer is finished at once and no request is made.
        if (hasMore > 0) {
            fetchHotComment();
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Shows the ticket popup at the bottom of the main layout with the number of tickets awarded;
     * liking and forwarding both use it.
     */
    private void showGetTicketTip(int ticketSize) {
        LimitedGetTicketPop limitedGetTicketPop = new LimitedGetTicketPop(getContext(), ticketSize, 2);
        limitedGetTicketPop.setAnimationStyle(R.style.BindAccount_anim_style);
        limitedGetTicketPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }
}
