package app.wificonfig;

import a.a.a.net.ApiEndpoints;

import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;
import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.ProductModel;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Runs the Wi-Fi modes of ConfigNetManager, one at a time. start(mode, item, callback) first
 * stops whatever runs, then fetches the product of item.productUuid (a product kept from an
 * earlier query is used directly), builds the WiFiConfigParam from product and item and starts the
 * mode:
 * <ul>
 * <li>{@link #MODE_SCAN} "1903": repeated device scan, results to callback.onScanResult;</li>
 * <li>{@link #MODE_SOFT_AP} "1114": SoftAP set-up (JDSoftApConfig);</li>
 * <li>{@link #MODE_ONE_STEP} "11XX" and {@link #MODE_SMART_CONFIG} "1113": the checkout holds no
 * implementation of these two modes, so they report callback.onConfigFailed(productUuid).</li>
 * </ul>
 * A failed product query also ends in onConfigFailed(productUuid). stop() ends the running mode;
 * a product answer arriving after stop() or after a newer start() is ignored.
 */
public class WiFiConfigManager {
    public static final String MODE_SCAN = "1903";
    public static final String MODE_ONE_STEP = "11XX";
    public static final String MODE_SMART_CONFIG = "1113";
    public static final String MODE_SOFT_AP = "1114";

    public BaseWiFiConfig wifiConfig;
    public String mode;
    private int generation;

    public synchronized void start(String mode, final WiFiConfigItem item, final WiFiConfigCallback callback) {
        stop();
        this.mode = mode;
        final int startGeneration = generation;
        final String productUuid = item == null ? "" : item.productUuid;
        ProductModel cached = ProductInfoCallback.getCachedProduct(productUuid);
        if (cached != null) {
            startMode(startGeneration, mode, item, cached, callback);
            return;
        }
        AbstractMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("puid", productUuid);
        requestParams.put("qr_string", "");
        final String startMode = mode;
        NetManager.post(ApiEndpoints.GET_PRODUCT_BY_UUID, requestParams,
                new ProductInfoCallback(new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ProductModel product = ProductInfoCallback.parseProduct(response);
                        if (product == null) {
                            fail(startGeneration, productUuid, callback);
                            return;
                        }
                        startMode(startGeneration, startMode, item, product, callback);
                    }

                    @Override
                    public void onFailure(String message) {
                        JLog.o("product query failed: " + message);
                        fail(startGeneration, productUuid, callback);
                    }
                }));
    }

    private synchronized void fail(int startGeneration, String productUuid, WiFiConfigCallback callback) {
        if (startGeneration != generation || callback == null) {
            return;
        }
        callback.onConfigFailed(productUuid);
    }

    private synchronized void startMode(int startGeneration, String startMode, WiFiConfigItem item,
        ProductModel product, WiFiConfigCallback callback) {
        if (startGeneration != generation) {
            return;
        }
        WiFiConfigParam param = new WiFiConfigParam(product);
        if (item != null) {
            param.setWifiSSID(item.wifiSSID);
            param.setWifiPwd(item.wifiPwd);
            param.setProductUuid(item.productUuid);
            param.setDeviceMac(item.deviceMac);
        }
        BaseWiFiConfig config;
        if (MODE_SCAN.equals(startMode)) {
            config = new BaseWiFiConfig() {
            };
        } else if (MODE_SOFT_AP.equals(startMode)) {
            config = new JDSoftApConfig();
        } else {
            JLog.o("Wi-Fi set-up mode " + startMode + " is not available");
            fail(startGeneration, param.getProductUuid(), callback);
            return;
        }
        config.configParam = param;
        config.callback = callback;
        config.running = true;
        wifiConfig = config;
        if (MODE_SCAN.equals(startMode)) {
            config.startWiFiScan();
        } else {
            config.logStartConfig();
        }
    }

    /**
     * Ends the running mode (scan and set-up); an answer still on its way is ignored.
     */
    public synchronized void stop() {
        generation++;
        BaseWiFiConfig config = wifiConfig;
        wifiConfig = null;
        if (config != null) {
            config.running = false;
            config.stopWiFiConfig();
            config.stopScan();
        }
    }
}
