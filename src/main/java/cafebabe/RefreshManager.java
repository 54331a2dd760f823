/*
 * Runs one network reachability check at a time on its own background looper. execute() marks a
 * request as in flight and posts a message whose handler downloads the network feed, and the
 * download result is turned back into handler messages. A successful download posts a success
 * event. A failed one schedules a check two seconds later, which retries the download once and, on
 * a second failure, decides from the stored network type. Every path that ends a cycle clears the
 * in-flight marker and resets retryCount, so the next execute() starts fresh.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.concurrent.ConcurrentLinkedQueue;

public class RefreshManager {
    private static final int MSG_NETWORK_CHECK = 1101;
    private static final int MSG_NETWORK_EXECUTE = 1102;
    private static final int MSG_NETWORK_SUCCESS = 1104;
    /**
     * Value kept in mRefreshRequest while a check is in flight; execute() will not start another
     * download while it is present.
     */
    private static final int REFRESH_REQUEST_IF_MSG_UP_REFRESH = 5;
    private static final String SELECTION = "network";
    static final String TAG = RefreshManager.class.getSimpleName();
    private static RefreshManager instance;
    private static final Object lock = new Object();
    RefreshHandler handler;
    /**
     * Holds the in-flight marker, which is shared across threads because the public execute() adds
     * it from callers while handleMessage removes it on the background thread.
     */
    private ConcurrentLinkedQueue<Integer> mRefreshRequest = new ConcurrentLinkedQueue<>();
    /**
     * Failed download checks in the current cycle, read and written only inside handleMessage. A
     * value of 1 triggers one more download, 2 triggers the network-type fallback, and it returns
     * to 0 whenever a cycle ends.
     */
    private int retryCount = 0;

    /**
     * Lazily creates the single instance under lock, so concurrent first callers share one
     * background thread and one handler.
     */
    public static RefreshManager getInstance() {
        RefreshManager mInstance;
        synchronized (lock) {
            if (instance == null) {
                instance = new RefreshManager();
            }
            mInstance = instance;
        }
        return mInstance;
    }

    private RefreshManager() {
        // The looper thread handles every message, including the delayed retry check, one at a
        // time, which keeps retryCount updates in order.
        HandlerThread backgroundThread = new HandlerThread(TAG);
        backgroundThread.start();
        this.handler = new RefreshHandler(backgroundThread.getLooper());
    }

    final class RefreshHandler extends Handler {
        RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // A null message is ignored with no state change.
            if (message != null) {
                int i = message.what;
                if (i != RefreshManager.MSG_NETWORK_CHECK) {
                    switch (i) {
                        case RefreshManager.MSG_NETWORK_EXECUTE /*1102*/:
                            // The result callback changes no fields itself; it only posts
                            // messages, so each outcome is handled later on the handler thread.
                            DeviceRepository.downloadFeeds(RefreshManager.SELECTION, new ResultCallback20() {
                                @Override
                                public final void onResult(int i, String str, Object obj) {
                                    // A skipped network check counts as success whatever the
                                    // result code i is; otherwise only code 0 means success.
                                    if (CustCommUtil.isNetworkCheckSkipped()) {
                                        // Any pending check is dropped first, so a stale delayed
                                        // check cannot fire after the outcome is known.
                                        if (RefreshManager.this.handler.hasMessages(RefreshManager.MSG_NETWORK_CHECK)) {
                                            RefreshManager.this.handler.removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                                        }
                                        RefreshManager.this.handler.sendEmptyMessage(RefreshManager.MSG_NETWORK_SUCCESS);
                                    } else if (i == 0) {
                                        if (RefreshManager.this.handler.hasMessages(RefreshManager.MSG_NETWORK_CHECK)) {
                                            RefreshManager.this.handler.removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                                        }
                                        RefreshManager.this.handler.sendEmptyMessage(RefreshManager.MSG_NETWORK_SUCCESS);
                                    } else {
                                        if (RefreshManager.this.handler.hasMessages(RefreshManager.MSG_NETWORK_CHECK)) {
                                            RefreshManager.this.handler.removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                                        }
                                        // On failure, the check runs 2000 ms later rather than
                                        // immediately.
                                        RefreshManager.this.handler.sendEmptyMessageDelayed(RefreshManager.MSG_NETWORK_CHECK, 2000);
                                    }
                                }
                            });
                            return;
                        case RefreshManager.MSG_NETWORK_SUCCESS /*1104*/:
                            Logger.printLog(true, RefreshManager.TAG, "MSG_NETWORK_CHECK > ", "Feedversion downloaded successfully");
                            Logger.printLog(true, RefreshManager.TAG, "onPingNetworkResult, Network status is：", true);
                            // Ending the cycle: clearing the counter and the in-flight marker lets
                            // the next execute() post a new download.
                            RefreshManager.this.retryCount = 0;
                            if (RefreshManager.this.mRefreshRequest.contains(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
                                RefreshManager.this.mRefreshRequest.remove(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH));
                            }
                            EventBus.post(new EventBus.Event2("action_ping_success"));
                            return;
                        default:
                            return;
                    }
                } else {
                    Logger.printLog(true, RefreshManager.TAG, "MSG_NETWORK_CHECK > ", "Feedversion download failed");
                    // Trace: the first failure makes retryCount 1 and falls through to the retry
                    // at the end. A second failure makes it 2 and takes the fallback below.
                    RefreshManager.this.retryCount = RefreshManager.this.retryCount + 1;
                    // With no network available, no retry is attempted and the cycle ends as
                    // failed at once.
                    if (!NetworkUtils2.isNetworkAvailable(BaseUtil2.getAppContext())) {
                        Logger.printLog(true, RefreshManager.TAG, "onPingNetworkResult, Network status is：", false);
                        RefreshManager.this.retryCount = 0;
                        if (RefreshManager.this.mRefreshRequest.contains(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
                            RefreshManager.this.mRefreshRequest.remove(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH));
                        }
                        EventBus.post(new EventBus.Event2("action_ping_failed"));
                        // Removes any check still queued, so the finished cycle does not run
                        // again.
                        removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                        return;
                    }
                    int i2 = RefreshManager.this.retryCount;
                    // On the second failed download, fall back to the cloud/mqtt connection state
                    if (2 == i2) {
                        Logger.printLog(true, RefreshManager.TAG, "MSG_NETWORK_CHECK > Retrying 10S download failure");
                        int networkType = DataBaseApi.getNetworkType();
                        // Stored network type 0 or 1 ends the cycle as success; any other value
                        // ends it as failure.
                        if (networkType == 0 || 1 == networkType) {
                            Logger.printLog(true, RefreshManager.TAG, "MSG_NETWORK_CHECK", "Cloud and mqtt are connected successfully");
                            Logger.printLog(true, RefreshManager.TAG, "onPingNetworkResult, Network status is：", true);
                            RefreshManager.this.retryCount = 0;
                            if (RefreshManager.this.mRefreshRequest.contains(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
                                RefreshManager.this.mRefreshRequest.remove(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH));
                            }
                            EventBus.post(new EventBus.Event2("action_ping_success"));
                            removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                            return;
                        }
                        Logger.printLog(true, RefreshManager.TAG, "onPingNetworkResult, Network status is：", false);
                        RefreshManager.this.retryCount = 0;
                        if (RefreshManager.this.mRefreshRequest.contains(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
                            RefreshManager.this.mRefreshRequest.remove(Integer.valueOf(RefreshManager.REFRESH_REQUEST_IF_MSG_UP_REFRESH));
                        }
                        EventBus.post(new EventBus.Event2("action_ping_failed"));
                        removeMessages(RefreshManager.MSG_NETWORK_CHECK);
                        return;
                    }
                    Logger.printLog(true, "MSG_NETWORK_CHECK", "mCheckNetWorkNum = ", Integer.valueOf(RefreshManager.this.retryCount));
                    // The marker must be removed before execute(). Otherwise execute() would find
                    // the request already present, only log, and the retry download would never be
                    // sent.
                    RefreshManager.this.resetRefreshRequest();
                    RefreshManager.this.execute();
                }
            } else {
                return;
            }
        }
    }

    public final void execute() {
        // This guard lets only one check run at a time. A call while a check is in progress only
        // logs, until the cycle succeeds, fails or resets the marker for its retry.
        if (!this.mRefreshRequest.contains(Integer.valueOf(REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
            this.mRefreshRequest.add(Integer.valueOf(REFRESH_REQUEST_IF_MSG_UP_REFRESH));
            RefreshHandler refreshHandler = this.handler;
            if (refreshHandler != null) {
                refreshHandler.obtainMessage(MSG_NETWORK_EXECUTE).sendToTarget();
                return;
            }
            return;
        }
        Logger.printLog(true, TAG, " execute the request already contains");
    }

    /**
     * Clears the in-flight marker so that a following execute() is accepted; the retry path calls
     * this just before re-executing.
     */
    public final void resetRefreshRequest() {
        if (this.mRefreshRequest.contains(Integer.valueOf(REFRESH_REQUEST_IF_MSG_UP_REFRESH))) {
            Logger.printLog(true, TAG, "resetRefreshRequest");
            this.mRefreshRequest.remove(Integer.valueOf(REFRESH_REQUEST_IF_MSG_UP_REFRESH));
        }
        if (this.mRefreshRequest.contains(1)) {
            Logger.printLog(true, TAG, "resetRefreshRequest remove network judgment REFRESH_REQUEST_PING_NETWORK");
            this.mRefreshRequest.remove(Integer.valueOf(REFRESH_REQUEST_IF_MSG_UP_REFRESH));
        }
    }
}
