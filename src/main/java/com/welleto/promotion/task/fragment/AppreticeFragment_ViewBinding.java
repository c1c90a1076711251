/*
 * Connects AppreticeFragment's add button to its spread method when ButterKnife binds the fragment
 * to its dialog, and detaches it again in unbind.
 */
package com.welleto.promotion.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class AppreticeFragment_ViewBinding implements Unbinder {
    private AppreticeFragment target;

    private View view2131296389;

    @UiThread
    public AppreticeFragment_ViewBinding(final AppreticeFragment target, View source) {
        this.target = target;

        View view;
        // Throws if btn_add is absent from source; the description string only names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'spread'");
        view2131296389 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls spread once
        // rather than counting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.spread();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listener drops the anonymous class that captured the fragment, so the view
        // no longer keeps it reachable.
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
    }
}
