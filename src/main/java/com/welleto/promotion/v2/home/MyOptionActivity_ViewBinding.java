/*
 * Connects MyOptionActivity's annotated fields and click methods to the views in its layout, and
 * undoes all of it in unbind. The one-argument constructor binds against the activity's decor
 * view. The two-argument constructor looks up each required id, assigns the typed view to the
 * matching field, and routes clicks on back, send and the topic row to finishSelf,
 * sendTopicComment and goTopic. The three clickable views are kept so unbind can detach their
 * listeners before it clears every field.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class MyOptionActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared.
   */
  private MyOptionActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View btnBackClick;
  private View btnSendClick;
  private View layoutTopicClick;

  @UiThread
  public MyOptionActivity_ViewBinding(MyOptionActivity target) {
    // Binding against the decor view searches the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOptionActivity_ViewBinding(final MyOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClick = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so bursts of taps
    // collapse into one call to the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.zzImageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'zzImageBox'", ZzImageBox.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendTopicComment'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendTopicComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_topic, "field 'layoutTopic' and method 'goTopic'");
    target.layoutTopic = Utils.castView(view, R.id.layout_topic, "field 'layoutTopic'", RelativeLayout.class);
    layoutTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTopic();
      }
    });
    target.flexTag = Utils.findRequiredViewAsType(source, R.id.flex_tag, "field 'flexTag'", FlexboxLayout.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running again.
    MyOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.layoutBottom = null;
    target.more = null;
    target.topicTitle = null;
    target.zzImageBox = null;
    target.main = null;
    target.etComment = null;
    target.btnSend = null;
    target.layoutTopic = null;
    target.flexTag = null;
    target.layoutTags = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    btnSendClick.setOnClickListener(null);
    btnSendClick = null;
    layoutTopicClick.setOnClickListener(null);
    layoutTopicClick = null;
  }
}
