/*
 * Checks the video fragment's message button: with a user signed in it starts MessageActivity, and
 * signed out the latest dialog is a LoginDialog. Both cases build the tab through videoTab, which
 * other test classes in this package also call. videoTab adds a fresh VideoFragment to the home's
 * content_view, commits it at once, sets the fragment's inner pager to the page given and idles
 * the main looper.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.MessageActivity;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video tab, shown in the home's content area that the home made it for: its message button
 * opens the message center, or the log-in for someone signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theMessageButtonOpensTheMessageCenter() throws Exception {
        SignedIn.phone("13900040006");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        videoTab(home, 0).getView().findViewById(R.id.btn_game_comment).performClick();
        // Idling after the click runs any work the click posted before the started activity or
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessageButtonAsksSomeoneSignedOutToLogIn() {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        videoTab(home, 0).getView().findViewById(R.id.btn_game_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /** Shows the video tab in the home's content area on the page given. */
    static VideoFragment videoTab(HomeActivity home, int page) {
        VideoFragment videos = VideoFragment.newInstance();
        // commitNow makes getView non-null on the next line; a plain commit would leave the view
        // unbuilt until the looper ran.
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_view, videos).commitNow();
        ((ViewPager) videos.getView().findViewById(R.id.content_view)).setCurrentItem(page);
        // The page change posts work of its own, so the looper is idled before callers read views
        // from the tab.
        shadowOf(Looper.getMainLooper()).idle();
        return videos;
    }
}
