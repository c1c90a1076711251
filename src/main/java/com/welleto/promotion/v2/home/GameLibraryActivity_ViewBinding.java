/*
 * Connects GameLibraryActivity's @BindView fields and its head_more click handler to views in the
 * layout, and undoes both on unbind. The constructor looks up each required view by id and fails,
 * with a message naming the field, if a view is missing or has the wrong type. unbind nulls those
 * fields and the saved click view, and a second call to unbind throws.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fangxu.library.DragContainer;
import com.welleto.promotion.R;
import com.zhouwei.mzbanner.MZBannerView;

public class GameLibraryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null here marks the bindings as already cleared.
     */
    private GameLibraryActivity target;

    /**
     * Kept so that unbind can remove the click listener from the head_more view.
     */
    private View goRecommendMoreView;

    @UiThread
    public GameLibraryActivity_ViewBinding(GameLibraryActivity target) {
        // Views are looked up from the activity's window decor view, so the content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameLibraryActivity_ViewBinding(final GameLibraryActivity activity, View source) {
        this.target = activity;

        View view;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        activity.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", TextView.class);
        activity.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'goRecommendMore'");
        activity.headMore = Utils.castView(view, R.id.head_more, "field 'headMore'", TextView.class);
        goRecommendMoreView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before it calls goRecommendMore.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.goRecommendMore();
            }
        });
        activity.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
        activity.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
        activity.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        activity.dragRecyclerView = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragRecyclerView'", DragContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameLibraryActivity activity = target;
        // A repeated unbind throws rather than silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        activity.tvTitle = null;
        activity.topBar = null;
        activity.banner = null;
        activity.headTag = null;
        activity.headTitle = null;
        activity.headMore = null;
        activity.rvHead = null;
        activity.layoutHead = null;
        activity.rvContent = null;
        activity.dragRecyclerView = null;

        // Clearing the listener releases the anonymous listener's reference to the activity.
        goRecommendMoreView.setOnClickListener(null);
        goRecommendMoreView = null;
    }
}
