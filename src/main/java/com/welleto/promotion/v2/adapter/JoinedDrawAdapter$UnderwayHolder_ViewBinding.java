/*
 * Connects the view fields of an in-progress draw row holder to the views in its inflated row, and
 * later releases them. The constructor looks up thirteen required views by ID and casts each one
 * to its field type. These include four avatar slots and the join-count layout. unbind detaches
 * the holder and nulls every field, and a second call throws.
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

public class JoinedDrawAdapter$UnderwayHolder_ViewBinding implements Unbinder {
  private JoinedDrawAdapter.UnderwayHolder target;

  @UiThread
  public JoinedDrawAdapter$UnderwayHolder_ViewBinding(JoinedDrawAdapter.UnderwayHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the ID is missing from the row or the
    // view has another type. So the binding fails as a whole rather than leaving a field null.
    target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'", SimpleDraweeView.class);
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.btnJoinLuckyDraw = Utils.findRequiredViewAsType(source, R.id.btn_join_lucky_draw, "field 'btnJoinLuckyDraw'", TextView.class);
    // The four avatar views are bound one by one, and the adapter addresses them as slots 0 to 3
    // in this order.
    target.headOne = Utils.findRequiredViewAsType(source, R.id.head_one, "field 'headOne'", SimpleDraweeView.class);
    target.headTwo = Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headTwo'", SimpleDraweeView.class);
    target.headThree = Utils.findRequiredViewAsType(source, R.id.head_three, "field 'headThree'", SimpleDraweeView.class);
    target.headFour = Utils.findRequiredViewAsType(source, R.id.head_four, "field 'headFour'", SimpleDraweeView.class);
    target.layoutJoinUserHead = Utils.findRequiredViewAsType(source, R.id.layout_join_user_head, "field 'layoutJoinUserHead'", RelativeLayout.class);
    target.welfareJoinNumber = Utils.findRequiredViewAsType(source, R.id.welfare_join_number, "field 'welfareJoinNumber'", TextView.class);
    target.layoutJoinNumber = Utils.findRequiredViewAsType(source, R.id.layout_join_number, "field 'layoutJoinNumber'", LinearLayout.class);
    target.welfareTime = Utils.findRequiredViewAsType(source, R.id.welfare_time, "field 'welfareTime'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedDrawAdapter.UnderwayHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binding stops holding the holder.
    this.target = null;

    target.welfareCover = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.btnJoinLuckyDraw = null;
    target.headOne = null;
    target.headTwo = null;
    target.headThree = null;
    target.headFour = null;
    target.layoutJoinUserHead = null;
    target.welfareJoinNumber = null;
    target.layoutJoinNumber = null;
    target.welfareTime = null;
    target.main = null;
  }
}
