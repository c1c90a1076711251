/*
 * Fills the view fields of NewSystemMessageAdapter.ActivityHolder from an item view and clears
 * them again. The constructor looks up each required id in the source view, cast to its expected
 * type, and unbind nulls every field. unbind works only once per binding.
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
import com.welleto.promotion.v2.view.CheckActivityTextView;

public class NewSystemMessageAdapter$ActivityHolder_ViewBinding implements Unbinder {
  private NewSystemMessageAdapter.ActivityHolder target;

  @UiThread
  public NewSystemMessageAdapter$ActivityHolder_ViewBinding(NewSystemMessageAdapter.ActivityHolder target,
      View source) {
    // Kept so that unbind clears the same holder; it is set to null on unbind.
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CheckActivityTextView.class);
    target.readIcon = Utils.findRequiredViewAsType(source, R.id.read_icon, "field 'readIcon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.msgMain = Utils.findRequiredViewAsType(source, R.id.msg_main, "field 'msgMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSystemMessageAdapter.ActivityHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.content = null;
    target.readIcon = null;
    target.time = null;
    target.msgMain = null;
  }
}
