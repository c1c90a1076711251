/*
 * Reserves and paints divider lines between the items of a RecyclerView laid out by
 * GridLayoutManager or StaggeredGridLayoutManager. getItemOffsets makes room around each item, and
 * onDraw fills that room with rectangles in the paint colour. Both read the span count from the
 * layout manager and call isLastRow with the item's layout position and the adapter's item count,
 * so the last row gets neither a bottom gap nor a bottom strip.
 */
package com.welleto.promotion.v2.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private int mDividerWidth; // 网格分隔线宽度
    private Paint mPaint; // 画笔

    /**
     * @param dividerWidth 网格分隔线宽度(px)
     * @param dividerColor 网格分隔线颜色
     */
    public GridDividerDecoration(int dividerWidth, @ColorInt int dividerColor) {
        // The paint is a fill with anti-aliasing, so each divider is drawn as a solid rectangle.
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int currentPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int spanCount = getSpanCount(parent);
        // Requires an adapter to be set; the item count is read fresh on every call, so newly
        // added items move the last row.
        boolean isLastRow = isLastRow(parent, currentPos, spanCount, parent.getAdapter().getItemCount());
        // Each item gives up the same total width, and the gaps between neighbouring columns add
        // up to mDividerWidth. For width 10 and 3 spans, itemWidth is 6; columns 0, 1 and 2 get
        // left/right of 0/6, 4/2 and 8/-2, so each inner gap is 6+4 = 10 and 2+8 = 10. The column
        // is taken as the position modulo spanCount.
        int itemWidth = (spanCount - 1) * mDividerWidth / spanCount;
        int left = (mDividerWidth- itemWidth) * (currentPos % spanCount);
        int right = itemWidth - left;
        // There is no top offset, so the only vertical spacing comes from each non-last row's
        // bottom offset.
        int bottom = isLastRow ? 0 : mDividerWidth;
        outRect.set(left, 0, right, bottom);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw paints before the children, so the strips sit beneath item views
        // and appear only in the reserved offsets.
        draw(c, parent);
    }

    private void draw(Canvas c, RecyclerView parent) {
        int childNum = parent.getChildCount();
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < childNum; i++) {

            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
            boolean lastRow = isLastRow(parent, lp.getViewLayoutPosition(), spanCount, parent.getAdapter().getItemCount());

            //绘制底部分隔线
            int left = childView.getLeft();
            int right = childView.getRight();
            // The bottom strip starts below the child's bottom margin and spans exactly the
            // child's width.
            int top = childView.getBottom() + lp.bottomMargin;
            int bottom = top + mDividerWidth;
            if (mPaint != null && !lastRow) {
                c.drawRect(left, top, right, bottom, mPaint);
            }

            //绘制右边分隔线
            top = childView.getTop();
            // Except on the last row, the right strip reaches mDividerWidth past the child's
            // bottom, so it fills the corner where the two strips meet.
            bottom = childView.getBottom() + (lastRow ? 0 : mDividerWidth);
            // The right strip starts after the child's right margin and is drawn for every column.
            left = childView.getRight() + lp.rightMargin;
            right = left + mDividerWidth;
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 是否是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int currentPos, int spanCount, int size) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //spanCount表示的是每行多少列，而position是从0开始，表示第一行position=0-spanCount
            if ((currentPos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            //StaggeredGridLayoutManager.VERTICAL：瀑布流纵向排列
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((currentPos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // For horizontal staggered layouts, the check counts back by the remainder from
                // the end. For example, with 7 items and 3 spans the threshold is 7 - 1 = 6.
                if (currentPos >= size - (size % spanCount)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 是否是最后一行
     *
     * @param size       数据的长度
     */
    private boolean isLastRow(RecyclerView parent, int currentPos, int spanCount, int size) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int rowCount;
            // rowCount is the number of rows, rounded up. For example, 7 items in 3 spans give
            // 3 rows, so only positions 6 and above are on the last row.
            if (size % spanCount == 0) {
                rowCount = size / spanCount;
            } else {
                rowCount = size / spanCount + 1;
            }
            if (rowCount == currentPos / spanCount + 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            //StaggeredGridLayoutManager.VERTICAL：瀑布流纵向排列
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // The last row holds the remainder, or a full span when the count divides evenly.
                // With 7 items and 3 spans, positions 6 and above qualify; with 6 items, positions
                // 3 to 5 do.
                if (currentPos >= size - (size % spanCount == 0 ? spanCount : size % spanCount)) {
                    return true;
                }
            } else {
                // With 3 spans, positions 2, 5, 8 and so on satisfy this test.
                if ((currentPos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 是否是第一行
     */
    private boolean isFirstRow(RecyclerView parent, int currentPos, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int firstRow = 1;
            // Holds for positions below spanCount; with 3 spans that means positions 0 to 2.
            if (firstRow == currentPos / spanCount + 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            //StaggeredGridLayoutManager.VERTICAL：瀑布流纵向排列
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (currentPos >= itemCount - (itemCount % spanCount)) {
                    return true;
                }
            } else {
                if ((currentPos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取一行Item的数量
     *
     * @return 一行Item的数量
     */
    private int getSpanCount(RecyclerView parent) {
        // The value stays -1 when the layout manager is neither grid type.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
