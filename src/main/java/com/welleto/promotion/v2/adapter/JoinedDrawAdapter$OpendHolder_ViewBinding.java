/*
 * Connects the view fields of an opened-draw row holder to the views in its inflated row, and
 * later releases them. The constructor looks up five required views by ID and casts each one to
 * its field type. unbind nulls those fields and may run only once.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class JoinedDrawAdapter$OpendHolder_ViewBinding implements Unbinder {
  private JoinedDrawAdapter.OpendHolder target;

  @UiThread
  public JoinedDrawAdapter$OpendHolder_ViewBinding(JoinedDrawAdapter.OpendHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the ID is missing or the view has
    // another type.
    target.welfareCover = Utils.findRequiredViewAsType(source, R.id.welfare_cover, "field 'welfareCover'", SimpleDraweeView.class);
    target.welfareTitle = Utils.findRequiredViewAsType(source, R.id.welfare_title, "field 'welfareTitle'", TextView.class);
    target.welfareContent = Utils.findRequiredViewAsType(source, R.id.welfare_content, "field 'welfareContent'", TextView.class);
    target.btnCheckWinner = Utils.findRequiredViewAsType(source, R.id.btn_check_winner, "field 'btnCheckWinner'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedDrawAdapter.OpendHolder target = this.target;
    // A null target means unbind has already run, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welfareCover = null;
    target.welfareTitle = null;
    target.welfareContent = null;
    target.btnCheckWinner = null;
    target.main = null;
  }
}
