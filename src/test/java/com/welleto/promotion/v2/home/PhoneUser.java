package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;

import io.reactivex.observers.DisposableObserver;

/**
 * The user of a screen test: signed in by phone with the code the server printed and stored as
 * the phone log-in dialog stores it, or signed out.
 */
public final class PhoneUser {

    private PhoneUser() {
    }

    /** Signs the phone in and stores the user; returns its passport id. */
    public static long signIn(String phone) throws Exception {
        signOut();
        assertEquals(PBErr.Err_Nil, call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o)).head.error_code);
        Payload login = call(o -> ProtocolHttp.getInstance().login(1L, phone, TestServer.smsCode(phone), o));
        assertEquals(PBErr.Err_Nil, login.head.error_code);
        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(login.extention_data);
        UserInfo userInfo = new UserInfo();
        userInfo.setAccessToken(resp.access_token);
        userInfo.setId(resp.config.passport_id);
        userInfo.setNickName(resp.config.nickname);
        userInfo.setActive(true);
        userInfo.setMobile(phone);
        UserInfoModel.getInstance().insert(userInfo);
        return resp.config.passport_id;
    }

    /** Deletes the stored user, so that nobody is signed in. */
    public static void signOut() {
        while (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            UserInfoModel.getInstance().delete();
        }
    }

    public interface Send {
        void to(DisposableObserver<Payload> observer);
    }

    /** Sends one call and runs the main looper until its answer arrives there. */
    public static Payload call(Send send) throws Exception {
        final Payload[] answer = new Payload[1];
        send.to(new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                answer[0] = payload;
            }

            @Override
            public void onError(Throwable e) {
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
