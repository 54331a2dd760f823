/*
 * Exposes scene (IFTTT) operations as static calls that each hand a request body and the caller's
 * ResponseCallback to NetManager.post, which posts it to an endpoint taken from ApiEndpoints.
 * Results arrive only through the callback; no method returns data or keeps state. Most methods
 * pass the caller's map through unchanged, while createOrModifyScene and getSceneList add fixed
 * fields first.
 */
package com.jd.smartcloudmobilesdk.ifttt;

import a.a.a.net.ApiEndpoints;

import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * IFTTT 接口管理类
 */
public class IFTTTManager {


    /**
     * 创建或修改场景
     */
    public static void createOrModifyScene(Map<String, Object> params, ResponseCallback callback) {
        // The version is written into the caller's own map, replacing any version it already held,
        // so that map object is changed after the call returns.
        String version = "3.0.0";
        // With a null map nothing is added, and null is passed on to NetManager.post as it is.
        if (params != null) {
            params.put("version", version);
        }
        NetManager.post(ApiEndpoints.CREATE_OR_MODIFY_SCENE,
                params,
                callback);
    }

    /**
     * 获取场景列表
     */
    public static void getSceneList(ResponseCallback callback) {
        // A fresh map is built here, so callers cannot add other fields; script_type is fixed to 0
        // for every list request.
        Map<String, Object> params = new HashMap<>();
        params.put("script_type", 0);

        NetManager.post(ApiEndpoints.SCENE_LIST,
                params,
                callback);
    }

    /**
     * 检测场景名重复
     */
    public static void checkSceneNameExist(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.CHECK_SCENE_NAME_EXIST,
                params,
                callback);
    }

    /**
     * 删除场景
     */
    public static void deleteScene(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.DELETE_SCENE,
                params,
                callback);
    }

    /**
     * 启用逻辑场景
     */
    public static void enableLogicScene(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.ENABLE_LOGIC_SCENE,
                params,
                callback);
    }

    /**
     * 停用逻辑场景
     */
    public static void disableLogicScene(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.DISABLE_LOGIC_SCENE,
                params,
                callback);
    }

    /**
     * 执行场景
     */
    public static void executeScene(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.EXECUTE_SCENE,
                params,
                callback);
    }

    /**
     * 停止场景
     */
    public static void stopScene(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.STOP_SCENE,
                params,
                callback);
    }

    /**
     * 获取场景执行状态
     */
    public static void getSceneExecutingStatus(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.SCENE_EXECUTING_STATUS,
                params,
                callback);
    }

    /**
     * 获取场景执行记录
     */
    public static void getSceneExecuteRecords(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.SCENE_EXECUTE_RECORDS,
                params,
                callback);
    }

    /**
     * 获取场景执行记录详情
     */
    public static void getSceneExecuteRecordDetails(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.SCENE_EXECUTE_RECORD_DETAILS,
                params,
                callback);
    }


    /**
     * 获取所有的设备列表
     */
    public static void getAllIFTTTDevices(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.ALL_IFTTT_DEVICES,
                params,
                callback);
    }

    /**
     * 获取设备列表
     */
    public static void getIFTTTDevices(Map<String, Object> params, ResponseCallback callback) {
        NetManager.post(ApiEndpoints.IFTTT_DEVICES,
                params,
                callback);
    }

    /**
     * 获取所有城市区域码
     */
    public static void getAllCityDistrictCodes(ResponseCallback callback) {
        // The cast is needed because a bare null would match both the String and the Map overloads
        // of post and fail to compile; it selects the Map form, so the null goes through the same
        // map-to-JSON path as the other calls.
        NetManager.post(ApiEndpoints.ALL_CITY_DISTRICT_CODES,
                (Map<String, Object>) null,
                callback);
    }


    /**
     * 根据经纬度获取地区编号
     */
    public static void getDistrictCodeByLongitudeAndLatitude(Map<String, Object> params, ResponseCallback callback) {

        // The caller chooses which coordinate keys the map holds; nothing here checks them.
        NetManager.post(ApiEndpoints.DISTRICT_CODE_BY_LONGITUDE_LATITUDE,
                params,
                callback);
    }


}
