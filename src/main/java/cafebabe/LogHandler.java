/*
 * A lazily created singleton that owns one background HandlerThread named log_thread and its
 * Handler. Work posted to mHandler, such as ErrorCounter's tasks, runs there one item at a time in
 * post order. Messages with what 0, 1 or 2 run firstTask, secondTask or thirdTask, each read at
 * dispatch time. Any other what value, or a null field, is ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class LogHandler {
    private static final Object LOCK = new Object();
    /**
     * volatile so that the double-checked getInstance never hands a partly built instance to
     * another thread.
     */
    private static volatile LogHandler instance;
    Callback2 firstTask;
    public Handler mHandler;
    Callback2 secondTask;
    public Callback2 thirdTask;

    /**
     * A no-argument task type used both for posted work and for the callbacks selected by message
     * what.
     */
    public interface Callback2 {
        void execute();
    }

    private LogHandler() {
        HandlerThread thread = new HandlerThread("log_thread");
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();
        this.mHandler = new Handler(thread.getLooper()) {
            @Override
            public final void handleMessage(Message message) {
                if (message != null) {
                    switch (message.what) {
                        case 0:
                            if (LogHandler.this.firstTask != null) {
                                LogHandler.this.firstTask.execute();
                                return;
                            }
                            return;
                        case 1:
                            if (LogHandler.this.secondTask != null) {
                                LogHandler.this.secondTask.execute();
                                return;
                            }
                            return;
                        case 2:
                            if (LogHandler.this.thirdTask != null) {
                                LogHandler.this.thirdTask.execute();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        };
    }

    public static LogHandler getInstance() {
        if (instance == null) {
            // Only the first callers take the lock; the second check inside it stops two threads
            // from each creating a thread and a handler.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LogHandler();
                }
            }
        }
        return instance;
    }
}
