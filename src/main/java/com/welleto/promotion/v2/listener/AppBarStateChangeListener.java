/*
 * Maps an AppBarLayout's vertical offset to one of three states and calls onStateChanged only when
 * the new state differs from the last one seen.
 */
package com.welleto.promotion.v2.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first in-between offset fires no callback; a first offset of 0 or a
     * full collapse does.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets run from 0 down to minus the scroll range, so the absolute value is compared
        // with the range. With a range of 300, an offset of -300 gives COLLAPSED and -120 gives
        // IDLE.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, verticalOffset);
            }
            mCurrentState = State.IDLE;
        }
    }


    /**
     * Called when the app bar moves into another state.
     *
     * @param appBarLayout AppBarLayout.
     * @param state        State.
     * @param offset       the offset.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
