/*
 * Broadcast receiver that, on each broadcast it gets, stores the network type returned by
 * NetworkUtil.getNetWorkStates in netState.
 */
package com.welleto.promotion.v2.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welleto.promotion.v2.util.NetworkUtil;

/**
 * 功能:监听网络切换
 */

class NetChangeReceiver extends BroadcastReceiver {
    private int netState;

    @Override
    public void onReceive(Context context, Intent intent) {
        netState = NetworkUtil.getNetWorkStates(context);

    }

}
