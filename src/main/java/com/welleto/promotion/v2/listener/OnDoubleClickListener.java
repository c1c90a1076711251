package com.welleto.promotion.v2.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Calls back on a double tap: a second press that comes within the system's double-tap time of
 * the first. Returns false, so the view still gets every touch and its single-tap click.
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    private final DoubleClickCallback callback;
    private long lastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long downTime = event.getEventTime();
            if (lastDownTime != 0 && downTime - lastDownTime <= ViewConfiguration.getDoubleTapTimeout()) {
                // A third quick press starts a new pair rather than making another double tap.
                lastDownTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastDownTime = downTime;
            }
        }
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
