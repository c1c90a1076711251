/* Stand-in for Huawei HMS push's PushReceiver (com.huawei.hms.support.api.push): the base of the app's receiver; a token from HMSAgent reaches onToken. */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * No push service runs on this device, so no message arrives; only the token from
 * HMSAgent.Push.getToken is delivered.
 */
public abstract class PushReceiver extends BroadcastReceiver {

    /** The action the app's receiver registers for to get the token. */
    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String EXTRA_TOKEN = "device_token";

    /** The kinds of events the push service reports; none arrives on this device. */
    public enum Event {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_TOKEN.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            onToken(context, intent.getStringExtra(EXTRA_TOKEN), extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
