/*
 * Fills the ten view fields of a MyTaskAdapter.TaskViewHolder from its row view and clears them
 * again on unbind. Every lookup is required, so construction throws if the row layout lacks any
 * listed id or holds a view of another type. topDivide is kept as a plain View, and the rest are
 * cast to their widget types.
 */
package com.welleto.promotion.task.adapter;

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

public class MyTaskAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, which is how a second unbind is detected and rejected.
   */
  private MyTaskAdapter.TaskViewHolder target;

  @UiThread
  public MyTaskAdapter$TaskViewHolder_ViewBinding(MyTaskAdapter.TaskViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'img'", SimpleDraweeView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.item_view_count, "field 'viewCount'", TextView.class);
    target.monenyCount = Utils.findRequiredViewAsType(source, R.id.item_money_count, "field 'monenyCount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", ImageView.class);
    target.nomalContent = Utils.findRequiredViewAsType(source, R.id.item_nomal_content, "field 'nomalContent'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'mainContent'", LinearLayout.class);
    target.topDivide = Utils.findRequiredView(source, R.id.topDivide, "field 'topDivide'");
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt_area, "field 'prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the row's views. No listeners were
    // attached here, so none are removed.
    target.title = null;
    target.content = null;
    target.img = null;
    target.viewCount = null;
    target.monenyCount = null;
    target.status = null;
    target.nomalContent = null;
    target.mainContent = null;
    target.topDivide = null;
    target.prompt = null;
  }
}
