/*
 * Tests of the fourth bottom tab of the home screen, opened by meTab, which builds a HomeActivity
 * and selects tab index 3. A signed-in account's follow counter is checked after a follow made
 * through the server, then clicks are checked by the activity they start. A signed-out visit
 * expects a login dialog.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.FansActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The me tab shows my profile counters and leads to my follows and the points store. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsMyCountersAndOpensWhomIFollow() throws Exception {
        // Signs in with its own phone number and keeps the account id to compare with the extra
        // passed to the follows page.
        long me = SignedIn.phone("13900020131").getId();
        // Follows user 2 through the server before the tab opens, so the counter is expected to
        // read "1".
        SignedIn.call(o -> ProtocolHttp.getInstance().doFollow(2L, 0L, o));
        HomeActivity home = meTab();
        TextView following = home.findViewById(R.id.following_number);
        // contentEquals compares the string with the CharSequence the TextView holds, without a
        // toString.
        TestServer.await(() -> "1".contentEquals(following.getText()));

        home.findViewById(R.id.layout_following).performClick();
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing "extra_user_id" fail the comparison.
        assertEquals(me, next.getLongExtra("extra_user_id", 0));
    }

    @Test
    public void theStoreOpensWithAFreshLink() throws Exception {
        SignedIn.phone("13900020132");
        HomeActivity home = meTab();

        home.findViewById(R.id.layout_store).performClick();

        // The store's link arrives from the server before the web page starts. The test polls with
        // peekNextStartedActivity, which leaves the intent in place, until a WebViewActivity
        // intent appears; getNextStartedActivity then takes that same intent.
        TestServer.await(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("虾币兑换商城", store.getStringExtra("web_title"));
        // The link must be an absolute http or https address.
        assertTrue(store.getStringExtra("extra_source_link").startsWith("http"));
    }

    @Test
    public void signedOutTheTabAsksToLogIn() throws Exception {
        SignedIn.none();

        // Selecting the tab while nobody is signed in is what brings up the login dialog.
        HomeActivity home = meTab();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    private static HomeActivity meTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.bottom_bar)).getTabAt(3).select();
        return home;
    }
}
