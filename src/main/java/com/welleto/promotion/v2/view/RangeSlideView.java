package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Slider with a left and a right handle over the frames of a video. The track is cut into tickCount
 * steps (the trimming screen uses one per millisecond), and the handles choose the left and right
 * index. Dragging a handle reports each new range, the handles' positions while moving, and which
 * handle was let go (1 left, 2 right).
 */
public class RangeSlideView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x99000000;

    /**
     * The handles; read by the screen to place its labels and playhead.
     */
    public View mLeftThumb;
    public View mRightThumb;

    private int tickCount;
    private int leftIndex;
    private int rightIndex;
    /**
     * The handle being dragged: 1 left, 2 right, 0 none.
     */
    private int dragging;
    private final int thumbWidth;
    private final Paint paint = new Paint();
    private final float lineWidth;
    private OnRangeChangeListener rangeChangeListener;
    private OnMoveCancelListener onMoveCancelListener;
    private OnMoveListener onMoveListener;

    public RangeSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = (int) (16 * density);
        lineWidth = 2 * density;
        setWillNotDraw(false);
        mLeftThumb = new View(context);
        mRightThumb = new View(context);
        mLeftThumb.setBackgroundColor(Color.WHITE);
        mRightThumb.setBackgroundColor(Color.WHITE);
        addView(mLeftThumb, new LayoutParams(thumbWidth, LayoutParams.MATCH_PARENT));
        addView(mRightThumb, new LayoutParams(thumbWidth, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the number of steps and selects the whole track.
     */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        leftIndex = 0;
        rightIndex = tickCount;
        placeThumbs();
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public void setRangeChangeListener(OnRangeChangeListener rangeChangeListener) {
        this.rangeChangeListener = rangeChangeListener;
    }

    public void setOnMoveCancelListener(OnMoveCancelListener onMoveCancelListener) {
        this.onMoveCancelListener = onMoveCancelListener;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeThumbs();
    }

    /**
     * Width of the track between the handles' outer edges, over which the ticks are spread.
     */
    private int trackWidth() {
        return Math.max(0, getWidth() - 2 * thumbWidth);
    }

    private void placeThumbs() {
        if (tickCount <= 0) {
            mLeftThumb.setTranslationX(0);
            mRightThumb.setTranslationX(getWidth() - thumbWidth);
        } else {
            mLeftThumb.setTranslationX((float) trackWidth() * leftIndex / tickCount);
            mRightThumb.setTranslationX(thumbWidth + (float) trackWidth() * rightIndex / tickCount);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = mLeftThumb.getX() + thumbWidth;
        float right = mRightThumb.getX();
        // The frames outside the range are darkened, and the range gets a frame.
        paint.setColor(SHADOW_COLOR);
        canvas.drawRect(0, 0, mLeftThumb.getX(), getHeight(), paint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(left, lineWidth / 2, right, lineWidth / 2, paint);
        canvas.drawLine(left, getHeight() - lineWidth / 2, right, getHeight() - lineWidth / 2, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tickCount <= 0 || trackWidth() == 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = hitThumb(x);
                if (dragging == 0) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    int released = dragging;
                    dragging = 0;
                    if (onMoveCancelListener != null) {
                        onMoveCancelListener.onMoveCancel(released);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 1 when x is on the left handle, 2 on the right one, 0 on neither.
     */
    private int hitThumb(float x) {
        float leftCenter = mLeftThumb.getX() + thumbWidth / 2f;
        float rightCenter = mRightThumb.getX() + thumbWidth / 2f;
        float reach = thumbWidth * 1.5f;
        boolean onLeft = Math.abs(x - leftCenter) <= reach;
        boolean onRight = Math.abs(x - rightCenter) <= reach;
        if (onLeft && onRight) {
            return Math.abs(x - leftCenter) <= Math.abs(x - rightCenter) ? 1 : 2;
        }
        return onLeft ? 1 : onRight ? 2 : 0;
    }

    private void moveThumb(float x) {
        int index;
        if (dragging == 1) {
            // The left handle's outer edge follows the finger, kept left of the right index.
            index = (int) ((x - thumbWidth / 2f) * tickCount / trackWidth());
            index = Math.max(0, Math.min(index, rightIndex));
        } else {
            index = (int) ((x - thumbWidth * 1.5f) * tickCount / trackWidth());
            index = Math.min(tickCount, Math.max(index, leftIndex));
        }
        boolean changed = dragging == 1 ? index != leftIndex : index != rightIndex;
        if (dragging == 1) {
            leftIndex = index;
        } else {
            rightIndex = index;
        }
        placeThumbs();
        if (onMoveListener != null) {
            onMoveListener.onMove(getX() + mLeftThumb.getX(), getX() + mRightThumb.getX(), dragging);
        }
        if (changed && rangeChangeListener != null) {
            rangeChangeListener.onRangeChange(this, leftIndex, rightIndex);
        }
    }

    public interface OnRangeChangeListener {
        void onRangeChange(RangeSlideView rangeSlideView, int leftIndex, int rightIndex);
    }

    public interface OnMoveCancelListener {
        void onMoveCancel(int index);
    }

    public interface OnMoveListener {
        void onMove(float leftThumb, float rightThumb, int index);
    }
}
