/*
 * Shows the first login chooser, which offers WeChat sign-in through the UMeng share SDK or a
 * switch to LoginByPhoneDialog. The WeChat path checks that the app is installed and fetches the
 * user's platform info. It copies openid, unionid, avatar and nickname into a SocialInfo and into
 * static Constant fields, then calls ProtocolHttp.loginByWx. A successful reply is decoded, stored
 * through UserInfoModel and reported to the listener, followed by EventBus events. Request
 * observers are kept in a CompositeDisposable that onStop clears.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.PreferenceManger;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.SocialInfo;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginDialog extends AppCompatDialog implements
        View.OnClickListener {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in onCreate, so it is null until this dialog has been created. It is public so
     * callers can set its own listener, since this dialog's listener is never passed to it.
     */
    public LoginByPhoneDialog loginByPhoneDialog;

    /**
     * Called only after a WeChat login whose response carries config; null is allowed.
     */
    private LoginListener loginListener;
    public interface LoginListener {
        void onSuccess();
        void onFailed();
    }

    private Context context;
    /**
     * Kept apart from context because the UMeng calls take an Activity, both for the install check
     * and for getPlatformInfo.
     */
    private Activity activity;
    private PreferenceManger preferenceManger;
    private boolean isLoggin;

    LinearLayout phoneLoginButton;
    ImageView wxLoginButton;
    ImageView closeButton;
    TextView userAgreementView;
    TextView userPrivacyView;
    TextView loginTitle;

    public LoginDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    public void setOnLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Dismissing leads to onStop, so an unfinished loginByWx request is disposed whenever the
     * dialog closes, including on the switch to phone login.
     */
    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        initView();
        // The phone button relies on this dialog having been built here.
        loginByPhoneDialog = new LoginByPhoneDialog(context);
    }


    private void initView() {
        loginTitle = findViewById(R.id.login_title);

        closeButton = findViewById(R.id.btn_close);

        userAgreementView = findViewById(R.id.btn_user_agreement);
        userPrivacyView = findViewById(R.id.btn_user_privacy);
        wxLoginButton= findViewById(R.id.btn_login_wx);
        phoneLoginButton= findViewById(R.id.btn_login_phone);

        //下划线
        userAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userAgreementView.getPaint().setAntiAlias(true);
        userPrivacyView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userPrivacyView.getPaint().setAntiAlias(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // A fixed 257 × 262 dip size, converted with dipToPx and centered; unlike the phone
        // dialog, no soft-input mode is set.
        layoutParams.height = ScreenUtils.dipToPx(context, 262);
        layoutParams.width = ScreenUtils.dipToPx(context, 257);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        loginTitle.setText(Constant.LOGIN_TITLE);

        closeButton.setOnClickListener(this);
        wxLoginButton.setOnClickListener(this);
        phoneLoginButton.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        userPrivacyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
            case R.id.btn_login_phone:
                // This dialog is dismissed before the phone dialog is shown, so only one of them
                // is on screen at a time.
                this.dismiss();
                loginByPhoneDialog.show();
                break;
            case R.id.btn_login_wx:
                wxAuthor();
                break;
            case R.id.btn_user_agreement:
                goUserAgreement();
                break;
            case R.id.btn_user_privacy:
                goUserPrivacy();
                break;
        }

    }

    private void goUserAgreement() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.promo.example/public/apps/native/privacy.html");
        intent.putExtra("web_title", "示例用户协议");
        context.startActivity(intent);
    }

    private void goUserPrivacy() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://www.promo.example/public/apps/privacy.html");
        intent.putExtra("web_title", "示例用户隐私");
        context.startActivity(intent);
    }

    private void wxAuthor(){
        // Without the WeChat app installed, only a toast is shown and no request is made.
        boolean isWXInstalled = UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN) ;
        if(isWXInstalled){
            Log.i("wxAuthor","installed");
            UMShareConfig config = new UMShareConfig();
            // Asks the SDK to authorize before it fetches user info, so getPlatformInfo runs the
            // authorization step as well.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(context).setShareConfig(config);
            UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.i("Bind", "start");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                    Log.i("wxAuthor", "complete");
                    SocialInfo socialInfo = new SocialInfo();
                    // The values come from the SDK's result map; a missing key gives null, which
                    // is passed on unchecked.
                    socialInfo.setOpenId(data.get("openid"));
                    socialInfo.setUnionId(data.get("unionid"));
                    // Also kept in static Constant fields so other code can read the ids after
                    // this dialog is gone.
                    Constant.UNID = data.get("unionid");
                    Constant.OPENID = data.get("openid");

                    socialInfo.setAvatar(data.get("profile_image_url"));
                    socialInfo.setNickName(data.get("screen_name"));

                    // Every WeChat login from this dialog passes 1L as the login type.
                    loginByWx(1L,socialInfo);

                    Log.i("wxAuthor","unid = " + data.get("unionid") + ",openid = " + data.get("openid"));
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // Errors and cancellation are only logged; the dialog stays open for another
                    // try.
                    Log.i("wxAuthor", "error = " + i );
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    Log.i("Bind", "cancel");

                }
            });

        }else {
            Toast.makeText(context,"请先安装微信客户端",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     *
     * 微信登录
     */
    private void loginByWx(Long loginType,SocialInfo socialInfo) {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload response) {
                Log.i("loginByWx","errcode = " + response.head.error_code );
                // Any code other than Err_Nil is only logged, and onError below is empty, so a
                // failed WeChat login shows no message and leaves the dialog open.
                if (response.head.error_code == PBErr.Err_Nil ) {

                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.RE_GET_AWARD;
                    EventBus.getDefault().post(msgEvent);

                    // A success reply without extention_data returns here, after RE_GET_AWARD,
                    // which leaves the dialog open and the listener uncalled.
                    if(response.extention_data == null){
                        return;
                    }
                    /**
                     * 登陆成功，写入数据库
                     */
                    try {
                        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(response.extention_data.toByteArray());
                        if (resp!=null && resp.config!=null) {
                            Log.i("loginwx",resp.config.toString());
                            UserInfo userInfo=new UserInfo();
                            PBAppCommonConfig config = resp.config;
                            userInfo.setAccessToken(resp.access_token);
                            userInfo.setId(config.passport_id);
                            userInfo.setInviteCode(config.invite_code);
                            userInfo.setActive(true);
                            userInfo.setApprentice(config.apprentice);
                            userInfo.setAvatar(config.avatar);
                            userInfo.setNickName(config.nickname);
                            // Unlike the phone path, is_new_wx is stored here and the mobile comes
                            // from config.phone.
                            userInfo.setNewWx(Boolean.TRUE.equals(config.is_new_wx));

                            if(new Boolean(true).equals(config.has_phone_bind)){
                                userInfo.setHasPhoneBind(true);
                            }else{
                                userInfo.setHasPhoneBind(false);
                            }
                            userInfo.setMobile(config.phone);
                            if(new Boolean(true).equals(config.has_wx_bind)){
                                userInfo.setHasWxBind(true);
                            }else{
                                userInfo.setHasWxBind(false);
                            }

                            UserInfoModel.getInstance().insert(userInfo);

                            // onSuccess runs only once the user info has been stored.
                            if (loginListener != null) {
                                loginListener.onSuccess();
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MsgEvent msgEvent = new MsgEvent();
                                    msgEvent.type = EventType.LOGIN_SUCCESS;
                                    EventBus.getDefault().post(msgEvent);
                                }
                            }, 800);
                        }


                        // Dismissed whenever decoding succeeds, even when config is absent and
                        // nothing was stored.
                        LoginDialog.this.dismiss();
                    } catch (IOException e) {
                        // When decoding fails, nothing is stored and the dialog stays open.
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        };
        disposables.add(observer);
        // The observer is added to disposables before the request starts, so onStop can dispose it
        // at any point.
        ProtocolHttp.getInstance().loginByWx(loginType,socialInfo, observer);

    }
}
