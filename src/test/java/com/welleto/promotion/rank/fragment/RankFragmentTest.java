/*
 * Checks the income ranks, the second tab of the older home, reached by switching the TabHost
 * directly. The first test earns a red packet so the account itself ranks, then waits for the
 * server's ranking to fill rank_content; the second hands a two-entry ranking straight to the
 * first rank page's adapter and reads back what is shown. Phone numbers are shown masked to their
 * first three and last four digits, so 13900031301 reads 139****1301.
 */
package com.welleto.promotion.rank.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.promotion.PBRank;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The income ranks, the second tab of the older home: the three best on top, the rest below. */
@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    @Test
    public void theRankTabShowsTheBestEarnersWithTheirMoney() throws Exception {
        OldSignIn.signIn("13900031201");
        // Accept then first forward earns this account a packet, which gives it income to rank by.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAcceptTask(111L, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().taskFirstForward(111L, o));
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);

        // What a tap on the second tab does; the indicators that take the tap aren't laid out here.
        ((TabHost) home.findViewById(R.id.home_tab)).setCurrentTab(1);

        // rank_content exists only after the tab has built its fragment, so the first condition
        // guards the lookup in the second.
        TestServer.await(() -> home.findViewById(R.id.rank_content) != null
                && Shown.withText(home.findViewById(R.id.rank_content), "139****0702") != null);
        List<String> shown = Shown.texts(home.findViewById(R.id.rank_content));
        // Checks both the shown amount and the masked phone number of this account.
        assertTrue(shown.toString(), shown.contains("20.00") && shown.contains("139****1201"));
    }

    @Test
    public void aRankingOfTwoShowsBoth() throws Exception {
        OldSignIn.signIn("13900031202");
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);
        ((TabHost) home.findViewById(R.id.home_tab)).setCurrentTab(1);
        TestServer.await(() -> home.findViewById(R.id.rank_content) != null
                && Shown.withText(home.findViewById(R.id.rank_content), "139****0702") != null);
        // Lets pending server answers land, so none replaces the data set below after it is handed
        // over.
        TestServer.settle();

        // A ranking with two entries, handed to a page's list as its answer is.
        Fragment rank = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // No break: the last RankFragment among the home's fragments is kept, and rank stays
            // null if there is none.
            rank = tab instanceof RankFragment ? tab : rank;
        }
        // The first child page of the rank tab, whose adapter the test feeds directly.
        RankItemFragment page = (RankItemFragment) rank.getChildFragmentManager().getFragments().get(0);
        page.adapter.setData(Arrays.asList(new PBRank.Builder().phone("13900031301").money(3000L).build(),
                new PBRank.Builder().phone("13900031302").money(1000L).build()));
        // setData alone does not redraw the list; the notify makes the rows show the new entries.
        page.adapter.notifyDataSetChanged();

        List<String> shown = Shown.texts(page.getView());
        assertTrue(shown.toString(), shown.contains("139****1301") && shown.contains("139****1302"));
    }
}
