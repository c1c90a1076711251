/*
 * Connects a LoginActivity to its layout. The constructor finds each view by id, stores it in the
 * matching activity field, and routes clicks on the main_content view to the activity's finishSlef
 * method. unbind later undoes all of this and may run only once per instance.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewMainContent;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", AppCompatEditText.class);
    target.iconVerificationCode = Utils.findRequiredViewAsType(source, R.id.icon_verification_code, "field 'iconVerificationCode'", ImageView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", AppCompatEditText.class);
    target.btnGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.btnUserAgreement = Utils.findRequiredViewAsType(source, R.id.btn_user_agreement, "field 'btnUserAgreement'", TextView.class);
    target.btnUserPrivacy = Utils.findRequiredViewAsType(source, R.id.btn_user_privacy, "field 'btnUserPrivacy'", TextView.class);
    // Only the clicked view is also kept in this object, because unbind needs it to remove the
    // listener. The other views are reachable through the activity's fields.
    view = Utils.findRequiredView(source, R.id.main_content, "method 'finishSlef'");
    viewMainContent = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a fast double tap calls finishSlef once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSlef();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target straight after this check makes a second unbind throw, so a repeated release
    // is reported rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTitle = null;
    target.btnClose = null;
    target.etLoginPhone = null;
    target.iconVerificationCode = null;
    target.etVerificationCode = null;
    target.btnGetVerificationCode = null;
    target.btnLogin = null;
    target.btnUserAgreement = null;
    target.btnUserPrivacy = null;

    // The anonymous listener holds the final target parameter, so it must be detached here or the
    // view would keep the activity reachable after unbind.
    viewMainContent.setOnClickListener(null);
    viewMainContent = null;
  }
}
