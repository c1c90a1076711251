package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * FrameLayout with rounded corners and a soft shadow. The corners clip the children, and the
 * shadow comes from the elevation drawn through the rounded outline.
 */
public class QMUIFrameLayout extends FrameLayout {
    private int radius;
    private float shadowAlpha;

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param radius          corner radius in px
     * @param shadowElevation elevation in px, which sets the size of the shadow
     * @param shadowAlpha     opacity of the shadow, 0 to 1
     */
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.radius = radius;
        this.shadowAlpha = shadowAlpha;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), QMUIFrameLayout.this.radius);
                outline.setAlpha(QMUIFrameLayout.this.shadowAlpha);
            }
        });
        setClipToOutline(radius > 0);
        setElevation(shadowElevation);
        invalidateOutline();
    }
}
