/*
 * Butter Knife binding that is built once per AdviceActivity, usually right after its layout is
 * set. The constructor finds each view by id, assigns it to the activity's fields and attaches
 * debounced click listeners for three buttons. unbind() clears the fields and listeners and may
 * run only once. Construction throws if any required view is missing, so the layout must contain
 * every id used here.
 */
package com.welleto.promotion.v2.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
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

/**
 * Fills AdviceActivity's view fields from its layout and sends the clicks on back, add image
 * and submit to its methods; unbind() undoes both.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  /**
   * The three views with listeners are kept so that unbind() can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View btnBackView;

  private View btnAddView;

  private View btnSubmitView;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class; the
    // quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that need a listener are found untyped first, so the same View can be cast into the
    // field and also kept in btnBackView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'close'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls close() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TextView.class);
    target.tagAap = Utils.findRequiredViewAsType(source, R.id.tag_aap, "field 'tagAap'", CheckTextView.class);
    target.tagOther = Utils.findRequiredViewAsType(source, R.id.tag_other, "field 'tagOther'", CheckTextView.class);
    target.tagCooperate = Utils.findRequiredViewAsType(source, R.id.tag_cooperate, "field 'tagCooperate'", CheckTextView.class);
    target.tagWantWatch = Utils.findRequiredViewAsType(source, R.id.tag_want_watch, "field 'tagWantWatch'", CheckTextView.class);
    target.tagWantPlay = Utils.findRequiredViewAsType(source, R.id.tag_want_play, "field 'tagWantPlay'", CheckTextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", AppCompatEditText.class);
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCount'", TextView.class);
    target.upImageTitle = Utils.findRequiredViewAsType(source, R.id.up_image_title, "field 'upImageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addImage'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    target.upImageLayout = Utils.findRequiredViewAsType(source, R.id.up_image_layout, "field 'upImageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitFeedback'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // Taps on submit go to submitFeedback(), with the same debouncing as the other buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    // A second unbind() fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field loop, so a reentrant unbind() during clearing also
    // throws.
    this.target = null;

    target.topBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.tagTitle = null;
    target.tagAap = null;
    target.tagOther = null;
    target.tagCooperate = null;
    target.tagWantWatch = null;
    target.tagWantPlay = null;
    target.tagLayout = null;
    target.etAdvice = null;
    target.inputCount = null;
    target.upImageTitle = null;
    target.btnAdd = null;
    target.imgList = null;
    target.upImageLayout = null;
    target.btnSubmit = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through these views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
