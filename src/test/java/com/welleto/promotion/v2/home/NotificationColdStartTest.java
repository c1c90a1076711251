/*
 * Robolectric tests of a cold start from a notification. An intent to the launcher carries the
 * notification's mode, type and target extras. The test skips the launcher, builds the home from
 * the intent the launcher started and checks the screen the home starts next. Both paths run
 * signed out. The event path waits for the started intent, while the collection-circle path reads
 * it right after the home is set up.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A notification opened while the app is not running: the launcher hands its extras to the home,
 * which opens the screen they name.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationColdStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void anEventNotificationOpensTheEventAfterTheHome() throws Exception {
        Intent pushed = notification("eventdetail");
        // The event id is the value the started event screen must carry under its own extra name.
        pushed.putExtra("notifaction_extra_gevent_id", 71L);

        HomeActivity home = throughLauncher(pushed);

        // peekNextStartedActivity leaves the intent in place, so the get below still returns it.
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(71L, started.getLongExtra("extra_game_event_id", -1));
    }

    @Test
    public void aCollectionCircleNotificationOpensTheCollectionCircle() {
        Intent pushed = notification("gamedb_detail");
        // The circle type is passed as the string "2", and game 3 is the target.
        pushed.putExtra("notifaction_extra_circle_type", "2");
        pushed.putExtra("notifaction_extra_game_id", 3L);

        Intent started = shadowOf(throughLauncher(pushed)).getNextStartedActivity();

        assertEquals(GatherCircleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("extra_game_id", -1));
    }

    private static Intent notification(String type) {
        // An explicit intent to the launcher, as a notification would start it.
        Intent pushed = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        pushed.putExtra("notifaction_extra_mode", "native");
        // Mode "native" and the type name are the extras that pick the screen in these tests.
        pushed.putExtra("notifaction_extra_type", type);
        return pushed;
    }

    /** Starts the launcher with the notification's extras, skips it and starts the home it opens. */
    private static HomeActivity throughLauncher(Intent pushed) {
        SignedIn.none();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, pushed).setup().get();
        splash.findViewById(R.id.btn_skip).performClick();
        // The launcher must start the home next, or the test fails here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The home is built from the launcher's own intent, so it gets whatever extras the
        // launcher put there.
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }
}
