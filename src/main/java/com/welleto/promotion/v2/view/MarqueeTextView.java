/*
 * Reports itself as focused at all times, so TextView marquee scrolling, which needs focus or
 * selection, keeps running while other views hold focus.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

//跑马灯效果
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always true, whatever the real focus state.
     */
    public boolean isFocused() {
        return true;
    }
}
