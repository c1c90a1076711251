/*
 * Connects LoginDetailActivity's view fields and click handlers to its layout. The constructor
 * looks up each view by id, assigns it to the activity, and attaches debounced click listeners
 * that call resend and submit. unbind reverses this, clearing the fields and listeners so the
 * binding no longer refers to the activity.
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

public class LoginDetailActivity_ViewBinding implements Unbinder {
  private LoginDetailActivity target;

  private View btnSendView;
  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * content.
   */
  @UiThread
  public LoginDetailActivity_ViewBinding(LoginDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDetailActivity_ViewBinding(final LoginDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout change shows
    // up at bind time rather than as a later null.
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'resend'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.errorPrompt = Utils.findRequiredViewAsType(source, R.id.error_prompt, "field 'errorPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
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
    LoginDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyCode = null;
    target.btnSend = null;
    target.countdown = null;
    target.errorPrompt = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
