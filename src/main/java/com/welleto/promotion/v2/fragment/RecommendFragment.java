/*
 * Shows a single-column, scrolling list of videos that are fetched from the server in pages of
 * ten. Pull-to-refresh and load-more both call fetchVideo, which decodes the protobuf reply and
 * appends the videos to NewRecommendAdapter. The network type at view creation decides
 * Constant.isAutoPlay and whether a first refresh runs. EventBus messages patch single videos,
 * switch autoplay when the network changes, and refresh after logout. Visibility and lifecycle
 * callbacks pause or replay the current video, using isRecover so each return to view replays
 * once. onCreateView must bind views and register with EventBus before onViewCreated uses them,
 * and onDetach unregisters.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.UploadService;
import com.welleto.promotion.v2.adapter.NewRecommendAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.net.NetworkReceiver;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.pb.video.VideoRandomRule;
import com.welleto.promotion.v2.util.NetworkUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the observers of in-flight fetches so that onDestroyView can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.layout_upload_progress)
    RelativeLayout layoutUploadProgress;
    /**
     * Recomputed on every onScrolled call; visibleCount bounds the child loop in
     * autoPlayCenteredVideo.
     */
    private int firstVisibleItem, lastVisibleItem, visibleCount;

    private View mView;
    /**
     * Successful responses since the last refresh; each request asks for getVideoSuccessCount * 10
     * + 10, so after two successes the next request passes 30.
     */
    private int getVideoSuccessCount = 0;
    private String mParam1, mParam2;
    /**
     * Starts at -1 and is set only from responses to non-reload requests; a value of 0 makes
     * onLoadMore stop with no more data.
     */
    private long hasMore = -1;
    /**
     * Successful refresh responses over the fragment's life; onRefresh does not reset it, so it
     * only grows.
     */
    private int reloadCount = 0;
    /**
     * 1 for a refresh made after at least one successful refresh, otherwise 0; it is sent with the
     * request and read again in onNext to decide whether hasMore is updated.
     */
    private long isReload;
    /**
     * True once the current video has been replayed after the fragment became visible; pausing
     * clears it so the next return to view replays once.
     */
    private boolean isRecover;
    /**
     * Last value passed to setUserVisibleHint; onResume replays only while it is true.
     */
    private boolean isCanSee;
    private int netwokState;
    /**
     * True while the list is dragged or settling, false once it comes to rest.
     */
    private boolean scrollState;
    private NetworkReceiver networkReceiver;
    private NewRecommendAdapter recommendAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private ScrollListener scrollListener;
    /**
     * Ids of the videos from the latest refresh response, recorded from the second successful
     * refresh on; sent with every request.
     */
    private List<Long> reloadIds;
    /**
     * The random_rule of the second successful refresh response; it is sent only with load-more
     * requests, because refresh requests pass null.
     */
    private VideoRandomRule videoRandomRule;
    private PreferencesWrapper preferencesWrapper;

    public RecommendFragment() {
    }

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back.
     */
    public static RecommendFragment newInstance(String param1, String param2) {
        final RecommendFragment fragment = new RecommendFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and EventBus registration happen here, so the bound fields exist before
        // onViewCreated runs; registration is undone in onDetach.
        mView = inflater.inflate(R.layout.fragment_recommend, container, false);

        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadIds = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        recommendAdapter = new NewRecommendAdapter(getActivity(), getActivity());
        // A span count of 1 gives a single vertical column; onScrolled reads the visible positions
        // from this manager.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scrollListener = new ScrollListener();
        rvRecommend.setLayoutManager(gridLayoutManager);
        rvRecommend.setItemAnimator(null);
        // Must come before setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has observers.
        recommendAdapter.setHasStableIds(true);
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.addOnScrollListener(scrollListener);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        addDivider(rvRecommend);
        // Wi-Fi turns autoplay on and refreshes; -1 turns autoplay off and skips the first
        // refresh; mobile turns autoplay off, refreshes and asks through a dialog; any other type
        // leaves the flag unchanged and does not refresh.
        netwokState = NetworkUtil.getNetWorkStates(getContext());
        if (netwokState == ConnectivityManager.TYPE_WIFI) {
            Constant.isAutoPlay = true;
            refreshLayout.autoRefresh();
            // The adapter keeps its own copy of the flag, so every change to Constant.isAutoPlay
            // is copied into it here.
            recommendAdapter.isAutoPlay = Constant.isAutoPlay;
            recommendAdapter.notifyDataSetChanged();
        } else if (netwokState == -1) {
            Constant.isAutoPlay = false;
        } else if (netwokState == ConnectivityManager.TYPE_MOBILE) {
            Constant.isAutoPlay = false;
            refreshLayout.autoRefresh();
            final CommonDialog dialog = new CommonDialog();
            dialog.title = "正在使用移动网络,播放视频将产生流量费用";
            dialog.show(getFragmentManager(), "'");
            // Confirming turns autoplay on for both the global flag and the adapter; cancelling
            // leaves it off.
            dialog.setOnSureClickListener(new CommonDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    Constant.isAutoPlay = true;
                    dialog.dismiss();
                    recommendAdapter.isAutoPlay = Constant.isAutoPlay;
                    recommendAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCacel() {

                }
            });

        }
    }

    private void init() {
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            JAnalyticsInterface.onPageEnd(getContext(), "RecommendFragment");
        } else {
            JAnalyticsInterface.onPageStart(getContext(), "RecommendFragment");
        }

    }


    @OnClick(R.id.btn_cancel)
    void cancelUpload() {
        Intent intent = new Intent(getContext(), UploadService.class);
        intent.putExtra("extra_upload_cmd", 2);
        getContext().startService(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanSee = isVisibleToUser;
        Log.i("RecommendFragment", "isVisibleToUser = " + isVisibleToUser);
        Log.i("RecommendFragment", "isRecover = " + isRecover);
        if (isVisibleToUser) {
            if (isCanSee) {
                if (recommendAdapter != null && !isRecover && HomeActivity.getCurretFragmentIndex() == 0) {
                    recommendAdapter.rePlayCurrentVideo();
                    isRecover = true;
                }

            }
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "RecommendFragment");
            }
        } else {
            // Pausing clears isRecover, so the next visible call or onResume replays the video
            // once.
            if (recommendAdapter != null) {
                recommendAdapter.pauseCurrentVideo();
                isRecover = false;
            }
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "RecommendFragment");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    private void addDivider(RecyclerView recyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // Cancels pending fetch observers so late responses do not touch released views. The
            // composite stays usable for requests made after the view is created again.
            disposables.clear();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // hasMore is 0 only after a non-reload response said so; at the initial -1, load-more
        // still sends a request.
        if (hasMore == 0) {
            refreshlayout.finishLoadMoreWithNoMoreData();
            return;
        }

        fetchVideo(Type.LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the count makes the refresh request ask for 10, and the cleared adapter
        // receives the fresh page; setNoMoreData(false) turns load-more on again after it was
        // marked finished.
        getVideoSuccessCount = 0;
        if (recommendAdapter != null) {
            recommendAdapter.pauseCurrentVideo();
            recommendAdapter.cleanData();
        }
        refreshlayout.setNoMoreData(false);
        fetchVideo(Type.REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RecommendFragment");
        // Replays here under the same conditions as setUserVisibleHint, and isRecover stops a
        // second replay.
        if (isCanSee) {
            if (recommendAdapter != null && !isRecover && HomeActivity.getCurretFragmentIndex() == 0) {
                recommendAdapter.rePlayCurrentVideo();
                isRecover = true;
            }
        }
        // The upload callbacks null-check the bound views because unbind sets them to null.
        UploadService.setUploadListener(new UploadService.UploadListener() {
            @Override
            public void uploadSuccess() {
                if (layoutUploadProgress != null) {
                    layoutUploadProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void uploadFailed() {
                if (layoutUploadProgress != null) {
                    layoutUploadProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void uploadProgressUpdate(int progress) {
                // The first progress update makes the upload panel visible, and success or failure
                // hides it again.
                if (layoutUploadProgress != null && layoutUploadProgress.getVisibility() == View.GONE) {
                    layoutUploadProgress.setVisibility(View.VISIBLE);
                }

                if (tvProgress != null) {
                    tvProgress.setText("视频上传中...." + progress + "%");
                }


            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecommendFragment");
        // Pausing clears isRecover so that onResume can replay the video.
        if (recommendAdapter != null) {
            recommendAdapter.pauseCurrentVideo();
            isRecover = false;
        }


    }

    /**
     * Creates an observer for this request type, adds it to disposables, works out isReload and
     * then requests the page. For example, the first refresh sends 10 with isReload 0; a later
     * refresh, with reloadCount at 1 and the count reset, sends 10 with isReload 1.
     */
    private void fetchVideo(final Type type) {
        Log.i("fetchVideo", "111111");

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideo", "code =" + payload.head.error_code);
                // Any error code other than Err_Nil is ignored.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The count goes up before decoding, so a reply that fails to decode still
                        // raises the size of the next request.
                        getVideoSuccessCount++;
                        PBFetchVideoResp pbFetchVideoResp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBVideo> videos = pbFetchVideoResp.videos;
                        if (type == Type.LOAD_MORE) {
                            refreshLayout.finishLoadMore();
                        } else if (type == Type.REFRESH) {
                            // Only successful refresh responses raise reloadCount, which the
                            // checks below and the next fetchVideo call both depend on.
                            reloadCount++;
                            refreshLayout.finishRefresh();
                        }
                        if (videos != null && videos.size() > 0) {
                            recommendAdapter.addData(videos, Constant.DOMAIN);
                            recommendAdapter.notifyDataSetChanged();

                            // From the second successful refresh on, reloadIds is replaced with
                            // this page's ids; the first refresh records none.
                            if (reloadCount > 1 && type == Type.REFRESH) {
                                reloadIds.clear();
                                for (int i = 0; i < videos.size(); i++) {
                                    reloadIds.add(videos.get(i).id);
                                }
                            }

                            // The rule is taken only when reloadCount is exactly 2 and is kept
                            // unchanged afterwards.
                            if (reloadCount == 2 && type == Type.REFRESH) {
                                videoRandomRule = pbFetchVideoResp.random_rule;
                                Log.i("RecommendFragment", "videoRandomRule = " + videoRandomRule);
                            }

                        }

                        // A reload refresh keeps the previous hasMore.
                        if (isReload == 0) {
                            hasMore = pbFetchVideoResp.has_more;
                            Log.i("RecommendFragment", "hasMore = " + hasMore);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                // Passing false ends the matching indicator as a failure.
                if (type == Type.LOAD_MORE) {
                    refreshLayout.finishLoadMore(false);
                } else if (type == Type.REFRESH) {
                    refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onComplete() {

            }
        };


        // Added before the request starts, so that clear() in onDestroyView can dispose it.
        disposables.add(observer);
        if (reloadCount >= 1 && type == Type.REFRESH) {
            isReload = 1;
        } else {
            isReload = 0;
        }

        if (type == Type.LOAD_MORE) {
            // The second argument grows by 10 with each success; for example, three successful
            // responses since the refresh give 40.
            ProtocolHttp.getInstance().getVideo(1L, getVideoSuccessCount * 10L + 10L, isReload, reloadIds, videoRandomRule, observer);

        } else if (type == Type.REFRESH) {
            ProtocolHttp.getInstance().getVideo(1L, getVideoSuccessCount * 10L + 10L, isReload, reloadIds, null, observer);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // UI updates must run on MainThread
        if (msgEvent.type.ordinal() == EventType.REFRESH_COLLECT.ordinal()) {
            if (msgEvent.pbVideo != null) {
                if (recommendAdapter != null && recommendAdapter.getVideos().size() > 0) {

                    for (int i = 0; i < recommendAdapter.getVideos().size(); i++) {
                        // Ids are compared with equals, so boxed values match by value rather than
                        // by reference.
                        if (recommendAdapter.getVideos().get(i).id.equals(msgEvent.pbVideo.id)) {
                            recommendAdapter.getVideos().get(i).setMy_star(msgEvent.pbVideo.my_star);
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (msgEvent.type.ordinal() == EventType.REFRESH_EMOJI.ordinal()) {
            if (msgEvent.pbVideo != null) {
                if (recommendAdapter != null && recommendAdapter.getVideos().size() > 0) {

                    for (int i = 0; i < recommendAdapter.getVideos().size(); i++) {
                        if (recommendAdapter.getVideos().get(i).id.equals(msgEvent.pbVideo.id)) {
                            recommendAdapter.getVideos().get(i).setMyEmojiIds(msgEvent.pbVideo.my_emoji_ids);
                            recommendAdapter.getVideos().get(i).setLikes(msgEvent.pbVideo.likes);
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (msgEvent.type.ordinal() == EventType.REFRESH_COLLECT_COMMENT.ordinal()) {
            if (msgEvent.pbVideo != null) {
                if (recommendAdapter != null && recommendAdapter.getVideos().size() > 0) {


                    for (int i = 0; i < recommendAdapter.getVideos().size(); i++) {
                        if (recommendAdapter.getVideos().get(i).id.equals(msgEvent.pbVideo.id)) {
                            recommendAdapter.getVideos().get(i).setComments(msgEvent.pbVideo.comments);
                            recommendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        } else if (msgEvent.type.ordinal() == EventType.NET_CHANGE_TO_MOBILE.ordinal()) {
            // Pauses playback and asks before using mobile data; confirming turns autoplay on and
            // replays, while cancelling turns it off and stays paused.
            final CommonDialog dialog = new CommonDialog();
            dialog.title = "正在使用移动网络,播放视频将产生流量费用";
            recommendAdapter.pauseCurrentVideo();

            dialog.show(getFragmentManager(), "'");
            dialog.setOnSureClickListener(new CommonDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    Constant.isAutoPlay = true;
                    dialog.dismiss();
                    recommendAdapter.isAutoPlay = Constant.isAutoPlay;
                    recommendAdapter.rePlayCurrentVideo();
                }

                @Override
                public void onCacel() {
                    Constant.isAutoPlay = false;
                    recommendAdapter.pauseCurrentVideo();
                }
            });

        } else if (msgEvent.type.ordinal() == EventType.NET_CHANGE_TO_WIFI.ordinal()) {
            // Wi-Fi turns autoplay on again and resumes the current video without asking.
            Constant.isAutoPlay = true;
            recommendAdapter.isAutoPlay = Constant.isAutoPlay;
            recommendAdapter.rePlayCurrentVideo();
        } else if (msgEvent.type.ordinal() == EventType.LOGOUT.ordinal()) {
            // The EventBus registration lasts until onDetach, past unbind, so refreshLayout may
            // already be null here.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }


    /**
     * Autoplay is attempted only when scrolling comes to rest.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state can trigger autoplay, and only when Constant.isAutoPlay is set.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollState = false;
                    if (Constant.isAutoPlay) {
                        autoPlayCenteredVideo(recyclerView);
                    }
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
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

            // For example, visible positions 3 to 5 give a visibleCount of 3.
            visibleCount = lastVisibleItem - firstVisibleItem + 1;
            // Scrolling up posts CLOSE_BTN_CONTRIBUTE whenever the home activity's flag is set;
            // scrolling down does so only once the first visible position is at least 4.
            if (dy < 0) {

                if (HomeActivity.btnContributeOpen) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.CLOSE_BTN_CONTRIBUTE;
                    EventBus.getDefault().post(msgEvent);
                }
            } else if (dy > 0) {
                if (firstVisibleItem >= 4) {

                    if (HomeActivity.btnContributeOpen) {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.CLOSE_BTN_CONTRIBUTE;
                        EventBus.getDefault().post(msgEvent);
                    }
                }
            }

        }

    }

    // Starts the first visible video whose card spans the vertical center of the list.
    void autoPlayCenteredVideo(RecyclerView rv) {


        // i is a child index of the RecyclerView, not an adapter position. Children without a
        // player view are skipped.
        for (int i = 0; i < visibleCount; i++) {
            // Child index i runs up to visibleCount and is null-checked, because getChildAt
            // returns null past the last child.
            if (rv != null && rv.getChildAt(i) != null && rv.getChildAt(i).findViewById(R.id.item_player) != null) {
                RelativeLayout layoutMain = (RelativeLayout) rv.getChildAt(i).findViewById(R.id.main);
                ImageView itemCardPlay = (ImageView) rv.getChildAt(i).findViewById(R.id.item_card_play);
                PLVideoTextureView videoView = (PLVideoTextureView) rv.getChildAt(i).findViewById(R.id.item_player);
                Rect rect = new Rect();


                // A card qualifies when the list's center Y lies between the card's top, less 13
                // dp, and its bottom. getTop and getBottom are relative to the card's parent, and
                // Math.abs compares a negative top by its size. For example, a height of 1000
                // gives a center of 500, and a card spanning 300 to 800 with 13 dp at 39 px
                // passes, since 500 ≥ 261 and 500 ≤ 800.
                int centerViewY = rv.getHeight() / 2;
                int viewHeight = layoutMain.getHeight();
                int viewTop = layoutMain.getTop();
                int viewBottom = layoutMain.getBottom();

                if (centerViewY >= Math.abs(viewTop) - ScreenUtils.dipToPx(getContext(), 13) && centerViewY <= Math.abs(viewBottom)) {
                    if (!videoView.isPlaying()) {
                        // Playback starts through the play icon's own click handler. The method
                        // returns at the first qualifying card even when it is already playing, so
                        // at most one video is started.
                        itemCardPlay.performClick();
                    }
                    return;
                }

            }
        }
    }

    /**
     * Selects which refresh indicator a response finishes and whether the random rule is sent with
     * the request.
     */
    enum Type {
        REFRESH, LOAD_MORE
    }
}
