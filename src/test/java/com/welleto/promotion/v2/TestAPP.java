package com.welleto.promotion.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.welleto.promotion.TestServer;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application as the tests run it (Robolectric takes "Test" + the manifest's application class):
 * the app itself, with the process-wide state that an earlier test leaves behind cleared first, as a new
 * process would have it: ButterKnife's click debouncing, which a click re-enables only through a task
 * on the main looper that the next test never runs, the default EventBus with the subscribers of
 * earlier tests' screens, and the roots that FileProvider keeps from an earlier test's directories.
 * At the end of a test it lets the server's answers that are still on their way arrive and run, while
 * the test's application still stands, instead of during the next test's start; then it closes the
 * screens that the test left open, windows and all, as the end of the process does, so that their
 * timers and threads stop with them rather than touch the next test's start.
 */
public class TestAPP extends APP {

    private static final Thread.UncaughtExceptionHandler JVM_DEFAULT = (thread, e) -> {
        System.err.print("Exception in thread \"" + thread.getName() + "\" ");
        e.printStackTrace();
    };

    @Override
    public void onCreate() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The crash handler that the app registers hands a crash on to the handler before it, as on
        // a device; here that one prints it, as the JVM does, rather than ending the run.
        Thread.setDefaultUncaughtExceptionHandler(JVM_DEFAULT);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        ShadowLooper main = shadowOf(getMainLooper());
        for (int quiet = 0, rounds = 0; quiet < 5 && rounds < 200; rounds++) {
            main.idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = main.isIdle() && TestServer.callsOnTheirWay() == 0 ? quiet + 1 : 0;
        }
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity screen : screens.getActivitiesInStage(Stage.RESUMED)) {
            instrumentation.callActivityOnPause(screen);
        }
        for (Stage stage : new Stage[] {Stage.STARTED, Stage.RESTARTED, Stage.PAUSED}) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnStop(screen);
            }
        }
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STOPPED}) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnDestroy(screen);
                View window = screen.getWindow().peekDecorView();
                if (window != null && window.isAttachedToWindow()) {
                    screen.getWindowManager().removeViewImmediate(window);
                }
            }
        }
        super.onTerminate();
    }
}
