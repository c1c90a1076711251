package com.welleto.promotion.v2.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is connected through.
 */
public class NetworkUtil {

    /**
     * Returns 1 (TYPE_WIFI) on Wi-Fi, 0 (TYPE_MOBILE) on a mobile network and -1 when there is no
     * connection or the connection is of another kind.
     */
    public static int getNetWorkStates(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE) {
            return type;
        }
        return -1;
    }
}
