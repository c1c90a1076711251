/*
 * Exercises the app's crash handler. It writes a log for a crash into the crash directory, passes
 * the crash on to the handler that was default before it, lets an interceptor stop it, and hands
 * pending logs to a reporter. Before each test the singleton is reset by reflection and the
 * directory emptied, so getInstance builds a handler for the current application and log counts
 * start from zero. The handler helper installs an interceptor whose two answers each test fixes.
 */
package com.welleto.promotion.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welleto.promotion.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The crash handler writes a log of the crash with the app and device it happened on, lets an
 * interceptor stop it before or after, and hands the logs not reported yet to the reporter.
 */
@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionHandlerTest {

    /**
     * The crash directory under the app's store path. It is set again before each test because
     * each test has its own application.
     */
    private File logDir;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * A new process has no handler yet: the one an earlier test made keeps that test's
     * application, whose files are gone.
     */
    @Before
    public void emptyLogDir() throws Exception {
        Field instance = UncaughtExceptionHandler.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Clearing the static field makes the next getInstance build a new handler.
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        logDir = new File(Utils.getStorePath(app, "/wwbzshop/crash/"));
        // listFiles gives null when the directory does not exist yet, hence the null check in the
        // loop.
        File[] old = logDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /**
     * Each callback returns its fixed flag. In these tests, true from the before callback leaves
     * no log, and false lets the log be written and later reported.
     */
    private static UncaughtExceptionHandler handler(final boolean before, final boolean after) {
        UncaughtExceptionHandler handler = UncaughtExceptionHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.setInterceptor(new UncaughtExceptionHandler.UncaughtExceptionInterceptor() {
            @Override
            public boolean onInterceptExceptionBefore(Thread thread, Throwable ex) {
                return before;
            }

            @Override
            public boolean onInterceptExceptionAfter(Thread thread, Throwable ex) {
                return after;
            }
        });
        return handler;
    }

    /** The app registers the handler at its start; a crash is logged, then handed on to the handler before it. */
    @Test
    public void theAppsHandlerWritesACrashToALogAndHandsItOn() throws Exception {
        // The app registered its handler while starting, so that handler is already the default.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler);
        final List<Throwable> handedOn = new ArrayList<>();
        // A recording handler is made the default, and register is then called again, so the app's
        // handler sits in front of it and hands crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        UncaughtExceptionHandler.getInstance(RuntimeEnvironment.getApplication()).register();

        IllegalStateException crash = new IllegalStateException("boom in test");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        File[] logs = logDir.listFiles();
        // Exactly one file is expected, because the directory was emptied before the test.
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().endsWith(".log"));
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("APP_VERSION:") && log.contains("java.lang.IllegalStateException: boom in test"));
        // The same Throwable instance reaches the earlier handler once the log is written.
        assertEquals(crash, handedOn.get(0));
    }

    @Test
    public void anInterceptorBeforeTheLogKeepsItUnwritten() {
        handler(true, true).uncaughtException(Thread.currentThread(), new IllegalStateException("kept"));

        File[] logs = logDir.listFiles();
        // Nothing may have been written, in which case the directory does not exist, so null
        // counts as zero logs.
        assertEquals(0, logs == null ? 0 : logs.length);
    }

    @Test
    public void theReporterIsHandedTheLogsNotReportedYet() throws Exception {
        UncaughtExceptionHandler handler = handler(false, true);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("to report"));
        final List<File> reported = new ArrayList<>();

        // The reporter is set after the crash, so the log is already on disk. onReportLog may be
        // called off the test thread, hence the synchronized list and the wait.
        handler.setReporter(new UncaughtExceptionHandler.UncaughtExceptionReporter() {
            @Override
            public boolean onReportLog(File[] logs) {
                synchronized (reported) {
                    for (File log : logs) {
                        reported.add(log);
                    }
                }
                return true;
            }

            @Override
            public boolean onReportHprof(File[] hprofs) {
                return true;
            }
        });

        TestServer.await(() -> {
            synchronized (reported) {
                return reported.size() == 1;
            }
        });
        // Cleared so the reporter does not carry into later tests.
        handler.setReporter(null);
    }
}
