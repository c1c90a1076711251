/*
 * Handles vivo push callbacks: a tapped notification's message id and skip content are logged and
 * its parameter map goes to updateContent, while a new registration id is only logged.
 */
package com.welleto.promotion.v2.listener;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        // The skip content is used only in the debug log line.
        String customContent = upsNotificationMessage.getSkipContent();
        Log.d("PushMessageReceiver", "通知点击 msgId " + upsNotificationMessage.getMsgId() + " ;customContent=" + customContent);
        updateContent(upsNotificationMessage.getParams());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.d("PushMessageReceiver", "onReceiveRegId regId = " + regId);
    }

    private void updateContent(final Map<String, String> map) {
    }
}
