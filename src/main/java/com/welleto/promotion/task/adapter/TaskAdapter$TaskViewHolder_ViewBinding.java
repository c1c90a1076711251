/*
 * Binds each view of a TaskAdapter.TaskViewHolder by looking it up in the row view by resource id,
 * and clears those fields again on unbind.
 */
package com.welleto.promotion.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class TaskAdapter$TaskViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null so that a second unbind can be
     * detected.
     */
    private TaskAdapter.TaskViewHolder target;

    @UiThread
    public TaskAdapter$TaskViewHolder_ViewBinding(TaskAdapter.TaskViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // class. The quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'content'", TextView.class);
        target.newTag = Utils.findRequiredViewAsType(source, R.id.mew_tag, "field 'newTag'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", SimpleDraweeView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
        target.coefficient = Utils.findRequiredViewAsType(source, R.id.item_coefficient, "field 'coefficient'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", ImageView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'mainContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskAdapter.TaskViewHolder target = this.target;
        // A second unbind reaches this point with target already null and fails here, rather than
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
        target.newTag = null;
        target.img = null;
        target.money = null;
        target.coefficient = null;
        target.status = null;
        target.mainContent = null;
    }
}
