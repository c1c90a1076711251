package com.welleto.promotion.v2.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes on an activity, by watching how much of its
 * window is left visible. A drop of more than 200 px counts as the keyboard opening.
 */
public class KeyBordListener {

    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private KeyBordListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight - height > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(height - visibleHeight);
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    /**
     * Listens on the activity's window for as long as it lives.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new KeyBordListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * @param height the keyboard's height in px
         */
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
