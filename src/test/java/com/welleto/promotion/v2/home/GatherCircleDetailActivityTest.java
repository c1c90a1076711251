/*
 * Drives GatherCircleDetailActivity under Robolectric against the shared TestServer. Each test
 * builds the page for collection 3, or for the unknown id 99, and waits for the server's answer to
 * fill its views. It then clicks one view and reads the Intent that the shadow activity recorded.
 * The lists fill asynchronously, so a test awaits the rows it needs before it clicks or asserts.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A collection's page: its hot topics and recommended games, each opening with its circle, the
 * link to all those games, and joining its circle.
 */
@RunWith(RobolectricTestRunner.class)
public class GatherCircleDetailActivityTest {

    /**
     * Runs once before this class's tests, so every page the tests build has a server to load
     * from.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTopicsAndRecommendedGamesAndLeadsToAllOfThem() throws Exception {
        GatherCircleDetailActivity gather = open();
        ViewGroup topics = gather.findViewById(R.id.rv_topic);
        ViewGroup games = gather.findViewById(R.id.rv_game);
        // Waits for one known row in each list, because the topics and the games load separately
        // and the link is checked only on a page that shows both.
        TestServer.await(() -> Shown.row(topics, "#本周你玩了什么独立游戏") != null && Shown.row(games, "方块农场") != null);

        gather.findViewById(R.id.btn_more_game).performClick();

        // getNextStartedActivity removes the intent it returns, so a second click would be checked
        // against its own intent only.
        Intent more = shadowOf(gather).getNextStartedActivity();
        assertEquals(GameCategoryMoreActivity.class.getName(), more.getComponent().getClassName());
        // The link carries the topic id of the collection's game list, which is 2 in the server's
        // data for collection 3, rather than the collection id.
        assertEquals(2L, more.getLongExtra("extra_game_topic_id", 0));
    }

    @Test
    public void aRecommendedGameOpensWithItsCircle() throws Exception {
        GatherCircleDetailActivity gather = open();
        ViewGroup games = gather.findViewById(R.id.rv_game);
        TestServer.await(() -> Shown.row(games, "星海指挥官") != null);

        // The click goes to the cover view inside the row, since that is the view that opens the
        // game.
        Shown.row(games, "星海指挥官").findViewById(R.id.game_cover).performClick();

        Intent game = shadowOf(gather).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2L, game.getLongExtra("extra_game_id", 0));
        // The game's circle id travels with it, so the detail page can open on that circle without
        // asking the server which one it is.
        assertEquals(12L, game.getLongExtra("extra_game_circle_id", 0));
    }

    @Test
    public void joiningTheCircleIsKeptByTheServer() throws Exception {
        // Joining needs a signed-in user, and this number is used by no other test here.
        SignedIn.phone("13900000013");
        GatherCircleDetailActivity gather = open();

        gather.findViewById(R.id.btn_join).performClick();

        TestServer.await(() -> gather.findViewById(R.id.btn_joined).getVisibility() == View.VISIBLE);
        // A second, freshly built page loads its state from the server again, so a visible joined
        // button proves that the server kept the membership, not just the first page's views.
        assertEquals(View.VISIBLE, open().findViewById(R.id.btn_joined).getVisibility());
    }

    @Test
    public void theLinkToAllGamesOpensNothingOnAPageThatDidNotLoad() throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GatherCircleDetailActivity.class).putExtra("extra_game_id", 99L);
        // Id 99 names no collection, so no view will ever change and there is nothing to await.
        GatherCircleDetailActivity gather = Robolectric.buildActivity(GatherCircleDetailActivity.class, intent).setup().get();
        // settle stands in for await here: it lets the page's pending calls finish before the
        // click.
        TestServer.settle();

        gather.findViewById(R.id.btn_more_game).performClick();

        // A null intent means the click started nothing.
        assertNull(shadowOf(gather).getNextStartedActivity());
    }

    /** Opens the page of the indie collection and waits until it shows the collection. */
    private static GatherCircleDetailActivity open() throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GatherCircleDetailActivity.class).putExtra("extra_game_id", 3L);
        GatherCircleDetailActivity gather = Robolectric.buildActivity(GatherCircleDetailActivity.class, intent).setup().get();
        TextView name = gather.findViewById(R.id.circle_name);
        // contentEquals compares against getText's CharSequence without converting it to a String,
        // and waiting for the name ensures that callers get a loaded page.
        TestServer.await(() -> "独立游戏合集".contentEquals(name.getText()));
        return gather;
    }
}
