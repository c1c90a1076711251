/*
 * Connects the ten views of a VideoCommentAdapter.ViewHolder to its fields when ButterKnife.bind
 * runs in the holder's constructor, and releases them in unbind. Each lookup finds an id in the
 * item view and casts the view to the field's type. The holder stays in target between the two
 * calls, and unbind can run only once; a second call throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class VideoCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoCommentAdapter.ViewHolder target;

  @UiThread
  public VideoCommentAdapter$ViewHolder_ViewBinding(VideoCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here when the holder is created, and the
    // error carries the quoted field name.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.replyName = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyName'", TextView.class);
    target.replyComment = Utils.findRequiredViewAsType(source, R.id.reply_comment, "field 'replyComment'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContent'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", LinearLayout.class);
    target.commentMain = Utils.findRequiredViewAsType(source, R.id.comment_main, "field 'commentMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw rather than repeat the clearing.
    this.target = null;

    // Clearing the fields means the holder no longer reaches its views after unbind.
    target.userIcon = null;
    target.userName = null;
    target.comment = null;
    target.replyName = null;
    target.replyComment = null;
    target.replyContent = null;
    target.time = null;
    target.layoutContent = null;
    target.userContent = null;
    target.commentMain = null;
  }
}
