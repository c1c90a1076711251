package com.welleto.promotion.user;

import static org.junit.Assert.assertEquals;

import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;

/**
 * Signs a phone in for the older screens as their log-in does: a code sent to the phone, the
 * sign-in, and the user kept in the older store. Whoever was signed in before is signed out first.
 */
public final class OldSignIn {

    private OldSignIn() {
    }

    /**
     * Signs nobody in: clears both the older and the current store. A test calls it last too, as
     * the calls would otherwise carry the older store's user for tests that sign in through the
     * current one.
     */
    public static void signOut() {
        SignedIn.none();
        while (DataModel.getInstance().getCurrentHostUserInfo() != null) {
            DataModel.getInstance().delete();
        }
    }

    public static HostUserInfo signIn(String phone) throws Exception {
        signOut();
        SignedIn.call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o));
        Payload login = SignedIn.call(o -> ProtocolHttp.getInstance().login(1L, phone, TestServer.smsCode(phone), o));
        assertEquals(PBErr.Err_Nil, login.head.error_code);
        PBRespSignIn reply = PBRespSignIn.ADAPTER.decode(login.extention_data);
        HostUserInfo userInfo = new HostUserInfo();
        userInfo.realmSet$access_token(reply.access_token);
        userInfo.realmSet$id(reply.config.passport_id);
        userInfo.realmSet$invite_code(reply.config.invite_code);
        userInfo.realmSet$isActive(true);
        userInfo.realmSet$apprentice(reply.config.apprentice);
        DataModel.getInstance().insert(userInfo);
        return DataModel.getInstance().getCurrentHostUserInfo();
    }

    /** Keeps the server's profile of the signed-in user in the older store, as the "my" tab does. */
    public static void storeProfile() throws Exception {
        Payload payload = SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o));
        DataModel.getInstance().update(PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data).profile);
    }
}
