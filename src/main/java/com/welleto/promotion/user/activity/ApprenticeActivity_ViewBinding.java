/*
 * Connects `ApprenticeActivity` to its layout. It finds each bound view by id and casts it to the
 * field's type. It also routes clicks on the add and all-apprentices buttons to `addApprentice`
 * and `lookAll`. `unbind` reverses every assignment and listener. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.welleto.promotion.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;
import com.welleto.promotion.view.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApprenticeActivity_ViewBinding implements Unbinder {
    private ApprenticeActivity target;

    /**
     * Button views are kept so `unbind` can detach their click listeners.
     */
    private View view2131296390;
    private View view2131296395;

    @UiThread
    public ApprenticeActivity_ViewBinding(ApprenticeActivity target) {
        // Searches the whole window, which covers the layout set by `setContentView`.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprenticeActivity_ViewBinding(final ApprenticeActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.heading = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'heading'", CircleImageView.class);
        target.apprenticeNum = Utils.findRequiredViewAsType(source, R.id.apprentice_num, "field 'apprenticeNum'", TextView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
        target.scCode = Utils.findRequiredViewAsType(source, R.id.sc_code, "field 'scCode'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
        target.apprenticeList = Utils.findRequiredViewAsType(source, R.id.apprentice_list, "field 'apprenticeList'", RecyclerView.class);
        target.apprenticeListArea = Utils.findRequiredViewAsType(source, R.id.apprentice_list_area, "field 'apprenticeListArea'", LinearLayout.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rank_tabs, "field 'tabLayout'", TabLayout.class);
        target.rankContent = Utils.findRequiredViewAsType(source, R.id.rank_content, "field 'rankContent'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_add_apprentice, "method 'addApprentice'");
        view2131296390 = view;
        // The debouncing listener collapses rapid repeat taps, so one burst of clicks triggers a
        // single `addApprentice`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addApprentice();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_apprentice, "method 'lookAll'");
        view2131296395 = view;
        // Same debounced routing for the button that opens the full ranking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprenticeActivity target = this.target;
        // Binding is single use: a second `unbind` fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heading = null;
        target.apprenticeNum = null;
        target.mUsername = null;
        target.mMoney = null;
        target.scCode = null;
        target.topBar = null;
        target.apprenticeList = null;
        target.apprenticeListArea = null;
        target.posterView = null;
        target.tabLayout = null;
        target.rankContent = null;

        // Detaching listeners drops the buttons' references back to the activity held by the
        // anonymous click handlers.
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
    }
}
