/*
 * Shows a dialog that asks the user to merge the existing account for `phone` by typing a
 * verification code requested for that number. `onCreate` builds the views and wires every button
 * to `onClick`. That method routes to either `getVerificationCode`, which asks the server to send
 * a code and starts a 60-second countdown on the button, or `mergeAccount`, which submits the
 * code. A successful merge replaces the single locally stored user with the merged account from
 * the response, then posts `MERGE_ACCOUNT_SUCCESS` on the default `EventBus` and closes the
 * dialog. `timeCount` and `disposables` are shared by the callbacks, and `onStop` disposes pending
 * code requests and stops the countdown.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespDoMigrateAccount;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class MergeAccountPhoneDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Kept for the toasts and for the `MergeFailedDialog` shown when the server refuses the merge.
     */
    private Context context;

    private ImageView btnClose;

    private TextView title;
    private TextView content;
    private AppCompatEditText etVerificationCode;
    private TextView btnGetVerificationCode;
    private TextView btnMerge;
    /**
     * Created once in the constructor and restarted after each accepted code request, so at most
     * one countdown runs at a time.
     */
    private TimeCount timeCount;
    /**
     * Shown in bold at the start of the message text, and sent both when requesting a code and
     * when merging. It must be non-null, because `initView` calls `phone.length()`.
     */
    private String phone;

    public MergeAccountPhoneDialog(Context context, String phone) {
        super(context);
        this.context = context;
        // The countdown lasts 60000 ms and ticks every 500 ms. Ticking at half-second steps keeps
        // the whole-second label from skipping a value between ticks.
        this.timeCount = new TimeCount(60000, 500);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merge_phone);
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing disposes code requests still in flight, so their callbacks no longer change
        // views after the dialog stops. Calling `onFinish` directly cancels the timer and puts the
        // button back to its enabled "retry" state.
        disposables.clear();
        timeCount.onFinish();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {

        btnClose = (ImageView) findViewById(R.id.btn_close);
        content = findViewById(R.id.content);

        etVerificationCode = findViewById(R.id.et_verification_code);
        btnGetVerificationCode = findViewById(R.id.btn_get_verification_code);
        btnMerge = findViewById(R.id.btn_merge);
        btnMerge.setOnClickListener(this);

        // A transparent window background lets only the layout's own drawn shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnGetVerificationCode.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        // The spans cover indexes `0` to `phone.length()` of the joined text, so only the number
        // is bold and black. For an 11-character phone they cover indexes 0–10 and the message
        // after it keeps the default style.
        String s = phone + strContent;
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new TypefaceSpan("default-bold"), 0, phone.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, phone.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(ss);

        //监听有效性
        btnMerge.setEnabled(false);
        // The merge button starts disabled and follows the field's length on every edit. Typing
        // the sixth character enables it, and deleting one disables it again.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This checks only the length, not the character type, so any six characters
                // enable merging.
                if (s.length() == 6) {
                    btnMerge.setEnabled(true);
                } else {
                    btnMerge.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    @Override
    public void onClick(View v) {

        // Dispatch is by view id, and clicks from any view other than the three wired buttons do
        // nothing.
        switch (v.getId()) {
            case R.id.btn_close:

                dismiss();

                break;
            case R.id.btn_get_verification_code:

                getVerificationCode();

                break;
            case R.id.btn_merge:

                mergeAccount();

                break;
            default:
                break;
        }
    }

    /**
     * A field initializer runs during construction, so this text is already set when `onCreate`
     * later calls `initView`.
     */
    private String strContent = "  账号已存在\n" +
            "但未与您微信账号进行合并，为了不影响您正常使用，请用几分钟时间进行账号合并，合并后" +
            "您账号数据将不会受到任何影响";

    /**
     * Set to true only when a code request comes back with `Err_Nil`.
     */
    private boolean hasGetCode;

    /**
     * This is a non-static inner class so its callbacks can update `btnGetVerificationCode` and
     * reach the dialog's `timeCount`.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division drops the fraction. For example, 59,999 ms remaining shows "59s".
            btnGetVerificationCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // The timer is cancelled first because `onStop` calls this method directly while the
            // countdown may still be running.
            if (timeCount != null) {
                timeCount.cancel();
            }
            btnGetVerificationCode.setEnabled(true);
            btnGetVerificationCode.setText("重新获取");
        }
    }

    /**
     * Holds only the code-request observers. Clearing it in `onStop` disposes them but still
     * allows new ones to be added later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void getVerificationCode() {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {

                // `Err_AccountExisted` and `Err_Nil` are handled alike: the countdown restarts
                // from 60 s (cancel before start), the button is locked and focus moves to the
                // code field. Any other code shows the server's `error_msg` and leaves the button
                // usable.
                if (value.head.error_code == PBErr.Err_AccountExisted) {

                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount.start();
                    }
                    btnGetVerificationCode.setEnabled(false);
                    etVerificationCode.requestFocus();

                } else if (value.head.error_code == PBErr.Err_Nil) { //获取成功

                    hasGetCode = true;
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount.start();
                    }
                    btnGetVerificationCode.setEnabled(false);
                    etVerificationCode.requestFocus();

                } else {//other
                    GeneralUtil.showToastShort(context, value.head.error_msg);
                    btnGetVerificationCode.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {

                GeneralUtil.showToastLong(context, "网络异常");
                btnGetVerificationCode.setEnabled(true);

            }

            @Override
            public void onComplete() {

                // This runs after onNext when the stream completes; onNext has already set the
                // button state for each branch.
            }
        };

        disposables.add(observer);
        // The observer is added before the request starts, so `onStop` can dispose it at any point
        // in the call.
        ProtocolHttp.getInstance().checkPhone(phone, false, true, true, observer);
    }

    private void mergeAccount() {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(@NonNull Payload value) {

                Log.i("mergeAccount","error_code = " + value.head.error_code);
                // Only four error codes are handled here. Any other code produces no message, and
                // the dialog stays open.
                if (value.head.error_code == PBErr.Err_Nil) { //合并成功

                    // A success with no `extention_data` returns quietly, leaving the dialog open
                    // and the stored user unchanged.
                    if (value.extention_data == null)
                        return;

                    try {

                        // `decode` may throw `IOException`. In that case a failure toast is shown
                        // and nothing below runs, so the stored user is left untouched.
                        PBRespDoMigrateAccount response = PBRespDoMigrateAccount.ADAPTER.decode(
                                value
                                        .extention_data
                                        .toByteArray());

                        Log.i("mergeAccount",response.config.toString());
                        //合并成功，更新用户信息，数据库
                        UserInfoModel.getInstance().delete(); //删除当前数据
                        // The old stored user has just been deleted. Its replacement is filled
                        // from the response's `access_token` and `config`, and always marked
                        // active.
                        UserInfo userInfo = new UserInfo();
                        PBAppCommonConfig item = response.config;

                        userInfo.setAccessToken(response.access_token);
                        userInfo.setId(item.passport_id);
                        userInfo.setInviteCode(item.invite_code);
                        userInfo.setActive(true);
                        userInfo.setApprentice(item.apprentice);
                        userInfo.setAvatar(item.avatar);
                        userInfo.setNickName(item.nickname);
                        // The comparison is null-safe: a `has_phone_bind` that is null or false
                        // both store false.
                        if (new Boolean(true).equals(item.has_phone_bind)) {
                            userInfo.setHasPhoneBind(true);
                        } else {
                            userInfo.setHasPhoneBind(false);
                        }
                        if (new Boolean(true).equals(item.has_wx_bind)) {
                            userInfo.setHasWxBind(true);
                        } else {
                            userInfo.setHasWxBind(false);
                        }

                        userInfo.setMobile(item.phone);
                        UserInfoModel.getInstance().insert(userInfo); //插入新数据

                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.MERGE_ACCOUNT_SUCCESS;
                        // The event is posted only after the new user is inserted, so subscribers
                        // that react to it read the merged account from the store.
                        EventBus.getDefault().post(msgEvent);

                        MergeAccountPhoneDialog.this.dismiss();

                    } catch (IOException e) {
                        e.printStackTrace();
                        GeneralUtil.showToastShort(context, "合并失败");
                    }

                } else if(value.head.error_code == PBErr.Err_VerifyCodeExpired) { //验证码过期

                    Toast.makeText(context,"验证码已过期",Toast.LENGTH_SHORT).show();

                } else if(value.head.error_code == PBErr.Err_VerifyCodeNotMatch) { //验证码错误

                    Toast.makeText(context,"验证码错误",Toast.LENGTH_SHORT).show();

                } else if (value.head.error_code == PBErr.Err_AccountCantMigrate) { //该账号类型不可合并

                    // This dialog passes 1 to `MergeFailedDialog`, while the social-account dialog
                    // passes 2.
                    new MergeFailedDialog(context,1).show();

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // A network failure only shows a toast. The merge button stays enabled, so the
                // user can submit again.
                GeneralUtil.showToastLong(context, "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };

        // Not kept in disposables, so closing the dialog does not cancel a merge that the server
        // may already have made: only its answer stores the account that stays.

        ProtocolHttp.getInstance().mergeAccount(null, null, etVerificationCode.getText().toString(), phone, observer);

    }
}
