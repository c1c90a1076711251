/* Stand-in for Xiaomi MiPush's MiPushClient (com.xiaomi.mipush.sdk): answers commands itself, through the app's PushMessageReceiver. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public final class MiPushClient {

    private MiPushClient() {
    }

    /**
     * Takes the alias at once and reports a "set-alias" command result with code 0 to the app's
     * receivers of {@link PushMessageReceiver#ACTION_RECEIVE_MESSAGE}.
     */
    public static void setAlias(Context context, String alias, String category) {
        MiPushCommandMessage message = new MiPushCommandMessage("set-alias",
                Collections.singletonList(alias), 0);
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, message);
        context.sendBroadcast(intent);
    }
}
