/*
 * Connects CreateTopicActivity's bound fields to views in its window and routes clicks on five of
 * those views to the activity's handler methods, then undoes both in unbind. The constructor looks
 * up each view by id and casts it to the field's type. For each clickable view it also keeps the
 * view, so unbind can later clear its listener. unbind nulls the target first, so a second call
 * throws, and then clears every bound field and listener.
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

public class CreateTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value afterwards marks the bindings as released.
   */
  private CreateTopicActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them. Plain bound fields need no
   * such reference.
   */
  private View btnBackView;
  private View createTopicView;
  private View layoutNormalView;
  private View layoutLimitedView;
  private View btnCopyWechatView;

  @UiThread
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method, so the error points to either binding.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    // Views with no click method are found and cast in one step and need no stored view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_topic, "field 'btnCreateTopic' and method 'createTopic'");
    target.btnCreateTopic = Utils.castView(view, R.id.btn_create_topic, "field 'btnCreateTopic'", TextView.class);
    createTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument createTopic, which checks the input and ids before the
        // two-argument overload sends the request.
        target.createTopic();
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.iconNormal = Utils.findRequiredViewAsType(source, R.id.icon_normal, "field 'iconNormal'", ImageView.class);
    target.iconLimited = Utils.findRequiredViewAsType(source, R.id.icon_limited, "field 'iconLimited'", ImageView.class);
    target.topicTitleNum = Utils.findRequiredViewAsType(source, R.id.topic_title_num, "field 'topicTitleNum'", TextView.class);
    target.etTopicTitle = Utils.findRequiredViewAsType(source, R.id.et_topic_title, "field 'etTopicTitle'", AppCompatEditText.class);
    target.topicContentNum = Utils.findRequiredViewAsType(source, R.id.topic_content_num, "field 'topicContentNum'", TextView.class);
    target.etTopicContent = Utils.findRequiredViewAsType(source, R.id.et_topic_content, "field 'etTopicContent'", AppCompatEditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal' and method 'selectNormal'");
    target.layoutNormal = Utils.castView(view, R.id.layout_normal, "field 'layoutNormal'", LinearLayout.class);
    layoutNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNormal();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_limited, "field 'layoutLimited' and method 'selectLimited'");
    target.layoutLimited = Utils.castView(view, R.id.layout_limited, "field 'layoutLimited'", LinearLayout.class);
    layoutLimitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLimited();
      }
    });
    target.layoutNormalTopic = Utils.findRequiredViewAsType(source, R.id.layout_normal_topic, "field 'layoutNormalTopic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_wechat, "field 'btnCopyWechat' and method 'copyWeChat'");
    target.btnCopyWechat = Utils.castView(view, R.id.btn_copy_wechat, "field 'btnCopyWechat'", TextView.class);
    btnCopyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyWeChat();
      }
    });
    target.layoutLimitedTopic = Utils.findRequiredViewAsType(source, R.id.layout_limited_topic, "field 'layoutLimitedTopic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTopicActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields drops the activity's references to its views. Any later use of a field
    // fails with a NullPointerException.
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.btnCreateTopic = null;
    target.layoutBottom = null;
    target.iconNormal = null;
    target.iconLimited = null;
    target.topicTitleNum = null;
    target.etTopicTitle = null;
    target.topicContentNum = null;
    target.etTopicContent = null;
    target.main = null;
    target.layoutNormal = null;
    target.layoutLimited = null;
    target.layoutNormalTopic = null;
    target.btnCopyWechat = null;
    target.layoutLimitedTopic = null;

    // Removing the listeners also releases the anonymous classes that captured the target, so the
    // views no longer reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    createTopicView.setOnClickListener(null);
    createTopicView = null;
    layoutNormalView.setOnClickListener(null);
    layoutNormalView = null;
    layoutLimitedView.setOnClickListener(null);
    layoutLimitedView = null;
    btnCopyWechatView.setOnClickListener(null);
    btnCopyWechatView = null;
  }
}
