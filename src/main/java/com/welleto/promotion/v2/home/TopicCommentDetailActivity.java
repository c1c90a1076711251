/*
 * Shows one topic comment as a list header above its replies, and lets the signed-in user like,
 * share, copy, report, delete or reply with text and up to nine pictures. onCreate must run
 * initData before initHeadView and setListener, since those use the adapters, sort popup and
 * header views made earlier; fetchTopicComment then loads the first page. Paging state (page,
 * beforeCommentId, hasMore, currentSortBy) is shared by the fetch, refresh, load-more and sort
 * handlers, and every list restart resets it while clearing the adapter. Replies go out through
 * ReplyTopicCommentService and their outcome returns as EventBus messages that re-enable sending
 * and reload the list.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AddPictureAdapter;
import com.welleto.promotion.v2.adapter.TopicCommentDetailAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.Glide4Engine;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.data.bean.SendTopicConfig;
import com.welleto.promotion.v2.imagewatcher.CustomDotIndexProvider;
import com.welleto.promotion.v2.imagewatcher.GlideSimpleLoader;
import com.welleto.promotion.v2.listener.ReplyTopicCommentService;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoLikeAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.gamedb.PBLink;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.play.SimpleVideoPlayActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.GameCircleShareDialog;
import com.welleto.promotion.v2.view.GameCommentOperateDialog;
import com.welleto.promotion.v2.view.LimitedCancelDialog;
import com.welleto.promotion.v2.view.LimitedGetTicketPop;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.ReportGameCommentDialog;
import com.welleto.promotion.v2.view.SortPop;
import com.welleto.promotion.v2.view.UploadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both SmartRefreshLayout listeners so that pull-to-refresh and load-more land in
 * onRefresh and onLoadMore here; setListener registers this instance on refreshLayout for both.
 */
public class TopicCommentDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    private Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_more)
    TextView noMore;
    /**
     * Collects the observer of every ProtocolHttp request made here, so that onDestroy can dispose
     * them all and no response callback touches views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.layout_send_comment)
    LinearLayout layoutSendComment;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.rv_add_pic)
    RecyclerView rvAddPic;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    private RequestOptions glideOption;
    private ImageWatcherHelper imageWatcherHelper;
    private View headView;
    private View footView;
    /**
     * Page number sent with each fetch. It starts at 1, goes back to 1 on refresh, sort change or
     * a sent reply, and fetchTopicComment only increments it for the hot sort, where paging is by
     * page number.
     */
    private long page;
    //评论数量
    private TextView commentSize;
    private TextView totalCommentSize;
    private TopicCommentDetailAdapter topicCommentDetailAdapter;
    //排序类型 1最热 2最新
    private long currentSortBy;
    private TextView tvSort;
    private SortPop sortPop;
    private LinearLayout btnSort;
    private long gameId;
    private LinearLayout layoutContent;
    private TextView btnInadequacy;
    private ImageView btnLike;
    private ImageView btnShare;
    private ImageView btnComment;
    private TextView btnDelete;
    private TextView likeNum;
    private TextView shareNum;
    private TextView commentNum;
    private View noMoreView;
    private TextView time;
    private TextView circleName;
    private SimpleDraweeView userHead;
    private TextView userName;
    private AppCompatTextView topicComment;
    private ImageView iconIdentify;
    private LinearLayout layoutPictures;
    private RCRelativeLayout rcPictures;
    private TextView topicLink;
    /**
     * Comes from the starting intent; when true, deleting a reply or unliking an already liked
     * reply first goes through a LimitedCancelDialog and only proceeds from its exit callback.
     */
    private boolean isLimited;
    /**
     * Set from the server's has_more field after each fetch (0 when absent); onLoadMore only
     * fetches again while it equals 1, and every list reset puts it back to 1.
     */
    private long hasMore;
    /**
     * Set only from the delayed reply runnables, after the matching replyto assignment; the reply
     * hint text is built from this field, while sending reads replyto.
     */
    public PBGDComment replyComment;
    private RelativeLayout headComment;
    /**
     * Cell size of the picture grid; initData derives this and the three widths below once from
     * the screen size, and initPictures and the video cover in loadData use them.
     */
    private int height;
    private int maxWidth;
    private int midWidth;
    private int dividerWidth;
    private RelativeLayout layoutVideo;
    private FlexboxLayout flexTag;
    private SimpleDraweeView videoCover;
    private TextView topicTitle;
    private TextView topicTalkNum;
    private TextView topicSeeNum;
    private RelativeLayout layoutTopic;
    /**
     * Lottery id from the starting intent (0 when absent), passed with like requests and with the
     * reply config so the server can grant tickets.
     */
    private long lotteryId;
    /**
     * Comment that a sent reply answers; sendComment adds it to the service intent only when
     * non-null. It is set by the reply handlers and by a refresh that returns a parent, and
     * cleared by the layout listener and the reply-sent event.
     */
    private PBGDComment replyto;
    private String strSeeNum;
    private String strTalkNum;
    private UploadingDialog uploadingDialog;
    private AddPictureAdapter addPictureAdapter;
    /**
     * Request code passed to Matisse in chooseImage; onActivityResult only accepts picked images
     * when the result carries this code and RESULT_OK.
     */
    private final int REQUEST_CODE_CHOOSE = 456;
    /**
     * Id of the comment shown in the header, read from the intent (-1 when absent) and sent with
     * every list fetch and count refresh.
     */
    private long topCommentId;
    /**
     * Header comment converted from the server's parent comment on each refresh; share, like,
     * delete, topic link and send all check or read it, so before the first response those buttons
     * do nothing.
     */
    private GameComment topComment;
    /**
     * Screen position of the send bar recorded on its first layout; y also tells the layout
     * listener whether the keyboard is closed, and showGetTicketTip anchors its popup to these
     * values.
     */
    private int x;
    private int y;
    /**
     * Ensures x and y hold the send bar's first measured position, the resting one, and are not
     * overwritten when the keyboard later moves the bar.
     */
    private boolean hasBottomMeasure;
    private long toUserId;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    /**
     * Index of this comment in the screen that opened it, echoed in the like event so subscribers
     * can update that item.
     */
    private int clickIndex;
    @BindView(R.id.btn_add_pic)
    ImageView btnAddPic;
    private long beforeAt;
    /**
     * Cursor for the newest sort: fetchTopicComment sets it to the id of the last loaded reply, so
     * the next page starts after it; with an empty list or the hot sort it is 0.
     */
    private long beforeCommentId;
    private LinearLayout layoutCircle;
    private ImageView btnMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_comment_detail);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        // initData has to come first: initHeadView adds the header to the adapter it creates, and
        // setListener uses the sort popup and picture adapter it builds as well as the header
        // views found by initHeadView.
        initData();
        initHeadView();
        setListener();
        fetchTopicComment(Constant.TYPE_LOAD_DATA.REFRESH, currentSortBy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TopicCommentDetailActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "TopicCommentDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TopicCommentDetailActivity");
        JAnalyticsInterface.onPageEnd(this, "TopicCommentDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so no further MsgEvent reaches
        // this destroyed instance.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing drops any response still in flight, so none of the observers below runs
        // against unbound views.
        if (disposables != null) {
            disposables.dispose();
        }
        // A dialog still showing when its activity is destroyed leaks its window, so the uploading
        // dialog is closed here.
        if (uploadingDialog != null && uploadingDialog.isShowing()) {
            uploadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    private void fitStatusBar() {
        // Paints the status bar with the toolbar color; from API 23 the light status bar flag
        // switches the icons to dark so they stay visible on that color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // A successful reply restarts the list in newest order so the new reply shows first: every
        // paging field is reset, the input, picked pictures and reply target are cleared, and a
        // fresh refresh is fetched.
        if (EventType.REPLY_TOPIC_COMMENT.equals(event.type)) {
            if (uploadingDialog != null && uploadingDialog.isShowing()) {
                uploadingDialog.dismiss();
            }
            // sendComment disabled the button when the service was started; it is enabled again
            // here and in the failure branch below.
            btnSendComment.setEnabled(true);
            currentSortBy = 2;
            beforeAt = 0;
            hasMore = 1;
            beforeCommentId = 0;
            page = 1;
            replyto = null;
            inputComment.setText("");
            addPictureAdapter.cleanData();
            refreshLayout.setNoMoreData(false);
            topicCommentDetailAdapter.cleanData();
            tvSort.setText("最新排序");
            fetchTopicComment(Constant.TYPE_LOAD_DATA.REFRESH, currentSortBy);
        } else if (EventType.SHARE_COMMENT_DETAIL.equals(event.type)) {
            if (event.pbgdComment != null) {
                reportForward(event.pbgdComment, event.lotteryId);
            }
        } else if (EventType.REPLY_TOPIC_COMMENT_FAILED.equals(event.type)) {
            if (uploadingDialog != null && uploadingDialog.isShowing()) {
                uploadingDialog.dismiss();
            }
            btnSendComment.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_share)
    void share() {
        new GameCircleShareDialog(this, TopicCommentDetailActivity.this, topComment, ShareType.TOPIC_DETAIL, 0).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        // Matisse returns file paths, which are appended to the picture adapter; chooseImage
        // already limited how many can be picked so the total stays at most nine.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ArrayList<String> mSelected = new ArrayList<>();
            mSelected.addAll(Matisse.obtainPathResult(data));
            if (addPictureAdapter != null) {
                addPictureAdapter.addData(mSelected);
            }
        }
    }

    private void initHeadView() {
        // Both views are inflated without a parent; the head view becomes the adapter's header, so
        // adapter position 0 is the header and reply data index i sits at position i + 1.
        headView = LayoutInflater.from(this).inflate(R.layout.topic_comment_head, null);
        footView = LayoutInflater.from(this).inflate(R.layout.game_remark_fotter, null);
        time = headView.findViewById(R.id.time);
        topicLink = headView.findViewById(R.id.topic_link);
        iconIdentify = headView.findViewById(R.id.icon_identify);
        userHead = headView.findViewById(R.id.user_head);
        userName = headView.findViewById(R.id.user_name);
        btnDelete = headView.findViewById(R.id.btn_delete);
        topicComment = headView.findViewById(R.id.topic_comment);
        layoutPictures = headView.findViewById(R.id.layout_pictures);
        rcPictures = headView.findViewById(R.id.rc_pictures);
        layoutContent = headView.findViewById(R.id.layout_content);
        btnInadequacy = headView.findViewById(R.id.btn_inadequacy);
        btnLike = headView.findViewById(R.id.btn_like);
        btnShare = headView.findViewById(R.id.btn_share);
        btnComment = headView.findViewById(R.id.btn_comment);
        btnMore = headView.findViewById(R.id.btn_more);
        likeNum = headView.findViewById(R.id.like_num);
        commentNum = headView.findViewById(R.id.comment_num);
        shareNum = headView.findViewById(R.id.share_num);
        btnMore = headView.findViewById(R.id.btn_more);

        tvSort = headView.findViewById(R.id.tv_sort);
        btnSort = headView.findViewById(R.id.btn_sort);
        headComment = headView.findViewById(R.id.head_comment);
        totalCommentSize = headView.findViewById(R.id.total_comment_size);

        videoCover = headView.findViewById(R.id.video_cover);
        layoutVideo = headView.findViewById(R.id.layout_video);
        topicTalkNum = headView.findViewById(R.id.topic_talk_num);
        topicSeeNum = headView.findViewById(R.id.topic_see_num);
        topicTitle = headView.findViewById(R.id.topic_title);
        layoutTopic = headView.findViewById(R.id.layout_topic);
        flexTag = headView.findViewById(R.id.flex_tag);
        // Added to the adapter created in initData, which is why initData must run before this
        // method.
        topicCommentDetailAdapter.addHeaderView(headView);
        topicComment.setTextIsSelectable(true);
    }

    /**
     * Wires every click, refresh and layout listener; it needs the views from initHeadView and the
     * adapters and popup from initData.
     */
    private void setListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topComment != null) {
                    deleteTopComment(topComment);
                }
            }
        });


        // Runs on every layout pass of the send bar. The first pass records its resting position;
        // later passes see it back at that y once the keyboard has closed.
        layoutSendComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasBottomMeasure) {
                    x = (int) layoutSendComment.getX();
                    y = (int) layoutSendComment.getY();
                    hasBottomMeasure = true;
                }
                // When the bar is at its resting y, any chosen reply target is dropped and the
                // generic hint restored, so closing the keyboard cancels a reply to a specific
                // comment.
                if (y == (int) layoutSendComment.getY()) {
                    replyto = null;
                    inputComment.setHint("快来说点什么吧～");
                }
            }

        });

        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created lazily here as well, but initData already made one, so this
                // branch only matters if that order changes.
                if (sortPop == null) {
                    sortPop = new SortPop(TopicCommentDetailActivity.this);
                }
                if (sortPop.isShowing()) {
                    sortPop.dismiss();
                } else {
                    // Marks the current sort in the popup each time it opens: 1 selects HOT, 2
                    // selects NEW.
                    sortPop.showAsDropDown(btnSort);
                    if (currentSortBy == 1L) {
                        sortPop.setSelect(SortPop.Type.HOT);
                    } else if (currentSortBy == 2L) {
                        sortPop.setSelect(SortPop.Type.NEW);
                    }
                }
            }
        });
        // sortPop must already exist here, since the listener is set right away; initData
        // guarantees that.
        sortPop.setOnItemClickListener(new SortPop.OnItemClickListener() {
            @Override
            public void onClick(SortPop.Type sort) {
                if (SortPop.Type.HOT.equals(sort)) {
                    tvSort.setText("按最热排序");
                    // Picking the already active sort only updates the label; otherwise paging is
                    // reset and the list is cleared and fetched again in the new order.
                    if (currentSortBy != 1L) {
                        currentSortBy = 1L;
                        page = 1;
                        hasMore = 1;
                        beforeCommentId = 0;
                        topicCommentDetailAdapter.cleanData();
                        refreshLayout.setNoMoreData(false);
                        fetchTopicComment(Constant.TYPE_LOAD_DATA.REFRESH, currentSortBy);
                    }
                } else if (SortPop.Type.NEW.equals(sort)) {
                    tvSort.setText("按最新排序");
                    // Besides the fields reset for the hot sort, beforeAt is cleared too, and
                    // beforeCommentId goes back to 0 so the first newest page starts from the top.
                    if (currentSortBy != 2L) {
                        currentSortBy = 2L;
                        beforeAt = 0;
                        hasMore = 1;
                        page = 1;
                        beforeCommentId = 0;
                        topicCommentDetailAdapter.cleanData();
                        refreshLayout.setNoMoreData(false);
                        fetchTopicComment(Constant.TYPE_LOAD_DATA.REFRESH, currentSortBy);
                    }
                }
            }
        });


        // Likes or unlikes the header comment through the one-argument doLikeComment, which
        // updates the header views rather than the list.
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topComment != null) {
                    doLikeComment(topComment);
                }
            }
        });




        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the keyboard through the panel helper so the soft keyboard and the panel
                // layout do not conflict.
                KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topComment != null) {
                    new GameCircleShareDialog(TopicCommentDetailActivity.this, TopicCommentDetailActivity.this, topComment
                            , ShareType.TOPIC_DETAIL, 0).show();
                }
            }
        });

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog works on PBGDComment, so the header comment is converted back before
                // it is shown.
                GameCommentOperateDialog gameCommentOperateDialog = new GameCommentOperateDialog(
                        TopicCommentDetailActivity.this,
                        GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(topComment));
                gameCommentOperateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment selectComment) {
                        // Replying needs a signed-in user; without one a login dialog opens
                        // instead. Replying to one's own comment is refused with a toast.
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            if (selectComment.creator.user_id.equals(UserInfoModel.getInstance().
                                    getCurrentHostUserInfo().getId())) {
                                Toast.makeText(TopicCommentDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
                            } else {
                                replyto = selectComment;
                                // The focus and keyboard steps wait 300 ms after the tap, letting
                                // the operate dialog close first.
                                inputComment.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        inputComment.requestFocus();
                                        replyComment = selectComment;

                                        //显示键盘
                                        KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                        // A reply to the header comment keeps the generic hint,
                                        // unlike replies to list items, which show the target's
                                        // nickname.
                                        inputComment.setHint("快来说点什么吧～");
                                    }
                                }, 300);
                            }
                        } else {
                            new LoginDialog(TopicCommentDetailActivity.this,
                                    TopicCommentDetailActivity.this).show();
                        }
                    }

                    @Override
                    public void onShare(PBGDComment pbgdComment) {
                        new GameCircleShareDialog(TopicCommentDetailActivity.this, TopicCommentDetailActivity.this,
                                GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment)
                                , ShareType.TOPIC_DETAIL, 0).show();
                    }

                    @Override
                    public void onCopy(PBGDComment pbgdComment) {
                        copy(pbgdComment);
                    }

                    @Override
                    public void onReport(PBGDComment pbgdComment) {
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            new ReportGameCommentDialog(pbgdComment, TopicCommentDetailActivity.this).show();
                        } else {
                            new LoginDialog(TopicCommentDetailActivity.this,
                                    TopicCommentDetailActivity.this).show();
                        }
                    }
                });

                gameCommentOperateDialog.show();
            }
        });


        // Removes a picked picture; the bounds check ignores an index that is already past the end
        // of the data list.
        addPictureAdapter.setOnDeleteListener(new AddPictureAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int index) {
                if (index < addPictureAdapter.getData().size()) {
                    addPictureAdapter.getData().remove(index);
                    addPictureAdapter.notifyDataSetChanged();
                    addPictureAdapter.notifyItemChanged(index);
                }
            }
        });


        // Tapping a reply in the list opens the same operate dialog as the header's more button,
        // with analytics events sent for reply and report.
        topicCommentDetailAdapter.setOnCommentClickListener(new TopicCommentDetailAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(PBGDComment comment, View view) {
                    GameCommentOperateDialog gameCommentOperateDialog = new GameCommentOperateDialog(TopicCommentDetailActivity.this, comment);
                    gameCommentOperateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                        @Override
                        public void onReply(PBGDComment selectComment) {
                            MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqhf");
                            JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqhf"));
                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                                if (selectComment.creator.user_id.equals(UserInfoModel.getInstance().
                                        getCurrentHostUserInfo().getId())) {
                                    Toast.makeText(TopicCommentDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
                                } else {
                                    replyto = selectComment;
                                    inputComment.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            replyComment = selectComment;
                                            inputComment.requestFocus();
                                            //显示键盘
                                            KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                            // The hint names the comment being answered, so the
                                            // user can see the reply target until the keyboard
                                            // closes and the layout listener resets it.
                                            inputComment.setHint("回复：" + replyComment.creator.nickname);
                                        }
                                    }, 300);
                                }
                            } else {
                                new LoginDialog(TopicCommentDetailActivity.this,
                                        TopicCommentDetailActivity.this).show();
                            }
                        }

                        @Override
                        public void onShare(PBGDComment pbgdComment) {
                            new GameCircleShareDialog(TopicCommentDetailActivity.this, TopicCommentDetailActivity.this,
                                    GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment)
                                    , ShareType.TOPIC_DETAIL, 0).show();
                        }

                        @Override
                        public void onCopy(PBGDComment pbgdComment) {
                            copy(pbgdComment);
                        }

                        @Override
                        public void onReport(PBGDComment pbgdComment) {
                            MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqjb");
                            JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqjb"));
                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                                new ReportGameCommentDialog(pbgdComment, TopicCommentDetailActivity.this).show();
                            } else {
                                new LoginDialog(TopicCommentDetailActivity.this,
                                        TopicCommentDetailActivity.this).show();
                            }
                        }
                    });

                    gameCommentOperateDialog.show();

            }
        });

        // The position is an adapter position that includes the header; deleteComment subtracts
        // one to reach the data index.
        topicCommentDetailAdapter.setOnDeleteListener(new TopicCommentDetailAdapter.OnDeleteListener() {
            @Override
            public void onDelete(PBGDComment comment, int position) {
                MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqscpl");
                JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqscpl"));
                // With isLimited the delete waits for the LimitedCancelDialog's exit callback;
                // without it the delete starts at once.
                if (isLimited) {
                    final LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(TopicCommentDetailActivity.this);
                    limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                        @Override
                        public void onExit() {
                            deleteComment(comment, position);
                        }
                    });
                    limitedCancelDialog.show();
                } else {
                    deleteComment(comment, position);
                }
            }
        });


        topicCommentDetailAdapter.setOnLikeListener(new TopicCommentDetailAdapter.OnLikeListener() {
            @Override
            public void onLike(PBGDComment comment, int position) {
                MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqdz");
                JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqdz"));
                //点赞
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    // Only unliking (my_star already 1) on a limited topic asks for confirmation
                    // first; a new like always goes straight to the request.
                    if (comment.my_star != null && comment.my_star == 1) {
                        Log.i("setListener", "isLimited = " + isLimited);
                        if (isLimited) {
                            final LimitedCancelDialog limitedCancelDialog = new LimitedCancelDialog(TopicCommentDetailActivity.this);
                            limitedCancelDialog.setOnExitListener(new LimitedCancelDialog.OnExitListener() {
                                @Override
                                public void onExit() {
                                    doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(comment), position);
                                }
                            });
                            limitedCancelDialog.show();
                        } else {
                            doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(comment), position);
                        }
                    } else {
                        // The list item is converted to GameComment because doLikeComment reads
                        // likes and star state through GameComment getters.
                        doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(comment), position);
                    }
                } else {
                    new LoginDialog(TopicCommentDetailActivity.this, TopicCommentDetailActivity.this).show();
                }

            }
        });


        topicCommentDetailAdapter.setOnSubCommentClickListener(new TopicCommentDetailAdapter.OnSubCommentClickListener() {
            @Override
            public void onSubCommentClick(PBGDComment comment, View view) {

                // A sub-comment whose can_delete is 1 opens no operate dialog; the tap is ignored.
                if (new Long(1L).equals(comment.can_delete)) {
                    return;
                }

                    GameCommentOperateDialog gameCommentOperateDialog = new GameCommentOperateDialog(TopicCommentDetailActivity.this, comment);
                    gameCommentOperateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                        @Override
                        public void onReply(PBGDComment selectComment) {
                            MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqhf");
                            JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqhf"));
                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                                if (selectComment.creator.user_id.equals(UserInfoModel.getInstance().
                                        getCurrentHostUserInfo().getId())) {
                                    Toast.makeText(TopicCommentDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
                                } else {
                                    replyto = selectComment;
                                    inputComment.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            replyComment = selectComment;
                                            inputComment.requestFocus();
                                            //显示键盘
                                            KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                            inputComment.setHint("回复：" + replyComment.creator.nickname);
                                        }
                                    }, 300);
                                }
                            } else {
                                new LoginDialog(TopicCommentDetailActivity.this,
                                        TopicCommentDetailActivity.this).show();
                            }
                        }

                        @Override
                        public void onShare(PBGDComment pbgdComment) {
                            new GameCircleShareDialog(TopicCommentDetailActivity.this, TopicCommentDetailActivity.this,
                                    GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbgdComment)
                                    , ShareType.TOPIC_DETAIL, 0).show();
                        }

                        @Override
                        public void onCopy(PBGDComment pbgdComment) {
                            copy(pbgdComment);
                        }

                        @Override
                        public void onReport(PBGDComment pbgdComment) {
                            MobclickAgent.onEvent(TopicCommentDetailActivity.this, "yxq_xqjb");
                            JAnalyticsInterface.onEvent(TopicCommentDetailActivity.this, new CountEvent("yxq_xqjb"));
                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                                new ReportGameCommentDialog(pbgdComment, TopicCommentDetailActivity.this).show();
                            } else {
                                new LoginDialog(TopicCommentDetailActivity.this,
                                        TopicCommentDetailActivity.this).show();
                            }
                        }
                    });

                    gameCommentOperateDialog.show();

            }
        });


        // Opens the topic's own detail screen using the game, circle and topic ids of the header
        // comment; nothing happens before the header has loaded.
        layoutTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topComment != null) {
                    Intent intent = new Intent(TopicCommentDetailActivity.this, TopicDetailActivity.class);
                    intent.putExtra("extra_game_id", topComment.getGame_id().longValue());
                    intent.putExtra("extra_game_circle_id", topComment.getCircleId().longValue());
                    intent.putExtra("extra_circle_topic_id", topComment.getCircle_topic_id().longValue());
                    startActivity(intent);
                }
            }
        });

        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topComment != null) {
                    // The profile only opens for a present creator whose is_deleted is not 1;
                    // otherwise a toast says the account was closed.
                    if (topComment.getCreator() != null && !new Long(1L).equals(topComment.getCreator().is_deleted)) {
                        Intent intent = new Intent(TopicCommentDetailActivity.this, PersonCenterActivity.class);
                        intent.putExtra("extra_user_id", topComment.getCreator().user_id.longValue());
                        startActivity(intent);
                    } else {
                        Toast.makeText(TopicCommentDetailActivity.this, "该用户已注销", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Sets defaults, builds both adapters and the picture grid sizes, and reads the intent extras
     * that later requests depend on.
     */
    private void initData() {
        currentSortBy = 2L;//默认最新
        page = 1;
        // This static footer text is shared by every ClassicsFooter in the process; this screen
        // shows its own noMore view instead.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        sortPop = new SortPop(TopicCommentDetailActivity.this);
        glideOption = new RequestOptions()
                .placeholder(R.drawable.video_loading)
                .fallback(R.drawable.video_loading)
                .error(R.drawable.video_loading);
        addPictureAdapter = new AddPictureAdapter(this);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_w_5));
        rvAddPic.addItemDecoration(decoration);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvAddPic.setLayoutManager(horizontalLayoutManager);
        rvAddPic.setAdapter(addPictureAdapter);
        refreshLayout.setNestedScrollingEnabled(true);
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider());

        // Worked example: with a first screen bound of 1080 px at density 3, height = (1080 - 120)
        // / 3 = 320, maxWidth = 960 + 30 = 990, midWidth = (990 - 15) / 2 = 487 and dividerWidth =
        // 15. Three cells with two dividers, or two mid cells with one divider, fill the same
        // width.
        height = (ScreenUtils.getScreenBounds(this)[0] - ScreenUtils.dipToPx(this, 40)) / 3;
        maxWidth = height * 3 + ScreenUtils.dipToPx(this, 10);
        midWidth = (maxWidth - ScreenUtils.dipToPx(this, 5)) / 2;
        dividerWidth = ScreenUtils.dipToPx(this, 5);

        topicCommentDetailAdapter = new TopicCommentDetailAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvComment.getItemAnimator()).setSupportsChangeAnimations(false);
        rvComment.setAdapter(topicCommentDetailAdapter);

        if (getIntent() != null) {
            // Missing extras fall back to -1 for the comment and game ids, 0 for the lottery id
            // and index, and false for isLimited.
            topCommentId = getIntent().getLongExtra("extra_topic_comment_id", -1);
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            isLimited = getIntent().getBooleanExtra("extra_topic_is_limited", false);
            lotteryId = getIntent().getLongExtra("extra_topic_lottery_id", 0);
            replyto = GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(topComment);
            clickIndex = getIntent().getIntExtra("extra_topic_comment_index", 0);
        }
    }

    /**
     * Fills the tag row: one tappable tag per synced game, or, when the list is null or empty, a
     * single tag with the circle name that opens that game.
     */
    private void initTag(final GameComment comment) {
        flexTag.removeAllViews();
        if (comment.getSync_games() != null && comment.getSync_games().size() > 0) {
            for (int i = 0; i < comment.getSync_games().size(); i++) {
                TextView textView = new TextView(TopicCommentDetailActivity.this);
                final PBGDBriefGame briefGame = comment.getSync_games().get(i);
                textView.setText(briefGame.name);
                textView.setPadding(ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 10), ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 5),
                        ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 10), ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 5));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.bg_card_radius16_yellow_light);
                textView.setTextColor(getResources().getColor(R.color.toolbar_color));
                textView.setMaxLines(1);
                flexTag.addView(textView);
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = FlexboxLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.rightMargin = ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 6);
                layoutParams.topMargin = ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 6);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        // Collection-type circles open the gather-circle screen; every other type
                        // opens the game detail screen, both with the game id.
                        if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(briefGame.game_circle_type)) {
                            intent = new Intent(TopicCommentDetailActivity.this, GatherCircleDetailActivity.class);
                        } else {
                            intent = new Intent(TopicCommentDetailActivity.this, GameDetailActivity.class);
                        }
                        intent.putExtra("extra_game_id", briefGame.id.longValue());
                        startActivity(intent);
                    }
                });
            }

        } else {
            // Fallback tag built with the same padding, size and margins as the synced-game tags
            // so both look alike.
            TextView textView = new TextView(TopicCommentDetailActivity.this);
            textView.setText(comment.getCircle_name());
            textView.setPadding(ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 10), ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 5),
                    ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 10), ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 5));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_card_radius16_yellow_light);
            textView.setTextColor(getResources().getColor(R.color.toolbar_color));
            textView.setMaxLines(1);
            flexTag.addView(textView);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = FlexboxLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.rightMargin = ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 6);
            layoutParams.topMargin = ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 6);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TopicCommentDetailActivity.this, GameDetailActivity.class);
                    intent.putExtra("extra_game_id", comment.getGame_id().longValue());
                    startActivity(intent);
                }
            });
        }
    }


    @OnClick(R.id.btn_add_pic)
    void addPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限
                            if (addPictureAdapter.getData().size() == 9) {
                                Toast.makeText(TopicCommentDetailActivity.this, "最多选择9张", Toast.LENGTH_SHORT).show();
                            } else
                                chooseImage();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_send_comment)
    void sendComment() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
            new LoginDialog(this, this).show();
        } else {
            // A reply needs either non-blank trimmed text or at least one picture; otherwise a
            // toast asks for content.
            if (!TextUtils.isEmpty(inputComment.getEditableText().toString().trim())
                    || addPictureAdapter.getData().size() != 0) {
                SendTopicConfig sendTopicConfig = new SendTopicConfig();
                // Circle and topic ids are only known once the header has loaded; before that the
                // config carries only the game id and content.
                if (topComment != null) {
                    sendTopicConfig.setCircleId(topComment.getCircleId());
                    sendTopicConfig.setCircleTopicId(topComment.getCircle_topic_id());
                }
                sendTopicConfig.setGameId(gameId);
                sendTopicConfig.setContent(inputComment.getEditableText().toString().trim());
                if (addPictureAdapter.getData().size() > 0) {
                    List<Uri> uris = new ArrayList<>();
                    for (String path : addPictureAdapter.getData()) {
                        // Each picked file is matched to a MediaStore image by its file path; see
                        // getMediaUriFromPath.
                        uris.add(getMediaUriFromPath(TopicCommentDetailActivity.this, path));
                    }
                    sendTopicConfig.setPaths(uris);
                }
                // The upload runs in ReplyTopicCommentService; this screen learns the result only
                // through the REPLY_TOPIC_COMMENT or REPLY_TOPIC_COMMENT_FAILED events handled in
                // onMessageEvent.
                Intent intent = new Intent(TopicCommentDetailActivity.this, ReplyTopicCommentService.class);
                intent.putExtra("extra_send_topic_comment", ReplyTopicCommentService.REPLY_TOPIC_COMMENT);
                intent.putExtra("extra_send_topic_config", sendTopicConfig);
                intent.putExtra("extra_topic_lottery_id", lotteryId);

                // Without a reply target the extra is left out; the header comment is still sent
                // as the referred comment when loaded.
                if (replyto != null) {
                    intent.putExtra("extra_reply_comment", replyto);
                }
                if (topComment != null) {
                    intent.putExtra("extra_refer_comment", GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(topComment));
                }
                startService(intent);
                // The blocking uploading dialog is shown only when pictures are attached;
                // text-only replies just disable the send button.
                if (addPictureAdapter.getData().size() > 0) {
                    uploadingDialog = new UploadingDialog(TopicCommentDetailActivity.this);
                    uploadingDialog.show();
                }
                // Disabling prevents a second send while the service works; onMessageEvent
                // re-enables it on success or failure.
                btnSendComment.setEnabled(false);
            } else {
                Toast.makeText(this, "请先填写评论内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deletes the header comment itself; on success the screen closes. Errors are ignored, so a
     * failed delete leaves the screen as it was.
     */
    private void deleteTopComment(GameComment comment) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Toast.makeText(TopicCommentDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    finish();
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
        // Passes 0 as the third argument, where deleteComment passes the reply's circle_topic_id.
        ProtocolHttp.getInstance().deleteAttitudeComment(comment.getGame_id(),
                comment.getId(), 0, disposableObserver);
    }

    /**
     * Toggles the like on the header comment: state 0 unlikes when my_star is 1, otherwise state 1
     * likes. On success the header is updated locally and an event with clickIndex and the new
     * like state is posted for subscribers.
     */
    private void doLikeComment(final GameComment comment) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.REFRESH_GAME_COMMENT_INFO;
                        msgEvent.commentIndex = clickIndex;
                        PBDoLikeAttitudeCommResp resp = PBDoLikeAttitudeCommResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The new counts come from the comment passed in, not a fresh fetch: liked
                        // with 12 likes becomes unliked with 11; not liked with 12 becomes liked
                        // with 13; a null count becomes 0 or 1.
                        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                            topComment.setMy_star((long) 0);
                            if (comment.getLikes() != null) {
                                topComment.setLikes(comment.getLikes() - 1);
                            } else {
                                topComment.setLikes((long) 0);
                            }
                            msgEvent.isLike = false;
                        } else {
                            msgEvent.isLike = true;
                            // Only a new like can earn tickets; when the response lists any, a
                            // popup shows how many.
                            if (resp.my_tickets != null && resp.my_tickets.size() > 0) {
                                showGetTicketTip(resp.my_tickets.size());
                            }
                            topComment.setMy_star((long) 1);
                            if (comment.getLikes() != null) {
                                topComment.setLikes(comment.getLikes() + 1);
                            } else {
                                topComment.setLikes((long) 1);
                            }
                        }
                        // Redraws the like icon and count from the updated header; a count of 0 or
                        // null clears the label.
                        if (topComment.getMy_star() != null && topComment.getMy_star() == 1) {
                            btnLike.setImageResource(R.drawable.home_card_good_press);
                        } else {
                            btnLike.setImageResource(R.drawable.home_card_good_normal);
                        }
                        if (topComment.getLikes() != null) {
                            if (topComment.getLikes() > 0) {
                                likeNum.setText("" + VideoUtils.formatPlayNum(topComment.getLikes()));
                            } else {
                                likeNum.setText("");
                            }
                        } else {
                            likeNum.setText("");
                        }
                        EventBus.getDefault().post(msgEvent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    // Rapid repeated taps get a rate-limit error code from the server, answered
                    // with a toast and no state change.
                    Toast.makeText(TopicCommentDetailActivity.this, "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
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
        // The request's state is the inverse of the current like: 0 for a liked comment, 1
        // otherwise.
        long state = 0;
        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
            state = 0;
        } else {
            state = 1;
        }
        // When the comment has no creator the author id is sent as 0.
        ProtocolHttp.getInstance().doLikeAttitudeComment(comment.getGame_id(),
                comment.getId(), state, comment.getCircle_topic_id(), lotteryId,
                comment.getCreator() != null ? comment.getCreator().user_id : 0L,
                disposableObserver);
    }


    /**
     * Same toggle as the one-argument version but for a list reply: it updates the data item at
     * position - 1, since position counts the header, then redraws that adapter position.
     */
    private void doLikeComment(final GameComment comment, final int position) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoAttitudeCommResp resp = PBDoAttitudeCommResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                            // Example: a tap on adapter position 3 changes data index 2, and
                            // notifyItemChanged(3) redraws the same row.
                            topicCommentDetailAdapter.getData().get(position - 1).setMy_star((long) 0);
                            if (comment.getLikes() != null) {
                                topicCommentDetailAdapter.getData().get(position - 1).setLikes(comment.getLikes() - 1);
                            } else {
                                topicCommentDetailAdapter.getData().get(position - 1).setLikes((long) 0);
                            }
                        } else {
                            if (resp.my_tickets != null && resp.my_tickets.size() > 0) {
                                showGetTicketTip(resp.my_tickets.size());
                            }
                            topicCommentDetailAdapter.getData().get(position - 1).setMy_star((long) 1);
                            if (comment.getLikes() != null) {
                                topicCommentDetailAdapter.getData().get(position - 1).setLikes(comment.getLikes() + 1);
                            } else {
                                topicCommentDetailAdapter.getData().get(position - 1).setLikes((long) 1);
                            }
                        }
                        // Posts no event, unlike the header version; only this list row is
                        // refreshed.
                        topicCommentDetailAdapter.notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    Toast.makeText(TopicCommentDetailActivity.this, "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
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
        long state = 0;
        if (comment.getMy_star() != null && comment.getMy_star() == 1) {
            state = 0;
        } else {
            state = 1;
        }
        ProtocolHttp.getInstance().doLikeAttitudeComment(comment.getGame_id(),
                comment.getId(), state, comment.getCircle_topic_id(), lotteryId,
                comment.getCreator().user_id,
                disposableObserver);
    }

    /**
     * Deletes one reply; on success the row at adapter position position is dropped and the total
     * count is fetched again.
     */
    private void deleteComment(PBGDComment comment, final int position) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // Position 0 is the header, so only positions of 1 and above map to a reply.
                    if (topicCommentDetailAdapter != null && position >= 1) {
                        topicCommentDetailAdapter.getData().remove(position - 1);
                        topicCommentDetailAdapter.remove(position - 1);
                        topicCommentDetailAdapter.notifyItemRemoved(position);
                        // Rebinds the rows after the removed one so their stored positions stay in
                        // step with the shifted list.
                        topicCommentDetailAdapter.notifyItemRangeChanged(position, topicCommentDetailAdapter.getData().size());
                        updateSize();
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
        ProtocolHttp.getInstance().deleteAttitudeComment(comment.game_id, comment.id,
                comment.circle_topic_id, disposableObserver);
    }


    /**
     * Re-reads only the total reply count after a delete, by fetching with the current sort and
     * page and a zero cursor; the returned comments are ignored. Missing data or a total of 0
     * shows the empty label.
     */
    private void updateSize() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null) {
                            PBFetchAttitudeCommsResp resp = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (resp == null) {
                                totalCommentSize.setText("(暂无)");
                                return;
                            }
                            if (resp.total != null && resp.total > 0) {
                                totalCommentSize.setText("(" + resp.total + ")");
                            } else {
                                totalCommentSize.setText("(暂无)");
                            }
                        } else {
                            totalCommentSize.setText("(暂无)");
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
        ProtocolHttp.getInstance().fetchCircleTopicCommById(currentSortBy,
                gameId, 0, topCommentId,
                0, page,
                disposableObserver);
    }


    /**
     * Binds the header views from a GameComment; a null comment leaves them unchanged.
     */
    private void loadData(final GameComment comment) {
        if (comment != null) {
            initTag(comment);
            // Only the first link is shown; a tap opens it in WebViewActivity with the redirect
            // domain prefixed to its url.
            if (comment.getLinks() != null && comment.getLinks().size() > 0) {
                topicLink.setVisibility(View.VISIBLE);
                topicLink.setText(comment.getLinks().get(0).title);
                topicLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TopicCommentDetailActivity.this, WebViewActivity.class);
                        intent.putExtra("web_title", comment.getLinks().get(0).title);
                        intent.putExtra("extra_source_link", Constant.REDIRECT_DOMAIN + comment.getLinks().get(0).url);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            } else {
                topicLink.setVisibility(View.GONE);
            }
            IdentityType identityType = comment.getCreator() != null ? comment.getCreator().identity : null;
            // The identity badge shows for four creator identity types: UP creator, media, studio
            // and release organisations; any other value or a missing creator hides it.
            if (IdentityType.IdentityType_UPCreator.equals(identityType)
                    || IdentityType.IdentityType_OrgMedia.equals(identityType)
                    || IdentityType.IdentityType_OrgStudio.equals(identityType)
                    || IdentityType.IdentityType_OrgRelease.equals(identityType)) {
                iconIdentify.setVisibility(View.VISIBLE);
            } else {
                iconIdentify.setVisibility(View.GONE);
            }
            // Pictures take precedence: a video is shown only when there are no pictures.
            if (comment.getPic() != null && comment.getPic().size() > 0) {
                rcPictures.setVisibility(View.VISIBLE);
                initPictures(comment.getPic(), layoutPictures);
            } else {
                rcPictures.setVisibility(View.GONE);
                if (comment.getVideo() != null && comment.getVideo().size() > 0) {
                    layoutVideo.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoCover.getLayoutParams();
                    layoutParams.width = maxWidth;
                    // The video cover uses the same size as a single picture: full grid width and
                    // two cells plus one divider high.
                    layoutParams.height = height * 2 + dividerWidth;
                    videoCover.setImageURI(Constant.DOMAIN + comment.getVideoCover().get(0));
                    layoutVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TopicCommentDetailActivity.this, SimpleVideoPlayActivity.class);
                            intent.putExtra("extra_play_video_path", Constant.DOMAIN + comment.getVideo().get(0));
                            startActivity(intent);
                        }
                    });
                } else {
                    layoutVideo.setVisibility(View.GONE);
                }
            }
            if (comment.getCreated_at() != null) {
                time.setText(DateUtil.getDisplayTime(comment.getCreated_at(), true, true));
            }
            // A missing creator, or one with is_deleted 1, shows a placeholder name and hides the
            // delete button; otherwise delete shows only when can_delete is 1.
            if (comment.getCreator() != null && !new Long(1L).equals(comment.getCreator().is_deleted)) {
                userHead.setImageURI(comment.getCreator().avatar);
                userName.setText(comment.getCreator().nickname);
                if (new Long(1L).equals(comment.getCan_delete())) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            } else {
                userName.setText("注销用户");
                btnDelete.setVisibility(View.GONE);
            }
            topicComment.setText(comment.getContent());

            // Counts of zero or null leave their labels empty rather than showing 0.
            if (comment.getLikes() != null) {
                if (comment.getLikes() > 0) {
                    likeNum.setText("" + VideoUtils.formatPlayNum(comment.getLikes()));
                } else {
                    likeNum.setText("");
                }
            } else {
                likeNum.setText("");
            }
            if (comment.getForward_count() != null) {
                if (comment.getForward_count() > 0) {
                    shareNum.setText("" + VideoUtils.formatPlayNum(comment.getForward_count()));
                } else {
                    shareNum.setText("");
                }
            } else {
                shareNum.setText("");
            }

            if (comment.getComment_count() != null) {
                if (comment.getComment_count() > 0) {
                    commentNum.setText("" + VideoUtils.formatPlayNum(comment.getComment_count()));
                } else {
                    commentNum.setText("");
                }
            } else {
                commentNum.setText("");
            }
            if (comment.getMy_star() != null && comment.getMy_star() == 1) {
                btnLike.setImageResource(R.drawable.home_card_good_press);
            } else {
                btnLike.setImageResource(R.drawable.home_card_good_normal);
            }

            SpannableString spannableString = new SpannableString("来自话题：#" + comment.getCircle_topic_title());
            StyleSpan fontSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            // Bolds characters 0 to 5, the label before the "#", so the topic title after it stays
            // in regular weight.
            spannableString.setSpan(fontSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            topicTitle.setText(spannableString);
            // Topic view and talk counts fall back to "0" when absent, unlike the comment's own
            // counts, which go blank.
            if (comment.getCircle_topic_vcount() != null) {
                strSeeNum = "" + VideoUtils.formatPlayNum(comment.getCircle_topic_vcount());
            } else {
                strSeeNum = "0";
            }
            if (comment.getCircle_topic_tcount() != null) {
                strTalkNum = "" + VideoUtils.formatPlayNum(comment.getCircle_topic_tcount());
            } else {
                strTalkNum = "0";
            }
            topicSeeNum.setText(strSeeNum);
            topicTalkNum.setText(strTalkNum);
        }
    }



    private void chooseImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(9 - addPictureAdapter.getData().size())
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE);
    }



    private void showGetTicketTip(int ticketNum) {
        LimitedGetTicketPop limitedGetTicketPop = new LimitedGetTicketPop(this,
                ticketNum, 2);
        limitedGetTicketPop.setAnimationStyle(R.style.BindAccount_anim_style);
        // Shows the popup near the top of the screen at the send bar's recorded x and 80 dp above
        // its recorded y, so it relies on the layout listener having run.
        limitedGetTicketPop.showAtLocation(main, Gravity.TOP, x, y - ScreenUtils.dipToPx(TopicCommentDetailActivity.this, 80));
    }

    /**
     * Rebuilds the picture grid for one to nine pictures; for any other count the layout is
     * cleared and left empty. Every cell opens the image viewer at its own index into uris.
     */
    private void initPictures(List<String> pictures, LinearLayout layoutPictures) {
        // The full list of URLs is built once before the layout branches so every click handler
        // opens the viewer on the same list.
        final List<Uri> uris = new ArrayList<>();
        if (pictures != null) {
            for (String url : pictures) {
                uris.add(Uri.parse(Constant.DOMAIN + url));
            }
            layoutPictures.removeAllViews();
            // A single picture fills the full grid width at two cells plus one divider high.
            if (pictures.size() == 1) {
                final ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layoutPictures.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = maxWidth;
                layoutParams.height = height * 2 + dividerWidth;
                Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(0)).apply(glideOption).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageWatcherHelper.show(uris, 0);
                    }
                });
            } else if (pictures.size() == 2) {
                // Two pictures share one row at midWidth each, with a divider after the first.
                LinearLayout layout = new LinearLayout(TopicCommentDetailActivity.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layout);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    layout.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = midWidth;
                    layoutParams.height = height;
                    if (i == 0) {
                        layoutParams.rightMargin = dividerWidth;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            } else if (pictures.size() == 3) {
                // Three pictures form one row of square cells, with dividers after the first two.
                LinearLayout layout = new LinearLayout(TopicCommentDetailActivity.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layout);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    layout.addView(imageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = height;
                    layoutParams.height = height;
                    if (i == 0 || i == 1) {
                        layoutParams.rightMargin = dividerWidth;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            } else if (pictures.size() == 4) {
                // Four pictures form a 2 x 2 grid of mid-width cells; the second row gets a top
                // margin.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        layoutTop.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = midWidth;
                    layoutParams.height = height;
                    if (i == 0 || i == 2) {
                        layoutParams.rightMargin = dividerWidth;
                    } else {
                        layoutParams.rightMargin = 0;
                    }

                    if (i > 1) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            } else if (pictures.size() == 5) {
                // Five pictures: two mid-width cells on top, then three square cells below,
                // dividers after all but the last of each row.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        layoutTop.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i == 0 || i == 1) {
                        layoutParams.width = midWidth;
                        layoutParams.height = height;
                        if (i == 0) {
                            layoutParams.rightMargin = dividerWidth;
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                    } else {
                        layoutParams.width = height;
                        layoutParams.height = height;
                        if (i == 2 || i == 3) {
                            layoutParams.rightMargin = dividerWidth;
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                    }

                    if (i > 1) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }


            } else if (pictures.size() == 6) {
                // Six pictures form two rows of three square cells; indices 2 and 5 end their rows
                // and get no right margin.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1 || i == 2) {
                        layoutTop.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = height;
                    layoutParams.height = height;
                    if (i == 2 || i == 5) {
                        layoutParams.rightMargin = 0;
                    } else {
                        layoutParams.rightMargin = dividerWidth;
                    }

                    if (i > 2) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }

            } else if (pictures.size() == 7) {
                // Seven pictures: two rows of two mid-width cells, then a row of three squares;
                // even indices below 4 start a row and take the divider.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutCenter = new LinearLayout(TopicCommentDetailActivity.this);
                layoutCenter.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutCenter);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        layoutTop.addView(imageView);
                    } else if (i == 2 || i == 3) {
                        layoutCenter.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i >= 0 && i <= 3) {
                        layoutParams.width = midWidth;
                        layoutParams.height = height;
                        if (i % 2 == 0) {
                            layoutParams.rightMargin = dividerWidth;
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                    } else {
                        layoutParams.width = height;
                        layoutParams.height = height;
                        if (i < 6) {
                            layoutParams.rightMargin = dividerWidth;
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                    }

                    if (i > 1) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            } else if (pictures.size() == 8) {
                // Eight pictures: two mid-width cells on top, then two rows of three squares;
                // indices 4 and 7 end their rows.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutCenter = new LinearLayout(TopicCommentDetailActivity.this);
                layoutCenter.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutCenter);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0 || i == 1) {
                        layoutTop.addView(imageView);
                    } else if (i > 1 && i < 5) {
                        layoutCenter.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    if (i == 0 || i == 1) {
                        layoutParams.width = midWidth;
                        layoutParams.height = height;
                        if (i == 0) {
                            layoutParams.rightMargin = dividerWidth;
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                    } else {
                        layoutParams.width = height;
                        layoutParams.height = height;
                        if (i == 4 || i == 7) {
                            layoutParams.rightMargin = 0;
                        } else {
                            layoutParams.rightMargin = dividerWidth;
                        }
                    }
                    if (i > 1) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            } else if (pictures.size() == 9) {
                // Nine pictures form a 3 x 3 grid of square cells.
                LinearLayout layoutTop = new LinearLayout(TopicCommentDetailActivity.this);
                layoutTop.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutCenter = new LinearLayout(TopicCommentDetailActivity.this);
                layoutCenter.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout layoutBottom = new LinearLayout(TopicCommentDetailActivity.this);
                layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
                layoutPictures.addView(layoutTop);
                layoutPictures.addView(layoutCenter);
                layoutPictures.addView(layoutBottom);
                for (int i = 0; i < pictures.size(); i++) {
                    final int position = i;
                    ImageView imageView = new ImageView(TopicCommentDetailActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i >= 0 && i < 3) {
                        layoutTop.addView(imageView);
                    } else if (i > 2 && i < 6) {
                        layoutCenter.addView(imageView);
                    } else {
                        layoutBottom.addView(imageView);
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = height;
                    layoutParams.height = height;
                    // Every third cell ends its row: indices 2, 5 and 8 get no right margin.
                    if ((i + 1) % 3 == 0) {
                        layoutParams.rightMargin = 0;
                    } else {
                        layoutParams.rightMargin = dividerWidth;
                    }
                    if (i > 2) {
                        layoutParams.topMargin = dividerWidth;
                    } else {
                        layoutParams.topMargin = 0;
                    }
                    Glide.with(TopicCommentDetailActivity.this).load(Constant.DOMAIN + pictures.get(i)).apply(glideOption).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageWatcherHelper.show(uris, position);
                        }
                    });
                }
            }
        }
    }


    /**
     * Fetches one page of replies and, on a refresh, the parent comment too. The response sets the
     * header, total count, appended replies and hasMore, and ends the refresh or load-more
     * animation to match.
     */
    private void fetchTopicComment(final Constant.TYPE_LOAD_DATA type, final long sortBy) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchTopicComment", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // Only the hot sort pages by number, so the page advances after each
                    // successful hot fetch; the newest sort pages by beforeCommentId instead.
                    if (sortBy == 1L) {
                        page = page + 1;
                    }
                    try {
                        if (payload.extention_data != null) {
                            PBFetchCircleTopicCommsByIdResp resp = PBFetchCircleTopicCommsByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (resp == null) {
                                hasMore = 0L;
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    noMore.setVisibility(View.VISIBLE);
                                }
                            }
                            // The parent is only applied on a refresh, and it becomes the default
                            // reply target.
                            if (resp.parent != null && Constant.TYPE_LOAD_DATA.REFRESH.equals(type)) {
                                replyto = resp.parent;
                                if (new Long(1L).equals(resp.parent.is_deleted)) {
                                    Toast.makeText(TopicCommentDetailActivity.this, "该动态已被删除", Toast.LENGTH_SHORT).show();
                                    // A deleted parent shows a toast and closes the screen after
                                    // 500 ms, giving the toast time to appear; the rest of the
                                    // response is skipped.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 500);
                                    return;
                                }
                                topComment = GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(resp.parent);
                                loadData(topComment);
                            }
                            // A positive total removes the empty footer and shows the count; a
                            // zero or missing total shows the empty footer and the empty label,
                            // and hides noMore.
                            if (resp.total != null) {
                                if (resp.total > 0) {
                                    topicCommentDetailAdapter.removeFooter();
                                    totalCommentSize.setText("(" + resp.total + ")");
                                } else {
                                    totalCommentSize.setText("(暂无)");
                                    topicCommentDetailAdapter.addFooterView(footView);
                                    noMore.setVisibility(View.GONE);
                                }
                            } else {
                                totalCommentSize.setText("(暂无)");
                                topicCommentDetailAdapter.addFooterView(footView);
                                noMore.setVisibility(View.GONE);
                            }
                            // New replies are appended, so a refresh relies on the caller having
                            // cleared the adapter first, as every caller here does.
                            if (resp.comments != null) {
                                topicCommentDetailAdapter.addData(GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(resp.comments));
                            }
                            if (resp.has_more != null) {
                                hasMore = resp.has_more;
                            } else {
                                hasMore = 0L;
                            }
                            // With more pages the animation ends normally. Otherwise load-more
                            // ends in the no-more-data state, and noMore is shown only if some
                            // replies are listed.
                            if (hasMore == 1L) {
                                if (refreshLayout != null) {
                                    if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                        refreshLayout.finishLoadMore();
                                    } else {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                                noMore.setVisibility(View.GONE);
                            } else {
                                if (refreshLayout != null) {
                                    if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                                if (topicCommentDetailAdapter.getData() != null && topicCommentDetailAdapter.getData().size() > 0) {
                                    noMore.setVisibility(View.VISIBLE);
                                } else {
                                    noMore.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A response without extension data is treated as the last page.
                            hasMore = 0L;
                            if (refreshLayout != null) {
                                if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishRefresh();
                                }
                            }
                            noMore.setVisibility(View.VISIBLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        onError(e);
                    }
                }
            }

            // Ends the matching animation as failed so the spinner stops; no message is shown.
            // Decode errors above are routed here as well.
            @Override
            public void onError(Throwable e) {
                if (refreshLayout != null) {
                    if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(type)) {
                        refreshLayout.finishLoadMore(false);
                    } else {
                        refreshLayout.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);

        // For the newest sort the cursor is the id of the last loaded reply, e.g. replies 90, 85,
        // 80 loaded gives 80; it is computed before the request, so it must reflect the list as it
        // is now.
        if (sortBy == 2L) {
            if (topicCommentDetailAdapter.getData() != null && topicCommentDetailAdapter.getData().size() > 0) {
                beforeCommentId = topicCommentDetailAdapter.getData().get(topicCommentDetailAdapter.getData().size() - 1).getId();
            } else {
                beforeCommentId = 0;
            }
        } else {
            beforeCommentId = 0;
        }

        ProtocolHttp.getInstance().fetchCircleTopicCommById(sortBy,
                gameId, 0, topCommentId,
                beforeCommentId, page,
                disposableObserver);
    }


    /**
     * Reports a forward of a comment along with the lottery id; when the response grants tickets,
     * a popup shows how many.
     */
    private void reportForward(PBGDComment comment, long lotteryId) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportForward", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoReportForwardCommentResp resp = PBDoReportForwardCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null) {
                            return;
                        }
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
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().reportForwardComment(comment.id, comment.circle_topic_id, lotteryId, disposableObserver);
    }

    /**
     * Called by the refresh layout; once hasMore is not 1 the footer is put straight into the
     * no-more-data state without a request.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (hasMore == 1L) {
            fetchTopicComment(Constant.TYPE_LOAD_DATA.LOAD_MORE, currentSortBy);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Pull-to-refresh restarts paging in the current sort: hasMore 1, page 1, the no-more flag
     * cleared and the list emptied before fetching.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        hasMore = 1L;
        page = 1;
        refreshLayout.setNoMoreData(false);
        topicCommentDetailAdapter.cleanData();
        fetchTopicComment(Constant.TYPE_LOAD_DATA.REFRESH, currentSortBy);
    }


    /**
     * Puts the comment's content on the clipboard as plain text with an empty label and confirms
     * with a toast.
     */
    private void copy(PBGDComment pbGDComment) {
        ClipData clipData = ClipData.newPlainText("", pbGDComment.content);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(clipData);
        Toast.makeText(TopicCommentDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * Finds the MediaStore image whose file path equals path. With no match the result is null.
     */
    public Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Selects rows of the external image table whose DATA column equals the path exactly; the
        // path is bound as a selection argument, not joined into the SQL.
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DATA + "= ?",
                new String[] {path},
                null);

        Uri uri = null;

        // Only the first matching row is used; its _ID is appended to the table URI to form the
        // content URI.
        if(cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();

        return uri;
    }



}
