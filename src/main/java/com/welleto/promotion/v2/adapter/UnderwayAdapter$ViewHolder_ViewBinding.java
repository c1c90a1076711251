/*
 * Connects the views of one UnderwayAdapter.ViewHolder to its fields, and later releases them.
 * ButterKnife.bind in the holder's constructor reaches the constructor here. That constructor
 * looks up each id in the item view and casts the view to the field's type, and unbind clears the
 * same fields. The binder keeps the holder in target between the two calls, and unbind may run
 * only once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class UnderwayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value means the bindings were already
   * cleared.
   */
  private UnderwayAdapter.ViewHolder target;

  /**
   * Each lookup fails at once, with an error naming the quoted field, if the layout lacks the id
   * or the view has another type. A layout change that drops one of these thirteen views therefore
   * shows up when the holder is created, not on first use.
   */
  @UiThread
  public UnderwayAdapter$ViewHolder_ViewBinding(UnderwayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'", SimpleDraweeView.class);
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.btnJoinLuckyDraw = Utils.findRequiredViewAsType(source, R.id.btn_join_lucky_draw, "field 'btnJoinLuckyDraw'", TextView.class);
    target.layoutJoinUserHead = Utils.findRequiredViewAsType(source, R.id.layout_join_user_head, "field 'layoutJoinUserHead'", RelativeLayout.class);
    target.welfareJoinNumber = Utils.findRequiredViewAsType(source, R.id.welfare_join_number, "field 'welfareJoinNumber'", TextView.class);
    target.layoutJoinNumber = Utils.findRequiredViewAsType(source, R.id.layout_join_number, "field 'layoutJoinNumber'", LinearLayout.class);
    target.welfareTime = Utils.findRequiredViewAsType(source, R.id.welfare_time, "field 'welfareTime'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.headOne = Utils.findRequiredViewAsType(source, R.id.head_one, "field 'headOne'", SimpleDraweeView.class);
    target.headTwo = Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headTwo'", SimpleDraweeView.class);
    target.headThree = Utils.findRequiredViewAsType(source, R.id.head_three, "field 'headThree'", SimpleDraweeView.class);
    target.headFour = Utils.findRequiredViewAsType(source, R.id.head_four, "field 'headFour'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderwayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the throw above instead of
    // clearing the fields again.
    this.target = null;

    // Dropping every view reference means the holder no longer reaches its views after unbind.
    target.welfareCover = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.btnJoinLuckyDraw = null;
    target.layoutJoinUserHead = null;
    target.welfareJoinNumber = null;
    target.layoutJoinNumber = null;
    target.welfareTime = null;
    target.main = null;
    target.headOne = null;
    target.headTwo = null;
    target.headThree = null;
    target.headFour = null;
  }
}
