/*
 * Binds the main screen to AutoScanDeviceService and passes what the scan reports on to a Handler.
 * bindAutoScanService checks and sets isBindingService under mLock, creates a fresh
 * AutoScanCallback and calls bindService. onServiceConnected then gives that callback to the
 * service's request and starts it with execute. The success and error paths clear the shared
 * isAutoScanning flag and ask scanDecider whether a dialog may be shown, then post message 8 or 9
 * carrying the AddDeviceInfo to mHandler. onFinished marks the scan done and unbinds, which resets
 * isBindingService so a later bind can go ahead.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;

/**
 * 自动扫描服务 与 OverseaMainActivity 的绑定链接
 *
 */
public class AutoScanBindHelper {
    /**
     * TAG
     */
    public static final String TAG = AutoScanBindHelper.class.getSimpleName();

    /**
     * 同步 isBindingService 的锁
     */
    private final Object mLock = new Object();

    /**
     * 界面
     */
    private OverseaMainActivity mActivity;

    /**
     * A new callback is created on each accepted bind and handed to the service in
     * onServiceConnected; onFinished sets this back to null.
     */
    private AutoScanCallback scanHelper;

    /**
     * Decides through isEnableCustomDialog whether a scan result may raise a dialog; when it is
     * null, both result callbacks drop the result.
     */
    private OverseaMainActivityHelper scanDecider;

    /**
     * This class never assigns it; the owner must set it, or both result callbacks log and return
     * without posting anything.
     */
    public Handler mHandler;

    /**
     * 同步控制 connect bind 操作
     */
    private volatile boolean isBindingService = false;

    /**
     * 主动绑定了 AutoScanService
     */
    private boolean bindRequested = false;
    /**
     * Set to true by onFinished once the service reports the scan is over.
     */
    private boolean scanFinished = false;

    /**
     * AutoScanBindHelper 构造函数
     *
     * @param oceanMainActivity {@link OverseaMainActivity}
     * @param scanDecider {@link OverseaMainActivityHelper}
     */
    public AutoScanBindHelper(OverseaMainActivity oceanMainActivity, OverseaMainActivityHelper scanDecider) {
        // Neither argument is checked here: a null activity makes bind and unbind return at once,
        // and a null scanDecider makes every result be dropped.
        mActivity = oceanMainActivity;
        this.scanDecider = scanDecider;
    }
    /**
     * AutoScanService 自动扫描服务的回调静态内部类
     */
    static final class AutoScanCallback extends WeakResultCallback {
        AutoScanCallback(AutoScanBindHelper helper) {
            super(helper);
        }

        @Override
        public final void onSuccess(Object obj, Object obj2) {
            // obj is cast with no type check, so it must be an AutoScanBindHelper or null.
            AutoScanBindHelper autoScanHelper = (AutoScanBindHelper) obj;
            if (autoScanHelper == null) {
                Logger.printLog(true, TAG, "onResult: scanHelper is null");
                return;
            }
            // Results that are not AddDeviceInfo, null included, are ignored.
            if (!(obj2 instanceof AddDeviceInfo)) {
                Logger.printLog(true, TAG, "onResult: deviceInfo instanceof AddDeviceInfo is false");
                return;
            }
            OverseaMainActivityHelper decider = autoScanHelper.scanDecider;
            Handler handler = autoScanHelper.mHandler;
            if (decider == null || handler == null) {
                Logger.printLog(true, TAG, "onResult: helper is null");
                return;
            }
            // The flag is cleared only after every check passes, so a dropped result leaves
            // isAutoScanning as it was.
            AppContextHolder.getInstance().isAutoScanning = false;
            AddDeviceInfo deviceInfo = (AddDeviceInfo) obj2;
            // SceneGuard.isNeedTryIntercept turns the device into the flag that
            // isEnableCustomDialog weighs; when the answer is false the result is only logged.
            boolean canShowDialog = decider.isEnableCustomDialog(SceneGuard.isNeedTryIntercept(deviceInfo));
            Object[] logItems = {"onResult: isCanShowDialog: ", Boolean.valueOf(canShowDialog),
                ", productId ", deviceInfo.getProductId()};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
            if (canShowDialog) {
                // The message is obtained before removeMessages(8) runs and is not yet queued, so
                // only older pending code-8 messages are dropped and just the newest result stays
                // pending.
                Message msg = handler.obtainMessage(8, deviceInfo);
                handler.removeMessages(8);
                handler.sendMessage(msg);
            }
        }

        @Override
        public final void onErrorReceived(Object obj, Object obj2) {
            AutoScanBindHelper autoScanHelper = (AutoScanBindHelper) obj;
            if (autoScanHelper == null) {
                Logger.printLog(true, TAG, "onDiscoverRouter: autoScanHelper is null");
                return;
            }
            if (!(obj2 instanceof AddDeviceInfo)) {
                Logger.printLog(true, TAG, "onDiscoverRouter: deviceInfo instanceof AddDeviceInfo is false");
                return;
            }
            OverseaMainActivityHelper decider = autoScanHelper.scanDecider;
            Handler handler = autoScanHelper.mHandler;
            if (decider == null || handler == null) {
                Logger.printLog(true, TAG, "onDiscoverRouter: helper or handler is null");
                return;
            }
            AppContextHolder.getInstance().isAutoScanning = false;
            AddDeviceInfo deviceInfo = (AddDeviceInfo) obj2;
            boolean canShowDialog = decider.isEnableCustomDialog(SceneGuard.isNeedTryIntercept(deviceInfo));
            Object[] logItems = {"onDiscoverRouter: isCanShowDialog ", Boolean.valueOf(canShowDialog),
                ", productId ", deviceInfo.getProductId()};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
            if (canShowDialog) {
                // Earlier code-9 messages are not removed first, so every accepted router result
                // is queued.
                Message msg = autoScanHelper.mHandler.obtainMessage(9, deviceInfo);
                autoScanHelper.mHandler.sendMessage(msg);
            }
        }

        @Override
        public final void onFinished(Object obj) {
            AutoScanBindHelper autoScanHelper = (AutoScanBindHelper) obj;
            if (autoScanHelper == null) {
                Logger.printLog(true, TAG, "onFinish: autoScanHelper is null");
                return;
            }
            // onFinished clears the scanning flag, records completion and unbinds before dropping
            // scanHelper; the next bind creates a fresh callback.
            AppContextHolder.getInstance().isAutoScanning = false;
            autoScanHelper.scanFinished = true;
            autoScanHelper.unbindAutoScanService();
            autoScanHelper.scanHelper = null;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Object[] logItems = {"onServiceConnected"};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
            // The instanceof test already rejects null; any other binder type is ignored and no
            // scan starts.
            if (iBinder != null && iBinder instanceof AutoScanDeviceService.LocalBinder) {
                CallbackRequest request = ((AutoScanDeviceService.LocalBinder) iBinder).getService();
                // The callback must be set before execute so that the first results reach it.
                request.setCallback(scanHelper);
                // bindRequested is set before bindService and never cleared on unbind, so a later
                // reconnect also runs execute again.
                if (bindRequested) {
                    request.execute();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // Nothing is reset here; isBindingService stays true until unbindAutoScanService runs.
            Object[] logItems = {"onServiceDisconnected"};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
        }
    };

    /**
     * 尝试进行 BIND Auto Scan Service
     */
    public final void bindAutoScanService() {
        if (mActivity == null) {
            Logger.printLog(true, TAG, "bindAutoScanService mActivity is null");
            return;
        }

        // The check and the set of isBindingService happen together under mLock, so two concurrent
        // calls cannot both bind; further calls return until unbind clears the flag.
        synchronized (mLock) {
            Object[] logItems = {"bindAutoScanService"};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
            if (isBindingService) {
                Logger.printLog(true, TAG, "bindAutoScanService context is null or isBindingService: ",
                                isBindingService);
                return;
            }
            isBindingService = true;
        }

        // This runs outside the lock, after the flag already blocks other binds, and replaces any
        // earlier callback.
        scanHelper = new AutoScanCallback(this);

        Intent serviceIntent = new Intent();
        // An explicit intent naming the service class inside this app's own package.
        serviceIntent.setClassName(mActivity.getPackageName(), AutoScanDeviceService.class.getName());
        bindRequested = true;
        // BIND_AUTO_CREATE creates the service if it is not running; the result arrives through
        // serviceConnection.
        mActivity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑 AutoScanService
     */
    public final void unbindAutoScanService() {
        if (mActivity == null) {
            Logger.printLog(true, TAG, "unbindAutoScanService mActivity is null");
            return;
        }

        if (serviceConnection == null) {
            return;
        }

        // Returns when no bind is in progress, so calling unbind twice, or before any bind, does
        // nothing.
        synchronized (mLock) {
            if (!isBindingService) {
                return;
            }
        }

        // An IllegalArgumentException from unbindService is logged and swallowed, and the finally
        // block clears isBindingService either way so a later bind is allowed.
        try {
            mActivity.unbindService(serviceConnection);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "unbindAutoScanService failed");
        } finally {
            synchronized (mLock) {
                isBindingService = false;
            }
        }
    }
}
