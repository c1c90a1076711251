package com.welleto.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.SocialInfo;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;

import io.reactivex.observers.DisposableObserver;

/**
 * The user of a test: signed in through the app's own log-in calls and stored as the log-in dialogs
 * store it, or nobody; and calls to the server whose answer a test reads back.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /**
     * Phone log-in with the code the server printed; returns the stored user. As in the log-in
     * dialog, the code is sent, and the log-in goes on, for a new phone and for one with an account.
     */
    public static UserInfo phone(String phone) throws Exception {
        none();
        Payload checked = call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o));
        assertTrue(checked.head.error_msg, checked.head.error_code == PBErr.Err_Nil
                || checked.head.error_code == PBErr.Err_AccountExisted);
        String code = TestServer.smsCode(phone);
        return store(call(o -> ProtocolHttp.getInstance().login(1L, phone, code, o)), phone);
    }

    /** WeChat log-in with the union id that WeChat's authorisation would give. */
    public static UserInfo wx(String unionId) throws Exception {
        none();
        SocialInfo info = new SocialInfo();
        info.setOpenId(unionId);
        info.setUnionId(unionId);
        return store(call(o -> ProtocolHttp.getInstance().loginByWx(1L, info, o)), null);
    }

    /** Deletes the stored user, so that nobody is signed in. */
    public static void none() {
        while (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            UserInfoModel.getInstance().delete();
        }
    }

    private static UserInfo store(Payload payload, String mobile) throws Exception {
        assertEquals(payload.head.error_msg, PBErr.Err_Nil, payload.head.error_code);
        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(payload.extention_data);
        UserInfo user = new UserInfo();
        user.setAccessToken(resp.access_token);
        user.setId(resp.config.passport_id);
        user.setNickName(resp.config.nickname);
        user.setHasPhoneBind(Boolean.TRUE.equals(resp.config.has_phone_bind));
        user.setHasWxBind(Boolean.TRUE.equals(resp.config.has_wx_bind));
        user.setMobile(mobile);
        user.setActive(true);
        UserInfoModel.getInstance().insert(user);
        return user;
    }

    public interface Send {
        void to(DisposableObserver<Payload> observer);
    }

    /** Sends one call through ProtocolHttp and runs the main looper until its answer arrives there. */
    public static Payload call(Send send) throws Exception {
        final Payload[] answer = new Payload[1];
        final Throwable[] failure = new Throwable[1];
        send.to(new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                answer[0] = payload;
            }

            @Override
            public void onError(Throwable e) {
                failure[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> answer[0] != null || failure[0] != null);
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
        return answer[0];
    }
}
