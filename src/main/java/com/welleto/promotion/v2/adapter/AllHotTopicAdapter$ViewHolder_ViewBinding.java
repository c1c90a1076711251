/*
 * Wires the ten view fields of an AllHotTopicAdapter topic row: title, talk and view counts, the
 * comment preview with its image and picture count, the surrounding layouts, a divider and the
 * clickable root. Nine lookups check the view class. dividerLine is taken as a plain View. unbind
 * nulls target first and then every field, so calling it twice throws IllegalStateException.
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

public class AllHotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllHotTopicAdapter.ViewHolder target;

  @UiThread
  public AllHotTopicAdapter$ViewHolder_ViewBinding(AllHotTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the topic row layout with the stated class, or construction throws
    // and the holder cannot be built.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.talkNum = Utils.findRequiredViewAsType(source, R.id.talk_num, "field 'talkNum'", TextView.class);
    target.seeNum = Utils.findRequiredViewAsType(source, R.id.see_num, "field 'seeNum'", TextView.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", SimpleDraweeView.class);
    target.pictureNum = Utils.findRequiredViewAsType(source, R.id.picture_num, "field 'pictureNum'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // Fetched without a cast, since the field is a plain View used only for its visibility.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHotTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
    target.talkNum = null;
    target.seeNum = null;
    target.commentImage = null;
    target.pictureNum = null;
    target.layoutImage = null;
    target.comment = null;
    target.dividerLine = null;
    target.layoutComment = null;
    target.main = null;
  }
}
