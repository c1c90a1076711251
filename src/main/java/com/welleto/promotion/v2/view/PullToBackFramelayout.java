/*
 * FrameLayout subclass that adds no behavior of its own; every constructor ends in the
 * three-argument superclass constructor.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToBackFramelayout extends FrameLayout {
    public PullToBackFramelayout(@NonNull Context context) {
        // The shorter constructors pass null attributes and a default style attribute of 0.
        this(context, null);
    }

    public PullToBackFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToBackFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




}
