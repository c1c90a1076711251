/*
 * Wires EntityAwardActivity's views and click handlers. The constructor finds each view by id
 * under the source view, casts it into the activity's field, and gives the back icon, address
 * field and submit button listeners that call finishSelf, selectAddress and submitAddress. unbind
 * reverses this and may run only once.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleto.promotion.R;

public class EntityAwardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private EntityAwardActivity target;

    /**
     * Kept so unbind can remove their listeners after the activity's fields are nulled.
     */
    private View ivBackView;
    private View tvAddressView;
    private View btnSubmitAddressView;

    @UiThread
    public EntityAwardActivity_ViewBinding(EntityAwardActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntityAwardActivity_ViewBinding(final EntityAwardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'finishSelf'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishSelf();
            }
        });
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", AppCompatEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etWecahtId = Utils.findRequiredViewAsType(source, R.id.et_wecaht_id, "field 'etWecahtId'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'selectAddress'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_address, "field 'btnSubmitAddress' and method 'submitAddress'");
        target.btnSubmitAddress = Utils.castView(view, R.id.btn_submit_address, "field 'btnSubmitAddress'", TextView.class);
        btnSubmitAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntityAwardActivity target = this.target;
        // A second unbind throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.btnBack = null;
        target.title = null;
        target.topBar = null;
        target.etRealName = null;
        target.etPhone = null;
        target.etWecahtId = null;
        target.tvAddress = null;
        target.etDetailedAddress = null;
        target.btnSubmitAddress = null;

        // Removing the listeners drops their references to the activity, and nulling the fields
        // releases the views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btnSubmitAddressView.setOnClickListener(null);
        btnSubmitAddressView = null;
    }
}
