/*
 * Installs a process-wide handler for uncaught exceptions that writes a crash log file and then
 * hands the throwable on to the handler that was the default before it. On a crash, an optional
 * interceptor may stop processing before or after the log is written. The log holds the app
 * version, device model, SDK level, pid, time, stack trace and a capped logcat dump, and it goes
 * into a directory that is created on demand. Otherwise the previous handler is called, or the
 * process is killed if there is none. setReporter starts a background pass that hands logs
 * modified since the last successful report to the reporter, with that time kept in
 * SharedPreferences. deleteLogs prunes old files on the ThreadPool.
 */
package com.welleto.promotion.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.welleto.promotion.util.thread.ThreadPool;
import com.welleto.promotion.v2.util.FileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 捕获
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Also used as the SharedPreferences file name through PREFERENCE_NAME.
     */
    private static final String TAG = "UncaughtExceptionManager";

    private static final String PREFERENCE_NAME              = TAG;
    private static final String PREFERENCE_REPORT_LOG_TIMESTAMP   = "report_log_timestamp";
    private static final String PREFERENCE_REPORT_HPROF_TIMESTAMP = "report_hprof_timestamp";

    /**
     * Captured once when the class initialises; used as the fallback target whenever mParent is
     * null.
     */
    private static final Thread.UncaughtExceptionHandler sDefaultParent
            = Thread.getDefaultUncaughtExceptionHandler();

    private static final String[] LOGCAT_COMMAND = { "logcat", "-d" };
    /**
     * A cap in characters that is checked before each line is appended, so the text can run past
     * it by one line.
     */
    private static final int LOGCAT_MAX_LENGTH = 200 * 1000;

    private static final String LOG_DIR_NAME = "/wwbzshop/crash/";

    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000.
     */
    private static final long LOG_OUT_TIME = 7 * 24 * 60 * 60 * 1000l;

    /**
     * Kept per thread because SimpleDateFormat instances are not thread-safe; the pattern avoids
     * colons, so the result can be used in file names.
     */
    private static ThreadLocal<SimpleDateFormat> sLocalDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createDateFormat();
        }

        protected SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        }
    };

    /**
     * The application context is kept so that this singleton does not hold on to an Activity.
     */
    private final Context mContext;
    /**
     * Filled lazily by getPackageInfo; it stays null if the lookup fails, and the lookup is tried
     * again on the next call.
     */
    private volatile PackageInfo mPackageInfo;
    private volatile Thread.UncaughtExceptionHandler mParent;
    private volatile UncaughtExceptionReporter mReporter;
    private volatile UncaughtExceptionInterceptor mInterceptor;

    private final Object mReportLogLock = new Object();
    private final Object mReportHprofLock = new Object();

    /**
     * Private; instances come only from getInstance.
     */
    private UncaughtExceptionHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Saves the current default handler as the parent before installing this one, so crashes still
     * reach it; a second call is a no-op because of the checks before and inside the lock.
     */
    public void register() {

        if (this == Thread.getDefaultUncaughtExceptionHandler()) return;

        synchronized (this) {

            Thread.UncaughtExceptionHandler oldHandler
                    = Thread.getDefaultUncaughtExceptionHandler();      // could be null

            if (this == oldHandler) return;

            assignParent(oldHandler);
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setInterceptor(UncaughtExceptionInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    public void deleteLogs() {
        deleteLogs(LOG_OUT_TIME);
    }

    /**
     * The directory is resolved, and possibly created, on the calling thread; the scan and the
     * deletes run on the ThreadPool.
     */
    public void deleteLogs(final long maxAgeMillis) {

        final File logDir = getLogDir();
        if (logDir == null) return;

        ThreadPool.getInstance().submit(new ThreadPool.Job<Object>() {
            @Override
            public Object run(ThreadPool.JobContext jc) {

                try {

                    final long currentTimeMillis = System.currentTimeMillis();

                    File[] deleteLogFiles = logDir.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {

                            File file = new File(dir, name);

                            // Example: a file last modified 8 days ago gives an interval of
                            // 691,200,000, which is more than 604,800,000, so the file is deleted
                            // under the default age.
                            long interval = currentTimeMillis - file.lastModified();
                            return interval > maxAgeMillis;
                        }
                    });

                    if (deleteLogFiles != null) {
                        for (File deleteLogFile : deleteLogFiles) {
                            FileUtil.delete(deleteLogFile);
                        }
                    }

                } catch (Exception ignored) {
                }

                return null;
            }
        });
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        UncaughtExceptionInterceptor interceptor = mInterceptor;
        if (interceptor != null && interceptor.onInterceptExceptionBefore(t, e)) return;

        writeCrashLog(t, e);

        if (interceptor != null && interceptor.onInterceptExceptionAfter(t, e)) return;

        boolean processed;
        try {
            processed = deliverUncaughtExceptionToParent(t, e);
        } catch (Throwable throwable) {
            exit();
            throw throwable;
        }
        if (!processed) exit();
    }

    /**
     * Every IOException is swallowed because this runs during a crash, and a logging failure must
     * not stop the throwable from being delivered.
     */
    protected void writeCrashLog(Thread t, Throwable ex) {
        BufferedWriter writer = null;

        try {

            File dir = getLogDir();
            if (dir == null) return;

            File crashLogFile = new File(dir, getLogName());
            writer = new BufferedWriter(new FileWriter(crashLogFile));

            writer.write("\t\n==================BasicInfo==================\t\n");

            writeBasicInfo(writer);
            writeException(writer, ex);
            // Flushing here puts the header and stack trace on disk before logcat is spawned,
            // which is the slowest step.
            writer.flush();

            writeLogcat(writer);

        } catch (IOException e) {
            /* Ignore */
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    /* Ignore */
                }
            }
        }
    }

    /**
     * Refusing this as parent prevents uncaughtException from calling itself.
     */
    private void assignParent(Thread.UncaughtExceptionHandler parent) {

        if (parent == this) return;

        mParent = parent;
    }

    /**
     * Returns true only when another handler received the throwable. Example: if register found
     * the platform handler installed, mParent is that handler, it is called, and the result is
     * true.
     */
    private boolean deliverUncaughtExceptionToParent(Thread t, Throwable e) {

        Thread.UncaughtExceptionHandler parent = mParent;

        if (parent == null || parent == this) parent = sDefaultParent;

        if (parent == this) return false;

        if (parent != null) {
            parent.uncaughtException(t, e);
            return true;
        }

        return false;
    }

    private void writeBasicInfo(Writer writer) throws IOException {

        PackageInfo packageInfo = getPackageInfo();
        // When the package lookup fails, both fields are written as the text "null".
        writer.write("APP_VERSION:" + (packageInfo != null ? packageInfo.versionName : null)
                + "|" + (packageInfo != null ? packageInfo.versionCode : null) + "\t\n");

        writer.write("PHONE_MODEL:" + android.os.Build.MODEL + "\t\n");
        writer.write("ANDROID_SDK:" + android.os.Build.VERSION.SDK
                + "|" + android.os.Build.VERSION.SDK_INT + "\t\n");

        writer.write("PROCESS:" + android.os.Process.myPid() + "\t\n");

        writer.write(getDate() + "\t\n");
    }

    private void writeException(Writer writer, Throwable e) throws IOException {
        writer.write(Log.getStackTraceString(e));
    }

    private void writeLogcat(Writer writer) throws IOException {
        writer.write(getLogcat(LOGCAT_MAX_LENGTH));
    }

    /**
     * Double-checked locking on this, which is the same monitor that register and setReporter use.
     */
    private PackageInfo getPackageInfo() {

        if (mPackageInfo == null) {
            synchronized (this) {
                if (mPackageInfo == null) {
                    try {
                        PackageManager pm = mContext.getPackageManager();
                        mPackageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
            }
        }

        return mPackageInfo;
    }

    /**
     * "logcat -d" dumps the current buffer and exits, so the read loop ends on EOF or at the cap.
     * Any Throwable leaves the text gathered so far, and the child process is destroyed in
     * finally.
     */
    private String getLogcat(int maxCount) {

        StringBuilder logBuffer = new StringBuilder();
        BufferedReader bufferedReader = null;

        Process process = null;

        try {

            process = Runtime.getRuntime().exec(LOGCAT_COMMAND);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;

            while ((line = bufferedReader.readLine()) != null) {

                if (logBuffer.length() >= maxCount) break;

                logBuffer.append(line);
                logBuffer.append(getLineSeparator());
            }

        } catch (Throwable ignored) {

        } finally {

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }

            if (process != null) {
                process.destroy();
            }
        }

        return logBuffer.toString();
    }

    /**
     * Returns null when no store path is available or mkdirs fails; a plain file at that path is
     * deleted first so the directory can be created.
     */
    private File getLogDir() {

        String path = Utils.getStorePath(mContext, LOG_DIR_NAME);
        if (path == null) return null;

        File dir = new File(path);
        if (dir.isFile()) {
            FileUtil.delete(dir);
        }

        if (!dir.exists()) {
            return dir.mkdirs() ? dir : null;
        }

        return dir;
    }

    private static volatile String sLineSeparator;

    private static String getLineSeparator() {

        // A race here only assigns the same property value twice.
        if (sLineSeparator == null) {
            // Thread safe. Do not need synchronize.
            sLineSeparator = System.getProperty("line.separator");
        }

        return sLineSeparator;
    }

    /**
     * handleReportLog calls onReportLog with the logs to send; a false result leaves the stored
     * timestamp unchanged.
     */
    public interface UncaughtExceptionReporter {

        /**
         * 报告日志。
         *
         * @param logs 日志文件
         * @return 是否成功报告了日志。
         */

        boolean onReportLog(File[] logs);

        /**
         * 报告 hprof 文件。
         *
         * @param hprofs hprof 文件
         * @return 是否成功报告了 hprof 文件
         */

        boolean onReportHprof(File[] hprofs);
    }

    public interface UncaughtExceptionInterceptor {

        /**
         * 在异常被写入日志之前被调用。
         *
         * @return true 来拦截异常，不再写日志、不再报告。
         */

        boolean onInterceptExceptionBefore(Thread thread, Throwable ex);

        /**
         * 在异常被写入日志之后被调用。
         *
         * @return true 来拦截异常，不再交给父处理器、不再退出进程。
         */

        boolean onInterceptExceptionAfter(Thread thread, Throwable ex);
    }

    /**
     * 设置日志汇报器
     *
     * @param reporter UncaughtExceptionReporter
     */

    public void setReporter(UncaughtExceptionReporter reporter) {

        // The same reporter set again is ignored; a new non-null reporter starts one background
        // report pass.
        if (mReporter == reporter) return;

        synchronized (this) {

            if (mReporter == reporter) return;

            mReporter = reporter;

            if (reporter != null) {
                ThreadPool.getInstance().submit(new ThreadPool.Job<Object>() {
                    @Override
                    public Object run(ThreadPool.JobContext jc) {

                        handleReportLog();

                        return null;
                    }
                });

            }
        }
    }

    /**
     * 报告本地崩溃日志
     *
     */
    private void handleReportLog() {

        // The volatile field is read once, so the pass uses a single reporter even if setReporter
        // runs at the same time.
        UncaughtExceptionReporter reporter = mReporter;
        if (reporter == null) return;

        // Serialises report passes so that two jobs do not list and send files at the same time.
        synchronized (mReportLogLock) {

            File logDir = getLogDir();
            if (logDir == null) return;

            boolean handled;
            // Taken before the files are listed, so a log written during the upload has a later
            // time and is picked up by the next pass.
            long crashLogTimestamp = System.currentTimeMillis();
            // The default of 0 means the first pass includes every file whose lastModified is
            // positive.
            final long lastReportTime = obtainPreference().getLong(
                    PREFERENCE_REPORT_LOG_TIMESTAMP, 0);
            final File[] dayLogFiles = logDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.lastModified() > lastReportTime;
                }
            });

            // An empty or unreadable directory counts as handled, so the timestamp still moves
            // forward.
            if (dayLogFiles != null && dayLogFiles.length > 0) {
                handled = reporter.onReportLog(dayLogFiles);
            } else {
                handled = true;
            }

            // On failure the timestamp stays unchanged, so the same files are offered again on the
            // next pass.
            if (handled == true) {
                obtainPreference().edit().putLong(PREFERENCE_REPORT_LOG_TIMESTAMP,
                        crashLogTimestamp).commit();
            }
        }
    }

    private SharedPreferences obtainPreference() {
        return PreferenceUtil.getGlobalPreference(mContext, PREFERENCE_NAME);
    }

    private volatile static UncaughtExceptionHandler sInstance;

    private static String getLogName() {
        return getDate() + ".log";
    }

    private static String getDate() {
        return sLocalDateFormat.get().format(new Date(System.currentTimeMillis()));
    }

    /**
     * killProcess is called first, and System.exit follows in case the process is still running.
     */
    private static void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    /**
     * Only the context from the first call is used; later contexts are ignored.
     */
    public static UncaughtExceptionHandler getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UncaughtExceptionHandler.class) {
                if (sInstance == null) {
                    sInstance = new UncaughtExceptionHandler(context);
                }
            }
        }
        return sInstance;
    }
}
