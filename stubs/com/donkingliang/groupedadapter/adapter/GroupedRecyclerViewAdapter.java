/* Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a RecyclerView adapter over groups, each shown as an optional header, its children and an optional footer. */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Shows the groups anew after any change to them. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Shows the groups anew after children were taken out of the data. */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += rowsOf(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each header, footer or child gets one fixed view type here; the library lets subclasses
        // choose per-group types through overridable view-type methods.
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, place[1]);
        } else if (place[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[1]);
        } else {
            onBindChildViewHolder(holder, place[1], place[2]);
        }
    }

    private int rowsOf(int group) {
        return getChildrenCount(group) + (hasHeader(group) ? 1 : 0) + (hasFooter(group) ? 1 : 0);
    }

    /** The row type, group and child of an adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = rowsOf(group);
            if (position < rows) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{TYPE_CHILD, group, position};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
