/*
 * Declares a nested callback interface for key-down, key-up and click events.
 */
package com.welleto.promotion.v2.listener;

public class Edit {

    public interface OnCutChangeListener {
        void onCutChangeKeyDown();

        void onCutChangeKeyUp(long oldStartTime, long onTime, int cutIndex);

        void onCutClick();
    }
}
