/*
 * Handles three system broadcasts, told apart by intent action. Wi-Fi on/off changes and Wi-Fi
 * connection changes are only logged. A general connectivity change that reports a connected,
 * available network posts a MsgEvent on the default EventBus saying whether the active type is
 * mobile or Wi-Fi. The checks are separate ifs, but an intent has one action, so at most one
 * branch runs.
 */
package com.welleto.promotion.v2.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {

    private final static String TAG = NetworkReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            //这个监听wifi的打开与关闭，与wifi的连接无关
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            // wifiState falls back to 0 when the broadcast carries no Wi-Fi state extra.
            Log.i(TAG, "wifiState = " + wifiState);

        }
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            //这个监听wifi的连接状态即是否连上了一个有效无线路
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The extra may be absent, so the cast waits for this null check; the connection state
            // is computed only for the log line.
            if (null != parcelableExtra) {
                //获取联网状态的NetWorkInfo对象
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                //获取的State对象则代表着连接成功与否等状态
                NetworkInfo.State state = networkInfo.getState();
                //判断网络是否已经连接
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                Log.i(TAG, "isConnected:" + isConnected);
            }
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // All three conditions must hold, so a disconnected or unavailable network, or a
            // broadcast without the extra, posts nothing.
            if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {

                // getNetWorkStates is queried again in the else branch; any type other than mobile
                // or Wi-Fi posts no event.
                if (NetworkUtil.getNetWorkStates(context) == ConnectivityManager.TYPE_MOBILE) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.NET_CHANGE_TO_MOBILE;
                    EventBus.getDefault().post(msgEvent);
                } else if (NetworkUtil.getNetWorkStates(context) == ConnectivityManager.TYPE_WIFI) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.NET_CHANGE_TO_WIFI;
                    EventBus.getDefault().post(msgEvent);
                }

            }
        }
    }

    /**
     * Maps the mobile and Wi-Fi types to display labels; any other type yields an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

}
