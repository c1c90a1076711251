/*
 * Tests of the video-topics tab of the game page, run against the test server. A
 * GameDetailActivity is built for a game id and the test waits until its rv_video list holds
 * topics. The tests then check the first topic's tag and click a video in the topic's nested list.
 * They also check that a recreated page still shows its own game's topics. Launching a video is
 * verified through Robolectric's record of started activities rather than by running the player.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static com.welleto.promotion.Shown.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A game's video topics on the game page's second tab; a video of a topic plays.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSplendidFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test.
        TestServer.start();
    }

    @Test
    public void aTopicListsItsVideosAndOnePlays() throws Exception {
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", 1L)).setup().get();
        RecyclerView topics = activity.findViewById(R.id.rv_video);
        // Topics are filled asynchronously from the server's answer, so the test waits for at
        // least one.
        TestServer.await(() -> topics.getAdapter().getItemCount() > 0);
        View topic = row(topics, 0);
        assertEquals("攻略视频", ((TextView) topic.findViewById(R.id.game_tag)).getText().toString());

        // Each topic row holds its own rv_video list; row 0 of that nested list is the topic's
        // first video.
        View video = row((RecyclerView) topic.findViewById(R.id.rv_video), 0);
        video.findViewById(R.id.main).performClick();

        // getNextStartedActivity takes the intent the click started; the PBVideo travels in it as
        // the serializable extra "extra_play_video".
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("镜子谜题解法", ((PBVideo) started.getSerializableExtra("extra_play_video")).title);
    }

    /** A game page turned after another game's page opened still shows its own game's topics. */
    @Test
    public void aRecreatedGamePageKeepsItsOwnTopics() throws Exception {
        // The controller is kept so that this same page can be recreated later.
        ActivityController<GameDetailActivity> first = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", 1L)).setup();
        TestServer.await(() -> ((RecyclerView) first.get().findViewById(R.id.rv_video)).getAdapter().getItemCount() > 0);
        // Game 2's page opens and loads before the recreation, so a recreated first page that read
        // state left by the latest page would show game 2's topics.
        GameDetailActivity second = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", 2L)).setup().get();
        TestServer.await(() -> ((RecyclerView) second.findViewById(R.id.rv_video)).getAdapter().getItemCount() > 0);

        first.recreate();
        // After recreate the old views are gone, so the list is looked up again from the new
        // activity.
        RecyclerView topics = first.get().findViewById(R.id.rv_video);
        TestServer.await(() -> topics.getAdapter().getItemCount() > 0);
        assertEquals("攻略视频", ((TextView) row(topics, 0).findViewById(R.id.game_tag)).getText().toString());
    }
}
