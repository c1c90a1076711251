/*
 * Binds the eight views of a game comment row (author, time, content, like count and agree
 * controls) to GameAttitudeAgreeAdapter.ViewHolder. The constructor looks each view up by id under
 * the row root. unbind nulls every field and the holder, and it is allowed only once.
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
import com.welleto.promotion.v2.view.CheckAllTextView;

public class GameAttitudeAgreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameAttitudeAgreeAdapter.ViewHolder target;

  @UiThread
  public GameAttitudeAgreeAdapter$ViewHolder_ViewBinding(GameAttitudeAgreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'releaseTime'", TextView.class);
    // remarkContent must be a CheckAllTextView in the layout, not a plain TextView, or this lookup
    // throws.
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.remark_content, "field 'remarkContent'", CheckAllTextView.class);
    target.agreeCount = Utils.findRequiredViewAsType(source, R.id.agree_count, "field 'agreeCount'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", RelativeLayout.class);
    // Every field is required, so a row layout without any of these ids throws here instead of
    // leaving a null field.
    target.agreeIcon = Utils.findRequiredViewAsType(source, R.id.agree_icon, "field 'agreeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAttitudeAgreeAdapter.ViewHolder target = this.target;
    // Because target is nulled next, this check turns a second unbind into an
    // IllegalStateException.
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
