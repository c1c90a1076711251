/*
 * Binds LoginActivity's phone field and submit button by id. Debounced clicks on the submit button
 * go to submit(), and clicks on the rules area go to doRules(). unbind nulls the activity's fields
 * and removes both listeners, using the views kept here.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View submitView;

  private View rulesView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    // The submit view is found once and serves both as the mSubmit field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The rules area is looked up only to attach its click handler; the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.rules_area, "method 'doRules'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mSubmit = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    submitView.setOnClickListener(null);
    submitView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
