/*
 * Fills the six view fields of an OtherPlatformAdapter.ViewHolder from an inflated row, and later
 * clears them. The constructor looks up each view by id inside source and stores it on the holder.
 * unbind sets the same fields back to null and works once per binding.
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

public class OtherPlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherPlatformAdapter.ViewHolder target;

  @UiThread
  public OtherPlatformAdapter$ViewHolder_ViewBinding(OtherPlatformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under source or the view has
    // another type, and it puts the quoted field name in the message, so a layout change fails at
    // bind time rather than later as a null field.
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScore'", TextView.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layoutScore'", LinearLayout.class);
    target.gameOrganization = Utils.findRequiredViewAsType(source, R.id.game_organization, "field 'gameOrganization'", SimpleDraweeView.class);
    target.gameTitle = Utils.findRequiredViewAsType(source, R.id.game_title, "field 'gameTitle'", TextView.class);
    target.gameRemark = Utils.findRequiredViewAsType(source, R.id.game_remark, "field 'gameRemark'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPlatformAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this object no longer holds the holder.
    this.target = null;

    target.gameScore = null;
    target.layoutScore = null;
    target.gameOrganization = null;
    target.gameTitle = null;
    target.gameRemark = null;
    target.main = null;
  }
}
