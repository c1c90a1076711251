/*
 * Robolectric tests that open the lottery result screen for a given award and check which result
 * block shows for a winner, a loser and a signed-out user, and what the buttons start. Each test
 * first sets the account through SignedIn and then builds the screen through open. open returns
 * only once the title holds the award's expected title, so the assertions read a loaded page.
 * winningCode reads the signed-in user's first hit ticket for award 83 from the server, so the
 * tests compare against that value rather than a fixed one.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The result of a drawn lottery, by who looks at it, its winners, and the way to claim the prize. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawNoticeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aWinnerClaimsTheVirtualPrizeWithTheWinningCodes() throws Exception {
        SignedIn.wx("seed-wx-3");
        LuckDrawNoticeActivity notice = open();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.result_win).getVisibility());

        notice.findViewById(R.id.btn_get_award).performClick();
        // Idles the main looper so that work posted by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent claim = shadowOf(notice).getNextStartedActivity();
        assertEquals(VirtualAwardActivity.class.getName(), claim.getComponent().getClassName());
        // The award id must be the one that open put into the screen's intent.
        assertEquals(83L, claim.getLongExtra("extra_award_id", 0));
        // The ticket ids must be exactly one element long and equal the code the server reports as
        // this user's hit.
        assertArrayEquals(new long[]{winningCode()}, claim.getLongArrayExtra("extra_ticket_ids"));
    }

    @Test
    public void aClaimedPrizeOffersTheOfficialWeChatInstead() throws Exception {
        SignedIn.wx("seed-wx-3");
        // Read before the claim, because the claim takes this ticket id as its list of codes.
        long code = winningCode();
        // Accepting award 83 for that code on the server puts the award in its claimed state
        // before the page is opened. The four leading nulls are passed as they are.
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptAward(null, null, null, null, "星尘", "13900020041",
                "xingchen", 83L, java.util.Collections.singletonList(code), o));

        LuckDrawNoticeActivity notice = open();

        // Once the prize is claimed, the claim button is hidden and the copy button is shown in
        // its place.
        assertEquals(View.GONE, notice.findViewById(R.id.btn_get_award).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btn_copy_wechat).getVisibility());
    }

    @Test
    public void aLoserIsToldSo() throws Exception {
        // The test expects this phone account to hold no hit ticket for award 83, unlike the wx
        // account used above.
        SignedIn.phone("13800000002");

        LuckDrawNoticeActivity notice = open();

        assertEquals(View.VISIBLE, notice.findViewById(R.id.result_no_get).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.result_win).getVisibility());
    }

    @Test
    public void signedOutTheResultAsksToLogIn() throws Exception {
        SignedIn.none();
        LuckDrawNoticeActivity notice = open();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.result_no_login).getVisibility());

        notice.findViewById(R.id.btn_login).performClick();

        // The test passes once the latest dialog is a LoginDialog. The check goes through
        // TestServer.await instead of being asserted once, straight after the click.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /** A draw of six winners: its dialogs list the winners, and the index figures that picked each as the page shows them. */
    @Test
    public void theWinnersAndTheFiguresThatPickedThemAreListed() throws Exception {
        SignedIn.none();
        // Award 85 is a separate draw with its own title. The test stays signed out because it
        // only reads the winner and figure lists.
        LuckDrawNoticeActivity notice = open(85L, "徽章套装");

        notice.findViewById(R.id.layout_more_luck_user).performClick();
        Dialog winners = ShadowDialog.getLatestDialog();
        // Waits until the count text is non-empty before comparing it with "(6)".
        TestServer.await(() -> ((TextView) winners.findViewById(R.id.all_code)).length() > 0);
        assertEquals("(6)", ((TextView) winners.findViewById(R.id.all_code)).getText().toString());
        assertEquals(6, ((RecyclerView) winners.findViewById(R.id.rv_code)).getAdapter().getItemCount());
        winners.dismiss();

        notice.findViewById(R.id.layout_more_nas_dow).performClick();
        RecyclerView figures = ShadowDialog.getLatestDialog().findViewById(R.id.rv_exponent);
        // The figures dialog is read only after its adapter reports six rows, which matches the
        // six winners counted above.
        TestServer.await(() -> figures.getAdapter().getItemCount() == 6);
        TextView pageFirst = Shown.row(notice.findViewById(R.id.rv_dowjones), 0).findViewById(R.id.content);
        TextView dialogFirst = Shown.row(figures, 0).findViewById(R.id.dowjones);
        // The first figure on the page and the first figure in the dialog must show the same text.
        assertEquals(pageFirst.getText().toString(), dialogFirst.getText().toString());
    }

    private static LuckDrawNoticeActivity open() throws Exception {
        // By default the tests open award 83, whose title the page must show.
        return open(83L, "会员月卡");
    }

    private static LuckDrawNoticeActivity open(long awardId, String title) throws Exception {
        LuckDrawNoticeActivity notice = Robolectric.buildActivity(LuckDrawNoticeActivity.class,
                new Intent().putExtra("extra_award_id", awardId)).setup().get();
        // contentEquals compares directly with the CharSequence from getText. The screen is
        // returned only once this condition holds.
        TestServer.await(() -> title.contentEquals(((TextView) notice.findViewById(R.id.title)).getText()));
        return notice;
    }

    /** The id of the signed-in user's winning code in the drawn lottery. */
    static long winningCode() throws Exception {
        // Decodes the extension bytes of the award-83 fetch as PBFetchAwardByIdResp and takes the
        // first award's first hit ticket. If either list is empty, get(0) throws instead of
        // returning a value.
        return PBFetchAwardByIdResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance().fetchAwardById(83L, o))
                .extention_data).awards.get(0).hit_tickets.get(0).id;
    }
}
