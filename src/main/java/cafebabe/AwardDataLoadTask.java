/*
 * Calls the callback's doInSubThread on whichever thread runs this task, then posts
 * continueInMainThread to the main looper, so the main-thread step starts only after the first
 * step returns. Each step's identify string names the callback's class.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * 先执行子线程回调, 再切换到主线程继续执行
 */
public final class AwardDataLoadTask extends Task {
    final Singleton.ThreadSwitchCallback callback;
    final Singleton singleton;

    public AwardDataLoadTask(Singleton executor, Singleton.ThreadSwitchCallback threadCallback) {
        this.singleton = executor;
        this.callback = threadCallback;
    }

    @Override
    public final void doRun() {
        callback.doInSubThread();
        new Handler(Looper.getMainLooper()).post(new TimedRunnable() {
            @Override
            public final void doRun() {
                callback.continueInMainThread();
            }

            @Override
            public final String getIdentify() {
                return "ThreadSwitchCallback->continueInMainThread" + callback.getClass();
            }
        });
    }

    @Override
    public final String getIdentify() {
        return "ThreadSwitchCallback->doInSubThread" + callback.getClass();
    }
}
