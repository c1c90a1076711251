package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;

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

    /** A game event's short video, opened full screen from the event's cards, plays on its button. */
    @Test
    public void theEventVideoPlaysFullScreen() throws Exception {
        ActivityDetailActivity event = ActivityDetailActivityTest.open();
        ViewPager cards = event.findViewById(R.id.vp_videos);
        TestServer.await(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.btn_full_screen).performClick();
        Intent intent = shadowOf(event).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        ShortVideoPlayActivity screen = Robolectric.buildActivity(ShortVideoPlayActivity.class, intent).setup().get();

        screen.findViewById(R.id.btn_play).performClick();

        TestServer.await(() -> screen.findViewById(R.id.video_cover).getVisibility() == View.GONE);
    }
}
