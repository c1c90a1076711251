/*
 * Connects a MomentAdapter.OneHolder to the views of its row layout and later lets them go, as
 * ButterKnife.bind in the holder's constructor expects. The constructor finds each required view
 * by id in the row's root view and stores it in the matching holder field. unbind nulls the same
 * fields. The two calls form a pair: bind once, then unbind at most once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class MomentAdapter$OneHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private MomentAdapter.OneHolder target;

  @UiThread
  public MomentAdapter$OneHolder_ViewBinding(MomentAdapter.OneHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when source lacks the id or the view has another class,
    // and it puts the quoted field name in that error. A layout missing any of these thirteen ids
    // therefore cannot yield a bound holder.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.circleCover = Utils.findRequiredViewAsType(source, R.id.circle_cover, "field 'circleCover'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", ExpandableTextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentAdapter.OneHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.userHead = null;
    target.iconIdentify = null;
    target.userName = null;
    target.time = null;
    target.btnDelete = null;
    target.circleCover = null;
    target.title = null;
    target.subTitle = null;
    target.action = null;
    target.comment = null;
    target.layoutContent = null;
    target.layoutComment = null;
    target.main = null;
  }
}
