package com.welleto.promotion.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welleto.promotion.R;

/**
 * Description of an activity message. It always ends with "查看活动", cut like CheckAllTextView when
 * the text is too long; a tap on the message row opens the activity.
 */
public class CheckActivityTextView extends CheckAllTextView {

    public CheckActivityTextView(Context context, AttributeSet attrs) {
        super(context, attrs, "查看活动", R.color.read_more_color, true);
    }
}
