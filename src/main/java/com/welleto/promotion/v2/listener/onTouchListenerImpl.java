package com.welleto.promotion.v2.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Calls performClick on release for views that are not clickable themselves and returns false, so the view still handles the touch itself.
 */
public class onTouchListenerImpl implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !v.isClickable()) {
            v.performClick();
        }
        return false;
    }
}
