/*
 * Opens the new home with no signed-in user, moves to page 2 through VideoFragmentTest.videoTab,
 * and checks the game-event list there against the test server. One test taps a named event's card
 * and reads the event id from the started intent. The other pages away and back and expects a new
 * adapter that loads the events again.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.ActivityAdapter;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The game-event page lists the server's events, and an event's card opens it. */
    @Test
    public void anEventCardOpensTheEvent() throws Exception {
        // No user is signed in, so the event list has to load without one.
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragmentTest.videoTab(home, 2);
        ActivityAdapter adapter = (ActivityAdapter) Shown.filled(home, R.id.rv_activities).getAdapter();
        // Rows exist only once the adapter holds events, so the card is looked up after this wait.
        TestServer.await(() -> adapter.getGameEvents() != null && !adapter.getGameEvents().isEmpty());
        RecyclerView events = Shown.filled(home, R.id.rv_activities);

        Shown.row(events, R.id.game_title, "方块农场投稿活动").findViewById(R.id.game_main).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the default when the extra is missing, so a missing id fails instead of matching.
        assertEquals(71L, started.getLongExtra("extra_game_event_id", -1));
    }

    /** Back on the event page after the pager has let it go, its events load again. */
    @Test
    public void theEventsLoadAgainWhenThePageComesBack() throws Exception {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pages = VideoFragmentTest.videoTab(home, 2).getView().findViewById(R.id.content_view);
        ActivityAdapter first = (ActivityAdapter) Shown.filled(home, R.id.rv_activities).getAdapter();
        TestServer.await(() -> !first.getGameEvents().isEmpty());

        // Paging to 0 and back, with the looper idled after each move, lets the pager drop the
        // event page and build it again.
        pages.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        ActivityAdapter again = (ActivityAdapter) ((RecyclerView) home.findViewById(R.id.rv_activities)).getAdapter();
        // assertNotSame checks identity: the page was rebuilt with a new adapter, not reused.
        assertNotSame(first, again);
        TestServer.await(() -> !again.getGameEvents().isEmpty());
    }
}
