/*
 * Drives the two Alipay screens under Robolectric against the shared test server. Each test signs
 * a phone in through the older store, fills the screen's fields, taps send and submit, and waits
 * for the screen's reaction. Results are checked on the screen, through the started intent, result
 * code, shown fragment or error view, and, where it matters, by asking the server for the profile
 * afterwards. The server is started once for the class, and every test ends signed out.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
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

/** Binding an Alipay account with a code sent to the phone, and changing the bound one. */
@RunWith(RobolectricTestRunner.class)
public class AlipayActivitiesTest {

    /**
     * Started once for the whole class. Each test signs in with a different phone number, so no
     * two tests act as the same user.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Runs after each test, pass or fail, so a user left in the older store cannot leak into the
     * next test's calls.
     */
    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Sets an EditText's text by view id. The cast fails if the id names another widget type.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anAccountBoundWithTheCodeLeadsToTheWithdrawal() throws Exception {
        OldSignIn.signIn("13900030601");
        // The server's profile is stored before the screen is created, as the my tab would have
        // done before opening it.
        OldSignIn.storeProfile();
        BindAlipayActivity bind = Robolectric.setupActivity(BindAlipayActivity.class);
        type(bind, R.id.alipay_account, "a0601@example.com");
        type(bind, R.id.alipay_realname, "王小明");
        bind.findViewById(R.id.btn_send).performClick();
        // Tapping send asks the server for a code. The wait ends once the send button is enabled
        // again, and only then is the code read back from the test server.
        TestServer.await(() -> bind.findViewById(R.id.btn_send).isEnabled());

        type(bind, R.id.verify_code, TestServer.smsCode("13900030601"));
        bind.findViewById(R.id.btn_submit).performClick();

        // The started intent is only peeked while waiting, so it stays queued for
        // getNextStartedActivity on the next line.
        TestServer.await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent withdraw = shadowOf(bind).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("a0601@example.com", withdraw.getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT));
        // Asks the server directly, so the assertion proves the bind was stored there and was not
        // just passed on in the intent.
        PBRespFetchUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data);
        assertEquals("a0601@example.com", profile.profile.alipay);
    }

    /**
     * There is no send tap here, so no code was requested for this number and the typed code
     * cannot match one.
     */
    @Test
    public void aWrongCodeShowsTheErrorAndBindsNothing() throws Exception {
        OldSignIn.signIn("13900030602");
        BindAlipayActivity bind = Robolectric.setupActivity(BindAlipayActivity.class);
        type(bind, R.id.alipay_account, "a0602@example.com");
        type(bind, R.id.alipay_realname, "王小红");
        type(bind, R.id.verify_code, "000000");

        bind.findViewById(R.id.btn_submit).performClick();

        // Waits for the error view rather than a toast. Once it shows, no activity may have been
        // started.
        TestServer.await(() -> bind.findViewById(R.id.error_prompt).getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(bind).getNextStartedActivity());
    }

    @Test
    public void theBoundAccountIsChangedWithACodeAndReturnedToTheWithdrawal() throws Exception {
        OldSignIn.signIn("13900030701");
        OldSignIn.storeProfile();
        UpdateAlipayActivity update = Robolectric.setupActivity(UpdateAlipayActivity.class);
        // Expects the profile stored for this number to already show a bound account, which the
        // update screen displays before any input.
        assertTrue(((TextView) update.findViewById(R.id.prompt_area)).getText().toString().contains("xiaofan@example.com"));
        type(update, R.id.replace_alipay_account, "xiaofan2@example.com");
        type(update, R.id.alipay_realname, "张小凡");
        update.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> update.findViewById(R.id.btn_send).isEnabled());

        type(update, R.id.verify_code, TestServer.smsCode("13900030701"));
        update.findViewById(R.id.btn_submit).performClick();

        // isFinishing shows the screen closed itself. Its result code and result intent carry the
        // new account back to the caller.
        TestServer.await(update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        assertEquals("xiaofan2@example.com", shadowOf(update).getResultIntent().getStringExtra(ConstantValues.INTENT_ALIPAY_ACCOUNT));
    }

    @Test
    public void aSecondChangeWithinThirtyDaysIsRefused() throws Exception {
        OldSignIn.signIn("13900030603");
        // Binds an account directly through the protocol first: it requests a code of the bind
        // type and submits it, so the update screen opens right after a fresh bind.
        SignedIn.call(o -> ProtocolHttp.getInstance().sendVerifyCode("13900030603",
                com.welleto.promotion.v2.pb.global.PBVerifyCodeType.VCT_BindAlipay, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().bindAlipay("a0603@example.com",
                TestServer.smsCode("13900030603"), "赵小云", o));
        // The profile is stored only after the bind, so the older store holds the bound account
        // when the screen opens.
        OldSignIn.storeProfile();
        UpdateAlipayActivity update = Robolectric.setupActivity(UpdateAlipayActivity.class);
        type(update, R.id.replace_alipay_account, "b0603@example.com");
        type(update, R.id.alipay_realname, "赵小云");
        type(update, R.id.verify_code, "123456");

        update.findViewById(R.id.btn_submit).performClick();

        // The code is typed without a send tap. The test passes once the fragment tagged
        // alipayFragment appears after submit.
        TestServer.await(() -> update.getSupportFragmentManager().findFragmentByTag("alipayFragment") != null);
    }
}
