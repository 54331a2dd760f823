/*
 * Handler bound to a given Looper that forwards each non-null message to its multicast
 * configuration task, so the task's handleMessage runs on that looper's thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class RequestHandler extends Handler {
    final MulticastNetConfigTask task;

    RequestHandler(MulticastNetConfigTask multicastNetConfigTask, Looper looper) {
        super(looper);
        this.task = multicastNetConfigTask;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message != null) {
            this.task.handleMessage(message);
        }
    }
}
