/*
 * Tracks a pull-to-refresh until each pending part has reported back, then announces
 * "refresh_finished". Pending parts are integer flags in a concurrent queue. The bus listener
 * removes flag 1 on either ping result and flag 2 on a device change or a failed device update.
 * The refresh ends once the queue is empty. A RefreshHandler on its own background thread handles
 * message 1001 by clearing all flags and finishing anyway, and message 1003 by posting
 * "mqttlogin_change".
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PullToRefreshManager {
    private static final Object LOCK = new Object();
    private static final String TAG = PullToRefreshManager.class.getSimpleName();
    private static volatile PullToRefreshManager instance;
    /**
     * A null event or an empty action is logged and ignored. Ping success and ping failure both
     * remove flag 1, so a failed ping does not hold the refresh open.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            if (event2 == null) {
                Logger.printError(true, PullToRefreshManager.TAG, "mEventCall the event is null");
                return;
            }
            String str2 = event2.mAction;
            if (TextUtils.isEmpty(str2)) {
                Logger.printLog(true, PullToRefreshManager.TAG, "event is empty");
                return;
            }
            Logger.printLog(true, PullToRefreshManager.TAG, "Received report refresh: ", str2);
            if ("action_ping_success".equals(str2)) {
                removeRefreshFlag(1);
                return;
            }
            if ("action_ping_failed".equals(str2)) {
                removeRefreshFlag(1);
                return;
            }
            if (!"devices_changed".equals(str2) && !"devices_update_failed".equals(str2)) {
                return;
            }
            removeRefreshFlag(2);
        }
    };
    public RefreshHandler handler;
    /**
     * A concurrent queue, because it is changed both from the bus listener and from the handler's
     * background thread.
     */
    private ConcurrentLinkedQueue<Integer> refreshFlags = new ConcurrentLinkedQueue<>();

    /**
     * Receives as its first argument the manager passed to its constructor. A null manager or null
     * message is logged and the message is dropped. Other message codes are ignored.
     */
    public static final class RefreshHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object object, Message message) {
            PullToRefreshManager pullToRefreshManager = (PullToRefreshManager) object;
            if (pullToRefreshManager == null || message == null) {
                Logger.printError(true, PullToRefreshManager.TAG, "handleMessage params is null");
                return;
            }
            int i = message.what;
            if (i == 1001) {
                Logger.printLog(true, PullToRefreshManager.TAG, " MSG_REFRESH_TIME_OUT");
                // Clears every pending flag, so events that arrive later find an empty queue.
                pullToRefreshManager.refreshFlags.clear();
                notifyRefreshFinished();
            } else if (i == 1003) {
                notifyMqttLoginChange();
            }
        }

        RefreshHandler(PullToRefreshManager pullToRefreshManager, Looper looper) {
            super(pullToRefreshManager, looper);
        }
    }

    /**
     * Starts a dedicated HandlerThread, so handler messages run off the main thread; because this
     * is a singleton, one such thread exists per process. The listener is registered for the four
     * actions it handles.
     */
    private PullToRefreshManager() {
        HandlerThread handlerThread = new HandlerThread("PullToRefreshManagerThread");
        handlerThread.start();
        this.handler = new RefreshHandler(this, handlerThread.getLooper());
        EventBus.register(this.mEventCall, 0, "action_ping_success", "action_ping_failed", "devices_changed", "devices_update_failed");
    }

    public static PullToRefreshManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PullToRefreshManager();
                }
            }
        }
        return instance;
    }

    // Finishes the refresh once no pending flags remain.
    private void removeRefreshFlag(int flag) {
        // Removes one occurrence of the flag, if present. For example, with flags [1, 2]: a ping
        // result leaves [2], which is not yet empty; then "devices_changed" empties the queue and
        // the refresh finishes.
        if (this.refreshFlags.contains(flag)) {
            this.refreshFlags.remove(Integer.valueOf(flag));
        }
        Logger.printLog(true, TAG, "removeRefreshFlag : flag = ", flag);
        // An already empty queue passes this check too, so each further matching event posts
        // "refresh_finished" again.
        if (this.refreshFlags.isEmpty()) {
            Logger.printLog(true, TAG, " isEmpty()");
            // Cancelling the pending 1001 message stops the handler from finishing the same
            // refresh a second time later.
            if (this.handler.hasMessages(1001)) {
                this.handler.removeMessages(1001);
            }
            RefreshManager.getInstance().resetRefreshRequest();
            EventBus.post(new EventBus.Event2("refresh_finished"));
        }
    }

    private static void notifyMqttLoginChange() {
        EventBus.post(new EventBus.Event2("mqttlogin_change"));
    }

    /**
     * Runs the same final steps as the empty-queue path in removeRefreshFlag. It does not cancel
     * message 1001, because it is called while that message is being handled.
     */
    private static void notifyRefreshFinished() {
        RefreshManager.getInstance().resetRefreshRequest();
        EventBus.post(new EventBus.Event2("refresh_finished"));
    }
}
