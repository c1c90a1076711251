/*
 * Shows one attitude comment, a stance on a game, with its reply thread, and lets the user agree
 * with it, reply, like, report or delete replies. onCreate inflates the header, binds views and
 * wires the adapter listeners, then fetchAttitudeComment asks for the first page. Each response
 * redraws the header through loadData and appends replies, and beforeCommentId, taken from the
 * last loaded reply, is the paging cursor. Like, delete, count and send requests go through
 * ProtocolHttp, and their observers sit in one CompositeDisposable that onDestroy disposes.
 * Sending a reply, or an EventBus SEND_ATTITUDE_SUCCESS event, clears the list so that the next
 * fetch starts again from the first page.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.GameAttitudeCommentAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.GameAgreeDialog;
import com.welleto.promotion.v2.view.GameCommentOperateDialog;
import com.welleto.promotion.v2.view.GameDisagreeDialog;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.ReportGameCommentDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the load-more listener for refreshLayout; pull-to-refresh is turned off, so
 * paging only moves forward from the last loaded reply.
 */
public class AttitudeDetailActivity extends BaseActivity implements OnLoadMoreListener{

    /**
     * Built from each fetch response with only the id and my_attitude set; it stays null until the
     * first successful fetch, and the agree button does nothing while it is null.
     */
    private PBGDGame game;
    private long gameId;
    /**
     * Boxed flag from the server; only the value 1 means another page exists, so a null and a 0
     * both end paging in onLoadMore.
     */
    private Long hasMore;
    /**
     * Paging cursor: the id of the last reply in the adapter, or 0 when the list is empty so that
     * the next fetch returns the first page.
     */
    private long beforeCommentId;
    /**
     * Only ever assigned 0 in this class, so every fetch and count request sends 0 as this cursor.
     */
    private long befroeAt;
    /**
     * Id read from the intent; every fetch and count request passes it along with gameId.
     */
    public long referId;
    /**
     * Read from the intent with a default of 1. A value of 1 selects the blue styling,
     * GameAgreeDialog and one analytics key; 2 selects the pink styling, GameDisagreeDialog and
     * another key; any other value gets neither branch.
     */
    private int type;
    private int screenWidth;
    private ReportGameCommentDialog reportGameCommentDialog;
    /**
     * Set when the user picks reply on a comment; sendComment targets it instead of topComment,
     * and a successful send resets it to null.
     */
    private PBGDComment replyComment;
    /**
     * Parent comment from the latest fetch, set in loadData; the agree dialogs and sendComment
     * need it, and sendComment returns at once while it is null.
     */
    private PBGDComment topComment;
    private RelativeLayout main;

    private TextView remarkContent;
    private TextView agreeCount;
    private ImageView agreeIcon;
    private TextView agree;
    private RelativeLayout btnAgree;
    private ImageView bgAttitudeImage;
    private TextView releaseTime;
    private SimpleDraweeView userHead;
    private TextView userName;
    private GameCommentOperateDialog gameCommentOperateDialog;
    private TextView commentSize;
    /**
     * The header holds the parent comment card and sits at adapter position 0, so adapter
     * positions are one more than data indexes; footView is the footer shown for an empty thread.
     */
    private View headView;
    private View footView;
    @BindView(R.id.rv_attitude)
    RecyclerView rvAttitude;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private GameAttitudeCommentAdapter gameAttitudeCommentAdapter;
    private Unbinder unbinder;
    /**
     * Holds the observer of every request so that onDestroy can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.input_comment)
    AppCompatEditText inputComment;
    @BindView(R.id.btn_send_comment)
    TextView btnSendComment;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.layout_send_comment)
    LinearLayout layoutSendComment;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelLinearLayout panelRoot;
    @BindView(R.id.main_content)
    RelativeLayout main_content;

    /**
     * Order matters here. initHeadView must create headView and btnAgree before initData attaches
     * the header and sets click listeners, and initData must build the adapter and read gameId
     * before the first fetch uses them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attitude_detail);
        fitStatusBar();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);
        initHeadView();
        initData();
        fetchAttitudeComment();
    }

    /**
     * Disposing the composite cancels requests still in flight, so their onNext bodies no longer
     * run against views that unbind has just released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        if (disposables != null)
            disposables.dispose();
    }

    /**
     * The page name matches the one in onPause so that both analytics SDKs record each visit as a
     * start and end pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AttitudeDetailActivity");
        MobclickAgent.onResume(this);          //统计时长
        JAnalyticsInterface.onPageStart(this,"AttitudeDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AttitudeDetailActivity");
        MobclickAgent.onPause(this);
        JAnalyticsInterface.onPageEnd(this,"AttitudeDetailActivity");
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * Runs on the main thread because it touches the adapter. Clearing the adapter first leaves it
     * empty, so fetchAttitudeComment computes a zero cursor and reloads the first page instead of
     * appending after the old last reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        Log.i("onMessageEvent", "type =" + event.type);
        if (EventType.SEND_ATTITUDE_SUCCESS.equals(event.type)) {
            if (gameAttitudeCommentAdapter != null) {
                if (gameAttitudeCommentAdapter.getData() != null)
                    gameAttitudeCommentAdapter.clearData();
                fetchAttitudeComment();
            }
        }
    }

    private void fitStatusBar() {
        // Tints the status bar with the toolbar colour; the light-status-bar flag exists only from
        // API 23, which is why it is version-gated.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// LIGHT_STATUS_BAR是将状态栏字体变为黑色的属性
        }
    }

    private void initHeadView() {
        // Both views are inflated without a parent because the adapter attaches them itself; every
        // lookup below reads from the header layout.
        headView = LayoutInflater.from(this).inflate(R.layout.attitude_detail_head, null);
        footView = LayoutInflater.from(this).inflate(R.layout.game_remark_fotter, null);
        userHead = (SimpleDraweeView) headView.findViewById(R.id.user_head);
        userName = (TextView) headView.findViewById(R.id.user_name);
        bgAttitudeImage = (ImageView) headView.findViewById(R.id.bg_attitude_image);
        releaseTime = (TextView) headView.findViewById(R.id.release_time);
        remarkContent = (TextView) headView.findViewById(R.id.remark_content);
        agreeCount = (TextView) headView.findViewById(R.id.agree_count);
        btnAgree = (RelativeLayout) headView.findViewById(R.id.btn_agree);
        agree = (TextView) headView.findViewById(R.id.agree);
        main = (RelativeLayout) headView.findViewById(R.id.main);
        commentSize = (TextView) headView.findViewById(R.id.comment_size);
        agreeIcon = (ImageView) headView.findViewById(R.id.agree_icon);
    }

    private void initData() {
        screenWidth = ScreenUtils.getScreenBounds(this)[0];
        if (getIntent() != null) {
            // Defaults when the extras are absent: gameId -1, referId 0 and type 1.
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            referId = getIntent().getLongExtra("extra_refer_comment_id", 0);
            type = getIntent().getIntExtra("extra_game_comment_type", 1);
        }
        // Binding must happen before any of the bound views below are touched.
        unbinder = ButterKnife.bind(this);
        tvTitle.requestFocus();
        // Only load-more is used: pulling down does nothing, and reaching the bottom calls
        // onLoadMore on this activity.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        gameAttitudeCommentAdapter = new GameAttitudeCommentAdapter(this, this, gameId);
        rvAttitude.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        rvAttitude.setAdapter(gameAttitudeCommentAdapter);
        // The header takes adapter position 0, so a reply at data index i sits at adapter position
        // i + 1; the like and delete handlers subtract 1 for this reason.
        gameAttitudeCommentAdapter.addHeaderView(headView);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);

        verticalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_10));

        // Logs analytics by type, then requires a logged-in user, a loaded game and a my_attitude
        // that is neither Red nor Blue. For example, Red means the user already took a side, so
        // only a toast appears; with no attitude set, type 1 opens GameAgreeDialog for topComment.
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1){
                    MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqcb");
                    JAnalyticsInterface.onEvent(AttitudeDetailActivity.this, new CountEvent("yxq_xqcb"));
                }else if (type == 2){
                    MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqtc");
                    JAnalyticsInterface.onEvent(AttitudeDetailActivity.this, new CountEvent("yxq_xqtc"));
                }
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                    if (game != null) {
                        if (!PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(game.my_attitude) &&
                                !PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(game.my_attitude)) {
                            if (type == 1) {
                                new GameAgreeDialog(AttitudeDetailActivity.this, topComment).show();
                            } else if (type == 2) {
                                new GameDisagreeDialog(AttitudeDetailActivity.this, topComment).show();
                            }
                        }else {
                            Toast.makeText(AttitudeDetailActivity.this, "你已经表过态了", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    new LoginDialog(AttitudeDetailActivity.this, AttitudeDetailActivity.this).show();
                }
            }
        });

        // The adapter hands over its own PBGDComment, and it is converted to a GameComment before
        // doLikeComment reads my_star and likes from it.
        gameAttitudeCommentAdapter.setOnLikeListener(new GameAttitudeCommentAdapter.OnLikeListener() {
            @Override
            public void onLike(PBGDComment pbComment, int position) {
                doLikeComment(GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(pbComment), position);
            }
        });

        // The adapter position is passed straight through; deleteComment turns it into a data
        // index.
        gameAttitudeCommentAdapter.setOnDeleteListener(new GameAttitudeCommentAdapter.OnDeleteListener() {
            @Override
            public void onDelete(PBGDComment pbComment, int position) {
                Log.i("GameRemarkFragment", "onDelete ,position = " + position);
                deleteComment(pbComment, position);
            }
        });

        // Tapping a reply opens the operate dialog, except when the comment's can_delete is 1;
        // then nothing opens.
        gameAttitudeCommentAdapter.setOnCommentClickListener(new GameAttitudeCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(PBGDComment pbComment, View view) {
                Log.i("onCommentClick", "pbComment = " + pbComment.toString());
                if (new Long(1).equals(pbComment.can_delete))
                    return;
                gameCommentOperateDialog = new GameCommentOperateDialog(AttitudeDetailActivity.this, pbComment);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                gameCommentOperateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment gameComment) {
                        MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqhf");
                        JAnalyticsInterface.onEvent(AttitudeDetailActivity.this,new CountEvent("yxq_xqhf"));
                        // Replying needs a login and cannot target the user's own comment; the
                        // check compares creator.user_id with the host user's id.
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            if (gameComment.creator.user_id.equals(UserInfoModel.getInstance().getCurrentHostUserInfo().getId())) {
                                Toast.makeText(AttitudeDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
                            } else {
                                // Stored so that the next sendComment replies to this comment; the
                                // keyboard opens through the panel util and the hint names the
                                // target's nickname.
                                replyComment = gameComment;
                                KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                inputComment.requestFocus();
                                inputComment.setHint("回复 " + gameComment.creator.nickname + ":");
                            }
                        } else {
                            new LoginDialog(AttitudeDetailActivity.this, AttitudeDetailActivity.this).show();
                        }
                    }

                    @Override
                    public void onReport(PBGDComment gameComment) {
                        MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqjb");
                        JAnalyticsInterface.onEvent(AttitudeDetailActivity.this,new CountEvent("yxq_xqjb"));
                        reportGameCommentDialog = new ReportGameCommentDialog(gameComment, AttitudeDetailActivity.this);
                        reportGameCommentDialog.show();
                    }

                    @Override
                    public void onCopy(PBGDComment gameComment) {

                    }

                    @Override
                    public void onShare(PBGDComment gameComment) {

                    }
                });
                gameCommentOperateDialog.show();
            }
        });

        // Handles a tap on a nested reply with the same menu; the reply, report and login handling
        // match the top-level click handler.
        gameAttitudeCommentAdapter.setOnSubCommentClickListener(new GameAttitudeCommentAdapter.OnSubCommentClickListener() {
            @Override
            public void onSubCommentClick(PBGDComment pbComment, View view) {
                Log.i("onCommentClick", "pbComment = " + pbComment.toString());
                if (new Long(1).equals(pbComment.can_delete))
                    return;
                gameCommentOperateDialog = new GameCommentOperateDialog(AttitudeDetailActivity.this, pbComment);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                gameCommentOperateDialog.setOnItemClickListener(new GameCommentOperateDialog.OnItemClickListener() {
                    @Override
                    public void onReply(PBGDComment gameComment) {
                        MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqhf");
                        JAnalyticsInterface.onEvent(AttitudeDetailActivity.this,new CountEvent("yxq_xqhf"));
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                            if (gameComment.creator.user_id.equals(UserInfoModel.getInstance().getCurrentHostUserInfo().getId())) {
                                Toast.makeText(AttitudeDetailActivity.this, "不能回复自己", Toast.LENGTH_SHORT).show();
                            } else {
                                replyComment = gameComment;
                                KPSwitchConflictUtil.showKeyboard(panelRoot, inputComment);
                                inputComment.requestFocus();
                                inputComment.setHint("回复 " + gameComment.creator.nickname + ":");
                            }
                        } else {
                            new LoginDialog(AttitudeDetailActivity.this, AttitudeDetailActivity.this).show();
                        }
                    }

                    @Override
                    public void onReport(PBGDComment gameComment) {
                        MobclickAgent.onEvent(AttitudeDetailActivity.this, "yxq_xqjb");
                        JAnalyticsInterface.onEvent(AttitudeDetailActivity.this,new CountEvent("yxq_xqjb"));
                        reportGameCommentDialog = new ReportGameCommentDialog(gameComment, AttitudeDetailActivity.this);
                        reportGameCommentDialog.show();
                    }

                    @Override
                    public void onCopy(PBGDComment gameComment) {

                    }

                    @Override
                    public void onShare(PBGDComment gameComment) {

                    }
                });
                gameCommentOperateDialog.show();
            }
        });
    }

    /**
     * Redraws the header card from the parent comment on every fetch response, later pages
     * included, and stores that comment as topComment for the agree dialogs and sendComment.
     */
    private void loadData(PBGDComment pbGDComment) {
        topComment = pbGDComment;
        remarkContent.setText(pbGDComment.content);
        // A hide_avatar of 1 hides the whole author row; any other value, null included, shows it.
        if (new Long(1).equals(pbGDComment.hide_avatar)){
            userHead.setVisibility(View.GONE);
            releaseTime.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
        }else {
            userHead.setVisibility(View.VISIBLE);
            releaseTime.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            // A missing creator, or one whose is_deleted is 1, gets the placeholder avatar and a
            // fixed label instead of a nickname.
            if (pbGDComment.creator != null && !new Long(1).equals(pbGDComment.creator.is_deleted)){
                userHead.setImageURI(pbGDComment.creator.avatar);
                userName.setText(pbGDComment.creator.nickname);
            }else {
                userHead.setImageResource(R.drawable.img_head_max);
                userName.setText("注销用户");
            }
            releaseTime.setText(DateUtil.getAwardDate(pbGDComment.created_at));
        }

        // type picks one of two palettes. In either one, my_star 1 shows the pressed icon and the
        // already-agreed label, and anything else shows the normal icon. For example, type 2 with
        // a null my_star gives the pink card with the red normal icon.
        if (type == 1) {
            main.setBackgroundResource(R.drawable.bg_card_radius10_blue);
            remarkContent.setTextColor(0xff4082bf);
            agree.setTextColor(0xff4082bf);
            agreeCount.setTextColor(0xff8ec9ff);
            agreeIcon.setImageResource(R.drawable.icon_agree_blue_normal);
            bgAttitudeImage.setImageResource(R.drawable.game_bg_agree);
            if (new Long(1).equals(pbGDComment.my_star)) {
                agree.setText("已赞同");
                agreeIcon.setImageResource(R.drawable.icon_agree_blue_press);
            } else {
                agree.setText("赞同");
                agreeIcon.setImageResource(R.drawable.icon_agree_blue_normal);
            }
        }else if (type == 2){
            main.setBackgroundResource(R.drawable.bg_card_radius10_pink);
            remarkContent.setTextColor(0xffff5c6d);
            agree.setTextColor(0xffff5c6d);
            agreeCount.setTextColor(0xffffebed);
            agreeIcon.setImageResource(R.drawable.icon_agree_red_normal);
            bgAttitudeImage.setImageResource(R.drawable.game_icon_diaagree);
            if (new Long(1).equals(pbGDComment.my_star)) {
                agree.setText("已赞同");
                agreeIcon.setImageResource(R.drawable.icon_agree_red_press);
            } else {
                agree.setText("赞同");
                agreeIcon.setImageResource(R.drawable.icon_agree_red_normal);
            }
        }
    }

    /**
     * Toggles the like on one reply. The request direction comes from gameComment's my_star at tap
     * time, and the success handler flips the adapter item using that same gameComment's values.
     */
    private void doLikeComment(final GameComment gameComment, final int position) {
        final DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doLikeComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoLikeCommentResp pbDoLikeCommentResp = PBDoLikeCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // For example, my_star 1 with likes 5 becomes my_star 0 with likes 4, and
                        // my_star 0 with likes 5 becomes 1 with 6. A null likes becomes 0 on
                        // unlike and 1 on like. The data index is position - 1 because of the
                        // header.
                        if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1) {
                            gameAttitudeCommentAdapter.getData().get(position - 1).setMy_star(0L);
                            if (gameComment.getLikes() != null)
                                gameAttitudeCommentAdapter.getData().get(position - 1).setLikes(gameComment.getLikes() - 1L);
                            else
                                gameAttitudeCommentAdapter.getData().get(position - 1).setLikes(0L);
                        } else {
                            gameAttitudeCommentAdapter.getData().get(position - 1).setMy_star(1L);
                            if (gameComment.getLikes() != null)
                                gameAttitudeCommentAdapter.getData().get(position - 1).setLikes(gameComment.getLikes() + 1L);
                            else
                                gameAttitudeCommentAdapter.getData().get(position - 1).setLikes(1L);
                        }
                        // Notified at the adapter position, which counts the header row.
                        gameAttitudeCommentAdapter.notifyItemChanged(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_RequstTooFrequent) {
                    Toast.makeText(AttitudeDetailActivity.this, "点赞的手速太快了吧！慢点兄dei", Toast.LENGTH_SHORT).show();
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
        // isLike is 0 to remove an existing like (my_star 1) and 1 otherwise, so a null my_star
        // counts as not liked.
        long isLike = 1;
        if (gameComment.getMy_star() != null && gameComment.getMy_star() == 1)
            isLike = 0;
        else
            isLike = 1;
        ProtocolHttp.getInstance().doLikeAttitudeComment(gameComment.getGame_id(),gameComment.getId(), isLike, 0, 0,  gameComment.getCreator().user_id, disposableObserver);
    }

    /**
     * Deletes a reply on the server. On success it drops the reply locally at data index position
     * - 1, then asks for the count again through updateSize.
     */
    private void deleteComment(PBGDComment pbComment, final int position) {

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("deleteComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (gameAttitudeCommentAdapter != null) {
                        Log.i("GameRemarkFragment", "deleteComment ,position = " + position);
                        // Position 0 is the header, so only positions from 1 upward are removed.
                        // For example, deleting the first reply passes position 1: data index 0
                        // goes, and adapter position 1 and the rows after it are notified.
                        if (position >= 1) {
                            gameAttitudeCommentAdapter.getData().remove(position - 1);
                            gameAttitudeCommentAdapter.remove(position - 1);
                            gameAttitudeCommentAdapter.notifyItemRemoved(position);
                            gameAttitudeCommentAdapter.notifyItemRangeChanged(position, gameAttitudeCommentAdapter.getData().size());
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
        ProtocolHttp.getInstance().deleteAttitudeComment(pbComment.game_id, pbComment.id, 0, disposableObserver);
    }

    /**
     * Fetches the next page only when the last response had has_more 1; otherwise it tells the
     * layout that no more data is coming, so the loader stops.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (new Long(1).equals(hasMore)){
            fetchAttitudeComment();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Sending needs a logged-in user; without one, the login dialog opens and nothing is sent.
     */
    @OnClick(R.id.btn_send_comment)
    void send(){
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)
            sendComment();
        else
            new LoginDialog(AttitudeDetailActivity.this,AttitudeDetailActivity.this).show();
    }

    /**
     * Requests one page of replies after beforeCommentId and applies it: redraws the header,
     * appends replies, and updates the count label, the paging state and the empty footer. A
     * caller that wants a reload from the top must clear the adapter first so that the cursor
     * resets to 0.
     */
    private void fetchAttitudeComment(){
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null){
                            PBFetchAttitudeCommsResp pbFetchAttitudeCommsResp = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            // A null decode result is handled like an empty thread: paging stops,
                            // the empty footer is added and the count label shows the none text.
                            if (pbFetchAttitudeCommsResp == null) {
                                hasMore = 0l;
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                gameAttitudeCommentAdapter.addFooterView(footView);
                                commentSize.setText("(暂无)");
                                return;
                            }
                            if (pbFetchAttitudeCommsResp.attitude_count != null) {
                                long attitudeSize = pbFetchAttitudeCommsResp.attitude_count;
                            }
                            // The user's own stance on the game, which the agree button checks.
                            game = new PBGDGame.Builder().id(gameId).my_attitude(pbFetchAttitudeCommsResp.my_attitude).build();
                            loadData(pbFetchAttitudeCommsResp.parent);
                            // Replies are appended rather than replaced, so earlier pages stay in
                            // place; a null or empty list adds nothing.
                            if (pbFetchAttitudeCommsResp.comments != null && pbFetchAttitudeCommsResp.comments.size() > 0) {
                                Log.i("fetchAttitudeComment", "pbFetchAttitudeCommsResp.comments =" + pbFetchAttitudeCommsResp.comments.toString());
                                gameAttitudeCommentAdapter.addData(GameCommentPbGDCommentConvert.getInstance().pbGDComments2GameComments(pbFetchAttitudeCommsResp.comments));
                            }
                            // For example, a total of 12 shows (12), while a null or 0 total shows
                            // the none text.
                            if (pbFetchAttitudeCommsResp.total != null && pbFetchAttitudeCommsResp.total > 0) {
                                commentSize.setText("("+pbFetchAttitudeCommsResp.total+")");
                            } else {
                                commentSize.setText("(暂无)");
                            }

                            // The loader follows has_more: a 1 finishes this load and allows
                            // another one, and anything else marks no more data.
                            hasMore = pbFetchAttitudeCommsResp.has_more;
                            if (new Long(1).equals(hasMore)) {
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMore();
                            } else {
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The footer shows only while the adapter holds no replies after this
                            // page, and it is removed once any exist.
                            if (gameAttitudeCommentAdapter.getData().size() == 0) {
                                gameAttitudeCommentAdapter.addFooterView(footView);
                            } else if (gameAttitudeCommentAdapter.getData().size() > 0) {
                                gameAttitudeCommentAdapter.removeFooter(footView);
                            }
                        }else {
                            hasMore = 0l;
                            gameAttitudeCommentAdapter.addFooterView(footView);
                            commentSize.setText("(暂无)");
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request ends the load with a failure flag so the loader stops; the list and
            // cursor stay the same, so the next load-more asks for the same page.
            @Override
            public void onError(Throwable e) {
                if (refreshLayout != null)
                    refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        // The cursor is the id of the last loaded reply. For example, loaded replies with ids 40,
        // 35 and 31 give a beforeCommentId of 31, and an empty adapter resets both cursors to 0.
        if (gameAttitudeCommentAdapter.getData().size() > 0)
            beforeCommentId = gameAttitudeCommentAdapter.getData().get(gameAttitudeCommentAdapter.getData().size() - 1).getId();
        else {
            befroeAt = 0;
            beforeCommentId = 0;
        }
        ProtocolHttp.getInstance().fetchAttitudeComment(1, gameId, befroeAt, 0, beforeCommentId, 1, referId, 1, disposableObserver);
    }

    /**
     * Refreshes only the reply-count label after a delete. It requests with a zero comment cursor
     * and reads nothing from the response but total, so the list and the paging state stay as they
     * are.
     */
    private void updateSize(){

        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data != null){
                            PBFetchAttitudeCommsResp pbFetchAttitudeCommsResp = PBFetchAttitudeCommsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (pbFetchAttitudeCommsResp == null) {
                                commentSize.setText("(暂无)");
                                return;
                            }
                            if (pbFetchAttitudeCommsResp.total != null && pbFetchAttitudeCommsResp.total > 0) {
                                commentSize.setText("("+pbFetchAttitudeCommsResp.total+")");
                            } else {
                                commentSize.setText("(暂无)");
                            }
                        }else {
                            commentSize.setText("(暂无)");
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
        // Also resets the shared time cursor that later fetches send.
        befroeAt = 0;
        ProtocolHttp.getInstance().fetchAttitudeComment(1, gameId, befroeAt, 0, 0, 1, referId, 1, disposableObserver);
    }

    /**
     * Sends nothing until a fetch has set topComment, because its game_id addresses the request.
     */
    private void sendComment() {
        if (topComment == null)
            return;

        // On success it posts SEND_GAME_COMMENT_SUCCESS for other subscribers (onMessageEvent here
        // reacts only to SEND_ATTITUDE_SUCCESS) and clears the adapter, so the reload starts from
        // cursor 0. It then resets the input, the hint, the reply target and the panel.
        // Err_ParamInvalid shows a content warning and keeps the typed text.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendComment", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent event = new MsgEvent();
                    event.type = EventType.SEND_GAME_COMMENT_SUCCESS;
                    EventBus.getDefault().post(event);
                    if (gameAttitudeCommentAdapter != null) {
                        gameAttitudeCommentAdapter.clearData();
                    }
                    fetchAttitudeComment();
                    Toast.makeText(AttitudeDetailActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    inputComment.setText("");
                    inputComment.setHint("快来说点什么吧～");
                    replyComment = null;
                    KPSwitchConflictUtil.hidePanelAndKeyboard(
                            panelRoot);
                } else if (payload.head.error_code == PBErr.Err_ParamInvalid) {
                    Toast.makeText(AttitudeDetailActivity.this, "评论中含有不合适的词语,请三思", Toast.LENGTH_SHORT).show();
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
        PBGDComment.Builder builder = new PBGDComment.Builder();
        builder.content(inputComment.getEditableText().toString());
        // reply_to starts as topComment and is overwritten when the user chose a reply target. For
        // example, after choosing reply on a nested comment, that comment is sent as reply_to;
        // without a choice, the parent attitude comment is the target.
        builder.reply_to(topComment);
        if (replyComment != null)
            builder.reply_to(replyComment);
        // The game id comes from topComment, which is why sendComment needs a completed fetch
        // before it can send.
        ProtocolHttp.getInstance().doAttitudeComment(topComment.game_id, builder.build(), 0l,0L,0L,0l, new ArrayList<Long>(), disposableObserver);
    }
}
