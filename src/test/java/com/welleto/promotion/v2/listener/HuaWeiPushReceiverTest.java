package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welleto.promotion.v2.Constant;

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

        app.sendBroadcast(token);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hw-token-1", Constant.HUAWEI_TOKEN);
    }
}
