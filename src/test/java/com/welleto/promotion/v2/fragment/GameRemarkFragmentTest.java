/*
 * Robolectric tests that drive the remarks tab of the game page against the local test server.
 * Each test sets who is signed in with SignedIn. It then opens a fresh GameDetailActivity through
 * remarks, clicks buttons in the remark rows, and checks both the views and what the server
 * answers afterwards. Row 0 of the list holds the head with the sort button, so the first remark
 * sits at row 1. newest asks the server directly, as the signed-in account, for the first comment
 * of a game, so that a like or a remark can be checked independently of the screen.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.welleto.promotion.Shown.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.GameAttitudeCommentAdapter;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The remarks on a game, newest first, with likes and deletion, and the count of players who took
 * a stance, on the game page's first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRemarkFragmentTest {

    /**
     * Runs once before any test of the class, so every test and both helpers talk to the same
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds and sets up a new page for the game passed as "extra_game_id". It blocks until the
     * remark list exists and holds more than one item, which means the head row plus at least one
     * remark.
     */
    private static RecyclerView remarks(long gameId) throws Exception {
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", gameId)).setup().get();
        // The tab is made once the game's answer is in.
        TestServer.await(() -> activity.findViewById(R.id.rv_remark) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_remark)).getAdapter().getItemCount() > 1);
        return activity.findViewById(R.id.rv_remark);
    }

    /**
     * Decodes the extention_data of the fetchAttitudeComment answer as PBFetchAttitudeCommsResp
     * and returns its first comment; get(0) throws if the answer holds no comments.
     */
    private static PBGDComment newest(long gameId) throws Exception {
        return PBFetchAttitudeCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchAttitudeComment(2, gameId, 0, 0, 0, 1, 0, 1, o)).extention_data).comments.get(0);
    }

    @Test
    public void aLikeIsStoredOnTheComment() throws Exception {
        SignedIn.phone("13900010011");
        RecyclerView list = remarks(1L);
        // The id is read before the click, so that the later check shows the like landed on this
        // same comment rather than on another one that became first.
        long id = newest(1L).id;

        row(list, 1).findViewById(R.id.btn_good).performClick();
        // The like's answer arrives asynchronously; the test waits until the like count shows any
        // text.
        TestServer.await(() -> ((TextView) row(list, 1).findViewById(R.id.good_num)).getText().length() > 0);
        assertEquals(id, newest(1L).id.longValue());
        assertEquals(Long.valueOf(1), newest(1L).my_star);
    }

    @Test
    public void myOwnRemarkIsDeleted() throws Exception {
        SignedIn.phone("13900010012");
        // Posts a remark on game 4 as this account before the page opens, so the page's first load
        // already shows it as the newest remark, in row 1.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(4L, new PBGDComment.Builder()
                .content("种田真快乐").build(), 0, 0, 0, 0, new ArrayList<String>(), o));
        RecyclerView list = remarks(4L);
        // The count before the delete lets the wait below expect exactly one row fewer.
        int rows = list.getAdapter().getItemCount();
        View mine = row(list, 1);
        assertEquals("种田真快乐", ((TextView) mine.findViewById(R.id.content)).getText().toString());

        mine.findViewById(R.id.btn_delete).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == rows - 1);
        // Checks the server's comment list as a whole, through its toString, so the remark must be
        // gone from every returned comment and not just from the first.
        assertFalse(PBFetchAttitudeCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchAttitudeComment(2, 4L, 0, 0, 0, 1, 0, 1, o)).extention_data).comments.toString().contains("种田真快乐"));
    }

    @Test
    public void twoRemarksOfOnePlayerCountOnce() throws Exception {
        SignedIn.phone("13900010013");
        // The baseline count is read from a page opened before the two remarks are posted.
        int players = players(remarks(1L));
        for (String remark : new String[] {"第一层就很惊艳", "第二层更好"}) {
            SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder().content(remark)
                    .color(PBGDCommAttitudeType.PBGDCommAttitudeType_Red).build(), 0, 0, 0, 0, new ArrayList<String>(), o));
        }

        // A fresh page is opened, because the head's count is shown when a page loads. Two remarks
        // from one account must raise it by exactly one.
        assertEquals(players + 1, players(remarks(1L)));
    }

    /** The number of players the remarks' head says took a stance. */
    private static int players(RecyclerView remarks) {
        // The head text lives outside the RecyclerView, so it is looked up from the root view.
        String count = ((TextView) remarks.getRootView().findViewById(R.id.remark_count)).getText().toString();
        // Takes the digits before the suffix: "12位玩家参与表态" gives 12. If the suffix is missing,
        // indexOf returns -1 and substring throws.
        return Integer.parseInt(count.substring(0, count.indexOf("位玩家参与表态")));
    }

    /** A game page opened before another game's page sorts its own remarks, not the other game's. */
    @Test
    public void aGamePageUnderAnotherGamesPageSortsItsOwnRemarks() throws Exception {
        // The page for game 1 is opened first and game 2's page after it, so a second page exists
        // when the first page's sort is used.
        SignedIn.none();
        RecyclerView first = remarks(1L);
        remarks(2L);

        row(first, 0).findViewById(R.id.btn_sort).performClick();
        // The sort button opens a popup window; the application's latest popup is that menu, and
        // btn_hot picks the hot order.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_hot).performClick();

        GameAttitudeCommentAdapter shown = (GameAttitudeCommentAdapter) first.getAdapter();
        TestServer.await(() -> !shown.getData().isEmpty());
        // Every comment held by the first page's adapter must belong to game 1, even though game
        // 2's page opened later.
        assertTrue(shown.getData().stream().allMatch(c -> c.getGame_id() == 1L));
    }

    @Test
    public void aLikeWithNobodySignedInAsksToLogIn() throws Exception {
        SignedIn.none();
        RecyclerView list = remarks(1L);

        row(list, 1).findViewById(R.id.btn_good).performClick();

        // The check follows the click with no wait, so the login dialog must appear during the
        // click itself.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
