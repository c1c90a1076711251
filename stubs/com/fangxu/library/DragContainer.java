/* Stand-in for DragFooterView's DragContainer (com.fangxu.library): holds a horizontal list; dragging it left past its end shows a "more" footer, and letting go far enough tells the DragListener. */
package com.fangxu.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Lets the first child be dragged left once it can scroll no further right and the finger has
 * passed the touch slop; the child then moves half as far as the finger. A footer at the end shows
 * one text before 48 dp of shift and another after. Lifting past 48 dp calls the listener, and
 * lifting or cancelling puts the child back.
 */
public class DragContainer extends FrameLayout {

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView footer;
    private final int touchSlop;
    private final float triggerDistance;
    private View content;
    private DragListener dragListener;
    private float downX;
    private boolean dragging;

    public DragContainer(Context context) {
        this(context, null);
    }

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 48 * context.getResources().getDisplayMetrics().density;
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = downX - ev.getX() > touchSlop && !content.canScrollHorizontally(1);
                return dragging;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float offset = Math.min(0, (ev.getX() - downX) * DRAG_RATE);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(offset);
                footer.setText(-offset >= triggerDistance ? "释放查看" : "查看更多");
                footer.setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationX(0);
                footer.setVisibility(GONE);
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && -offset >= triggerDistance
                        && dragListener != null) {
                    dragListener.onDragEvent();
                }
                return true;
            default:
                return true;
        }
    }
}
