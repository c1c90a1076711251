/*
 * Connects a LuckDrawActivity to its layout. The constructor finds every required view by id and
 * assigns it to the matching activity field. It also attaches debounced listeners that forward
 * clicks on six views to activity methods. Those six views are stored in this object's own fields,
 * because unbind needs them to detach the listeners after it has nulled the activity fields. The
 * constructor needs the activity's layout to be already set, and unbind may run once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.welleto.promotion.v2.view.StepView;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  private LuckDrawActivity target;

  private View viewIvBack;

  private View viewLayoutCheckAllCode;

  private View viewBtnInviteFriends;

  private View viewBtnDrawLottery;

  private View viewBtnShare;

  private View viewBtnRule;

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    // Binds against the activity window's decor view, so every id below must exist in the content
    // view set before this call. A missing one throws IllegalStateException with the quoted
    // description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(final LuckDrawActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View first and then cast. findRequiredView fails with the
    // field-and-method description when the id is absent. castView fails with the field
    // description when the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finisSelf'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener captures the final target parameter, not this.target. It would therefore keep
    // calling the activity even after unbind sets this.target to null, which is why unbind also
    // removes every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finisSelf();
      }
    });
    // A view with no click handler needs only its field, so one findRequiredViewAsType call both
    // finds it and checks its type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.vpCover = Utils.findRequiredViewAsType(source, R.id.vp_cover, "field 'vpCover'", ViewPager.class);
    target.layoutJoinUserHead = Utils.findRequiredViewAsType(source, R.id.layout_join_user_head, "field 'layoutJoinUserHead'", RelativeLayout.class);
    target.welfareJoinNumber = Utils.findRequiredViewAsType(source, R.id.welfare_join_number, "field 'welfareJoinNumber'", TextView.class);
    target.layoutJoinNumber = Utils.findRequiredViewAsType(source, R.id.layout_join_number, "field 'layoutJoinNumber'", LinearLayout.class);
    target.layoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'layoutDot'", LinearLayout.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'layoutCover'", RelativeLayout.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.welfareMoney = Utils.findRequiredViewAsType(source, R.id.welfare_money, "field 'welfareMoney'", TextView.class);
    target.welfareAmount = Utils.findRequiredViewAsType(source, R.id.welfare_amount, "field 'welfareAmount'", TextView.class);
    target.welfareOriginPrice = Utils.findRequiredViewAsType(source, R.id.welfare_origin_price, "field 'welfareOriginPrice'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    target.layoutWelfareInfo = Utils.findRequiredViewAsType(source, R.id.layout_welfare_info, "field 'layoutWelfareInfo'", RelativeLayout.class);
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.rv_code, "field 'rvCode'", RecyclerView.class);
    // Each clickable view follows a fixed order: find, cast into the activity field, remember in
    // this object, then attach the listener. The stored reference is the same view that unbind
    // later detaches.
    view = Utils.findRequiredView(source, R.id.layout_check_all_code, "field 'layoutCheckAllCode' and method 'showAllCode'");
    target.layoutCheckAllCode = Utils.castView(view, R.id.layout_check_all_code, "field 'layoutCheckAllCode'", LinearLayout.class);
    viewLayoutCheckAllCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllCode();
      }
    });
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.layoutInviteFriends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'layoutInviteFriends'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_friends, "field 'btnInviteFriends' and method 'inviteFriends'");
    target.btnInviteFriends = Utils.castView(view, R.id.btn_invite_friends, "field 'btnInviteFriends'", TextView.class);
    viewBtnInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteFriends();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.ticketMachine = Utils.findRequiredViewAsType(source, R.id.ticket_machine, "field 'ticketMachine'", ImageView.class);
    target.ticketMask = Utils.findRequiredViewAsType(source, R.id.ticket_mask, "field 'ticketMask'", ImageView.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    // friendHelp must be declared as the app's StepView in the layout, or the type check here
    // throws.
    target.friendHelp = Utils.findRequiredViewAsType(source, R.id.friend_help, "field 'friendHelp'", StepView.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_lottery, "field 'btnDrawLottery' and method 'drawLottery'");
    target.btnDrawLottery = Utils.castView(view, R.id.btn_draw_lottery, "field 'btnDrawLottery'", TextView.class);
    viewBtnDrawLottery = view;
    // As with the other listeners, a second tap that arrives before the posted re-enable runs is
    // dropped, so a fast double tap calls drawLottery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.drawLottery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'shareAward'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareAward();
      }
    });
    // hour, minute and second are three separate TextViews. This binding only assigns them and
    // sets no text.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    // btnRule is the last of the six clickable views. Its stored reference, viewBtnRule, is the
    // final one that unbind detaches.
    view = Utils.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'goRule'");
    target.btnRule = Utils.castView(view, R.id.btn_rule, "field 'btnRule'", TextView.class);
    viewBtnRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method work on the
    // activity while this object already counts as unbound.
    LuckDrawActivity target = this.target;
    // A second call finds target null and throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views, and the layout behind them, be collected even while
    // the activity object is still referenced.
    target.ivBack = null;
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.vpCover = null;
    target.layoutJoinUserHead = null;
    target.welfareJoinNumber = null;
    target.layoutJoinNumber = null;
    target.layoutDot = null;
    target.layoutCover = null;
    target.rmb = null;
    target.welfareMoney = null;
    target.welfareAmount = null;
    target.welfareOriginPrice = null;
    target.layoutEndTime = null;
    target.layoutWelfareInfo = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.rvCode = null;
    target.layoutCheckAllCode = null;
    target.layoutTicket = null;
    target.layoutInviteFriends = null;
    target.btnInviteFriends = null;
    target.main = null;
    target.ticketMachine = null;
    target.ticketMask = null;
    target.layoutCode = null;
    target.openTime = null;
    target.friendHelp = null;
    target.btnDrawLottery = null;
    target.btnShare = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.layoutBottom = null;
    target.btnRule = null;

    // Each listener is detached before its stored view is dropped. Once all six are done, neither
    // the views nor their listeners keep a path back to the activity, and this object holds no
    // view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutCheckAllCode.setOnClickListener(null);
    viewLayoutCheckAllCode = null;
    viewBtnInviteFriends.setOnClickListener(null);
    viewBtnInviteFriends = null;
    viewBtnDrawLottery.setOnClickListener(null);
    viewBtnDrawLottery = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnRule.setOnClickListener(null);
    viewBtnRule = null;
  }
}
