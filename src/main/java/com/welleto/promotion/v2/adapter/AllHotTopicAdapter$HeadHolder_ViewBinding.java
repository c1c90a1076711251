/*
 * Wires the header row holder of AllHotTopicAdapter: cover image, name, subtitle and topic-count
 * text are looked up by id in the header view, and cleared on unbind. Each lookup throws if its id
 * is missing or has the wrong view class. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class AllHotTopicAdapter$HeadHolder_ViewBinding implements Unbinder {
  private AllHotTopicAdapter.HeadHolder target;

  @UiThread
  public AllHotTopicAdapter$HeadHolder_ViewBinding(AllHotTopicAdapter.HeadHolder target,
      View source) {
    this.target = target;

    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topic_num, "field 'topicNum'", TextView.class);
    target.gameSubName = Utils.findRequiredViewAsType(source, R.id.game_sub_name, "field 'gameSubName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHotTopicAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are reset so the holder no longer references the header's views.
    target.gameCover = null;
    target.gameName = null;
    target.topicNum = null;
    target.gameSubName = null;
  }
}
