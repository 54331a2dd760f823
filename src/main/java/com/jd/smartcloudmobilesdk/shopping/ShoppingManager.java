/*
 * Builds JSON request bodies for the shopping guide service from item objects and sends them
 * through OpenApiManager.post under a named open API method. pageRequest sends flat item fields
 * plus an extend object and the app key. skillRequest wraps the item in device, payload, request
 * and session sections, and its two-argument form supplies a fixed car method name.
 */
package com.jd.smartcloudmobilesdk.shopping;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.openapi.OpenApiManager;
import com.jd.smartcloudmobilesdk.utils.JLog;

import org.json.JSONObject;

/**
 * 导购接口服务管理类
 */

public class ShoppingManager {


    /**
     * 导购服务：页面请求
     */
    public static void pageRequest(PageRequestItem pageRequestItem,
                                   ResponseCallback callback) {

        String jwsSkill = "jd.alpha.skill.YOUR_SKILL_ID";
        // If building the JSON throws, params stays null and is still logged and posted as null.
        String params = null;
        try {

            JSONObject extend = new JSONObject();
            extend.put("javs_skill", jwsSkill);
            // curSku is added only for a non-empty SKU, so the server sees the key absent rather
            // than empty.
            if (!TextUtils.isEmpty(pageRequestItem.getSku())) {
                extend.put("curSku", pageRequestItem.getSku());
            }
            JSONObject paramsJO = new JSONObject();
            // org.json drops a key when its value is null, so any item field that returns null is
            // left out of the body.
            paramsJO.put("functionId", pageRequestItem.getFunctionId());
            paramsJO.put("deviceId", pageRequestItem.getDeviceId());
            paramsJO.put("client_ip", pageRequestItem.getClientIp());
            paramsJO.put("sequence", pageRequestItem.getSequence());
            paramsJO.put("sessionId", pageRequestItem.getSessionId());
            paramsJO.put("version", "1.0");
            paramsJO.put("extend", extend);
            // An unset app key is sent as an empty string, through getAppKey.
            paramsJO.put("appKey", AppManager.getInstance().getAppKey());

            params = paramsJO.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JLog.o("pageRequest params:\n " + params);
        String method = "jd.smart.open.alpha.pageRequestHandle";


        OpenApiManager.post(method, params, callback);
    }


    /**
     * 导购服务：
     * skillRequest 接口
     */
    public static void skillRequest(String method, SkillRequestItem skillRequestItem,
                                    ResponseCallback callback) {

        String params = null;
        try {
            JSONObject device = new JSONObject();
            device.put("pid", skillRequestItem.getPid());
            device.put("deviceId", skillRequestItem.getDeviceId());
            device.put("ipAddress", skillRequestItem.getClientIp());

            JSONObject payload = new JSONObject();
            payload.put("text", skillRequestItem.getAsrText());

            JSONObject request = new JSONObject();
            request.put("name", "Query");
            request.put("namespace", "Dialog");
            request.put("requestId", skillRequestItem.getRequestId());
            // The timestamp is taken when the body is built, in milliseconds since the epoch.
            request.put("timestamp", System.currentTimeMillis());

            JSONObject session = new JSONObject();
            // Every request is marked as continuing an existing session, and sessionId comes from
            // the item.
            session.put("new", false);
            session.put("sessionId", skillRequestItem.getSessionId());

            JSONObject paramsJO = new JSONObject();
            paramsJO.put("device", device);
            paramsJO.put("payload", payload);
            paramsJO.put("request", request);
            paramsJO.put("session", session);
            paramsJO.put("version", "1.0");

            params = paramsJO.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JLog.o("skillRequest params:\n " + params);


        OpenApiManager.post(method, params, callback);
    }


    /**
     * 默认车联网调用导购的 API
     */
    public static void skillRequest(SkillRequestItem skillRequestItem,
                                    ResponseCallback callback) {

        // This overload fixes the car skill method name and delegates to the general form.
        String method = "jd.smart.open.alpha.car.skillRequest";
        skillRequest(method, skillRequestItem, callback);
    }


}
