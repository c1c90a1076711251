/* Stand-in for Oppo mcssdk's PushService (com.coloros.mcssdk): the base of the app's push service; no push service runs on this device, so no message arrives. */
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, AppMessage message) {
    }

    public void processMessage(Context context, SptDataMessage message) {
    }
}
