/*
 * Opens LimitedLuckDrawNoticeActivity, the result page of a topic-limited draw. One test joins
 * draw 84, waits for its title, and checks that the opening state shows. It then opens the codes
 * dialog and waits for the server's count of codes. The other test builds the page for the unknown
 * award 99 and checks that the same tap opens no dialog.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.view.LuckDrawCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A topic-limited lottery's result: before the draw it reads as opening, and my codes list from the server. */
@RunWith(RobolectricTestRunner.class)
public class LimitedLuckDrawNoticeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void beforeTheDrawItReadsOpeningAndListsMyCodes() throws Exception {
        SignedIn.phone("13900020071");
        // Joining draw 84 first gives the user the one code that the dialog later counts.
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(null, null, 84L, o));
        LimitedLuckDrawNoticeActivity notice = Robolectric.buildActivity(LimitedLuckDrawNoticeActivity.class,
                new Intent().putExtra("extra_award_id", 84L)).setup().get();
        TestServer.await(() -> "话题抽奖：周边礼包".contentEquals(((TextView) notice.findViewById(R.id.title)).getText()));
        // The result_opening view shows only while the draw has not yet been held.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.result_opening).getVisibility());

        notice.findViewById(R.id.layout_check_my_code).performClick();

        // The tap shows the dialog at once, and its count text fills in when the server answers.
        LuckDrawCodeDialog codes = (LuckDrawCodeDialog) ShadowDialog.getLatestDialog();
        TestServer.await(() -> "(1)".contentEquals(((TextView) codes.findViewById(R.id.all_code)).getText()));
    }

    @Test
    public void aDrawThatDidNotLoadOpensNoCodes() throws Exception {
        SignedIn.phone("13900020071");
        LimitedLuckDrawNoticeActivity notice = Robolectric.buildActivity(LimitedLuckDrawNoticeActivity.class,
                new Intent().putExtra("extra_award_id", 99L)).setup().get();
        // Award 99 never loads, so settle waits for the failed request instead of a condition.
        TestServer.settle();

        notice.findViewById(R.id.layout_check_my_code).performClick();

        // No latest dialog means the tap did nothing on a page without a loaded draw.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
