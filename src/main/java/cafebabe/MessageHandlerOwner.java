package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * Posted to a handler's looper: registers on that looper's queue the idle listener that keeps
 * sending an empty message to handler, so the looper wakes at least once a second.
 */
final class MessageHandlerOwner implements Runnable {
    final Handler handler;

    MessageHandlerOwner(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        Looper.myQueue().addIdleHandler(new MessageQueueIdleListener(this));
    }
}
