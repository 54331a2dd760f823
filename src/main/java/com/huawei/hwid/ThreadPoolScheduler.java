/*
 * Runs use cases on a shared thread pool and delivers their results on the main thread. One lazily
 * created instance owns the pool. execute queues work, and notifyResponse and notifyError post
 * callbacks through a main-looper handler, whichever thread reports.
 */
package com.huawei.hwid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hwid.core.util.log.LogUtil2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolScheduler implements UseCaseScheduler {
    private static ThreadPoolScheduler instance = null;
    /**
     * An unbounded queue, so tasks are never turned away for lack of space.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core threads are the CPU count minus one, clamped to 2..4: 8 CPUs give min(7,4)=4, and 2
     * CPUs give max(2,1)=2.
     */
    private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * For example, 8 CPUs give 17.
     */
    private static final int maxPoolSize = ((cpuCount * 2) + 1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String label = "for findbugs should be delete";
    private ThreadPoolExecutor executor;

    private ThreadPoolScheduler() {
        this.executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30, TimeUnit.SECONDS, workQueue);
    }

    public static ThreadPoolScheduler getInstance() {
        ThreadPoolScheduler threadPoolScheduler;
        // Creation happens under the class lock, so concurrent first calls get one pool.
        synchronized (ThreadPoolScheduler.class) {
            if (instance == null) {
                instance = new ThreadPoolScheduler();
            }
            threadPoolScheduler = instance;
        }
        return threadPoolScheduler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void notifyResponse(final Bundle bundle, final UseCase.UseCaseCallback callback) {
        // The bundle and callback are captured as given and read later on the main thread.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil2.info("UseCaseThreadPoolScheduler", new StringBuilder("notifyResponse ").append(ThreadPoolScheduler.this.label).toString(), true);
                // A null callback skips delivery, but the log line is still written.
                if (callback != null) {
                    callback.onSuccess(bundle);
                }
            }
        });
    }

    @Override
    public final void notifyError(final Bundle bundle, final UseCase.UseCaseCallback callback) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil2.info("UseCaseThreadPoolScheduler", new StringBuilder("onError ").append(ThreadPoolScheduler.this.label).toString(), true);
                if (callback != null) {
                    callback.onError(bundle);
                }
            }
        });
    }
}
