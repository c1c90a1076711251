/*
 * Opens the recommended-games screen for game topic 1 with an explicit intent. It waits until both
 * a scored game and a collection appear in its list, and checks the score fields of the game's
 * row. It then taps the collection and checks which screen starts and with what id.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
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

/**
 * The games of the pinned game topic with their scores, each opening its game, or a collection its own
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRecommendMoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsTheTopicsGamesWithTheirScoresAndACollectionOpensItsScreen() throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GameRecommendMoreActivity.class)
                .putExtra("extra_game_topic_id", 1L).putExtra("extra_game_topic_title", "大家都在玩");
        GameRecommendMoreActivity more = Robolectric.buildActivity(GameRecommendMoreActivity.class, intent).setup().get();
        ViewGroup games = more.findViewById(R.id.rv_game);
        // Both rows are polled because the list fills from the server, and Shown.row gives null
        // until a row with that text exists.
        TestServer.await(() -> Shown.row(games, "远方之塔") != null && Shown.row(games, "独立游戏合集") != null);
        View scored = Shown.row(games, "远方之塔");
        // The score and its rating source sit in two views of the row, with the same values the
        // game detail header shows for this game.
        assertEquals("8.6", ((TextView) scored.findViewById(R.id.game_score)).getText().toString());
        assertEquals("塔评", ((TextView) scored.findViewById(R.id.game_score_organization)).getText().toString());

        // The collection's main view is tapped, not a score or cover view.
        Shown.row(games, "独立游戏合集").findViewById(R.id.main).performClick();

        Intent game = shadowOf(more).getNextStartedActivity();
        assertEquals(GatherCircleDetailActivity.class.getName(), game.getComponent().getClassName());
        // This is the same id 3 that the circle screen's discover page passes for its collection
        // circle.
        assertEquals(3L, game.getLongExtra("extra_game_id", 0));
    }
}
