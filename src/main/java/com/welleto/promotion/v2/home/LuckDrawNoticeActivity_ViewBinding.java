/*
 * Binds the luck-draw notice screen's views to fields of its activity, and wires eleven clickable
 * views to activity methods; unbind later undoes both. The constructor looks up each view by
 * resource id under a source view and checks its type before storing it in the activity. For
 * clickable views it also keeps its own reference, so the listener can be removed later. Build it
 * after the layout exists and call unbind exactly once: unbind nulls the activity fields, detaches
 * every listener and drops the held views, and a second call throws.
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
 * State is the bound activity plus one held view per click listener; unbind clears all of it.
 */
public class LuckDrawNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the bindings as already cleared.
   */
  private LuckDrawNoticeActivity target;

  /**
   * Each of these eleven fields holds the same view as the matching activity field, but stays set
   * after unbind nulls the activity fields, so unbind can still reach the view to remove its
   * listener.
   */
  private View ivBackView;

  private View layoutMoreLuckUserView;

  private View btnRuleView;

  private View layoutMoreNasDowView;

  private View layoutMoreLuckUserFlowView;

  private View btnCheckOtherView;

  private View layoutCheckMyCodeView;

  private View layoutWelfareView;

  private View btnLoginView;

  private View btnGetAwardView;

  private View btnCopyWechatView;

  @UiThread
  public LuckDrawNoticeActivity_ViewBinding(LuckDrawNoticeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity must have set its content view first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawNoticeActivity_ViewBinding(final LuckDrawNoticeActivity target,
      View source) {
    // Stored so that unbind knows which activity to clear; the listeners below capture the
    // parameter instead.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // The description names both the field and the click method, and ButterKnife puts it in the
    // IllegalStateException thrown when the id is missing under source; fields bound before a
    // failure stay set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finisSelf'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here rather than read back from target.ivBack later, because unbind nulls target.ivBack
    // before it detaches the listener.
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click while an earlier bound click is still
    // awaiting its re-enable post, so a quick double tap calls finisSelf once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so it keeps working
        // regardless of the field; unbind stops these calls by removing the listener.
        target.finisSelf();
      }
    });
    // Views with no listener use the combined lookup-and-cast call and are kept only in the
    // activity field, since unbind has nothing to detach from them.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", SimpleDraweeView.class);
    target.myLuckCode = Utils.findRequiredViewAsType(source, R.id.my_luck_code, "field 'myLuckCode'", TextView.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", RelativeLayout.class);
    target.awardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'awardTitle'", TextView.class);
    target.rvLuckUser = Utils.findRequiredViewAsType(source, R.id.rv_luck_user, "field 'rvLuckUser'", RecyclerView.class);
    // Same four steps as the back view: find, cast to the field's type, keep the view, attach a
    // listener calling showLuckCode.
    view = Utils.findRequiredView(source, R.id.layout_more_luck_user, "field 'layoutMoreLuckUser' and method 'showLuckCode'");
    target.layoutMoreLuckUser = Utils.castView(view, R.id.layout_more_luck_user, "field 'layoutMoreLuckUser'", LinearLayout.class);
    layoutMoreLuckUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLuckCode();
      }
    });
    // The rule button is a TextView here, so castView throws if the layout gives this id another
    // view class.
    view = Utils.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'goRule'");
    target.btnRule = Utils.castView(view, R.id.btn_rule, "field 'btnRule'", TextView.class);
    btnRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRule();
      }
    });
    target.nasqDjTime = Utils.findRequiredViewAsType(source, R.id.nasq_dj_time, "field 'nasqDjTime'", TextView.class);
    target.rvNasdq = Utils.findRequiredViewAsType(source, R.id.rv_nasdq, "field 'rvNasdq'", RecyclerView.class);
    target.rvDowjones = Utils.findRequiredViewAsType(source, R.id.rv_dowjones, "field 'rvDowjones'", RecyclerView.class);
    // Tapping the more-indices row calls showExponent; the two lists above it are only bound, not
    // listened to.
    view = Utils.findRequiredView(source, R.id.layout_more_nas_dow, "field 'layoutMoreNasDow' and method 'showExponent'");
    target.layoutMoreNasDow = Utils.castView(view, R.id.layout_more_nas_dow, "field 'layoutMoreNasDow'", LinearLayout.class);
    layoutMoreNasDowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showExponent();
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.drawCodeAmount = Utils.findRequiredViewAsType(source, R.id.draw_code_amount, "field 'drawCodeAmount'", TextView.class);
    // The flow row gets its own listener calling showLuckCodeExponent, separate from the
    // layout_more_luck_user row's showLuckCode.
    view = Utils.findRequiredView(source, R.id.layout_more_luck_user_flow, "field 'layoutMoreLuckUserFlow' and method 'showLuckCodeExponent'");
    target.layoutMoreLuckUserFlow = Utils.castView(view, R.id.layout_more_luck_user_flow, "field 'layoutMoreLuckUserFlow'", LinearLayout.class);
    layoutMoreLuckUserFlowView = view;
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
    // The check-other button calls checkOtherWelfare and is released in unbind like the others.
    view = Utils.findRequiredView(source, R.id.btn_check_other, "field 'btnCheckOther' and method 'checkOtherWelfare'");
    target.btnCheckOther = Utils.castView(view, R.id.btn_check_other, "field 'btnCheckOther'", TextView.class);
    btnCheckOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkOtherWelfare();
      }
    });
    target.rvExponentDate = Utils.findRequiredViewAsType(source, R.id.rv_exponent_date, "field 'rvExponentDate'", RecyclerView.class);
    target.rvLuckUserExponent = Utils.findRequiredViewAsType(source, R.id.rv_luck_user_exponent, "field 'rvLuckUserExponent'", RecyclerView.class);
    // The check-my-code row calls showMyCode when tapped.
    view = Utils.findRequiredView(source, R.id.layout_check_my_code, "field 'layoutCheckMyCode' and method 'showMyCode'");
    target.layoutCheckMyCode = Utils.castView(view, R.id.layout_check_my_code, "field 'layoutCheckMyCode'", LinearLayout.class);
    layoutCheckMyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyCode();
      }
    });
    target.awardCover = Utils.findRequiredViewAsType(source, R.id.award_cover, "field 'awardCover'", SimpleDraweeView.class);
    target.awardContent = Utils.findRequiredViewAsType(source, R.id.award_content, "field 'awardContent'", TextView.class);
    target.awardHeadline = Utils.findRequiredViewAsType(source, R.id.award_headline, "field 'awardHeadline'", TextView.class);
    // The whole welfare row is clickable and calls goWelfare; its title and content views below
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.layout_welfare, "field 'layoutWelfare' and method 'goWelfare'");
    target.layoutWelfare = Utils.castView(view, R.id.layout_welfare, "field 'layoutWelfare'", LinearLayout.class);
    layoutWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWelfare();
      }
    });
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.layoutExponent = Utils.findRequiredViewAsType(source, R.id.layout_exponent, "field 'layoutExponent'", LinearLayout.class);
    // Bound through findRequiredView with no cast, so any view class is accepted for this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.resultNoGet = Utils.findRequiredViewAsType(source, R.id.result_no_get, "field 'resultNoGet'", TextView.class);
    target.resultOpening = Utils.findRequiredViewAsType(source, R.id.result_opening, "field 'resultOpening'", TextView.class);
    target.resultNoJoin = Utils.findRequiredViewAsType(source, R.id.result_no_join, "field 'resultNoJoin'", TextView.class);
    // Login button wired to login; the no-login container around it is bound separately as a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.resultNoLogin = Utils.findRequiredViewAsType(source, R.id.result_no_login, "field 'resultNoLogin'", LinearLayout.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    // The get-award button calls goAwardActivity.
    view = Utils.findRequiredView(source, R.id.btn_get_award, "field 'btnGetAward' and method 'goAwardActivity'");
    target.btnGetAward = Utils.castView(view, R.id.btn_get_award, "field 'btnGetAward'", TextView.class);
    btnGetAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAwardActivity();
      }
    });
    target.hasGetAward = Utils.findRequiredViewAsType(source, R.id.has_get_award, "field 'hasGetAward'", TextView.class);
    target.officialWechat = Utils.findRequiredViewAsType(source, R.id.official_wechat, "field 'officialWechat'", TextView.class);
    // The copy button calls copyWechat; the text it sits beside is bound just below as
    // officialWechat.
    view = Utils.findRequiredView(source, R.id.btn_copy_wechat, "field 'btnCopyWechat' and method 'copyWechat'");
    target.btnCopyWechat = Utils.castView(view, R.id.btn_copy_wechat, "field 'btnCopyWechat'", TextView.class);
    btnCopyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyWechat();
      }
    });
    target.resultWin = Utils.findRequiredViewAsType(source, R.id.result_win, "field 'resultWin'", RelativeLayout.class);
    // Last lookup; because each lookup throws when its id is missing, reaching here means every
    // field above was set.
    target.exponentAmount = Utils.findRequiredViewAsType(source, R.id.exponent_amount, "field 'exponentAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first, so the check and the clearing act on the same reference.
    LuckDrawNoticeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity, and any later use of one of these
    // fields throws NullPointerException instead of touching a discarded view.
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
    target.btnCheckOther = null;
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
    target.resultNoGet = null;
    target.resultOpening = null;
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

    // Each listener is removed before its held view is dropped, so after unbind no tap can reach
    // the activity's click methods; these fields are non-null here because the constructor set
    // each one.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutMoreLuckUserView.setOnClickListener(null);
    layoutMoreLuckUserView = null;
    btnRuleView.setOnClickListener(null);
    btnRuleView = null;
    layoutMoreNasDowView.setOnClickListener(null);
    layoutMoreNasDowView = null;
    layoutMoreLuckUserFlowView.setOnClickListener(null);
    layoutMoreLuckUserFlowView = null;
    btnCheckOtherView.setOnClickListener(null);
    btnCheckOtherView = null;
    layoutCheckMyCodeView.setOnClickListener(null);
    layoutCheckMyCodeView = null;
    layoutWelfareView.setOnClickListener(null);
    layoutWelfareView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnGetAwardView.setOnClickListener(null);
    btnGetAwardView = null;
    btnCopyWechatView.setOnClickListener(null);
    btnCopyWechatView = null;
  }
}
