/*
 * Feeds JPushMessageReceiver a NOTIFICATION_OPENED intent carrying a JSON payload under
 * cn.jpush.android.EXTRA, then checks which activity the application starts and with which extras.
 * The event case goes through the test server before starting ActivityDetailActivity, so that test
 * waits for the start. The collection-circle case fakes a live app with
 * XiaoMiPushReceiverTest.running and expects GatherCircleDetailActivity. The lottery case has no
 * running task and expects SplashActivity with the status, limit and id copied to
 * notifaction_extra_award_ keys.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushMessageReceiverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** An event notification fetches the event and opens it, whether the app runs or not. */
    @Test
    public void anEventNotificationOpensTheEventTheServerKnows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new JPushMessageReceiver().onReceive(app, opened("{\"type\":\"eventdetail\",\"mode\":\"native\",\"gevent_id\":71}"));

        // peekNextStartedActivity leaves the intent in place, so waiting on it does not consume
        // what getNextStartedActivity reads next.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), started.getComponent().getClassName());
        // gevent_id is a JSON number here and must arrive as a long extra; the default of -1 fails
        // the check if the extra is missing or has another type.
        assertEquals(71L, started.getLongExtra("extra_game_event_id", -1));
    }

    /** With the app running, a game notification of circle type 2 opens the collection circle. */
    @Test
    public void aCollectionCircleNotificationOpensTheCollectionCircleWhileTheAppRuns() {
        Application app = RuntimeEnvironment.getApplication();
        XiaoMiPushReceiverTest.running(app);
        // game_id and circle_type arrive as JSON strings, yet the game id is expected back as a
        // long 5; a circle type of "2" is the case that must pick the collection circle.
        new JPushMessageReceiver().onReceive(app, opened("{\"type\":\"gamedb_detail\",\"mode\":\"native\",\"game_id\":\"5\",\"circle_type\":\"2\"}"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GatherCircleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5L, started.getLongExtra("extra_game_id", -1));
    }

    /**
     * Wraps a JSON payload in the notification-opened intent under the key the receiver reads.
     */
    private static Intent opened(String extra) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", extra);
        return opened;
    }

    /**
     * A lottery notification opened while the app is not running starts the launcher with the
     * status and the limit under the keys the home reads to pick the limited result screen.
     */
    @Test
    public void coldStartLotteryDetailCarriesStatusAndLimit() {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA",
                "{\"type\":\"lotterydetail\",\"mode\":\"native\",\"status\":\"3\",\"limit\":\"2\",\"lottery_id\":\"7\"}");
        new JPushMessageReceiver().onReceive(app, opened);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Status "3" and lottery_id "7" are strings in the JSON but must be put as long extras,
        // while limit stays a string. getLongExtra returns its default of -1 for an extra stored
        // as another type, so a type mismatch fails these checks.
        assertEquals(3L, started.getLongExtra("notifaction_extra_award_status", -1));
        assertEquals("2", started.getStringExtra("notifaction_extra_award_limit"));
        assertEquals(7L, started.getLongExtra("notifaction_extra_award_id", -1));
    }
}
