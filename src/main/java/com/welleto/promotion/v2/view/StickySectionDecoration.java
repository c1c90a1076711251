package com.welleto.promotion.v2.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Section headers for a list. The subclass names the section of each adapter position; the first
 * row of a section gets room above it for the header view that OnDecorationHeadDraw builds. The
 * header of the topmost section stays pinned at the top of the list until the next section's
 * header pushes it away.
 */
public abstract class StickySectionDecoration extends RecyclerView.ItemDecoration {

    private OnDecorationHeadDraw onDecorationHeadDraw;

    /**
     * @return the section name of the row at pos, or null for a row outside every section
     */
    public abstract String getHeaderName(int pos);

    public void setOnDecorationHeadDraw(OnDecorationHeadDraw onDecorationHeadDraw) {
        this.onDecorationHeadDraw = onDecorationHeadDraw;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (onDecorationHeadDraw == null || pos == RecyclerView.NO_POSITION || !isFirstInSection(pos)) {
            return;
        }
        outRect.top = measureHeader(parent, pos).getMeasuredHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (onDecorationHeadDraw == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = getHeaderName(pos);
            if (name == null || (i > 0 && !isFirstInSection(pos))) {
                continue;
            }
            View header = measureHeader(parent, pos);
            int height = header.getMeasuredHeight();
            int top = child.getTop() - height;
            if (i == 0) {
                // The topmost row's header sticks to the top, and moves up with the row when the
                // row is the last of its section.
                top = Math.max(parent.getPaddingTop(), top);
                String next = getHeaderName(pos + 1);
                if (next != null && !next.equals(name)) {
                    top = Math.min(top, child.getBottom() - height);
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }

    private boolean isFirstInSection(int pos) {
        String name = getHeaderName(pos);
        return name != null && (pos == 0 || !name.equals(getHeaderName(pos - 1)));
    }

    /**
     * Builds the header of pos and lays it out across the list's width.
     */
    private View measureHeader(RecyclerView parent, int pos) {
        View header = onDecorationHeadDraw.getHeaderView(pos);
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    public interface OnDecorationHeadDraw {
        View getHeaderView(int pos);
    }
}
