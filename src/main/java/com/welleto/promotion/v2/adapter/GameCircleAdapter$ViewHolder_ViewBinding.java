/*
 * Binds the seven view fields of a GameCircleAdapter.ViewHolder to views found in one inflated
 * comment row. ButterKnife.bind creates it, and unbind later clears those fields. unbind may be
 * called only once.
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

public class GameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null; the null value marks the binding as
   * spent.
   */
  private GameCircleAdapter.ViewHolder target;

  @UiThread
  public GameCircleAdapter$ViewHolder_ViewBinding(GameCircleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in source and match the stated class, or ButterKnife throws with the
    // quoted field name in the message.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.myComment = Utils.findRequiredViewAsType(source, R.id.my_comment, "field 'myComment'", TextView.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.commentMain = Utils.findRequiredViewAsType(source, R.id.comment_main, "field 'commentMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.time = null;
    target.content = null;
    target.myComment = null;
    target.gameCover = null;
    target.commentMain = null;
  }
}
