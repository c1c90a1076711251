/*
 * Fills the welfare fragment's annotated view fields from a root view and sends debounced clicks
 * on the sign layout to its sigUp method. The constructor resolves every id at once and throws on
 * a missing one. unbind nulls those fields and removes the click listener, and throws if called a
 * second time.
 */
package com.welleto.promotion.v2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welleto.promotion.R;

public class WelfareFragment_ViewBinding implements Unbinder {
  private WelfareFragment target;

  private View viewLayoutSign;

  @UiThread
  public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
    this.target = target;

    View view;
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", TextView.class);
    // The sign layout is both a field and a click target, so it is looked up untyped first, then
    // cast for the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_sign, "field 'layoutSign' and method 'sigUp'");
    target.layoutSign = Utils.castView(view, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    viewLayoutSign = view;
    // The fragment's performClick on this layout for bus events goes through this same listener,
    // so it also reaches sigUp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sigUp();
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'topLine'", TextView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.btnSign = null;
    target.layoutSign = null;
    target.topBar = null;
    target.tab = null;
    target.vpContent = null;
    target.topLine = null;
    target.bottomLine = null;
    target.mainContent = null;

    viewLayoutSign.setOnClickListener(null);
    viewLayoutSign = null;
  }
}
