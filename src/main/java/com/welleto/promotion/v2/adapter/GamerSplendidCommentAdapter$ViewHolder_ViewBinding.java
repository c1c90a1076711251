/*
 * Fills the thirteen view fields of a GamerSplendidCommentAdapter.ViewHolder from its row view,
 * and empties them again on unbind. ButterKnife.bind in the holder's constructor locates this
 * class by the holder's binary name followed by "_ViewBinding". Renaming or moving it would
 * therefore break the binding. unbind succeeds once and throws on any repeat call.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class GamerSplendidCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. Its null state marks the bindings as
   * already released.
   */
  private GamerSplendidCommentAdapter.ViewHolder target;

  @UiThread
  public GamerSplendidCommentAdapter$ViewHolder_ViewBinding(GamerSplendidCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is looked up in source and cast to the stated class. A missing id or a mismatched
    // view type raises an exception whose message names the quoted field.
    target.gamerHead = Utils.findRequiredViewAsType(source, R.id.gamer_head, "field 'gamerHead'", SimpleDraweeView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.topicFrom = Utils.findRequiredViewAsType(source, R.id.topic_from, "field 'topicFrom'", TextView.class);
    target.layoutFrom = Utils.findRequiredViewAsType(source, R.id.layout_from, "field 'layoutFrom'", RelativeLayout.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", SimpleDraweeView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    target.pictureNum = Utils.findRequiredViewAsType(source, R.id.picture_num, "field 'pictureNum'", TextView.class);
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamerSplendidCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes a repeated unbind fail at the check
    // above instead of clearing twice.
    this.target = null;

    target.gamerHead = null;
    target.from = null;
    target.layoutHead = null;
    target.btnMore = null;
    target.topicFrom = null;
    target.layoutFrom = null;
    target.commentImage = null;
    target.layoutImage = null;
    target.comment = null;
    target.main = null;
    target.layoutCard = null;
    target.pictureNum = null;
    target.iconIdentify = null;
  }
}
