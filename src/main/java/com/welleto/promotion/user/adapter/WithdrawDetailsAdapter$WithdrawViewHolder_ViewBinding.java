/*
 * Ties each withdraw record row's six views (amount, end-of-list prompt, status, date, title and
 * the clickable content container) to the holder's fields by id, and nulls them all on unbind.
 */
package com.welleto.promotion.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class WithdrawDetailsAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
  private WithdrawDetailsAdapter.WithdrawViewHolder target;

  @UiThread
  public WithdrawDetailsAdapter$WithdrawViewHolder_ViewBinding(
      WithdrawDetailsAdapter.WithdrawViewHolder target, View source) {
    this.target = target;

    // All six ids must exist in the row layout with the stated types, because each required lookup
    // throws otherwise. The content view is a LinearLayout rather than a TextView.
    target.money = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'money'", TextView.class);
    target.prompt_info = Utils.findRequiredViewAsType(source, R.id.prompt_info, "field 'prompt_info'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsAdapter.WithdrawViewHolder target = this.target;
    // Reading target into a local first lets the fields still be cleared after the stored
    // reference is dropped. A repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.prompt_info = null;
    target.status = null;
    target.date = null;
    target.title = null;
    target.content = null;
  }
}
