/*
 * Binds InputInvitationCodeActivity's top bar and code field by id and routes debounced clicks on
 * the submit view to submit(); unbind nulls those fields and removes the listener.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
  private InputInvitationCodeActivity target;

  private View submitView;

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
    // Searches the activity's decor view, so this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", EditText.class);
    // The submit view is looked up only to attach the click handler; the activity has no field for
    // it.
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
    InputInvitationCodeActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.invitationCode = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
