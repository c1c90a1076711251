/*
 * Collects an invitation code, checks that it is present and at least six characters long, then
 * sends it with ProtocolHttp.bindInviteCode. A nil error code closes the screen. Any other code
 * shows the server's message, and a transport error shows a fixed failure toast. The pending
 * request sits in a CompositeDisposable that onDestroy clears, and resume and pause report page
 * views to the analytics library.
 */
package com.welleto.promotion.user.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class InputInvitationCodeActivity extends AppCompatActivity{
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.invitation_code)
    EditText invitationCode;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_invitation_code);
        ButterKnife.bind(this);

        topBar.setTitle(R.string.text_input_invitation_code);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        bindInviteCode();
    }

    private void bindInviteCode(){
        // The text is not trimmed, so surrounding spaces count toward the six-character minimum
        // and are sent as typed.
        final String inviteCode = invitationCode.getText().toString();
        if (TextUtils.isEmpty(inviteCode)){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_empty_invite_code);
            return;
        }

        // For example, "ABC12" (5 characters) is stopped here with a toast, while "ABC123" goes to
        // the server.
        if (inviteCode.length() < 6){
            GeneralUtil.showToastShort(getApplicationContext(), R.string.prompt_length_invite_code);
            return;
        }

        // The submit button stays enabled while this request runs, so each valid tap issues its
        // own request.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    GeneralUtil.showToastShort(getApplicationContext(), "邀请码绑定成功");
                    finish();
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(), payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastShort(getApplicationContext(), "邀请码绑定失败");
            }

            @Override
            public void onComplete() {
            }
        };

        // Kept in the composite so that onDestroy can dispose it before a late toast or finish()
        // runs on a destroyed screen.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().bindInviteCode(inviteCode, disposableObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("InputInvitationCodeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("InputInvitationCodeActivity");
        MobclickAgent.onPause(this);
    }
}
