/*
 * Looks up the views of GameFragment's inflated layout under source, stores them in the fragment's
 * fields, and routes clicks on four of them to fragment methods. The constructor does all of the
 * binding at once, and unbind undoes it by clearing every field it set and detaching each listener
 * it added. The two calls are paired: unbind works once per binding and throws on any later call,
 * because clearing target is its first change.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fangxu.library.DragContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.zhouwei.mzbanner.MZBannerView;

@SuppressWarnings("all")
public class GameFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; a null value afterwards marks this binding as already cleared.
	 */
	private GameFragment target;

	/**
	 * Each of these four fields keeps a view that got a click listener, so unbind can remove it
	 * again. The listeners capture target, so leaving them attached would keep the fragment
	 * reachable from its views.
	 */
	private View headMoreView;

	private View allGameCiricleView;

	private View moreGamerCommentView;

	private View layoutSearchView;

	/**
	 * Must run on the main thread. Each findRequired lookup throws an exception naming the field
	 * when its id is missing under source, so a layout without any one of these ids cannot be
	 * bound.
	 */
	@UiThread
	public GameFragment_ViewBinding(final GameFragment target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
		target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", TextView.class);
		target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
		View view;
		// A view that is both a field and a click target is found once as a plain View and then
		// cast to the field type, so one lookup serves both uses.
		view = Utils.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'goRecommendMore'");
		target.headMore = Utils.castView(view, R.id.head_more, "field 'headMore'", TextView.class);
		headMoreView = view;
		// DebouncingOnClickListener passes the click to doClick and drops further clicks that
		// arrive before it enables itself again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goRecommendMore();
			}
		});
		target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
		target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		target.dragRecyclerView = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragRecyclerView'", DragContainer.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.rvMyGameCircle = Utils.findRequiredViewAsType(source, R.id.rv_my_game_circle, "field 'rvMyGameCircle'", RecyclerView.class);
		target.rvGamerComment = Utils.findRequiredViewAsType(source, R.id.rv_gamer_comment, "field 'rvGamerComment'", RecyclerView.class);
		target.dragGameCircle = Utils.findRequiredViewAsType(source, R.id.drag_game_circle, "field 'dragGameCircle'", DragContainer.class);
		target.dragGamerComment = Utils.findRequiredViewAsType(source, R.id.drag_gamer_comment, "field 'dragGamerComment'", DragContainer.class);
		// spaceView is stored as a plain View, so no cast is applied.
		target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
		target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", TextView.class);
		target.myGameCircle = Utils.findRequiredViewAsType(source, R.id.my_game_circle, "field 'myGameCircle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.all_game_ciricle, "field 'allGameCiricle' and method 'goCircleMore'");
		target.allGameCiricle = Utils.castView(view, R.id.all_game_ciricle, "field 'allGameCiricle'", TextView.class);
		allGameCiricleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goCircleMore();
			}
		});
		target.gamerComment = Utils.findRequiredViewAsType(source, R.id.gamer_comment, "field 'gamerComment'", TextView.class);
		view = Utils.findRequiredView(source, R.id.more_gamer_comment, "field 'moreGamerComment' and method 'goCommentMore'");
		target.moreGamerComment = Utils.castView(view, R.id.more_gamer_comment, "field 'moreGamerComment'", TextView.class);
		moreGamerCommentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goCommentMore();
			}
		});
		target.noMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'noMore'", TextView.class);
		target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", RelativeLayout.class);
		// layout_search is only a click target and not a field. It is kept in layoutSearchView
		// alone and has no entry among the fields cleared in unbind.
		view = Utils.findRequiredView(source, R.id.layout_search, "method 'search'");
		layoutSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.search();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		GameFragment target = this.target;
		// A second call finds target already null and throws here, before anything else changes.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.topBar = null;
		target.banner = null;
		target.headTag = null;
		target.headTitle = null;
		target.headMore = null;
		target.rvHead = null;
		target.layoutHead = null;
		target.rvContent = null;
		target.dragRecyclerView = null;
		target.refreshLayout = null;
		target.rvMyGameCircle = null;
		target.rvGamerComment = null;
		target.dragGameCircle = null;
		target.dragGamerComment = null;
		target.spaceView = null;
		target.hotSearch = null;
		target.myGameCircle = null;
		target.allGameCiricle = null;
		target.gamerComment = null;
		target.moreGamerComment = null;
		target.noMore = null;
		target.layoutBanner = null;

		// Listeners are removed through the saved views because the fragment fields that pointed
		// at them were nulled above.
		headMoreView.setOnClickListener(null);
		headMoreView = null;
		allGameCiricleView.setOnClickListener(null);
		allGameCiricleView = null;
		moreGamerCommentView.setOnClickListener(null);
		moreGamerCommentView = null;
		layoutSearchView.setOnClickListener(null);
		layoutSearchView = null;
	}
}
