package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = APP.class)
public class JPushMessageReceiverTest {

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
        assertEquals(3L, started.getLongExtra("notifaction_extra_award_status", -1));
        assertEquals("2", started.getStringExtra("notifaction_extra_award_limit"));
        assertEquals(7L, started.getLongExtra("notifaction_extra_award_id", -1));
    }
}
