/* Stand-in for JPush's JPushInterface (cn.jpush.android): no push service runs on this device, so the alias stays here. */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    /**
     * The alias would name this device to the push service; with no service to tell, nothing is
     * sent and no answer follows.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
