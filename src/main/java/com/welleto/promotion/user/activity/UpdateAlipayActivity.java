/*
 * Lets the user replace the bound Alipay account after an SMS check. onCreate shows the current
 * account, with the first letter of the real name masked, and keeps it in currentAccount. The send
 * button starts a 60-second countdown and asks the server for a change-Alipay code; submit checks
 * the inputs and sends the old account, new account, code and name. The countdown is shared
 * between a Timer thread that lowers recLen and a main-looper Handler that redraws it. A
 * successful change ends the screen with RESULT_OK and the new account and name as extras.
 */
package com.welleto.promotion.user.activity;

import android.app.Activity;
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
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.fragment.AlipayFragment;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名称：UpdateAlipayActivity
 * 内容摘要：设置更换支付宝账号界面
 */
public class UpdateAlipayActivity extends AppCompatActivity {
    // UI绑定
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.replace_alipay_account)
    EditText alipayAccount;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.prompt_area)
    TextView promptArea;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.alipay_realname)
    EditText realname;

    // 订阅管理
    private final CompositeDisposable disposables = new CompositeDisposable();
    // 数据model
    private HostUserInfo hostUserInfo; // 用户对象model
    /**
     * The running countdown timer; it is replaced on each resend and cancelled in onDestroy.
     */
    Timer timer;
    /**
     * The account being replaced; onCreate sets it and every update request sends it.
     */
    String currentAccount;
    // 获取验证码按钮定时器参数
    private int recLen = 60;

    /**
     * Checks the inputs in a fixed order and shows one toast for the first failure: empty code,
     * empty name, empty account, then a code shorter than 6 characters. The request is sent only
     * when all of these pass.
     */
    void updateAlipay() {
        final String account = alipayAccount.getText().toString().trim();
        String code = verifyCode.getText().toString().trim();
        final String name = realname.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_empty_code);
        } else if (TextUtils.isEmpty(name)) {
            GeneralUtil.showToastShort(getApplicationContext(), "支付宝姓名不能为空");
        } else if (TextUtils.isEmpty(account)) {
            GeneralUtil.showToastShort(getApplicationContext(), "支付宝账号不能为空");
        } else if (code.length() < 6) {
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_length_code);
        } else {
            DisposableObserver disposable = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload value) {
                    // The extras let the caller show the new account without reloading, as
                    // WithdrawActivity.onActivityResult does with INTENT_ALIPAY_ACCOUNT.
                    if (value.head.error_code == PBErr.Err_Nil) {
                        GeneralUtil.showToastLong(getApplicationContext(), "更换支付宝成功");
                        Intent data = new Intent();
                        data.putExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT, account);
                        data.putExtra(ConstantValues.INTENT_REALMNAME,name);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    } else if (value.head.error_code == PBErr.Err_AliapyCantNotChange) {
                        AlipayFragment.newInstance("", "").show(getSupportFragmentManager(), "alipayFragment");
                    } else {
                        GeneralUtil.showToastLong(getApplicationContext(), value.head.error_msg);
                    }
                }

                // Network failures are ignored here, so the user sees no message.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            disposables.add(disposable);
            ProtocolHttp.getInstance()
                    .updateAlipay(currentAccount, account, code,name, disposable);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        updateAlipay();
    }

    @OnClick(R.id.btn_send)
    void resend() {
        // The send button stays hidden until the handler sees the countdown reach zero, so no
        // second request can start mid-countdown.
        btnSend.setVisibility(View.GONE);
        countdown.setVisibility(View.VISIBLE);
        // Cancels a countdown left from an earlier send, so two timers never lower recLen
        // together.
        if (timer != null) {
            timer.cancel();
        }
        recLen = 60;
        timer = new Timer();
        // The first tick comes after one second and then one each second; starting from 60, the
        // label reads 59 秒 after the first tick.
        timer.schedule(new RemindTask(), 1000, 1000);
        btnSend.setEnabled(false);
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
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
        // The code goes to the logged-in user's mobile number; hostUserInfo is only set in
        // onCreate.
        ProtocolHttp.getInstance().sendVerifyCode(hostUserInfo.getMobile(), PBVerifyCodeType.VCT_ChangeAlipay, disposableObserver);
    }

    /**
     * Bound to the main looper, so messages posted from the timer thread can touch the views.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Reached once the timer has counted 60 ticks: the send button comes back and the
                // countdown label is cleared and hidden.
                if (recLen <= 0) {
                    btnSend.setVisibility(View.VISIBLE);
                    countdown.setText("");
                    countdown.setVisibility(View.GONE);
                } else {
                    countdown.setText(recLen + " 秒");
                }
            }

        }
    };

    /**
     * Trace from 60: ticks 1 to 60 lower recLen to 0 and post a redraw each time. Tick 61 lowers
     * it to -1 and posts once more. Tick 62 takes the else branch, stops the timer and restores
     * 60.
     */
    class RemindTask extends TimerTask {
        @Override
        public void run() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_alipay);
        ButterKnife.bind(this);
        setVerifyCodeHint();
        topBar.setTitle(R.string.text_replace_alipay);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hostUserInfo = DataModel.getInstance().getCurrentHostUserInfo(); // 获取当前登录用户对象
        // This local hides the field of the same name, so the field is set through
        // this.currentAccount below.
        String currentAccount = getIntent().getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT);
        final String realm = getIntent().getStringExtra(ConstantValues.INTENT_REALMNAME);
        // With no account in the intent, the logged-in user's stored account and name are used;
        // with one, the name extra is read alongside it.
        if (TextUtils.isEmpty(currentAccount)) {
            // With no stored real name, only the account is shown, and it is copied into the
            // new-account field.
            if(TextUtils.isEmpty(hostUserInfo.getRealname())) {
                promptArea.setText("当前绑定的支付宝账号  " + hostUserInfo.getAlipayAccount());
                alipayAccount.setText(hostUserInfo.getAlipayAccount());
            }
            else
            {
                // The first occurrence of the name's first character becomes a star: a name "Anna"
                // is shown as "*nna".
                promptArea.setText("当前绑定的支付宝账号  " + hostUserInfo.getRealname().replaceFirst(hostUserInfo.getRealname().charAt(0) + "","*")+ "  "+hostUserInfo.getAlipayAccount());
            }
            this.currentAccount = hostUserInfo.getAlipayAccount();
        } else {
            promptArea.setText("当前绑定的支付宝账号  " + realm.replaceFirst(realm.charAt(0) + "","*")+ "  "+currentAccount);
            this.currentAccount = currentAccount;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks stop once the screen is gone.
        disposables.clear();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so its thread no longer posts to the handler.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void setVerifyCodeHint() {
        // Sizes the whole hint text at 16; the true flag makes the size dip rather than pixels.
        SpannableString ss = new SpannableString(getString(R.string.hint_sms_code));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        verifyCode.setHint(new SpannedString(ss));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UpdateAlipayActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UpdateAlipayActivity"); //保证 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
