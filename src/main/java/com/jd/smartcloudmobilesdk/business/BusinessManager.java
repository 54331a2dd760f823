/*
 * Static request helpers for the device back end. Most methods put their arguments into a
 * parameter map or JSON string and pass it to NetManager.post with a fixed endpoint and the
 * caller's ResponseCallback, so results arrive only through that callback. The class keeps no
 * state, so calls are independent and may come in any order. generateSharedToken and
 * unsharedDevice build the same payload: a JSON object with a count and a devices array, sent as
 * one "json" string. openAppDeviceDetail makes no network request and instead launches an activity
 * from a deep-link intent.
 */
package com.jd.smartcloudmobilesdk.business;

import a.a.a.net.ApiEndpoints;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessManager {
    /**
     * 绑定分享的设备
     *
     * @param token    用于绑定
     * @param callback 结果回调
     */
    public static void bindShareDevice(String token, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);

        NetManager.post(ApiEndpoints.BIND_SHARE_DEVICE, requestParams, callback);
    }

    /**
     * 判断设备是否需要升级
     *
     * @param productUuid PUID
     * @param feedId      设备唯一机身码
     * @param callback    结果回调
     */
    public static void checkDeviceOTA(String productUuid, String feedId, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();
        // sid is the current time in milliseconds as a decimal string, so calls made in different
        // milliseconds send different values.
        requestParams.put("sid", System.currentTimeMillis() + "");
        requestParams.put("productuuid", productUuid);
        requestParams.put("feedid", feedId);

        NetManager.post(ApiEndpoints.CHECK_DEVICE_OTA, requestParams, callback);
    }

    /**
     * 卡片控制下发
     *
     * @param params   请求参数
     * @param callback 结果回调
     */
    public static void controlCard(Map<String, Object> params, ResponseCallback callback) {
        // The caller's map is sent as given, so it must already hold every field this endpoint
        // expects.
        NetManager.post(ApiEndpoints.CONTROL_CARD, params, callback);
    }

    /**
     * 生成分享token
     *
     * @param feedIds  List<String>类型的设备 Id 数组
     * @param callback 结果回调
     */
    public static void generateSharedToken(List<String> feedIds, ResponseCallback callback) {
        // If a put throws, the catch only logs it and whatever was built so far is still
        // serialized and sent.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Each id becomes {"version":"2.0","feed_id":id}; for ["A","B"] the body is
            // {"count":2,"devices":[{..A..},{..B..}]}. Duplicate ids are kept, and an empty list
            // gives count 0 with an empty array.
            for (String feedId : feedIds) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("version", "2.0");
                jsonObject1.put("feed_id", feedId);
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("count", jsonArray.length());
            jsonObject.put("devices", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMap<String, Object> requestParams = new HashMap<>();
        // The whole object travels as one string value under the key "json" rather than as
        // separate fields.
        requestParams.put("json", jsonObject.toString());

        NetManager.post(ApiEndpoints.GENERATE_SHARED_TOKEN, requestParams, callback);
    }

    /**
     * 获取卡片列表
     *
     * @param callback 结果回调
     */
    public static void getCardList(ResponseCallback callback) {
        // Uses the post overload that takes no parameter map, because this request needs no
        // arguments.
        NetManager.post(ApiEndpoints.GET_CARD_LIST, callback);
    }

    /**
     * 获取产品列表详细信息
     *
     * @param requestParams 请求参数
     * @param callback      结果回调
     */
    public static void getProductInfos(Map<String, Object> requestParams, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.GET_PRODUCT_INFOS, requestParams, callback);
    }

    /**
     * 获取产品型号或品牌列表
     *
     * @param requestParams 请求参数
     * @param callback      结果回调
     */
    public static void getProductOrBrand(Map<String, Object> requestParams, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.GET_PRODUCT_OR_BRAND, requestParams, callback);
    }

    /**
     * 获取分享好友的设备列表
     *
     * @param shareUserAppKey 分享人的 app key
     * @param shareUid        分享人userId
     * @param callback        结果回调
     */
    public static void getShareDeviceList(String shareUserAppKey, String shareUid, ResponseCallback callback) {
        AbstractMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("share_user_app_key", shareUserAppKey);
        requestParams.put("share_uid", shareUid);

        NetManager.post(ApiEndpoints.GET_SHARE_DEVICE_LIST, requestParams, callback);
    }

    /**
     * 打开APP内的设备详情页面
     *
     * @param feedId 设备唯一机身码
     */
    public static void openAppDeviceDetail(Context context, String feedId) {
        // feedId is appended without URL encoding, so it must already be valid in a URI query, and
        // a null id becomes the text "null".
        String appAddress = "jdsmart://shortcut/devicedetail?feedid=" + feedId;
        // With a null context the method does nothing and reports nothing.
        if (context != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(appAddress));
            // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The
            // intent names no component and is resolved by its URI, so startActivity throws
            // ActivityNotFoundException when no app handles it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 获取设备属性信息
     *
     * @param feedId   设备唯一机身码
     * @param callback 结果回调
     */
    public static void getDeviceProperties(String feedId, ResponseCallback callback) {
        AbstractMap<String, Object> headParams = new HashMap<>();
        headParams.put("feed_id", feedId);

        NetManager.post(ApiEndpoints.GET_DEVICE_PROPERTIES, headParams, callback);
    }

    /**
     * 获取设备状态
     *
     * @param productId   PUID
     * @param feedId      设备唯一机身码
     * @param callback    结果回调
     */
    public static void getDeviceStatus(String productId, String feedId, ResponseCallback callback) {
        // Unlike the map-based methods, this one sends a JSON string body whose keys are deviceId
        // and productId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", feedId);
            jsonObject.put("productId", productId);
        } catch (JSONException e) {
        }

        // Uses the String-body overload of post, so the JSON text is sent as built.
        NetManager.post(ApiEndpoints.GET_DEVICE_STATUS, jsonObject.toString(), callback);
    }

    /**
     * 获取热门品类指标
     *
     * @param requestParams 请求参数
     * @param callback      结果回调
     */
    public static void getPopularCategoryList(Map<String, Object> requestParams, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.GET_POPULAR_CATEGORY_LIST, requestParams, callback);
    }

    /**
     * 获取设备升级进度
     *
     * @param feedId 设备唯一机身码
     * @param callback 结果回调
     */
    public static void getDeviceOtaProgress(String feedId, String otaVersion, ResponseCallback callback) {
        // The progress lookup is keyed by both the device and the target ota_version.
        AbstractMap<String, Object> headParams = new HashMap<>();
        headParams.put("feed_id", feedId);
        headParams.put("ota_version", otaVersion);

        NetManager.post(ApiEndpoints.GET_DEVICE_OTA_PROGRESS, headParams, callback);
    }

    /**
     * 获取设备升级提示文案
     *
     * @param feedId    设备唯一机身码
     * @param callback  结果回调
     */
    public static void getDeviceOtaTips(String productUuid, String feedId, String otaVersion, ResponseCallback callback) {
        AbstractMap<String, Object> headParams = new HashMap<>();
        headParams.put("feed_id", feedId);
        headParams.put("ota_version", otaVersion);

        NetManager.post(ApiEndpoints.GET_DEVICE_OTA_TIPS, headParams, callback);
    }

    /**
     * 开始设备升级
     *
     * @param feedId    设备唯一机身码
     * @param callback  结果回调
     */
    public static void startDeviceOTA(String feedId, String otaVersion, ResponseCallback callback) {
        AbstractMap<String, Object> headParams = new HashMap<>();
        headParams.put("feed_id", feedId);
        headParams.put("ota_version", otaVersion);

        NetManager.post(ApiEndpoints.START_DEVICE_OTA, headParams, callback);
    }

    /**
     * 取消分享设备
     */
    public static void unsharedDevice(List<String> mFeeds,ResponseCallback callback){
        // Builds the same count-plus-devices payload as generateSharedToken, with the same "2.0"
        // version on each entry.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String feedId : mFeeds) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("version", "2.0");
                jsonObject1.put("feed_id", feedId);
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("count", jsonArray.length());
            jsonObject.put("devices", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AbstractMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("json", jsonObject.toString());
        NetManager.post(ApiEndpoints.UNSHARED_DEVICE, requestParams, callback);
    }
}
