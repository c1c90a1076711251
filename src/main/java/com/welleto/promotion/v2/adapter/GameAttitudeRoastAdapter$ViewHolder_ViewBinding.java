/*
 * Attaches the eight views of one agree-able comment row to the fields of a
 * GameAttitudeRoastAdapter.ViewHolder, and later detaches them. The constructor looks up each view
 * by id under the given root. unbind clears the fields, and it may run only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.RoastTextView;

public class GameAttitudeRoastAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder; set to null by unbind to mark the binding as spent.
   */
  private GameAttitudeRoastAdapter.ViewHolder target;

  @UiThread
  public GameAttitudeRoastAdapter$ViewHolder_ViewBinding(GameAttitudeRoastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'releaseTime'", TextView.class);
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.remark_content, "field 'remarkContent'", RoastTextView.class);
    target.agreeCount = Utils.findRequiredViewAsType(source, R.id.agree_count, "field 'agreeCount'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", RelativeLayout.class);
    target.agreeIcon = Utils.findRequiredViewAsType(source, R.id.agree_icon, "field 'agreeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAttitudeRoastAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.releaseTime = null;
    target.remarkContent = null;
    target.agreeCount = null;
    target.agree = null;
    target.btnAgree = null;
    target.agreeIcon = null;
  }
}
