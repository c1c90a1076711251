/*
 * Checks the older splash screen's timed hand-off: main-looper time is advanced under Robolectric
 * in two steps, one just short of the delay and one reaching it, and the splash must start the
 * current v2 home and finish itself only after the second step.
 */
package com.welleto.promotion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The older splash waits a moment and goes on to the current home. */
@RunWith(RobolectricTestRunner.class)
public class SplashOldActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void afterOneAndAHalfSecondsTheCurrentHomeOpens() {
        SplashOldActivity splash = Robolectric.setupActivity(SplashOldActivity.class);
        // 1400 ms is short of the delay, so nothing may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Another 100 ms brings the total to 1500 ms, the point at which the splash moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(com.welleto.promotion.v2.home.HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
