/*
 * Collects an SMS verification code for a given phone number and signs the user in with it.
 * onCreate starts a 60-second countdown on the resend button; when it ends, the button can request
 * a new code through checkPhone and restarts the countdown. When the code view reports that input
 * is complete, login sends the phone, the code and a stored first-login flag. On success it stores
 * the user, marks later logins as not first, may open the user screen, posts a login event and
 * closes. onStop disposes pending requests and stops the countdown.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.PreferenceManger;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.UserActivity;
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

/**
 * 验证码输入
 *
 */

public class VerifyCodeDialog extends AppCompatDialog implements View.OnClickListener,
        VerifyCodeView.InputCompleteListener {

    /**
     * Used for toasts, dp-to-pixel conversion and starting UserActivity.
     */
    private Context context;

    private VerifyCodeView verifyCodeView;
    private ImageView btnBack;
    private TextView sendTip;
    private TextView errorTip;
    private TextView btnNext;
    private View rootView;

    private String phone;
    private String verifyCode;
    /**
     * Built in onCreate and shown when a resend request comes back with Err_Nil or
     * Err_AccountExisted.
     */
    private ShareSuccessDialog sendSuccessDialog;

    /**
     * Created in onCreate with type LOGIN_SUCCESS and posted on the default EventBus after a
     * successful login.
     */
    MsgEvent loginEvent;
    private PreferenceManger preferenceManger;

    /**
     * Set by the caller before login completes; only HOME_HEAD also opens UserActivity, and the
     * default null opens nothing.
     */
    public Constant.TYPE_ENTRANCE typdeEntrance;

    /**
     * Holds every request observer so onStop can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The phone-entry dialog, dismissed after a sign-in that returns a config; it stays null with
     * the two-argument constructor.
     */
    private LoginByPhoneDialog signInDialog;

    public VerifyCodeDialog(Context context, LoginByPhoneDialog signInDialog, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;

        preferenceManger = new PreferenceManger(context);

        this.signInDialog = signInDialog;
    }


    /**
     * Leaves signInDialog null, so a successful login does not close any earlier dialog.
     */
    public VerifyCodeDialog(Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;

        preferenceManger = new PreferenceManger(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_code);

        initView();

        sendSuccessDialog = new ShareSuccessDialog(context, "验证码已发送");

        // Runs for 60000 ms with a tick every 1000 ms. The button stays disabled until onFinish
        // re-enables it.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();

        btnNext.setEnabled(false);
        loginEvent = new MsgEvent();
        loginEvent.type = EventType.LOGIN_SUCCESS;

        // A resend sends the request, restarts the countdown and disables the button again. The
        // countdown restarts even if sendVerifyCode returns early on a bad number.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();

                timeCount.start();

                btnNext.setEnabled(false);

            }
        });

    }

    /**
     * Rejects an empty phone or one shorter than 11 characters with a toast and sends nothing; for
     * example, a 10-character string stops at the second check.
     */
    void sendVerifyCode() {
        if (TextUtils.isEmpty(phone)) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
            return;
        }
        if (phone.length() < 11) {
            GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
            return;
        }

        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Both codes count as a sent code; any other error code is ignored silently.
                if (payload.head.error_code == PBErr.Err_AccountExisted) {
                    sendSuccessDialog.show();
                } else if (payload.head.error_code == PBErr.Err_Nil) {
                    sendSuccessDialog.show();
                }

            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastLong(context, "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before the request starts so that onStop can dispose it even while the call
        // is still pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().checkPhone(phone, false, true, false, observer);
    }

    private void initView() {
        verifyCodeView = (VerifyCodeView) findViewById(R.id.input_verify_code);
        btnBack = (ImageView) findViewById(R.id.iv_back);
        sendTip = (TextView) findViewById(R.id.send_tip);
        errorTip = (TextView) findViewById(R.id.error_tip);
        btnNext = (TextView) findViewById(R.id.btn_next);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // The height follows the content and the width is fixed at 300 dp.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ScreenUtils.dipToPx(context, 300);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setAttributes(layoutParams);


        btnBack.setOnClickListener(this);
        // Outside taps close the dialog, and the back arrow does the same through onClick.
        setCanceledOnTouchOutside(true);

        sendTip.setText("验证码已发送至" + phone);


        //默认获取焦点
        verifyCodeView.getEditText().setFocusable(true);
        verifyCodeView.getEditText().setFocusableInTouchMode(true);
        // Focusing the code field at once, together with the always-visible keyboard mode set
        // below, lets typing start without a tap.
        verifyCodeView.getEditText().requestFocus();
        // The code view calls inputComplete on this dialog when all digits are entered, and that
        // triggers login.
        verifyCodeView.setInputCompleteListener(this);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so every click here closes the
        // dialog.
        dismiss();
    }

    @Override
    public void deleteContent(boolean isDeleteAll) {

    }

    @Override
    public void inputComplete() {
        Log.i("VerifyCodeDialog", "input code complete");

        // Reads the full code from the view at the moment input completes; login sends this value.
        verifyCode = verifyCodeView.getEditContent();

        //登录
        login();
    }

    private void login() {
        // Defaults to 1 when no value has been stored yet. A successful login stores 0, so every
        // later login sends 0.
        Long isFirstLogin = preferenceManger.getLongValue("is_first_login", 1L);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Decodes the sign-in response from the payload's extension bytes. A
                        // decode failure lands in the IOException catch below, which only prints
                        // the trace and leaves the dialog open.
                        PBRespSignIn respSignIn = PBRespSignIn.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The user record is written only when a config came back, but the success
                        // toast, flag update and event still follow without one.
                        if (respSignIn != null && respSignIn.config != null) {
                            UserInfo user = new UserInfo();
                            PBAppCommonConfig config = respSignIn.config;
                            user.setAccessToken(respSignIn.access_token);
                            user.setId(config.passport_id);
                            user.setInviteCode(config.invite_code);
                            user.setActive(true);
                            user.setApprentice(config.apprentice);
                            user.setAvatar(config.avatar);
                            user.setNickName(config.nickname);
                            Log.i("Login", "Success ! user = " + config.toString());
                            // Saves the new session, including the access token, through the
                            // UserInfoModel singleton.
                            UserInfoModel.getInstance().insert(user);

                            if (signInDialog != null)
                                signInDialog.dismiss();

                        }

                        ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog(context, "登录成功");

                        //登陆成功
                        shareSuccessDialog.show();

                        // Commits at once so that the next login reads 0 for the first-login flag.
                        preferenceManger.setLongValueAndCommit("is_first_login", 0L);

                        if (typdeEntrance == Constant.TYPE_ENTRANCE.HOME_HEAD) {
                            goUser();
                        }
                        // Other screens learn about the login through this event; the dialog
                        // closes right after it.
                        EventBus.getDefault().post(loginEvent);
                        dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_VerifyCodeNotMatch) {
                    // A wrong code only reveals the error text and keeps the dialog open for
                    // another try.
                    errorTip.setVisibility(View.VISIBLE);
                } else {
                    // Any other failure shows the server's error message as a toast.
                    GeneralUtil.showToastShort(context, payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastLong(context, "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().login(isFirstLogin, phone, verifyCode, observer);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear disposes the pending observers, so late responses no longer reach this dialog's
        // views, and the container stays reusable.
        disposables.clear();
        if (timeCount != null) {
            timeCount.cancel();
            // Calling onFinish by hand after cancel re-enables the button with the resend text, so
            // it is usable if the dialog is shown again.
            timeCount.onFinish();
        }
    }

    //进入用户
    private void goUser() {
        //用户处理
        Intent userIntent = new Intent(context, UserActivity.class);
        context.startActivity(userIntent);
    }


    /**
     * Created and started in onCreate and restarted by each resend click.
     */
    TimeCount timeCount;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnNext.setEnabled(true);
            btnNext.setText("重新发送");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left; for example, 42300 ms remaining gives 42300 / 1000 = 42.
            btnNext.setText(millisUntilFinished / 1000 + "秒后重发");
        }
    }

}
