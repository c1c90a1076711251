/*
 * Binds the six view fields of an AcceptedCommentAdapter.ViewHolder to views found by id inside a
 * row view, and clears them again on unbind. The constructor fills every field at once. unbind may
 * run only once, since a second call finds the target already null and throws.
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

public class AcceptedCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AcceptedCommentAdapter.ViewHolder target;

  @UiThread
  public AcceptedCommentAdapter$ViewHolder_ViewBinding(AcceptedCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when source lacks the id
    // or holds a view of another type, so the inflated row must contain all six ids.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.myComment = Utils.findRequiredViewAsType(source, R.id.my_comment, "field 'myComment'", TextView.class);
    target.commentMain = Utils.findRequiredViewAsType(source, R.id.comment_main, "field 'commentMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind reach the check above and
    // throw instead of clearing twice.
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.time = null;
    target.content = null;
    target.myComment = null;
    target.commentMain = null;
  }
}
