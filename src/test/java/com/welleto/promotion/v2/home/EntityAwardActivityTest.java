/*
 * Drives the prize-claim form. A helper gets a winning ticket code from the lottery notice tests,
 * opens the form for award 83 with that code, and fills in the name, phone and WeChat id. One test
 * picks a region through a dialog built from server data, adds a street address, submits, and then
 * reads the claim line the server printed. The other test submits with no region and expects a
 * toast and a form that stays open.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The winner of a prize to be sent picks a region from the server's list and gives the address;
 * the server prints the claim it takes for whoever sends the prizes.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityAwardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aClaimWithAPickedRegionAndAddressIsTaken() throws Exception {
        SignedIn.wx("seed-wx-3");
        EntityAwardActivity claim = open();
        // Tapped until the regions have come from the server and the picker opens.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                || !claim.findViewById(R.id.tv_address).performClick());
        // Confirming without turning the wheels takes the picker's starting choice, which the form
        // then shows as one joined string.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("北京市北京市东城区", ((TextView) claim.findViewById(R.id.tv_address)).getText().toString());
        ((TextView) claim.findViewById(R.id.et_detailed_address)).setText("东华门大街1号");

        claim.findViewById(R.id.btn_submit_address).performClick();

        TestServer.await(claim::isFinishing);
        // The assertion cuts the printed line at "in lottery" because the part before it holds the
        // ticket code, which the test only learns at run time.
        String taken = TestServer.printed("Prize claim of code ");
        // The server's line gives the region as the three codes 110000/110100/110101, not the
        // names the form shows.
        assertEquals("in lottery 83: 星尘 13900020061 xingchen 110000/110100/110101 东华门大街1号",
                taken.substring(taken.indexOf("in lottery")));
    }

    @Test
    public void withoutARegionTheFormIsIncomplete() throws Exception {
        SignedIn.wx("seed-wx-3");
        EntityAwardActivity claim = open();
        ((TextView) claim.findViewById(R.id.et_detailed_address)).setText("东华门大街1号");

        claim.findViewById(R.id.btn_submit_address).performClick();

        // The toast is polled like the other results, so the check below runs only after the
        // submit has been handled.
        TestServer.await(() -> "请将信息填写完整".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(claim.isFinishing());
    }

    private static EntityAwardActivity open() throws Exception {
        // The code comes from LuckDrawNoticeActivityTest's helper and is passed as a one-element
        // array under extra_ticket_ids.
        long code = LuckDrawNoticeActivityTest.winningCode();
        EntityAwardActivity claim = Robolectric.buildActivity(EntityAwardActivity.class, new Intent()
                .putExtra("extra_award_id", 83L).putExtra("extra_ticket_ids", new long[]{code})).setup().get();
        ((TextView) claim.findViewById(R.id.et_real_name)).setText("星尘");
        ((TextView) claim.findViewById(R.id.et_phone)).setText("13900020061");
        ((TextView) claim.findViewById(R.id.et_wecaht_id)).setText("xingchen");
        return claim;
    }
}
