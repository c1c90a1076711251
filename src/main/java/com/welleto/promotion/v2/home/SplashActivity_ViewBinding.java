/*
 * Connects SplashActivity's view fields and click handler to the inflated layout and undoes that
 * on unbind; ButterKnife.bind(activity) creates one of these and returns it as the Unbinder that
 * SplashActivity keeps. The one-argument constructor searches the window's decor view. Each
 * required view is looked up by id, failing with a message that names the field when missing, and
 * btn_skip and btn_into_home both call intoHome through debouncing click listeners. unbind nulls
 * the four fields and detaches both listeners.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View view2131296471;
    private View view2131296418;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.guidePager = Utils.findRequiredViewAsType(source, R.id.guide_pager, "field 'guidePager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'intoHome'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intoHome();
            }
        });
        target.layoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'layoutDot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_into_home, "field 'btnIntoHome' and method 'intoHome'");
        target.btnIntoHome = Utils.castView(view, R.id.btn_into_home, "field 'btnIntoHome'", TextView.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intoHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // target is cleared below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guidePager = null;
        target.btnSkip = null;
        target.layoutDot = null;
        target.btnIntoHome = null;

        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
