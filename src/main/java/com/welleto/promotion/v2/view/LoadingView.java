package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc shown while a video buffers. The player shows and hides it as its buffering
 * indicator; it turns only while it is visible and attached.
 */
public class LoadingView extends View {
    /**
     * Degrees the arc turns per frame.
     */
    private static final int STEP = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int angle;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, angle, 270, false, paint);
        angle = (angle + STEP) % 360;
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
