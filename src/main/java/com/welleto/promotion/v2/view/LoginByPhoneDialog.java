/*
 * Shows a centered phone-number login dialog in which the user first requests an SMS code and then
 * signs in with it. The get-code button checks the number and calls ProtocolHttp.checkPhone. An
 * accepted reply starts the 60-second TimeCount, which disables that button and counts down on it
 * until onFinish re-enables it. The login button sends the phone, the code and the stored
 * is_first_login flag to ProtocolHttp.login; on success the returned sign-in data is stored
 * through UserInfoModel, EventBus events are posted and the listener is told. Every request
 * observer goes into one CompositeDisposable, which dismiss clears before resetting the countdown.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.PreferenceManger;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class LoginByPhoneDialog extends AppCompatDialog implements
        View.OnClickListener {

    /**
     * Holds the observers of every request started here; dismiss clears it, so replies that arrive
     * after the dialog has closed are dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional; null is allowed, and each call site checks it before calling.
     */
    private LoginListener loginListener;
    /**
     * Callback for the caller: onSuccess runs after a successful login, and onFailed runs only
     * when the login request itself errors.
     */
    public interface LoginListener {
        void onSuccess();
        void onFailed();
    }

    private Context context;
    private PreferenceManger preferenceManger;
    private boolean isLoggin;

    AppCompatEditText verificationCodeInput;
    AppCompatEditText phoneInput;

    TextView getVerificationCodeButton;
    TextView loginButton;
    ImageView closeButton;
    TextView userAgreementView;
    TextView userPrivacyView;
    TextView loginTitle;
    /**
     * Countdown created once in the constructor and reused: each accepted code request restarts
     * it, and dismiss resets it through onFinish.
     */
    private TimeCount timeCount;

    public LoginByPhoneDialog(Context context) {
        super(context);
        this.context = context;
        // 60000 ms in total with a 500 ms tick, so each whole-second label such as "59s" is set
        // about twice before onFinish runs.
        this.timeCount = new TimeCount(60000, 500);
        // Holds is_first_login, which is read before each login and set to 0 after a successful
        // one.
        preferenceManger = new PreferenceManger(context);
    }

    public void setOnLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView, because it looks up views in this layout and
        // dereferences them at once.
        setContentView(R.layout.dialog_login_by_phone);
        initView();
    }


    private void initView() {

        loginTitle = findViewById(R.id.login_title);

        closeButton = findViewById(R.id.btn_close);

        phoneInput = findViewById(R.id.et_login_phone);

        verificationCodeInput = findViewById(R.id.et_verification_code);

        getVerificationCodeButton = findViewById(R.id.btn_get_verification_code);

        loginButton = findViewById(R.id.btn_login);

        closeButton = findViewById(R.id.btn_close);

        userAgreementView = findViewById(R.id.btn_user_agreement);
        userPrivacyView = findViewById(R.id.btn_user_privacy);

        //下划线
        userAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userAgreementView.getPaint().setAntiAlias(true);
        userPrivacyView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userPrivacyView.getPaint().setAntiAlias(true);


        // A transparent window background lets the layout's own shape show through. The width
        // below is the first value from getScreenBounds minus twice dipToPx(19), which leaves
        // equal side gaps; for example 1080 - 2 × 57 = 966 px when 19 dip is 57 px.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 19) * 2;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        // ADJUST_NOTHING stops the window from being resized or panned when the keyboard appears,
        // and STATE_ALWAYS_VISIBLE asks for the keyboard to be shown when the dialog gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING|
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        loginTitle.setText(Constant.LOGIN_TITLE);

        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getVerificationCodeButton.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        userPrivacyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case R.id.btn_get_verification_code:
                // The format check runs before any request, so checkPhone is only reached with a
                // number that passes isMobileNO.
                if(!isMobileNO(phoneInput.getEditableText().toString())){
                    Toast.makeText(context,"号码格式不对，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkPhone();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_user_agreement:
                goUserAgreement();
                break;
            case R.id.btn_user_privacy:
                goUserPrivacy();
                break;
        }

    }

    /**
     * Accepts exactly 11 characters only: a 1, then one of 3–9, then nine digits. For example
     * "13000000000" passes, "12000000000" fails on its second digit, and a 10-digit string fails
     * the length test; null or empty returns false.
     */
    private boolean isMobileNO(String mobiles){
        if (TextUtils.isEmpty(mobiles))
            return false;
        if(mobiles.length() == 11)
            return mobiles.matches("[1][3456789]\\d{9}"); //"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3~9的数字，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        else
            return false;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden with phoneInput's window token before the window is dismissed,
        // so this relies on onCreate having run.
        if(isOpenSoftInput()){
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.dismiss();
        // Clearing disposes any pending login or code observer so it no longer touches this
        // dialog's views. onFinish then cancels the countdown and restores the button to enabled
        // with its retry text, so a reopened dialog starts clean.
        disposables.clear();
        timeCount.onFinish();
    }

    /**
     * Returns InputMethodManager.isActive() with no view argument, so the answer is not tied to
     * phoneInput.
     */
    public boolean isOpenSoftInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }


    /**
     * Opens WebViewActivity with the link and title as extras, started from the dialog's context;
     * goUserPrivacy differs only in its extras.
     */
    private void goUserAgreement() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.promo.example/public/apps/native/privacy.html");
        intent.putExtra("web_title", "示例用户协议");
        context.startActivity(intent);
    }

    private void goUserPrivacy() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.promo.example/public/apps/privacy.html");
        intent.putExtra("web_title", "示例用户隐私");
        context.startActivity(intent);
    }


    /**
     *  手机号登录
     */
    private void login() {
        // The checks run in order: format, then empty, then length, then an empty code. The first
        // failure shows a toast and returns without sending a request.
        if(!isMobileNO(phoneInput.getEditableText().toString())){
            Toast.makeText(context,"号码格式不对，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        final String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
            return;
        }
        if (phone.length() < 11) {
            GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
            return;
        }

        if (TextUtils.isEmpty(verificationCodeInput.getText().toString())) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_code);
            return;
        }


        // Defaults to 1 when nothing is stored, so the very first login sends 1; a successful
        // login below writes 0, so later logins send 0.
        final Long isFirstLogin = preferenceManger.getLongValue("is_first_login", 1L);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {


            @Override
            public void onNext(Payload response) {

                // Only Err_Nil counts as success. Every other code, a code mismatch included,
                // shows the server's error_msg and leaves the dialog open without calling the
                // listener.
                if (response.head.error_code == PBErr.Err_Nil) {

                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.RE_GET_AWARD;
                    // RE_GET_AWARD is posted at once, before decoding, so it goes out even if
                    // decoding then fails.
                    EventBus.getDefault().post(msgEvent);


                    /**
                     * 登陆成功，写入数据库
                     */
                    try {
                        // The sign-in payload arrives as bytes inside extention_data. An
                        // IOException from decoding skips storing, the success dialog, the flag
                        // update, dismissal and the listener.
                        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(response.extention_data.toByteArray());

                        // With no config nothing is stored, but the success dialog, the flag
                        // update and dismissal below still run.
                        if (resp!=null&& resp.config!=null)
                        {
                            UserInfo userInfo=new UserInfo();
                            PBAppCommonConfig config = resp.config;
                            userInfo.setAccessToken(resp.access_token);
                            userInfo.setId(config.passport_id);
                            userInfo.setInviteCode(config.invite_code);
                            userInfo.setActive(true);
                            userInfo.setApprentice(config.apprentice);
                            userInfo.setAvatar(config.avatar);
                            userInfo.setNickName(config.nickname);

                            // Comparing against Boolean true maps a null flag to false, the same
                            // as an explicit false.
                            if(new Boolean(true).equals(config.has_phone_bind)){
                                userInfo.setHasPhoneBind(true);
                            }else{
                                userInfo.setHasPhoneBind(false);
                            }
                            if(new Boolean(true).equals(config.has_wx_bind)){
                                userInfo.setHasWxBind(true);
                            }else{
                                userInfo.setHasWxBind(false);
                            }

                            // The stored mobile is the number typed here, not a value from the
                            // response.
                            userInfo.setMobile(phone);

                            UserInfoModel.getInstance().insert(userInfo);

                        }
                        /**
                         * 数据库插入完成
                         */

                        ShareSuccessDialog successDialog = new ShareSuccessDialog(context, "登录成功");
                        successDialog.show();
                        // Committed after the user info is inserted, so every later login sends 0.
                        preferenceManger.setLongValueAndCommit("is_first_login", 0L);
                        //等待800毫秒再发登录成功通知
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MsgEvent msgEvent = new MsgEvent();
                                msgEvent.type = EventType.LOGIN_SUCCESS;
                                EventBus.getDefault().post(msgEvent);
                            }
                        }, 800);


                        // dismiss clears disposables, which disposes this observer too, but the
                        // listener call that follows still runs because it is in the same onNext.
                        LoginByPhoneDialog.this.dismiss();
                        if (loginListener != null) {
                            loginListener.onSuccess();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (response.head.error_code == PBErr.Err_VerifyCodeNotMatch) {
                    GeneralUtil.showToastShort(context, response.head.error_msg);
                } else {
                    GeneralUtil.showToastShort(context, response.head.error_msg);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A transport error is the only path that calls onFailed.
                GeneralUtil.showToastLong(context, "网络异常");
                if (loginListener != null) {
                    loginListener.onFailed();
                }
            }

            @Override
            public void onComplete() {

            }

        };
        disposables.add(observer);


        // The code is read from the input again here, at send time.
        ProtocolHttp.getInstance().login(isFirstLogin,phone, verificationCodeInput.getEditableText().toString(), observer);

    }



    /**
     * 验证输入的电话号码
     */
    private void checkPhone() {

        final String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
            return;
        }
        if (phone.length() < 11) {
            GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
            return;
        }

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>(){
            @Override
            public void onNext(Payload value){



                // Err_AccountExisted and Err_Nil are handled the same way: the countdown restarts
                // from 60 s, the button is disabled and focus moves to the code field.
                if (value.head.error_code==PBErr.Err_AccountExisted){
                    if (timeCount != null) {
                        // Cancelling before start makes a countdown that is still running restart
                        // from the full 60 s instead of running twice.
                        timeCount.cancel();
                        timeCount.start();
                    }
                    getVerificationCodeButton.setEnabled(false);
                    verificationCodeInput.requestFocus();
                } else if (value.head.error_code==PBErr.Err_Nil){
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount.start();
                    }
                    getVerificationCodeButton.setEnabled(false);
                    verificationCodeInput.requestFocus();
                } else{
                    GeneralUtil.showToastShort(context,value.head.error_msg);
                    // Re-enabling the button lets the user retry at once after a refused request
                    // or a network error.
                    getVerificationCodeButton.setEnabled(true);
                }


            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastLong(context, "网络异常");
                getVerificationCodeButton.setEnabled(true);
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().checkPhone(phone, false,true,false, observer);

    }


    /**
     * Writes the remaining seconds onto the get-code button and restores the button when done;
     * dismiss also calls onFinish directly.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms shows "59s".
            getVerificationCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When dismiss calls onFinish directly, cancel stops the running timer; when the timer
            // ends by itself, cancel has no effect.
            if (timeCount != null)
                timeCount.cancel();
            getVerificationCodeButton.setEnabled(true);
            getVerificationCodeButton.setText("重新获取");
        }
    }
}
