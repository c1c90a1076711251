/*
 * Connects a LimitedTopicDrawActivity to its layout. The constructor looks up each required view
 * by id, casts it into the matching activity field, and gives five views debouncing click
 * listeners that call activity methods. unbind() then nulls those fields and detaches the
 * listeners, and a second unbind() throws. Two of the clickable views, the back icon and the join
 * button, call the same activity method, finisSelf.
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

public class LimitedTopicDrawActivity_ViewBinding implements Unbinder {
  private LimitedTopicDrawActivity target;

  /**
   * Kept apart from the activity's fields so unbind() can still reach these views to remove their
   * listeners after it has nulled the activity's own references.
   */
  private View ivBackClickView;

  private View btnShareClickView;

  private View layoutCheckAllCodeClickView;

  private View btnJoinClickView;

  private View btnRuleClickView;

  /**
   * Searches from the window's decor view, the root of the whole window hierarchy.
   */
  @UiThread
  public LimitedTopicDrawActivity_ViewBinding(LimitedTopicDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or bound to a view of an incompatible class, makes the lookup
   * throw. This constructor therefore fails fast whenever the layout and the activity fields
   * diverge.
   */
  @UiThread
  public LimitedTopicDrawActivity_ViewBinding(final LimitedTopicDrawActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the failure message, naming both the field and the
    // click method tied to this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finisSelf'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The listener captures target, so until unbind() removes it the view keeps the activity
    // reachable. Debouncing drops a repeat click that arrives before the listener re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finisSelf();
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'shareAward'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareAward();
      }
    });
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
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    target.layoutWelfareInfo = Utils.findRequiredViewAsType(source, R.id.layout_welfare_info, "field 'layoutWelfareInfo'", RelativeLayout.class);
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.ticketMachine = Utils.findRequiredViewAsType(source, R.id.ticket_machine, "field 'ticketMachine'", ImageView.class);
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.rv_code, "field 'rvCode'", RecyclerView.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_check_all_code, "field 'layoutCheckAllCode' and method 'showAllCode'");
    target.layoutCheckAllCode = Utils.castView(view, R.id.layout_check_all_code, "field 'layoutCheckAllCode'", LinearLayout.class);
    layoutCheckAllCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllCode();
      }
    });
    // Here layout_ticket is bound as a LinearLayout, while the luck-draw notice binding casts the
    // same id name to a RelativeLayout. Each screen's layout must therefore declare that id with
    // the class its own activity expects.
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    // The join button is wired to the same finisSelf method as the back icon, so both taps land in
    // one handler. Each view still gets its own listener instance and its own stored reference for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'finisSelf'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    btnJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finisSelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'goRule'");
    target.btnRule = Utils.castView(view, R.id.btn_rule, "field 'btnRule'", TextView.class);
    btnRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRule();
      }
    });
    target.ticketMask = Utils.findRequiredViewAsType(source, R.id.ticket_mask, "field 'ticketMask'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before any other step means a repeated call finds null and throws
    // IllegalStateException rather than running twice.
    LimitedTopicDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // later must not touch them.
    target.ivBack = null;
    target.btnBack = null;
    target.title = null;
    target.btnShare = null;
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
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.layoutEndTime = null;
    target.openTime = null;
    target.layoutWelfareInfo = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.ticketMachine = null;
    target.rvCode = null;
    target.layoutCode = null;
    target.layoutCheckAllCode = null;
    target.layoutTicket = null;
    target.imageShare = null;
    target.btnJoin = null;
    target.btnRule = null;
    target.ticketMask = null;
    target.main = null;
    target.bottomLine = null;

    // Removing each listener drops the only link from these views back to the activity through the
    // captured target. The stored views are then released too.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    layoutCheckAllCodeClickView.setOnClickListener(null);
    layoutCheckAllCodeClickView = null;
    btnJoinClickView.setOnClickListener(null);
    btnJoinClickView = null;
    btnRuleClickView.setOnClickListener(null);
    btnRuleClickView = null;
  }
}
