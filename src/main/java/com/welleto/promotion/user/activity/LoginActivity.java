/*
 * Entry screen of the phone login flow: the user types a phone number and submits it with the
 * button or with Enter or D-pad center. After local checks, checkPhone is called, and the error
 * code in the answer picks the next screen. An existing-account code leads to LoginDetailActivity
 * and a nil code leads to RegisteredActivity; both carry the phone number and finish this screen.
 * The request observer lives in a CompositeDisposable cleared in onDestroy, and a separate tap
 * area opens the user agreement in WebViewActivity.
 */
package com.welleto.promotion.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.btn_submit)
    Button mSubmit;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        init();
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        attemptLogin();
    }

    private void init(){
        //弹出软键盘
        mPhone.requestFocus();
        // Focus is requested first so that the keyboard that opens types into the phone field.
        SoftKeyboardUtil.showKeyboard(getApplicationContext());

        mPhone.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press of Enter makes one login attempt instead
                // of one for down and one for up; returning true consumes the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            attemptLogin();
                            return true;
                        default:
                    }
                }

                // Other keys return false so normal typing still reaches the EditText.
                return false;
            }
        });
    }

    void attemptLogin(){
        final String phone = mPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_empty_phone);
            return;
        }
        // Only a minimum of 11 characters is enforced; longer input or non-digits are sent as they
        // are.
        if (phone.length() < 11){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_length_phone);
            return;
        }

        // Disabled so repeated taps or Enter presses cannot start parallel checks; onError and
        // onComplete turn it back on.
        mSubmit.setEnabled(false);

        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Both navigation branches pass the same phone extra and finish this screen; any
                // other code keeps the user here and shows the server's message.
                if (payload.head.error_code == PBErr.Err_AccountExisted) {
                    //已经存在，跳转登录详情页
                    Intent intent = new Intent(getBaseContext(), LoginDetailActivity.class);
                    intent.putExtra(ConstantValues.INTENT_PHONE, phone);
                    LoginActivity.this.startActivity(intent);
                    LoginActivity.this.finish();

                } else if (payload.head.error_code == PBErr.Err_Nil) {
                    //未注册，跳入注册页面
                    Intent intent = new Intent(getBaseContext(), RegisteredActivity.class);
                    intent.putExtra(ConstantValues.INTENT_PHONE, phone);
                    LoginActivity.this.startActivity(intent);
                    LoginActivity.this.finish();
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(), payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures show a generic network toast and re-enable submit so the user
                // can retry.
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
                mSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {
                mSubmit.setEnabled(true);
            }
        };

        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().checkPhone(phone, true, disposableObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing the observer keeps a late answer from starting a new screen after this one is
        // destroyed.
        disposables.clear();
    }

    @OnClick(R.id.rules_area)
    void doRules(){
        // The agreement opens on top of this screen, which is not finished, so Back returns to
        // login.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(ConstantValues.INTENT_URL,  "http://www.app-site.example/native/native_agreement.html");
        intent.putExtra(ConstantValues.INTENT_TITLE, "用户协议");
        startActivity(intent);
    }
}
