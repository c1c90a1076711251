/*
 * Shows a merge dialog for a social-login account whose binding failed, using the phone dialog's
 * layout with its own title. The message and both requests use the mobile of the user currently
 * stored in `UserInfoModel`. The merge request also carries the `openId` and `unionId` from
 * `socialInfo`. As in the phone dialog, a code request starts a 60-second countdown on the code
 * button. A successful merge replaces the stored user, posts `MERGE_ACCOUNT_SUCCESS` and closes
 * the dialog, and `onStop` disposes pending code requests and cancels the countdown.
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
import android.text.TextWatcher;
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
import com.welleto.promotion.v2.data.bean.SocialInfo;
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

public class MergeAcountWxDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;

    private ImageView btnClose;

    private TextView title;
    private TextView content;
    private AppCompatEditText etVerificationCode;
    private TextView btnGetVerificationCode;
    private TextView btnMerge;
    private TimeCount timeCount;
    /**
     * Supplies the `openId` and `unionId` sent with the merge. It must be non-null by the time the
     * merge button is pressed.
     */
    private SocialInfo socialInfo;

    public MergeAcountWxDialog(Context context, SocialInfo socialInfo) {
        super(context);
        this.context = context;
        this.socialInfo = socialInfo;
        // The countdown lasts 60000 ms and ticks every 500 ms. The half-second ticks keep the
        // whole-second label from skipping a value.
        this.timeCount = new TimeCount(60000, 500);
        this.phone = phone;
    }

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the phone dialog's layout, so that layout must contain every id looked up in
        // `initView`, including `R.id.title`.
        setContentView(R.layout.dialog_merge_phone);
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {

        title = findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        etVerificationCode = findViewById(R.id.et_verification_code);
        btnGetVerificationCode = findViewById(R.id.btn_get_verification_code);
        btnMerge = findViewById(R.id.btn_merge);
        // A transparent window background lets only the layout's own drawn shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnMerge.setOnClickListener(this);
        btnGetVerificationCode.setOnClickListener(this);

        btnClose.setOnClickListener(this);

        title.setText("微信账户绑定异常");

        //监听有效性
        btnMerge.setEnabled(false);
        // The merge button starts disabled and is enabled only while the field holds exactly six
        // characters, of any kind. For example, deleting the sixth character disables it again.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // The stored user is read once, when the views are built. If there is none, the message
        // uses generic wording instead of a mobile number.
        UserInfo info = UserInfoModel.getInstance().getCurrentHostUserInfo();

        if (info != null) {
            content.setText("您的微信账户已绑存在\n" +
                    "但未与  " + info.getMobile() +
                    "  的账户进行关联合并导致出现错误，为了不影响正常使用，请用几分钟时间进行账号合并，合并后您的账号数据将不会受到任何影响");
        } else {

            content.setText("您的微信账户已存在\n" +
                    "但未与当前账户进行关联合并导致出现错误，为了不影响正常使用，请用几分钟时间进行账号合并，合并后您的账号数据将不会受到任何影响");
        }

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

            // Integer division drops the fraction. For example, 30,499 ms remaining shows "30s".
            btnGetVerificationCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // The timer is cancelled before the button is reset, so no later tick overwrites the
            // "retry" text.
            if (timeCount != null) {
                timeCount.cancel();
            }
            btnGetVerificationCode.setEnabled(true);
            btnGetVerificationCode.setText("重新获取");
        }
    }

    /**
     * Holds only code-request observers, which `onStop` disposes so their callbacks stop touching
     * the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The timer is cancelled here instead of calling `onFinish`, so the button is re-enabled but
     * keeps the last countdown text it showed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
        if (timeCount != null) {
            timeCount.cancel();
        }
        btnGetVerificationCode.setEnabled(true);
    }

    private void getVerificationCode() {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("getVerificationCode","error_code = " + value.head.error_code);
                // `Err_AccountExisted` and `Err_Nil` both count as a sent code: the countdown
                // restarts from 60 s, the button is locked and the code field gets focus. Any
                // other code shows the server's `error_msg` and leaves the button usable.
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

            // A network failure shows a toast and re-enables the code button, so the user can
            // request again.
            @Override
            public void onError(Throwable e) {

                GeneralUtil.showToastLong(context, "网络异常");
                btnGetVerificationCode.setEnabled(true);

            }

            @Override
            public void onComplete() {

                // This runs after onNext when the stream completes and leaves the button as
                // onNext set it.
            }
        };

        // The observer is added before the request starts, so `onStop` can dispose it at any point
        // in the call.
        disposables.add(observer);
        // The stored user is read again at click time and dereferenced directly, so a stored user
        // must exist when the button is pressed.
        ProtocolHttp.getInstance()
                .checkPhone(UserInfoModel.getInstance().getCurrentHostUserInfo().getMobile(), false, true, true, observer);
    }

    private void mergeAccount() {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(@NonNull Payload value) {

                Log.i("mergeAccount", "error_code = " + value.head.error_code);
                // Only four error codes are handled here. Any other code produces no message, and
                // the dialog stays open.
                if (value.head.error_code == PBErr.Err_Nil) { //合并成功

                    // A success with no `extention_data` returns quietly, leaving the dialog open
                    // and the stored user unchanged.
                    if (value.extention_data == null)
                        return;

                    try {

                        // `decode` may throw `IOException`. In that case a failure toast is shown
                        // and the stored user is left as it was.
                        PBRespDoMigrateAccount response = PBRespDoMigrateAccount.ADAPTER.decode(
                                value
                                        .extention_data
                                        .toByteArray());

                        //合并成功，更新用户信息，数据库
                        UserInfoModel.getInstance().delete(); //删除当前数据
                        // The previous stored user has just been deleted. The merged account is
                        // rebuilt from `response.config`, and the token comes from
                        // `response.access_token`.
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
                        // both store false, and `has_wx_bind` below works the same way.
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
                        // The event is posted after the insert, so subscribers that react to it
                        // read the merged account from the store.
                        EventBus.getDefault().post(msgEvent);

                        MergeAcountWxDialog.this.dismiss();

                    } catch (IOException e) {
                        e.printStackTrace();
                        GeneralUtil.showToastShort(context, "合并失败");
                    }

                } else if (value.head.error_code == PBErr.Err_VerifyCodeExpired) { //验证码过期

                    Toast.makeText(context, "验证码已过期", Toast.LENGTH_SHORT).show();

                } else if (value.head.error_code == PBErr.Err_VerifyCodeNotMatch) { //验证码错误

                    Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();

                } else if (value.head.error_code == PBErr.Err_AccountCantMigrate) { //该账号类型不可合并

                    // This dialog passes 2 to `MergeFailedDialog`, while the phone dialog passes
                    // 1.
                    new MergeFailedDialog(context, 2).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // A network failure only shows a toast. The merge button stays enabled, so the
                // user can retry.
                GeneralUtil.showToastLong(context, "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };

        // Not kept in disposables, so closing the dialog does not cancel a merge that the server
        // may already have made: only its answer stores the account that stays.


        Log.i("mergeAccount", "ss" + socialInfo.getUnionId());
        // Unlike the phone dialog, which passes null for the first two arguments, this call sends
        // the social `openId` and `unionId` along with the typed code and the stored user's
        // mobile.
        ProtocolHttp.getInstance().mergeAccount(socialInfo.getOpenId(), socialInfo.getUnionId(),
                etVerificationCode.getText().toString(),
                UserInfoModel.getInstance().getCurrentHostUserInfo().getMobile(),
                observer);

    }
}
