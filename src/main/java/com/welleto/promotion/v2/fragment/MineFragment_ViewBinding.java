/*
 * Binds MineFragment's layout to its fields and click handlers. The constructor looks up each view
 * by id inside the source view and stores it in the fragment's package-visible field. For the
 * clickable rows, it also installs a listener that calls the matching fragment method. Each view
 * that gets a listener is also kept in a private field here, because unbind needs it later to
 * detach that listener. The constructor runs once the fragment's view exists, and unbind may run
 * only once after it; unbind nulls every fragment field set here and removes every listener.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.welleto.promotion.v2.view.QMUIFrameLayout;

/**
 * Implements Unbinder so the owner can release everything bound here with a single unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind treats a null target as the sign
   * that bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Views that received a click listener in the constructor, one per handler. They are read again
   * only in unbind, which calls setOnClickListener(null) on each and then drops the reference.
   */
  private View btnSetClickView;
  private View btnIdentifyClickView;
  private View layoutMinInfoClickView;
  private View userHeadClickView;
  private View layoutInfoClickView;
  private View layoutAwardClickView;
  private View layoutMoneyClickView;
  private View layoutStoreClickView;
  private View layoutFeedbackClickView;
  private View layoutMomentClickView;
  private View layoutCircleClickView;
  private View layoutFollowingClickView;
  private View layoutFollowedClickView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // view is reused for each clickable row: the row is found once, cast into the typed field,
    // remembered in the matching ClickView field and then given its listener.
    View view;
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'goSet'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageView.class);
    btnSetClickView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is being
    // handled, so a fast double tap on this or another bound row triggers one handler call. The
    // listener captures the constructor's target parameter, not the field, so it keeps the
    // fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_identify, "field 'btnIdentify' and method 'goIdentify'");
    target.btnIdentify = Utils.castView(view, R.id.btn_identify, "field 'btnIdentify'", ImageView.class);
    btnIdentifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIdentify();
      }
    });
    target.userHeadMin = Utils.findRequiredViewAsType(source, R.id.user_head_min, "field 'userHeadMin'", SimpleDraweeView.class);
    target.userNameMin = Utils.findRequiredViewAsType(source, R.id.user_name_min, "field 'userNameMin'", TextView.class);
    // layoutMinInfo here and layoutInfo below both route to goUserInfo, so either row reaches the
    // same handler.
    view = Utils.findRequiredView(source, R.id.layout_min_info, "field 'layoutMinInfo' and method 'goUserInfo'");
    target.layoutMinInfo = Utils.castView(view, R.id.layout_min_info, "field 'layoutMinInfo'", RelativeLayout.class);
    layoutMinInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserInfo();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'goPersonCenter'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    userHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPersonCenter();
      }
    });
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo' and method 'goUserInfo'");
    target.layoutInfo = Utils.castView(view, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    layoutInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserInfo();
      }
    });
    target.momentNumber = Utils.findRequiredViewAsType(source, R.id.moment_number, "field 'momentNumber'", TextView.class);
    target.circleNumber = Utils.findRequiredViewAsType(source, R.id.circle_number, "field 'circleNumber'", TextView.class);
    target.followingNumber = Utils.findRequiredViewAsType(source, R.id.following_number, "field 'followingNumber'", TextView.class);
    target.followedNumber = Utils.findRequiredViewAsType(source, R.id.followed_number, "field 'followedNumber'", TextView.class);
    target.ivAward = Utils.findRequiredViewAsType(source, R.id.iv_award, "field 'ivAward'", ImageView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'iconArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_award, "field 'layoutAward' and method 'goJoinedDraw'");
    target.layoutAward = Utils.castView(view, R.id.layout_award, "field 'layoutAward'", RelativeLayout.class);
    layoutAwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goJoinedDraw();
      }
    });
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.iconArrow1 = Utils.findRequiredViewAsType(source, R.id.icon_arrow1, "field 'iconArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_money, "field 'layoutMoney' and method 'intoMoneyDetail'");
    target.layoutMoney = Utils.castView(view, R.id.layout_money, "field 'layoutMoney'", RelativeLayout.class);
    layoutMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoMoneyDetail();
      }
    });
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.iconArrow3 = Utils.findRequiredViewAsType(source, R.id.icon_arrow3, "field 'iconArrow3'", ImageView.class);
    // The field shareSlogan is filled from the view with id store_slogan. The field name and the
    // id differ, so changing either one must keep this pairing.
    target.shareSlogan = Utils.findRequiredViewAsType(source, R.id.store_slogan, "field 'shareSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_store, "field 'layoutStore' and method 'intoDuiBa'");
    target.layoutStore = Utils.castView(view, R.id.layout_store, "field 'layoutStore'", RelativeLayout.class);
    layoutStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoDuiBa();
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.idebtifyLabel = Utils.findRequiredViewAsType(source, R.id.identify_label, "field 'idebtifyLabel'", TextView.class);
    target.iconArrow4 = Utils.findRequiredViewAsType(source, R.id.icon_arrow4, "field 'iconArrow4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'intoFeedback'");
    target.layoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
    layoutFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoFeedback();
      }
    });
    // The four counter rows from here on are cast to LinearLayout, unlike the RelativeLayout rows
    // above. castView checks this type at bind time, so changing the layout element behind these
    // ids needs the field type changed too.
    view = Utils.findRequiredView(source, R.id.layout_moment, "field 'layoutMoment' and method 'goMoment'");
    target.layoutMoment = Utils.castView(view, R.id.layout_moment, "field 'layoutMoment'", LinearLayout.class);
    layoutMomentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMoment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_circle, "field 'layoutCircle' and method 'goJoinedGameCircle'");
    target.layoutCircle = Utils.castView(view, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
    layoutCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goJoinedGameCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_following, "field 'layoutFollowing' and method 'goFollowing'");
    target.layoutFollowing = Utils.castView(view, R.id.layout_following, "field 'layoutFollowing'", LinearLayout.class);
    layoutFollowingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_followed, "field 'layoutFollowed' and method 'goFollowed'");
    target.layoutFollowed = Utils.castView(view, R.id.layout_followed, "field 'layoutFollowed'", LinearLayout.class);
    layoutFollowedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFollowed();
      }
    });
    // layoutPerson is bound without a listener, so it has no ClickView field and unbind only nulls
    // it.
    target.layoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layoutPerson'", QMUIFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the null check and the clearing below work on one value. A
    // second unbind call sees null and throws here, before it could touch the already cleared
    // click views.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field before touching the fragment marks this binder as spent even if a later
    // step throws.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment holds no views once its
    // view hierarchy is gone.
    target.tvMine = null;
    target.btnSet = null;
    target.btnIdentify = null;
    target.userHeadMin = null;
    target.userNameMin = null;
    target.layoutMinInfo = null;
    target.layoutTitle = null;
    target.userHead = null;
    target.iconIdentify = null;
    target.userName = null;
    target.layoutInfo = null;
    target.momentNumber = null;
    target.circleNumber = null;
    target.followingNumber = null;
    target.followedNumber = null;
    target.ivAward = null;
    target.tvAward = null;
    target.iconArrow = null;
    target.layoutAward = null;
    target.ivMoney = null;
    target.tvMoney = null;
    target.tvMoneyNumber = null;
    target.iconArrow1 = null;
    target.layoutMoney = null;
    target.ivStore = null;
    target.tvStore = null;
    target.iconArrow3 = null;
    target.shareSlogan = null;
    target.layoutStore = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.idebtifyLabel = null;
    target.iconArrow4 = null;
    target.layoutFeedback = null;
    target.layoutMoment = null;
    target.layoutCircle = null;
    target.layoutFollowing = null;
    target.layoutFollowed = null;
    target.layoutPerson = null;

    // Removing each listener drops the anonymous listener, and with it the captured fragment
    // reference, from views that might outlive this binding. Each view field is then nulled so
    // this binder keeps nothing.
    btnSetClickView.setOnClickListener(null);
    btnSetClickView = null;
    btnIdentifyClickView.setOnClickListener(null);
    btnIdentifyClickView = null;
    layoutMinInfoClickView.setOnClickListener(null);
    layoutMinInfoClickView = null;
    userHeadClickView.setOnClickListener(null);
    userHeadClickView = null;
    layoutInfoClickView.setOnClickListener(null);
    layoutInfoClickView = null;
    layoutAwardClickView.setOnClickListener(null);
    layoutAwardClickView = null;
    layoutMoneyClickView.setOnClickListener(null);
    layoutMoneyClickView = null;
    layoutStoreClickView.setOnClickListener(null);
    layoutStoreClickView = null;
    layoutFeedbackClickView.setOnClickListener(null);
    layoutFeedbackClickView = null;
    layoutMomentClickView.setOnClickListener(null);
    layoutMomentClickView = null;
    layoutCircleClickView.setOnClickListener(null);
    layoutCircleClickView = null;
    layoutFollowingClickView.setOnClickListener(null);
    layoutFollowingClickView = null;
    layoutFollowedClickView.setOnClickListener(null);
    layoutFollowedClickView = null;
  }
}
