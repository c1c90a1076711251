package com.welleto.promotion.util.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Runs background jobs on a few daemon threads, one pool for the whole app.
 */
public class ThreadPool {

    /**
     * A piece of background work and its result.
     */
    public interface Job<T> {
        T run(JobContext jc);
    }

    /**
     * Handed to each running job.
     */
    public interface JobContext {
    }

    private static final int POOL_SIZE = 4;

    private static volatile ThreadPool sInstance;

    private final ExecutorService mExecutor;
    private final JobContext mJobContext = new JobContext() {
    };

    private ThreadPool() {
        mExecutor = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory() {
            private int count;

            @Override
            public synchronized Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "thread-pool-" + (++count));
                // The jobs never keep the process alive.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static ThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPool();
                }
            }
        }
        return sInstance;
    }

    public <T> Future<T> submit(final Job<T> job) {
        return mExecutor.submit(new Callable<T>() {
            @Override
            public T call() {
                return job.run(mJobContext);
            }
        });
    }
}
