/*
 * ListView whose width shrinks to fit its widest currently attached row plus the horizontal
 * padding.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PopMenuMoreListView extends ListView {
    public PopMenuMoreListView(Context context) {
        super(context);
    }

    public PopMenuMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopMenuMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for(int index = 0; index < getChildCount(); ++index) {
            View view = getChildAt(index);
            // Each child is measured with an unspecified width to get its natural width, and the
            // height spec is passed through unchanged.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    heightMeasureSpec);
            int childWidth = view.getMeasuredWidth();
            if(childWidth > width) {
                width = childWidth;
            }
        }
        // Example: rows of 120, 200 and 150 pixels with 16 pixels of padding on each side give
        // 232. With no attached rows, the width is the padding alone.
        width += getPaddingLeft() + getPaddingRight();

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }
}
