/*
 * Lets the signed-in user bind a payout account by entering an account, a real name and an SMS
 * code, then moves on to WithdrawActivity. Tapping send starts a 60-second countdown. A Timer task
 * decrements recLen on a background thread and posts a message to a main-looper Handler, which
 * redraws the label; at the same time a verify-code request goes to the user's stored mobile
 * number. Submit validates the fields and calls bindAlipay. Both requests report through
 * DisposableObservers kept in one CompositeDisposable, which onDestroy clears along with the
 * timer.
 */
package com.welleto.promotion.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Timer;
import java.util.TimerTask;

public class BindAlipayActivity extends AppCompatActivity {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.alipay_account)
    EditText alipayAccount;
    @BindView(R.id.alipay_realname)
    EditText realname;
    @BindView(R.id.error_prompt)
    TextView errorPrompt;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.btn_submit)
    Button mSubmit;

    Timer timer;
    /**
     * Seconds left in the resend countdown. RemindTask writes it on the timer thread and the
     * handler reads it on the main thread.
     */
    private int recLen = 60;//60s

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_alipay);
        ButterKnife.bind(this);

        setVerifyCodeHint();

        topBar.setTitle(R.string.text_withdraw);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        bindAlipayAccount();
    }

    /**
     * Checks run in this order: account, name, code presence, code length. The first failure shows
     * a toast and returns without a request. Trimmed text is checked and sent, so input made only
     * of spaces counts as empty.
     */
    void bindAlipayAccount(){
        final String account = alipayAccount.getText().toString().trim();
        String code = verifyCode.getText().toString().trim();
        final String name = realname.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            GeneralUtil.showToastShort(getApplicationContext(), "支付宝账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)){
            GeneralUtil.showToastShort(getApplicationContext(), "支付宝姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_empty_code);
            return;
        }
        // Codes shorter than six characters are rejected here; longer codes are passed through
        // unchanged.
        if (code.length() < 6){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_length_code);
            return;
        }
        // Disabled while the request runs so repeated taps cannot send a second bind; onError or
        // onComplete turns it back on.
        mSubmit.setEnabled(false);

        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    GeneralUtil.showToastShort(getApplicationContext(), "绑定支付宝成功");
                    // The bound account and name go to the withdraw screen as extras, and this
                    // screen is finished so Back from there skips it.
                    Intent intent = new Intent(getBaseContext(), WithdrawActivity.class);
                    intent.putExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT, account);
                    intent.putExtra(ConstantValues.INTENT_REALMNAME, name);
                    BindAlipayActivity.this.startActivity(intent);
                    BindAlipayActivity.this.finish();

                } else if (payload.head.error_code == PBErr.Err_VerifyCodeNotMatch){
                    // A code mismatch only reveals the inline error label; the other fields keep
                    // their input for another try.
                    errorPrompt.setVisibility(View.VISIBLE);
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(), payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                mSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {
                mSubmit.setEnabled(true);
            }
        };

        // Registering the observer lets onDestroy dispose it, so its callbacks stop touching views
        // once the activity is destroyed.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().bindAlipay(account, code, name, disposableObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests and stops the countdown so neither keeps running against a
        // destroyed activity.
        disposables.clear();
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @OnClick(R.id.btn_send)
    void resend(){
        // The send button is swapped for the countdown label at once; the handler swaps them back
        // when recLen drops to zero or below.
        btnSend.setVisibility(View.GONE);
        countdown.setVisibility(View.VISIBLE);
        // Cancels any earlier countdown so a second tap does not leave two timers decrementing
        // recLen.
        if (timer != null){
            timer.cancel();
        }
        recLen = 60;
        timer = new Timer();
        // First tick after one second, then every second: 60 becomes 59 and the label shows "59
        // 秒"; after 60 ticks recLen is 0 and the send button returns.
        timer.schedule(new RemindTask(),1000, 1000);

        // Re-enabled when the request completes or fails; visibility of the button is left to the
        // countdown.
        btnSend.setEnabled(false);
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil){
                    //send success
                }
            }

            @Override
            public void onError(Throwable e) {
                btnSend.setEnabled(true);
            }

            @Override
            public void onComplete() {
                btnSend.setEnabled(true);
            }
        };

        disposables.add(disposableObserver);
        // The code is sent to the mobile number of the current host user in DataModel, not to
        // anything typed on this screen.
        ProtocolHttp.getInstance().sendVerifyCode(
                DataModel.getInstance().getCurrentHostUserInfo().realmGet$mobile(),
                PBVerifyCodeType.VCT_BindAlipay,
                disposableObserver
        );
    }

    private void setVerifyCodeHint(){
        SpannableString ss = new SpannableString(getString(R.string.hint_sms_code));
        // The true flag makes the size density-independent, so the hint renders at 16dp on any
        // screen; the span covers the whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//16dp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        verifyCode.setHint(new SpannedString(ss));
    }

    /**
     * Bound to the main looper so label updates posted from the Timer thread run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                // At zero or below, the countdown label is cleared and hidden and the send button
                // is shown again.
                if (recLen <= 0){
                    btnSend.setVisibility(View.VISIBLE);
                    countdown.setText("");
                    countdown.setVisibility(View.GONE);
                } else {
                    countdown.setText(recLen + " 秒");
                }
            }
        }
    };

    class RemindTask extends TimerTask {

        @Override
        public void run() {
            // Traced from 60: ticks 1 to 60 take recLen down to 0 and post a message each time.
            // Tick 61 takes it to -1 and posts again. Tick 62 finds it below zero, cancels the
            // timer and resets it to 60.
            if (recLen >= 0) {
                recLen--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            } else {
                timer.cancel();
                recLen = 60;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("BindAlipayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("BindAlipayActivity");
        MobclickAgent.onPause(this);
    }
}
