/* Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh): holds a scrolling view; pulling it down at its top, or up at its end, refreshes as the mode allows, until onRefreshComplete. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls refresh. */
    public enum Mode {
        /**
         * Three modes only; the library's Mode also has PULL_FROM_END and MANUAL_REFRESH_ONLY.
         */
        DISABLED, PULL_FROM_START, BOTH
    }

    /** Told of a pull down from the start and of a pull up from the end. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final T refreshableView;
    private final TextView headerLine;
    private final TextView footerLine;
    private final int touchSlop;
    private final float triggerDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
        headerLine = statusLine(context);
        footerLine = statusLine(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Makes the view that scrolls and is refreshed. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Takes only an OnRefreshListener2; the library also accepts the single-method
     * OnRefreshListener.
     */
    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /**
     * Nothing here sets refreshing from code, so a refresh starts only from a pull, unlike the
     * library, which also has setRefreshing.
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerLine.setVisibility(GONE);
        footerLine.setVisibility(GONE);
    }

    /**
     * Header and footer are one fixed text line, shown only while refreshing. The library's
     * loading layouts show an image and labels that change during the pull.
     */
    private static TextView statusLine(Context context) {
        TextView line = new TextView(context);
        line.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        line.setText("正在加载...");
        line.setVisibility(GONE);
        return line;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
                    dragging = -1;
                }
                return dragging != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            return super.onTouchEvent(ev);
        }
        float offset = (ev.getY() - downY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                refreshableView.setTranslationY(dragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = Math.abs(refreshableView.getTranslationY());
                refreshableView.setTranslationY(0);
                int direction = dragging;
                dragging = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && moved >= triggerDistance) {
                    refreshing = true;
                    if (direction > 0) {
                        headerLine.setVisibility(VISIBLE);
                        if (listener != null) {
                            listener.onPullDownToRefresh(this);
                        }
                    } else {
                        footerLine.setVisibility(VISIBLE);
                        if (listener != null) {
                            listener.onPullUpToRefresh(this);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
