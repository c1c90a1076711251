/*
 * Drives the home screen under Robolectric against a test server started once per class, with
 * nobody signed in, and checks the recommend list on the video tab. The first case finds a titled
 * row in rv_recommend. It then moves the fragment's inner pager to page 2 and back to 0, idling
 * the main looper after each move so the pager's posted work runs, and looks the row up again. The
 * second case clicks the first card's play control and awaits playback. It pauses the activity
 * controller and asserts playback stopped, then resumes and awaits playback again.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * The recommended page of the video tab shows the videos the server recommends, and shows them
     * again on a return from the last page, which let the page go.
     */
    @Test
    public void showsTheRecommendedVideos() throws Exception {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This pager is the content_view inside the video fragment's own view, not the home's
        // content_view that videoTab places the fragment into.
        ViewPager pages = VideoFragmentTest.videoTab(home, 0).getView().findViewById(R.id.content_view);

        RecyclerView videos = Shown.filled(home, R.id.rv_recommend);

        assertNotNull(Shown.row(videos, R.id.video_title, "星海指挥官 实机演示"));

        // smoothScroll is false so each move is immediate; the lookup afterwards calls
        // Shown.filled again instead of reusing videos, because the return may rebuild the list.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(Shown.row(Shown.filled(home, R.id.rv_recommend), R.id.video_title, "星海指挥官 实机演示"));
    }

    /** The first card, played and stopped when the home went to the background, plays again on the return. */
    @Test
    public void theFirstCardPlaysAgainOnAReturn() throws Exception {
        SignedIn.none();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        VideoFragmentTest.videoTab(controller.get(), 0);
        RecyclerView videos = Shown.filled(controller.get(), R.id.rv_recommend);
        // The player is taken from row 0 before the click, so the same view is watched across
        // pause and resume.
        PLVideoTextureView player = Shown.row(videos, 0).findViewById(R.id.video_player);
        Shown.row(videos, 0).findViewById(R.id.item_card_play).performClick();
        TestServer.await(player::isPlaying);

        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();

        TestServer.await(player::isPlaying);
    }
}
