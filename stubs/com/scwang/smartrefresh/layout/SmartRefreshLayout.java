/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a vertical layout around one content view; pulling down past the header height, or autoRefresh, refreshes; pulling up at the end loads more; the finish calls end them. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view in a vertical layout. onFinishInflate takes the first child that is not a
 * ClassicsFooter as the content and gives it all spare height. It also puts a hidden text header
 * above the content and adds a footer if none was inflated. Touches are taken over only while
 * idle, once a vertical move passes the touch slop and the content cannot scroll further that way.
 * The content then follows the finger at half its distance. On release, a pull down of at least
 * the header height starts a refresh, and any pull up starts a load. For example, a 60 dp header
 * at density 2 is 120 px high, so the finger must move 240 px to refresh. The listeners are called
 * directly, and the layout stays busy until finishRefresh or finishLoadMore brings it back to
 * idle.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = STATE_IDLE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean footerFollowWhenLoadFinished;
    private boolean enableOverScrollDrag;
    private float headerHeight;
    private float footerMaxDragRate = 2f;
    private final int touchSlop;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 60 * context.getResources().getDisplayMetrics().density;
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("正在刷新...");
        header.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, (int) headerHeight));
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.hide();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Starts a refresh as if the user had pulled, unless refreshing is off or one is running. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != STATE_IDLE) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
        }
        header.setVisibility(GONE);
        return this;
    }

    /** Ends a refresh; one that failed ends the same way, as the header shows no result. */
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
        }
        updateFooter();
        return this;
    }

    /** Ends a load; one that failed ends the same way, as the footer shows no result. */
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        updateFooter();
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Keeps the all-loaded line under the content once no more data follows. */
    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        footerFollowWhenLoadFinished = enabled;
        updateFooter();
        return this;
    }

    /** The height of the refreshing line, which is also how far to pull to refresh (0: pulling never refreshes). */
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = heightDp * getResources().getDisplayMetrics().density;
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        if (lp != null) {
            lp.height = (int) headerHeight;
            header.setLayoutParams(lp);
        }
        return this;
    }

    /** How far the content may be pulled up, as a multiple of the footer height. */
    public RefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    /** Bouncing after a fling needs nothing here: the content only moves while dragged. */
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** Lets the content be pulled past its ends even when neither refresh nor load-more would start. */
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    private void startRefresh() {
        if (state != STATE_IDLE) {
            return;
        }
        state = STATE_REFRESHING;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != STATE_IDLE || noMoreData || !enableLoadMore) {
            return;
        }
        state = STATE_LOADING;
        footer.showLoading();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void updateFooter() {
        if (footer == null || state == STATE_LOADING) {
            return;
        }
        if (noMoreData && enableLoadMore && footerFollowWhenLoadFinished) {
            footer.showAllLoaded();
        } else {
            footer.hide();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || state != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)
                        && ((enableRefresh && headerHeight > 0) || enableOverScrollDrag)) {
                    dragging = 1;
                } else if (dy < -touchSlop && !content.canScrollVertically(1)
                        && (enableLoadMore || enableOverScrollDrag)) {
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
                if (dragging > 0) {
                    content.setTranslationY(Math.max(0, offset));
                } else {
                    float footerHeight = Math.max(footer.getHeight(), headerHeight);
                    content.setTranslationY(Math.max(-footerHeight * footerMaxDragRate, Math.min(0, offset)));
                    if (noMoreData && enableLoadMore) {
                        footer.showAllLoaded();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = content.getTranslationY();
                content.setTranslationY(0);
                int direction = dragging;
                dragging = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && enableRefresh && headerHeight > 0 && moved >= headerHeight) {
                        startRefresh();
                    } else if (direction < 0 && moved < 0) {
                        startLoadMore();
                    }
                }
                updateFooter();
                return true;
            default:
                return true;
        }
    }
}
