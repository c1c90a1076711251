/*
 * Vertical scroll container that reports every scroll-position change to one registered listener
 * and decides when to take touch gestures from its children. Interception sums the travel on each
 * axis since the last ACTION_DOWN. It takes over a gesture only when the gesture is mostly
 * vertical, longer than the system touch slop, and allowed by the switch set through
 * setNeedScroll.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ObservableScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener = null;
    private boolean isNeedScroll = true;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        // All constructors chain here, so the slop used by onInterceptTouchEvent is set before any
        // touch arrives.
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    private int scaledTouchSlop;

    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Each step adds its absolute size, so a back-and-forth wiggle still grows the
                // totals. Example: moves of (3,5) then (2,6) give xDistance 5 and yDistance 11,
                // which intercepts with a slop of 8.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                Log.e("TouchTrace","xDistance ："+xDistance+"---yDistance:"+yDistance);
                // Returning false leaves mainly sideways drags, and ties, to the child views.
                if (xDistance >= yDistance) {
                    return false;
                }
                return (yDistance >= scaledTouchSlop ) && isNeedScroll;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface ScrollViewListener {

        void onScrollChanged(NestedScrollView scrollView,
                             int x, int y, int oldx, int oldy);

    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }
}
