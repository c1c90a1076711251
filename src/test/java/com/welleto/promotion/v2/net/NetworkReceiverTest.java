/*
 * Robolectric test that builds HomeActivity with nobody signed in, makes a connected Wi-Fi network
 * the active one, and broadcasts a connectivity change to it. Posted collects events while the
 * broadcast is handled. The last event collected must be NET_CHANGE_TO_WIFI.
 */
package com.welleto.promotion.v2.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.listener.Posted;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The home listens for network changes and tells the video feeds which network is on now. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aNewWifiConnectionIsPostedAsWifi() {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Wi-Fi is set as the active network on the shadow ConnectivityManager and also carried in
        // the intent's extra, so the receiver sees Wi-Fi whichever of the two it reads.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        change.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi);

        // try-with-resources closes Posted when the block ends, even when the assertion inside
        // fails.
        try (Posted posted = Posted.listen()) {
            home.sendBroadcast(change);
            shadowOf(Looper.getMainLooper()).idle();

            // Only the last collected event is checked, so events posted earlier while the home
            // screen starts do not change the outcome.
            assertEquals(EventType.NET_CHANGE_TO_WIFI, posted.events.get(posted.events.size() - 1).type);
        }
    }
}
