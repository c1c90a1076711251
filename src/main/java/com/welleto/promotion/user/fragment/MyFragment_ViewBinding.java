/*
 * Connects MyFragment to its inflated layout. The constructor looks up each view by id, assigns
 * the fragment's bound fields and attaches click listeners that call the fragment's handler
 * methods. unbind undoes all of this in one call. The fourteen view fields each keep one clickable
 * view so its listener can be removed later, and target being null marks the bindings as already
 * cleared.
 */
package com.welleto.promotion.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; that null is what makes a second unbind fail.
   */
  private MyFragment target;

  /**
   * Each field here, named as it stands, holds one view that got a click listener, so unbind can
   * detach it.
   */
  private View view2131297229;
  private View view2131296444;
  private View view2131296473;
  private View view2131296420;
  private View view2131296530;
  private View view2131296471;
  private View view2131296386;
  private View view2131296461;
  private View view2131296813;
  private View view2131296445;
  private View view2131296522;
  private View view2131296427;
  private View view2131296383;
  private View view2131296871;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup throw, naming the quoted field in its
    // message, so a layout change surfaces at bind time.
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.integralCount = Utils.findRequiredViewAsType(source, R.id.integral_count, "field 'integralCount'", TextView.class);
    target.yesterdayIncome = Utils.findRequiredViewAsType(source, R.id.yesterday_income, "field 'yesterdayIncome'", TextView.class);
    target.accountIncome = Utils.findRequiredViewAsType(source, R.id.account_income, "field 'accountIncome'", TextView.class);
    target.nicename = Utils.findRequiredViewAsType(source, R.id.username, "field 'nicename'", TextView.class);
    target.headingImg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headingImg'", SimpleDraweeView.class);
    // prompt_info is both a bound field and a click target, so it is found once, then cast and
    // given a listener; btn_input_invitation_code is handled the same way.
    view = Utils.findRequiredView(source, R.id.prompt_info, "field 'promptInfo' and method 'setUserInfo'");
    target.promptInfo = Utils.castView(view, R.id.prompt_info, "field 'promptInfo'", TextView.class);
    view2131297229 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap starts
    // only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo();
      }
    });
    target.apprenticePrompt = Utils.findRequiredViewAsType(source, R.id.apprentice_prompt, "field 'apprenticePrompt'", TextView.class);
    target.msgRedDot = Utils.findRequiredViewAsType(source, R.id.msg_red_dot, "field 'msgRedDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_input_invitation_code, "field 'btnInvitaionCode' and method 'goInputInvitationCode'");
    target.btnInvitaionCode = Utils.castView(view, R.id.btn_input_invitation_code, "field 'btnInvitaionCode'", LinearLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInputInvitationCode();
      }
    });
    // From here on each view is looked up only to attach a handler; none is stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_my_task, "method 'goMyTask'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_details, "method 'goDetails'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'goWithdraw'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg_center, "method 'goMessageCenter'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessageCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'goAbout'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logut'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logut();
      }
    });
    view = Utils.findRequiredView(source, R.id.how_exchange, "method 'openDesc'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_integral, "method 'goIntegral'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIntegral();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suggest, "method 'goSuggest'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSuggest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'exchange'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btm_help, "method 'btnHelp'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_area, "method 'doInfo'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, so fragment code that reads them after
    // unbind would throw.
    target.mBalance = null;
    target.integralCount = null;
    target.yesterdayIncome = null;
    target.accountIncome = null;
    target.nicename = null;
    target.headingImg = null;
    target.promptInfo = null;
    target.apprenticePrompt = null;
    target.msgRedDot = null;
    target.btnInvitaionCode = null;

    // Removing each listener breaks the view's reference to the fragment, and then the stored view
    // is dropped as well.
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
  }
}
