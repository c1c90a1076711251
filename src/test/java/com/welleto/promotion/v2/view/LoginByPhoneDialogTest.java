/*
 * Reaches the phone log-in dialog as a user would, through the log-in dialog opened from the home
 * screen's me tab, and starts every test signed out. Shared helpers type into fields and request a
 * code, waiting until the code button shows a countdown. The tests then read the code the test
 * server recorded for the number. A right code stores the host user and closes the dialog, while
 * each refusal leaves the dialog open and shows a toast.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.UserInfoModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in by phone: the log-in dialog hands over to the phone dialog, which asks the server for a
 * code, counts down, and signs in with the code the server sent; a malformed number, an empty
 * code or a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void signOut() {
        // Clearing the user before each test keeps the me tab opening the log-in dialog and lets
        // the user checks start from null.
        SignedIn.none();
    }

    @Test
    public void theCodeTheServerSentSignsThePhoneIn() throws Exception {
        LoginByPhoneDialog dialog = open();
        requestCode(dialog, "13900000001");

        type(dialog, R.id.et_verification_code, TestServer.smsCode("13900000001"));
        dialog.findViewById(R.id.btn_login).performClick();

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() != null);
        assertEquals("13900000001", UserInfoModel.getInstance().getCurrentHostUserInfo().mobile);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCodeButtonStaysOffWhileItCountsDown() throws Exception {
        LoginByPhoneDialog dialog = open();

        requestCode(dialog, "13900000014");

        assertFalse(dialog.findViewById(R.id.btn_get_verification_code).isEnabled());
    }

    @Test
    public void aMalformedNumberGetsNoCodeAndAnEmptyCodeNoLogIn() throws Exception {
        LoginByPhoneDialog dialog = open();
        // This number is expected to fail the dialog's format check, and the toast is asserted at
        // once, so the refusal comes before any request.
        type(dialog, R.id.et_login_phone, "12900000002");

        dialog.findViewById(R.id.btn_get_verification_code).performClick();
        assertEquals("号码格式不对，请重新输入", ShadowToast.getTextOfLatestToast());

        // With a valid number but nothing in the code field, the log-in tap is refused with the
        // empty-code toast.
        type(dialog, R.id.et_login_phone, "13900180001");
        dialog.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        LoginByPhoneDialog dialog = open();
        requestCode(dialog, "13900000003");
        String code = TestServer.smsCode("13900000003");

        // The guess is whichever of 000000 and 000001 differs from the sent code, so it can never
        // match by chance: a sent 000000 gives 000001, and anything else gives 000000.
        type(dialog, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        dialog.findViewById(R.id.btn_login).performClick();

        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
        assertTrue(dialog.isShowing());
    }

    /** The phone dialog, reached from the log-in dialog's phone button. */
    private static LoginByPhoneDialog open() {
        LoginDialog login = LoginDialogTest.openFromTheMeTab();
        login.findViewById(R.id.btn_login_phone).performClick();
        // The log-in dialog keeps the phone dialog in its loginByPhoneDialog field, which the test
        // reads directly.
        assertTrue(login.loginByPhoneDialog.isShowing());
        return login.loginByPhoneDialog;
    }

    /** Types the number and asks for a code, until the countdown shows on the button. */
    private static void requestCode(LoginByPhoneDialog dialog, String phone) throws Exception {
        type(dialog, R.id.et_login_phone, phone);
        TextView button = dialog.findViewById(R.id.btn_get_verification_code);
        button.performClick();
        // A text of digits followed by s, such as 59s, marks the countdown, so callers read the
        // sent code only after the request has gone out.
        TestServer.await(() -> button.getText().toString().matches("\\d+s"));
    }

    private static void type(LoginByPhoneDialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }
}
