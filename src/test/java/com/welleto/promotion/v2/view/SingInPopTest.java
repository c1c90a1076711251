/*
 * Opens HomeActivity on its second bottom tab and taps the sign-in header. When signed in, the
 * header shows the SingInPop popup, and its button is tapped once it reads 签到. The test then
 * expects a GiftTipDialog and the text 已签到 on both the popup's button and the tab's own sign
 * button. When signed out, the same tap leads to the LoginDialog.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The daily sign-in popup of the welfare tab signs today in and shows the reward. */
@RunWith(RobolectricTestRunner.class)
public class SingInPopTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void signingInShowsTheRewardAndMarksTodaySigned() throws Exception {
        SignedIn.phone("13900020011");
        HomeActivity home = welfareTab();

        home.findViewById(R.id.layout_sign).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof SingInPop);
        TextView button = pop.getContentView().findViewById(R.id.btn_sign_up);
        // The button is tapped only once its text reads 签到, the state in which it signs in.
        TestServer.await(() -> "签到".contentEquals(button.getText()));
        button.performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof GiftTipDialog);
        assertEquals("已签到", button.getText().toString());
        assertEquals("已签到", ((TextView) home.findViewById(R.id.btn_sign)).getText().toString());
    }

    @Test
    public void signedOutTheHeaderOpensTheLoginDialog() throws Exception {
        SignedIn.none();
        HomeActivity home = welfareTab();

        home.findViewById(R.id.layout_sign).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    private static HomeActivity welfareTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.bottom_bar)).getTabAt(1).select();
        // Selecting the tab can post work to the main looper, and idling runs that work so the
        // tab's views are in place before the header is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
