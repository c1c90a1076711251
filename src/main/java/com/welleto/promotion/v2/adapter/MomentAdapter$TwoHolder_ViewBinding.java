/*
 * Connects a MomentAdapter.TwoHolder, the row kind MomentAdapter uses for game-opinion entries, to
 * the views of its layout and later lets them go, as ButterKnife.bind in that holder's constructor
 * expects. The constructor fills each holder field by finding its id in the row's root view.
 * unbind nulls the same set of fields and refuses a second call. The percent labels and the two
 * progress views bound here are the ones MomentAdapter later fills and sizes from the opinion's
 * red and blue percentages.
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

public class MomentAdapter$TwoHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A null target means the bindings are already gone.
   */
  private MomentAdapter.TwoHolder target;

  @UiThread
  public MomentAdapter$TwoHolder_ViewBinding(MomentAdapter.TwoHolder target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or the id names a view of another class, and the
    // quoted field name appears in the error. The layout must therefore contain all nineteen of
    // these ids.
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
    // These two are TextViews used as bars. MomentAdapter sets their pixel widths to draw the
    // split between the two attitudes.
    target.agreeProgress = Utils.findRequiredViewAsType(source, R.id.agree_progress, "field 'agreeProgress'", TextView.class);
    target.disagreeProgress = Utils.findRequiredViewAsType(source, R.id.disagree_progress, "field 'disagreeProgress'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs, "field 'vs'", ImageView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvAgreePercent = Utils.findRequiredViewAsType(source, R.id.tv_agree_percent, "field 'tvAgreePercent'", TextView.class);
    target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
    target.tvDisagreePercent = Utils.findRequiredViewAsType(source, R.id.tv_disagree_percent, "field 'tvDisagreePercent'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentAdapter.TwoHolder target = this.target;
    // Checking before clearing makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row views, matching the nineteen
    // assignments made in the constructor.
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
