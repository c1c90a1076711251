/* Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview): sets up the picker's own top bar layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
