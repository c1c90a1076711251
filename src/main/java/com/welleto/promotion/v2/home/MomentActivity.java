/*
 * Shows one user's activity feed ("waves") in a pull-to-refresh list, loads it from the server in
 * pages keyed by creation time, and sends a tap on each entry to the matching circle, topic,
 * comment or quote screen. onCreate binds the views, builds the adapter with a count header, wires
 * the listeners and starts an automatic refresh, which leads to onRefresh and then fetchUserWave.
 * Each response is decoded in an observer that appends entries, updates the header count and
 * stores hasMore, then calls finishLoadData to close the refresh or load-more animation and show
 * an empty footer when nothing is listed. A deleted entry is removed from the list only after the
 * server reports success.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.welleto.promotion.v2.adapter.MomentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveResp;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * The activity is its own refresh and load-more listener: onRefresh starts again from a cursor of
 * 0, and onLoadMore continues from the last entry loaded.
 */
public class MomentActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_moment)
    RecyclerView rvMoment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tip)
    TextView emptyTip;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Holds every request observer still running, so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The user whose feed is shown, read from the "extra_user_id" extra; it is 0 when that extra
     * is absent.
     */
    private long userId;
    private Unbinder unbinder;
    /**
     * Paging flag from the server. Only the value 1 means another page exists; any other value is
     * treated as the end of the list.
     */
    private long hasMore;
    private MomentAdapter momentAdapter;
    /**
     * Paging cursor sent with each fetch: 0 for a refresh, otherwise the created_at of the last
     * loaded entry.
     */
    private long beforeAt;
    private int progressWidth;
    private View headView;
    private TextView tvSize;
    /**
     * Total entry count reported by the server, shown in the header as "(n)" and reduced by one
     * after each successful delete.
     */
    private long momentSize;

    /**
     * Empty-state footer, attached only when the list holds no entries.
     */
    private View footView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment);
        // Binding must happen before initData, which uses rvMoment; the returned Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();

        // Runs after initData because the adapter listeners need momentAdapter to exist.
        setListener();

        // Triggers onRefresh, which performs the first fetch; nothing is loaded before this call.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("MomentActivity"); //统计页面
        MobclickAgent.onResume(this);

        // Each page start here is paired with a page end under the same name in onPause, for both
        // analytics services.
        JAnalyticsInterface.onPageStart(this, "MomentActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MomentActivity");
        JAnalyticsInterface.onPageEnd(this, "MomentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets refreshLayout to null, and finishLoadData checks for that, so a response
        // that arrives late does not touch released views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // Disposing cancels the pending fetch and delete observers, so their callbacks are not
            // delivered after the activity is gone.
            disposables.dispose();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    // 沉浸式状态栏
    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);

        // From API 23 the light-status-bar flag switches the status bar icons to a dark colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            userId = getIntent().getLongExtra("extra_user_id", 0);
        }

        momentAdapter = new MomentAdapter(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MomentActivity.this, LinearLayoutManager.VERTICAL, false);// 创建一个线性布局管理器
        rvMoment.setLayoutManager(mLayoutManager);

        rvMoment.setAdapter(momentAdapter);

        // The adapter position passed to deleteUserWave is reduced by one for this header before
        // it indexes the data list; tvSize inside the header shows the total count.
        headView = LayoutInflater.from(this).inflate(R.layout.item_head_count, null);
        tvSize = (TextView) headView.findViewById(R.id.total_comment_size);
        // Inflated once here, then reused by finishLoadData and deleteUserWave whenever the list
        // becomes empty.
        footView = LayoutInflater.from(this).inflate(R.layout.moment_foot, null); // 加载底部视图
        momentAdapter.addHeaderView(headView);
    }

    private void setListener() {

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // A delete tap sends the server request straight away; the row is removed only in that
        // request's success callback.
        momentAdapter.setOnDeleteListener(new MomentAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, PBUserWave userWave) {
                deleteUserWave(position, userWave);
            }
        });

        // A comment tap passes the entry's own type, and goCommentDetail uses that type to choose
        // which comment id field to read.
        momentAdapter.setOnCommentClickListener(new MomentAdapter.OnCommentClickListener() {
            @Override
            public void onClick(int position, PBUserWave userWave) {
                goCommentDetail(userWave.type, userWave);
            }
        });

        momentAdapter.setOnQuoteClickListener(new MomentAdapter.OnQuoteClickListener() {
            @Override
            public void onClick(int position, PBUserWave userWave) {
                goQuoteDetail(userWave);
            }
        });

        momentAdapter.setOnContentClickListener(new MomentAdapter.OnContentClickListener() {
            @Override
            public void onClick(int position, PBUserWave userWave) {

                PBUserWaveType waveType = userWave.type;
                // Join-circle, create-circle and game-opinion entries open the circle screen.
                // Join-topic, create-topic and write-comment entries open the topic. Like and
                // reply entries open the comment itself. Any other type ignores the tap.
                switch (waveType){
                    case PBUserWaveType_JoinCircle:
                        goGameCircle(waveType, userWave);
                        break;
                    case PBUserWaveType_GameOpinion:
                        goGameCircle(waveType, userWave);
                        break;
                    case PBUserWaveType_CreateCircle:
                        goGameCircle(waveType, userWave);
                        break;
                    case PBUserWaveType_JoinCircleTopic:
                        goCircleTopic(userWave);
                        break;
                    case PBUserWaveType_CreateCircleTopic:
                        goCircleTopic(userWave);
                        break;
                    case PBUserWaveType_LikeCircleTopicComment:
                        goCommentDetail(waveType, userWave);
                        break;
                    case PBUserWaveType_ReplyCircleTopicComment:
                        goCommentDetail(waveType, userWave);
                        break;
                    case PBUserWaveType_WriteCircleTopicComment:
                        goCircleTopic(userWave);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    // 去往圈子
    private void goGameCircle(PBUserWaveType waveType, PBUserWave userWave){
        long gameId;
        Intent intent = null;
        // For a game opinion the game id comes from game_opinion, but the target screen is chosen
        // from circle, so an opinion with no circle opens nothing and shows no toast. Other types
        // take both values from circle. Example: a join-circle entry with circle.game_id 42 and
        // type Collection opens GatherCircleDetailActivity with extra_game_id 42.
        if(PBUserWaveType.PBUserWaveType_GameOpinion.equals(waveType)){
            // A missing or non-positive game id is taken to mean the circle was taken down, so a
            // toast is shown instead of opening a screen.
            if(userWave.game_opinion == null || userWave.game_opinion.game_id == null || userWave.game_opinion.game_id <= 0){
                Toast.makeText(this, "该圈子已被下架", Toast.LENGTH_SHORT).show();
                return;
            }
            gameId = userWave.game_opinion.game_id;
            if(userWave.circle != null){
                if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(userWave.circle.circle_type)){
                    intent = new Intent(this, GatherCircleDetailActivity.class);
                }else{
                    intent = new Intent(this, GameDetailActivity.class);
                }
            }
        }else{
            if(userWave.circle == null || userWave.circle.game_id == null || userWave.circle.game_id <= 0){
                Toast.makeText(this, "该圈子已被下架", Toast.LENGTH_SHORT).show();
                return;
            }
            gameId = userWave.circle.game_id;
            if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(userWave.circle.circle_type)){
                intent = new Intent(this, GatherCircleDetailActivity.class);
            }else{
                intent = new Intent(this, GameDetailActivity.class);
            }
        }

        // intent is null only in the opinion branch when no circle is attached.
        if(intent != null){
            intent.putExtra("extra_game_id", gameId);
            startActivity(intent);
        }

    }

    // 去往专区话题
    private void goCircleTopic(PBUserWave userWave){
        // Only the topic id is checked here, but the game id is passed along with it.
        if(userWave.topic == null || userWave.topic.circle_topic_id == null || userWave.topic.circle_topic_id <= 0){
            Toast.makeText(this, "该话题已被删除", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(this, TopicDetailActivity.class);
            intent.putExtra("extra_game_id", userWave.topic.game_id.longValue());
            intent.putExtra("extra_circle_topic_id", userWave.topic.circle_topic_id.longValue());
            startActivity(intent);
        }
    }

    // 去往评论详情
    private void goCommentDetail(PBUserWaveType waveType, PBUserWave userWave){
        // commentId stays 0 for any type other than the three handled below, and 0 is then what
        // the detail screen receives.
        long commentId = 0;
        // Reply and like entries point at the comment they act on (to_comment_id), while a written
        // comment points at itself (comment_id).
        if(PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment.equals(waveType)){
            if(userWave.comment == null || userWave.comment.to_comment_id == null || userWave.comment.to_comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else{
                commentId = userWave.comment.to_comment_id;
            }
        }else if(PBUserWaveType.PBUserWaveType_LikeCircleTopicComment.equals(waveType)){
            if(userWave.comment == null || userWave.comment.to_comment_id == null || userWave.comment.to_comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else{
                commentId = userWave.comment.to_comment_id;
            }
        }else if(PBUserWaveType.PBUserWaveType_WriteCircleTopicComment.equals(waveType)){
            if(userWave.comment == null || userWave.comment.comment_id == null || userWave.comment.comment_id <= 0){
                Toast.makeText(this, "该评论已被删除", Toast.LENGTH_SHORT).show();
                return;
            }else{
                commentId = userWave.comment.comment_id;
            }
        }

        Intent intent = new Intent(this, TopicCommentDetailActivity.class);
        intent.putExtra("extra_game_id", userWave.comment.game_id.longValue());
        intent.putExtra("extra_topic_comment_id", commentId);
        startActivity(intent);
    }

    // 去往引用详情
    public void goQuoteDetail(PBUserWave userWave){
        // Opens only when refer_comment_id is positive; the game id is read from game_opinion
        // together with it.
        if(userWave.game_opinion == null || userWave.game_opinion.refer_comment_id == null || userWave.game_opinion.refer_comment_id <= 0){
            Toast.makeText(this, "该引用已被删除", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(this, AttitudeDetailActivity.class);
            intent.putExtra("extra_game_id", userWave.game_opinion.game_id.longValue());
            intent.putExtra("extra_refer_comment_id", userWave.game_opinion.refer_comment_id);

            // Blue maps to comment type 1 and Red maps to 2; any other attitude leaves
            // extra_game_comment_type unset.
            if(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(userWave.game_opinion.attitude)){
                intent.putExtra("extra_game_comment_type", 1);
            }else if(PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(userWave.game_opinion.attitude)){
                intent.putExtra("extra_game_comment_type", 2);
            }

            startActivity(intent);
        }
    }

    // ************************************* 接口交互 **************************************************

    private void fetchUserWave(final Constant.TYPE_LOAD_DATA loadType) {

        // Every path through onNext, and onError as well, ends in finishLoadData, so the loading
        // animation is closed whatever the outcome.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {


            @Override
            public void onNext(Payload payload) {
                Log.i("fetchUserWave","errcode = "+payload.head.error_code);
                // Only Err_Nil updates the list. Any other error code leaves data as it is and
                // only ends the loading state.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // 成功
                    if(payload.extention_data == null){
                        //  没有获取到数据
                        hasMore = 0;
                        // A success with no payload body is treated as an empty feed: no more
                        // pages and a count of zero.
                        momentSize = 0;
                        finishLoadData(hasMore, loadType);
                        tvSize.setText("(0)");
                        return;
                    }
                    try {
                        // Decoding can throw IOException; the catch below closes the loader and
                        // keeps the previous hasMore.
                        PBFetchUserWaveResp resp = PBFetchUserWaveResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(resp == null){
                            //  没有获取到数据
                            hasMore = 0;
                            momentSize = 0;
                            finishLoadData(hasMore, loadType);
                            tvSize.setText("(0)");
                            return;
                        }

                        // Optional fields that are absent fall back to 0; for has_more, that also
                        // ends paging.
                        if(resp.total != null){
                            momentSize = resp.total;
                        }else{
                            momentSize = 0;
                        }

                        if (resp.has_more != null) {
                            hasMore = resp.has_more;
                        }else{
                            hasMore = 0;
                        }

                        if (resp.waves != null) {
                            // Entries are added to whatever the adapter already holds, which is
                            // why onRefresh clears the list before fetching.
                            momentAdapter.addData(resp.waves);
                        }
                        tvSize.setText("(" + momentSize + ")");
                        finishLoadData(hasMore, loadType);

                    } catch (IOException e) {
                        e.printStackTrace();
                        finishLoadData(hasMore, loadType);
                    }

                } else {
                    finishLoadData(hasMore, loadType);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error keeps the current hasMore, so a later load-more can request the
                // same page again.
                finishLoadData(hasMore, loadType);
            }

            @Override
            public void onComplete() {
            }
        };
        // Registered before the request starts, so onDestroy can dispose of it even if no response
        // has arrived yet.
        disposables.add(disposableObserver);
        // With 20 entries loaded, lastIndex is 19 and that entry's created_at becomes beforeAt.
        // With an empty list, a load-more keeps the previous beforeAt.
        if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE){
            if(momentAdapter != null && momentAdapter.getData() != null && momentAdapter.getData().size() > 0){
                int lastIndex = (momentAdapter.getData().size()-1) < 0 ? 0 : (momentAdapter.getData().size()-1);
                PBUserWave userWave = momentAdapter.getData().get(lastIndex);
                beforeAt = userWave.created_at;
            }
        }else{
            beforeAt = 0;
        }
        ProtocolHttp.getInstance().fetchUserWave(userId, beforeAt, disposableObserver);
    }

    // 删除动态
    private void deleteUserWave(final int position, PBUserWave userAction){
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {


            @Override
            public void onNext(Payload payload) {
                Log.i("deleteUserWave","errcode = "+payload.head.error_code);
                // Any other error code, or a failure reaching onError, leaves the list and the
                // count unchanged.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // 成功
                    momentAdapter.getData().remove(position-1);
                    momentAdapter.notifyItemRemoved(position);
                    // Notifying the range after the removed row makes the later rows rebind with
                    // their new positions, which the click and delete listeners pass back.
                    momentAdapter.notifyItemRangeChanged(position, momentAdapter.getItemCount());
                    // Removing the last entry brings back the empty footer.
                    if(momentAdapter.getData().size() == 0){
                        momentAdapter.addFooterView(footView);
                    }
                    momentSize = momentSize - 1;
                    // The count is clamped only when shown: a delete made when momentSize is
                    // already 0 displays "(0)" while momentSize itself becomes -1.
                    if(momentSize>=0){
                        tvSize.setText("(" + momentSize + ")");
                    }else{
                        tvSize.setText("(" + 0 + ")");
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
        // The server call uses the entry's id; the observer keeps position for the local removal.
        ProtocolHttp.getInstance().deleteUserWave(userAction.id.longValue(), disposableObserver);
    }

    // *****************************下拉刷新 控件*******************************

    // 重置Loading View
    // 停止Load数据，并进行Loading View的重置
    private void finishLoadData(long hasMore, Constant.TYPE_LOAD_DATA loadType) {
        // refreshLayout is null once the views are unbound, so a response that arrives after
        // onDestroy does nothing here.
        if (refreshLayout != null) {

            // When more pages remain, only the animation of the current operation is closed and
            // any empty footer is removed.
            if (hasMore == 1) {
                // 有更多数据
                if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    // 只更新加载更多的view的视图
                    refreshLayout.finishLoadMore();
                } else {
                    // 更新刷新的view
                    refreshLayout.finishRefresh();
                }
                momentAdapter.removeFooter();
            } else {
                // 没有更多数据
                if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    // 只更新加载更多的view
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    // The layout now shows its no-more-data state. An empty list gets the footer
                    // instead, and both pull gestures are switched off, so the empty view cannot
                    // be pulled again.
                    if(momentAdapter.getData().size()>0){
                        momentAdapter.removeFooter();
                    }else{
                        momentAdapter.addFooterView(footView);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                } else {
                    // An empty list is handled the same way after a refresh; finishRefresh runs
                    // afterwards in both cases.
                    if(momentAdapter.getData().size()>0){
                        momentAdapter.removeFooter();
                    }else{
                        momentAdapter.addFooterView(footView);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    }
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // If the last response reported no more pages, no request is sent and the load-more
        // animation is closed as the end of the list.
        if (hasMore == 1) {
            // 去拉取数据
            fetchUserWave(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        } else {
            finishLoadData(0, Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // hasMore is set to 1 so an earlier end-of-list cannot block the new first page. The list
        // and footer are cleared first because fetched entries are appended.
        hasMore = 1;
        momentAdapter.cleanData();
        momentAdapter.removeFooter();
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after the refresh.
        refreshlayout.setNoMoreData(false);
        // 去拉取数据
        fetchUserWave(Constant.TYPE_LOAD_DATA.REFRESH);
    }
}
