/*
 * Asks the package manager which receivers in the app's own package take the RECEIVE action, then
 * sends that broadcast and idles the main looper to deliver it. Exactly one receiver must match,
 * and it must be VivoPushReceiver.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the Vivo push service delivers reaches the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class VivoPushReceiverTest {

    @Test
    public void theServicesBroadcastReachesTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage restricts the query to the app itself, so receivers declared by other
        // packages don't count toward the one expected.
        Intent push = new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName());

        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, receivers.size());
        assertEquals(VivoPushReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
