/*
 * Connects ReportActivity's @BindView fields to views found by id under a root view, and routes
 * clicks on btn_back and btn_submit to finishSelf() and report(). The constructor must run after
 * setContentView so that every required id exists. unbind() undoes all of it exactly once, nulling
 * the fields and removing both click listeners.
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
import com.welleto.promotion.v2.view.CheckTextView;
import com.welleto.promotion.v2.view.SubmitButton;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind() can detach the listeners after the matching target fields have been nulled.
   */
  private View btnBackView;
  private View btnSubmitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent or has
    // the wrong type, rather than leaving a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // One lookup serves both the field and the click binding, so the error description names both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from calling finishSelf() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishSelf();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TextView.class);
    target.tagTort = Utils.findRequiredViewAsType(source, R.id.tag_tort, "field 'tagTort'", CheckTextView.class);
    target.tagPulp = Utils.findRequiredViewAsType(source, R.id.tag_pulp, "field 'tagPulp'", CheckTextView.class);
    target.tagOther = Utils.findRequiredViewAsType(source, R.id.tag_other, "field 'tagOther'", CheckTextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCount'", TextView.class);
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", AppCompatEditText.class);
    // Kept as a plain View, so no cast is needed.
    target.inputLine = Utils.findRequiredView(source, R.id.input_line, "field 'inputLine'");
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'report'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SubmitButton.class);
    btnSubmitView = view;
    // Debounced for the same reason, so a quick double tap cannot call report() twice before the
    // button is disabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.report();
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.tagTitle = null;
    target.tagTort = null;
    target.tagPulp = null;
    target.tagOther = null;
    target.tagLayout = null;
    target.inputCount = null;
    target.etAdvice = null;
    target.inputLine = null;
    target.btnSubmit = null;
    target.mainContent = null;

    // Listeners are removed through the saved views, because target.btnBack and target.btnSubmit
    // are already null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
