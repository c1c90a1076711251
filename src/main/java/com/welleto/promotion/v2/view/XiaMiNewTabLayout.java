/*
 * Shows a sideways-scrolling row of text tabs tied to a ViewPager. setViewPager builds one
 * TextView per title, makes each tab's click turn the pager, and registers a page listener. On
 * each page change that listener records currentTab, restyles the tabs, scrolls the chosen tab
 * toward the middle and tells the OnTabSelectedListener. updateTabStyles is the one place that
 * paints tabs, reading currentTab and both colours, so the colour setters repaint at once.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welleto.promotion.v2.listener.OnTabSelectedListener;

/**
 * Row of text tabs over a ViewPager. The selected title is larger and bold in the select colour,
 * the others in the unselect colour. A tap on a title turns the pager, and turning the pager moves
 * the selection and tells the listener.
 */
public class XiaMiNewTabLayout extends HorizontalScrollView {
    /**
     * Sizes are in sp, because updateTabStyles applies them with COMPLEX_UNIT_SP.
     */
    private static final int SELECT_TEXT_SIZE = 20;
    private static final int UNSELECT_TEXT_SIZE = 16;

    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectedListener onTabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    /**
     * Index of the selected tab, which is also its child index in tabsContainer, since tabs are
     * added in title order.
     */
    private int currentTab;

    public XiaMiNewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        // A WRAP_CONTENT width lets the row grow wider than this view, which is what gives the
        // HorizontalScrollView something to scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Unhooks the listener from the previously bound pager, so that pager's page changes no
        // longer restyle this row or reach the tab listener.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        // Converts 12 dp to pixels, e.g. 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Gives each anonymous click listener its own fixed copy of the loop index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field when the tab is clicked, so the tap turns whichever pager is
                    // bound at that moment.
                    if (XiaMiNewTabLayout.this.viewPager != null) {
                        XiaMiNewTabLayout.this.viewPager.setCurrentItem(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the tab's centre sits at the row's centre: left 500, width 100 in
                    // a 1080-wide view gives 500 - 490 = 10; the scroll view clamps results
                    // outside its range, so early tabs leave the row at its start.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelect(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // onPageSelected fires only on a later change, so the starting selection is read from the
        // pager here.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /**
     * Before setViewPager the container is empty and nothing is painted, but the colours stay set
     * for later. The cast requires every child to be a TextView.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // A currentTab past the last tab leaves every tab unselected.
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECT_TEXT_SIZE : UNSELECT_TEXT_SIZE);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
