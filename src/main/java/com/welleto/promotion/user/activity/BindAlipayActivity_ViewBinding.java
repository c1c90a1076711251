/*
 * Connects BindAlipayActivity to its layout. Each view is looked up by id under the root and
 * assigned to the activity's fields, and clicks on the send and submit views go to resend() and
 * submit() through debouncing listeners. The two clickable views are also kept here so that unbind
 * can remove their listeners after nulling the activity's fields.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  private View resendView;

  private View submitView;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Uses the window decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.alipay_realname, "field 'realname'", EditText.class);
    target.errorPrompt = Utils.findRequiredViewAsType(source, R.id.error_prompt, "field 'errorPrompt'", TextView.class);
    // The send view is found once and serves both as the btnSend field and as the click source, so
    // the field and the handler always point at the same view.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'resend'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    resendView = view;
    // The debouncing listener drops rapid repeat clicks before they reach resend().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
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
    BindAlipayActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.alipayAccount = null;
    target.verifyCode = null;
    target.realname = null;
    target.errorPrompt = null;
    target.btnSend = null;
    target.countdown = null;
    target.mSubmit = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous classes.
    resendView.setOnClickListener(null);
    resendView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
