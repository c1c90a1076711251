/*
 * Shrinks and fades ViewPager pages as they move away from the center, down to 85% size and 50%
 * opacity.
 */
package com.welleto.promotion.v2.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class VideoPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 && position > 1) {
            return;
        }
        float pageHeight = page.getHeight();
        float pageWidth = page.getWidth();
        // For example, position 0.1 gives scale 0.9, and from 0.15 onward the scale stays at 0.85.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;
        page.setPivotY(pageHeight * 0.5f);
        page.setPivotX(pageWidth * 0.5f);
        if (position < 0) {
            // Shifts the shrunken page back toward the center page, narrowing the gap the shrink
            // leaves.
            page.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            page.setTranslationX(-horzMargin + vertMargin / 2);
        }

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        // Maps scale 0.85–1 linearly onto alpha 0.5–1, so scale 0.9 gives about 0.67.
        page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
