/*
 * Tracks a task's lifecycle, starting at PENDING, and owns a handler that moves the status to
 * FINISHED when it receives a message whose what is 1. The cancelled flag only changes how that
 * message is checked before the status is set.
 */
package com.jd.smartcloudmobilesdk.utils;

import app.wificonfig.TaskGuard;

import android.os.Handler;
import android.os.Message;

public abstract class AsyncTask<Params, Progress, Result> {
    public boolean cancelled = false;
    public Handler handler;
    public Thread thread;
    public Status status;

    public AsyncTask() {
        Status initialStatus = Status.PENDING;
        this.status = initialStatus;
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // the task must be built on a thread with a looper, and handleMessage runs on that thread.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                @SuppressWarnings("unchecked")
                Result result = (Result) message.obj;
                if (message.what == 1) {
                    // Type check: the task must be a TaskGuard unless it was cancelled
                    if (!cancelled && (TaskGuard) AsyncTask.this == null) {
                        throw null;
                    }
                    status = Status.FINISHED;
                }
            }
        };
    }

    public enum Status {
        PENDING, RUNNING, FINISHED;
    }
}
