/*
 * Copies the video fragment's tab layout, top bar, pager, content container and read icon out of a
 * root view into the fragment's fields. It also routes debounced clicks on the game-comment button
 * to the fragment's feedback method. All lookups happen in the constructor, which throws if any id
 * is absent. unbind clears the same fields and the click listener, and works only once.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.XiaMiNewTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View viewBtnGameComment;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.homeTabs = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'homeTabs'", XiaMiNewTabLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.readIcon = Utils.findRequiredViewAsType(source, R.id.read_icon, "field 'readIcon'", ImageView.class);
    // The button has no field on the fragment; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_game_comment, "method 'feedback'");
    viewBtnGameComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabs = null;
    target.topBar = null;
    target.contentView = null;
    target.mainContent = null;
    target.readIcon = null;

    viewBtnGameComment.setOnClickListener(null);
    viewBtnGameComment = null;
  }
}
