/*
 * ViewPager that, while showing page index 1, does not intercept touches in a top band as tall as
 * the screen width, so a child in that band keeps those gestures.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

public class ParentViewPager extends ViewPager {

    private int childVPHeight = 0;

    public ParentViewPager(Context context) {
        super(context);
        init(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        childVPHeight = width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Example: on a 1080-pixel-wide screen on page 1, a touch at y 500 is left to the child,
        // while one at y 1200 goes to normal paging.
        if (getCurrentItem() == 1 && ev.getY() < childVPHeight) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);

    }
}
