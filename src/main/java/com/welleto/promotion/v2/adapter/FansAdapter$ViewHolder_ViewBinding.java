/*
 * Binds the five views of a fans row to the fields of FansAdapter.ViewHolder and later releases
 * them. The constructor looks each view up by id in the row's root view; unbind nulls those fields
 * and the stored holder, and it may run only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.ViewHolder target;

  @UiThread
  public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout without any of these views fails here.
    target.fansHead = Utils.findRequiredViewAsType(source, R.id.fans_head, "field 'fansHead'", SimpleDraweeView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", TextView.class);
    target.fansName = Utils.findRequiredViewAsType(source, R.id.fans_name, "field 'fansName'", TextView.class);
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
    target.fansAbout = Utils.findRequiredViewAsType(source, R.id.fans_about, "field 'fansAbout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ViewHolder target = this.target;
    // Clearing target right after this check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansHead = null;
    target.btnFollow = null;
    target.fansName = null;
    target.iconIdentify = null;
    target.fansAbout = null;
  }
}
