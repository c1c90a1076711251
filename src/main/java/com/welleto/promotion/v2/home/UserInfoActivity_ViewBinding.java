/*
 * Binds UserInfoActivity's view fields to the layout's views by id, and sends clicks on the back
 * button, the avatar row, the name field, the name row and the phone row to the activity's
 * handlers. The constructor must run once with the views inflated, and unbind must run once to
 * clear the fields and listeners.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBtnBack;

  private View viewLayoutHead;

  private View viewUserName;

  private View viewLayoutName;

  private View viewLayoutBindPhone;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The window's decor view is used as the search root, so every view in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the message names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // The debouncing listener keeps a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.userHeadIcon = Utils.findRequiredViewAsType(source, R.id.user_head_icon, "field 'userHeadIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'headClick'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    viewLayoutHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headClick();
      }
    });
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
    // Both the name field and its surrounding row call modifyName, so a tap on either starts name
    // editing.
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'modifyName'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", AppCompatEditText.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyName();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'modifyName'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", RelativeLayout.class);
    viewLayoutName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyName();
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bind_phone, "field 'layoutBindPhone' and method 'clickPhone'");
    target.layoutBindPhone = Utils.castView(view, R.id.layout_bind_phone, "field 'layoutBindPhone'", RelativeLayout.class);
    viewLayoutBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.arrow = null;
    target.userHeadIcon = null;
    target.layoutHead = null;
    target.arrow1 = null;
    target.userName = null;
    target.layoutName = null;
    target.userPhone = null;
    target.layoutBindPhone = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutHead.setOnClickListener(null);
    viewLayoutHead = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewLayoutName.setOnClickListener(null);
    viewLayoutName = null;
    viewLayoutBindPhone.setOnClickListener(null);
    viewLayoutBindPhone = null;
  }
}
