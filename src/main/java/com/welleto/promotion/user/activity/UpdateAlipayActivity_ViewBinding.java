/*
 * Connects UpdateAlipayActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching field and attaches click handlers that call resend and submit. unbind later
 * clears those fields and listeners; a second unbind throws, because the first one clears the
 * target.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class UpdateAlipayActivity_ViewBinding implements Unbinder {
    private UpdateAlipayActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View resendView;
    private View submitView;
    
    @UiThread
    public UpdateAlipayActivity_ViewBinding(UpdateAlipayActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateAlipayActivity_ViewBinding(final UpdateAlipayActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
        target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.replace_alipay_account, "field 'alipayAccount'", EditText.class);
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
        View view;
        // One lookup serves both the field and the click handler; if the id is missing, the error
        // message uses this description, which names both.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'resend'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
        resendView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resend();
            }
        });
        target.promptArea = Utils.findRequiredViewAsType(source, R.id.prompt_area, "field 'promptArea'", TextView.class);
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
        target.realname = Utils.findRequiredViewAsType(source, R.id.alipay_realname, "field 'realname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateAlipayActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.alipayAccount = null;
        target.verifyCode = null;
        target.btnSend = null;
        target.promptArea = null;
        target.countdown = null;
        target.realname=null;
        resendView.setOnClickListener(null);
        resendView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
