package com.welleto.promotion.v2.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtil {
    public static boolean isAppAlive(Context context, String packageName){
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getRunningAppProcesses();

        List<ActivityManager.RunningTaskInfo> appProcessInfos2 = activityManager
                .getRunningTasks(20);

        for(int i = 0; i < appProcessInfos2.size(); i++){
            if(packageName.equals(
                    appProcessInfos2.get(i)
                            .topActivity
                            .getPackageName()
            )){
                /* 此app就在栈顶 */
                return true;
            }
        }

        return false;
    }
}
