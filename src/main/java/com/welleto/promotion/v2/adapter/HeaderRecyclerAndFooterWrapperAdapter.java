/*
 * Wraps another RecyclerView adapter and puts header rows before its items and footer views after
 * them, shifting positions so the inner adapter sees only its own indices. Each header is stored
 * under a view type and maps one layout id to a data object. Subclasses bind headers through
 * bindHeaderView, while footers are shown as given and are never bound. Header and footer view
 * types start at 1000000 and 2000000 plus the insertion index. On attach, grid layouts give
 * headers and footers the full row, and staggered layouts mark them full span when they appear.
 */
package com.welleto.promotion.v2.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.welleto.promotion.v2.util.ViewHolder;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type bases: the third header added gets type 1000002, and the first footer gets
     * 2000000.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;
    protected RecyclerView.Adapter innerAdapter;

    /**
     * Key: header view type. Value: a map holding one layout id to header data pair, read through
     * keyAt(0).
     */
    private SparseArrayCompat<SparseArrayCompat> mHeaderDatas = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    public int getFooterViewCount() {
        return mFooterViews.size();
    }

    private int getInnerItemCount() {
        if (innerAdapter != null) {
            return innerAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * Headers take positions 0 to count minus 1; with 2 headers, positions 0 and 1.
     */
    public boolean isHeaderViewPos(int position) {
        return getHeaderViewCount() > position;
    }

    /**
     * With 2 headers and 5 inner items, positions 7 and above are footers.
     */
    public boolean isFooterViewPos(int position) {
        return position >= getHeaderViewCount() + getInnerItemCount();
    }

    /**
     * The key is the current size plus the base, so keys stay contiguous, and after
     * clearHeaderView numbering starts again at 1000000.
     */
    public void addHeaderView(int layoutId, Object object) {
        SparseArrayCompat<Object> sparseArrayCompat = new SparseArrayCompat<>();
        sparseArrayCompat.put(layoutId, object);
        mHeaderDatas.put(mHeaderDatas.size() + BASE_ITEM_TYPE_HEADER, sparseArrayCompat);
    }

    /**
     * Every header already using layoutId gets the new object, and a header is added only when
     * none uses that layout.
     */
    public void setHeaderView(int layoutId, Object object) {
        boolean isSame = false;
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            SparseArrayCompat<Object> sparseArrayCompat = mHeaderDatas.valueAt(i);
            if (layoutId == sparseArrayCompat.keyAt(0)) {
                isSame = true;
                sparseArrayCompat.setValueAt(0, object);
            }
        }
        if (isSame == false) addHeaderView(layoutId, object);
    }

    /**
     * An index inside the list replaces that header's pair and keeps its view type; an index at or
     * past the end appends a new header.
     */
    public void setHeaderView(int position, int layoutId, Object object) {
        if (mHeaderDatas.size() > position) {
            SparseArrayCompat<Object> sparseArrayCompat = new SparseArrayCompat<>();
            sparseArrayCompat.put(layoutId, object);
            mHeaderDatas.setValueAt(position, sparseArrayCompat);
        } else if (mHeaderDatas.size() == position) {
            addHeaderView(layoutId, object);
        } else {
            addHeaderView(layoutId, object);
        }
    }

    public void addFooterView(View view) {
        // Keys are size plus base, so clearing and re-adding restarts numbering at 2000000.
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public void clearHeaderView() {
        mHeaderDatas.clear();
    }

    public void clearFooterView() {
        mFooterViews.clear();
    }

    public void setFooterView(View view) {
        // Leaves exactly one footer, with type 2000000.
        clearFooterView();
        addFooterView(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            // SparseArrayCompat keeps keys sorted, and header keys are contiguous from 1000000, so
            // keyAt(position) is the type of the header at that position.
            return mHeaderDatas.keyAt(position);
        } else if (isFooterViewPos(position)) {
            // With 2 headers and 5 inner items, position 8 reads footer index 1.
            return mFooterViews.keyAt(position - getHeaderViewCount() - getInnerItemCount());
        }
        // RecyclerView.Adapter's default returns 0, so every inner item gets view type 0.
        return super.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header is inflated from the layout id in its entry, a footer wraps the view passed to
        // addFooterView, and any other type goes to innerAdapter.
        if (mHeaderDatas.get(viewType) != null) {
            return ViewHolder.get(parent.getContext(), null, parent, mHeaderDatas.get(viewType).keyAt(0),
                    -1);
        } else if (mFooterViews.get(viewType) != null) {
            return new ViewHolder(parent.getContext(), mFooterViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    protected abstract void bindHeaderView(ViewHolder holder, int position, int layoutId, Object object);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            // The layout id and data are found again through this position's view type and passed
            // to the subclass.
            int layoutId = mHeaderDatas.get(getItemViewType(position)).keyAt(0);
            bindHeaderView((ViewHolder) holder, position, layoutId,
                    mHeaderDatas.get(getItemViewType(position)).get(layoutId));
            return;
        } else if (isFooterViewPos(position)) {
            // Footers need no binding; their views are used as given.
            return;
        }
        // The inner adapter gets the position minus the header count; with 2 headers, position 2
        // is its item 0.
        innerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderViewCount() + getFooterViewCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // The previous lookup is kept so inner items keep the span sizes it gives.
            final GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridManager.getSpanSizeLookup();

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // innerPosition is the wrapper position without the header shift, so the
                    // original lookup receives positions that include headers.
                    int innerPosition = position;
                    int itemViewType = getItemViewType(innerPosition);
                    if (mHeaderDatas.get(itemViewType) != null) {
                        // Headers and footers span every column, so each one fills a whole row.
                        return gridManager.getSpanCount();
                    }
                    if (mFooterViews.get(itemViewType) != null) {
                        return gridManager.getSpanCount();
                    }
                    if (originalSpanSizeLookup != null) {
                        return originalSpanSizeLookup.getSpanSize(innerPosition);
                    }

                    return 1;
                }
            });

            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);

        // Staggered grids have no span lookup, so each header and footer holder is set to full
        // span as it is attached.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }


}
