/*
 * Binds GameRemarkFragment's remark list, refresh layout and main content container from the
 * inflated source view, and unbind clears those same three fields.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

@SuppressWarnings("all")
public class GameRemarkFragment_ViewBinding implements Unbinder {
	private GameRemarkFragment target;

	/**
	 * Each lookup throws when its id is missing under source, and the message names the field.
	 */
	@UiThread
	public GameRemarkFragment_ViewBinding(GameRemarkFragment target, View source) {
		this.target = target;

		target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GameRemarkFragment target = this.target;
		// Because target is cleared first, any second call to unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvRemark = null;
		target.refreshLayout = null;
		target.mainContent = null;
	}
}
