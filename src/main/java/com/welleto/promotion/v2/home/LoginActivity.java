/*
 * Shows the phone-login layout as a full screen and tints the status bar. It binds the screen's
 * views and one click handler through ButterKnife. Tapping the main_content view closes the
 * screen, and the binding is released when the activity is destroyed.
 */
package com.welleto.promotion.v2.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_title)
    TextView loginTitle;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.et_login_phone)
    AppCompatEditText etLoginPhone;
    @BindView(R.id.icon_verification_code)
    ImageView iconVerificationCode;
    @BindView(R.id.et_verification_code)
    AppCompatEditText etVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    TextView btnGetVerificationCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_user_agreement)
    TextView btnUserAgreement;
    @BindView(R.id.btn_user_privacy)
    TextView btnUserPrivacy;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind runs, because binding looks up each view
        // by id in it and throws if a required one is absent.
        setContentView(R.layout.dialog_login_by_phone);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.transparent),0);
        // The returned Unbinder is kept so that onDestroy can clear the bound view fields and
        // detach the click listener.
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.main_content)
    void finishSlef(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null only if onCreate never reached the bind call, so this check avoids
        // a NullPointerException in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
