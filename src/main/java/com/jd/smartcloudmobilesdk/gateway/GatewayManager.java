/*
 * Drives gateway sub-device work: finding sub-devices, binding them, fetching sub-device lists and
 * product manuals from the server, and reading device QR codes into key/value maps. Scanning and
 * binding a scanned device share a ScanController in scanner, and binding from QR fields uses a
 * SubDeviceBinder in binder. Both are created lazily and kept on the instance across calls.
 * startScan and the map form of addSubDevice each make a fresh 32-character app_rand, put it into
 * a cmd 2 JSON payload and hand both to a task, and stopScan ends scanning through the same
 * controller.
 */
package com.jd.smartcloudmobilesdk.gateway;

import smartsdk.core.internal.gateway.AddDeviceController;
import smartsdk.core.internal.gateway.AddDeviceHandler;
import smartsdk.core.internal.gateway.BindSubDeviceTask;
import smartsdk.core.internal.gateway.ScanController;
import smartsdk.core.internal.gateway.ScanListener;
import smartsdk.core.internal.gateway.ScanSession;
import smartsdk.core.internal.gateway.ScanTimeoutTimer;
import smartsdk.core.internal.gateway.SendScanPacketTask;
import smartsdk.core.internal.gateway.SubDeviceBinder;
import a.a.a.net.ApiEndpoints;
import smartsdk.core.internal.util.CacheKeys;
import smartsdk.core.internal.util.PayloadCodec;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayManager {
    /**
     * One SecureRandom is shared by every instance and seeds all app_rand values.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Created by the first startScan or scanned-device addSubDevice and reused afterwards, so a
     * later call replaces the callback, timer and session on the same controller.
     */
    public ScanController scanner;

    /**
     * 扫描网关下的子设备
     *
     * @param gateway       网关
     * @param gatewayScanCallback 扫描回调
     */
    public void startScan(GatewayDevice gateway, GatewayScanCallback gatewayScanCallback) {
        if (scanner == null) {
            scanner = new ScanController();
        }
        ScanController controller = scanner;
        // With a null gateway the controller is still created, but the callback is not stored and
        // no timer starts.
        if (gateway != null) {
            // The timeout timer is started before the repeating send task is scheduled; its four
            // arguments go unchanged to ScanTimeoutTimer.
            controller.timeoutTimer = new ScanTimeoutTimer(controller, 20000L, 1000L, 20000L);
            controller.timeoutTimer.start();
            controller.scanCallback = gatewayScanCallback;
            ScanSession session = new ScanSession(gateway.getProduct_uuid(), 1);
            controller.scanSession = session;
            ScanListener listener = new ScanListener(controller, gateway);
            // A Timer is made only when the session has none, and cancelled is reset to false
            // before any packet is scheduled.
            if (session.timer == null) {
                session.timer = new Timer();
            }
            session.cancelled = false;

            // The seed joins the current time in milliseconds with two SecureRandom longs, so two
            // calls in the same millisecond almost surely differ. The hash is cut to its first 32
            // characters, and substring throws if the hash output is shorter.
            String random = new StringBuilder().append(System.currentTimeMillis()).append(RANDOM.nextLong()).append(RANDOM.nextLong()).toString();
            String app_rand = CacheKeys.hash(random).substring(0, 32);

            // status and productUuid are read back from the session just built from the gateway's
            // product UUID and 1, so the payload matches what the session holds.
            int status = session.status;
            String productUuid = session.productUuid;

            JSONObject idt = new JSONObject();
            try {
                idt.put("app_rand", app_rand);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The payload takes the shape
            // {"cmd":2,"status":…,"productuuid":…,"idt":{"app_rand":…}}; HashMap gives no fixed
            // key order.
            Map<String, Object> args = new HashMap<>();
            args.put("cmd", 2);
            args.put("status", status);
            args.put("productuuid", productUuid);
            args.put("idt", idt);

            // Unlike addSubDevice, escaped slashes stay as org.json writes them. The first send
            // goes out at once (delay 0) and then at 3000 ms, 6000 ms and so on, with the same
            // para and app_rand every time.
            String para = new JSONObject(args).toString();
            //每 3 秒重发一次扫描指令
            session.timer.schedule(new SendScanPacketTask(session, para, app_rand, listener), 0L, 3000L);
        }
    }

    /**
     * Does nothing if no scan controller was ever created; otherwise stop(true) goes to the shared
     * controller, which also holds the add-device controller.
     */
    public void stopScan() {
        if (scanner != null) {
            scanner.stop(true);
        }
    }

    /**
     * Created by the first call to the map form of addSubDevice and reused after that; each call
     * overwrites addCallback.
     */
    public SubDeviceBinder binder;

    /**
     * @param gateway 网关
     * @param ipInfo   添加的设备信息
     * @param callback 回调
     */
    public void addSubDevice(GatewayDevice gateway, Map<String, String> ipInfo, GatewayBindCallback callback) {
        if (binder == null) {
            binder = new SubDeviceBinder();
        }
        // The callback is stored even when gateway or ipInfo is null; in that case no task runs
        // and nothing here calls the callback.
        binder.addCallback = callback;
        //绑定设备
        if (gateway != null && ipInfo != null) {
            //App 生成随机的 app_rand
            String random = new StringBuilder().append(System.currentTimeMillis()).append(RANDOM.nextLong()).append(RANDOM.nextLong()).toString();
            String app_rand = CacheKeys.hash(random).substring(0, 32);

            // productuuid comes from the gateway, not from ipInfo, and status is fixed at 1.
            String idt_data = gateway.getProduct_uuid();
            int status = 1;

            JSONObject idt = new JSONObject();
            try {
                idt.put("app_rand", app_rand);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Map<String, Object> args = new HashMap<>();
            args.put("cmd", 2);
            args.put("status", status);
            args.put("productuuid", idt_data);
            args.put("idt", idt);

            JSONObject parameter = new JSONObject(args);

            // org.json writes / as \/, and this regex turns every \/ back into /, so values that
            // contain slashes go out unescaped.
            String para = parameter.toString().replaceAll("\\\\/", "/");
            // The task gets the binder, the same app_rand that sits in the payload, the gateway
            // and the QR fields, and execute receives the payload string.
            BindSubDeviceTask task = new BindSubDeviceTask(binder, app_rand, gateway, ipInfo);

            task.execute(para);
        }
    }

    /**
     * 子设备绑定
     *
     * @param gateway       网关
     * @param scanDevice    子设备信息
     * @param gatewayAddDeviceCallback 添加设备回调
     */
    public void addSubDevice(GatewayDevice gateway, GatewayScanDevice scanDevice, GatewayBindCallback gatewayAddDeviceCallback) {
        if (scanner == null) {
            scanner = new ScanController();
        }
        // The shared scanner also acts as the AddDeviceHandler, so binding a scanned device goes
        // through the same object that a running scan uses.
        AddDeviceHandler handler = scanner;
        if (gateway != null) {
            // Protocol 1 is set on the gateway's sub-device before delegating; with a null gateway
            // this step is skipped, but controller.addSubDevice still receives null.
            gateway.getSubDevice().setProtocol(1);
        }
        AddDeviceController controller = handler.addDeviceController;
        // Overwrites any earlier bind callback on the shared add-device controller.
        controller.bindCallback = gatewayAddDeviceCallback;
        controller.addSubDevice(gateway, scanDevice);
    }

    /**
     * Posts feed_id, set to deviceId, to the sub-device list endpoint, and NetManager passes the
     * response to callback.
     */
    public static void getSubDevices(String deviceId, ResponseCallback callback) {
        Map<String, Object> args = new HashMap<>();
        args.put("feed_id", deviceId);

        NetManager.post(ApiEndpoints.SUB_DEVICES, args, callback);
    }

    /**
     * Same pattern as getSubDevices, sending uuid as product_id to the manual endpoint.
     */
    public static void getProductManual(String uuid, ResponseCallback callback) {
        Map<String, Object> args = new HashMap<>();
        args.put("product_id", uuid);

        NetManager.post(ApiEndpoints.PRODUCT_MANUAL, args, callback);
    }

    /**
     * @param content 二维码的内容
     * @return 解析出的字段
     */
    public static Map<String, String> parseQRCode(String content) {
        // This map is always returned. It stays empty for null or empty input, for text in neither
        // known form, and for input that fails before the first put.
        Map<String, String> ipInfo = new HashMap<>();
        if (!TextUtils.isEmpty(content)) {
            try {
                String token = "";
                String feedId = "";
                String uuid = "";
                String deviceMac = "";
                String deviceType = "";
                String deviceId = "";
                // The short form is checked first: "b=TOKEN--FEED" gives token TOKEN and feed_id
                // FEED. Parts after the second are ignored, and fewer than two parts return an
                // empty map.
                if (content.startsWith("b=")) {
                    content = content.substring(2);
                    String[] array1 = content.split("--");
                    if (array1.length < 2)
                        return ipInfo;
                    token = array1[0];
                    feedId = array1[1];

                    ipInfo.put("token", token);
                    ipInfo.put("feed_id", feedId);
                } else if (content.contains("smart.vendor.example/download?")) {
                    // Splits on every '?' and reads only the segment after the first one; its
                    // two-character prefix picks how the value is laid out.
                    String[] array1 = content.split("[?]");
                    if (array1.length < 2 || array1[1] == null)
                        return ipInfo;
                    // Each branch URL-decodes the value, decodes it with PayloadCodec and builds a
                    // String with the platform default charset; the first 6 characters become
                    // product_uuid. For a and c the rest is device_type: decoded "ABC123lamp"
                    // gives product_uuid ABC123 and device_type lamp.
                    if (array1[1].startsWith("a=")) {
                        String a = array1[1].substring(2);
                        a = URLDecoder.decode(a, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(a));
                        uuid = deviceInfo.substring(0, 6);
                        deviceType = deviceInfo.substring(6);

                        ipInfo.put("product_uuid", uuid);
                        ipInfo.put("device_type", deviceType);
                    } else if (array1[1].startsWith("b=")) {
                        String b = array1[1].substring(2);
                        b = URLDecoder.decode(b, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(b));
                        uuid = deviceInfo.substring(0, 6);

                        ipInfo.put("product_uuid", uuid);
                    } else if (array1[1].startsWith("c=")) {
                        String c = array1[1].substring(2);
                        c = URLDecoder.decode(c, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(c));
                        uuid = deviceInfo.substring(0, 6);
                        deviceType = deviceInfo.substring(6);

                        ipInfo.put("product_uuid", uuid);
                        ipInfo.put("device_type", deviceType);
                    } else if (array1[1].startsWith("d=")) {
                        String d = array1[1].substring(2);
                        d = URLDecoder.decode(d, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(d));
                        uuid = deviceInfo.substring(0, 6);

                        ipInfo.put("product_uuid", uuid);
                    } else if (array1[1].startsWith("f=")) {
                        String f = array1[1].substring(2);
                        f = URLDecoder.decode(f, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(f));
                        // Everything from the first "$$$" onward is dropped before the fields are
                        // cut.
                        if (deviceInfo.contains("$$$")) {
                            deviceInfo = deviceInfo.split("\\$\\$\\$")[0];
                        }
                        uuid = deviceInfo.substring(0, 6);
                        ipInfo.put("product_uuid", uuid);
                        // Characters 6 to 37 (32 of them) become token, and everything from 38 on
                        // becomes device_id. Decoded text shorter than 38 throws here, leaving
                        // only product_uuid in the returned map because it was put first.
                        String appSecret = deviceInfo.substring(6, 38);
                        ipInfo.put("token", appSecret);
                        deviceId = deviceInfo.substring(38);
                        ipInfo.put("device_id", deviceId);
                    } else if (array1[1].startsWith("g=")) {
                        String g = array1[1].substring(2);
                        g = URLDecoder.decode(g, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(g));
                        uuid = deviceInfo.substring(0, 6);
                        // g keeps the text after the UUID as device_mac.
                        deviceMac = deviceInfo.substring(6);

                        ipInfo.put("product_uuid", uuid);
                        ipInfo.put("device_mac", deviceMac);
                    } else if (array1[1].startsWith("t=")) {
                        String t = array1[1].substring(2);
                        t = URLDecoder.decode(t, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(t));
                        uuid = deviceInfo.substring(0, 6);

                        ipInfo.put("product_uuid", uuid);
                    } else if (array1[1].startsWith("x=")) {
                        String x = array1[1].substring(2);
                        x = URLDecoder.decode(x, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(x));
                        uuid = deviceInfo.substring(0, 6);

                        ipInfo.put("product_uuid", uuid);
                    } else if (array1[1].startsWith("y=")) {
                        String y = array1[1].substring(2);
                        y = URLDecoder.decode(y, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(y));
                        uuid = deviceInfo.substring(0, 6);
                        // y keeps the text after the UUID as device_id.
                        deviceId = deviceInfo.substring(6);

                        ipInfo.put("product_uuid", uuid);
                        ipInfo.put("device_id", deviceId);
                    } else if (array1[1].startsWith("z=")) {
                        String z = array1[1].substring(2);
                        z = URLDecoder.decode(z, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(z));

                        // z has no UUID: text before the first comma is feed_id, and everything
                        // after it, later commas included, is url. With no comma, indexOf gives
                        // -1, substring throws and the map stays empty.
                        int index = deviceInfo.indexOf(",");
                        feedId = deviceInfo.substring(0, index);
                        String url = deviceInfo.substring(index + 1);

                        ipInfo.put("feed_id", feedId);
                        ipInfo.put("url", url);
                    } else {
                        // Any other prefix, an unknown letter included, still drops two characters
                        // and is read like b, so it yields product_uuid alone.
                        String h = array1[1].substring(2);
                        h = URLDecoder.decode(h, "UTF-8");
                        String deviceInfo = new String(PayloadCodec.decode(h));
                        uuid = deviceInfo.substring(0, 6);

                        ipInfo.put("product_uuid", uuid);
                    }
                }
            } catch (Exception e) {
                // Decoding and substring failures are only printed, and entries put before the
                // failure stay in the returned map.
                e.printStackTrace();
            }
        }
        return ipInfo;
    }

}
