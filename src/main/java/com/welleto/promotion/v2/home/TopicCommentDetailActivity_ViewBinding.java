/*
 * Binds the topic comment screen's views for TopicCommentDetailActivity. The constructor looks up
 * each view by id under a root view and stores it in the activity's fields. For four clickable
 * views it also keeps the view here and sets a click listener that calls an activity method.
 * unbind() clears every field written, detaches the four listeners and drops the kept views. It
 * needs the layout already inflated and may run only once per binding.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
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

/**
 * Fills TopicCommentDetailActivity's view fields from its layout and sends the clicks on back,
 * share, add picture and send to its methods; unbind() undoes both.
 */
public class TopicCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null after unbind(), so a second call finds null and
   * throws.
   */
  private TopicCommentDetailActivity target;

  /**
   * Kept only so unbind() can detach listeners; only the four clickable views are held here.
   */
  private View btnBackView;

  private View btnShareView;

  private View btnAddPicView;

  private View btnSendCommentView;

  @UiThread
  public TopicCommentDetailActivity_ViewBinding(TopicCommentDetailActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCommentDetailActivity_ViewBinding(final TopicCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an error carrying this description, which names the field and method it
    // was meant for, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a further click that comes before the main thread re-enables
    // clicks, so a fast double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'noMore'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", AppCompatEditText.class);
    // Looked up and cast to the keyboard-switch panel type; the lookup fails if the layout holds
    // another view type at this id.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchFSPanelLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSendComment' and method 'sendComment'");
    target.btnSendComment = Utils.castView(view, R.id.btn_send_comment, "field 'btnSendComment'", TextView.class);
    btnSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.layoutSendComment = Utils.findRequiredViewAsType(source, R.id.layout_send_comment, "field 'layoutSendComment'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.rvAddPic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rvAddPic'", RecyclerView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    // The emoji button is only looked up; this binding routes none of its clicks.
    target.btnEmoji = Utils.findRequiredViewAsType(source, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "field 'btnAddPic' and method 'addPic'");
    target.btnAddPic = Utils.castView(view, R.id.btn_add_pic, "field 'btnAddPic'", ImageView.class);
    btnAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPic();
      }
    });
    // The share button has no field in the activity. Its view is kept here only so unbind() can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local because the field is cleared next; a repeat call finds null
    // and throws.
    TopicCommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.main = null;
    target.topBar = null;
    target.refreshLayout = null;
    target.noMore = null;
    target.rvComment = null;
    target.inputComment = null;
    target.panelRoot = null;
    target.btnSendComment = null;
    target.layoutSendComment = null;
    target.scrollView = null;
    target.rvAddPic = null;
    target.inputLayout = null;
    target.btnEmoji = null;
    target.btnAddPic = null;

    // Listeners come off the kept views, including the share view, which has no activity field to
    // clear.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnAddPicView.setOnClickListener(null);
    btnAddPicView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
