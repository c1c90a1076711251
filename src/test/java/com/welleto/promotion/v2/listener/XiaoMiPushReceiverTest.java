/*
 * Calls XiaoMiPushReceiver.onNotificationMessageClicked directly with a MiPushMessage built by
 * message, whose extras carry a type, mode "native" and one id key. With running faking a live
 * app, the game notification must start GameDetailActivity with the game id as a long. Without it,
 * the event notification must start SplashActivity with the type and id under notifaction_extra_
 * keys. The other push receiver tests reuse running to fake a live app.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.SplashActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A clicked Xiaomi notification: with the app running it opens the screen its extras name; with
 * the app not running it starts the launcher with the extras to route on.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoMiPushReceiverTest {

    @Test
    public void aGameNotificationOpensTheGameWhileTheAppRuns() {
        Application app = RuntimeEnvironment.getApplication();
        running(app);

        new XiaoMiPushReceiver().onNotificationMessageClicked(app, message("gamedb_detail", "game_id", "1"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1L, started.getLongExtra("extra_game_id", -1));
    }

    @Test
    public void anEventNotificationStartsTheLauncherWhenTheAppIsNotRunning() {
        Application app = RuntimeEnvironment.getApplication();

        // No running call here, so the shadow ActivityManager has no task with the home on top,
        // and the click takes the not-running path.
        new XiaoMiPushReceiver().onNotificationMessageClicked(app, message("eventdetail", "gevent_id", "71"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("eventdetail", started.getStringExtra("notifaction_extra_type"));
        // The id was put into the extras as the string "71" but must reach the launcher as a long.
        assertEquals(71L, started.getLongExtra("notifaction_extra_gevent_id", -1));
    }

    /**
     * Every extra value is a string, so the receiver has to turn ids into longs itself.
     */
    private static MiPushMessage message(String type, String key, String id) {
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("type", type);
        message.getExtra().put("mode", "native");
        message.getExtra().put(key, id);
        return message;
    }

    /** Puts the app's home on top of the running tasks, as when the app is alive. */
    static void running(Application app) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, HomeActivity.class);
        // setTasks replaces the shadow's task list with this single task, so the app's home is
        // reported on top until the test ends.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
