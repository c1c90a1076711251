/*
 * Follows a seeded event video from ActivityDetailActivityTest.open() to the full-screen player.
 * The event's cards are paged to the last one, and full-screen buttons are tapped until the
 * started intent carries video 54. That same intent then builds the player, whose play button must
 * hide the cover while the player shows a length of 00:45.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.pb.video.PBVideo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * A game event's short video, opened full screen from the event's cards, plays on its button
     * and shows its length.
     */
    @Test
    public void theEventVideoPlaysFullScreen() throws Exception {
        ActivityDetailActivity event = ActivityDetailActivityTest.open();
        ViewPager cards = event.findViewById(R.id.vp_videos);
        // The cards are filled after the event screen opens, so the pager must have children
        // before it is paged.
        TestServer.await(() -> cards.getChildCount() > 0);
        // The seeded video is the event's oldest, its last card; videos sent to the event come first.
        cards.setCurrentItem(cards.getAdapter().getCount() - 1, false);
        Intent intent = null;
        // getChildAt counts the pager's created child views, not adapter positions, so the loop
        // taps each child in turn; an intent for another video is discarded and the next child is
        // tried.
        for (int i = 0; intent == null || ((PBVideo) intent.getSerializableExtra("extra_play_video")).id != 54L; i++) {
            cards.getChildAt(i).findViewById(R.id.btn_full_screen).performClick();
            intent = shadowOf(event).getNextStartedActivity();
        }
        assertEquals(ShortVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The intent the event started is reused as it is, so the player gets the same video
        // extra.
        ShortVideoPlayActivity screen = Robolectric.buildActivity(ShortVideoPlayActivity.class, intent).setup().get();

        screen.findViewById(R.id.btn_play).performClick();

        // The cover going away is taken as the sign that playback has started.
        TestServer.await(() -> screen.findViewById(R.id.video_cover).getVisibility() == View.GONE);
        assertEquals("00:45", ((TextView) screen.findViewById(R.id.end_time)).getText().toString());
    }
}
