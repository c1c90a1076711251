/*
 * Finds rvVideo and emptyTip under the inflated view and stores them on GameSplendidFragment,
 * throwing if either id is missing; unbind sets both fields back to null.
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

@SuppressWarnings("all")
public class GameSplendidFragment_ViewBinding implements Unbinder {
	private GameSplendidFragment target;

	@UiThread
	public GameSplendidFragment_ViewBinding(GameSplendidFragment target, View source) {
		this.target = target;

		target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
		target.emptyTip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'emptyTip'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GameSplendidFragment target = this.target;
		// target is cleared first, so calling unbind a second time throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvVideo = null;
		target.emptyTip = null;
	}
}
