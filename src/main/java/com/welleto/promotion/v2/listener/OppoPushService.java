/*
 * Push service subclass that lets the base class process each incoming message and then logs its
 * content; data messages are also shown as a long toast.
 */
package com.welleto.promotion.v2.listener;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

public class OppoPushService extends PushService {

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        String string = appMessage.getContent();
        Log.i("processMessage1", "string = " + string);

    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // The base class gets the application context, while the toast below uses the context as
        // passed in.
        super.processMessage(context.getApplicationContext(), sptDataMessage);

        String string = sptDataMessage.getContent();
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        Log.i("processMessage2", "string = " + string);

    }
}
