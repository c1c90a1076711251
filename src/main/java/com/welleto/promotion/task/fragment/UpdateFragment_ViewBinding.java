/*
 * Binds an UpdateFragment's content text field and connects its cancel button to cancel. unbind
 * clears both and throws if called again.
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

public class UpdateFragment_ViewBinding implements Unbinder {
    private UpdateFragment target;

    private View view2131296401;

    @UiThread
    public UpdateFragment_ViewBinding(final UpdateFragment target, View source) {
        this.target = target;

        View view;
        // Throws if R.id.content is missing from source or is not a TextView.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local reference because this.target is cleared before the fragment's field is
        // reset.
        UpdateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's content field is null after unbind.
        target.content = null;

        // Detaching the listener drops its captured fragment reference.
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
