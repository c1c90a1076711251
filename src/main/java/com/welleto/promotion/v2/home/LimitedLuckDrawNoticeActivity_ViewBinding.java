/*
 * Connects a LimitedLuckDrawNoticeActivity to the views of its inflated layout. The constructor
 * looks up each required view by resource id, casts it to the type the activity field expects, and
 * stores it on the activity. It also wires ten click targets to activity methods through
 * debouncing listeners. unbind() reverses this by nulling each activity field and detaching each
 * listener, after which the binding is spent and a second unbind() throws. Because every lookup is
 * required, the layout holding all these ids must already be in place when the constructor runs.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

/**
 * Exposed as ButterKnife's Unbinder, so a caller holding only that interface can release every
 * binding made here with one unbind() call.
 */
public class LimitedLuckDrawNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind() sets this to null, and that null is how a
   * repeated unbind() is detected.
   */
  private LimitedLuckDrawNoticeActivity target;

  /**
   * Each *ClickView field keeps its own reference to a view that was given a click listener.
   * unbind() nulls the activity's fields before it detaches the listeners, so it could not reach
   * these views through the activity at that point.
   */
  private View ivBackClickView;

  private View layoutMoreLuckUserClickView;

  private View btnRuleClickView;

  private View layoutMoreNasDowClickView;

  private View layoutMoreLuckUserFlowClickView;

  private View layoutCheckMyCodeClickView;

  private View layoutWelfareClickView;

  private View btnLoginClickView;

  private View btnGetAwardClickView;

  private View btnCopyWechatClickView;

  @UiThread
  public LimitedLuckDrawNoticeActivity_ViewBinding(LimitedLuckDrawNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view. Every lookup throws if its id is missing under source or the
   * view's class is incompatible with the field, so the layout and the activity fields must be
   * changed together.
   */
  @UiThread
  public LimitedLuckDrawNoticeActivity_ViewBinding(final LimitedLuckDrawNoticeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it into the
    // activity field, remember it for unbind(), and attach a listener.
    View view;
    // The description string only feeds the exception message. If R.id.iv_back is absent, the
    // error names field 'ivBack' and method 'finisSelf', pointing at exactly which binding to
    // check.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finisSelf'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap runs the target method once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind() removes the listener.
        target.finisSelf();
      }
    });
    // Views with no click handler use the combined lookup-and-cast call. The result goes straight
    // into the activity field, and no binding field tracks it.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", SimpleDraweeView.class);
    target.myLuckCode = Utils.findRequiredViewAsType(source, R.id.my_luck_code, "field 'myLuckCode'", TextView.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", RelativeLayout.class);
    target.awardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'awardTitle'", TextView.class);
    target.rvLuckUser = Utils.findRequiredViewAsType(source, R.id.rv_luck_user, "field 'rvLuckUser'", RecyclerView.class);
    // All ten clickable views follow the same four steps: look up, cast into the field, remember
    // in a *ClickView field, then attach a listener. Dropping the third step would leave unbind()
    // unable to detach that listener.
    view = Utils.findRequiredView(source, R.id.layout_more_luck_user, "field 'layoutMoreLuckUser' and method 'showLuckCode'");
    target.layoutMoreLuckUser = Utils.castView(view, R.id.layout_more_luck_user, "field 'layoutMoreLuckUser'", LinearLayout.class);
    layoutMoreLuckUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLuckCode();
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
    target.nasqDjTime = Utils.findRequiredViewAsType(source, R.id.nasq_dj_time, "field 'nasqDjTime'", TextView.class);
    target.rvNasdq = Utils.findRequiredViewAsType(source, R.id.rv_nasdq, "field 'rvNasdq'", RecyclerView.class);
    target.rvDowjones = Utils.findRequiredViewAsType(source, R.id.rv_dowjones, "field 'rvDowjones'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_more_nas_dow, "field 'layoutMoreNasDow' and method 'showExponent'");
    target.layoutMoreNasDow = Utils.castView(view, R.id.layout_more_nas_dow, "field 'layoutMoreNasDow'", LinearLayout.class);
    layoutMoreNasDowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showExponent();
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.drawCodeAmount = Utils.findRequiredViewAsType(source, R.id.draw_code_amount, "field 'drawCodeAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_more_luck_user_flow, "field 'layoutMoreLuckUserFlow' and method 'showLuckCodeExponent'");
    target.layoutMoreLuckUserFlow = Utils.castView(view, R.id.layout_more_luck_user_flow, "field 'layoutMoreLuckUserFlow'", LinearLayout.class);
    layoutMoreLuckUserFlowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLuckCodeExponent();
      }
    });
    target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'", SimpleDraweeView.class);
    target.btnJoinLuckyDraw = Utils.findRequiredViewAsType(source, R.id.btn_join_lucky_draw, "field 'btnJoinLuckyDraw'", TextView.class);
    target.layoutJoinUserHead = Utils.findRequiredViewAsType(source, R.id.layout_join_user_head, "field 'layoutJoinUserHead'", RelativeLayout.class);
    target.welfareJoinNumber = Utils.findRequiredViewAsType(source, R.id.welfare_join_number, "field 'welfareJoinNumber'", TextView.class);
    target.layoutJoinNumber = Utils.findRequiredViewAsType(source, R.id.layout_join_number, "field 'layoutJoinNumber'", LinearLayout.class);
    target.welfareTime = Utils.findRequiredViewAsType(source, R.id.welfare_time, "field 'welfareTime'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.rvExponentDate = Utils.findRequiredViewAsType(source, R.id.rv_exponent_date, "field 'rvExponentDate'", RecyclerView.class);
    target.rvLuckUserExponent = Utils.findRequiredViewAsType(source, R.id.rv_luck_user_exponent, "field 'rvLuckUserExponent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_check_my_code, "field 'layoutCheckMyCode' and method 'showMyCode'");
    target.layoutCheckMyCode = Utils.castView(view, R.id.layout_check_my_code, "field 'layoutCheckMyCode'", LinearLayout.class);
    layoutCheckMyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyCode();
      }
    });
    target.awardCover = Utils.findRequiredViewAsType(source, R.id.award_cover, "field 'awardCover'", SimpleDraweeView.class);
    target.awardContent = Utils.findRequiredViewAsType(source, R.id.award_content, "field 'awardContent'", TextView.class);
    target.awardHeadline = Utils.findRequiredViewAsType(source, R.id.award_headline, "field 'awardHeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_welfare, "field 'layoutWelfare' and method 'goWelfare'");
    target.layoutWelfare = Utils.castView(view, R.id.layout_welfare, "field 'layoutWelfare'", LinearLayout.class);
    layoutWelfareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWelfare();
      }
    });
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.layoutExponent = Utils.findRequiredViewAsType(source, R.id.layout_exponent, "field 'layoutExponent'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class declared under this id satisfies the
    // field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.resultOpening = Utils.findRequiredViewAsType(source, R.id.result_opening, "field 'resultOpening'", TextView.class);
    target.resultNoGet = Utils.findRequiredViewAsType(source, R.id.result_no_get, "field 'resultNoGet'", TextView.class);
    target.resultNoJoin = Utils.findRequiredViewAsType(source, R.id.result_no_join, "field 'resultNoJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.resultNoLogin = Utils.findRequiredViewAsType(source, R.id.result_no_login, "field 'resultNoLogin'", LinearLayout.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_award, "field 'btnGetAward' and method 'goAwardActivity'");
    target.btnGetAward = Utils.castView(view, R.id.btn_get_award, "field 'btnGetAward'", TextView.class);
    btnGetAwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAwardActivity();
      }
    });
    target.hasGetAward = Utils.findRequiredViewAsType(source, R.id.has_get_award, "field 'hasGetAward'", TextView.class);
    target.officialWechat = Utils.findRequiredViewAsType(source, R.id.official_wechat, "field 'officialWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_wechat, "field 'btnCopyWechat' and method 'copyWechat'");
    target.btnCopyWechat = Utils.castView(view, R.id.btn_copy_wechat, "field 'btnCopyWechat'", TextView.class);
    btnCopyWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyWechat();
      }
    });
    target.resultWin = Utils.findRequiredViewAsType(source, R.id.result_win, "field 'resultWin'", RelativeLayout.class);
    target.exponentAmount = Utils.findRequiredViewAsType(source, R.id.exponent_amount, "field 'exponentAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before anything else. A second call
    // therefore hits the null check and throws instead of nulling the fields again.
    LimitedLuckDrawNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the activity object outlives
    // its layout. Afterwards, any activity code reading these fields gets null.
    target.ivBack = null;
    target.btnBack = null;
    target.title = null;
    target.topBar = null;
    target.myHead = null;
    target.myLuckCode = null;
    target.layoutTicket = null;
    target.awardTitle = null;
    target.rvLuckUser = null;
    target.layoutMoreLuckUser = null;
    target.btnRule = null;
    target.nasqDjTime = null;
    target.rvNasdq = null;
    target.rvDowjones = null;
    target.layoutMoreNasDow = null;
    target.endTime = null;
    target.drawCodeAmount = null;
    target.layoutMoreLuckUserFlow = null;
    target.welfareCover = null;
    target.btnJoinLuckyDraw = null;
    target.layoutJoinUserHead = null;
    target.welfareJoinNumber = null;
    target.layoutJoinNumber = null;
    target.welfareTime = null;
    target.main = null;
    target.rvExponentDate = null;
    target.rvLuckUserExponent = null;
    target.layoutCheckMyCode = null;
    target.awardCover = null;
    target.awardContent = null;
    target.awardHeadline = null;
    target.layoutWelfare = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.layoutExponent = null;
    target.line = null;
    target.resultOpening = null;
    target.resultNoGet = null;
    target.resultNoJoin = null;
    target.btnLogin = null;
    target.resultNoLogin = null;
    target.resultTitle = null;
    target.btnGetAward = null;
    target.hasGetAward = null;
    target.officialWechat = null;
    target.btnCopyWechat = null;
    target.resultWin = null;
    target.exponentAmount = null;

    // Detaching each listener breaks the view-to-activity link held by the anonymous listener. The
    // stored view is then dropped, so the binding keeps no views either.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    layoutMoreLuckUserClickView.setOnClickListener(null);
    layoutMoreLuckUserClickView = null;
    btnRuleClickView.setOnClickListener(null);
    btnRuleClickView = null;
    layoutMoreNasDowClickView.setOnClickListener(null);
    layoutMoreNasDowClickView = null;
    layoutMoreLuckUserFlowClickView.setOnClickListener(null);
    layoutMoreLuckUserFlowClickView = null;
    layoutCheckMyCodeClickView.setOnClickListener(null);
    layoutCheckMyCodeClickView = null;
    layoutWelfareClickView.setOnClickListener(null);
    layoutWelfareClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    btnGetAwardClickView.setOnClickListener(null);
    btnGetAwardClickView = null;
    btnCopyWechatClickView.setOnClickListener(null);
    btnCopyWechatClickView = null;
  }
}
