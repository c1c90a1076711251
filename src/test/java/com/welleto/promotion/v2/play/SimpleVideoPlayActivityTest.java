package com.welleto.promotion.v2.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * V28: the video of a comment plays by itself once prepared, and the play button pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleVideoPlayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theVideoPlaysAndPauses() throws Exception {
        SimpleVideoPlayActivity activity = Robolectric.buildActivity(SimpleVideoPlayActivity.class, new Intent()
                .putExtra("extra_play_video_path", System.getProperty("welleto.api.url")
                        + PlayActivityTest.video(51L).uris.get(0).url)).setup().get();
        ImageButton play = activity.findViewById(R.id.btn_play);
        TestServer.await(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.icon_stop_min);

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.icon_play_min, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
