package com.welleto.promotion.v2.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Spacing for the cells of a GridLayoutManager list, chosen per item view type. Items whose type has
 * no entry in the array get no spacing. Columns keep equal widths: the column gap is split between
 * the cells on each side of it.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private SparseArray<ItemDecorationProps> propsArray;

    public GridDividerItemDecoration(SparseArray<ItemDecorationProps> propsArray) {
        this.propsArray = propsArray;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        ItemDecorationProps props = propsArray.get(parent.getAdapter().getItemViewType(position));
        if (props == null) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        int lastColumn = column + lookup.getSpanSize(position) - 1;
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int lastRow = lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);

        // With edges, a column gap also lies outside the first and last columns, so spanCount + 1
        // gaps share the width; without, spanCount - 1 gaps do.
        if (props.hasHorizontalEdge) {
            outRect.left = props.horizontalSpace - column * props.horizontalSpace / spanCount;
            outRect.right = (lastColumn + 1) * props.horizontalSpace / spanCount;
        } else {
            outRect.left = column * props.horizontalSpace / spanCount;
            outRect.right = props.horizontalSpace - (lastColumn + 1) * props.horizontalSpace / spanCount;
        }
        outRect.top = row == 0 && props.hasVerticalEdge ? props.verticalSpace : 0;
        if (row < lastRow || props.hasVerticalEdge) {
            outRect.bottom = props.verticalSpace;
        } else {
            outRect.bottom = 0;
        }
    }

    /**
     * Spacing of one item view type, in px.
     */
    public static class ItemDecorationProps {
        /**
         * Gap between columns.
         */
        public int horizontalSpace;
        /**
         * Gap between rows.
         */
        public int verticalSpace;
        /**
         * Whether the same gap lies left of the first and right of the last column.
         */
        public boolean hasHorizontalEdge;
        /**
         * Whether the same gap lies above the first and below the last row.
         */
        public boolean hasVerticalEdge;

        public ItemDecorationProps(int horizontalSpace, int verticalSpace, boolean hasHorizontalEdge, boolean hasVerticalEdge) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
            this.hasHorizontalEdge = hasHorizontalEdge;
            this.hasVerticalEdge = hasVerticalEdge;
        }
    }
}
