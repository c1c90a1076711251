package com.welleto.promotion.v2.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The rows of a list as a test looks at them: the list is laid out tall enough for all of them.
 */
public final class Rows {

    private Rows() {
    }

    /** The view of the list's row at the adapter position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
