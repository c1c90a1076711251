/*
 * Connects the single-card feed row holder to its inflated row view. The constructor resolves
 * thirteen views by id from the source view and assigns each to the holder field of the same role.
 * unbind later sets every one of those fields back to null, so the holder stops referencing the
 * row's views. The calls must come in that order, and unbind works once per binding, because its
 * first run drops the stored target.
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

public class PersonCenterAdapter$OneHolder_ViewBinding implements Unbinder {
  private PersonCenterAdapter.OneHolder target;

  @UiThread
  public PersonCenterAdapter$OneHolder_ViewBinding(PersonCenterAdapter.OneHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source view or the view is not
    // of the requested class, and the quoted field name goes into that failure message. A row
    // layout missing any of these ids therefore cannot produce a holder.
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
    PersonCenterAdapter.OneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind call hits the check
    // above and throws instead of repeating the work.
    this.target = null;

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
