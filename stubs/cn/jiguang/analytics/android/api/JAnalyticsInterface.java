/* Stand-in for JAnalytics' JAnalyticsInterface (cn.jiguang.analytics): the analytics service is not reached, so it records nothing. */
package cn.jiguang.analytics.android.api;

import android.content.Context;

public final class JAnalyticsInterface {

    private JAnalyticsInterface() {
    }

    public static void onEvent(Context context, CountEvent event) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
