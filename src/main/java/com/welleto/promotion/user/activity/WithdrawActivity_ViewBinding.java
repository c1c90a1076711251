/*
 * Binds WithdrawActivity's views and click handlers to a root view, and releases them again. The
 * constructor looks up each required view by id, stores it in the activity's typed fields, and
 * attaches debounced click listeners that call submit, changeAlipayAccount and withdrawAll on the
 * activity. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once per binding, because a second call throws.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131296519;

  private View view2131296403;

  private View view2131296531;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given class. The quoted text only names the field in that error message.
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", TextView.class);
    target.withdrawAvailable = Utils.findRequiredViewAsType(source, R.id.withdraw_available, "field 'withdrawAvailable'", TextView.class);
    target.moneyPrompt = Utils.findRequiredViewAsType(source, R.id.money_prompt, "field 'moneyPrompt'", TextView.class);
    target.nomalPrompt = Utils.findRequiredViewAsType(source, R.id.nomal_prompt, "field 'nomalPrompt'", LinearLayout.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    // The submit button is both a field and a click target, so it is found once untyped, cast for
    // the field, and kept for unbind. The description string names both uses.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", Button.class);
    view2131296519 = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so a rapid
    // double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The change-account and withdraw-all buttons have no activity field. They are held only here
    // so that unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btn_change_alipay_account, "method 'changeAlipayAccount'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAlipayAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_all, "method 'withdrawAll'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind fails loudly
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayAccount = null;
    target.withdrawAvailable = null;
    target.moneyPrompt = null;
    target.nomalPrompt = null;
    target.withdrawMoney = null;
    target.topBar = null;
    target.submit = null;

    // Removing the listeners drops each view's reference to the anonymous handlers, and through
    // them to the activity.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
