/*
 * Looks up the name text, cover image, recommend icon and cover container of a
 * MyGameCircleAdapter.ViewHolder by id in source and assigns them. Each lookup fails if its id is
 * absent or belongs to another view class. unbind drops the target reference, throws if it was
 * already dropped, and nulls the four view fields. It leaves the holder's margin fields alone,
 * which its constructor reads after binding.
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

public class MyGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGameCircleAdapter.ViewHolder target;

  @UiThread
  public MyGameCircleAdapter$ViewHolder_ViewBinding(MyGameCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.iconRecommend = Utils.findRequiredViewAsType(source, R.id.icon_recommend, "field 'iconRecommend'", ImageView.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'layoutCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.gameCover = null;
    target.iconRecommend = null;
    target.layoutCover = null;
  }
}
