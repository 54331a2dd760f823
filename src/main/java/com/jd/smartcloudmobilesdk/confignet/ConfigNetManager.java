/*
 * Entry point for putting devices on the network. All Wi-Fi modes share one lazily created
 * WiFiConfigManager and differ only in the mode code string passed to start. BLE scanning and
 * configuration share one lazily created BleConfigManager, and stopBleConfig reaches into its
 * worker to tear down a session. startBleConfig does not begin pairing itself; it requests product
 * info and gives everything needed to continue to a BleConfigStartCallback. Static methods cover
 * bind status, unbinding, product lookups and decoding QR code text into a field map.
 */
package com.jd.smartcloudmobilesdk.confignet;

import sdk.internal.core.codec.PayloadCodec;
import sdk.internal.core.config.ble.client.BleConfigManager;
import sdk.internal.core.config.ble.client.BleConfigStartCallback;
import sdk.internal.core.config.ble.client.BleConfigWorker;
import sdk.internal.core.config.ble.gatt.BleConnection;
import sdk.internal.core.config.ble.gatt.GattBleConnection;
import app.wificonfig.ProductInfoCallback;
import app.wificonfig.WiFiConfigManager;
import a.a.a.net.ApiEndpoints;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ConfigNetManager {
    /**
     * Null until the first BLE start; the stop methods check for null, so calling them first does
     * nothing.
     */
    public BleConfigManager bleConfigManager;
    /**
     * Created on the first Wi-Fi start and reused by every Wi-Fi mode afterwards.
     */
    public WiFiConfigManager wifiConfigManager;

    /**
     * 开启WiFi扫描
     *
     * @param productUuid 产品唯一标识
     * @param callback    结果回调
     */
    public void startWiFiScan(String productUuid, WiFiConfigCallback callback) {
        if (wifiConfigManager == null) {
            wifiConfigManager = new WiFiConfigManager();
        }
        // Scanning builds an item with empty SSID and password and only the product id; the mode
        // code is passed to the manager as it stands.
        wifiConfigManager.start("1903", new WiFiConfigItem(productUuid), callback);
    }

    /**
     * 停止WiFi扫描
     */
    public void stopWiFiScan() {
        if (wifiConfigManager != null) {
            // Every Wi-Fi stop method calls this same stop(), so any of them halts whichever Wi-Fi
            // mode is running.
            wifiConfigManager.stop();
        }
    }

    /**
     * 开启一键配网
     *
     * @param wifiConfigItem WiFi和AP配置项
     * @param callback       结果回调
     */
    public void startOneStepConfig(WiFiConfigItem wifiConfigItem, WiFiConfigCallback callback) {
        // A null item throws before the shared manager is created or touched.
        if (wifiConfigItem == null) {
            throw new NullPointerException("wifiConfigItem == null");
        }
        if (wifiConfigManager == null) {
            wifiConfigManager = new WiFiConfigManager();
        }
        wifiConfigManager.start("11XX", wifiConfigItem, callback);
    }

    /**
     * 停止一键配网
     */
    public void stopOneStepConfig() {
        if (wifiConfigManager != null) {
            wifiConfigManager.stop();
        }
    }

    /**
     * 开启SmartConfig配网
     *
     * @param wifiConfigItem WiFi和AP配置项
     * @param callback       结果回调
     */
    public void startSmartConfig(WiFiConfigItem wifiConfigItem, WiFiConfigCallback callback) {
        if (wifiConfigItem == null) {
            throw new NullPointerException("wifiConfigItem == null");
        }
        if (wifiConfigManager == null) {
            wifiConfigManager = new WiFiConfigManager();
        }
        wifiConfigManager.start("1113", wifiConfigItem, callback);
    }

    /**
     * 停止SmartConfig配网
     */
    public void stopSmartConfig() {
        if (wifiConfigManager != null) {
            wifiConfigManager.stop();
        }
    }

    /**
     * 开启SoftAp配网
     *
     * @param wifiConfigItem WiFi和AP配置项
     * @param callback       结果回调
     */
    public void startSoftApConfig(WiFiConfigItem wifiConfigItem, WiFiConfigCallback callback) {
        if (wifiConfigItem == null) {
            throw new NullPointerException("wifiConfigItem == null");
        }
        if (wifiConfigManager == null) {
            wifiConfigManager = new WiFiConfigManager();
        }
        wifiConfigManager.start("1114", wifiConfigItem, callback);
    }

    /**
     * 停止SoftAp配网
     */
    public void stopSoftApConfig() {
        if (wifiConfigManager != null) {
            wifiConfigManager.stop();
        }
    }


    /**
     * 开启蓝牙扫描
     *
     * @param callback 结果回调
     */
    public void startBleScan(BleScanCallback callback) {
        if (bleConfigManager == null) {
            bleConfigManager = new BleConfigManager();
        }
        // Repeated scans reuse the same manager instead of creating a new one each time.
        bleConfigManager.startScan(callback);
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopBleScan() {
        if (bleConfigManager != null) {
            // The manager or its worker may be absent; in either case nothing happens.
            BleConfigWorker worker = bleConfigManager.worker;
            if (worker != null) {
                worker.stopScan();
            }
        }
    }

    /**
     * 停止蓝牙配网
     */
    public void stopBleConfig() {
        if (bleConfigManager != null) {
            BleConfigWorker worker = bleConfigManager.worker;
            if (worker != null) {
                // Stops the scan first, then removes every pending handler callback and message
                // (null matches all), so no queued step runs after teardown begins.
                worker.stopScan();
                worker.handler.removeCallbacksAndMessages(null);
                BleConnection connection = worker.connection;
                if (connection != null) {
                    // 重置连接状态后断开
                    ((GattBleConnection) connection).state = 0;
                    worker.disconnect(worker.gatt);
                }
                // The queue is cleared only when it exists and is not empty.
                if (worker.dataQueue != null && worker.getQueueSize() > 0) {
                    worker.dataQueue.clear();
                }
                // The callback and target device are cleared last, so the worker keeps no
                // reference to this session's caller or device.
                worker.configCallback = null;
                worker.targetDevice = null;
            }
        }
    }

    /**
     * 开始蓝牙配网
     *
     * @param wifiSsid  WiFi Ssid
     * @param wifiPwd   WiFi密码
     * @param bleDevice 需要连接的BLE设备
     * @param callback  结果回调
     */
    public void startBleConfig(String wifiSsid, String wifiPwd, BleDevice bleDevice, BleConfigCallback callback) {
        // A null device throws before any manager is created or any request is sent.
        if (bleDevice == null) {
            throw new NullPointerException("bleDevice == null");
        }
        if (bleConfigManager == null) {
            bleConfigManager = new BleConfigManager();
        }
        // 先获取产品信息，再开始配网
        AbstractMap<String, Object> requestParams = new HashMap<>();
        // The product is looked up by the device's own product id, with an empty qr_string.
        requestParams.put("puid", bleDevice.getProductUuid());
        requestParams.put("qr_string", "");
        // Configuration continues in BleConfigStartCallback, which holds the manager, callback,
        // device and credentials and receives this lookup's response.
        NetManager.post(ApiEndpoints.GET_PRODUCT_BY_UUID, requestParams,
                new BleConfigStartCallback(bleConfigManager, callback, bleDevice, wifiSsid, wifiPwd));
    }

    /**
     * 查询设备绑定状态
     *
     * @param feedId   设备机身码
     * @param callback 结果回调
     */
    public static void getBindStatus(JSONArray feedId, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();

        // The JSONArray of feed ids goes in as a single parameter value, with product_uuid left
        // empty.
        requestParams.put("feed_id", feedId);
        requestParams.put("product_uuid", "");

        NetManager.post(ApiEndpoints.GET_BIND_STATUS, requestParams, callback);
    }

    /**
     * 解绑设备
     *
     * @param feedId   设备机身码
     * @param force    强制解绑标志
     * @param callback 结果回调
     */
    public static void unbindDevice(String feedId, int force, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();

        requestParams.put("feed_id", feedId);
        requestParams.put("force", force);

        NetManager.post(ApiEndpoints.UNBIND_DEVICE, requestParams, callback);
    }

    /**
     * 根据 productUuid 获取产品信息
     *
     * @param productUuid 产品唯一标识
     * @param callback    结果回调
     */
    public static void getProductByProductUuid(String productUuid, ResponseCallback callback) {
        // The caller's callback is wrapped, so the response goes through ProductInfoCallback
        // before it reaches the caller.
        ResponseCallback newCallback = new ProductInfoCallback(callback);
        AbstractMap<String, Object> requestParams = new HashMap<>();

        requestParams.put("puid", productUuid);
        requestParams.put("qr_string", "");

        NetManager.post(ApiEndpoints.GET_PRODUCT_BY_UUID, requestParams, newCallback);
    }

    /**
     * 通过 Puid 获取产品描述
     *
     * @param productUuid 产品唯一标识
     * @param callback    结果回调
     */
    public static void getProductDesc(String productUuid, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();

        requestParams.put("puid", productUuid);
        requestParams.put("version", "2.0");

        // The map is first turned into a request body by NetManager.getStringEntity3 instead of
        // being passed to post directly.
        NetManager.post(ApiEndpoints.GET_PRODUCT_DESC, NetManager.getStringEntity3(requestParams), callback);
    }

    /**
     * 解析二维码数据
     *
     * @param qrCode 二维码数据
     * @return 设备信息
     */
    public static Map<String, String> parseQRCode(String qrCode) {
        // Always returns a non-null map, which stays empty for empty input or an unrecognised
        // format; which keys it gets depends on the prefix.
        Map<String, String> rspData = new HashMap<>();
        try {
            if (TextUtils.isEmpty(qrCode)) {
                return rspData;
            }
            if (qrCode.startsWith("b=")) {
                String content = qrCode.substring(2);
                // The text after "b=" is split on "--"; for example "b=abc--123" gives token "abc"
                // and feed_id "123". Extra segments are ignored.
                String[] contentSplit = content.split("--");
                if (contentSplit.length < 2) {
                    return rspData;
                }

                rspData.put("token", contentSplit[0]);
                rspData.put("feed_id", contentSplit[1]);
            } else {
                // Strings without a "b=" prefix are parsed only if they contain this download
                // marker; otherwise the map is returned empty.
                if (qrCode.contains("smart.jd.com/download?")) {
                    // tmp[1] is the text between the first '?' and any later '?', and its first
                    // two characters select the branch.
                    String[] tmp = qrCode.split("[?]");
                    if (tmp.length < 2 || tmp[1] == null) {
                        return rspData;
                    }

                    // Every branch strips the two-character prefix, URL-decodes it as UTF-8,
                    // decodes it with PayloadCodec and builds a String with the platform default
                    // charset; the first six characters become product_uuid. Content shorter than
                    // six characters throws, and the catch then returns an empty map.
                    if (tmp[1].startsWith("a=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                        rspData.put("device_type", content.substring(6));
                    } else if (tmp[1].startsWith("b=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                    } else if (tmp[1].startsWith("c=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                        rspData.put("device_type", content.substring(6));
                    } else if (tmp[1].startsWith("d=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                    } else if (tmp[1].startsWith("f=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        // Only the text before the first "$$$" is kept.
                        if (content.contains("$$$")) {
                            String[] tmpContent = content.split("\\$\\$\\$");
                            content = tmpContent[0];
                        }
                        // Fixed layout: characters 0–5 are product_uuid, 6–37 (32 characters) are
                        // token, and 38 to the end is device_id. With 40 characters, device_id
                        // gets 2; with fewer than 38, the token substring throws and the map holds
                        // only product_uuid.
                        rspData.put("product_uuid", content.substring(0, 6));
                        rspData.put("token", content.substring(6, 38));
                        rspData.put("device_id", content.substring(38));
                    } else if (tmp[1].startsWith("g=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                        rspData.put("device_mac", content.substring(6));
                    } else if (tmp[1].startsWith("t=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                    } else if (tmp[1].startsWith("x=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                    } else if (tmp[1].startsWith("y=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                        rspData.put("device_id", content.substring(6));
                    } else if (tmp[1].startsWith("z=")) {
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        // The content is split at its first comma: "X,Y,Z" gives feed_id "X" and
                        // url "Y,Z". With no comma indexOf returns -1, substring(0, -1) throws and
                        // the map stays empty.
                        int splitDeviceFeedId = content.indexOf(",");
                        rspData.put("feed_id", content.substring(0, splitDeviceFeedId));
                        rspData.put("url", content.substring(splitDeviceFeedId + 1));
                    } else {
                        // An unlisted prefix is still stripped as two characters, and only
                        // product_uuid is taken.
                        String value = tmp[1].substring(2);
                        String content = URLDecoder.decode(value, "UTF-8");
                        content = new String(PayloadCodec.decode(content));
                        rspData.put("product_uuid", content.substring(0, 6));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, and the map is returned with whatever entries
            // were added before the failure.
            e.printStackTrace();
        }
        return rspData;
    }
}
