/*
 * Binds the local AutoScanDeviceService from MainActivity, hands it a callback that reports
 * discovered devices, and unbinds when the scan ends. bindAutoScanService creates a fresh
 * AutoScanCallback, marks the manager bound and binds. onServiceConnected then gives that callback
 * to the service and starts the scan. The callback clears the shared BaseUtil2 isAutoScanning flag
 * and, when DeviceDialogManager.tryIntercept agrees, posts the AddDeviceInfo to mHandler.
 * onFinished unbinds and drops the callback, and startAutoScanByWifi restarts the whole cycle when
 * Wi-Fi is on and the main activity is on top.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;

public class AutoScanManager {
    static final String TAG = AutoScanManager.class.getSimpleName();
    /**
     * Assigned outside this class. While it is null the callback still clears the scanning flag
     * but posts no device messages.
     */
    public Handler mHandler;
    /**
     * Created anew on each bind and passed to the service in onServiceConnected. onFinished sets
     * it back to null.
     */
    private AutoScanCallback autoScanCallback;
    /**
     * Set right after bindService and cleared by unbindAutoScanService, so unbinding is attempted
     * at most once per bind.
     */
    private volatile boolean isBound = false;
    private boolean autoBindStarted = false;
    private MainActivity activity;
    private DeviceDialogManager routerInterceptor;
    /**
     * False from construction until onFinished reports the end of a scan.
     */
    boolean scanFinished;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * 服务已经连接时调用
         * @param componentName 服务名
         * @param iBinder 传至客户端的 IBinder 对象
         */
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only a LocalBinder exposes the service object. For any other binder the connection
            // is ignored and no scan starts.
            if (iBinder instanceof AutoScanDeviceService.LocalBinder) {
                AutoScanDeviceService service = ((AutoScanDeviceService.LocalBinder) iBinder).getService();
                service.setCallback(autoScanCallback);
                // bindAutoScanService sets this flag before it calls bindService, so the flag is
                // already true when this callback runs.
                if (autoBindStarted) {
                    service.execute();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public AutoScanManager(MainActivity activity, DeviceDialogManager routerInterceptor) {
        this.scanFinished = false;
        this.activity = activity;
        this.routerInterceptor = routerInterceptor;
    }

    /**
     * Receives results from the service. The object argument is the AutoScanManager given to
     * WeakResultCallback, and a null there ends each handler after one log line.
     */
    static final class AutoScanCallback extends WeakResultCallback {
        AutoScanCallback(AutoScanManager obj) {
            super(obj);
        }

        /**
         * 扫描路由器成功调用
         * @param object 弱引用对象
         * @param deviceInfo 发现的设备信息
         */
        @Override
        public final void onErrorReceived(Object object, Object deviceInfo) {
            AutoScanManager autoScanManager = (AutoScanManager) object;
            if (autoScanManager == null) {
                Logger.printLog(true, TAG, "mAutoScanServiceCallback: null == MainActivity");
                return;
            }
            if (!(deviceInfo instanceof AddDeviceInfo)) {
                Logger.printError(true, TAG, "deviceInfo instanceof AddDeviceInfo is false");
                return;
            }
            AddDeviceInfo addDeviceInfo = (AddDeviceInfo) deviceInfo;
            // The SceneGuard verdict is only passed on to tryIntercept. The scanning flag below is
            // cleared whether or not the device is intercepted.
            boolean isNeedTryIntercept = SceneGuard.isNeedTryIntercept(addDeviceInfo);
            BaseUtil2.getInstance().isAutoScanning = false;
            Logger.printLog(true, TAG, "mAutoScanServiceCallback: onDiscoverRouter, isNeedTryIntercept ", isNeedTryIntercept);
            // The device is posted as message 9 only when an interceptor exists, its tryIntercept
            // returns true and mHandler is set. Otherwise the call ends after logging.
            if (autoScanManager.routerInterceptor != null && autoScanManager.routerInterceptor
                    .tryIntercept(isNeedTryIntercept)) {
                if (autoScanManager.mHandler == null) {
                    return;
                }
                String str = TAG;
                // The device id goes through fuzzyData before it reaches the log and the log file.
                // The product id is written as is.
                Object[] objArr = {"onDiscoverRouter productId:", addDeviceInfo.getProductId(),
                    " deviceId:", fuzzyData(addDeviceInfo.getDeviceId())};
                Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str, objArr);
                Message obtainMessage = autoScanManager.mHandler.obtainMessage(9, addDeviceInfo);
                autoScanManager.mHandler.sendMessage(obtainMessage);
            }
        }

        @Override
        public final void onSuccess(Object object, Object deviceInfo) {
            AutoScanManager autoScanManager = (AutoScanManager) object;
            if (autoScanManager == null || deviceInfo == null) {
                Logger.printLog(true, TAG, "mAutoScanServiceCallback: null == MainActivity");
                return;
            }
            if (!(deviceInfo instanceof AddDeviceInfo)) {
                Logger.printLog(true, TAG, "deviceInfo is not AddDeviceInfo");
                return;
            }
            BaseUtil2.getInstance().isAutoScanning = false;
            AddDeviceInfo addDeviceInfo = (AddDeviceInfo) deviceInfo;
            boolean isNeedTryIntercept = SceneGuard.isNeedTryIntercept(addDeviceInfo);
            Logger.printLog(true, TAG, "mAutoScanServiceCallback: onResult, isNeedTryIntercept ", isNeedTryIntercept);
            // Same gate as in onErrorReceived, but here a null handler is part of the condition,
            // so the performance log below still runs.
            if (autoScanManager.routerInterceptor != null && autoScanManager.routerInterceptor
                    .tryIntercept(isNeedTryIntercept) && autoScanManager.mHandler != null) {
                // The new message is obtained first, then any message 8 still queued is removed,
                // so at most one pending result of this kind remains. The removal cannot touch the
                // new message because that message has not been sent yet.
                Message obtainMessage = autoScanManager.mHandler.obtainMessage(8, addDeviceInfo);
                autoScanManager.mHandler.removeMessages(8);
                autoScanManager.mHandler.sendMessage(obtainMessage);
            }
            // Logged whether or not the device was posted.
            Logger.logPerformance(AutoScanManager.TAG, "Device AutoBind the end time");
        }

        /**
         * 扫描路由器终止调用
         * @param object 弱引用对象
         */
        @Override
        public final void onFinished(Object object) {
            AutoScanManager autoScanManager = (AutoScanManager) object;
            if (autoScanManager == null) {
                Logger.printLog(true, TAG, "mAutoScanServiceCallback: null == MainActivity");
                return;
            }
            // Ending the scan unbinds the service and drops the callback, so a later
            // bindAutoScanService builds a new callback instead of reusing this one.
            BaseUtil2.getInstance().isAutoScanning = false;
            autoScanManager.scanFinished = true;
            autoScanManager.unbindAutoScanService();
            autoScanManager.autoScanCallback = null;
        }

        /**
         * 通过反射调用 fuzzyData 对日志数据做模糊处理
         */
        private static Object fuzzyData(String data) {
            try {
                Object[] args = {data};
                // Resolves a class through ClassResolver and invokes its static fuzzyData(String).
                // A failure inside the target arrives wrapped, with the real exception as its
                // cause; that cause is unwrapped and thrown unchanged.
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        /**
         * 不声明受检异常地重新抛出
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the type parameter lets a checked exception leave without a
            // throws clause. The method never returns, and callers write throw rethrow(...) so the
            // compiler sees that the path ends.
            throw (T) thrown;
        }
    }

    public final void unbindAutoScanService() {
        if (this.activity == null || !this.isBound || this.serviceConnection == null) {
            return;
        }
        // unbindService throws IllegalArgumentException for a connection that is not registered.
        // That case is logged, and isBound is still cleared afterwards.
        try {
            MainActivity mainActivity = this.activity;
            ServiceConnection serviceConnection = this.serviceConnection;
            mainActivity.unbindService(serviceConnection);
        } catch (IllegalArgumentException unused) {
            Logger.printError(false, TAG, "java.lang.IllegalArgumentException: Service not registered !");
        }
        this.isBound = false;
    }

    /**
     * DeviceDiscoveryHelper (message 210, start-up): binds the auto-scan service when fine location is
     * granted, as MainActivity does on return from the permission settings.
     */
    public final void initAutoScan() {
        if (this.activity != null && PermissionUtils.getInstance().hasPermissions(this.activity,
                PermissionUtils.fineLocationPermissions)) {
            bindAutoScanService();
        }
    }

    public final void bindAutoScanService() {
        Logger.logPerformance(TAG, "Device AutoBind the start time");
        // The callback must exist before binding, because onServiceConnected passes it to the
        // service. A rebind replaces the previous callback.
        this.autoScanCallback = new AutoScanCallback(this);
        Intent intent = new Intent(this.activity.getApplicationContext(), AutoScanDeviceService.class);
        this.autoBindStarted = true;
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not already
        // running.
        this.activity.bindService(intent, this.serviceConnection, 1);
        this.isBound = true;
    }

    /**
     * 通过 wifi 开启扫描逻辑
     */
    public final void startAutoScanByWifi() {
        // A restart needs an interceptor, because results are only posted through it, and needs
        // the main activity at the top of the stack.
        boolean isTopDialog =
                this.routerInterceptor != null && DeviceAddHelper.isMainActivityAtTop(this.activity);
        if (!isTopDialog) {
            Logger.printLog(true, TAG, "startAutoScanbyWifiStatus isTopDialog false");
            return;
        }
        Context context = this.activity;
        if (context == null) {
            return;
        }
        // "wifi" is the Context.WIFI_SERVICE name. The instanceof test turns a null or unexpected
        // service into an early return.
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        if (wifiManager == null) {
            return;
        }
        boolean isWifiEnabled = wifiManager.isWifiEnabled();
        Logger.printLog(false, TAG, "startAutoScanbyWifiStatus isWifiEnabled ", isWifiEnabled);
        // With Wi-Fi on, the current binding is dropped first (a no-op when unbound) and a fresh
        // bind starts a new scan with a new callback. With Wi-Fi off nothing changes.
        if (isWifiEnabled) {
            unbindAutoScanService();
            bindAutoScanService();
        }
    }
}
