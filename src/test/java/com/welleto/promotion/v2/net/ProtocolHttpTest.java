package com.welleto.promotion.v2.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Phone log-in through ProtocolHttp against the server replacement on localhost: the code the
 * server prints signs the user in, the token stored with the user travels in the head of the
 * calls that follow, and a wrong code or a bad token is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolHttpTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void signOut() {
        SignedIn.none();
    }

    @Test
    public void phoneLogInSignsInWithThePrintedCodeAndTheTokenIdentifiesTheUser() throws Exception {
        String code = requestCode("13912340001");

        Payload login = SignedIn.call(o -> ProtocolHttp.getInstance().login(1L, "13912340001", code, o));
        assertEquals(PBErr.Err_Nil, login.head.error_code);
        PBRespSignIn resp = PBRespSignIn.ADAPTER.decode(login.extention_data);
        store(resp.config.passport_id, resp.access_token);

        Payload profile = SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o));
        assertEquals(PBErr.Err_Nil, profile.head.error_code);
        assertEquals("13912340001", PBRespFetchUserProfile.ADAPTER.decode(profile.extention_data).profile.phone);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String code = requestCode("13912340002");
        String wrong = code.equals("000000") ? "000001" : "000000";

        Payload login = SignedIn.call(o -> ProtocolHttp.getInstance().login(1L, "13912340002", wrong, o));

        assertEquals(PBErr.Err_VerifyCodeNotMatch, login.head.error_code);
        assertEquals(0, login.extention_data.size());
    }

    @Test
    public void aCallWithABadTokenIsRefused() throws Exception {
        store(42L, "not-a-token");

        Payload check = SignedIn.call(o -> ProtocolHttp.getInstance().checkAccessToken(o));

        assertEquals(PBErr.Err_AccessTokenInvalid, check.head.error_code);
    }

    /** Asks for a code to the phone as the log-in dialog does, and reads it from what the server printed. */
    private String requestCode(String phone) throws Exception {
        Payload checked = SignedIn.call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o));
        assertEquals(PBErr.Err_Nil, checked.head.error_code);
        return TestServer.smsCode(phone);
    }

    /** Stores the signed-in user as the log-in dialog does. */
    private static void store(long passportId, String accessToken) {
        UserInfo userInfo = new UserInfo();
        userInfo.setId(passportId);
        userInfo.setAccessToken(accessToken);
        userInfo.setActive(true);
        UserInfoModel.getInstance().insert(userInfo);
        assertNotNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
    }
}
