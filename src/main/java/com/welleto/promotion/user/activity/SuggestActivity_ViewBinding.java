/*
 * Connects SuggestActivity's fields and click handlers to views in its layout. The constructor
 * looks up each required view by id and assigns it to the activity. For the three buttons it also
 * keeps the view and attaches a click listener that calls choose, addImage or goSuggest. unbind
 * reverses this once, clearing the fields and listeners.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View viewChoose;

  private View viewAdd;

  private View viewSubmit;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.siggestContent = Utils.findRequiredViewAsType(source, R.id.suggest_content, "field 'siggestContent'", EditText.class);
    target.imagePrompt = Utils.findRequiredViewAsType(source, R.id.add_imgage_prompt, "field 'imagePrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'choose'");
    target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", TextView.class);
    // Kept so unbind can detach this view's listener later.
    viewChoose = view;
    // The debouncing listener ignores a repeat click that arrives right after the first, so a fast
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    target.imageList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addImage'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'goSuggest'");
    target.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSuggest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.siggestContent = null;
    target.imagePrompt = null;
    target.btnChoose = null;
    target.imageList = null;
    target.btnAdd = null;
    target.mSubmit = null;

    // Removing the listeners leaves the views with no reference to the activity.
    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
