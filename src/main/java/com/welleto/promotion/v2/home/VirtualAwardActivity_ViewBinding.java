/*
 * Binds VirtualAwardActivity's top bar, three input fields and buttons by id into its fields.
 * Debounced listeners make iv_back call finishSelf and btn_submit_info call submitInfo. Lookups
 * start from the decor view by default and fail if a required view is missing or has the wrong
 * type. unbind nulls all nine fields, detaches both listeners and throws if called a second time.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class VirtualAwardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null here to reject repeat calls.
   */
  private VirtualAwardActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are cleared.
   */
  private View backClickView;
  private View submitClickView;

  @UiThread
  public VirtualAwardActivity_ViewBinding(VirtualAwardActivity target) {
    // Requires the activity's content view to be set already, because all lookups start from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualAwardActivity_ViewBinding(final VirtualAwardActivity target, View source) {
    this.target = target;

    View view;
    // The back click is attached to the iv_back image, not to the btn_back layout around it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finishSelf'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    // btn_back is bound only as a field, with no listener, so tapping outside the image does
    // nothing.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", AppCompatEditText.class);
    target.etWechatId = Utils.findRequiredViewAsType(source, R.id.et_wechat_id, "field 'etWechatId'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    // The submit view is found once, cast for the field, and kept as a plain View for its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit_info, "field 'btnSubmitInfo' and method 'submitInfo'");
    target.btnSubmitInfo = Utils.castView(view, R.id.btn_submit_info, "field 'btnSubmitInfo'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualAwardActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.ivBack = null;
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.etRealName = null;
    target.etWechatId = null;
    target.etPhone = null;
    target.layoutInput = null;
    target.btnSubmitInfo = null;

    // Both listeners are removed so no click can reach submitInfo or finishSelf after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
