/*
 * Shows a vertical, pull-to-refresh list of videos for the PBTag passed in the launching Intent
 * under "extra_label", fetched through ProtocolHttp.getGameVideo. A refresh or load-more from
 * SmartRefreshLayout calls fetchVideo. Its observer decodes a PBFetchVideoResp, appends the videos
 * to LabelAdapter and records has_more plus a success count that later requests depend on. The
 * network type, read once in initData, decides whether loading starts at once and whether
 * auto-play is on. When scrolling stops with auto-play on, playCenterVideo clicks the play button
 * of the item that spans the list's vertical middle.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HotGameActivity extends AppCompatActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycler_list)
    RecyclerView labelList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * Tag taken from the Intent; its id goes into every request and the adapter gets the same
     * object as selectTag. It stays null if the extra is missing.
     */
    private PBTag label;
    private LabelAdapter labelAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Unbinder unbinder;
    //存储请求
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Count of responses decoded since the last refresh. fetchVideo sends 10 × (count + 1), so 0
     * gives 10 and 2 gives 30. onRefresh resets it to 0.
     */
    private int getVideoSuccessCount = 0;
    /**
     * Last has_more from the server; -1 means no response yet since the last refresh. onLoadMore
     * stops paging only when this is exactly 0.
     */
    private long hasMore = -1;
    private ScrollListener scrollListener;

    private int firstVisibleItem;
    private int lastVisibleItem;
    /**
     * Set in onScrolled and used as the loop bound in playCenterVideo; it stays 0 until the list
     * first scrolls, so nothing auto-plays before that.
     */
    private int visibleCount;

    /**
     * Becomes true only on Wi-Fi, or after the user confirms the mobile-data dialog.
     */
    private boolean isAutoPlay;
    /**
     * Connection type from NetworkUtil, read once while the screen is built and not re-checked
     * later.
     */
    private int netwokState;
    private boolean scrollState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        // Binding has to happen before initData, which uses title, labelList and refreshLayout.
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
                title.setText(label.name);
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

        // Only Wi-Fi and mobile start a load. In state -1 the list stays empty until the user
        // pulls to refresh.
        netwokState = NetworkUtil.getNetWorkStates(this);
        // A value other than Wi-Fi, mobile or -1 matches no branch, so nothing loads and
        // isAutoPlay keeps its default false.
        if (netwokState == ConnectivityManager.TYPE_WIFI) {
            isAutoPlay = true;
            refreshLayout.autoRefresh();
        } else if (netwokState == -1) {
            isAutoPlay = false;
        } else if (netwokState == ConnectivityManager.TYPE_MOBILE) {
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
        // The adapter's current video is paused on both resume and pause.
        if (labelAdapter != null)
            labelAdapter.pauseCurrentVideo();

        // The page name reported to MobclickAgent is "LabelActivity", matched by onPageEnd with
        // the same name in onPause.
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
     * Builds one observer per request and registers it in disposables. It then asks for either a
     * first page (cursor 0) or a next page keyed on the last loaded Video's order_at. Every
     * failure path closes the matching refresh or load-more indicator through finishLoading.
     */
    private void fetchVideo(Constant.TYPE_LOAD_DATA type_load_data) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A non-Err_Nil error code closes the indicator without touching the list, the
                // success count or hasMore.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {

                        PBFetchVideoResp resp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Counted only after a successful decode.
                        getVideoSuccessCount++;
                        List<PBVideo> videos = resp.videos;
                        for (int i = 0; i < videos.size(); i++) {
                        }
                        // An empty page adds nothing to the list but still updates hasMore below.
                        if (videos != null && videos.size() > 0) {
                            labelAdapter.addData(videos, Constant.DOMAIN);
                            labelAdapter.notifyDataSetChanged();
                        }

                        // Read by onLoadMore; a 0 here makes later load-more gestures finish at
                        // once without a request.
                        hasMore = resp.has_more;
                        if (type_load_data == Constant.TYPE_LOAD_DATA.LOAD_MORE) {

                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();

                        } else if (type_load_data == Constant.TYPE_LOAD_DATA.REFRESH) {

                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        }


                    } catch (IOException e) {
                        // On a decode failure the count and hasMore keep their old values, so the
                        // next request sends the same size again.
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
        // Registered before the request goes out, so onDestroy can cancel it if the screen closes
        // while it is pending.
        disposables.add(disposableObserver);

        if (Constant.TYPE_LOAD_DATA.LOAD_MORE == type_load_data) {
            Video video = null;
            // The cursor is the order_at of the adapter's last item, and the second argument grows
            // with each success: after two decoded pages it is 30.
            if (labelAdapter.getVideos() != null && labelAdapter.getVideos().size() >= 1)
                video = (Video) labelAdapter.getVideos().get(labelAdapter.getVideos().size() - 1);
            if (video != null && label != null) {
                ProtocolHttp.getInstance().getGameVideo(0, 10 * (getVideoSuccessCount + 1),
                        video.order_at, label.id, disposableObserver);
            } else {
                // With an empty list or no tag, no request is sent and the load-more indicator
                // closes immediately.
                finishLoading(type_load_data);
            }
        } else {
            // A refresh sends 0 as the cursor; with no tag nothing is requested.
            if (label != null) {
                ProtocolHttp.getInstance().getGameVideo(0, 10 * (getVideoSuccessCount + 1),
                        0, label.id, disposableObserver);
            }
        }
    }




    /**
     * Closes whichever indicator matches the load type. It returns early once unbind has set
     * refreshLayout to null.
     */
    private void finishLoading(Constant.TYPE_LOAD_DATA type_load_data) {
        if (refreshLayout == null)
            return;
        if (type_load_data == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            refreshLayout.finishLoadMore();
        } else if (type_load_data == Constant.TYPE_LOAD_DATA.REFRESH) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing first disposes every pending observer, so no response reaches views after
        // unbind nulls them; clear() leaves the container usable.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (labelAdapter != null)
            labelAdapter.pauseCurrentVideo();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only an explicit 0 stops paging; both -1 after a refresh and any other value fetch
        // again.
        if (hasMore == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        fetchVideo(Constant.TYPE_LOAD_DATA.LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // These resets come before fetchVideo, so the refresh request's second argument is 10 and
        // the list holds only the new page.
        getVideoSuccessCount = 0;
        hasMore = -1;
        if (labelAdapter != null)
            labelAdapter.cleanData();

        // Re-enables load-more in SmartRefreshLayout in case it had been marked as having no more
        // data.
        refreshLayout.setNoMoreData(false);

        fetchVideo(Constant.TYPE_LOAD_DATA.REFRESH);
    }


    /**
     * Walks the attached child views by child index, not adapter position, and skips those with no
     * video_player. It clicks the play button of the first child whose item_main_content spans the
     * list's vertical centre. At most one item is handled per call, and nothing is clicked if that
     * player is already playing.
     */
    void playCenterVideo(RecyclerView recyclerView) {
        for (int i = 0; i < visibleCount; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null) continue;
            if (recyclerView.getChildAt(i).findViewById(R.id.video_player) == null) continue;
            final LinearLayout mainLayout = recyclerView.getChildAt(i).findViewById(R.id.item_main_content);
            RelativeLayout contentLayout = recyclerView.getChildAt(i).findViewById(R.id.video_content);
            final ImageView play = recyclerView.getChildAt(i).findViewById(R.id.item_card_play);
            final PLVideoTextureView videoPlayer = recyclerView.getChildAt(i).findViewById(R.id.video_player);
            Rect rect = new Rect();
            int center = recyclerView.getHeight() / 2;
            int viewHeight = mainLayout.getHeight();
            int top = mainLayout.getTop();
            int bottom = mainLayout.getBottom();
            // Example: a list height of 1000 gives a center of 500. An item with top 400 and
            // bottom 900 passes, because 400 minus the 13 dp margin ≤ 500 ≤ 900. An item with top
            // 0 and bottom 450 fails, because 500 > 450.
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
     * Keeps the visible range current on every scroll and triggers playCenterVideo once scrolling
     * comes to rest.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            switch (newState) {
                // Auto-play is tried only when scrolling has stopped and isAutoPlay is set.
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
            // The range is inclusive: positions 3 to 5 give 3 children to scan.
            visibleCount = lastVisibleItem - firstVisibleItem + 1;

        }
    }
}
