/*
 * Tests the six-digit code pad, with each test starting signed out. showFor asks the server
 * through checkPhone to send a code to the number, then shows the pad with its entrance set to the
 * home head. enter writes the whole code into the pad's edit text in one step. The right code
 * stores a user and starts UserActivity from the home; a wrong code makes the error tip visible
 * and leaves no user.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.UserActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The code pad: typing the sixth digit of the code the server sent signs the phone in and, from
 * the home's head, opens the user's page; a wrong code shows the error tip.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void signOut() {
        SignedIn.none();
    }

    @Test
    public void theSixthDigitSignsInAndOpensTheUserPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VerifyCodeDialog dialog = showFor(home, "13900000004");

        enter(dialog, TestServer.smsCode("13900000004"));

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() != null);
        assertEquals(UserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheErrorTip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VerifyCodeDialog dialog = showFor(home, "13900000005");
        String code = TestServer.smsCode("13900000005");

        // The guess is 000001 when the sent code is 000000 and 000000 otherwise, so it never
        // equals the sent code.
        enter(dialog, code.equals("000000") ? "000001" : "000000");

        View tip = dialog.findViewById(R.id.error_tip);
        TestServer.await(() -> tip.getVisibility() == View.VISIBLE);
        assertNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
    }

    /** Sends a code to the phone and shows the pad for it, as from the home's head. */
    private static VerifyCodeDialog showFor(HomeActivity home, String phone) throws Exception {
        SignedIn.call(o -> ProtocolHttp.getInstance().checkPhone(phone, false, true, false, o));
        VerifyCodeDialog dialog = new VerifyCodeDialog(home, phone);
        // The entrance decides what the pad does after sign-in; HOME_HEAD is the one expected to
        // open the user page.
        dialog.typdeEntrance = Constant.TYPE_ENTRANCE.HOME_HEAD;
        dialog.show();
        return dialog;
    }

    /**
     * Setting all six digits on the pad's EditText in one call counts as typing the sixth digit.
     */
    private static void enter(VerifyCodeDialog dialog, String code) {
        ((VerifyCodeView) dialog.findViewById(R.id.input_verify_code)).getEditText().setText(code);
    }
}
