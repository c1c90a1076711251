/*
 * Opens the older home on its "my" tab for users held by the test server, and checks what the tab
 * shows and where its buttons lead. The helper my signs in, starts the home with the "my" type and
 * waits until the balance text is filled, so each test begins with the server's answer in place.
 * next reads the activity that Robolectric recorded as started by the last click. The sign-out
 * after each test keeps sessions from carrying over.
 */
package com.welleto.promotion.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.user.activity.ApprenticeActivity;
import com.welleto.promotion.user.activity.BindAlipayActivity;
import com.welleto.promotion.user.activity.LoginActivity;
import com.welleto.promotion.user.activity.UserInfoActivity;
import com.welleto.promotion.user.activity.WithdrawActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "my" tab of the older home: the user's money, and the entries that lead on from it. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The older home opened on its "my" tab, once the user's money has arrived. */
    private static HomeActivty my(String phone) throws Exception {
        OldSignIn.signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivty.class);
        // The "my" type makes the home open on that tab instead of its default one.
        intent.putExtra(ConstantValues.INTENT_TYPE, "my");
        HomeActivty home = Robolectric.buildActivity(HomeActivty.class, intent).setup().get();
        // The balance view may not exist until the tab's fragment is added, so the null check
        // comes before its text is read.
        TestServer.await(() -> home.findViewById(R.id.balance) != null
                && ((TextView) home.findViewById(R.id.balance)).getText().length() > 0);
        return home;
    }

    private static String next(HomeActivty home) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // the starts made since the previous call.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMoneyIsShownAndAnIncompleteProfileIsAskedForBeforeInviting() throws Exception {
        HomeActivty home = my("13900030704");
        assertEquals("3.00", ((TextView) home.findViewById(R.id.balance)).getText().toString());
        // This user's profile is incomplete, so the prompt shows, and the invite button leads to
        // the profile screen in add mode instead of inviting.
        assertEquals(View.VISIBLE, home.findViewById(R.id.prompt_info).getVisibility());

        home.findViewById(R.id.btn_input_invitation_code).performClick();

        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("add", profile.getStringExtra(ConstantValues.INTENT_DO_TYPE));
    }

    @Test
    public void theTabShowsTheMoneyAgainAfterAnotherTab() throws Exception {
        HomeActivty home = my("13900030704");
        FragmentTabHost tabs = home.findViewById(R.id.home_tab);

        // Switching to another tab and back rebuilds this tab's view, and idling the main looper
        // runs the fragment work that the switch posted.
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();

        // contentEquals compares the CharSequence directly, so a text that is not set yet only
        // keeps the wait going.
        TestServer.await(() -> "3.00".contentEquals(((TextView) home.findViewById(R.id.balance)).getText()));
    }

    @Test
    public void aCompleteProfileInvitesFromTheApprenticePage() throws Exception {
        HomeActivty home = my("13900030703");

        home.findViewById(R.id.btn_input_invitation_code).performClick();

        Intent apprentice = shadowOf(home).getNextStartedActivity();
        assertEquals(ApprenticeActivity.class.getName(), apprentice.getComponent().getClassName());
        // This user's profile is complete, so the invite leads to the apprentice page with the
        // nickname passed along.
        assertEquals("老用户0703", apprentice.getStringExtra(ConstantValues.INTENT_NICKNAME));
    }

    @Test
    public void theTotalIncomeStaysAllEarnedAfterAWithdrawal() throws Exception {
        OldSignIn.signIn("13900031601");
        // The withdrawal goes through the protocol before the home opens, so the tab's first load
        // already reflects it.
        SignedIn.call(o -> ProtocolHttp.getInstance().doWithdrawToAlipay(100000L, "xiaoyu@example.com", o));

        HomeActivty home = my("13900031601");

        // The balance is what is left after the withdrawal, while the income line still counts
        // everything earned: 20.00 earned, 10.00 left.
        assertEquals("10.00", ((TextView) home.findViewById(R.id.balance)).getText().toString());
        assertEquals("累计收入 20.00 元", ((TextView) home.findViewById(R.id.account_income)).getText().toString());
    }

    @Test
    public void withoutAnAlipayAccountTheWithdrawalAsksToBindOne() throws Exception {
        HomeActivty home = my("13900031101");

        home.findViewById(R.id.btn_withdraw).performClick();

        // Without a bound account, the withdraw button leads to binding instead of to the
        // withdrawal.
        assertEquals(BindAlipayActivity.class.getName(), next(home));
    }

    @Test
    public void withABoundAccountAndNameTheWithdrawalOpens() throws Exception {
        HomeActivty home = my("13900030701");

        home.findViewById(R.id.btn_withdraw).performClick();

        assertEquals(WithdrawActivity.class.getName(), next(home));
    }

    @Test
    public void aConfirmedLogOutSignsOutAndOpensTheLogIn() throws Exception {
        HomeActivty home = my("13900031102");
        home.findViewById(R.id.btn_logout).performClick();
        // A condition that holds at once still lets the click's posted work run, so the confirm
        // dialog exists before it is looked up.
        TestServer.await(() -> true);
        // The dialog belongs to the "my" fragment, so it is found through that fragment's child
        // manager and not the activity's.
        Fragment my = home.getSupportFragmentManager().findFragmentByTag("my");
        DialogFragment alert = (DialogFragment) my.getChildFragmentManager().findFragmentByTag("logout");

        alert.getDialog().findViewById(R.id.btn_save).performClick();

        // Signing out finishes asynchronously, so the login screen is checked only once the host
        // user is cleared.
        TestServer.await(() -> DataModel.getInstance().getCurrentHostUserInfo() == null);
        assertEquals(LoginActivity.class.getName(), next(home));
    }
}
