/*
 * Binds the five views of an opened-award list row into OpenedAdapter.ViewHolder fields, and
 * clears them again. The constructor looks up each view by id in the inflated row and casts it.
 * unbind nulls every field and may run only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class OpenedAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. unbind sets this to null, which marks the binding as
     * cleared.
     */
    private OpenedAdapter.ViewHolder target;

    @UiThread
    public OpenedAdapter$ViewHolder_ViewBinding(OpenedAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the row lacks the id or the view is not
        // the requested class, and names the field from the quoted text. A layout missing any of
        // these ids therefore fails here at bind time.
        target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'",
                                                           SimpleDraweeView.class);
        target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'",
                                                           TextView.class);
        target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field" + " "
                + "'welfareContent'", TextView.class);
        target.btnCheckWinner = Utils.findRequiredViewAsType(source, R.id.btn_check_winner, "field"
                + " 'btnCheckWinner'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenedAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.welfareCover = null;
        target.welfareTitle = null;
        target.welfareContent = null;
        target.btnCheckWinner = null;
        target.main = null;
    }
}
