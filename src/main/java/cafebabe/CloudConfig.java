/*
 * Builds the cloud request URLs for device history, statistics, extend data, feed and IFTTT files,
 * rules, customer data, assets, tasks and cards, then passes each one to CloudHttpClient with the
 * caller's RequestCallback. Most request methods first call checkRequest or checkRequestWithToken.
 * That check reports any failure through the callback itself, so the method only has to return.
 * Feed, IFTTT and whitelist paths can carry a locale folder such as "en-UK/". getLanguageDirectory
 * picks that folder from the languages a product declares in the local device table. The class
 * keeps no per-request state; its only static state is the lazily created singleton and a fixed
 * list of supported locales.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.utils.PrivacyHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 其他(包含云端)请求API
 *
 */
public class CloudConfig {
    public static final String TAG = CloudConfig.class.getSimpleName();
    /**
     * Guards only the first creation of instance in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that reads the field outside the lock sees a fully constructed object
     * once it has been assigned.
     */
    private static volatile CloudConfig instance = null;
    /**
     * These locales are the ones getDefaultLanguageDirectory returns unchanged for the "global"
     * product; any other current language falls back to LocaleUtils.getLocalizedDir.
     */
    private static final String[] supportedLanguages =
            {"zh-CN", "zh-HK", "zh-TW", "bo-CN", "ms-MY", "en-UK"};
    /**
     * Private, so an instance can only come from getInstance.
     */
    private CloudConfig() {

    }

    /**
     * 获取CloudConfig单例
     *
     * @return CloudConfig单例
     */
    public static CloudConfig getInstance() {
        // Double-checked locking: the outer test skips the lock once the object exists, and the
        // inner test stops two threads that both saw null from each creating an object.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CloudConfig();
                }
            }
        }
        return instance;
    }

    /**
     * beta环境下是否从iot-cloud下载，当前总是返回false
     *
     * @param productId 产品ID
     * @return 是否需要下载
     */
    public static boolean isDownloadIotCloudForBeta(String productId) {
        // An empty or null product ID returns before the environment check; otherwise
        // checkAppEnvironment runs and the method still returns false, so every path yields false.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "isDownloadIotCloudForBeta : productId is null");
            return false;
        }
        DebugUtil.checkAppEnvironment();
        Logger.printLog(true, TAG, "isDownloadIotCloudForBeta : app environment is not satisfied");
        return false;
    }

    // CloudUrl
    /**
     * 获取iot-cloud的url
     *
     * @return iot-cloud Url
     */
    public static String getCloudUrl() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * 获取iot-cloud的根路径
     *
     * @return iot-cloud根路径
     */
    public static String getIotCloudRootPath() {
        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    /**
     * 获取历史数据。
     *
     * @param homeId       家ID
     * @param deviceId     设备ID
     * @param model        model
     * @param requestAgent requestAgent
     */
    public static void getDeviceHistory(String homeId, String deviceId, GetDeviceHistoryDataEntity model,
                                        RequestCallback requestAgent) {
        // Requires a valid token plus a non-empty homeId and deviceId; on failure the callback has
        // already been told, so the method just returns.
        if (!checkRequestWithToken(requestAgent, homeId, deviceId)) {
            return;
        }

        if (model == null) {
            Logger.printLog(true, TAG, "getDeviceHistory model == null return");
            requestAgent.onRequestFailure(-1, "");
            return;
        }

        // Only deviceId has this 512-character cap; an over-long deviceId fails the whole request,
        // while homeId is not length-checked.
        boolean checkParams = deviceId.length() > 512;
        if (checkParams) {
            Logger.printLog(true, TAG, "deviceId is too long");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        // With homeId "h1", deviceId "d1", pageNo 1 and pageSize 20 the base is
        // "<cloudUrl>/userApp/v1.2.0/homes/h1/devices/d1/history?pageNo=1&pageSize=20", and the
        // optional filters follow.
        StringBuilder requestUrl = new StringBuilder(256);
        requestUrl.append(IotHostManager.getInstance().getCloudUrl() + "/userApp/v1.2.0/homes/");
        requestUrl.append(homeId);
        requestUrl.append("/devices/");
        requestUrl.append(deviceId);
        requestUrl.append("/history?pageNo=");
        requestUrl.append(model.getPageNo());
        requestUrl.append("&pageSize=");
        requestUrl.append(model.getPageSize());
        String startTime = model.getStartTime();

        // Each optional filter is appended only when it is non-empty and at most 512 characters;
        // an over-long value is dropped silently instead of failing the request as an over-long
        // deviceId does.
        checkParams = TextUtils.isEmpty(startTime) || startTime.length() > 512;
        if (!checkParams) {
            requestUrl.append("&startTime=");
            requestUrl.append(startTime);
        }
        checkParams = TextUtils.isEmpty(model.getEndTime()) || model.getEndTime().length() > 512;
        if (!checkParams) {
            requestUrl.append("&endTime=");
            requestUrl.append(model.getEndTime());
        }
        checkParams = TextUtils.isEmpty(model.getServiceId()) || model.getServiceId().length() > 512;
        if (!checkParams) {
            requestUrl.append("&sid=");
            requestUrl.append(model.getServiceId());
        }
        checkParams = TextUtils.isEmpty(model.getCharacter()) || model.getCharacter().length() > 512;
        if (!checkParams) {
            requestUrl.append("&character=");
            requestUrl.append(model.getCharacter());
        }
        CloudHttpClient.get(requestUrl.toString(), requestAgent);
    }

    /**
     * 获取设备统计结果。
     *
     * @param deviceId     设备ID
     * @param model        model
     * @param requestAgent requestAgent
     */
    public static void getDeviceStatisticsData(String deviceId, GetDeviceStatisticsDataEntity model, RequestCallback requestAgent) {
        // Needs a valid token and a non-empty deviceId; unlike getDeviceHistory, no homeId is
        // involved.
        if (!checkRequestWithToken(requestAgent, deviceId)) {
            return;
        }
        if (model == null) {
            Logger.printLog(true, TAG, "getDeviceStatisticsData model == null return");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        // Models that report query support go to the v2 endpoint, others to v1, e.g.
        // "<cloudUrl>/data-statistics/v2/devices/d1/statistics".
        String requestVersion = "v1";
        if (model.isSupportQuery()) {
            requestVersion = "v2";
        }
        // 反射调用fuzzyData处理设备ID
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, deviceId);
        } catch (Throwable throwable) {
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the cause is unwrapped to surface the original. A
            // failure without a cause, such as a failed lookup, is rethrown as is, and rethrow
            // lets checked exceptions escape undeclared.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        StringBuilder url = new StringBuilder();
        url.append(IotHostManager.getInstance().getCloudUrl()).append("/data-statistics/")
                .append(requestVersion).append("/devices/").append(deviceId).append("/statistics");
        // The model itself becomes the POST body.
        CloudHttpClient.post(url.toString(), model, requestAgent);
    }

    /**
     * 上报设备状态数据。
     *
     * @param homeId        家ID
     * @param deviceId      设备ID
     * @param deviceDataObj deviceDataObj
     * @param requestAgent  requestAgent
     */
    public static void postDeviceStateToCloud(String homeId, String deviceId, DeviceStateEntity deviceDataObj, RequestCallback requestAgent) {
        // Only the token is checked here; homeId and deviceId are placed into the path without
        // validation.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        if (deviceDataObj == null) {
            Logger.printLog(true, TAG, "postDeviceStateToCloud model == null return");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/");
        path.append("homes/").append(homeId).append("/devices/").append(deviceId).append("/device-data");
        CloudHttpClient.post(path.toString(), deviceDataObj, requestAgent);
    }

    /**
     * 上报设备扩展信息
     *
     * @param deviceId      设备ID
     * @param deviceDataObj deviceDataObj
     * @param requestAgent  requestAgent
     */
    public static void postDeviceExtendData(String deviceId, Object deviceDataObj, RequestCallback requestAgent) {
        // Token-only check; deviceDataObj can be any object and is sent as the POST body as given.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/device-registry/v1/");
        path.append("devices/").append(deviceId).append("/extend-data");
        CloudHttpClient.post(path.toString(), deviceDataObj, requestAgent);
    }

    /**
     * 获取设备扩展信息
     *
     * @param deviceId     设备ID
     * @param extendKey    扩展信息的key
     * @param requestAgent requestAgent
     */
    public static void getDeviceExtendData(String deviceId, String extendKey, RequestCallback requestAgent) {
        // Token and non-empty deviceId are required, but extendKey is not checked, so an empty key
        // yields a path ending in "/extend-data/?type=".
        if (!checkRequestWithToken(requestAgent, deviceId)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/device-registry/v1/");
        path.append("devices/").append(deviceId).append("/extend-data/")
                .append("?type=").append(extendKey);
        CloudHttpClient.get(path.toString(), requestAgent);
    }

    /**
     * 获取feed.json，拼接目录结构
     *
     * @param productId     产品ID
     * @param subVersion    subVersion
     * @param isHilinkRole  是否是hilink角色
     * @param requestAgent requestAgent
     */
    public static void getFeedJson(String productId, String subVersion, boolean isHilinkRole,
                                   RequestCallback requestAgent) {
        // No token is needed because feed files are fetched from the cloud root path.
        if (!checkRequest(requestAgent, false)) {
            return;
        }
        // For the HiLink role languageDir stays empty, so feed.json is taken from the product
        // folder with no locale subfolder.
        String languageDir = "";
        if (!isHilinkRole) {
            languageDir = getLanguageDirectory(productId);
        }
        String path;
        // Three layouts are possible. For "global" the path is root + branch version + "feeds/" +
        // lang + "feed.json"; with no subVersion it is root + productId + "/" + lang +
        // "feed.json". Otherwise it is the versioned form, e.g. productId "P1", subVersion "2" and
        // lang "en-UK/" give root + "P1/version/2/en-UK/feed.json".
        if (TextUtils.equals(productId, "global")) {
            path = IotHostManager.getInstance().getCloudUrlRootPath()
                    + IotHostManager.getBranchVersion() + "feeds/" + languageDir + "feed.json";
        } else if (TextUtils.isEmpty(subVersion)) {
            path = IotHostManager.getInstance().getCloudUrlRootPath() + productId + "/" + languageDir
                    + "feed.json";
        } else {
            path = IotHostManager.getInstance().getCloudUrlRootPath() + productId + "/version/"
                    + subVersion + "/" + languageDir + "feed.json";
        }
        CloudHttpClient.get(path, requestAgent);
    }

    /**
     * 获取小程序ifttt的json。 通过这个接口可以获取ifttt的json
     *
     * @param productId     产品ID
     * @param version       小程序版本号
     * @param isHilinkRole  小程序的角色
     * @param requestAgent  requestAgent
     */
    public static void getIftttJson(String productId, String version, boolean isHilinkRole,
                                    RequestCallback requestAgent) {
        // No token check; the IFTTT file is read from the cloud root path like feed.json.
        if (!checkRequest(requestAgent, false)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrlRootPath()).append(productId);
        String languageDir = "";
        if (!isHilinkRole) {
            languageDir = getLanguageDirectory(productId);
        }
        // With productId "P1", version "3" and lang "" the path is root +
        // "P1/version/3/P1_ifttt.json"; without a version it becomes root + "P1/P1_ifttt.json".
        if (!TextUtils.isEmpty(version)) {
            path.append("/version/").append(version).append("/");
            path.append(languageDir).append(productId).append("_ifttt.json");
        } else {
            path.append("/").append(languageDir).append(productId)
                    .append("_ifttt.json");
        }
        CloudHttpClient.get(path.toString(), requestAgent);
    }

    /**
     * 按需返回云端国际化目录名字，例：es-ES/
     *
     * @param productId 产品ID
     * @return language directory:如es-ES
     */
    public static String getLanguageDirectory(String productId) {
        // An empty string is returned whenever no locale can be chosen, so callers' paths simply
        // leave the folder out.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        if (TextUtils.equals(productId, "global")) {
            return getDefaultLanguageDirectory();
        }
        // The product's supported languages are read from the local device table as one
        // comma-separated string, e.g. "zh-CN,en-UK,fr-FR".
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return "";
        }
        String localizedArray = mainHelpEntity.getLanguage();
        if (TextUtils.isEmpty(localizedArray)) {
            return "";
        }
        String[] localizedArrays = localizedArray.split(",");
        // split can still yield nothing, for example "," splits to an empty array, which also
        // means no locale folder.
        if (localizedArrays.length == 0) {
            return "";
        }
        // 云端语言校验
        List<String> localizedList = Arrays.asList(localizedArrays);
        String curLanguage = LocaleUtil.getCurrentLanguage();
        if (localizedList.isEmpty() || TextUtils.isEmpty(curLanguage)) {
            return "";
        }
        // Matching order is an exact match, then the Uighur case mapped to zh-CN, then any English
        // variant mapped to en-UK if the product offers en-UK. With the list "zh-CN,en-UK" and
        // current "en-US" the result is "en-UK/"; anything else defers to
        // LocaleUtils.getLanguageDir.
        if (localizedList.contains(curLanguage)) {
            return curLanguage + File.separator;
        } else if (LanguageUtils.isUighurLanguageTagNotOverridden(curLanguage)) {
            return "zh-CN" + File.separator;
        } else if (localizedList.contains("en-UK") && curLanguage.startsWith("en")) {
            return "en-UK" + File.separator;
        }
        return LocaleUtils.getLanguageDir(curLanguage);
    }

    /**
     * Chooses the folder for the "global" product, which has no device-table entry. English
     * variants collapse to en-UK (e.g. "en-US" gives "en-UK/"), the Uighur case maps to zh-CN, and
     * entries of supportedLanguages are used as they are.
     */
    private static String getDefaultLanguageDirectory() {
        String curLanguage = LocaleUtil.getCurrentLanguage();
        if (!TextUtils.isEmpty(curLanguage) && curLanguage.startsWith("en")) {
            curLanguage = "en-UK";
        }
        if (LanguageUtils.isUighurLanguageTagNotOverridden(curLanguage)) {
            return "zh-CN" + File.separator;
        }
        for (String sLanguage : supportedLanguages) {
            if (TextUtils.equals(curLanguage, sLanguage)) {
                return curLanguage + File.separator;
            }
        }
        // A language outside supportedLanguages is resolved by LocaleUtils.getLocalizedDir.
        return LocaleUtils.getLocalizedDir(curLanguage);
    }

    // rule
    /**
     * 获取场景列表。
     *
     * @param author       author
     * @param model        model
     * @param requestAgent requestAgent
     */
    public static void getRules(String author, GetRulesDataEntity model, RequestCallback requestAgent) {
        // Only a valid token is required; every filter after author is optional.
        if (!checkRequestWithToken(requestAgent)) {
            return;
        }
        if (model == null) {
            Logger.printLog(true, TAG, "getRules getRulesDataEntity == null return");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        StringBuilder url = new StringBuilder(IotHostManager.getInstance().getCloudUrl());
        url.append("/rule-manager/v1/rules?author=");
        url.append(author);
        if (!TextUtils.isEmpty(model.getRuleId())) {
            url.append("&ruleId=");
            url.append(model.getRuleId());
        }
        if (!TextUtils.isEmpty(model.getExecutor())) {
            url.append("&executor=");
            url.append(model.getExecutor());
        }
        // The ruleType filter is sent only for 1 or 2; any other value, e.g. 0, leaves it off and
        // does not filter by type.
        if (model.getRuleType() == 1 || model.getRuleType() == 2) {
            url.append("&ruleType=");
            url.append(model.getRuleType());
        }
        if (!TextUtils.isEmpty(model.getName())) {
            url.append("&name=");
            url.append(model.getName());
        }
        CloudHttpClient.get(url.toString(), requestAgent);
    }

    // BLE
    /**
     * 一键注册接口
     *
     * @param model        model
     * @param requestAgent requestAgent
     */
    public static void oneKeyRegisterInterconnectDevice(BleDeviceRegister model, RequestCallback requestAgent) {
        // This method does not call checkRequest, so no token check happens here; only a null
        // model is rejected.
        if (model == null) {
            Logger.printError(true, TAG, " oneKeyRegisterInterconnectDevice bleDeviceRegister is null");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        // The target home is the current home ID read from the database at call time, not a
        // parameter.
        StringBuilder url = new StringBuilder(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v2/");
        url.append("devices/device-register?homeId=").append(DataBaseApi.getCurrentHomeId());
        CloudHttpClient.send(url.toString(), model, requestAgent);
    }

    /**
     * 请求指定url的内容。
     *
     * @param url         url
     * @param requestAgent requestAgent
     */
    public static void requestUrl(String url, RequestCallback requestAgent) {
        // The URL itself is passed as the checked parameter, so an empty URL is reported through
        // the callback; no token is needed.
        if (!checkRequest(requestAgent, false, url)) {
            return;
        }
        CloudHttpClient.get(url, requestAgent);
    }

    /**
     * 检查请求是否需要发送，并检查accessToken
     *
     * @param requestAgent requestAgent
     * @param param        param
     * @return true 可以发送，false 不能发送
     */
    public static boolean checkRequestWithToken(RequestCallback requestAgent, String... param) {
        // Same as checkRequest with the token flag set to true; every param entry must also be
        // non-empty.
        return checkRequest(requestAgent, true, param);
    }

    /**
     * 检查请求是否需要发送
     *
     * @param requestAgent requestAgent
     * @param isFetchToken true是否要检查accessToken
     * @param param        param
     * @return true 可以发送，false 不能发送
     */
    public static boolean checkRequest(RequestCallback requestAgent, boolean isFetchToken, String... param) {
        // With a null callback there is nobody to report to, so the check fails silently.
        if (requestAgent == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();

        // 数据库记录token为null或者为""
        if (isFetchToken && (TextUtils.isEmpty(accessToken) || !isAccessTokenValid())) {
            requestAgent.onRequestFailure(-1, "The AccessToken is NULL !!!");
            return false;
        }
        // A call with no varargs passes an empty array rather than null, so the loop below simply
        // does not run; null arrives only if a caller passes it explicitly.
        if (param == null) {
            return true;
        }
        // The first empty parameter ends the check with a single failure callback.
        for (String localParam : param) {
            if (TextUtils.isEmpty(localParam)) {
                requestAgent.onRequestFailure(-1, "The parameter is invalid !!!");
                return false;
            }
        }
        return true;
    }

    /**
     * The token's age is measured from the timestamp stored under "last_get_at_time_stamp"; if
     * nothing is stored, the token counts as invalid.
     */
    private static boolean isAccessTokenValid() {
        long currentTime = System.currentTimeMillis();
        String getAccessTokenTimeStampStr = DataBaseApi.getInternalStorage(
                "last_get_at_time_stamp");
        if (TextUtils.isEmpty(getAccessTokenTimeStampStr)) {
            return false;
        }
        long storageTimeStamp = CommonUtils3.parseLong(getAccessTokenTimeStampStr);
        // The limit is 6*24*60*60*1000 = 518,400,000 ms, so a token fetched 5 days ago passes and
        // one fetched 7 days ago fails. A stored time later than now gives a negative difference
        // and also passes.
        return currentTime - storageTimeStamp <= 6 * 24 * 60 * 60 * 1000L;
    }

    /**
     * 隐私请求提交
     *
     * @param url             请求URL
     * @param params          参数
     * @param handle          回调参数
     */
    public static void postPrivacyRequest(String url, HashMap<String, String> params,
                                          ResponseHandler handle) {
        // This passes straight to PrivacyHttp.post with no token or parameter check;
        // postPrivacyForm makes the same call.
        PrivacyHttp.post(url, params, handle);
    }

    /**
     * 隐私表单提交。
     *
     * @param url     请求URL
     * @param params  参数
     * @param handler 回调参数
     */
    public static void postPrivacyForm(String url, HashMap<String, String> params, ResponseHandler handler) {
        PrivacyHttp.post(url, params, handler);
    }

    /**
     * 拼接url。
     *
     * @param rootPath    root path
     * @param productId   product id
     * @param subVersion  sub version
     * @return url
     */
    @NonNull
    public static String concat3(String rootPath, String productId, String subVersion) {
        // Plain concatenation with no separators: rootPath "r/", productId "P1" and subVersion
        // "/v2" give "r/P1/v2", so callers must supply the slashes.
        StringBuilder uriBuilder = new StringBuilder(256);
        uriBuilder.append(rootPath);
        uriBuilder.append(productId);
        uriBuilder.append(subVersion);
        return uriBuilder.toString();
    }

    /**
     * 获取设备固件白名单
     *
     * @param callback        callback
     * @param isHilinkRole    isHilinkRole
     */
    public static void getDeviceUpgradeWhitelist(RequestCallback callback, boolean isHilinkRole) {
        // No token is needed; the whitelist file lives under the cloud root path.
        if (!checkRequest(callback, false)) {
            return;
        }
        String languageDir = "";
        if (!isHilinkRole) {
            // The whitelist's languages come from internal storage, not the device table used by
            // getLanguageDirectory.
            String localizedArray = DataBaseApi.getInternalStorage(
                "device_upgrade_whitelist_language");
            String curLanguage = LocaleUtil.getCurrentLanguage();
            // English is mapped to en-UK before matching, so "en-US" matches an "en-UK" entry in
            // the stored list.
            if (!TextUtils.isEmpty(curLanguage) && curLanguage.startsWith("en")) {
                curLanguage = "en-UK";
            }
            if (!TextUtils.isEmpty(localizedArray)) {
                String[] localizedArrays = localizedArray.split(",");
                if (localizedArrays.length != 0) {
                    List<String> localizedList = Arrays.asList(localizedArrays);
                    // An exact match wins; otherwise zh*, bo* or the Uighur case give zh-CN and
                    // everything else gets en-UK, e.g. list "zh-CN,en-UK" with current "zh-TW"
                    // gives "zh-CN/". With no stored list the URL is root +
                    // "fwupgrade_whitelist/v2/whitelist.json".
                    if (localizedList.contains(curLanguage)) {
                        languageDir = curLanguage + File.separator;
                    } else if (curLanguage.startsWith("zh") || curLanguage.startsWith("bo") ||
                            LanguageUtils.isUighurLanguageTagNotOverridden(curLanguage)) {
                        languageDir = "zh-CN" + File.separator;
                    } else {
                        languageDir = "en-UK" + File.separator;
                    }
                }
            }
        }
        String url = IotHostManager.getInstance().getCloudUrlRootPath().concat(
            "fwupgrade_whitelist/v2/").concat(languageDir).concat(
            "whitelist.json");
        // 反射调用fuzzyData处理请求地址
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, url);
        } catch (Throwable throwable) {
            // The exception is unwrapped and rethrown the same way as in getDeviceStatisticsData.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        CloudHttpClient.get(url, callback);
    }

    /**
     * 发送云端请求。
     *
     * @param url          请求Url
     * @param requestData  请求数据
     * @param requestAgent requestAgent
     * @param type         type
     */
    public static void postCloudRequest(String url, String requestData, RequestCallback requestAgent, String type) {
        // A token is required, but url and requestData are not checked; type is handed to postData
        // unchanged.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        CloudHttpClient.postData(url, requestData, requestAgent, type);
    }

    /**
     * 按key上报云端存储值
     *
     * @param customerDatasKey key
     * @param requestObj       requestObj
     * @param requestAgent     requestAgent
     */
    public static void postCustomerDataByKey(String customerDatasKey, Object requestObj, RequestCallback requestAgent) {
        // The key goes through the parameter check, so an empty key fails before the PUT to
        // "<cloudUrl>/home-manager/v1/user/customerDatas/<key>".
        if (!checkRequest(requestAgent, true, customerDatasKey)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("customerDatas/").append(customerDatasKey);
        // 反射调用fuzzyData处理请求地址
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, path.toString());
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        CloudHttpClient.put(path.toString(), requestObj, requestAgent);
    }

    /**
     * 通过key获取云端存储值
     *
     * @param customerDatasKey key
     * @param requestAgent     requestAgent
     */
    public static void getCustomerData(String customerDatasKey, RequestCallback requestAgent) {
        // The key is optional here: an empty key omits "?key=" and requests the whole collection.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("customerDatas");
        if (!TextUtils.isEmpty(customerDatasKey)) {
            path.append("?key=").append(customerDatasKey);
        }
        // 反射调用fuzzyData处理请求地址
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, path.toString());
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        CloudHttpClient.get(path.toString(), requestAgent);
    }

    /**
     * 执行任务，领取积分任务奖励
     *
     * @param taskRequest  领取任务请求参数
     * @param requestAgent requestAgent
     */
    public static void doTask(DoTaskRequest taskRequest, RequestCallback requestAgent) {
        // This feature gate runs before the token check. When "score" is unsupported the method
        // returns without calling requestAgent, so the caller gets no callback at all.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logParts = {"current feature not support and return."};
            Logger.saveLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.warn(TAG, logParts);
            return;
        }
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(IotHostManager.getInstance().getCloudUrl())
            .append("/opr-manager/v1/").append("task");
        CloudHttpClient.post(url.toString(), taskRequest, requestAgent);
    }

    /**
     * 获取全部hag卡片
     * @param requestAgent requestAgent
     */
    public static void getHagCards(RequestCallback requestAgent) {
        // Token-only check; the query is fixed at scope=all.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(IotHostManager.getInstance().getCloudUrl()).append("/smart-life/v2/")
                .append("hag/cards?scope=all");
        CloudHttpClient.get(url.toString(), requestAgent);
    }

    /**
     * 批量上传自定义数据
     */
    public static void postCustomerDatas(Object batchData, RequestCallback requestAgent) {
        // Posts to the same collection path that getCustomerData reads, with batchData as the
        // body.
        if (!checkRequest(requestAgent, true)) {
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("customerDatas");
        CloudHttpClient.post(path.toString(), batchData, requestAgent);
    }
    /**
     * 获取资产信息
     *
     * @param type         资产类型
     * @param key          资产KEY
     * @param requestAgent 网络请求回调
     */
    public static void getAssetsFromCloud(String type, String key, RequestCallback requestAgent) {
        // When checkRequest fails the callback has already been notified (unless it was null);
        // this log line is written in either case.
        if (!checkRequest(requestAgent, true)) {
            Logger.printLog(true, TAG, "getAssetsFromCloud parameter error");
            return;
        } else if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            Logger.printLog(true, TAG, "getAssetsFromCloud error type or key");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("assets");
        if (!TextUtils.isEmpty(type)) {
            path.append("?type=").append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            path.append("&key=").append(key);
        }
        CloudHttpClient.get(path.toString(), requestAgent);
    }

    /**
     * 上传资产信息
     *
     * @param assteList 资产列表
     * @param requestAgent 网络请求回调
     */
    public static void postAssetsToCloud(List<AssetEntity> assteList, RequestCallback requestAgent) {
        // Token-only check; the list is sent as the POST body as given.
        if (!checkRequest(requestAgent, true)) {
            Logger.printLog(true, TAG, "postAssetsToCloud parameter error");
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("assets");
        CloudHttpClient.post(path.toString(), assteList, requestAgent);
    }

    /**
     * 删除资产
     *
     * @param type         资产类型
     * @param key          资产KEY
     * @param requestAgent 网络请求回调
     */
    public static void deleteAssetsFromCloud(String type, String key, RequestCallback requestAgent) {
        // Same type and key rules and URL shape as getAssetsFromCloud, but sent as a DELETE.
        if (!checkRequest(requestAgent, true)) {
            Logger.printLog(true, TAG, "deleteAssetsFromCloud parameter error");
            return;
        } else if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            Logger.printLog(true, TAG, "deleteAssetsFromCloud error type or key");
            requestAgent.onRequestFailure(-1, "");
            return;
        }
        StringBuilder path = new StringBuilder();
        path.append(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/");
        path.append("assets");
        if (!TextUtils.isEmpty(type)) {
            path.append("?type=").append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            path.append("&key=").append(key);
        }
        CloudHttpClient.delete(path.toString(), requestAgent);
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so a checked exception passes without a
        // throws clause. The cast is erased at runtime, so the original exception propagates
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(...)", so
        // the compiler treats that branch as ending, although the method never returns normally.
        throw (T) thrown;
    }
}
