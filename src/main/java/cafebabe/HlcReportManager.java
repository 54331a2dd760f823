/*
 * Lazily creates one shared manager that owns a background HandlerThread and a ReportHandler bound
 * to its looper. requestMessagePage packs a page index into a Bundle, attaches the caller's
 * ResultCallback as the message object and posts message 1001. The handler later runs on that
 * thread and answers the callback with status 200 and empty strings.
 */
package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HlcReportManager {
    private static final String TAG = HlcReportManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed manager without
     * taking LOCK on every call.
     */
    private static volatile HlcReportManager instance = null;
    private ReportHandler handler = null;

    static final class ReportHandler extends WeakRefHandler<HlcReportManager> {
        @Override
        public final void handleMessage(HlcReportManager hlcReportManager, Message message) {
            // Guards against the parent handler supplying no manager or a missing message; the
            // callback is not called in that case.
            if (hlcReportManager == null || message == null) {
                Logger.error(false, HlcReportManager.TAG, Boolean.TRUE, "hlcReportManager is null or msg is null, so return");
                return;
            }
            Bundle data = message.getData();
            if (data != null) {
                data.getString("pageIndex", "");
                data.getInt("pageSize", 20);
                ResultCallback resultCallback20 = (ResultCallback) message.obj;
                int i = message.what;
                // Only message 1001, as posted by requestMessagePage, reaches the callback; other
                // codes are dropped without a reply.
                if (i == 1001) {
                    if (resultCallback20 == null) {
                        Logger.error(true, HlcReportManager.TAG, "doGetMessageDetailInfo, callback is null");
                    } else {
                        resultCallback20.onResult(200, "", "");
                    }
                }
            }
        }

        ReportHandler(HlcReportManager hlcReportManager, Looper looper) {
            super(hlcReportManager, looper);
        }
    }

    private HlcReportManager() {
        // Each manager starts its own thread, so the callback runs on HlcReportThread, not on the
        // thread that called requestMessagePage.
        HandlerThread handlerThread = new HandlerThread("HlcReportThread");
        handlerThread.start();
        this.handler = new ReportHandler(this, handlerThread.getLooper());
    }

    public static HlcReportManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HlcReportManager();
                }
            }
        }
        return instance;
    }

    public final void requestMessagePage(String str, ResultCallback resultCallback20) {
        if (this.handler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("pageIndex", str);
            bundle.putInt("pageSize", 8);
            Message obtainMessage = this.handler.obtainMessage(1001);
            obtainMessage.obj = resultCallback20;
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }
}
