/*
 * Lets the user bind a phone number to the current account in two steps: checkPhone asks the
 * server to send a code to a valid number, and bindPhone submits the number together with the
 * typed code. A successful code request starts the shared TimeCount, which keeps the code button
 * disabled and shows the seconds left until it finishes. A successful bind notifies the
 * BindListener, stores a copy of the current host user marked as phone-bound in UserInfoModel, and
 * closes the dialog. Some server error codes open a merge or merge-failed dialog instead. All
 * views are looked up in onCreate, so the click handlers and observers rely on the dialog having
 * been shown, and dismiss tears down the keyboard, the pending code request and the timer.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.welleto.promotion.v2.data.PreferenceManger;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class BindPhoneDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    AppCompatEditText phoneInput;
    AppCompatEditText codeInput;
    TextView getCodeButton;
    TextView loginButton;
    ImageView closeButton;
    TextView userAgreementButton;
    TextView userPrivacyButton;
    TextView titleText;
    /**
     * Holds only the code-request observer; dismiss clears it, which disposes that request so a
     * late reply cannot reach this dialog's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean isLoggin;
    private PreferenceManger preferenceManger;
    private BindListener bindListener;
    /**
     * Created once per dialog and reused: each successful code request cancels and restarts it, so
     * a second request resets the count to 60 seconds.
     */
    private TimeCount timeCount;


    public BindPhoneDialog(Context context) {
        super(context);
        this.context = context;
        // 60,000 ms in all with a tick every 500 ms; onTick shows whole seconds, so the label
        // starts near 60s and steps down by about one each second.
        timeCount = new TimeCount(60000, 500);
        preferenceManger = new PreferenceManger(context);
    }

    /**
     * onSuccess fires only when the server answers Err_Nil, and onFailed only when the request
     * itself errors; other server error codes call neither.
     */
    public interface BindListener {
        void onSuccess();

        void onFailed();
    }

    public void setOnBindListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_by_phone);
        initView();
    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.login_title);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        phoneInput = (AppCompatEditText) findViewById(R.id.et_login_phone);
        codeInput = (AppCompatEditText) findViewById(R.id.et_verification_code);
        getCodeButton = (TextView) findViewById(R.id.btn_get_verification_code);
        loginButton = (TextView) findViewById(R.id.btn_login);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        userAgreementButton = (TextView) findViewById(R.id.btn_user_agreement);
        userPrivacyButton = (TextView) findViewById(R.id.btn_user_privacy);
        userAgreementButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userAgreementButton.getPaint().setAntiAlias(true);
        userPrivacyButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The phone-login layout is shared, so the title and the action button are relabelled here
        // for binding.
        titleText.setText("绑定手机");
        loginButton.setText("绑定");
        userPrivacyButton.getPaint().setAntiAlias(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window spans the screen width less 19 dp on each side; for example, on a 1080 px
        // screen where 19 dp is 57 px, the window is 1080 - 114 = 966 px wide.
        wlp.width = ScreenUtils.getScreenBounds(context)[0] - (ScreenUtils.dipToPx(context, 19) * 2);
        wlp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(true);
        // ADJUST_NOTHING keeps the window from resizing or moving when the keyboard opens, and
        // ALWAYS_VISIBLE asks for the keyboard as soon as the dialog takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        userAgreementButton.setOnClickListener(this);
        userPrivacyButton.setOnClickListener(this);
    }


    @Override

    public void onClick(View v) {
        // The code button checks the number format before any request is made; the bind button
        // leaves all checks to bindPhone.
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_get_verification_code:
                if (!isMobileNO(phoneInput.getEditableText().toString())) {
                    Toast.makeText(context, "号码格式不对，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    checkPhone();
                }
                break;
            case R.id.btn_login:
                bindPhone();
                break;
            case R.id.btn_user_agreement:
                //用户协议
                goUserAgreement();
                break;
            case R.id.btn_user_privacy:
                //隐私协议
                goUserPrivacy();
                break;
            default:
                break;
        }
    }

    /**
     * 验证手机格式
     */
    private boolean isMobileNO(String mobile) {
        // Accepts exactly 11 characters: a 1, then one digit from 3 to 9, then nine more digits.
        // For example, 13812345678 passes, 12812345678 fails on its second digit, and a 10-digit
        // number fails the length test.
        if (TextUtils.isEmpty(mobile)) return false;
        else if (mobile.length() == 11) {
            return mobile.matches("[1][3456789]\\d{9}");
        }
        return false;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden only when the input method manager reports an active view, and
        // before super.dismiss() removes the window whose token it needs.
        if (isOpenSoftInput()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
        }
        // The pending code request and the timer are stopped after the window is gone, so neither
        // keeps updating a closed dialog.
        super.dismiss();
        disposables.clear();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * InputMethodManager.isActive() with no argument reports whether any view in the app is active
     * in the input method, not this dialog's phone field in particular.
     */
    public boolean isOpenSoftInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    /**
     * Opens WebViewActivity from the dialog's context and passes the page address and its title as
     * string extras; goUserPrivacy works the same way with its own page and title.
     */
    private void goUserAgreement() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.host.example/public/apps/native/privacy.html");
        intent.putExtra("web_title", "示例用户协议");
        context.startActivity(intent);
    }

    private void goUserPrivacy() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.host.example/public/apps/privacy.html");
        intent.putExtra("web_title", "示例用户隐私");
        context.startActivity(intent);
    }

    /**
     * Counts down the wait before another code can be requested. It reads and writes
     * getCodeButton, so it may only run after initView has found that view.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59,600 ms left shows as 59s.
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            if (timeCount != null) {
                timeCount.cancel();
            }
            // Re-enables the button that the successful code request disabled and relabels it for
            // a new request.
            getCodeButton.setEnabled(true);
            getCodeButton.setText("重新获取");
        }
    }

    private void bindPhone() {
        if (!isMobileNO(phoneInput.getEditableText().toString())) {
            Toast.makeText(context, "号码格式不对，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        final String mobile = phoneInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
        } else if (mobile.length() < 11) {
            GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
        } else if (TextUtils.isEmpty(codeInput.getText().toString())) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_code);
        } else {
            DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    // Err_Nil means success: the listener is told first, then the local user
                    // record is updated, then the dialog closes.
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        if (bindListener != null) {
                            bindListener.onSuccess();
                        }
                        // UserInfoModel is updated by inserting a new UserInfo copied field by
                        // field from the current host user, with only the phone-bound flag and the
                        // mobile changed. If there is no current host user, nothing is stored, but
                        // the dialog still closes.
                        UserInfo hostUserInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
                        if (hostUserInfo != null) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.setId(hostUserInfo.getId());
                            userInfo.setAccessToken(hostUserInfo.getAccessToken());
                            userInfo.setBalance(hostUserInfo.getBalance());
                            userInfo.setWxId(hostUserInfo.getWxId());
                            userInfo.setHasAlipayBind(hostUserInfo.isHasAlipayBind());
                            userInfo.setHasPhoneBind(true);
                            userInfo.setHasInviteCodeBind(hostUserInfo.isHasInviteCodeBind());
                            userInfo.setActive(hostUserInfo.isActive());
                            // mobile is the number captured before the request was sent, not the
                            // input's current text.
                            userInfo.setMobile(mobile);
                            userInfo.setAvailable(hostUserInfo.getAvailable());
                            userInfo.setRealName(hostUserInfo.getRealName());
                            userInfo.setApprentice(hostUserInfo.getApprentice());
                            userInfo.setInviteCode(hostUserInfo.getInviteCode());
                            userInfo.setAliPayAccount(hostUserInfo.getAliPayAccount());
                            userInfo.setNewWx(hostUserInfo.isNewWx());
                            userInfo.setIdentityType(hostUserInfo.getIdentityType());
                            userInfo.setIdentityLabel(hostUserInfo.getIdentityLabel());
                            userInfo.setHasWxBind(hostUserInfo.isHasWxBind());
                            userInfo.setAvatar(hostUserInfo.getAvatar());
                            userInfo.setNickName(hostUserInfo.getNickName());
                            UserInfoModel.getInstance().insert(userInfo);
                        }
                        dismiss();
                    } else if (payload.head.error_code == PBErr.Err_HasBindToOtherAccount) {
                        //如果返回号码已绑定其他账号选项去合并
                        MergeAccountPhoneDialog mergeAccountDialog = new MergeAccountPhoneDialog(context, mobile);
                        // The merge dialog receives the submitted number and is shown before this
                        // dialog is dismissed.
                        mergeAccountDialog.show();
                        dismiss();
                    } else if (payload.head.error_code == PBErr.Err_AccountCantMigrate) {
                        //如果返回账号无法迁移
                        MergeFailedDialog failedDialog = new MergeFailedDialog(context, 1);
                        // Unlike the same error code in checkPhone, this dialog stays open behind
                        // the failure dialog.
                        failedDialog.show();
                    } else {
                        // Any other code shows the server's message and leaves the dialog open for
                        // another try; the listener is not called.
                        GeneralUtil.showToastShort(context, payload.head.error_msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only a failed request, not a server error code, reaches onFailed.
                    GeneralUtil.showToastLong(context, "网络异常");
                    if (bindListener != null) {
                        bindListener.onFailed();
                    }
                }

                @Override
                public void onComplete() {

                }

            };
            // Not kept in disposables, so closing the dialog does not cancel a bind that the
            // server may already have made: its answer still updates the stored user and the
            // listener, which asks for the ticket the bind earns.
            // The code is read from the input at submit time, not when it was requested.
            ProtocolHttp.getInstance().bindPhone(mobile, codeInput.getEditableText().toString(), observer);
        }
    }

    /**
     * Requests a verification code for the typed number; onClick calls it only after isMobileNO
     * passes.
     */
    private void checkPhone() {
        final String mobile = phoneInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
        } else if (mobile.length() < 11) {
            GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
        } else {

            final DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        // Cancelling before starting restarts the countdown from 60 seconds, even
                        // if an earlier countdown is still running.
                        if (timeCount != null) {
                            timeCount.cancel();
                            timeCount.start();
                        }
                        // The button stays disabled until TimeCount.onFinish re-enables it.
                        getCodeButton.setEnabled(false);
                        // Moves focus to the code field so the next typing goes there.
                        codeInput.requestFocus();
                    } else if (payload.head.error_code == PBErr.Err_AccountExisted) {
                        //如果返回账号已存在，则提示合并账号
                        getCodeButton.setEnabled(true);
                        // Err_AccountExisted hands the number to the merge dialog and closes this
                        // one, so no code entry follows.
                        MergeAccountPhoneDialog mergeAccountDialog = new MergeAccountPhoneDialog(context, mobile);
                        mergeAccountDialog.show();
                        dismiss();
                    } else if (payload.head.error_code == PBErr.Err_AccountCantMigrate) {
                        //如果返回账号无法迁移
                        dismiss();
                        // Here this dialog closes before the failure dialog appears. The failure
                        // dialog gets the same argument that bindPhone passes for this error code.
                        MergeFailedDialog failedDialog = new MergeFailedDialog(context, 1);
                        failedDialog.show();
                    } else {
                        // Other codes show the server message and re-enable the button for another
                        // request.
                        GeneralUtil.showToastShort(context, payload.head.error_msg);
                        getCodeButton.setEnabled(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    GeneralUtil.showToastLong(context, "网络异常");
                    getCodeButton.setEnabled(true);
                }

                @Override
                public void onComplete() {
                }
            };
            // Unlike the bind observer, this one is kept in disposables, so dismiss disposes it
            // and any late reply is dropped.
            disposables.add(observer);

            ProtocolHttp.getInstance().checkPhone(mobile, true, true, false, observer);
        }
    }
}
