/*
 * Connects JoinedGameCircleActivity's view fields to the views in its layout, and releases them
 * again. The constructor looks up each id in the source view, checks the view's type and assigns
 * it to the matching activity field. It also gives the back button a debounced click listener that
 * calls finishSelf. unbind, reached through the activity's Unbinder in onDestroy, clears those
 * fields and the listener, and it may run only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class JoinedGameCircleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private JoinedGameCircleActivity target;

    /**
     * Kept so that unbind can remove the back button's click listener.
     */
    private View btnBackView;

    @UiThread
    public JoinedGameCircleActivity_ViewBinding(JoinedGameCircleActivity target) {
        // Searches from the window's decor view, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinedGameCircleActivity_ViewBinding(final JoinedGameCircleActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView fails when the id is missing; the description string names the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
        activity.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener drops repeated clicks that come in quick succession, so
        // finishSelf does not run several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.finishSelf();
            }
        });

        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        activity.rvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rvCircle'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        activity.emptyTip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'emptyTip'", TextView.class);
        activity.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JoinedGameCircleActivity target = this.target;
        if (target == null) {
            // A second unbind call throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.topBar = null;
        target.rvCircle = null;
        target.refreshLayout = null;
        target.emptyImage = null;
        target.emptyTip = null;
        target.layoutEmpty = null;

        // Removing the listener drops its reference to the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
