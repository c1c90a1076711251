/*
 * Opens the game library screen with no extras and waits for its topic list to fill. It then
 * checks the head topic's tag, taps another topic's more button, and reads the started intent.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLibraryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The game library heads with the top game topic, and another topic's "more" lists its games. */
    @Test
    public void showsTheTopicsAndOpensATopicsGames() throws Exception {
        GameLibraryActivity screen = Robolectric.buildActivity(GameLibraryActivity.class).setup().get();
        RecyclerView topics = Shown.filled(screen, R.id.rv_content);
        assertEquals("#本周热门", ((TextView) screen.findViewById(R.id.head_tag)).getText().toString());

        // The row is found by its category_tag text, and the tap goes to its category_more button.
        Shown.row(topics, R.id.category_tag, "#即将上线").findViewById(R.id.category_more).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameCategoryMoreActivity.class.getName(), started.getComponent().getClassName());
        // The topic id handed on is 2, the same id the more-games tests open for this topic.
        assertEquals(2L, started.getLongExtra("extra_game_topic_id", -1));
    }
}
