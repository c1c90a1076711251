package com.welleto.promotion.v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.bean.SocialInfo;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;

import io.reactivex.observers.DisposableObserver;

/**
 * Signs a user in through the app's own log-in calls and stores it as the log-in dialogs do, or
 * signs the stored user out.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** Phone log-in with the code the server printed; returns the stored user. */
    public static UserInfo phone(String phone) throws Exception {
        none();
        call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o));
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

    /** One call through ProtocolHttp, its answer awaited on the main looper. */
    public static Payload call(Send send) throws Exception {
        final Payload[] answer = new Payload[1];
        send.to(new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                answer[0] = payload;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        TestServer.await(() -> answer[0] != null);
        assertNotNull(answer[0]);
        return answer[0];
    }
}
