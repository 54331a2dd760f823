/*
 * Singleton that runs auth requests as AuthAsyncTask instances on one shared private executor. The
 * result is delivered through the given AuthCallback.
 */
package com.huawei.hwidauth.util;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    /**
     * Core size 0, maximum 1, with an unbounded queue: at most one worker thread exists. Tasks run
     * one at a time in submission order, and the idle worker exits after 10 seconds.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public final void execute(Context context, AuthRequest request, AuthCallback callback) {
        AuthAsyncTask task = new AuthAsyncTask(context, request, callback);
        // The request is given to the task's constructor and also as its execute argument.
        task.executeOnExecutor(executor, request);
    }
}
