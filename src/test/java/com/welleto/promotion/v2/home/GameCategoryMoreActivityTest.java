/*
 * Opens the more-games screen for game topic 2 with an explicit intent and waits until named rows
 * appear in its game list. One test checks the title taken from the intent and that tapping a
 * row's main view starts that game's detail page. The other test opens without a title and checks
 * the type and platform text that a row shows.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The games of a game topic under its title, each opening its game. */
@RunWith(RobolectricTestRunner.class)
public class GameCategoryMoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsTheTopicsGamesAndOpensOne() throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GameCategoryMoreActivity.class)
                .putExtra("extra_game_topic_id", 2L).putExtra("extra_game_topic_title", "即将上线");
        GameCategoryMoreActivity more = Robolectric.buildActivity(GameCategoryMoreActivity.class, intent).setup().get();
        assertEquals("即将上线", ((TextView) more.findViewById(R.id.title)).getText().toString());
        ViewGroup games = more.findViewById(R.id.rv_game);
        // Both rows are polled because the list fills from the server, and Shown.row gives null
        // until a row with that text exists.
        TestServer.await(() -> Shown.row(games, "星海指挥官") != null && Shown.row(games, "方块农场") != null);

        Shown.row(games, "方块农场").findViewById(R.id.main).performClick();

        // The intent is read right after the click, with no server round trip in between.
        Intent game = shadowOf(more).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        // The id handed on is the tapped game's, 4, not the topic's, 2.
        assertEquals(4L, game.getLongExtra("extra_game_id", 0));
    }

    @Test
    public void aRowShowsTheGamesTypesAndHowManyPlatforms() throws Exception {
        // There is no title extra this time; only the rows are checked.
        Intent intent = new Intent(APP.getAppContext(), GameCategoryMoreActivity.class).putExtra("extra_game_topic_id", 2L);
        ViewGroup games = Robolectric.buildActivity(GameCategoryMoreActivity.class, intent).setup().get().findViewById(R.id.rv_game);
        TestServer.await(() -> Shown.row(games, "星海指挥官") != null);

        View row = Shown.row(games, "星海指挥官");
        assertEquals("策略/科幻", ((TextView) row.findViewById(R.id.game_type)).getText().toString());
        // The platform view is checked for the count phrase through Shown.text rather than read as
        // a single TextView.
        assertTrue(Shown.text(row.findViewById(R.id.game_platform), "等4个平台"));
    }
}
