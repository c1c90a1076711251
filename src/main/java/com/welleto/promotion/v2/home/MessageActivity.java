/*
 * Shows a back button and three swipeable message pages, each page a fragment chosen by position,
 * with a sliding tab strip kept in step with the pager. onCreate sets the layout, tints the status
 * bar and binds the views. It then reads the starting tab from the launching intent and selects
 * that tab once the strip is attached to the pager. onResume and onPause report page start and
 * page end to two analytics services in matching pairs.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.fragment.CommentFragment;
import com.welleto.promotion.v2.fragment.GameCircleFragment;
import com.welleto.promotion.v2.fragment.SystemMessageFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

public class MessageActivity extends BaseActivity{
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Starting page index, 0 unless the intent carries extra_message_tab.
     */
    private int tabIndex = 0;
    /**
     * The array's length is the adapter's page count, so its entries must line up with the cases
     * in getItem.
     */
    private String[] titles = new String[]{"圈子", "系统", "评论"};
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message);
        fitStatusBar();
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            tabIndex = getIntent().getIntExtra("extra_message_tab", 0);
        }

        vpContent.setAdapter(new MessageAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive: from page 0, pages 1 and 2 are both within two
        // steps, so switching tabs does not rebuild a fragment.
        vpContent.setOffscreenPageLimit(2);
        tab.setViewPager(vpContent);
        // Called after setViewPager so that selecting the tab also moves the pager to that page.
        tab.setCurrentTab(tabIndex);
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // The light status bar flag exists from API 23; on older versions only the color is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "MessageActivity");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageActivity");
        MobclickAgent.onPause(this);
        JAnalyticsInterface.onPageEnd(this, "MessageActivity");
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    private class MessageAdapter extends SmartFragmentStatePagerAdapter {
        public MessageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment per position; the pager asks only for positions 0 to
            // getCount() - 1, which is 0 to 2 here.
            switch (position) {
                case 0:
                    return GameCircleFragment.newInstance();
                case 1:
                    return SystemMessageFragment.newInstance();
                case 2:
                    return CommentFragment.newInstance();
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
            return titles[position];
        }
    }
}
