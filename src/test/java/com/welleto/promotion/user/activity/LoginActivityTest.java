/*
 * Walks the older phone log-in through LoginActivity and the screen it opens next, which depends
 * on whether the number is known. An existing number leads to LoginDetailActivity and a new one to
 * RegisteredActivity. Either screen then takes the code the test server sent. On success it starts
 * UserInfoActivity with a do-type extra and keeps the user in the older store. Tests sign out both
 * before and after, so the store is empty at the start of each test.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.user.OldSignIn;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The older log-in by phone: the number decides between log-in and registration, the code sent to
 * it signs the user in or registers a new one, and the profile step follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Also clears the store before each test, so even the class's first test starts with no user.
     */
    @Before
    public void signOut() {
        OldSignIn.signOut();
    }

    /** The next screen opened after the number is sent from the log-in screen. */
    private static Intent enterPhone(String phone) throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        activity.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anExistingNumberLogsInWithTheCodeSentToIt() throws Exception {
        // Signing in once registers the number with the server and yields its id. Signing out
        // again leaves the server knowing the number while the store is empty.
        long id = OldSignIn.signIn("13900030001").realmGet$id();
        OldSignIn.signOut();

        Intent next = enterPhone("13900030001");
        assertEquals(LoginDetailActivity.class.getName(), next.getComponent().getClassName());
        LoginDetailActivity detail = Robolectric.buildActivity(LoginDetailActivity.class, next).setup().get();
        ((EditText) detail.findViewById(R.id.verify_code)).setText(TestServer.smsCode("13900030001"));
        detail.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("add", profile.getStringExtra(ConstantValues.INTENT_DO_TYPE));
        // The same id as in the first sign-in shows this was a log-in of the existing user, not a
        // new registration.
        assertEquals(id, DataModel.getInstance().getCurrentHostUserInfo().realmGet$id());
    }

    @Test
    public void aNewNumberRegistersAndGoesOnToTheProfile() throws Exception {
        Intent next = enterPhone("13900030002");
        assertEquals(RegisteredActivity.class.getName(), next.getComponent().getClassName());
        RegisteredActivity registered = Robolectric.buildActivity(RegisteredActivity.class, next).setup().get();

        ((EditText) registered.findViewById(R.id.verify_code)).setText(TestServer.smsCode("13900030002"));
        registered.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> shadowOf(registered).peekNextStartedActivity() != null);
        Intent profile = shadowOf(registered).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // A new registration asks the profile screen to set the profile, while the existing-user
        // path asked it to add.
        assertEquals("set", profile.getStringExtra(ConstantValues.INTENT_DO_TYPE));
        assertEquals(true, DataModel.getInstance().getCurrentHostUserInfo() != null);
    }

    @Test
    public void aWrongCodeShowsTheErrorAndSignsNobodyIn() throws Exception {
        Intent next = enterPhone("13900030003");
        RegisteredActivity registered = Robolectric.buildActivity(RegisteredActivity.class, next).setup().get();
        // Whatever code was sent, the typed one differs: it is 000000 unless the sent code is
        // 000000 itself, and then 000001.
        String code = TestServer.smsCode("13900030003");

        ((EditText) registered.findViewById(R.id.verify_code)).setText(code.equals("000000") ? "000001" : "000000");
        registered.findViewById(R.id.btn_submit).performClick();

        View error = registered.findViewById(R.id.error_prompt);
        TestServer.await(() -> error.getVisibility() == View.VISIBLE);
        // The store is still empty as the @Before left it, so the failed code signed nobody in.
        assertNull(DataModel.getInstance().getCurrentHostUserInfo());
    }

    @Test
    public void aShortNumberIsRefusedBeforeAnyCall() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.phone)).setText("1390003");

        activity.findViewById(R.id.btn_submit).performClick();

        // Seven digits are refused locally with a toast, so no wait is needed. The submit button
        // stays enabled for another try.
        assertEquals(activity.getString(R.string.prompt_length_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(true, activity.findViewById(R.id.btn_submit).isEnabled());
    }
}
