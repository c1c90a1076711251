/*
 * Opens the videos screen of video topic 61 in game 1, with all three extras on an explicit
 * intent. It waits until two named videos appear in the grid, taps one, and checks that the player
 * was started with that video.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The videos of a game's video topic, each played in the player. */
@RunWith(RobolectricTestRunner.class)
public class GameTopicVideosActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheTopicsVideosAndPlaysOne() throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GameTopicVideosActivity.class).putExtra("extra_game_id", 1L)
                .putExtra("extra_video_topic_id", 61L).putExtra("extra_video_topic_title", "攻略视频");
        GameTopicVideosActivity videos = Robolectric.buildActivity(GameTopicVideosActivity.class, intent).setup().get();
        ViewGroup grid = videos.findViewById(R.id.rv_videos);
        // Both titles are polled, and Shown.row gives null until a video's title shows, so the tap
        // below is sure to find its row.
        TestServer.await(() -> Shown.row(grid, "远方之塔 一分钟看完第一层") != null && Shown.row(grid, "镜子谜题解法") != null);

        // The tap goes to the row's main view, and the intent is read right after it without a
        // wait.
        Shown.row(grid, "镜子谜题解法").findViewById(R.id.main).performClick();

        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The video reaches the player as a serialized PBVideo under extra_play_video, the same
        // extra the comment list test reads; longValue unboxes its Long id.
        assertEquals(52L, ((PBVideo) play.getSerializableExtra("extra_play_video")).id.longValue());
    }
}
