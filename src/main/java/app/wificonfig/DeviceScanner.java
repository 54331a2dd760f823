/*
 * Finds devices waiting for setup by running a scan command through JDSmartConfig.cmdExec and
 * turning its JSON reply into WiFiScanDevice objects. buildScanRequest builds the command JSON
 * with a product UUID and an app challenge. scanDevices parses the reply and filters it by
 * productUuid. postResult hands a non-empty list to the callback on the main thread. setChallenge
 * sets challenge to the given value or a random one.
 */
package app.wificonfig;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.core.security.HashUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.DeviceIdt;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备扫描器：
 * - 执行扫描命令并解析扫描结果
 * - 组装扫描请求消息
 * - 在主线程回调扫描结果
 */
public class DeviceScanner {
    public String productUuid;
    public String iotAlpha;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public String challenge;
    public Timer timer;

    /**
     * Returns null when the code is not "0", when the device list is missing or empty, or when any
     * step throws. Each device stores its own JSON entry as its original string, with psk blanked
     * and devcategory set to 0. It also receives the given challenge as app_rand and the current
     * iotAlpha.
     */
    public final List<WiFiScanDevice> scanDevices(String strJson, String strChallangeC2d) {
        try {
            String strRet = JDSmartConfig.getInstance().cmdExec(strJson);
            JLog.o("\nexec = " + strJson + "\n" + "result = " + strRet);
            JSONObject json = new JSONObject(strRet);
            String strCode = json.optString("code");
            if (!"0".equals(strCode)) {
                return null;
            }

            String strList = json.getString("device");
            List<WiFiScanDevice> scanList = new Gson().fromJson(strList, new TypeToken<ArrayList<WiFiScanDevice>>() {
            }.getType());
            if (scanList != null && scanList.size() > 0) {
                JSONArray array = new JSONArray(strList);
                for (int i = 0; i < scanList.size(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    obj.put("psk", "");
                    obj.put("devcategory", 0);
                    scanList.get(i).setOriginal(obj.toString());
                    DeviceIdt d_idt = scanList.get(i).getD_idt();
                    if (d_idt != null) {
                        d_idt.setApp_rand(strChallangeC2d);
                    }
                    scanList.get(i).setIotAlpha(iotAlpha);
                }

                // When productUuid is set, only devices of that product remain. contains() leaves
                // out entries equal to one already added, and the filtered list may be empty
                // rather than null.
                if (!TextUtils.isEmpty(productUuid)) {
                    ArrayList<WiFiScanDevice> selectedList = new ArrayList<WiFiScanDevice>();
                    for (WiFiScanDevice scanDevice : scanList) {
                        if (productUuid.equals(scanDevice.getProductuuid())) {
                            if (!selectedList.contains(scanDevice)) {
                                selectedList.add(scanDevice);
                            }
                        }
                    }
                    scanList = selectedList;
                }

                return scanList;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or empty argument creates a new challenge: the first 32 characters of HashUtils.hash
     * over the current time in milliseconds followed by a random 128-bit number in hex.
     */
    public final void setChallenge(String defVal) {
        if (TextUtils.isEmpty(defVal)) {
            String timestamp = System.currentTimeMillis() + "";
            String ran = new BigInteger(128, new SecureRandom()).toString(16);
            challenge = HashUtils.hash(timestamp + ran).substring(0, 32);
        } else {
            challenge = defVal;
        }
    }

    /**
     * Does nothing for a null or empty list or a missing callback, so an empty scan produces no
     * callback at all.
     */
    public final void postResult(final List<WiFiScanDevice> scanList, final WiFiScanCallback wiFiScanCallback) {
        if (scanList != null && !scanList.isEmpty() && handler != null && wiFiScanCallback != null) {
            handler.post(() -> wiFiScanCallback.onScanResult(scanList));
        }
    }

    /**
     * For example, "P1" and "R" give cmd 2, productuuid "P1" and idt {"app_rand":"R"}. The keys
     * come from a HashMap, so their order in the output is not fixed.
     */
    public final String buildScanRequest(String strUuid, String appRand) {
        JSONObject idt = new JSONObject();
        try {
            idt.put("app_rand", appRand);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMap<String, Object> map = new HashMap<>();
        map.put("cmd", 2);
        map.put("productuuid", strUuid);
        map.put("idt", idt);

        JSONObject object = new JSONObject(map);
        return object.toString();
    }
}
