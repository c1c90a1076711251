/*
 * Lets the user pick the part of a video to keep by dragging two handles drawn over a strip of
 * frames. Handle positions are stored as fractions 0 to 1 of the window. They become milliseconds
 * between absoluteMinValue and absoluteMaxValue only when read, and pixels across the width minus
 * RECYCLER_VIEW_PADDING on each side only when drawn or hit-tested. A touch down picks the nearer
 * handle within reach, moves drag it while keeping normalizedMinGap to the other handle, and
 * notifyChange reports down, up and, when enabled, move. The time labels come only from
 * setStartEndTime, so they do not follow the handles by themselves.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.welleto.promotion.v2.data.VideoTrimmerConfig;
import com.welleto.promotion.v2.util.VideoUtils;

/**
 * Two handles over the strip of video frames that choose the part to keep. Values are milliseconds
 * within the visible window, absoluteMinValue to absoluteMaxValue; the handles never come closer
 * than the minimum clip length. Each touch reports the chosen start and end to the listener with
 * the touch action and the handle held; moves only when notify-while-dragging is on. The times
 * drawn over the handles are the ones the screen sets with setStartEndTime.
 */
public class RangeSeekBarView extends View {
    /**
     * Translucent black, drawn over the frames outside the selection.
     */
    private static final int SHADOW_COLOR = 0x99000000;

    /**
     * Bounds of the window in milliseconds; a zero or negative range makes valueToNormalized and
     * setMinShootTime return 0.
     */
    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    /**
     * Handle positions as fractions of the window, 0 to 1.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    /**
     * Smallest distance between the handles, as a fraction of the window.
     */
    private double normalizedMinGap = 0d;
    /**
     * Label times, independent of the handle positions.
     */
    private long startTime;
    private long endTime;
    private boolean notifyWhileDragging;
    /**
     * Handle held by the current touch, null between touches; also passed to the listener.
     */
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener onRangeSeekBarChangeListener;

    private final Paint shadowPaint = new Paint();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int thumbWidth;
    /**
     * Height kept above the strip for the time labels; the strip starts at this y.
     */
    private final int textAreaHeight;

    public RangeSeekBarView(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        density = getResources().getDisplayMetrics().density;
        thumbWidth = (int) (10 * density);
        textAreaHeight = (int) (20 * density);
        shadowPaint.setColor(SHADOW_COLOR);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Clamped between 0 and the max handle, without the minimum gap, so a value above the current
     * max stops at the max; when moving both handles up, set the max first.
     */
    public void setSelectedMinValue(long value) {
        normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue));
        invalidate();
    }

    /**
     * Clamped between the min handle and 1, likewise without the gap.
     */
    public void setSelectedMaxValue(long value) {
        normalizedMaxValue = Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue));
        invalidate();
    }

    /**
     * Rounds back to milliseconds: with a window of 0 to 10000 and the handle at 0.25, this
     * returns 2500.
     */
    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * The times drawn over the two handles, in milliseconds of the whole video.
     */
    public void setStartEndTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        invalidate();
    }

    /**
     * @param minShootTime shortest clip in milliseconds
     */
    public void setMinShootTime(long minShootTime) {
        // A 10000 ms window and a 3000 ms minimum give a gap of 0.3; a minimum longer than the
        // window is capped at 1. Only dragging keeps this gap, not the setters.
        long range = absoluteMaxValue - absoluteMinValue;
        normalizedMinGap = range > 0 ? Math.min(1d, (double) minShootTime / range) : 0d;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.onRangeSeekBarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent sets no width, the view takes the width of the frame strip plus the
        // padding on both sides, which normalizedToScreen leaves out of the track.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? VideoTrimmerConfig.VIDEO_FRAMES_WIDTH + 2 * VideoTrimmerConfig.RECYCLER_VIEW_PADDING
                : MeasureSpec.getSize(widthMeasureSpec);
        // Text area on top, a strip as high as the handles below it.
        int height = textAreaHeight + VideoTrimmerConfig.THUMB_HEIGHT;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = textAreaHeight;
        float bottom = getHeight();
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        int inset = VideoTrimmerConfig.RECYCLER_VIEW_PADDING;

        // The frames outside the selection are darkened.
        canvas.drawRect(inset, top, minX, bottom, shadowPaint);
        // The shadows stop at the padding, so nothing is drawn outside the track.
        canvas.drawRect(maxX, top, getWidth() - inset, bottom, shadowPaint);
        // Frame of the selection and the two handles.
        canvas.drawLine(minX, top + thumbPaint.getStrokeWidth() / 2, maxX, top + thumbPaint.getStrokeWidth() / 2, thumbPaint);
        canvas.drawLine(minX, bottom - thumbPaint.getStrokeWidth() / 2, maxX, bottom - thumbPaint.getStrokeWidth() / 2, thumbPaint);
        // The handles sit outside the selection: the min handle ends at minX and the max handle
        // starts at maxX.
        canvas.drawRect(minX - thumbWidth, top, minX, bottom, thumbPaint);
        canvas.drawRect(maxX, top, maxX + thumbWidth, bottom, thumbPaint);

        // Baseline 6dp above the strip, with each label centred on the inner edge of its handle.
        float textY = textAreaHeight - 6 * density;
        canvas.drawText(VideoUtils.formatTime(startTime), minX, textY, textPaint);
        canvas.drawText(VideoUtils.formatTime(endTime), maxX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down away from both handles goes to View's default handling and starts no
                // drag.
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                // Keeps a scrolling parent from taking over the gesture while a handle is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyChange(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    if (notifyWhileDragging) {
                        notifyChange(MotionEvent.ACTION_MOVE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    setPressed(false);
                    // Reported before pressedThumb is cleared, so the listener still learns which
                    // handle was released.
                    notifyChange(MotionEvent.ACTION_UP);
                    pressedThumb = null;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the press without calling the listener.
                setPressed(false);
                pressedThumb = null;
                return true;
            default:
                return true;
        }
    }

    private void notifyChange(int action) {
        if (onRangeSeekBarChangeListener != null) {
            onRangeSeekBarChangeListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(),
                    getSelectedMaxValue(), action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    /**
     * The handle under x, the nearer one when both are in reach, or null.
     */
    private Thumb evalPressedThumb(float x) {
        // Centres of the two handles, which lie outside the selection edges; a touch within two
        // handle widths of a centre counts as a hit.
        float minX = normalizedToScreen(normalizedMinValue) - thumbWidth / 2f;
        float maxX = normalizedToScreen(normalizedMaxValue) + thumbWidth / 2f;
        float reach = thumbWidth * 2;
        boolean minHit = Math.abs(x - minX) <= reach;
        boolean maxHit = Math.abs(x - maxX) <= reach;
        if (minHit && maxHit) {
            // Ties go to the min handle.
            return Math.abs(x - minX) <= Math.abs(x - maxX) ? Thumb.MIN : Thumb.MAX;
        } else if (minHit) {
            return Thumb.MIN;
        } else if (maxHit) {
            return Thumb.MAX;
        }
        return null;
    }

    /**
     * The held handle follows the finger but stays at least normalizedMinGap from the other and
     * within 0 to 1. With the max at 0.8 and a gap of 0.3, a finger at 0.7 leaves the min at 0.5.
     */
    private void trackTouchEvent(float x) {
        double value = screenToNormalized(x);
        if (pressedThumb == Thumb.MIN) {
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue - normalizedMinGap));
        } else {
            normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue + normalizedMinGap));
        }
        invalidate();
    }

    /**
     * Not clamped: values outside the window give fractions below 0 or above 1, which the setters
     * then clamp.
     */
    private double valueToNormalized(long value) {
        long range = absoluteMaxValue - absoluteMinValue;
        return range > 0 ? (double) (value - absoluteMinValue) / range : 0d;
    }

    private long normalizedToValue(double normalized) {
        return absoluteMinValue + Math.round(normalized * (absoluteMaxValue - absoluteMinValue));
    }

    /**
     * Maps 0 to the left padding edge and 1 to the width minus the right padding.
     */
    private float normalizedToScreen(double normalized) {
        int inset = VideoTrimmerConfig.RECYCLER_VIEW_PADDING;
        return (float) (inset + normalized * (getWidth() - 2 * inset));
    }

    /**
     * Inverse of normalizedToScreen, clamped to 0 to 1; a track with no width gives 0.
     */
    private double screenToNormalized(float x) {
        int inset = VideoTrimmerConfig.RECYCLER_VIEW_PADDING;
        int width = getWidth() - 2 * inset;
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - inset) / width));
    }

    public enum Thumb {
        MIN,
        MAX
    }

    /**
     * Called on down, on up, and on move only with notify-while-dragging; action is the
     * MotionEvent action. pressedThumb is always set here, since notifyChange runs only while a
     * handle is held, and isMin is true only for the min handle.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action,
                                         boolean isMin, Thumb pressedThumb);
    }
}
