/*
 * Binds the nine views of an upcoming-award list row into OpeningAdapter.ViewHolder fields, and
 * clears them on unbind. These include the prices, quota and subscribe button. The constructor
 * looks up each view by id and casts it. unbind nulls each field and may run only once.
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

public class OpeningAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind call finds it null and throws.
     */
    private OpeningAdapter.ViewHolder target;

    @UiThread
    public OpeningAdapter$ViewHolder_ViewBinding(OpeningAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another class, with
        // the quoted field name in the message. Every one of these nine ids must therefore exist
        // in item layouts bound through this class.
        target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'",
                                                           SimpleDraweeView.class);
        target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'",
                                                           TextView.class);
        target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field" + " "
                + "'welfareContent'", TextView.class);
        target.btnOrderLuckyDraw = Utils.findRequiredViewAsType(source, R.id.btn_order_lucky_draw,
                                                                "field 'btnOrderLuckyDraw'", TextView.class);
        target.welfareMoney = Utils.findRequiredViewAsType(source, R.id.welfare_money, "field " + "'welfareMoney'",
                                                           TextView.class);
        target.welfareAmount = Utils.findRequiredViewAsType(source, R.id.welfare_amount, "field 'welfareAmount'",
                                                            TextView.class);
        target.welfareOriginPrice = Utils.findRequiredViewAsType(source, R.id.welfare_origin_price, "field 'welfareOriginPrice'", TextView.class);
        // rmb and welfareMoney are the two views that OpeningAdapter sets to its custom typeface.
        target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes any repeat call throw, even though the
        // holder's fields are already null.
        OpeningAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.welfareCover = null;
        target.welfareTitle = null;
        target.welfareContent = null;
        target.btnOrderLuckyDraw = null;
        target.welfareMoney = null;
        target.welfareAmount = null;
        target.welfareOriginPrice = null;
        target.rmb = null;
        target.main = null;
    }
}
