/*
 * Binds the views of ChatActivity's layout into the activity's fields, wires three click handlers,
 * and undoes both in unbind. The constructor must run on the UI thread after the layout is
 * inflated. Every lookup goes through ButterKnife's required-view helpers, which throw if an id is
 * missing from the source tree, and the description string passed with each id feeds that error
 * message. The three clickable views are also kept in private fields, so unbind can detach their
 * listeners after the activity's fields are cleared.
 */
package com.welleto.promotion.v2.home;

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

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Held apart from target.btnBack so the listener can still be removed after unbind has nulled
   * the activity's field.
   */
  private View viewBtnBack;

  private View viewBtnAddPic;

  private View viewBtnSendComment;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener routes the click to doClick and drops repeated clicks that arrive
    // before the previous one is handled, so a double tap does not call finishSelf twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "field 'btnAddPic' and method 'addPic'");
    target.btnAddPic = Utils.castView(view, R.id.btn_add_pic, "field 'btnAddPic'", ImageView.class);
    viewBtnAddPic = view;
    // Same pattern as the back button: the view is cast, stored for unbind, and its click calls
    // addPic on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPic();
      }
    });
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'send'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    viewBtnSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    target.layoutSendMsg = Utils.findRequiredViewAsType(source, R.id.layout_send_msg, "field 'layoutSendMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.rvChat = null;
    target.refreshLayout = null;
    target.btnAddPic = null;
    target.inputComment = null;
    target.btnEmoji = null;
    target.btnSendComment = null;
    target.inputLayout = null;
    target.panelRoot = null;
    target.layoutSendMsg = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAddPic.setOnClickListener(null);
    viewBtnAddPic = null;
    viewBtnSendComment.setOnClickListener(null);
    viewBtnSendComment = null;
  }
}
