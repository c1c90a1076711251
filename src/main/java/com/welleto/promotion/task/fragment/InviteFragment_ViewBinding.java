/*
 * Binds an InviteFragment's content text field and its cancel and spread buttons to the views
 * inside source. unbind clears the field, detaches both listeners and allows only one call.
 */
package com.welleto.promotion.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class InviteFragment_ViewBinding implements Unbinder {
    private InviteFragment target;

    private View view2131296401;
    private View view2131296518;

    @UiThread
    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        View view;
        // Fails if R.id.content is missing from source or is not a TextView, rather than leaving
        // the field null.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // The cancel button forwards debounced clicks to the fragment's cancel method.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        // The spread button is wired the same way, to spread.
        view = Utils.findRequiredView(source, R.id.btn_spread, "method 'spread'");
        view2131296518 = view;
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
        // Keeps a local reference because this.target is cleared before the fragment's field is
        // reset.
        InviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the fragment from holding the view after unbind.
        target.content = null;

        // Both listeners are removed so neither view keeps the fragment reachable through its
        // captured target.
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
    }
}
