/*
 * Opens the welfare tab by selecting bottom-bar tab 1 on a freshly set-up home and works against
 * rows the test server supplies. One case reads the second child of rv_underway and checks its
 * title, then checks that tapping it starts LuckDrawActivity for award 81. Another taps the
 * reserve button on the first rv_opening row, awaits an OrderSuccessDialog, then fetches award 82
 * as the same user and checks has_subscribed is 1. Signed out, the same tap ends in a LoginDialog
 * instead.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.OrderSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The welfare tab lists the lotteries by status; an upcoming one is reserved from its row. */
@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void underwayRowShowsTheLotteryAndOpensItsDraw() throws Exception {
        SignedIn.phone("13900020001");
        HomeActivity home = welfareTab();
        RecyclerView list = Shown.filled(home, R.id.rv_underway);

        // Child 1, not 0, holds the lottery checked here; its title and id 81 come from the test
        // server's data.
        assertEquals("限量手办", ((TextView) list.getChildAt(1).findViewById(R.id.welfare_title)).getText().toString());
        list.getChildAt(1).findViewById(R.id.main).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(81L, next.getLongExtra("extra_award_id", 0));
    }

    @Test
    public void reservingAnUpcomingLotterySubscribesTheUser() throws Exception {
        SignedIn.phone("13900020002");
        HomeActivity home = welfareTab();
        RecyclerView list = Shown.filled(home, R.id.rv_opening);

        list.getChildAt(0).findViewById(R.id.btn_order_lucky_draw).performClick();

        // The dialog is awaited instead of asserted at once because the reservation goes through
        // the server.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof OrderSuccessDialog);
        // The first opening row is expected to be award 82; fetching it as the same user checks
        // that the server recorded the subscription, not just that the screen reacted.
        PBFetchAwardByIdResp award = PBFetchAwardByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchAwardById(82L, o)).extention_data);
        // has_subscribed is a Long, so it is compared with Long.valueOf(1); a plain 1 would box to
        // Integer, and equals would be false.
        assertEquals(Long.valueOf(1), award.awards.get(0).has_subscribed);
    }

    @Test
    public void reservingSignedOutOpensTheLoginDialog() throws Exception {
        SignedIn.none();
        HomeActivity home = welfareTab();
        RecyclerView list = Shown.filled(home, R.id.rv_opening);

        list.getChildAt(0).findViewById(R.id.btn_order_lucky_draw).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    private static HomeActivity welfareTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.bottom_bar)).getTabAt(1).select();
        return home;
    }
}
