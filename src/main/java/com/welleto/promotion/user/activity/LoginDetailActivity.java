/*
 * Handles the second step of phone sign-in: the user types the SMS code for the phone number
 * passed in the intent, and the code goes to the login call. onCreate starts a one-second
 * countdown on a Timer. The Timer's task decrements recLen off the main thread and posts to a
 * main-looper Handler, which updates the countdown label and brings back the send button at zero.
 * Every request observer is kept in one CompositeDisposable. onDestroy clears it and cancels the
 * timer, so no reply or tick reaches the views after the activity is gone.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class LoginDetailActivity extends AppCompatActivity {
    @BindView(R.id.verify_code) EditText mVerifyCode;
    @BindView(R.id.btn_send) TextView btnSend;
    @BindView(R.id.countdown) TextView countdown;
    @BindView(R.id.error_prompt) TextView errorPrompt;
    private String phone;
    private PreferencesWrapper preferencesWrapper;

    /**
     * Seconds left in the resend countdown. The Timer thread decrements it and the Handler reads
     * it, and it goes back to 60 whenever a countdown runs out or restarts.
     */
    private int recLen = 60;
    /**
     * Current countdown timer; resend replaces it, and onDestroy cancels and nulls it.
     */
    Timer timer ;
    /**
     * Holds every request observer so onDestroy can dispose them all at once and keep pending
     * replies from reaching this activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bound to the main looper so view updates requested from the Timer's background thread run on
     * the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1, which RemindTask sends, are handled. The label shows
            // recLen as it is when the message is handled, e.g. "59 秒" after the first tick. At 0
            // or below, the send button returns and the label is cleared and hidden.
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
     * Runs once per second on the Timer thread. Starting from 60, ticks one to sixty take recLen
     * to 0, each posting a message; tick sixty-one takes it to -1 and posts again; tick sixty-two
     * finds it negative, cancels the timer and restores 60.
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
        setContentView(R.layout.activity_login_detail);
        ButterKnife.bind(this);
        setVerifyCodeHint();

        // The countdown starts as soon as the screen opens, with its first tick after one second.
        timer =new Timer();
        timer.schedule(new RemindTask(), 1000, 1000);
        countdown.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Phone number used by both verifyAndLogin and resend.
        phone = intent.getStringExtra(ConstantValues.INTENT_PHONE);
    }

    @OnClick(R.id.btn_submit)
    void submit() { verifyAndLogin(); }

    /**
     * Validates the code locally, then sends phone, code and the stored first-login flag to the
     * login call. The observer then either stores the account and moves on, shows the wrong-code
     * prompt, or shows the server message.
     */
    void verifyAndLogin() {
        // Hides any wrong-code prompt left from the previous attempt before the new one starts.
        errorPrompt.setVisibility(View.GONE);
        String verifyCode = mVerifyCode.getText().toString();

        // Empty input is checked before length, so a blank field gets the empty-code toast rather
        // than the length one; "12345" stops at the length check and "123456" goes on.
        if (TextUtils.isEmpty(verifyCode)) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_empty_code);
            return;
        } else if (verifyCode.length() < 6) {
            GeneralUtil.showToastShort(getApplicationContext(),R.string.prompt_length_code);
            return;
        }
        preferencesWrapper = new PreferencesWrapper(getApplicationContext());
        // Defaults to 1 when the key has never been written; a successful reply writes 0, so later
        // logins send 0.
        Long isFirstLogin = preferencesWrapper.getLongValue("firstLogin", 1L);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override public void onNext(Payload payload) {
                // Err_Nil means success; the body is a PBRespSignIn encoded in extention_data.
                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        PBRespSignIn reply = PBRespSignIn.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Without a reply config nothing is stored and the screen stays open.
                        if (reply != null && reply.config != null) {
                            HostUserInfo userInfo = new HostUserInfo();
                            PBAppCommonConfig commonConfig = reply.config;
                            userInfo.realmSet$access_token(reply.access_token);

                            userInfo.realmSet$id(commonConfig.passport_id);
                            userInfo.realmSet$invite_code(commonConfig.invite_code);
                            userInfo.realmSet$isActive(true);
                            userInfo.realmSet$apprentice(commonConfig.apprentice);
                            // Stores the account record, marked active, before push setup and
                            // navigation.
                            DataModel.getInstance().insert(userInfo);

                            initPush();
                            SoftKeyboardUtil.hideKeyboard(getApplicationContext(),mVerifyCode);

                            Intent intent;
                            // A profile with no avatar or no nickname goes to UserInfoActivity in
                            // "add" mode; otherwise the user goes straight to the home screen.
                            // finish() removes this screen so back does not return to it.
                            if(TextUtils.isEmpty(commonConfig.avatar) || TextUtils.isEmpty(commonConfig.nickname)) {
                                intent = new Intent(getBaseContext(), UserInfoActivity.class);
                                intent.putExtra(ConstantValues.INTENT_DO_TYPE,"add");
                            }else
                                intent = new Intent(getBaseContext(), HomeActivty.class);

                            startActivity(intent);
                            finish();
                        }
                        // Runs for every successful, decodable reply, even one without a config;
                        // skipped if decoding throws.
                        preferencesWrapper.setLongValueAndCommit("firstLogin", 0L);
                        
                    } catch (IOException e) {
                        e.printStackTrace();
                        GeneralUtil.showToastShort(getApplicationContext(), e.getMessage());
                    }
                } else if (payload.head.error_code == PBErr.Err_VerifyCodeNotMatch) {
                    errorPrompt.setVisibility(View.VISIBLE);
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(),payload.head.error_msg);
                }
            }

            // Transport failures show a fixed network-error toast; the countdown is not affected.
            @Override public void onError(Throwable e) {
                GeneralUtil.showToastShort(getApplicationContext(), "网络异常");
            }

            @Override public void onComplete() {

            }

        };
        // Registered before the request starts so onDestroy's clear can dispose it while the call
        // is still pending.
        disposables.add(observer);

        ProtocolHttp.getInstance().login((isFirstLogin), phone, verifyCode, observer);
    }

    /**
     * Clears observers first so no reply updates views, then stops the timer; purge drops its
     * cancelled tasks and the null marks it as gone.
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

    @OnClick(R.id.btn_send)
    void resend() {
        // Hides send, restarts the countdown on a new timer and requests a code of type
        // VCT_SignUp. A failed reply stops the countdown and shows send again.
        btnSend.setVisibility(View.GONE);
        countdown.setVisibility(View.VISIBLE);
        // Cancelling the old timer first keeps two RemindTasks from decrementing recLen together,
        // which would halve the countdown.
        if (timer != null) {
            timer.cancel();
        }
        recLen = 60;
        timer =new Timer();
        timer.schedule(new RemindTask(), 1000, 1000);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override public void onNext(Payload payload) {
                if (payload.head.error_code != PBErr.Err_Nil) {
                    GeneralUtil.showToastShort(getApplicationContext(),payload.head.error_msg);
                    stopCountdown();
                }
            }

            @Override public void onError(Throwable e) {
                GeneralUtil.showToastShort(getApplicationContext(), "网络异常");
                stopCountdown();
            }

            @Override public void onComplete() {

            }

        };
        disposables.add(observer);

        ProtocolHttp.getInstance().sendVerifyCode(phone, PBVerifyCodeType.VCT_SignUp,observer);
    }

    /**
     * Ends a countdown early after a failed send. The timer is cancelled but stays assigned,
     * recLen goes back to 60, and the send button replaces the label.
     */
    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        recLen = 60;
        btnSend.setVisibility(View.VISIBLE);
        countdown.setText("");
        countdown.setVisibility(View.GONE);
    }

    /**
     * Applies a 16dp size (dip=true) across the whole hint, so the hint is sized apart from the
     * typed text.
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
        // Push setup runs after a successful login and its result is ignored; adding it to
        // disposables ties it to this activity's lifetime.
        disposables.add(observer);
        ProtocolHttp.getInstance().pushInit(observer);
    }
}
