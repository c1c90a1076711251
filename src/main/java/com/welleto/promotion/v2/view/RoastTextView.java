package com.welleto.promotion.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welleto.promotion.R;

/**
 * Text of a roast (吐槽) comment: cut like CheckAllTextView, with the "查看全部" tail in the red of
 * the roast side.
 */
public class RoastTextView extends CheckAllTextView {

    public RoastTextView(Context context, AttributeSet attrs) {
        super(context, attrs, "查看全部", R.color.main_red, false);
    }
}
