package com.welleto.promotion.rank.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;

/**
 * The "rank" tab of the home screen: the income ranking, with one {@link RankItemFragment} page
 * for each rank time.
 */
public class RankFragment extends Fragment {

    @BindView(R.id.rank_tabs)
    TabLayout tabLayout;
    @BindView(R.id.rank_content)
    ViewPager rankContent;

    public RankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);
        // The pages are children of this tab, so they go with it when the tab is switched away.
        rankContent.setAdapter(new RankAdapter(getChildFragmentManager()));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(rankContent);
        return view;
    }

    /**
     * Two rank pages, in the order of the income_rank_tab titles: rank time 1 first, then 0
     * (RankTime_Nil).
     */
    public class RankAdapter extends SmartFragmentStatePagerAdapter {

        private int NUM = 2;
        private String[] titles = getResources().getStringArray(R.array.income_rank_tab);

        public RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return RankItemFragment.newInstance("1", "");
                }
                case 1: {
                    return RankItemFragment.newInstance("0", "");
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return NUM;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
