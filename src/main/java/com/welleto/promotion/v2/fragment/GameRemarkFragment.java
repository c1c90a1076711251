/*
 * Shows the attitude votes and comment list for one game, read from the fragment arguments. The
 * header view holds the agree and disagree share bar, both attitude lists and the sort button, and
 * sits at adapter position 0 of the comment list, so every comment row is one position after its
 * index in the adapter data. On view creation it fetches the game and the first page of newest
 * comments. Paging state (page, hasMore, befroeAt, currentSortBy) is shared by the sort popup,
 * load-more, event handling and the fetch callbacks. Sort switches and refresh events clear the
 * adapter and reset that state before fetching again. All request observers go into one
 * CompositeDisposable, which is disposed when the view is destroyed.
 */
package com.welleto.promotion.v2.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.welleto.promotion.v2.adapter.GameAttitudeAgreeAdapter;
import com.welleto.promotion.v2.adapter.GameAttitudeCommentAdapter;
import com.welleto.promotion.v2.adapter.GameAttitudeRoastAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.GameCommentOperateDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.ReportGameCommentDialog;
import com.welleto.promotion.v2.view.SortPop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the load-more listener of the refresh layout, so reaching the bottom of the list calls
 * onLoadMore.
 */
public class GameRemarkFragment extends Fragment implements OnLoadMoreListener {
    private Typeface typeface;
    private boolean hasMesure;
    private RecyclerView rv_agree;
    private RecyclerView rv_disagree;
    private TextView allComment;
    /**
     * Read from the arguments in onCreateView before initData runs, because all three adapters
     * take the game id in their constructors.
     */
    private long currentGameId;
    private long beforCommentId;
    /**
     * Paging cursor sent with every comment request: the created_at of the last loaded comment
     * when sorting by newest, otherwise 0.
     */
    private long befroeAt;
    /**
     * Sort type for comment requests: 1 for hottest, 2 for newest. initData sets it to 2, matching
     * the first fetch.
     */
    private long currentSortBy;
    /**
     * Attitude percentages parsed from the latest response. They are used only as a ratio to split
     * progressWidth.
     */
    private int redSize;
    private int blueSize;
    private LinearLayout layoutProgress;
    private TextView agreeProgress;
    private TextView disagreeProgress;
    private TextView agreePercent;
    private TextView disagreePercent;
    /**
     * Full width of the share bar: the screen width minus 40dp. The agree and disagree views
     * divide it between them.
     */
    private int progressWidth;
    private TextView remarkCount;
    private GameAttitudeAgreeAdapter gameAttitudeAgreeAdapter;
    private GameAttitudeCommentAdapter gameAttitudeCommentAdapter;
    private GameAttitudeRoastAdapter gameAttitudeRoastAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout commentHead;
    private RelativeLayout btnSort;
    private TextView tvSort;
    private View headView;
    private View footView;
    private View rootView;
    /**
     * Set in onCreateView before initHeadView, because progressWidth is derived from it there.
     */
    private int screenWidth;
    private boolean canScrollUp;
    private Unbinder unbinder;
    private SortPop sortPop;
    /**
     * Page number for the next comment request, starting at 1. It is advanced after each
     * successful response and reset to 1 whenever the list is cleared.
     */
    private long page;
    /**
     * 1 while the server reports more pages. Any other value makes onLoadMore end loading without
     * a request.
     */
    private long hasMore;
    private GameCommentOperateDialog gameCommentOperateDialog;
    /**
     * Comment picked for a reply from an operate menu, set just before the keyboard event is
     * posted.
     */
    private PBGDComment currentComment;
    private PBGDComment replyComment;
    private ReportGameCommentDialog reportGameCommentDialog;
    /**
     * Holds every request observer so that onDestroyView can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * ButterKnife fills these three views in onCreateView. They are valid only between bind and
     * unbind.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.main_content)
    LinearLayout mainContent;

    /**
     * Filled asynchronously by fetchGameById when the response carries a game. It stays null until
     * then, or if the request fails.
     */
    private PBGDGame game;

    public static GameRemarkFragment newInstance(long gameId) {
        GameRemarkFragment fragment = new GameRemarkFragment();
        // The id lives in the fragment arguments, so each instance reads its own game, also after
        // the fragment is restored.
        Bundle args = new Bundle();
        args.putLong("game_id", gameId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order here matters. The views must be bound before initHeadView touches
        // refreshLayout. screenWidth must be set before initHeadView computes progressWidth. The
        // header must be built before initData adds it to the adapter.
        rootView = inflater.inflate(R.layout.fragment_game_remark, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            currentGameId = getArguments().getLong("game_id", currentGameId);
        }
        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().register(this);
        screenWidth = ScreenUtils.getScreenBounds(getContext())[0];
        initHeadView();
        initFooterView();
        initData();

        fetchGameById(currentGameId);
        // Type 2 (newest) matches the currentSortBy value that initData just set.
        fetchAttitudeComment(2);
        return rootView;
    }


    /**
     * Inflated without a parent. fetchAttitudeComment adds it as the footer only while the comment
     * list is empty.
     */
    private void initFooterView() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.game_remark_fotter, null);
    }

    private void initHeadView() {
        // Loads a font from the app assets. It is applied below only to the two percentage labels.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "din.ttf");

        headView = LayoutInflater.from(getContext()).inflate(R.layout.game_remark_head, null);

        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);

        tvSort = headView.findViewById(R.id.tv_sort);
        btnSort = headView.findViewById(R.id.btn_sort);
        agreePercent = headView.findViewById(R.id.agree_percent);
        disagreePercent = headView.findViewById(R.id.disagree_percent);
        agreeProgress = headView.findViewById(R.id.agree_progress);
        disagreeProgress = headView.findViewById(R.id.disagree_progress);
        remarkCount = headView.findViewById(R.id.remark_count);
        rv_agree = headView.findViewById(R.id.rv_agree);
        rv_disagree = headView.findViewById(R.id.rv_disagree);
        rv_agree.setNestedScrollingEnabled(false);
        rv_disagree.setNestedScrollingEnabled(false);
        layoutProgress = headView.findViewById(R.id.layout_progress);
        commentHead = headView.findViewById(R.id.head_comment);
        allComment = headView.findViewById(R.id.all_comment);
        // For example, a 1080px-wide screen at density 3 gives 1080 - 120 = 960px for the whole
        // bar.
        progressWidth = screenWidth - ScreenUtils.dipToPx(getContext(), 40);
        agreePercent.setTypeface(typeface);
        disagreePercent.setTypeface(typeface);

        sortPop = new SortPop(getActivity());
        // Picking the sort that is already active only updates the label. Switching sorts resets
        // the page to 1, re-enables more data, clears the no-more-data state and the list, and
        // fetches the first page of the new order. For example, with newest active, choosing hot
        // sets currentSortBy to 1 and calls fetchAttitudeComment(1).
        sortPop.setOnItemClickListener(new SortPop.OnItemClickListener() {
            @Override
            public void onClick(SortPop.Type type) {
                if (SortPop.Type.HOT.equals(type)) {
                    tvSort.setText("按最热排序");
                    if (currentSortBy != 1) {
                        currentSortBy = 1;
                        page = 1;
                        hasMore = 1;
                        befroeAt = 0;
                        refreshLayout.setNoMoreData(false);
                        gameAttitudeCommentAdapter.clearData();
                        fetchAttitudeComment(1);
                    }

                } else if (SortPop.Type.NEW.equals(type)) {
                    tvSort.setText("按最新排序");
                    if (currentSortBy != 2) {
                        currentSortBy = 2;
                        befroeAt = 0;
                        hasMore = 1;
                        page = 1;
                        refreshLayout.setNoMoreData(false);
                        gameAttitudeCommentAdapter.clearData();
                        fetchAttitudeComment(2);
                    }

                }
            }
        });


        layoutProgress.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                    }
                });

        // Toggles the sort popup, recreating it if it is null. After showing it, the popup
        // highlights the current sort so the selection matches the list.
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortPop == null) {
                    sortPop = new SortPop(getActivity());
                }
                if (sortPop.isShowing()) {
                    sortPop.dismiss();
                } else {
                    sortPop.showAsDropDown(btnSort);
                    if (currentSortBy == 1) {
                        sortPop.setSelect(SortPop.Type.HOT);
                    } else if (currentSortBy == 2) {
                        sortPop.setSelect(SortPop.Type.NEW);
                    }

                }

            }
        });


    }


    /**
     * Pull-to-refresh is turned off and the header height is zero, so the refresh layout is used
     * only for loading more at the bottom.
     */
    private void initData() {
        page = 1;
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setHeaderHeight(0);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableNestedScroll(true);
        currentSortBy = 2;
        // All three adapters are built with the game id read earlier in onCreateView.
        gameAttitudeCommentAdapter = new GameAttitudeCommentAdapter(getContext(), getActivity(), currentGameId);
        gameAttitudeAgreeAdapter = new GameAttitudeAgreeAdapter(getContext(), currentGameId, getActivity());
        gameAttitudeRoastAdapter = new GameAttitudeRoastAdapter(getContext(), currentGameId, getActivity());

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Change animations are turned off on the next line, so notifyItemChanged after a like
        // rebinds the row in place without a cross-fade.
        rvRemark.setLayoutManager(linearLayoutManager);
        rvRemark.setAdapter(gameAttitudeCommentAdapter);
        ((SimpleItemAnimator) rvRemark.getItemAnimator()).setSupportsChangeAnimations(false);

        // The header takes position 0. Like, delete and refresh callbacks therefore subtract 1
        // from the adapter position to index the data list.
        gameAttitudeCommentAdapter.addHeaderView(headView);

        // One divider decoration is shared by both attitude lists.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_10));
        rv_agree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_agree.addItemDecoration(itemDecoration);
        rv_agree.setAdapter(gameAttitudeAgreeAdapter);

        rv_disagree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_disagree.addItemDecoration(itemDecoration);
        rv_disagree.setAdapter(gameAttitudeRoastAdapter);
        // When scrolling comes to rest and the list cannot scroll further up, a REMARK_TOP event
        // is posted so that other subscribers know the list is at its top.
        rvRemark.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                canScrollUp = recyclerView.canScrollVertically(-1);
                if (!canScrollUp && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.REMARK_TOP;
                    EventBus.getDefault().post(msgEvent);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });
        /**
         * 点赞
         */
        gameAttitudeCommentAdapter.setOnLikeListener(new GameAttitudeCommentAdapter.OnLikeListener() {
            // Liking needs a logged-in user, otherwise the login dialog opens. The protocol
            // comment is converted to a GameComment because doLikeComment reads its getters.
            @Override
            public void onLike(PBGDComment comment, int pos) {
                /**
                 * 友盟统计 点赞
                 */
                MobclickAgent.onEvent(getContext(),"yxq_xqdz");
                //极光统计 点赞
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqdz"));
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(comment), pos);

                } else {
                    new LoginDialog(getContext(), getActivity()).show();
                }

            }
        });
        /**
         * 删除
         */
        gameAttitudeCommentAdapter.setOnDeleteListener(new GameAttitudeCommentAdapter.OnDeleteListener() {
            // The analytics event is sent before the request, so it is counted even if the delete
            // fails. pos is the adapter position, header included.
            @Override
            public void onDelete(PBGDComment comment, int pos) {
                /**
                 * 友盟统计 删除评论
                 */
                MobclickAgent.onEvent(getContext(),"yxq_xqscpl");
                //极光统计 删除评论
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqscpl"));
                Log.i("GameRemarkFragment", "onDelete ,position = " + pos);
                deleteComment(comment, pos);
            }
        });
        /**
         * 更多
         */
        gameAttitudeCommentAdapter.setOnMoreClickListener(new GameAttitudeCommentAdapter.OnMoreClickListener() {
            // Opens the comment detail screen, passing the comment id and its game id as extras.
            @Override
            public void onReply(PBGDComment comment, int pos) {
                Intent intent = new Intent(getContext(), TopicCommentDetailActivity.class);
                intent.putExtra("extra_topic_comment_id", comment.id);
                intent.putExtra("extra_game_id", comment.game_id);
                startActivity(intent);
            }

            @Override
            public void onShare(PBGDComment comment, int pos) {
                new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(comment), ShareType.CIRCLE, 0).show();
            }

            @Override
            public void onCopy(PBGDComment comment, int pos) {
                copy(comment);
            }

            @Override
            public void onReport(PBGDComment comment, int pos) {
                // Reporting needs a logged-in user. Otherwise only the login dialog opens and no
                // report dialog is created.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    reportGameCommentDialog = new ReportGameCommentDialog(comment, getActivity());
                    reportGameCommentDialog.show();
                } else {
                    new LoginDialog(getContext(), getActivity()).show();
                }
            }
        });
        /**
         *  一级评论 操作菜单
         */
        gameAttitudeCommentAdapter.setOnCommentClickListener(new GameAttitudeCommentAdapter.OnCommentClickListener() {
            // A comment whose can_delete equals 1 gets no operate menu. A null can_delete is not
            // equal to 1, so the menu still opens.
            @Override
            public void onCommentClick(PBGDComment comment, View view) {
                Log.i("onCommentClick", "pbComment = " + comment.toString());
                if (new Long(1).equals(comment.can_delete)) {
                    return;
                }
                view.requestFocus();
                GameCommentOperateDialog operateDialog = new GameCommentOperateDialog(getActivity(), comment);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                operateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment gameComment) {
                        /**
                         * 友盟统计 回复
                         */
                        MobclickAgent.onEvent(getContext(),"yxq_xqhf");
                        //极光统计 回复
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqhf"));
                        // A reply does not open an editor here. It posts SHOW_KEYBOARD with the
                        // chosen comment, and another subscriber shows the input.
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            currentComment = gameComment;
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.type = EventType.SHOW_KEYBOARD;
                            msgEvent.pbgdComment = gameComment;
                            EventBus.getDefault().post(msgEvent);
                        } else {
                            new LoginDialog(getContext(), getActivity()).show();
                        }

                    }

                    @Override
                    public void onShare(PBGDComment gameComment) {
                        new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(gameComment), ShareType.CIRCLE, 0).show();

                    }

                    @Override
                    public void onCopy(PBGDComment gameComment) {
                        copy(gameComment);

                    }

                    @Override
                    public void onReport(PBGDComment gameComment) {
                        /**
                         * 友盟统计 举报
                         */
                        MobclickAgent.onEvent(getContext(),"yxq_xqjb");
                        //极光统计 举报
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqjb"));
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            reportGameCommentDialog = new ReportGameCommentDialog(gameComment, getActivity());
                            reportGameCommentDialog.show();
                        } else {
                            new LoginDialog(getContext(), getActivity()).show();
                        }
                    }
                });

                operateDialog.show();


            }
        });

        /**
         * 二级评论 操作菜单
         */
        gameAttitudeCommentAdapter.setOnSubCommentClickListener(new GameAttitudeCommentAdapter.OnSubCommentClickListener() {
            // Sub-comments use the same rules as top-level comments: no menu when can_delete
            // equals 1, and the same reply, share, copy and report actions.
            @Override
            public void onSubCommentClick(PBGDComment comment, View view) {
                Log.i("onCommentClick", "pbComment = " + comment.toString());
                if (new Long(1).equals(comment.can_delete)) {
                    return;
                }
                view.requestFocus();
                GameCommentOperateDialog operateDialog = new GameCommentOperateDialog(getActivity(), comment);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                operateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment gameComment) {
                        /**
                         * 友盟统计 回复
                         */
                        MobclickAgent.onEvent(getContext(),"yxq_xqhf");
                        //极光统计 回复
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqhf"));
                        // As for top-level comments, the reply target is stored and handed to the
                        // keyboard subscriber through the event.
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            currentComment = gameComment;
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.type = EventType.SHOW_KEYBOARD;
                            msgEvent.pbgdComment = gameComment;
                            EventBus.getDefault().post(msgEvent);
                        } else {
                            new LoginDialog(getContext(), getActivity()).show();
                        }

                    }

                    @Override
                    public void onShare(PBGDComment gameComment) {
                        new GameCircleShareDialog(getContext(), getActivity(), GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(gameComment), ShareType.CIRCLE, 0).show();

                    }

                    @Override
                    public void onCopy(PBGDComment gameComment) {
                        copy(gameComment);

                    }

                    @Override
                    public void onReport(PBGDComment gameComment) {
                        /**
                         * 友盟统计 举报
                         */
                        MobclickAgent.onEvent(getContext(),"yxq_xqjb");
                        //极光统计 举报
                        JAnalyticsInterface.onEvent(getContext(), new CountEvent("yxq_xqjb"));
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            reportGameCommentDialog = new ReportGameCommentDialog(gameComment, getActivity());
                            reportGameCommentDialog.show();
                        } else {
                            new LoginDialog(getContext(), getActivity()).show();
                        }
                    }
                });

                operateDialog.show();

            }
        });

    }


    /**
     * Ends the analytics page when the fragment is hidden and starts it when it is shown. The
     * context check skips this while the fragment is detached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if(getContext()!=null){
                JAnalyticsInterface.onPageEnd(getContext(), "GameRemarkFragment");
            }
        } else {
            if(getContext()!=null){
                JAnalyticsInterface.onPageStart(getContext(), "GameRemarkFragment");
            }

        }
    }

    /**
     * Unregisters from the event bus, unbinds the views, then cancels every observer added so far,
     * so that pending responses stop updating views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }


    /**
     * Runs on the main thread because every branch touches views or the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // After a new attitude or comment is sent, the list is cleared and page 1 is reloaded in
        // the current order. befroeAt needs no reset because fetchAttitudeComment recomputes it,
        // and with an empty list it is 0.
        if (EventType.SEND_ATTITUDE_SUCCESS.equals(msgEvent.type)) {
            if (gameAttitudeCommentAdapter != null) {
                if (gameAttitudeCommentAdapter.getData() != null) {
                    gameAttitudeCommentAdapter.clearData();
                }
                page = 1;
                fetchAttitudeComment(currentSortBy);
            }

        } else if (EventType.SEND_GAME_COMMENT_SUCCESS.equals(msgEvent.type)) {
            if (gameAttitudeCommentAdapter != null) {
                if (gameAttitudeCommentAdapter.getData() != null) {
                    gameAttitudeCommentAdapter.clearData();
                }
                page = 1;
                fetchAttitudeComment(currentSortBy);
            }
        } else if (EventType.REFRESH_GAME_COMMENT_INFO.equals(msgEvent.type)) {
            // Only positions after the header (greater than 0) and inside the adapter are rebound.
            // Any other index is ignored.
            int commentIndex = msgEvent.commentIndex;
            if (commentIndex > 0 && commentIndex < gameAttitudeCommentAdapter.getItemCount()) {
                gameAttitudeCommentAdapter.notifyItemChanged(commentIndex);
            }
        } else if (EventType.REFRESH_GAME_CIRCLE_MOMENT.equals(msgEvent.type)) {
            // Full reset, the same as a sort switch, but it keeps the current sort.
            page = 1;
            hasMore = 1;
            befroeAt = 0;
            refreshLayout.setNoMoreData(false);
            gameAttitudeCommentAdapter.clearData();
            fetchAttitudeComment(currentSortBy);

        }else if(EventType.SHARE_COMMENT_CIRCLE.equals(msgEvent.type)){
            // Reports a forward of a shared comment together with its lottery id. Events without a
            // comment are ignored.
            if(msgEvent.pbgdComment!=null) {
                reportForward(msgEvent.pbgdComment, msgEvent.lotteryId);
            }

        }

    }
    /**
     *上报转发
     */
    private void reportForward( PBGDComment pbgdComment,long lotteryId) {
        // The result is only logged. Errors are ignored, and the list and counts are left
        // unchanged.
        DisposableObserver forwardObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("reportForward", "errorcode = " + payload.head.error_code);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(forwardObserver);
        ProtocolHttp.getInstance().reportForwardComment(pbgdComment.id,pbgdComment.circle_topic_id, lotteryId, forwardObserver);
    }

    /**
     * With hasMore at 1, the next page in the current order is requested. Otherwise loading ends
     * at once with the no-more-data state.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (hasMore == 1) {
            fetchAttitudeComment(currentSortBy);

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Exposes the comment header section inside the list header, so the host can locate it.
     */
    public LinearLayout getCommentHead() {
        return commentHead;
    }

    /**
     * @param type : "2"(回复最新) , "1"(最热评论)
     */
    private void fetchAttitudeComment(long type) {
        // On a response without error, page is advanced first. The decoded data then fills the
        // header: the participant count, the percentages, the bar widths and the total. It
        // replaces both attitude lists, appends the comments, and sets hasMore and the footer. A
        // network error marks the load as failed and leaves page unchanged, so the next load-more
        // asks for the same page again.
        final DisposableObserver fetchObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    page++;
                    PBFetchAttitudeCommsResp response = null;
                    try {
                        if (payload.extention_data != null) {
                            response = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (response == null) {
                                hasMore = 0;
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // The participant text is updated only for a positive count. Otherwise
                            // the earlier text stays.
                            if (response.attitude_count != null && response.attitude_count > 0L) {
                                remarkCount.setText(response.attitude_count + "位玩家参与表态");
                            }
                            // Percentages arrive as strings and are parsed as integers. A missing
                            // value counts as 0.
                            if (response.blue_attitude_percent != null) {
                                blueSize = Integer.parseInt(response.blue_attitude_percent);
                            } else {
                                blueSize = 0;
                            }
                            if (response.red_attitude_percent != null) {
                                redSize = Integer.parseInt(response.red_attitude_percent);
                            } else {
                                redSize = 0;
                            }
                            // Widths follow the ratio of the two values, not their sum to 100.
                            // Blue 70 and red 30 on a 960px bar give 672px and 288px. Blue 30 and
                            // red 30 give 480px each.
                            agreeProgress.setWidth((int) (progressWidth * (blueSize * 1.0f / (blueSize + redSize))));
                            disagreeProgress.setWidth((int) (progressWidth * (redSize * 1.0f / (blueSize + redSize))));
                            // The labels show the server strings as received, not the parsed
                            // integers.
                            agreePercent.setText(response.blue_attitude_percent + "%");
                            disagreePercent.setText(response.red_attitude_percent + "%");

                            if (response.total != null && response.total > 0L) {
                                allComment.setText("(" + response.total + ")");
                            } else {
                                allComment.setText("(暂无)");
                            }

                            // Attitude lists are replaced, not appended, on every page.
                            // my_attitude_id is passed along so that the adapters receive the
                            // user's own attitude.
                            if (response.blue_attitudes != null) {
                                gameAttitudeAgreeAdapter.setData(response.blue_attitudes, response.my_attitude_id);
                            }
                            if (response.red_attitudes != null) {
                                gameAttitudeRoastAdapter.setData(response.red_attitudes, response.my_attitude_id);
                            }
                            // Comments are converted to GameComment and appended after the rows
                            // already loaded.
                            if (response.comments != null) {
                                gameAttitudeCommentAdapter.addData(GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(response.comments));

                            }

                            // Only has_more equal to 1 keeps paging on. A null or any other value
                            // sets hasMore to 0 and shows no more data.
                            if (Long.valueOf(1L).equals(response.has_more)) {
                                hasMore = response.has_more;
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                hasMore = 0;
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // The empty-state footer is added only while no comments are loaded,
                            // and removed once any exist.
                            if (gameAttitudeCommentAdapter.getData().size() == 0) {
                                gameAttitudeCommentAdapter.addFooterView(footView);
                            } else if (gameAttitudeCommentAdapter.getData().size() > 0) {
                                gameAttitudeCommentAdapter.removeFooter(footView);
                            }

                        } else {
                            hasMore = 0;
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
            public void onError(Throwable e) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // For newest, the cursor is the created_at of the last loaded comment. For example, if the
        // last row was created at 1500, the request asks for comments before 1500. Hot, and an
        // empty list, use 0 and rely on page alone.
        disposables.add(fetchObserver);
        if (type == 2) {
            if(gameAttitudeCommentAdapter.getData().size()>0){
                befroeAt = gameAttitudeCommentAdapter.getData().get(gameAttitudeCommentAdapter.getData().size() - 1).getCreated_at();
            }else {
                befroeAt = 0;
            }

        } else {
            befroeAt = 0;
        }
        // The sort type, game id, cursor and page vary between calls. The other arguments are
        // always the same fixed values.
        ProtocolHttp.getInstance().fetchAttitudeComment(type, currentGameId, befroeAt, (long) 0, (long) 0, 1, 0, page, fetchObserver);

    }

    /**
     * 更新评论总数
     */
    private void updateSize() {
        // Repeats the comment request only to refresh the total label after a delete. The comment
        // list, page and hasMore are untouched, and a missing or zero total shows the empty label.
        final DisposableObserver fetchObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBFetchAttitudeCommsResp response = null;
                    try {
                        if (payload.extention_data != null) {
                            response = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (response == null) {
                                allComment.setText("(暂无)");
                            } else {
                                if (response.total != null && response.total > 0L) {
                                    allComment.setText("(" + response.total + ")");
                                } else {
                                    allComment.setText("(暂无)");
                                }
                            }


                        } else {
                            allComment.setText("(暂无)");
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
        disposables.add(fetchObserver);
        // This clears the shared cursor, but fetchAttitudeComment recomputes befroeAt before each
        // request, so the reset does not carry into paging.
        befroeAt = 0;
        ProtocolHttp.getInstance().fetchAttitudeComment(currentSortBy, currentGameId, befroeAt, (long) 0, (long) 0, 1, 0, page, fetchObserver);

    }

    /**
     * 根据id 获取游戏信息
     */
    private void fetchGameById(Long gameId) {
        // Stores the decoded game when the response has no error and contains one. Errors and
        // decode failures only log.
        DisposableObserver fetchObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBFetchGDGameTopicByIdResp response = null;
                    try {
                        response = PBFetchGDGameTopicByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (response != null && response.game != null) {
                            game = response.game;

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
        disposables.add(fetchObserver);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, fetchObserver);


    }

    /**
     * 点赞 or取消点赞 评论
     *
     * @param comment 评论
     * @param pos  列表位置（含头部）
     */
    private void doLikeComment(GameComment comment, int pos) {

        // On success, the local row at pos - 1 (pos counts the header) is toggled from the clicked
        // comment's state. For example, my_star 1 with 5 likes becomes my_star 0 with 4 likes.
        // my_star 0 with null likes becomes my_star 1 with 1 like. The row at pos is then rebound.
        final DisposableObserver likeObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoLikeCommentResp resp = PBDoLikeCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (comment.getMy_star() != null && comment.getMy_star().longValue() == 1L) {
                            gameAttitudeCommentAdapter.getData().get(pos - 1).setMy_star(0L);
                            if (comment.getLikes() != null) {
                                gameAttitudeCommentAdapter.getData().get(pos - 1).setLikes(comment.getLikes() - 1L);

                            } else {
                                gameAttitudeCommentAdapter.getData().get(pos - 1).setLikes(0L);

                            }

                        } else {
                            gameAttitudeCommentAdapter.getData().get(pos - 1).setMy_star(1L);
                            if (comment.getLikes() != null) {
                                gameAttitudeCommentAdapter.getData().get(pos - 1).setLikes(comment.getLikes() + 1L);

                            } else {
                                gameAttitudeCommentAdapter.getData().get(pos - 1).setLikes(1L);

                            }

                        }
                        gameAttitudeCommentAdapter.notifyItemChanged(pos);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    // A too-frequent error only shows a toast. The row is left unchanged.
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
        disposables.add(likeObserver);

        // Action 1 likes when my_star is null or anything but 1. Action 0 removes an existing
        // like.
        long action = (comment.getMy_star() == null || comment.getMy_star().longValue() != 1L) ? 1L : 0L;
        ProtocolHttp.getInstance().doLikeAttitudeComment(comment.getGame_id(),
                comment.getId(), action, 0, 0, comment.getCreator().user_id, likeObserver);
    }

    /**
     * 删除评论
     *
     * @param gameComment 评论
     * @param pos         列表位置（含头部）
     */
    private void deleteComment(PBGDComment gameComment, int pos) {
        // On success, position 0 (the header) is never deleted. The comment is taken out at data
        // index pos - 1, rows from pos onward are rebound so their stored positions shift, and
        // updateSize refreshes the total. Errors are ignored.
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (gameAttitudeCommentAdapter != null) {
                        Log.i("GameRemarkFragment", "deleteComment ,position = " + pos);
                        if (pos >= 1) {
                            gameAttitudeCommentAdapter.getData().remove(pos-1);
                            gameAttitudeCommentAdapter.remove(pos - 1);
                            gameAttitudeCommentAdapter.notifyItemRemoved(pos);
                            gameAttitudeCommentAdapter.notifyItemRangeChanged(pos, gameAttitudeCommentAdapter.getData().size());
                            updateSize();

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
        ProtocolHttp.getInstance().deleteAttitudeComment(gameComment.game_id, gameComment.id, (long) 0, disposableObserver);


    }

    /**
     * Copies the comment text as plain text with an empty label, then confirms with a toast.
     */
    private void copy(PBGDComment comment) {
        ClipData clipData = ClipData.newPlainText("", comment.content);
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();

    }


}
