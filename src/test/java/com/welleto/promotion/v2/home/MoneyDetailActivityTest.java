/*
 * Signs a fresh account in for today's tile on the server, opens the point records and checks that
 * the sign-in record's amount equals the balance with a plus sign in front.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The point records list what I earned, under my balance. */
@RunWith(RobolectricTestRunner.class)
public class MoneyDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void todaysSignInShowsAsARecordAndTheBalance() throws Exception {
        SignedIn.phone("13900020161");
        // The seed's sign-in tiles are 91 to 97, Monday to Sunday.
        long today = 90 + LocalDate.now().getDayOfWeek().getValue();
        // The tile for today is sent with 0 as the second argument.
        SignedIn.call(o -> ProtocolHttp.getInstance().signUp(today, 0L, o));
        MoneyDetailActivity detail = Robolectric.buildActivity(MoneyDetailActivity.class).setup().get();
        RecyclerView list = Shown.filled(detail, R.id.rv_money, 2);

        // Looks up the row whose remark is "每日签到" and reads its amount text.
        String points = ((TextView) Shown.row(list, R.id.tv_remark, "每日签到").findViewById(R.id.tv_money_number)).getText().toString();

        // The amount must read as "+" followed by the balance, so the balance must equal this one
        // record's points.
        assertEquals(points, "+" + ((TextView) detail.findViewById(R.id.tv_money)).getText());
    }
}
