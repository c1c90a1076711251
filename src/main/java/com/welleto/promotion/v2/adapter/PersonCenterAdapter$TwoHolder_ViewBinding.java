/*
 * Connects the game-opinion card holder to its row view. The constructor looks up nineteen views
 * by id inside the source view and stores each in the matching holder field. unbind sets every one
 * of them back to null. The adapter reads these fields on each bind, so they are valid only
 * between construction and unbind, and unbind can run a single time because its first call drops
 * the stored target.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class PersonCenterAdapter$TwoHolder_ViewBinding implements Unbinder {
  private PersonCenterAdapter.TwoHolder target;

  @UiThread
  public PersonCenterAdapter$TwoHolder_ViewBinding(PersonCenterAdapter.TwoHolder target,
      View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.attitude = Utils.findRequiredViewAsType(source, R.id.attitude, "field 'attitude'", TextView.class);
    target.quoteAttitude = Utils.findRequiredViewAsType(source, R.id.quote_attitude, "field 'quoteAttitude'", TextView.class);
    target.circleCover = Utils.findRequiredViewAsType(source, R.id.circle_cover, "field 'circleCover'", SimpleDraweeView.class);
    target.circleName = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleName'", TextView.class);
    target.circleAbout = Utils.findRequiredViewAsType(source, R.id.circle_about, "field 'circleAbout'", TextView.class);
    // The two progress views are plain TextViews. The adapter sets their pixel widths to draw the
    // agree and disagree split, so both ids must exist in the card layout.
    target.agreeProgress = Utils.findRequiredViewAsType(source, R.id.agree_progress, "field 'agreeProgress'", TextView.class);
    target.disagreeProgress = Utils.findRequiredViewAsType(source, R.id.disagree_progress, "field 'disagreeProgress'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs, "field 'vs'", ImageView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvAgreePercent = Utils.findRequiredViewAsType(source, R.id.tv_agree_percent, "field 'tvAgreePercent'", TextView.class);
    target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
    target.tvDisagreePercent = Utils.findRequiredViewAsType(source, R.id.tv_disagree_percent, "field 'tvDisagreePercent'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // layout_content is looked up as a LinearLayout here, while the single-card binding expects a
    // RelativeLayout under the same id. Each holder therefore needs a layout whose layout_content
    // root has the class its binding asks for.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterAdapter.TwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above rather than running
    // the clearing steps twice.
    this.target = null;

    target.userHead = null;
    target.iconIdentify = null;
    target.userName = null;
    target.time = null;
    target.btnDelete = null;
    target.attitude = null;
    target.quoteAttitude = null;
    target.circleCover = null;
    target.circleName = null;
    target.circleAbout = null;
    target.agreeProgress = null;
    target.disagreeProgress = null;
    target.vs = null;
    target.tvAgree = null;
    target.tvAgreePercent = null;
    target.tvDisagree = null;
    target.tvDisagreePercent = null;
    target.main = null;
    target.layoutContent = null;
  }
}
