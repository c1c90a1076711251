/*
 * Reports whether the given package owns the top activity of any of the up to 20 running tasks
 * returned by ActivityManager.
 */
package com.welleto.promotion.v2.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtil {
    public static boolean isAppAlive(Context context, String packageName){
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getRunningAppProcesses();

        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
                .getRunningTasks(20);

        // Returns at the first task whose top activity belongs to packageName, and an empty task
        // list gives false.
        for(int i = 0; i < runningTasks.size(); i++){
            if(packageName.equals(
                    runningTasks.get(i)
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
