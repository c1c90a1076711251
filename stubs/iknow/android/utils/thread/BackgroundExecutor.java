/* Stand-in for iknow's BackgroundExecutor (iknow.android.utils): runs tasks off the main thread after their delay. */
package iknow.android.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {

    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(
            Runtime.getRuntime().availableProcessors());

    private BackgroundExecutor() {
    }

    public static void execute(final Task task) {
        EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        }, Math.max(0, task.delay), TimeUnit.MILLISECONDS);
    }

    /** Work for a background thread. */
    public abstract static class Task {

        private final long delay;

        /** id and serial name the task; delay is in ms. */
        public Task(String id, long delay, String serial) {
            this.delay = delay;
        }

        public abstract void execute();
    }
}
