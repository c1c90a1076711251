/*
 * Connects a UserInfoActivity to the views in its layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the activity. It also attaches debounced
 * click listeners that send taps on the avatar image to setAvater and taps on the submit button to
 * doSubmit. Those two clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled every view field on the activity.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View headimgView;

  private View submitView;

  /**
   * The single-argument form uses the activity window's decor view as the lookup root, so any view
   * in the window can be found.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener; the description string
    // names the field and method so a missing or mistyped view is reported against them.
    View view;
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headerImg' and method 'setAvater'");
    target.headerImg = Utils.castView(view, R.id.headimg, "field 'headerImg'", SimpleDraweeView.class);
    // Kept separately from target.headerImg because unbind nulls the activity field before it
    // removes this view's listener.
    headimgView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls setAvater once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvater();
      }
    });
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_left, "field 'btnLeft'", ImageView.class);
    target.topbaTitle = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'topbaTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nikeName'", EditText.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnRight'", TextView.class);
    target.usernamePrompt = Utils.findRequiredViewAsType(source, R.id.username_prompt, "field 'usernamePrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'doSubmit'");
    target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmit();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind throw at once instead
    // of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.btnLeft = null;
    target.topbaTitle = null;
    target.mPhone = null;
    target.nikeName = null;
    target.btnRight = null;
    target.usernamePrompt = null;
    target.submit = null;
    target.rootView = null;

    // The listeners are detached through these stored references, which are still set even though
    // the matching activity fields were nulled above.
    headimgView.setOnClickListener(null);
    headimgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
