/*
 * Drives the account deletion dialog on a SetActivity host against the test server. The first test
 * taps confirm with no code and expects a refusal. It then has the dialog request a code, types
 * the code the server recorded for the phone, and expects the stored host user to be cleared and
 * HomeActivity started. The second test sends the deletion code through the protocol client itself
 * and closes the dialog right after confirming.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.SetActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccoutDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * The account is deleted with a code sent to the user's phone, not without one; the user is
     * signed out at home.
     */
    @Test
    public void theAccountIsDeletedWithTheSentCode() throws Exception {
        String phone = "13900040009";
        SignedIn.phone(phone);
        // The code left from signing in is kept so the wait below can tell when the dialog's own
        // request has made the server record a new one.
        String loginCode = TestServer.smsCode(phone);
        SetActivity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        DeleteAccoutDialog dialog = new DeleteAccoutDialog(host);
        dialog.show();
        dialog.findViewById(R.id.btn_login).performClick();
        // The empty-field refusal is asserted at once, with no wait on the server, so it happens
        // inside the click.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btn_get_verification_code).performClick();
        TestServer.await(() -> !loginCode.equals(TestServer.smsCode(phone)));
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(TestServer.smsCode(phone));
        dialog.findViewById(R.id.btn_login).performClick();

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() == null);
        assertEquals(HomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
    }

    /** Closing the dialog before the server answers a deletion still signs the user out. */
    @Test
    public void closingBeforeTheAnswerStillSignsOut() throws Exception {
        String phone = "13900040029";
        SignedIn.phone(phone);
        // The deletion code is requested outside the dialog, so the test can type it without
        // pressing the dialog's code button.
        SignedIn.call(o -> ProtocolHttp.getInstance().sendVerifyCode(PBVerifyCodeType.VCT_DeleteAccount, phone, o));
        DeleteAccoutDialog dialog = new DeleteAccoutDialog(Robolectric.buildActivity(SetActivity.class).setup().get());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(TestServer.smsCode(phone));

        dialog.findViewById(R.id.btn_login).performClick();
        // Close is tapped straight after confirm, before any answer can arrive, so the wait below
        // passes only if signing out does not depend on the dialog still showing.
        dialog.findViewById(R.id.btn_close).performClick();

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() == null);
    }
}
