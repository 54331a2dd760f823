package com.huawei.mw.plugin.inspection.model;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot delays for polling: each setTimeout runs its callback once, on the main thread,
 * after the given time.
 */
public class TimerTask {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the callback once after the delay.
     *
     * @param callback called on the main thread; null is ignored
     * @param delayMillis delay in milliseconds
     */
    public void setTimeout(final OnTimeCallback callback, long delayMillis) {
        if (callback == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onTime();
            }
        }, delayMillis);
    }
}
