/*
 * Hosts two circle tabs, my circles and discover circles, in a ViewPager driven by a
 * SlidingTabLayout, with a back button and a search bar. Tapping the search bar opens
 * SearchActivity in circle mode. On start, a circle-home request fills the search hint with the
 * first recommended circle's title. Page swipes and tab taps are reported as an analytics event,
 * and page views are reported to both analytics services between onResume and onPause. Views are
 * bound in onCreate and released, together with the pending request, in onDestroy.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.fragment.AllGameCircleFragment;
import com.welleto.promotion.v2.fragment.MyGameCircleFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class GameCircleActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.hot_search)
    TextView hotSearch;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private Unbinder unbinder;
    /**
     * Tab labels; the array length is the page count, so each entry needs a matching case in
     * CircleAdapter.getItem.
     */
    private String[] titles = {"我的圈子","发现圈子"};
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fitStatusBar();
        setContentView(R.layout.activity_game_circle);
        // Binding runs after setContentView, which created the views it looks up.
        unbinder = ButterKnife.bind(this);
        vpContent.setAdapter(new CircleAdapter(getSupportFragmentManager()));
        // The tab strip reads its tabs and labels from the pager's adapter, so the adapter is set
        // first.
        tab.setViewPager(vpContent);
        vpContent.setCurrentItem(0);

        setListener();
        fetchCircleHome();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GameCircleActivity");
        MobclickAgent.onResume(this);
        //JPush极光统计api页面统计

        JAnalyticsInterface.onPageStart(this,"GameCircleActivity");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GameCircleActivity");
        JAnalyticsInterface.onPageEnd(this,"GameCircleActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        if (disposables != null)
            disposables.dispose();
    }


    /**
     * 适配状态栏
     */
    private void fitStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @OnClick(R.id.btn_back)
    void finishSelf(){
        finish();
    }

    @OnClick(R.id.layout_search)
    void search(){
        Intent intent = new Intent(this,SearchActivity.class);
        // Marks this search as a circle search for SearchActivity.
        intent.putExtra("extra_is_search_circle",true);
        startActivity(intent);
    }

    private void setListener(){
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The same event name is sent for every position, whether the page changes by
                // swipe, tab select or tab reselect.
                JpushStatisticsUtil.event(GameCircleActivity.this,"allgroup_findgroup");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                JpushStatisticsUtil.event(GameCircleActivity.this,"allgroup_findgroup");
            }

            @Override
            public void onTabReselect(int position) {
                JpushStatisticsUtil.event(GameCircleActivity.this,"allgroup_findgroup");
            }
        });
    }

    /**
     * 获取热门搜索,
     */
    private void fetchCircleHome(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a zero-error head with a body is decoded; other answers and errors leave
                // the hint as laid out.
                if (payload.head.error_code == PBErr.Err_Nil
                        && payload.extention_data != null)
                    try {
                        PBFetchCircleHomeResp resp = PBFetchCircleHomeResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Only the first recommended circle is used, and an empty or missing list
                        // keeps the current hint; for example, a first title of Tanks shows as
                        // #Tanks.
                        if (resp.search_input_recom_circles!=null && resp.search_input_recom_circles.size()>0)
                            hotSearch.setText("#"+resp.search_input_recom_circles.get(0).title);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Disposed in onDestroy, in the same step as unbind clears hotSearch, so no answer reaches it.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchCircleHome(observer);
    }

    /**
     * Creates the two tab fragments by position; positions run only from 0 to getCount() - 1, so
     * the null default is reached only if titles grows without a new case.
     */
    private class CircleAdapter extends SmartFragmentStatePagerAdapter{

        public CircleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int postion) {
            switch (postion){
                case 0:
                    return MyGameCircleFragment.newInstance();
                case 1:
                    return AllGameCircleFragment.newInstance();
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Labels come straight from titles, indexed by the same position that getItem uses.
            return titles[position];
        }
    }
}
