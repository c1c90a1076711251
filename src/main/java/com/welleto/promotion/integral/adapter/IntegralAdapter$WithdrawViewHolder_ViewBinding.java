/*
 * Wires up the row views of IntegralAdapter.WithdrawViewHolder: the constructor fetches four
 * TextViews and one LinearLayout by id from source and assigns them to the holder, and unbind
 * reverses this. findRequiredViewAsType fails with an exception if an id is missing from the
 * layout or the view has a different type, so the layout and these ids must stay in step.
 */
package com.welleto.promotion.integral.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class IntegralAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.WithdrawViewHolder target;

  @UiThread
  public IntegralAdapter$WithdrawViewHolder_ViewBinding(IntegralAdapter.WithdrawViewHolder target,
      View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.WithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.money = null;
    target.status = null;
    target.date = null;
    target.title = null;
    target.content = null;
  }
}
