/*
 * Shows a two-column video grid under a header that holds a horizontal row of hot games and a
 * five-column grid of game tags, all filled from protobuf payloads fetched through ProtocolHttp.
 * onViewCreated builds the header and lists, then starts two independent chains: the header data
 * fetch (preceded by a domain lookup when Constant.DOMAIN is empty) and the first video fetch.
 * Pull-to-refresh and load-more both go through fetchVideo, with getVideoSuccessCount and hasMore
 * carrying paging state between calls. Every request observer sits in one CompositeDisposable
 * disposed with the view, and an event bus subscription keeps like and emoji data in sync.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.HotGameTypesAdapter;
import com.welleto.promotion.v2.adapter.HotGamesAdapter;
import com.welleto.promotion.v2.adapter.PopularAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.label.HotGameActivity;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.welleto.promotion.v2.pb.video.VideoBaseDataType;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.GridDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PopularFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PopularFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, HotGameTypesAdapter.OnItemClickListener, HotGamesAdapter.OnItemClickListener {
    /**
     * Bundle keys for the two optional string arguments written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of those arguments; they stay null when no arguments bundle was set.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Filled by ButterKnife in onCreateView, so both views are null before that call and again
     * after the binding's unbind.
     */
    @BindView(R.id.rv_popular)
    RecyclerView rvPopular;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PopularAdapter popularAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Five-column layout for the tag grid; gridLayoutManager (two columns) drives the main list
     * and also answers the first-visible-position query in the scroll listener.
     */
    private GridLayoutManager hotGameTypesLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    /**
     * has_more from the latest decoded video response; zero makes onLoadMore stop without a
     * request. It starts at zero, so a load-more before the first response arrives ends as no more
     * data.
     */
    private long hasMore;
    private View mView;
    /**
     * Header inflated without a parent and attached to popularAdapter; it holds the hot games row
     * and the tag grid.
     */
    private View headView;
    private RecyclerView rvHotGames;
    private RecyclerView rvHotGameTypes;

    private HotGamesAdapter hotGamesAdapter;
    private HotGameTypesAdapter hotGameTypesAdapter;

    /**
     * Base-data kinds sent by fetchVideoBaseData, built in onViewCreated with hot games first and
     * tags second.
     */
    private List<VideoBaseDataType> types;
    /**
     * Entries of the last base-data response; entry 0 feeds the hot games row and entry 1 the tag
     * grid.
     */
    private List<PBFetchVideoBaseDataResp.MultipleBaseData> result;
    private List<VideoBaseData> hotGames;
    private List<VideoBaseData> hotGameTypes;

    private PreferencesWrapper preferencesWrapper;
    /**
     * Number of video responses decoded since the last refresh; it sets how large the next
     * fetchVideo request is.
     */
    private int getVideoSuccessCount = 0;
    /**
     * Page size: each successful fetch grows the next request by this many items.
     */
    private final long limit = 10;

    /**
     * Holds every request observer so onDestroyView can dispose them all in one call and results
     * arriving later are not delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PopularFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PopularFragment.
     */
    public static PopularFragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle set on the fragment so onCreate can read them back, also
        // when the system recreates the fragment through the empty constructor.
        PopularFragment fragment = new PopularFragment();
        Bundle args = new Bundle();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_popular, container, false);
        // Binding must happen before onViewCreated, which uses rvPopular and refreshLayout. The
        // event bus registration here is ended in onDetach.
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // types must be filled before fetchVideoBaseData runs, since that call sends this list;
        // both fetch paths below start only after this.
        types = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        types.add(VideoBaseDataType.VideoBaseDataType_HotGames);
        types.add(VideoBaseDataType.VideoBaseDataType_HotGameTags);

        // Horizontal row layout for the hot games in the header.
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Tag grid with five columns. The main list below uses two.
        hotGameTypesLayoutManager = new GridLayoutManager(getContext(), 5);
        hotGameTypesLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Inflated with a null parent, so the header root's layout params are ignored; its inner
        // lists are looked up on it directly because only mView was bound.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.popular_head, null);
        rvHotGames = headView.findViewById(R.id.rv_hot_games);
        rvHotGameTypes = headView.findViewById(R.id.rv_hot_game_types);

        rvHotGames.setLayoutManager(linearLayoutManager);
        rvHotGameTypes.setLayoutManager(hotGameTypesLayoutManager);
        hotGamesAdapter = new HotGamesAdapter(getContext());
        rvHotGames.setAdapter(hotGamesAdapter);
        hotGameTypesAdapter = new HotGameTypesAdapter(getContext());
        rvHotGameTypes.setAdapter(hotGameTypesAdapter);

        /**
         * 添加 RecyclerView Item 点击监听事件
         */
        hotGameTypesAdapter.setOnItemClickListener(this);
        hotGamesAdapter.setOnItemClickListener(this);

        /**
         * 添加 RecyclerView 分割线
         */
        addHotGameTypesDivider(rvHotGameTypes);
        addHotGamesDivider(rvHotGames);

        popularAdapter = new PopularAdapter(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // With item animations off, the full notifyDataSetChanged after each fetch redraws without
        // animating.
        rvPopular.setHasFixedSize(true);
        rvPopular.setItemAnimator(null);
        rvPopular.setLayoutManager(gridLayoutManager);
        rvPopular.setAdapter(popularAdapter);
        // The header goes in through the adapter, so it scrolls together with the video grid.
        popularAdapter.addHeaderView(headView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // With no known resource domain the header data waits for fetchDomain to set
        // Constant.DOMAIN; otherwise it is fetched at once. The first page of videos is requested
        // either way, in parallel.
        if (TextUtils.isEmpty(Constant.DOMAIN)) {
            fetchDomain();
        } else {
            fetchVideoBaseData();
        }
        fetchVideo(Type.REFRESH);

        rvPopular.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls (dy < 0) close the contribute button whenever it is open;
                // downward scrolls do so only once the first visible position is 2 or more.
                // Example: scrolling down with position 1 first visible posts nothing.
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                if (dy < 0) {
                    if (HomeActivity.btnContributeOpen) {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.CLOSE_BTN_CONTRIBUTE;
                        // Closing goes out as a CLOSE_BTN_CONTRIBUTE event; the HomeActivity flag
                        // is checked first so nothing is posted while the button is already
                        // closed.
                        EventBus.getDefault().post(msgEvent);
                    }
                } else if (dy > 0 && firstVisibleItem >= 2) {
                    if (HomeActivity.btnContributeOpen) {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.CLOSE_BTN_CONTRIBUTE;
                        EventBus.getDefault().post(msgEvent);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive while getContext() is null, and the page-start and page-end
        // calls are skipped then.
        if (isVisibleToUser) {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "PopularFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "PopularFragment");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the event bus subscription made in onCreateView, so onMessageEvent stops firing.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // A hasMore of zero finishes the footer as having no more data instead of fetching again.
        if (hasMore == 0) {
            refreshlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Example: after one successful load getVideoSuccessCount is 1, so this request grows to
        // (1 + 1) * 10 = 20.
        fetchVideo(Type.LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing the list and resetting the counter makes the next request start at one page
        // again, (0 + 1) * 10 = 10.
        if(popularAdapter != null){
            popularAdapter.cleanData();
            getVideoSuccessCount = 0;
        }
        fetchVideo(Type.REFRESH);

    }

    /**
     * Builds one GridDividerItemDecoration from a props entry under key 0 holding two 13 dp values
     * converted to pixels.
     */
    private void addDivider(RecyclerView mRecyclerView) {
        // sparse  稀疏
        SparseArray<GridDividerItemDecoration.ItemDecorationProps> propsArrayAll = new SparseArray<>();
        propsArrayAll.put(0, new GridDividerItemDecoration.ItemDecorationProps(ScreenUtils.dipToPx(getContext(), 13), ScreenUtils.dipToPx(getContext(), 13), true, true));
        GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(propsArrayAll);
        mRecyclerView.addItemDecoration(gridItemDecoration);
    }

    /**
     * Same as addDivider except that the second value is 5 dp instead of 13 dp.
     */
    private void addHotGameTypesDivider(RecyclerView mRecyclerView) {
        // sparse  稀疏
        SparseArray<GridDividerItemDecoration.ItemDecorationProps> propsArrayAll = new SparseArray<>();
        propsArrayAll.put(0, new GridDividerItemDecoration.ItemDecorationProps(ScreenUtils.dipToPx(getContext(), 13), ScreenUtils.dipToPx(getContext(), 5), true, true));
        GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(propsArrayAll);
        mRecyclerView.addItemDecoration(gridItemDecoration);
    }

    /**
     * The hot games row scrolls horizontally, so a HORIZONTAL DividerItemDecoration draws the
     * drawable between items placed side by side.
     */
    private void addHotGamesDivider(RecyclerView mRecyclerView) {
        //添加drawable的分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider_horizontal));
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here keeps results of requests still in flight from reaching views destroyed
        // with this view.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The observer captures type to know whether to finish the refresh header or the load-more
     * footer.
     */
    private void fetchVideo(final Type type) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Any error code other than Err_Nil, a decode failure or onError finishes the
                // indicator as failed.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchVideoResp pbFetchVideoResp = PBFetchVideoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The counter grows on every decoded Err_Nil response, even one with no
                        // videos, so the next request is one page larger.
                        getVideoSuccessCount++;
                        List<PBVideo> pbVideos = pbFetchVideoResp.videos;
                        // has_more is stored before the empty check, so an empty response can
                        // still switch load-more off.
                        hasMore = pbFetchVideoResp.has_more;
                        if (pbVideos != null && pbVideos.size() > 0) {
                            // Each response holds the list from its start, so it replaces the items.
                            popularAdapter.cleanData();
                            popularAdapter.addData(pbVideos, pbFetchVideoResp.domain);
                            popularAdapter.notifyDataSetChanged();
                        }
                        // The refresh or load-more indicator is finished here after an Err_Nil
                        // response decodes.
                        if (type == Type.LOAD_MORE) {
                            refreshLayout.finishLoadMore();
                        } else if (type == Type.REFRESH) {
                            refreshLayout.finishRefresh();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        finishFailed(type);
                    }
                } else {
                    finishFailed(type);
                }

            }

            @Override
            public void onError(Throwable e) {
                finishFailed(type);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        // The second argument is (getVideoSuccessCount + 1) * limit, so each call grows by one
        // page. Example: after two successes it is (2 + 1) * 10 = 30.
        ProtocolHttp.getInstance().getVideo((long) 2, (getVideoSuccessCount + 1) * limit, 0, null, null, disposableObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PopularFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PopularFragment");
    }

    /**
     * Which indicator a fetch must finish: the pull-down refresh header or the load-more footer.
     */
    enum Type {
        REFRESH,
        LOAD_MORE,
    }


    /**
     * @param position 游戏类型跳转
     */

    @Override
    public void onHotGameTypeClick(int position) {
        // The clicked entry's name and id are wrapped in a PBTag and handed to LabelActivity;
        // nothing happens while the adapter holds no data.
        PBTag.Builder builder = new PBTag.Builder();
        if (hotGameTypesAdapter != null && hotGameTypesAdapter.getData() != null && hotGameTypesAdapter.getData().size() > 0) {
            builder.name(hotGameTypesAdapter.getData().get(position).name);
            builder.id(hotGameTypesAdapter.getData().get(position).id);
            goLabel(builder.build());
        }
    }

    @Override
    public void onHotGameClick(int position) {
        // Same as the tag click, but the PBTag opens HotGameActivity.
        PBTag.Builder builder = new PBTag.Builder();
        if (hotGamesAdapter != null && hotGamesAdapter.getData() != null && hotGamesAdapter.getData().size() > 0) {
            builder.name(hotGamesAdapter.getData().get(position).name);
            builder.id(hotGamesAdapter.getData().get(position).id);
            goHotGame(builder.build());
        }
    }

    private void goLabel(PBTag pbTag) {
        // The tag travels as the extra_label extra, and startActivity runs on the fragment's
        // context, so this needs the fragment to be attached.
        Intent intent = new Intent(getContext(), LabelActivity.class);
        intent.putExtra("extra_label", pbTag);
        getContext().startActivity(intent);
    }

    private void goHotGame(PBTag pbTag) {
        Intent intent = new Intent(getContext(), HotGameActivity.class);
        intent.putExtra("extra_label", pbTag);
        getContext().startActivity(intent);
    }

    /**
     * @param msgEvent 评论回复 表情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // Only REFRESH_EMOJI is handled; every other type, including the CLOSE_BTN_CONTRIBUTE
        // events this fragment posts, falls to default.
        switch (msgEvent.type) {
            case REFRESH_EMOJI:
                if (msgEvent.pbVideo != null && popularAdapter != null && popularAdapter.getVideos().size() > 0) {
                    for (int i = 0; i < popularAdapter.getVideos().size(); i++) {
                        // Matches by video id, copies likes and the user's emoji type and id from
                        // the event into the item in place, then redraws; every item with a
                        // matching id is updated.
                        if (((Video) popularAdapter.getVideos().get(i)).id.equals(msgEvent.pbVideo.id)) {
                            ((Video) popularAdapter.getVideos().get(i)).setLikes(msgEvent.pbVideo.likes);
                            ((Video) popularAdapter.getVideos().get(i)).setMy_emoji_type(msgEvent.pbVideo.my_emoji_type);
                            ((Video) popularAdapter.getVideos().get(i)).setMy_emoji_id(msgEvent.pbVideo.my_emoji_id);

                            popularAdapter.notifyDataSetChanged();
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests header data for the kinds in types and fills both header adapters; errors,
     * non-Err_Nil codes and decode failures leave the header as it was.
     */
    private void fetchVideoBaseData() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideoBaseData", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        PBFetchVideoBaseDataResp resp = PBFetchVideoBaseDataResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        result = resp.multiples;
                        if (result != null && result.size() > 0) {
                            // Entry 0 replaces the hot games row; clearing first keeps repeated
                            // fetches from stacking entries.
                            hotGames = result.get(0).lists;
                            hotGamesAdapter.clearData();
                            hotGamesAdapter.addData(hotGames);
                            Log.i("fetchVideoBaseData", "hotGames = " + hotGames);
                            // The tag grid is refilled only when exactly two entries come back;
                            // otherwise it keeps its previous content.
                            if (result.size() == 2) {
                                hotGameTypes = result.get(1).lists;
                                hotGameTypesAdapter.clearData();
                                hotGameTypesAdapter.addData(hotGameTypes);
                                Log.i("fetchVideoBaseData", "hotGameTypes = " + hotGameTypes);
                            }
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
        ProtocolHttp.getInstance().fetchVideoBaseData(types, disposableObserver);
    }

    private void fetchDomain() {
        // The hash saved by the last successful lookup is sent with the request.
        final String domainHash = preferencesWrapper.getStringValue("domain_hash_key", "");
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // A success without payload ends here, leaving Constant.DOMAIN unset and the
                    // header data unfetched.
                    if (payload.extention_data == null) return;

                    try {
                        PBFetchDomainResp resp = PBFetchDomainResp.ADAPTER.decode(payload.extention_data.toByteArray());

                        if (resp == null) return;
                        // Without a domain in the response the previously saved resource domain is
                        // used; with one, it becomes Constant.DOMAIN and is saved for later
                        // lookups.
                        if (resp.domain == null) {
                            Constant.DOMAIN = preferencesWrapper.getStringValue("res_domain_key", "");
                            Log.i("fetchDomain", "domain1 = " + Constant.DOMAIN);
                        } else {
                            Constant.DOMAIN = resp.domain.res;
                            preferencesWrapper.setStringValueAndCommit("res_domain_key", resp.domain.res);
                            Log.i("fetchDomain", "domain2 = " + Constant.DOMAIN);
                        }

                        // The returned hash is saved for the next lookup, and only now, with
                        // Constant.DOMAIN set, is the header data fetched.
                        preferencesWrapper.setStringValueAndCommit("domain_hash_key", resp.hash);
                        fetchVideoBaseData();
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
        ProtocolHttp.getInstance().fetchDomain(domainHash, disposableObserver);
    }

    /**
     * Ends the matching indicator in a failed state; the false argument marks the refresh or load
     * as unsuccessful.
     */
    private void finishFailed(Type type) {
        if (type == Type.LOAD_MORE) {
            refreshLayout.finishLoadMore(false);
        } else if (type == Type.REFRESH) {
            refreshLayout.finishRefresh(false);
        }
    }

}
