/*
 * Shows a vertical, pull-to-refresh list of videos for the PBTag passed in the launching Intent
 * under "extra_label", fetched through ProtocolHttp.getTagVideo, and keeps the screen on while
 * shown. SmartRefreshLayout's refresh and load-more callbacks call fetchVideo. Its observer
 * decodes the response, appends videos to LabelAdapter, and stores has_more and a success count
 * that size the next request. The network type read in initData decides whether loading starts at
 * once and whether auto-play is enabled. When scrolling settles with auto-play on, playCenterVideo
 * clicks play on the item spanning the list's vertical centre.
 */
package com.welleto.promotion.v2.label;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.LabelAdapter;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.NetworkUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

/**
 * 标签页面
 */

public class LabelActivity extends AppCompatActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycler_list)
    RecyclerView labelList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * Tag from the Intent; its id is sent with every request and the adapter gets it as selectTag.
     */
    private PBTag label;
    private LabelAdapter labelAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Unbinder unbinder;
    //存储请求
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Responses decoded since the last refresh; each request sends 10 × (count + 1), e.g. 20 after
     * one page. onRefresh resets it to 0.
     */
    private int getVideoSuccessCount = 0;
    /**
     * has_more from the latest decoded response; -1 after a refresh. Only a value of 0 makes
     * onLoadMore skip the request.
     */
    private long hasMore = -1;
    private ScrollListener scrollListener;

    private int firstVisibleItem;
    private int lastVisibleItem;
    /**
     * Filled in by onScrolled and used as the loop bound in playCenterVideo; it is 0 until the
     * first scroll, so no auto-play happens before then.
     */
    private int visibleCount;

    /**
     * True only on Wi-Fi, or once the user confirms the mobile-data dialog.
     */
    private boolean isAutoPlay;
    /**
     * Connection type from NetworkUtil, read once while the screen is built.
     */
    private int netwokState;
    private boolean scrollState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        // The display stays on for as long as this window is shown, so the screen timeout does not
        // cut off viewing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding has to come before initData, which uses the bound title, labelList and
        // refreshLayout.
        unbinder = ButterKnife.bind(this);
        initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    private void initData() {
        Intent intent = getIntent();

        if (intent != null) {
            label = (PBTag) intent.getSerializableExtra("extra_label");
            if (label != null)
                title.setText("#" + label.name);
        }

        labelAdapter = new LabelAdapter(this, this);
        labelAdapter.selectTag = label;

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        labelList.setLayoutManager(linearLayoutManager);
        labelList.setAdapter(labelAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        scrollListener = new ScrollListener();
        labelList.addOnScrollListener(scrollListener);
        addDivider(labelList);

        // Wi-Fi and mobile start a load. In state -1 nothing loads until the user pulls to refresh.
        netwokState = NetworkUtil.getNetWorkStates(this);
        // A network value other than Wi-Fi, mobile or -1 matches no branch: nothing loads and
        // isAutoPlay stays false.
        if (netwokState == ConnectivityManager.TYPE_WIFI) {
            isAutoPlay = true;
            refreshLayout.autoRefresh();
        } else if (netwokState == -1) {
            isAutoPlay = false;
        } else if (netwokState == ConnectivityManager.TYPE_MOBILE) {
            // Mobile data still triggers a load; only auto-play waits for onSure, and cancelling
            // keeps it off.
            isAutoPlay = false;
            refreshLayout.autoRefresh();
            CommonDialog dialog = new CommonDialog();
            dialog.title = "正在使用移动网络,播放视频将产生流量费用";
            dialog.show(getSupportFragmentManager(), "'");
            dialog.setOnSureClickListener(new CommonDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    isAutoPlay = true;
                    dialog.dismiss();
                }

                @Override
                public void onCacel() {

                }
            });
        }
    }

    private void addDivider(RecyclerView recyclerView) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(itemDecoration);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter's current video is paused both here and in onPause.
        if (labelAdapter != null)
            labelAdapter.pauseCurrentVideo();

        MobclickAgent.onPageStart("LabelActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (labelAdapter != null)
            labelAdapter.pauseCurrentVideo();
        MobclickAgent.onPageEnd("LabelActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * Creates one observer per request and adds it to disposables before sending. A refresh sends
     * cursor 0; a load-more sends the last loaded Video's order_at. Non-Err_Nil codes, decode
     * errors and onError all go to finishLoading, leaving the count and hasMore unchanged.
     */
    private void fetchVideo(Constant.TYPE_LOAD_DATA type_load_data) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {

                        PBFetchVideoResp resp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Incremented only after a successful decode.
                        getVideoSuccessCount++;
                        List<PBVideo> videos = resp.videos;
                        // An empty page leaves the list unchanged, but hasMore is still updated
                        // below.
                        if (videos != null && videos.size() > 0) {
                            labelAdapter.addData(videos, Constant.DOMAIN);
                            labelAdapter.notifyDataSetChanged();
                        }

                        // A 0 stored here makes later load-more gestures close at once in
                        // onLoadMore.
                        hasMore = resp.has_more;
                        if (type_load_data == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();

                        }
                        if (type_load_data == Constant.TYPE_LOAD_DATA.REFRESH) {
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        }


                    } catch (IOException e) {
                        // On a failed decode the success count is not incremented, so a retry
                        // sends the same size.
                        e.printStackTrace();
                        finishLoading(type_load_data);
                    }
                } else {
                    finishLoading(type_load_data);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoading(type_load_data);
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before sending so that onDestroy can cancel a request still in flight.
        disposables.add(disposableObserver);

        if (Constant.TYPE_LOAD_DATA.LOAD_MORE == type_load_data) {
            Video video = null;
            if (labelAdapter.getVideos() != null && labelAdapter.getVideos().size() >= 1)
                video = (Video) labelAdapter.getVideos().get(labelAdapter.getVideos().size() - 1);
            // Load-more needs at least one loaded Video for its order_at cursor; with an empty
            // list the indicator closes and no request is sent.
            if (video != null) {
                ProtocolHttp.getInstance().getTagVideo(0, 10 * (getVideoSuccessCount + 1),
                        video.order_at, label.id, disposableObserver);
            } else {
                finishLoading(type_load_data);
            }
        } else {
            // After onRefresh's reset, this sends cursor 0 and a second argument of 10.
            ProtocolHttp.getInstance().getTagVideo(0, 10 * (getVideoSuccessCount + 1),
                    0, label.id, disposableObserver);
        }
    }


    /**
     * Closes the indicator that matches the load type, or does nothing once unbind has nulled
     * refreshLayout.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type_load_data) {
        if (refreshLayout == null) return;
        if (type_load_data == Constant.TYPE_LOAD_DATA.LOAD_MORE)
            refreshLayout.finishLoadMore();
        if (type_load_data == Constant.TYPE_LOAD_DATA.REFRESH)
            refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // dispose(), unlike clear(), leaves the container disposed, so any observer added later is
        // disposed at once. Running it before unbind keeps responses from reaching views that
        // unbind sets to null.
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (labelAdapter != null)
            labelAdapter.pauseCurrentVideo();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging stops only on an explicit 0; -1 and any other value fetch.
        if (hasMore == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        fetchVideo(Constant.TYPE_LOAD_DATA.LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Resetting before fetchVideo makes the refresh request send 10 and start from an emptied
        // list.
        getVideoSuccessCount = 0;
        hasMore = -1;
        if (labelAdapter != null)
            labelAdapter.cleanData();

        // Re-enables load-more in SmartRefreshLayout if an earlier state had marked the list as
        // having no more data.
        refreshLayout.setNoMoreData(false);

        fetchVideo(Constant.TYPE_LOAD_DATA.REFRESH);
    }


    /**
     * Scans attached children by child index, skipping those with no video_player, and uses each
     * child's R.id.main layout bounds. It clicks play on the first child whose bounds contain the
     * list's vertical centre and then returns. An item that is already playing is left as it is.
     */
    void playCenterVideo(RecyclerView recyclerView) {
        for (int i = 0; i < visibleCount; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null) continue;
            if (recyclerView.getChildAt(i).findViewById(R.id.video_player) == null) continue;
            final RelativeLayout mainLayout = recyclerView.getChildAt(i).findViewById(R.id.main);
            RelativeLayout contentLayout = recyclerView.getChildAt(i).findViewById(R.id.video_content);
            final ImageView play = recyclerView.getChildAt(i).findViewById(R.id.item_card_play);
            final PLVideoTextureView videoPlayer = recyclerView.getChildAt(i).findViewById(R.id.video_player);
            Rect rect = new Rect();
            int center = recyclerView.getHeight() / 2;
            int viewHeight = mainLayout.getHeight();
            int top = mainLayout.getTop();
            int bottom = mainLayout.getBottom();
            // Example: a list height of 800 gives a center of 400. Top 100 and bottom 700 pass
            // (100 minus 13 dp ≤ 400 ≤ 700), but top 0 and bottom 350 fail because 400 > 350.
            if (Math.abs(top) - ScreenUtils.dipToPx(this, 13) <= center &&
                    center <= Math.abs(bottom)) {
                if (!videoPlayer.isPlaying()) {
                    play.performClick();
                }
                return;
            }
        }
    }

    /**
     * Keeps the visible range up to date while scrolling and calls playCenterVideo when scrolling
     * stops.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            switch (newState) {
                // Auto-play runs only at rest and only while isAutoPlay is true.
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollState = false;
                    if (isAutoPlay)
                        playCenterVideo(recyclerView);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrollState = true;
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    scrollState = true;

                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // Inclusive count: first 2 and last 4 give 3 children.
            visibleCount = lastVisibleItem - firstVisibleItem + 1;

        }
    }
}
