/*
 * Robolectric tests of SimpleVideoPlayActivity. The first opens it from the video of a topic
 * comment and checks the play button's icon before and after a tap. The second plays a local temp
 * file and checks that playback stops when the activity is destroyed. The first takes its topic
 * screen and comment list from TopicDetailActivityTest, and it needs Constant.DOMAIN set to the
 * test server's address.
 */
package com.welleto.promotion.v2.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivityTest;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The video of a topic comment, opened from its row, plays by itself once prepared, and the play
 * button pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleVideoPlayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theVideoOfACommentPlaysAndPauses() throws Exception {
        // As the launcher's domain fetch leaves it: resources come from the server.
        Constant.DOMAIN = System.getProperty("welleto.api.url");
        TopicDetailActivity topic = TopicDetailActivityTest.topic(3L, 24L);
        View comment = Shown.row(TopicDetailActivityTest.comments(topic, 0), 0);
        assertEquals("录了一段钓鱼游戏的实况。", ((TextView) comment.findViewById(R.id.topic_comment)).getText().toString());

        comment.findViewById(R.id.layout_video).performClick();
        Intent started = shadowOf(topic).getNextStartedActivity();
        assertEquals(SimpleVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // Only the end of the path is checked, as its start comes from DOMAIN; the comment's video
        // is media 39 on the server.
        assertTrue(started.getStringExtra("extra_play_video_path").endsWith("/media/39.mp4"));
        // The started intent is used as it is, so the activity gets the same path extra that the
        // row sent.
        SimpleVideoPlayActivity activity = Robolectric.buildActivity(SimpleVideoPlayActivity.class, started).setup().get();
        ImageButton play = activity.findViewById(R.id.btn_play);
        // icon_stop_min on the play button shows that playback started by itself. The tap is then
        // expected to switch it to icon_play_min.
        TestServer.await(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.icon_stop_min);

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.icon_play_min, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theVideoStopsWhenTheScreenIsClosedWithoutBack() throws Exception {
        // The temp file gives a local path instead of a server one, so this case does not depend
        // on DOMAIN.
        File clip = File.createTempFile("comment", ".mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleVideoPlayActivity.class)
                .putExtra("extra_play_video_path", clip.getAbsolutePath());
        ActivityController<SimpleVideoPlayActivity> controller = Robolectric.buildActivity(SimpleVideoPlayActivity.class, intent).setup();
        PLVideoTextureView video = controller.get().findViewById(R.id.video_view);
        // Playback must have started before the close, or the final check would pass without
        // showing anything.
        TestServer.await(video::isPlaying);

        // pause, stop and destroy close the screen as the system would, without a back press.
        controller.pause().stop().destroy();

        assertFalse(video.isPlaying());
    }
}
