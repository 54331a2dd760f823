/*
 * Process-wide singleton that, after startListen, waits for the "hilink_mbb_guide_complete" event
 * and reacts on its own background HandlerThread. startListen drops any earlier listener and
 * pending messages, registers a GuideCompleteCallback and queues a timeout message. The callback
 * sends message 1, which may store device info, while the timeout sends message 2. Either message
 * ends the session by unregistering the listener and clearing the handler's queue, so whichever
 * arrives first cancels the other.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class HomeMbbGuideMonitor {
    static final String TAG = HomeMbbGuideMonitor.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile HomeMbbGuideMonitor sInstance;
    private EventBus.EventListener mEventBusCallback;
    /**
     * Handler on the monitor's own thread; package-visible so GuideCompleteCallback can send to
     * it.
     */
    GuideHandler mHandler;

    static final class GuideHandler extends WeakRefHandler {
        private GuideHandler(HomeMbbGuideMonitor monitor, Looper looper) {
            super(monitor, looper);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            HomeMbbGuideMonitor monitor = (HomeMbbGuideMonitor) object;
            if (monitor != null && message != null) {
                Integer.valueOf(message.what);

                switch (message.what) {
                    case 0x01:
                        Object[] log = new Object[] {"saveCardInfoToDb"};
                        Logger.writeLog(HomeMbbGuideMonitor.TAG, Logger.joinLogParts(log, "|"));
                        Logger.writeLogFile(HomeMbbGuideMonitor.TAG, log);

                        String homeMbbMac = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
                        // Device info is saved only when an HMS account is logged in or one of the
                        // region checks passes; otherwise message 1 still ends the session below.
                        if (HmsAccountManager.isHmsLoggedIn() || CustCommUtil.isGlobalRegion()
                            || CustCommUtil.isSpecialRegion()) {
                            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(homeMbbMac,
                                NetworkUtils2.getConnectionWifiSsid(BaseUtil2.getAppContext()),
                                new SaveCardInfoCallback(monitor),
                                true);
                        }
                        break;
                    case 0x02:
                        break;
                    // Unknown message codes return here and skip the teardown.
                    default:
                        return;
                }
                // 停止监听，销毁所有的事件
                Object[] log = new Object[] {"stopListen"};
                Logger.writeLog(HomeMbbGuideMonitor.TAG, Logger.joinLogParts(log, "|"));
                Logger.writeLogFile(HomeMbbGuideMonitor.TAG, log);
                EventBus.unregisterAll(monitor.mEventBusCallback);
                monitor.mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    private HomeMbbGuideMonitor() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mHandler = new GuideHandler(this, handlerThread.getLooper());
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance, and the locked second check keeps two threads from each creating one.
     */
    public static HomeMbbGuideMonitor getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeMbbGuideMonitor();
                }
            }
        }
        return sInstance;
    }

    public final void startListen() {
        Object[] log = new Object[]{"startListen"};
        Logger.writeLog(TAG, Logger.joinLogParts(log, "|"));
        Logger.writeLogFile(TAG, log);

        // 开始监听前先停止监听
        Object[] log2 = new Object[]{"stopListen"};
        Logger.writeLog(TAG, Logger.joinLogParts(log2, "|"));
        Logger.writeLogFile(TAG, log2);
        EventBus.unregisterAll(mEventBusCallback);
        mHandler.removeCallbacksAndMessages(null);
        // A fresh listener each time, so the one unregistered above is never reused; calling
        // startListen again also restarts the timeout.
        mEventBusCallback = new GuideCompleteCallback(this);
        EventBus.register(mEventBusCallback, 0, "hilink_mbb_guide_complete");
        // 600秒后停止监听，释放事件总线资源
        mHandler.sendEmptyMessageDelayed(2, 600000L);
    }
}
