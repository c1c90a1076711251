/*
 * Shows the full apprentice ranking as two tabs in a ViewPager under a top bar whose left button
 * closes the screen. `onCreate` binds views before `init` wires the adapter, tabs and top bar. Its
 * adapter builds the same two `IncomeRankItemFragment` pages as `ApprenticeActivity`, but passes
 * "page0" and "page1" as the second argument.
 */
package com.welleto.promotion.user.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.R;
import com.welleto.promotion.user.fragment.IncomeRankItemFragment;
import com.welleto.promotion.view.TopBar;

public class ApprenticeRankActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    TopBar     topBar;
    @BindView(R.id.rank_content)
    ViewPager  rankContent;
    @BindView(R.id.rank_tabs)
    TabLayout  tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apprentice_rank);
        // Binding must come before `init`, which uses all three bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        rankContent.setAdapter(new RankAdapter(getSupportFragmentManager()));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tabs take their labels from `getPageTitle`, so the adapter is set first.
        tabLayout.setupWithViewPager(rankContent);
        topBar.setTitle(R.string.apprentice_rank);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fixed at two pages. Any position other than 0 or 1 returns null from `getItem`.
     */
    public class RankAdapter extends SmartFragmentStatePagerAdapter {

        private int      NUM    = 2;
        /**
         * Titles are read from the outer activity's resources and indexed by position, so the
         * array needs at least two entries.
         */
        private String[] titles = getResources().getStringArray(R.array.income_rank_tab);

        public RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return IncomeRankItemFragment.newInstance("1", "page0");
                }
                case 1: {
                    return IncomeRankItemFragment.newInstance("0", "page1");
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
