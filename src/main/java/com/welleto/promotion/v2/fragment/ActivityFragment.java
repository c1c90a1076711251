/*
 * Shows a pull-to-refresh list of game events with a banner carousel as its header and a feedback
 * button in its footer. onCreateView binds the views and starts an automatic refresh. onRefresh
 * clears the list and requests both events and banners, and onLoadMore asks for a larger event
 * window until the server reports no more. Each reply arrives in a DisposableObserver kept in a
 * shared CompositeDisposable, which onDestroyView clears. hasMore, getGameSuccessCount and
 * detailUrl are written by those replies and read by the listeners. Taps on rows, banners, the
 * rules link and the footer open other screens and log analytics events.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.ActivityAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBBanner;
import com.welleto.promotion.v2.pb.video.PBFetchBannerResp;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventsResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the refresh, load-more and row-click listener, so the refresh layout and the
 * adapter call back straight into the methods below.
 */
public class ActivityFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, ActivityAdapter.OnItemClickListener {
    @BindView(R.id.rv_activities) RecyclerView rvActivities;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    TextView messageText;
    TextView statusText;
    private TextView btnFeedback;

    private List<SimpleDraweeView> imageViews;

    private ViewPager vpBanner;
    private LinearLayout layoutDot;
    private LinearLayout layoutFoot;

    private View headView,footView;
    private ImagePager imagePager;
    /**
     * The has_more value from the latest decoded event reply. null or 0 makes onLoadMore finish at
     * once and shows the footer, and 1 hides the footer.
     */
    private Long hasMore;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll callback and read only by the scroll listener.
     */
    private int firstVisibleItem;
    private int getGameSuccessCount;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Holds the observer of every request made here, so that one call in onDestroyView can dispose
     * all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken from the second tab_config entry of an event reply, and only when exactly two entries
     * arrive. Until then it stays null and showActivityRules shows a toast.
     */
    private String detailUrl;

    private ActivityAdapter activityAdapter;

    public ActivityFragment() {
    }

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activity, container, false);
        // Binding has to come first: rvActivities and refreshLayout are null until ButterKnife
        // fills them, and the next lines use refreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // This is the only start of the first load; the refresh it triggers reaches onRefresh,
        // which fetches both events and banners.
        refreshLayout.autoRefresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so page time is counted only while the fragment is
        // resumed.
        MobclickAgent.onPageStart("ActivityFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActivityFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created after onCreateView has already called autoRefresh, and onRefresh
        // null-checks it.
        activityAdapter = new ActivityAdapter(getContext());
        rvActivities.setAdapter(activityAdapter);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivities.setLayoutManager(linearLayoutManager);
        rvActivities.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // With negative dy, an open contribute button is closed at once. With positive dy,
                // it is closed only once the first visible position is 2 or more. For example,
                // while position 1 is still the first visible row, scrolling that way leaves it
                // open.
                if (dy < 0) {
                    //  上滑
                    if (HomeActivity.btnContributeOpen) {
                        MsgEvent event = new MsgEvent();
                        event.type = EventType.CLOSE_BTN_CONTRIBUTE;
                        EventBus.getDefault().post(event);
                    }
                } else if (dy > 0) {
                    // 下滑
                    if (firstVisibleItem >= 2) {
                        if (HomeActivity.btnContributeOpen) {
                            MsgEvent event = new MsgEvent();
                            event.type = EventType.CLOSE_BTN_CONTRIBUTE;
                            EventBus.getDefault().post(event);
                        }
                    }
                }
            }
        });
        addDivider(rvActivities);
        activityAdapter.setOnItemClickListener(this);

        // Both views are inflated with no parent, so the root layout params in those XML files are
        // not applied here; the adapter places them.
        headView = LayoutInflater.from(getContext()).inflate(
                R.layout.item_head_activity, null);
        footView = LayoutInflater.from(getContext()).inflate(
                R.layout.item_footer_activity, null);

        vpBanner = (ViewPager) headView.findViewById(R.id.vp_banner);
        layoutDot = (LinearLayout) headView.findViewById(R.id.layout_dot);
        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Enables only the dot whose index equals the page position and disables the rest.
                // For example, with 3 dots and position 1, dot 1 is enabled and dots 0 and 2 are
                // disabled. The dots are built in fetchBanner.
                for (int i = 0; i < layoutDot.getChildCount(); i++) {
                    if (i == position) {
                        layoutDot.getChildAt(i).setEnabled(true);
                    } else {
                        layoutDot.getChildAt(i).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        btnFeedback = (TextView) footView.findViewById(R.id.btn_advice);
        layoutFoot = (LinearLayout) footView.findViewById(R.id.layout_foot);


        // The header holds the banner pager and the footer holds the feedback button, so both
        // scroll with the list. onItemClick shifts positions by one to account for the header.
        activityAdapter.addHeaderView(headView);
        activityAdapter.addFooterView(footView);

        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView can run without a binding, so unbinder is checked first. unbind sets the
        // two bound views back to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(disposables != null){
            // clear disposes every pending observer, so a reply that arrives late cannot reach
            // refreshLayout after unbind. Unlike dispose, clear leaves the container usable when
            // the view is created again.
            disposables.clear();
        }
    }

    /**
     * Records the tap with both analytics libraries. It then opens detailUrl in the web view, or
     * shows a toast while no event reply has supplied the link.
     */
    void showActivityRules() {
        //umeng start
        MobclickAgent.onEvent(getContext(), "18_hotactivityinstructions");
        //umeng end
        //jg start
        JAnalyticsInterface.onEvent(getContext(), new CountEvent("18_hotactivityinstructions"));
        //jg end
        if (TextUtils.isEmpty(detailUrl)) {
            Toast.makeText(getContext(), "哎呀，服务器失联了~", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("extra_source_link", detailUrl);
            intent.putExtra("web_title", "虾币及活动玩法");
            startActivity(intent);
        }
    }


    private void addDivider(RecyclerView view) {
        // Draws the recyclerview_divider drawable between rows of the vertical list.
        DividerItemDecoration spaceItemDecoration = new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL);
        spaceItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));
        view.addItemDecoration(spaceItemDecoration);
    }


    @Override
    public void onItemClick(int position) {
        //umeng start
        MobclickAgent.onEvent(getContext(), "19_hotactivitycard");
        //umeng end
        //jg start
        JAnalyticsInterface.onEvent(getContext(), new CountEvent("19_hotactivitycard"));
        //jg end
        if (activityAdapter != null && activityAdapter.getGameEvents() != null) {
            // Shifts the position by one for the header added in onViewCreated. Position 3 becomes
            // event index 2, and position 0 becomes -1, which the range check rejects, as it does
            // any index past the last event.
            position = position - 1;
            if (position >= 0 && position < activityAdapter.getGameEvents().size()) {
                goGameDetail(position);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment does not call onPause or onResume, so page tracking for
        // that case is done here. The context check skips it while the fragment is detached.
        if(hidden){
            if(getContext()!=null){
                JAnalyticsInterface.onPageEnd(getContext(),"ActivityFragment");
            }
        }else {
            if(getContext()!=null){
                JAnalyticsInterface.onPageStart(getContext(),"ActivityFragment");
            }
        }
    }

    /**
     * The caller has already checked position against the adapter's event list, so get cannot go
     * out of range here.
     */
    private void goGameDetail(int position) {
        Intent intent = new Intent(getContext(), ActivityDetailActivity.class);
        intent.putExtra("extra_game_event_id", activityAdapter.getGameEvents().get(position).id);
        startActivity(intent);
    }

    /**
     * Builds an observer that finishes the indicator for loadType, stores the reply's list, link
     * and has_more flag, and then sends the request. Both load types use the same offset and
     * count, worked through in the comment before the request.
     */
    private void fetchGameEvents(final Constant.TYPE_LOAD_DATA loadType) {  //获取服务端事件(赛事)列表
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameEvents", "code =" + payload.head.error_code);
                // Only a reply with the success code is used; any other code is logged and
                // otherwise ignored.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        // getGameSuccessCount counts responses decoded since the last refresh. It
                        // is bumped before decoding, so a response that fails to decode still
                        // widens the next request.
                        getGameSuccessCount++;
                        // The indicator is finished before decoding, so a reply that fails to
                        // decode still stops the spinner.
                        if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                            refreshLayout.finishLoadMore();
                        } else if (loadType == Constant.TYPE_LOAD_DATA.REFRESH) {
                            refreshLayout.finishRefresh();
                        }
                        PBFetchGameEventsResp eventsResp = PBFetchGameEventsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(eventsResp.tab_config != null && eventsResp.tab_config.size() == 2){
                            detailUrl = eventsResp.tab_config.get(1);
                        }
                        List<PBGameEvent> games = eventsResp.events;
                        Log.i("fetchGameEvents", "size =" + games.size());
                        // An empty or null event list leaves the rows as they are. The adapter is
                        // cleared on refresh in onRefresh, and on load-more just below.
                        if (games != null && games.size() > 0) {
                            // A load-more reply starts at offset 0 again, so it replaces the list.
                            if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                                activityAdapter.cleanData();
                            }
                            activityAdapter.addData(games);
                            activityAdapter.notifyDataSetChanged();
                        }
                        hasMore = eventsResp.has_more;
                        if(layoutFoot!=null){
                            // The footer is shown when the server has no more events (null or 0)
                            // and hidden for 1. Any other value leaves its visibility unchanged.
                            if(hasMore==null||hasMore==0){
                                layoutFoot.setVisibility(View.VISIBLE);
                            }else if(hasMore!=null&&hasMore==1){
                                layoutFoot.setVisibility(View.GONE);
                            }
                        }
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error, the matching indicator is stopped and a toast is shown. The
                // context check avoids a toast while the fragment is detached.
                if (loadType == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
                    refreshLayout.finishLoadMore();
                } else if (loadType == Constant.TYPE_LOAD_DATA.REFRESH) {
                    refreshLayout.finishRefresh();
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "哎呀，服务器失联了~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // Both load types ask from offset 0 for 10 + 10 * getGameSuccessCount events. After a
        // refresh getGameSuccessCount is 0, so the first request asks for 10. That reply sets it to
        // 1, so the next load-more asks for 20, then 30.
        if (Constant.TYPE_LOAD_DATA.LOAD_MORE == loadType) {
            ProtocolHttp.getInstance().fetchGameEvents(0L, 10L + 10L * getGameSuccessCount, observer);
        } else if (Constant.TYPE_LOAD_DATA.REFRESH == loadType) {
            ProtocolHttp.getInstance().fetchGameEvents(0L, 10L + 10L * getGameSuccessCount, observer);
        }

    }

    /**
     * Decodes the banner list, rebuilds one dot per banner in layoutDot, and gives vpBanner a new
     * ImagePager over the list.
     */
    private void fetchBanner(){  //获取服务端活动赛事的Banner
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchBanner", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        final PBFetchBannerResp banner = PBFetchBannerResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("fetchBanner", "banner =" + banner.banners.toString());
                        // Old dots are removed first, so that each refresh does not add more dots
                        // on top of those from the last reply.
                        if (layoutDot != null) layoutDot.removeAllViews();
                        if (banner != null && banner.banners != null && banner.banners.size() > 0) {
                            for (int n = 0; n < banner.banners.size(); n++) {
                                View view = new View(getContext());
                                view.setBackgroundResource(R.drawable.bg_dot_white_gray);
                                view.setEnabled(false);
                                // Each dot is 20 by 20 pixels. Every dot after the first gets 20
                                // pixels of left and bottom margin.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                                if (n != 0) {
                                    params.leftMargin = 20;
                                    params.bottomMargin = 20;
                                }
                                layoutDot.addView(view, params);
                                // Dot 0 is re-enabled after each add, so once the loop ends it is
                                // the only enabled dot, matching page 0.
                                layoutDot.getChildAt(0).setEnabled(true);
                            }
                            // With a single banner the dots are hidden; two or more show them. For
                            // example, 1 banner gives GONE and 3 give VISIBLE.
                            if(banner != null && banner.banners.size() >= 2){
                                layoutDot.setVisibility(View.VISIBLE);
                            } else {
                                layoutDot.setVisibility(View.GONE);
                            }
                            // A new adapter replaces the pager's pages on every non-empty reply. A
                            // reply with no banners keeps the previous pages.
                            imagePager = new ImagePager(getContext(), banner.banners);
                            vpBanner.setAdapter(imagePager);
                        }
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed banner request is ignored, so the previous banner and dots stay on screen.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchActivityBanner(observer);
    }

    /**
     * Logs the feedback tap with both analytics libraries, then opens the feedback screen. It is
     * reached from the footer button.
     */
    void openFeedback() { //进入反馈页面
        //umeng start
        MobclickAgent.onEvent(getContext(), "14_homefeedback");
        //umeng end
        //jg start
        JAnalyticsInterface.onEvent(getContext(), new CountEvent("14_homefeedback"));
        //jg end
        startActivity(new Intent(getContext(), AdviceActivity.class));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the counter before fetching makes the refresh request ask for 10 events.
        // Clearing the rows first means the refresh reply fills an empty list.
        getGameSuccessCount = 0;
        if (activityAdapter != null) {
            activityAdapter.cleanData();
        }
        fetchGameEvents(Constant.TYPE_LOAD_DATA.REFRESH);
        fetchBanner();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last reply said there are no more events, the load-more indicator is stopped
        // without a request. It also stops before any reply has set hasMore.
        if (hasMore == null || hasMore == 0) {
            refreshLayout.finishLoadMore();
        } else {
            fetchGameEvents(Constant.TYPE_LOAD_DATA.LOAD_MORE);
        }
    }


    /**
     * Gives the banner ViewPager one inflated page per PBBanner. Each page's image loads the
     * banner's cover and opens its target link when tapped.
     */
    class ImagePager extends PagerAdapter {
        private List<PBBanner> data;
        private Context context;

        public ImagePager(Context context, List<PBBanner> data) {
            this.data = data;
            this.context = context;
        }

        public void setData(List<PBBanner> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // data is the non-empty list that fetchBanner checks before it builds this adapter.
            return data.size();
        }

        @Override
        public View instantiateItem(ViewGroup viewGroup, final int position) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner, viewGroup, false);
            SimpleDraweeView image = (SimpleDraweeView) itemView.findViewById(R.id.adv);
            // cover_img is appended to Constant.DOMAIN to form the image address.
            image.setImageURI(Constant.DOMAIN + data.get(position).cover_img);
            // The listener captures position, so each page opens the android_target and title of
            // its own banner in the web view.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("extra_source_link", data.get(position).android_target);
                    intent.putExtra("web_title", data.get(position).title);
                    Log.i("instantiateItem", "url =" + data.get(position).android_target);
                    getContext().startActivity(intent);
                }
            });
            viewGroup.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the page view returned by instantiateItem, so removing it from the
            // container undoes the addView there.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // matches a page to its view.
            return view == object;
        }
    }

}
