/* Stand-in for iknow's UiThreadExecutor (iknow.android.utils): runs tasks on the main thread after their delay. */
package iknow.android.utils.thread;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadExecutor {

    private UiThreadExecutor() {
    }

    /** id names the task; delay is in ms. */
    public static void runTask(String id, Runnable task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
