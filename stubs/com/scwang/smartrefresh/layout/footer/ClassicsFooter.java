/* Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh): the text line under the content while loading more or when all is loaded. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    /** Shown when the list has no more data; an empty text shows nothing. */
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setVisibility(View.GONE);
    }

    /** Shows the loading line. */
    public void showLoading() {
        setText(REFRESH_FOOTER_LOADING);
        setVisibility(View.VISIBLE);
    }

    /** Shows the all-loaded line, or nothing when its text is empty. */
    public void showAllLoaded() {
        setText(REFRESH_FOOTER_ALLLOADED);
        setVisibility(REFRESH_FOOTER_ALLLOADED == null || REFRESH_FOOTER_ALLLOADED.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
