/*
 * Binds the six views of an account row into OtherAccountAdapter.ViewHolder fields: avatar, follow
 * button, name, description, badge and container. unbind nulls them again and may run only once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class OtherAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OtherAccountAdapter.ViewHolder target;

    @UiThread
    public OtherAccountAdapter$ViewHolder_ViewBinding(OtherAccountAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife throws at bind time if the row layout lacks this id or the view is not the
        // requested class, naming the field from the quoted text.
        target.accountHead = Utils.findRequiredViewAsType(source, R.id.account_head, "field 'accountHead'",
                                                          SimpleDraweeView.class);
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'",
                                                        TextView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'",
                                                          TextView.class);
        target.accountAbout = Utils.findRequiredViewAsType(source, R.id.account_about, "field 'accountAbout'",
                                                           TextView.class);
        target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'",
                                                           ImageView.class);
        // The view with id main must be a RelativeLayout, or this cast fails when a holder is
        // created.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherAccountAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind finds null and throws instead of nulling the fields
        // again.
        this.target = null;

        target.accountHead = null;
        target.btnFollow = null;
        target.accountName = null;
        target.accountAbout = null;
        target.iconIdentify = null;
        target.main = null;
    }
}
