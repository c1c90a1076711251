/*
 * Builds the message tab. onCreateView inflates the layout, gives its ViewPager an adapter that
 * turns each title into a page, and binds the SlidingTabLayout to that pager, so tabs and pages
 * share one order and one set of titles. The adapter asks for a new child fragment whenever the
 * pager needs one for a position.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;

/**
 * Message tab of the profile screen: the same three pages as MessageActivity (circle comments,
 * system messages, received comments) under a tab strip.
 */
public class MessageFragment extends Fragment {

    /**
     * Tab order must match the cases in MessageAdapter.getItem.
     */
    private String[] titles = new String[]{"圈子", "系统", "评论"};

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance starts the same.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ViewPager vpContent = rootView.findViewById(R.id.vp_content);
        SlidingTabLayout tab = rootView.findViewById(R.id.tab);
        // Child fragments, since the pages live inside this fragment's own pager.
        vpContent.setAdapter(new MessageAdapter(getChildFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching tabs does not rebuild them.
        vpContent.setOffscreenPageLimit(2);
        // Comes after setAdapter, since the tab strip builds its tabs from the pager's adapter
        // count and titles.
        tab.setViewPager(vpContent);
        return rootView;
    }

    private class MessageAdapter extends SmartFragmentStatePagerAdapter {
        public MessageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return GameCircleFragment.newInstance();
                case 1:
                    return SystemMessageFragment.newInstance();
                // Any position from 2 up falls through to the comment page; getCount keeps
                // positions within 0 to 2.
                default:
                    return CommentFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so a title added there without a matching case in
            // getItem would get another comment page.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
