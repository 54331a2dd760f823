/*
 * Holds the shared state for Wi-Fi provisioning strategies: the configuration parameters, the
 * caller's callback, a main-looper Handler and a scan manager that is created when first needed.
 * Results reach the callback in two ways. The post* methods queue them on the handler, so they
 * arrive on the main thread. The static dispatch* helpers call the private notify* methods
 * straight away, on the caller's thread. stopWiFiConfig removes results that were posted but have
 * not run yet, so those results are never delivered.
 */
package app.wificonfig;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanManager;
import com.jd.smartcloudmobilesdk.utils.JLog;

/**
 * WiFi 配网策略基类：
 * - 统一管理配网参数、扫描、回调和主线程派发
 */
public abstract class BaseWiFiConfig {

    public final String tag = getClass().getSimpleName();

    public WiFiConfigParam configParam;
    public WiFiConfigCallback callback;

    /**
     * The handler is bound to the main looper, so every callback queued by the post* methods runs
     * on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public WiFiScanManager scanManager;
    public volatile boolean running;

    /**
     * Creates the scan manager on first use and reuses it after that. It copies the IoT alpha
     * value into the manager's scanner when a scanner exists, then passes the product UUID, the
     * C2D challenge and the callback to startScan.
     */
    public void startWiFiScan() {
        if (scanManager == null) {
            scanManager = new WiFiScanManager();
        }

        String iotAlpha = configParam.isIotAlpha();
        DeviceScanner scanner = scanManager.scanner;
        if (scanner != null) {
            scanner.iotAlpha = iotAlpha;
        }
        scanManager.startScan(getProductUuid(), configParam != null ? configParam.getChallengeC2d() : "", callback);
    }

    private void notifyConfigFailed(String deviceUuid) {
        callback.onConfigFailed(deviceUuid);
    }

    private void notifyConfigBind(String subDeviceUuid, String mainDeviceUuid, int code) {
        callback.onConfigBind(subDeviceUuid, mainDeviceUuid, code);
    }

    private void notifyConnectAp(boolean success, String msg) {
        callback.onConnectAp(success, msg);
    }

    /**
     * These static entry points call the notify methods synchronously on the calling thread.
     * Unlike the post methods, they do not check for a missing handler or callback first.
     */
    public static void dispatchConfigFailed(BaseWiFiConfig config, String deviceUuid) {
        config.notifyConfigFailed(deviceUuid);
    }

    public static void dispatchConfigBind(BaseWiFiConfig config, String subDeviceUuid, String mainDeviceUuid, int code) {
        config.notifyConfigBind(subDeviceUuid, mainDeviceUuid, code);
    }

    public static void dispatchConnectAp(BaseWiFiConfig config, boolean success, String msg) {
        config.notifyConnectAp(success, msg);
    }

    public String getProductUuid() {
        return configParam != null ? configParam.getProductUuid() : "";
    }

    /**
     * Posts only when both handler and callback are set; otherwise the result is dropped with no
     * other effect.
     */
    public void postConfigFailed(final String deviceUuid) {
        if (handler != null && callback != null) {
            handler.post(() -> notifyConfigFailed(deviceUuid));
        }
    }

    public void postConfigBind(final String subDeviceUuid, final String mainDeviceUuid, final int code) {
        if (handler != null && callback != null) {
            handler.post(() -> notifyConfigBind(subDeviceUuid, mainDeviceUuid, code));
        }
    }

    /**
     * A null or empty message is replaced by a fixed pattern with the product UUID placed between
     * its two runs of asterisks, or nothing there when configParam is null.
     */
    public void postConnectAp(final boolean success, String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = String.format("JYAP********%s********", getProductUuid());
        }

        if (handler != null && callback != null) {
            final String finalMsg = msg;
            handler.post(() -> notifyConnectAp(success, finalMsg));
        }
    }

    public void logStartConfig() {
        JLog.o("startWiFiConfig  productUuid：" + getProductUuid());
    }

    public void stopScan() {
        if (scanManager != null) {
            scanManager.stopScan();
        }
    }

    /**
     * Removes every runnable still queued on the handler, so results already posted but not yet
     * run are cancelled. The scan itself keeps going until stopScan is called.
     */
    public void stopWiFiConfig() {
        JLog.o("stopWiFiConfig  productUuid：" + getProductUuid());
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
