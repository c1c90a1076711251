/*
 * Holds OtherPlatformFragment's two @BindView fields: the constructor looks each view up by id in
 * the inflated layout and casts it, and unbind clears them when the fragment calls it from
 * onDestroyView.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class OtherPlatformFragment_ViewBinding implements Unbinder {
  private OtherPlatformFragment target;

  @UiThread
  public OtherPlatformFragment_ViewBinding(OtherPlatformFragment target, View source) {
    this.target = target;

    target.rvGamePlatform = Utils.findRequiredViewAsType(source, R.id.rv_game_platform, "field 'rvGamePlatform'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGamePlatform = null;
    target.layoutEmpty = null;
  }
}
