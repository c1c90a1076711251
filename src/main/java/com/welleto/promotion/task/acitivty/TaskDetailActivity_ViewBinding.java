/*
 * Connects TaskDetailActivity to its layout. The constructor looks up each required view in the
 * source hierarchy, stores it in the activity's fields, and attaches listeners that forward
 * presses to the activity's handlers. The six views that carry listeners are also kept in this
 * object's own fields. unbind needs them to detach those listeners after it has nulled the
 * activity fields. Construction must happen after the activity's content is in place, and unbind
 * may run only once per instance.
 */
package com.welleto.promotion.task.acitivty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  /**
   * These references exist so unbind can remove listeners. The back and share buttons have no
   * field on the activity, so these are the only references to them here.
   */
  private View invitationCodeView;
  private View btnSubmitView;
  private View btnBackView;
  private View btnShareWechatView;
  private View btnShareMomentsView;
  private View btnShareLinkView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
    target.taskMoney = Utils.findRequiredViewAsType(source, R.id.task_money, "field 'taskMoney'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.taskPool = Utils.findRequiredViewAsType(source, R.id.task_pool, "field 'taskPool'", TextView.class);
    target.promptArea = Utils.findRequiredViewAsType(source, R.id.prompt_area, "field 'promptArea'", TextView.class);
    target.coefficient = Utils.findRequiredViewAsType(source, R.id.task_coefficient, "field 'coefficient'", TextView.class);
    target.promptReward = Utils.findRequiredViewAsType(source, R.id.prompt_reward, "field 'promptReward'", TextView.class);
    // The view is found once as a plain View so the same object can be cast into the field and
    // also given a listener. The message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode' and method 'copyInviteCode'");
    target.invitationCode = Utils.castView(view, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    invitationCodeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean becomes the long-click result: true consumes the press, and false
        // lets the view continue its default long-press handling.
        return target.copyInviteCode();
      }
    });
    target.invitationCodeArea = Utils.findRequiredViewAsType(source, R.id.invitation_code_area, "field 'invitationCodeArea'", LinearLayout.class);
    target.shareArea = Utils.findRequiredViewAsType(source, R.id.share_area, "field 'shareArea'", LinearLayout.class);
    target.taskPoolArae = Utils.findRequiredViewAsType(source, R.id.task_pool_area, "field 'taskPoolArae'", LinearLayout.class);
    target.endTimeArea = Utils.findRequiredViewAsType(source, R.id.end_time_area, "field 'endTimeArea'", LinearLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", SimpleDraweeView.class);
    target.rewardArea = Utils.findRequiredViewAsType(source, R.id.reward_area, "field 'rewardArea'", LinearLayout.class);
    target.withdrawArea = Utils.findRequiredViewAsType(source, R.id.withdraw_area, "field 'withdrawArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap on submit calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'goBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'shareWechat'");
    btnShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_moments, "method 'shareMoment'");
    btnShareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMoment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_link, "method 'shareUrl'");
    btnShareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareUrl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind on the same instance reaches this throw, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTitle = null;
    target.taskDesc = null;
    target.taskMoney = null;
    target.endTime = null;
    target.taskPool = null;
    target.promptArea = null;
    target.coefficient = null;
    target.promptReward = null;
    target.invitationCode = null;
    target.invitationCodeArea = null;
    target.shareArea = null;
    target.taskPoolArae = null;
    target.endTimeArea = null;
    target.headerImg = null;
    target.rewardArea = null;
    target.withdrawArea = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the activity, so leaving them attached would keep it
    // reachable from these views.
    invitationCodeView.setOnLongClickListener(null);
    invitationCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareWechatView.setOnClickListener(null);
    btnShareWechatView = null;
    btnShareMomentsView.setOnClickListener(null);
    btnShareMomentsView = null;
    btnShareLinkView.setOnClickListener(null);
    btnShareLinkView = null;
  }
}
