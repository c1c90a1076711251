/*
 * Static tables for a four-tab bar (normal icons, pressed icons and titles), plus helpers that
 * build the tab fragments and inflate one tab view. The arrays share indices, so position n uses
 * entry n of each.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.fragment.ActivityFragment;
import com.welleto.promotion.v2.fragment.VideoFragment;

public class DataGenerator {

	public static final int[] mTabRes = new int[]{
			R.drawable.tab_icon_game_normal,
			R.drawable.tab_icon_sweepstakes_normal,
			R.drawable.tab_icon_message_normal,
			R.drawable.toolbar_icon_personal_normal};
	public static final int[] mTabResPressed = new int[]{
			R.drawable.tab_icon_game_selected,
			R.drawable.tab_icon_sweepstakes_selected,
			R.drawable.tab_icon_message_selected,
			R.drawable.toolbar_icon_personal_selected
	};
	public static final String[] mTabTitle = new String[]{"游戏圈", "福利社", "消息", "我的"};

	/**
	 * Returns a four-slot array ordered like mTabTitle, with slot 0 a new video fragment and slot
	 * 1 a new activity fragment, created fresh on each call.
	 */
	public static Fragment[] getFragments(String token) {
		Fragment fragments[] = new Fragment[4];
		fragments[0] = VideoFragment.newInstance();
		fragments[1] = ActivityFragment.newInstance();
		return fragments;
	}

	/**
	 * position must be 0 to 3, or the array lookups throw; the view is inflated without a parent
	 * and shows the normal icon.
	 */
	public static View getTabView(Context context, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

		ImageView tabContent = (ImageView) view.findViewById(R.id.tab_content_image);
		tabContent.setImageResource(mTabRes[position]);

		TextView textView = (TextView) view.findViewById(R.id.tab_content_text);
		textView.setText(mTabTitle[position]);
		return view;
	}
}
