/*
 * Points the eight view fields of a HotTopicAdapter.ViewHolder at their ids under the given root:
 * avatar, author name, head layout, comment, topic, tvIntoTopic, lottery icon and main row. unbind
 * nulls all eight. unbind may run only once; a second call throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class HotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotTopicAdapter.ViewHolder target;

  @UiThread
  public HotTopicAdapter$ViewHolder_ViewBinding(HotTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source, so the item layout must contain all
    // eight views.
    target.gamerHead = Utils.findRequiredViewAsType(source, R.id.gamer_head, "field 'gamerHead'", SimpleDraweeView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.tvIntoTopic = Utils.findRequiredViewAsType(source, R.id.tv_into_topic, "field 'tvIntoTopic'", TextView.class);
    target.iconLottery = Utils.findRequiredViewAsType(source, R.id.icon_lottery, "field 'iconLottery'", ImageView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeated unbind.
    this.target = null;

    target.gamerHead = null;
    target.from = null;
    target.layoutHead = null;
    target.comment = null;
    target.topic = null;
    target.tvIntoTopic = null;
    target.iconLottery = null;
    target.main = null;
  }
}
