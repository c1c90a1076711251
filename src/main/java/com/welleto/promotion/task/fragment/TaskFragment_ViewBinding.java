/*
 * Binds TaskFragment's red dot, task list and top bar fields, and connects the message button to
 * btnMsg. unbind nulls those fields, detaches the listener and may be called only once.
 */
package com.welleto.promotion.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.welleto.promotion.R;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    private View view2131296470;

    @UiThread
    public TaskFragment_ViewBinding(final TaskFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so TaskFragment
        // can use these fields without null checks once bound.
        target.msgRedDot = Utils.findRequiredViewAsType(source, R.id.msg_red_dot, "field 'msgRedDot'", ImageView.class);
        target.taskList = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'taskList'", PullToRefreshRecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", RelativeLayout.class);
        // The message button forwards debounced clicks to btnMsg, so a rapid double tap opens
        // MessageActivity once.
        view = Utils.findRequiredView(source, R.id.btn_msg, "method 'btnMsg'");
        view2131296470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMsg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local reference because this.target is cleared before the fragment's fields are
        // reset.
        TaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment's view fields are null, so callbacks arriving later must not
        // touch them.
        target.msgRedDot = null;
        target.taskList = null;
        target.topbar = null;

        // Removing the listener frees the fragment captured by the anonymous class.
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
    }
}
