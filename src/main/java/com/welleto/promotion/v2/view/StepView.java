package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welleto.promotion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of the friend-help steps of a draw: maxStep dots on a line, the first progress of them
 * (and the line up to the last of those) in the highlight colour. Each step shows its amount above
 * the dot and its title below it.
 */
public class StepView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int doneColor;
    private final int todoColor;

    private int maxStep;
    private int progress;
    private List<String> titles = new ArrayList<>();
    private List<String> amounts = new ArrayList<>();

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        doneColor = getResources().getColor(R.color.main_red);
        todoColor = getResources().getColor(R.color.text_sub_color);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
        invalidate();
    }

    /**
     * @param progress number of steps reached, counted from the first
     * @param titles   one title per step, drawn under the dots
     * @param amounts  one amount per step, drawn above the dots
     */
    public void setProgress(int progress, List<String> titles, List<String> amounts) {
        this.progress = progress;
        // Copies, because the screen clears and refills its lists for the next update.
        this.titles = new ArrayList<>(titles);
        this.amounts = new ArrayList<>(amounts);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = textPaint.getFontSpacing();
        int height = (int) (2 * textHeight + 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxStep <= 0) {
            return;
        }
        float radius = 4 * density;
        float textHeight = textPaint.getFontSpacing();
        float lineY = getPaddingTop() + textHeight + 8 * density;
        // Half a step is kept free at each end, so the first and last texts fit in the view.
        float stepWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) maxStep;
        float firstX = getPaddingLeft() + stepWidth / 2;
        float lastX = firstX + stepWidth * (maxStep - 1);
        float reachedX = progress > 0 ? firstX + stepWidth * (Math.min(progress, maxStep) - 1) : firstX;

        linePaint.setColor(todoColor);
        canvas.drawLine(firstX, lineY, lastX, lineY, linePaint);
        if (progress > 1) {
            linePaint.setColor(doneColor);
            canvas.drawLine(firstX, lineY, reachedX, lineY, linePaint);
        }
        for (int i = 0; i < maxStep; i++) {
            float x = firstX + stepWidth * i;
            int color = i < progress ? doneColor : todoColor;
            linePaint.setColor(color);
            canvas.drawCircle(x, lineY, radius, linePaint);
            textPaint.setColor(color);
            if (i < amounts.size()) {
                canvas.drawText(amounts.get(i), x, lineY - radius - 4 * density - textPaint.descent(), textPaint);
            }
            if (i < titles.size()) {
                canvas.drawText(titles.get(i), x, lineY + radius + 4 * density - textPaint.ascent(), textPaint);
            }
        }
    }
}
