/*
 * Confirms a new account by SMS code. The phone number comes from the intent and the user types
 * the code; the signUp call creates the account and opens UserInfoActivity in "set" mode. A
 * one-second Timer task decrements recLen and posts to a main-looper Handler, which drives the
 * countdown label and brings back the send button at zero. Submit and send are disabled while
 * their requests run and re-enabled when the observer terminates. All observers live in a
 * CompositeDisposable cleared in onDestroy.
 */
package com.welleto.promotion.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RegisteredActivity extends AppCompatActivity {
    @BindView(R.id.verify_code)
    EditText mVerifyCode;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.btn_submit)
    Button mSubmit;
    @BindView(R.id.error_prompt)
    TextView errorPrompt;

    private String phone;

    /**
     * Seconds left in the countdown, written by the Timer thread and read by the Handler; reset to
     * 60 whenever a countdown restarts or runs out.
     */
    private int recLen = 60;
    Timer timer ;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PreferencesWrapper preferencesWrapper;
    /**
     * Main-looper Handler so the Timer thread's ticks update views on the UI thread; starting from
     * 60, the label reads "59 秒" after one second, and the send button returns when recLen reaches
     * 0.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                if(recLen <= 0){
                    btnSend.setVisibility(View.VISIBLE);
                    countdown.setText("");
                    countdown.setVisibility(View.GONE);
                }else {
                    countdown.setText(recLen+" 秒");
                }

            }
        }
    };
    /**
     * Ticks once a second off the main thread. It posts for each value down to -1, and the tick
     * after that cancels the timer and restores 60.
     */
    class RemindTask extends TimerTask {
        @Override
        public void run() {
            if(recLen >= 0){
                recLen--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
            else{
                timer.cancel();
                recLen = 60;
            }
        }
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
        timer = new Timer();
        setVerifyCodeHint();

        // The countdown begins with the screen, first tick one second later.
        timer.schedule(new RemindTask(), 1000, 1000);
        countdown.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        phone = intent.getStringExtra(ConstantValues.INTENT_PHONE);

    }

    @OnClick(R.id.btn_submit)
    void submit() { verifyAndRegister(); }

    /**
     * Checks input in a fixed order (phone empty, code empty, code shorter than 6, phone shorter
     * than 11) and stops at the first failure; phone "138" with code "123456" passes the first
     * three checks and gets the phone-length toast.
     */
    void verifyAndRegister() {
        errorPrompt.setVisibility(View.GONE);

        String verifyCode = mVerifyCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_empty_phone);
            return;
        } else if (TextUtils.isEmpty(verifyCode)) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_empty_code);
            return;
        }else if (verifyCode.length() < 6) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_length_code);
            return;
        } else if (phone.length() < 11) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_length_phone);
            return;
        }

        preferencesWrapper = new PreferencesWrapper(getApplicationContext());
        // Stored first-login flag, 1 until a successful reply writes 0; sent with the sign-up
        // request.
        Long isFirstLogin = preferencesWrapper.getLongValue("firstLogin", 1L);

        // Stays disabled until onError or onComplete, so repeated taps cannot start a second
        // sign-up while one is pending.
        mSubmit.setEnabled(false);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        PBRespSignIn reply = PBRespSignIn.ADAPTER.decode(payload.extention_data.toByteArray());

                        HostUserInfo userInfo = new HostUserInfo();
                        PBAppCommonConfig commonConfig = reply.config;
                        // A missing config is turned into an IOException so the catch below
                        // handles it: nothing is stored and the screen stays open.
                        if (commonConfig == null) {
                            throw new IOException("sign-up reply has no config");
                        }
                        userInfo.realmSet$access_token(reply.access_token);

                        userInfo.realmSet$id(commonConfig.passport_id);
                        userInfo.realmSet$invite_code(commonConfig.invite_code);
                        userInfo.realmSet$isActive(true);
                        userInfo.realmSet$apprentice(commonConfig.apprentice);
                        DataModel.getInstance().insert(userInfo);

                        initPush();
                        SoftKeyboardUtil.hideKeyboard(getApplicationContext(),mVerifyCode);

                        // Always goes to UserInfoActivity in "set" mode, whereas login first
                        // checks avatar and nickname.
                        Intent intent = new Intent(getBaseContext(), UserInfoActivity.class);
                        intent.putExtra(ConstantValues.INTENT_DO_TYPE,"set");
                        startActivity(intent);
                        finish();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Outside the try, so it runs for every Err_Nil reply, including ones whose
                    // decoding failed.
                    preferencesWrapper.setLongValueAndCommit("firstLogin", 0L);
                } else if (payload.head.error_code == PBErr.Err_VerifyCodeNotMatch) {
                    errorPrompt.setVisibility(View.VISIBLE);
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(),payload.head.error_msg);
                }
            }

            @Override public void onError(Throwable e) {
                mSubmit.setEnabled(true);
            }

            @Override public void onComplete() {
                mSubmit.setEnabled(true);
            }

        };
        disposables.add(observer);

        ProtocolHttp.getInstance().signUp((isFirstLogin), phone, verifyCode, observer);
    }

    /**
     * Disposes pending observers before stopping the timer, so neither replies nor ticks reach
     * views afterwards.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Restarts the countdown on a fresh timer, cancelling the old one so only one task decrements
     * recLen, and calls checkPhone for the phone number with the flag true.
     */
    @OnClick(R.id.btn_send)
    void resend() {
        btnSend.setVisibility(View.GONE);
        countdown.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.cancel();
        }
        recLen = 60;
        timer =new Timer();
        timer.schedule(new RemindTask(), 1000, 1000);

        // The send button stays disabled until the request ends; if the countdown finishes first,
        // the button reappears but does not respond yet.
        btnSend.setEnabled(false);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override public void onNext(Payload payload) {
                // A server error is only toasted; the countdown keeps running and the button comes
                // back when it reaches 0.
                if (payload.head.error_code != PBErr.Err_Nil) {
                    GeneralUtil.showToastShort(getApplicationContext(),payload.head.error_msg);
                }
            }

            @Override public void onError(Throwable e) {
                btnSend.setEnabled(true);
            }

            @Override public void onComplete() {
                btnSend.setEnabled(true);
            }

        };
        disposables.add(observer);

        ProtocolHttp.getInstance().checkPhone(phone, true, observer);
    }

    /**
     * Sets a 16dp size (dip=true) on the whole hint so the hint is sized apart from the typed
     * text.
     */
    private void setVerifyCodeHint() {
        SpannableString ss = new SpannableString(getString(R.string.hint_sms_code));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mVerifyCode.setHint(new SpannedString(ss));
    }


    //获取push初始化信息
    private void initPush() {
        // 发送获取Push初始化信息协议
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override public void onNext(Payload payload) {

            }

            @Override public void onError(Throwable e) {}

            @Override public void onComplete() {

            }
        };
        // Push setup ignores its result; the observer is kept only so onDestroy can dispose it.
        disposables.add(observer);
        ProtocolHttp.getInstance().pushInit(observer);
    }
}
