/*
 * Checks the invitation-code screen: a helper creates it, types a code and taps submit, and each
 * test then looks at what followed. The outcomes are the screen closing with the bind stored on
 * the server, a toast carrying the server's answer, or a toast shown before any call.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Entering the invitation code of the user who invited one. */
@RunWith(RobolectricTestRunner.class)
public class InputInvitationCodeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Creates the screen for whoever is signed in at call time, so a test must sign in before
     * calling it.
     */
    private static InputInvitationCodeActivity enter(String code) {
        InputInvitationCodeActivity activity = Robolectric.setupActivity(InputInvitationCodeActivity.class);
        ((EditText) activity.findViewById(R.id.invitation_code)).setText(code);
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    @Test
    public void theCodeOfAUserWhoSignedUpIsBoundAndTheScreenCloses() throws Exception {
        // The first sign-in only supplies a real invite code. The second signs that user out and
        // signs in the user who binds the code.
        String master = OldSignIn.signIn("13900031605").realmGet$invite_code();
        OldSignIn.signIn("13900030801");

        InputInvitationCodeActivity activity = enter(master);

        TestServer.await(activity::isFinishing);
        // The flag is read from the server's profile, so it proves the bind was stored there and
        // not only acted on by the screen.
        PBRespFetchUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data);
        assertEquals(Long.valueOf(1), profile.profile.has_invite_code_bind);
    }

    @Test
    public void anUnknownCodeShowsTheServersAnswerAndStays() throws Exception {
        OldSignIn.signIn("13900030802");

        InputInvitationCodeActivity activity = enter("NOSUCH99");

        // The toast is the server's answer for an unknown code. The wait is needed because it
        // appears only after the call returns.
        TestServer.await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCodeShorterThanSixIsRefusedBeforeAnyCall() throws Exception {
        OldSignIn.signIn("13900030803");

        // Five characters, one under the six the test name gives as the minimum. The toast is
        // checked without a wait because no call is made.
        InputInvitationCodeActivity activity = enter("OLD07");

        assertEquals(activity.getString(R.string.prompt_length_invite_code), ShadowToast.getTextOfLatestToast());
    }
}
