package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the callbacks of the device-auth service off the service's thread.
 */
public final class ThreadPoolUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPoolUtils() {
    }

    public static void execute(Runnable task) {
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }
}
