/* Stand-in for MultiSnapRecyclerView (com.takusemba.multisnaprecyclerview): a RecyclerView that comes to rest with an item's start at its start edge. */
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MultiSnapRecyclerView extends RecyclerView {

    public MultiSnapRecyclerView(Context context) {
        this(context, null);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always rests an item's start at the start edge and reads nothing from the attributes,
        // unlike the library, whose layout attributes choose start, center or end snapping and how
        // many items one fling may pass.
        new StartSnapHelper().attachToRecyclerView(this);
    }

    /** Snaps the item nearest the start edge to it. */
    private static class StartSnapHelper extends LinearSnapHelper {

        @Override
        public int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
            int[] out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
            return out;
        }

        @Override
        public View findSnapView(LayoutManager layoutManager) {
            OrientationHelper helper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
            View closest = null;
            int best = Integer.MAX_VALUE;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
                if (distance < best) {
                    best = distance;
                    closest = child;
                }
            }
            return closest;
        }
    }
}
