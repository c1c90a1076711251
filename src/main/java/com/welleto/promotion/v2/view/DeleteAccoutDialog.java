/*
 * Dialog that deletes the signed-in user's account after SMS verification: the phone field is
 * filled from the current user, the user requests a code, then submits it. A code request disables
 * the button until the server answers; on success a 60-second countdown with half-second ticks
 * shows the remaining seconds on the button and re-enables it at the end. A successful deletion
 * opens the home screen on a cleared stack, erases the stored user and posts a LOGOUT event.
 * Dismissing hides the keyboard, cancels pending code requests and resets the countdown.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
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
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.PreferenceManger;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccoutDialog extends AppCompatDialog implements View.OnClickListener {
	private Context context;
	TextView loginTitle;
	ImageView btnClose;
	TextView etPhone;
	AppCompatEditText etVerificationCode;
	TextView btnGetVerificationCode;
	TextView btnLogin;
	TextView tvExtraOne;
	TextView tvExtraTwo;
	private TimeCount timeCount;
	private PreferenceManger preferenceManger;
	private boolean isLoggin = false;
	/**
	 * Holds only the code-request observers, which dismiss clears.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();
	private BindListener bindListener;
	public void setOnBindListener(BindListener _bindListener) {
		bindListener = _bindListener;
	}
	public DeleteAccoutDialog(Context context) {
		super(context);
		this.context = context;
		// Created once per dialog and restarted after each successful code request.
		timeCount = new TimeCount(60000, 500);
		preferenceManger = new PreferenceManger(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_delete_account);
		initView();
	}

	private void initView() {
		loginTitle=findViewById(R.id.login_title);
		btnClose=findViewById(R.id.btn_close);
		etPhone =findViewById(R.id.et_login_phone);
		etVerificationCode=findViewById(R.id.et_verification_code);
		btnGetVerificationCode=findViewById(R.id.btn_get_verification_code);
		btnLogin=findViewById(R.id.btn_login);
		btnClose=findViewById(R.id.btn_close);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Window width is the screen width minus 19dp on each side, e.g. a 1080px screen at 3x
		// density gives 1080-114=966px.
		params.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 19) * 2;
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		setCanceledOnTouchOutside(true);
		// Keeps the keyboard shown without resizing the dialog window.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		// Precondition: a current user must exist when the dialog is first shown, because its
		// mobile number is read directly.
		etPhone.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getMobile());
		btnClose.setOnClickListener(this);
		btnLogin .setOnClickListener( this);
		btnGetVerificationCode.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_close:
				dismiss();
				break;
			case R.id.btn_get_verification_code:
				checkPhone();
				break;
			case R.id.btn_login:
				bindPhone();
				break;
		}
	}

	/**
	 * Accepts exactly 11 digits starting with 1 and then 3 to 9, e.g. 13000000000 passes and
	 * 12000000000 fails; null or empty returns false.
	 */
	private boolean isMobileNO(String mobiles) {
		if (TextUtils.isEmpty(mobiles))
			return false;
		if (mobiles.length() == 11) {
			String telRegex = "[1][3456789]\\d{9}";//"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
			return mobiles.matches(telRegex);
		} else {
			return false;
		}
	}

	/**
	 * The keyboard is hidden using the verification field's window token before super.dismiss()
	 * removes the window.
	 */
	@Override
	public void dismiss() {
		//关闭软键盘
		if (isOpenSoftInput()) {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etVerificationCode.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		super.dismiss();
		// Cancels any pending code request so that its callbacks cannot touch the views after
		// closing.
		disposables.clear();
		// Calling onFinish directly cancels the countdown and restores the button to enabled with
		// the retry label, ready for the next show.
		timeCount.onFinish();

	}

	/**
	 * Reports whether the input method is active at all, not whether it is active for this
	 * dialog's fields.
	 */
	public boolean isOpenSoftInput() {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive();
	}

	/**
	 * 注销号码
	 */
	private void bindPhone() {
		// Both a valid phone format and a non-empty code are required before the request is sent.
		if (!isMobileNO(etPhone.getText().toString())) {
			Toast.makeText(context, "号码格式不对，请重新输入", Toast.LENGTH_SHORT).show();
			return;
		}
		String phoneNumber = etPhone.getText().toString();
		//手机号码判断
		if (TextUtils.isEmpty(phoneNumber)) {
			GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
			return;
		} else if (phoneNumber.length() < 11) {
			GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
			return;
		}
		//验证码判断
		if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
			GeneralUtil.showToastShort(context, R.string.prompt_empty_code);
			return;
		}
		final DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

			@Override
			public void onNext(Payload payload) {
				// The stored user is deleted before LOGOUT is posted, so subscribers handling the
				// event already find no user.
				if (payload.head.error_code == PBErr.Err_Nil) {
					GeneralUtil.showToastShort(context, "注销成功！");
					Intent intent = new Intent(context, HomeActivity.class);
					// CLEAR_TOP with NEW_TASK lets a non-activity context start the home screen
					// and drops any activities above an existing one.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					UserInfoModel.getInstance().delete();
					MsgEvent event = new MsgEvent();
					event.type = EventType.LOGOUT;
					EventBus.getDefault().post(event);
				}else{
					GeneralUtil.showToastShort(context, "注销失败！");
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
		// Not kept in disposables, so closing the dialog does not cancel a deletion that the
		// server may already have made: its answer still signs the local user out.
		ProtocolHttp.getInstance().deletAccount(phoneNumber, etVerificationCode.getEditableText().toString(),disposableObserver);
	}

	/**
	 * 发送验证码
	 */
	private void checkPhone() {
		String phoneNumber =  etPhone.getText().toString();
		Log.i("checkPhone",phoneNumber);
		//手机号码判断
		if (TextUtils.isEmpty(phoneNumber)) {
			GeneralUtil.showToastShort(context, R.string.prompt_empty_phone);
			return;
		} else if (phoneNumber.length() < 11) {
			GeneralUtil.showToastShort(context, R.string.prompt_length_phone);
			return;
		}

		DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
			@Override
			public void onNext(Payload payload) {
				// Calling cancel before start restarts the full 60 s even if a countdown is
				// already running; the button stays disabled until onFinish.
				if (payload.head.error_code == PBErr.Err_Nil) {
					if (timeCount != null) {
						timeCount.cancel();
						timeCount.start();
					}
				} else {
					GeneralUtil.showToastShort(context, "获取验证码失败");
					// The failure paths re-enable the button because no countdown will do it.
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
			}
		};
		// The observer is tracked before the call so dismiss can dispose it, and the button is
		// disabled to block duplicate requests while waiting.
		disposables.add(disposableObserver);
		btnGetVerificationCode.setEnabled(false);
		ProtocolHttp.getInstance().sendVerifyCode(PBVerifyCodeType.VCT_DeleteAccount, etPhone.getText().toString(), disposableObserver);

	}

	/**
	 * 减计时器
	 */
	private class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left, truncated, e.g. 59,500 ms shows "59s".
			btnGetVerificationCode.setText(millisUntilFinished / 1000 + "s");
		}

		@Override
		public void onFinish() {
			// timeCount is this same timer, so calling onFinish from dismiss also stops a running
			// countdown.
			if (timeCount != null) {
				timeCount.cancel();
			}
			btnGetVerificationCode.setEnabled(true);
			btnGetVerificationCode.setText("重新获取");
		}
	}

	public interface BindListener {
		void onSuccess();

		void onFailed();
	}

}
