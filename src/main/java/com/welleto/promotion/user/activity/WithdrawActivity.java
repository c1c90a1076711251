/*
 * Lets the user withdraw part of the available balance to the bound Alipay account. init shows the
 * account, taken from the intent or the logged-in user, and the balance. An input filter and a
 * text watcher then check the typed amount as it changes and enable submit only for a valid one.
 * Submit sends the amount with the user's account and closes the screen shortly after a success.
 * The change link first asks the server whether the account may change, then opens
 * UpdateAlipayActivity for a result, and the returned account replaces the one shown.
 */
package com.welleto.promotion.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.user.fragment.AlipayFragment;
import com.welleto.promotion.util.DecimalUtil;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.util.StringUtils;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 类名称：WithdrawActivity
 * 内容摘要：提现界面
 */
public class WithdrawActivity extends AppCompatActivity {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.withdraw_available)
    TextView withdrawAvailable;
    @BindView(R.id.alipay_account)
    TextView alipayAccount;
    @BindView(R.id.withdraw_money)
    EditText withdrawMoney;
    @BindView(R.id.nomal_prompt)
    LinearLayout nomalPrompt;
    @BindView(R.id.money_prompt)
    TextView moneyPrompt;
    @BindView(R.id.btn_submit)
    Button submit;
    /**
     * The balance as a number, parsed once in init and compared with each typed amount.
     */
    private Double available;
    /**
     * Request code for UpdateAlipayActivity, matched in onActivityResult.
     */
    private final int UPDATE_CODE = 17;
    private HostUserInfo hostUserInfo; // 用户对象model
    // rxjava2相关
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // 初始化TopBar
        topBar.setTitle(R.string.text_withdraw);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button opens the withdrawal history.
        topBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawActivity.this, WithdrawHistroyActivity.class);
                startActivity(intent);
            }
        });
        topBar.setRightText(R.string.withdraw_history);
        // model
        hostUserInfo = DataModel.getInstance().getCurrentHostUserInfo(); // 获取当前登录用户对象
        String alipayText = getIntent().getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT);
        if (TextUtils.isEmpty(alipayText)) {
            alipayAccount.setText(hostUserInfo.getAlipayAccount()); // 设置支付宝账号
        } else {
            alipayAccount.setText(alipayText);
        }
        withdrawAvailable.setText(String.format(getString(R.string.text_withdraw_available), hostUserInfo.getAvailable()));// 设置可提现金额
        // Parsed once, so a later change to the stored balance is not picked up while the screen
        // is open.
        available = Double.parseDouble(hostUserInfo.getAvailable());
        // The filter runs before the watcher, so the watcher only sees text with at most two
        // decimals.
        withdrawMoney.setFilters(new InputFilter[]{moneyFilter});
        // 输入框文本变化监听事件
        withdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Empty input disables submit and shows the normal prompt again. Text that
                // StringUtils.isDouble rejects leaves the state unchanged.
                if (s.length() == 0) {
                    submit.setEnabled(false);
                    nomalPrompt.setVisibility(View.VISIBLE);
                    moneyPrompt.setVisibility(View.GONE);
                } else if (StringUtils.isDouble(text)) {
                    Double money = Double.parseDouble(text);
                    if (money > available) {
                        nomalPrompt.setVisibility(View.GONE);
                        moneyPrompt.setVisibility(View.VISIBLE);
                        moneyPrompt.setText("输入的金额大于可提现金额");
                        submit.setEnabled(false);
                    } else if (money < 10) {
                        nomalPrompt.setVisibility(View.GONE);
                        moneyPrompt.setVisibility(View.VISIBLE);
                        submit.setEnabled(false);
                        moneyPrompt.setText("单笔提现的金额必须大于10元");
                    } else {
                        submit.setEnabled(true);
                        nomalPrompt.setVisibility(View.VISIBLE);
                        moneyPrompt.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.alipay_modify)
    void changeAlipayAccount() {
        checkAlipayChange();
    }

    @OnClick(R.id.withdraw_all)
    void withdrawAll() {
        // Setting the text runs the watcher, so submit's state follows the full balance just as it
        // does for typed input.
        withdrawMoney.setText(hostUserInfo.getAvailable()); // 填入余额
        // Puts the cursor at the end of the filled-in amount.
        withdrawMoney.setSelection(hostUserInfo.getAvailable().length());
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // A click counts only when more than MIN_CLICK_DELAY_TIME ms have passed since
        // lastClickTime.
        if (System.currentTimeMillis() - lastClickTime > MIN_CLICK_DELAY_TIME) {
            withdraw(); // 申请提现
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the account-change result is handled; on RESULT_OK the new account comes in the
        // extra that UpdateAlipayActivity sets.
        if (requestCode == UPDATE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                alipayAccount.setText(data.getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT));
            }
        }
    }

    // 自定义输入滤镜--控制输入框小数点位数
    private InputFilter moneyFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // A point typed into an empty field becomes "0.", so the amount never starts with a
            // bare point.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // Returning "" drops the insertion and null accepts it as typed. Once the text after
            // the first point holds DECIMAL_DIGITS digits, any further insertion is dropped: with
            // "12.34" a typed "5" is refused, while "12." splits into one part and still accepts
            // digits.
            String[] text = dest.toString().split("\\.");
            if (text.length > 1 && text[1].length() == DECIMAL_DIGITS) {
                return "";
            }
            return null;
        }
    };
    /**
     * Number of digits allowed after the point; only the filter uses it.
     */
    private static final int DECIMAL_DIGITS = 2;

    // 申请提现函数
    void withdraw() {
        // Disabled at once so a pending request cannot be sent twice.
        submit.setEnabled(false);
        String amount = withdrawMoney.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            GeneralUtil.showToastLong(getApplicationContext(), "输入金额有误");
        } else {
            DisposableObserver observer = new DisposableObserver<Payload>() {

                @Override
                public void onError(Throwable throwable) {
                    GeneralUtil.showToastLong(getApplicationContext(), "提现申请提交失败，请稍后重试");
                    submit.setEnabled(true);
                }

                @Override
                public void onComplete() {
                    submit.setEnabled(true);
                }

                @Override
                public void onNext(Payload payload) {
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        GeneralUtil.showToastLong(getApplicationContext(), "提现申请提交成功");
                        // The 1200 ms delay keeps the screen up while the success toast is shown,
                        // then finishes it.
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish(); // 退出当前界面
                            }
                        }, 1200);
                    } else {
                        GeneralUtil.showToastLong(getApplicationContext(), payload.head.error_msg);
                    }
                    // Re-enabled after each answer, as well as in onComplete and onError.
                    submit.setEnabled(true);
                }
            };
            // 调用协议请求函数--确认提现信息
            disposables.add(observer);
            ProtocolHttp.getInstance().doWithdrawToAlipay(DecimalUtil.changeY2F(amount) * 100L,
                    hostUserInfo.getAlipayAccount(), observer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WithdrawActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WithdrawActivity"); //保证 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy so pending callbacks stop; after dispose, the composite
        // also disposes anything added to it later.
        disposables.dispose();
        super.onDestroy();
    }

    void checkAlipayChange() {
        // Only two answers lead anywhere: the cannot-change code shows the dialog, and success
        // opens the change screen. Other codes and network errors do nothing.
        DisposableObserver disposable = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_AliapyCantNotChange) {
                    AlipayFragment.newInstance("", "").
                            show(getSupportFragmentManager(), "alipayFragment");
                } else if (value.head.error_code == PBErr.Err_Nil) {
                    Intent intent = new Intent(getApplicationContext(), UpdateAlipayActivity.class);
                    String alipayText = getIntent().getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT);
                    // The account and name from this screen's intent are passed on only when an
                    // account came in. UpdateAlipayActivity then masks that name instead of the
                    // stored one.
                    if (!TextUtils.isEmpty(alipayText)) {
                        intent.putExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT, alipayText);
                        intent.putExtra(ConstantValues.INTENT_REALMNAME,getIntent().getStringExtra(ConstantValues.INTENT_REALMNAME));
                    }
                    startActivityForResult(intent, UPDATE_CODE);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposable);
        ProtocolHttp.getInstance().checkCanChangeAlipay(disposable);
    }

}
