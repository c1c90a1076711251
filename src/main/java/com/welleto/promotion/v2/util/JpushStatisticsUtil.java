/*
 * Sends named events to JPush analytics through JAnalyticsInterface; count attaches string
 * key-value pairs to the event, while event sends the name alone.
 */
package com.welleto.promotion.v2.util;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.HashMap;

public class JpushStatisticsUtil {

    /**
     * 统计事件(点击)
     * @param context
     * @param event  事件名称
     * @param params  传递参数
     */
    public static void count(Context context, String event, HashMap<String,String> params){
        CountEvent countEvent = new CountEvent(event);

        // Each pass rebuilds the key array from the unchanged map and takes its i-th key, so every
        // entry is added once. A null map throws before any event is sent.
        for (int i = 0; i < params.size(); i++) {
            Object[] objKey = params.keySet().toArray();
            String key = (String) objKey[i];
            String value = params.get(key);

            countEvent.addKeyValue(key, value);
        }

        JAnalyticsInterface.onEvent(context, countEvent);
    }


    /**
     * 累计事件(触发)
     * @param context
     * @param event  事件名称
     */
    public static void event(Context context, String event){
        CountEvent countEvent = new CountEvent(event);
        JAnalyticsInterface.onEvent(context, countEvent);
    }

}
