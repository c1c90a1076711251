package com.welleto.promotion.v2.imagewatcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

/**
 * A row of dots at the bottom of the picture viewer, one per picture, the shown one white and the
 * others gray, like the banner dots of the lottery screens. The row shows only for two or more
 * pictures.
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    private LinearLayout layoutDot;

    @Override
    public View initialView(Context context) {
        layoutDot = new LinearLayout(context);
        layoutDot.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtils.dipToPx(context, 30);
        layoutDot.setLayoutParams(params);
        return layoutDot;
    }

    @Override
    public void onPageChanged(int position, int count) {
        if (layoutDot.getChildCount() != count) {
            layoutDot.removeAllViews();
            // One 20px dot per picture, 20px apart.
            for (int i = 0; i < count; i++) {
                View dot = new View(layoutDot.getContext());
                dot.setBackgroundResource(R.drawable.bg_dot_white_gray);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                if (i != 0) {
                    params.leftMargin = 20;
                }
                layoutDot.addView(dot, params);
            }
        }
        for (int i = 0; i < count; i++) {
            layoutDot.getChildAt(i).setEnabled(i == position);
        }
        layoutDot.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
    }
}
