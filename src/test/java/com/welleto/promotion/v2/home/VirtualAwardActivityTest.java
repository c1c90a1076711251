/*
 * Tests the virtual prize claim screen under Robolectric against a test server that is started
 * once for the class. Each test signs in, then builds VirtualAwardActivity for lottery 83 with one
 * ticket code through open, which also fills the name, phone and et_wechat_id fields, and clicks
 * submit. The accepted claim must finish the screen, show a SubmitInfoSuccessDialog, leave the
 * ticket PBAwardAcceptStatus_Pendding on the server, and make the server print the claim. The two
 * refused claims must each show their toast and leave the screen open.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.lottery.PBAwardAcceptStatus;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.view.SubmitInfoSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The winner of a virtual prize sends a name, phone and WeChat id to claim it, which the server prints. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAwardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aClaimIsTakenAndTheResultPageConfirmsIt() throws Exception {
        SignedIn.wx("seed-wx-3");
        long code = LuckDrawNoticeActivityTest.winningCode();
        LuckDrawNoticeActivity notice = Robolectric.buildActivity(LuckDrawNoticeActivity.class,
                new Intent().putExtra("extra_award_id", 83L)).setup().get();
        VirtualAwardActivity claim = open(code, "13900020051");

        claim.findViewById(R.id.btn_submit_info).performClick();

        // The submit result comes back asynchronously, so both the finishing of the screen and the
        // success dialog are waited for rather than checked at once.
        TestServer.await(claim::isFinishing);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SubmitInfoSuccessDialog);
        // Reads award 83 back through ProtocolHttp as the signed-in user and decodes the protobuf
        // body in extention_data with the generated ADAPTER. Only the first hit ticket of the
        // first award is checked, because open sent exactly one code.
        PBFetchAwardByIdResp award = PBFetchAwardByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchAwardById(83L, o)).extention_data);
        assertEquals(PBAwardAcceptStatus.PBAwardAcceptStatus_Pendding, award.awards.get(0).hit_tickets.get(0).accept_status);
        String taken = TestServer.printed("Prize claim of code ");
        // The printed line is cut from "in lottery" onward, so the varying code number drops out.
        // What is left is the lottery id, then the name, phone and third field in the order open
        // filled them.
        assertEquals("in lottery 83: 星尘 13900020051 xingchen", taken.substring(taken.indexOf("in lottery")));
    }

    @Test
    public void aWrongPhoneIsRefusedOnTheSpot() throws Exception {
        SignedIn.wx("seed-wx-3");
        // This phone differs from the accepted ones only in starting with 12 instead of 13, so the
        // expected outcome is a format toast with the screen still open.
        VirtualAwardActivity claim = open(LuckDrawNoticeActivityTest.winningCode(), "12900020052");

        claim.findViewById(R.id.btn_submit_info).performClick();

        TestServer.await(() -> "手机格式不对".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(claim.isFinishing());
    }

    @Test
    public void aCodeThatDidNotWinIsRefusedByTheServer() throws Exception {
        SignedIn.wx("seed-wx-3");
        long code = LuckDrawNoticeActivityTest.winningCode();
        // The winning code is taken while signed in as seed-wx-3, and only then does the session
        // move to another phone, so the claim is sent for a code this user did not win.
        SignedIn.phone("13900020053");
        VirtualAwardActivity claim = open(code, "13900020053");

        claim.findViewById(R.id.btn_submit_info).performClick();

        TestServer.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(claim.isFinishing());
    }

    /**
     * Puts award id 83 and the single code in extra_ticket_ids, as a long array, then fills the
     * three fields; the fixed name and last field are the values the accepted test expects in the
     * server's print.
     */
    private static VirtualAwardActivity open(long code, String phone) {
        VirtualAwardActivity claim = Robolectric.buildActivity(VirtualAwardActivity.class, new Intent()
                .putExtra("extra_award_id", 83L).putExtra("extra_ticket_ids", new long[]{code})).setup().get();
        ((TextView) claim.findViewById(R.id.et_real_name)).setText("星尘");
        ((TextView) claim.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) claim.findViewById(R.id.et_wechat_id)).setText("xingchen");
        return claim;
    }
}
