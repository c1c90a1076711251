/*
 * Tests HuaWeiPushReceiver in three ways. First, a registration broadcast is sent through the
 * application, and its device_token must end up in Constant.HUAWEI_TOKEN. Then onEvent is called
 * directly with type and mode "native" extras, once with XiaoMiPushReceiverTest.running faking a
 * live app and once without. The live case expects SystemMessageActivity on tab 1 for "notice";
 * the other expects SplashActivity with the type under notifaction_extra_type.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.SplashActivity;
import com.welleto.promotion.v2.home.SystemMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuaWeiPushReceiverTest {

    /** The token that the push service broadcasts reaches the registered receiver, which keeps it. */
    @Test
    public void theBroadcastTokenIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        Intent token = new Intent("com.huawei.android.push.intent.REGISTRATION");
        token.putExtra("device_token", "hw-token-1");

        // The broadcast reaches receivers registered in the manifest, and idling the main looper
        // delivers it before the token is read.
        app.sendBroadcast(token);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hw-token-1", Constant.HUAWEI_TOKEN);
    }

    /** A clicked notification opens the screen its extras name while the app runs. */
    @Test
    public void aClickedNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        XiaoMiPushReceiverTest.running(app);
        Bundle extras = new Bundle();
        extras.putString("type", "notice");
        extras.putString("mode", "native");

        // The second argument is passed as null, so the click path must work from the extras
        // bundle alone.
        new HuaWeiPushReceiver().onEvent(app, null, extras);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 keeps a missing extra from being mistaken for the expected tab 1.
        assertEquals(1, started.getIntExtra("extra_message_tab", 0));
    }

    /** While the app doesn't run, a click opens the launcher with the push's route in its extras. */
    @Test
    public void aClickWhileTheAppIsNotRunningOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("type", "homepage");
        extras.putString("mode", "native");

        // No running call here, so the shadow ActivityManager reports no task with the home on
        // top, and the receiver takes the not-running path.
        new HuaWeiPushReceiver().onEvent(app, null, extras);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("homepage", started.getStringExtra("notifaction_extra_type"));
    }
}
