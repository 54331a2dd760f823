/*
 * Builds signed query strings for a plugin-market server, sends them through DataInterface, and
 * turns the JSON replies into Handler messages for the UI. Each public entry point first calls
 * refreshSessionIfNeeded. Until EntityCache holds the success marker, it requests a session sign,
 * saves the returned sign, stat tab id and backup addresses to preferences, and keeps the signing
 * key in the static cachedSign. Later requests (tab details, upgrade checks, download reports)
 * read the sign back from the startData preferences, add device-id and common fields, sort and
 * URL-encode the parameters, and append a signature keyed by cachedSign. Each request retries
 * itself recursively, up to three attempts, when the reply is null or carries a nonzero rtnCode.
 */
package com.huawei.mw.plugin.app.market;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.DarkModeUtils;
import cafebabe.NetworkProxyHelper;
import cafebabe.NumberParser2;
import cafebabe.PreferenceStore2;
import cafebabe.PropertyStore;
import cafebabe.ProxyUrlEncoder;
import cafebabe.TelInfoUtils;
import cafebabe.UpgradeModelParser;
import cafebabe.ApiUrls;

import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import cafebabe.Base642;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginUpgradeModel;
import com.huawei.mw.plugin.app.bean.TabDetailModel;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state is deviceInfo, routerType and currentVersion. cachedSign is static, so the key
 * from the last sign request is shared by every instance in the process. Persistent state lives in
 * the startData, TelInfo and backupips preference files, which later requests read back.
 */
public class PluginDataSourceService
{
    public static final String TAG = PluginDataSourceService.class.getSimpleName();

    /**
     * Sent as maxResults in tab-detail requests.
     */
    private static final int QUERY_MAX_SIZE = 50;

    /**
     * Sent as serviceType in every request this class builds.
     */
    private static final int MAIN_APPLICATION_SERVICE_TYPE_WEB = 11;

    /**
     * Sent as deviceIdType; addDeviceIdParams adds it only together with a deviceId, while the
     * sign request always sends it.
     */
    private static final int DEVICE_ID_TYPE = 9;

    /**
     * With the height below, forms RESOLUTION_VALUE, which reads 720_1280.
     */
    private static final int BIG_RESOLUTION_WIDTH = 720;

    private static final int BIG_RESOLUTION_HEIGHT = 1280;

    private static final int PLUGIN_DATA_SOURCE_SIZE = 16;

    private static final int PARAM_LIST_INIT_SIZE = 4;

    /**
     * Message.what codes for the caller's Handler: 10000 and 10001 from getPluginList, 11000 and
     * 11001 from sendInstallDownloadRep, and 50008 from getSinglePluginUpgradeInfo.
     */
    private static final int GET_PLUGIN_LIST_SUCCESS = 10000;

    private static final int GET_PLUGIN_LIST_ERROR = 10001;

    private static final int PLUGIN_REQUEST_ADD_TO_QUEUE_SUCCESS = 11000;

    private static final int PLUGIN_REQUEST_ADD_TO_QUEUE_FAILURE = 11001;

    private static final int PLUGIN_INFO_SUCCESS = 50008;

    /**
     * SharePreferences for startData
     */
    private static final String SHARE_PREFERENCE_NAME = "startData";

    private static final String TEL_INFO_PREFERENCE_NAME = "TelInfo";

    private static final String BACKUP_IP_PREFERENCE_NAME = "backupips";

    private static final String MODEL_REMOTE_DEVICE_INFO = "model_remote_device_info";

    private static final String PLUGIN_STORE_INFOS = "plugin_store_infos";

    private static final String SUCCESS_TAG = "Success";

    private static final String CACHE_FLAG = "cache_flag";

    /**
     * Separator between the sorted parameters and the signature; buildSignedQuery includes it in
     * the signed text, requestSignInfo does not.
     */
    private static final String SIGN_START_STR = "&nsp_key=";

    private static final String PLUGIN_SIGN = "sign";

    private static final String PLUGIN_CLIENT_PACKAGE = "clientPackage";

    private static final String PLUGIN_CODE = "code";

    /**
     * code value for the sign, upgrade and download-report requests; getPluginData sends
     * PLUGIN_CODE_NOT_SUPPORT_PLUGIN instead.
     */
    private static final String PLUGIN_CODE_SUPPORT_PLUGIN = "0500";

    private static final String PLUGIN_CODE_NOT_SUPPORT_PLUGIN = "0000";

    private static final String PLUGIN_CLIENT_PACKAGE_VALUE = "com.huawei.mw";

    private static final String PLUGIN_SERVICE_TYPE = "serviceType";

    private static final String PLUGIN_METHOD = "method";

    private static final String FRONT_METHOD = "client.front2";

    private static final String TAB_DETAIL_METHOD = "client.getTabDetail";

    private static final String REPORT_DOWNLOAD_RESULT_REP_METHOD = "client.downloadResultRep";

    private static final String REPORT_START_DOWNLOAD_METHOD = "client.startDownloadRep";

    private static final String REPORT_INSTALL_RESULT_METHOD = "client.installResultRep";

    private static final String DIFF_UPGRADE_METHOD_FOR_ONLINE = "client.diffUpgrade2";

    private static final String PLUGIN_DEVICE_ID = "deviceId";

    private static final String PLUGIN_DEVICE_ID_TYPE = "deviceIdType";

    private static final String TAB_INFO = "tabInfo";

    private static final String NETWORK = "net";

    private static final String TAB_ID = "tabId";

    private static final String TAB_STAT_KEY = "statKey";

    private static final String TAB_STAT_KEY_VALUE = "r-plg";

    private static final String START_TIME = "ts";

    private static final String FIRMWARE_VERSION = "firmwareVersion";

    private static final String DENSITY = "density";

    private static final String SCREEN = "screen";

    private static final String LOCALE = "locale";

    private static final String VERSION = "version";

    private static final String THEME = "theme";

    private static final String VERSION_VALUE = "2.0.233";

    /**
     * Appended to routerType for phoneType when the bound device reports supportSignPlugin equal
     * to 1.
     */
    private static final String VERSION_V2_STRING = "-v2";

    private static final String VERSION_CODE = "versionCode";

    private static final String VERSION_CODE_VALUE = "20233";

    private static final String DENSITY_VALUE = "240";

    private static final String SCREEN_VALUE = "LARGE";

    /**
     * phone type key
     */
    private static final String PHONE_TYPE = "phoneType";

    /**
     * phoneType fallback when no router type is known.
     */
    private static final String OPEN_EE_TYPE = "OpenEE-1";

    private static final String MNC = "mnc";

    private static final String MNC_VALUE = "00";

    private static final String USER_ID = "userId";

    private static final String MCC = "mcc";

    private static final String MCC_VALUE = "460";

    /**
     * Reply field holding a JSON array string of backup addresses, each entry with a uri and a use
     * code.
     */
    private static final String BACKUP_IP_MODE = "backips";

    private static final String MSG_FOR_PLUGIN_INFO_IS_NULL = "pluginInfoModels or handler null";

    private static final String OOBE_KEY = "oobe";

    private static final String GMS_SUPPORT_KEY = "gmsSupport";

    private static final String EMUI_VERSION_KEY = "emuiVer";

    private static final String EMUI_API_LEVEL_KEY = "emuiApiLevel";

    private static final String EMUI_API_LEVEL_VALUE = "14";

    private static final String EMUI_VERSION_VALUE = "3.0";

    private static final String RESOLUTION_KEY = "resolution";

    private static final String RESOLUTION_VALUE = BIG_RESOLUTION_WIDTH + "_" + BIG_RESOLUTION_HEIGHT;

    private static final String PACKAGE_NAME_KEY = "packageName";

    private static final String PACKAGE_NAME_VALUE = "com.huawei.mw";

    private static final String BUILD_NUMBER_KEY = "buildNumber";

    private static final String UPGRADE_JSON = "json";

    private static final String PLUGIN_APP_ID = "appId";

    private static final String CHANNEL_ID = "cid";

    private static final String CHANNEL_VALUE = "0001";

    /**
     * Same preference key as PLUGIN_SIGN: saveStartData writes it, and the report and upgrade
     * requests read it.
     */
    private static final String SIGN_KEY = "sign";

    private static final String BACKUP_IP_DOWN_HTTP = "downHttp";

    private static final String BACKUP_IP_DOWN_HTTP_2 = "downHttps";

    private static final String BACKUP_IP_INTERFACE_HTTP = "interfaceHttp";

    /**
     * use codes in the backup address list, mapped to the three preference keys above by
     * getSignFromNetwork.
     */
    private static final int BACKUP_VALUE_DOWN_HTTP = 1;

    private static final int BACKUP_VALUE_DOWN_HTTPS = 2;

    private static final int BACKUP_VALUE_INTERFACE_HTTP = 3;

    /**
     * type values accepted by reportDownloadStatus.
     */
    private static final int DOWNLOAD_STATUS_REPORT_INSTALL = 3;

    private static final int DOWNLOAD_STATUS_REPORT_START = 1;

    private static final int DOWNLOAD_STATUS_REPORT_FINISH = 2;

    private static final String DOWN_RESULT_KEY = "downResult";

    private static final String INSTALL_RESULT_KEY = "installResult";

    private static final String DOWNLOAD_URL_KEY = "url";

    private static final String FIRST_LAUNCH = "isFirstLaunch";

    private static final String FIRST_LAUNCH_VALUE = "0";

    private static final String IS_BACK = "isBack";

    private static final String IS_BACK_VALUE = "1";

    private static final String NEW_INSTALL_PATAMS = "isFullUpgrade";

    private static final String CLIENT_MD5_KEY = "s";

    /**
     * optInt on this key returns 0 when the key is absent. So a reply without rtnCode counts as
     * success in getSignFromNetwork, getPluginData, getUpgradeInfo and reportDownloadStatus.
     */
    private static final String RES_CODE_ZERO = "rtnCode";

    private static final String TAB_LIST_IS_NULL = "tabDetailModel null";

    private static final String TAB_LIST_IS_NOT_NULL = "tabDetailModel not null";

    private static final String PLUGIN_BEAN_PARAMS_KEY = "params";

    private static final String TOKEN_KEY = "serviceToken";

    private static final String ACCOUNT_KEY = "accountName";

    private static final String DEVICE_TYPE_KEY = "deviceType";

    /**
     * Performs the requests; its query methods return the reply as a JSONObject, and every caller
     * here checks it for null.
     */
    private final DataInterface dataInterface;

    public final Context context;

    /**
     * Read only in the constructor, to seed routerType.
     */
    private DeviceInfoEntityModel deviceInfo;

    /**
     * Router model string sent as phoneType; stays null until device info with a non-empty cust
     * device type is seen.
     */
    private String routerType;

    /**
     * Firmware version from the last getPluginList or getSinglePluginUpgradeInfo call; null before
     * either runs, and read by the sign and upgrade requests.
     */
    private String currentVersion;

    /**
     * Written on every requestSignInfo pass, retries included. buildSignedQuery signs with an
     * empty key while it is null.
     */
    private static String cachedSign = null;

    /**
     * Chooses device info in this order. For MBB devices it uses the local MBB info when local,
     * otherwise a cached remote DeviceInfoEntityModel. Without MBB, or when the cache holds
     * another type, it keeps the bound device's info. routerType is set only when the chosen info
     * has a non-empty cust device type.
     */
    public PluginDataSourceService(@NonNull Context context) {
        this.dataInterface = new DataInterface(context);
        this.context = context;
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            deviceInfo = bindDevice.getDeviceInfo();
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (HomeDeviceManager.isbLocal()) {
                deviceInfo = Utils.getMbbDeviceInfo();
            } else {
                // The cached entity is used only when it has the expected type; anything else
                // leaves the bound device's info in place.
                BaseEntityModel remoteDeviceInfo = EntityCache.getCachedEntity(MODEL_REMOTE_DEVICE_INFO);
                if (remoteDeviceInfo instanceof DeviceInfoEntityModel) {
                    deviceInfo = (DeviceInfoEntityModel) remoteDeviceInfo;
                }
            }
        }
        if (deviceInfo != null && deviceInfo.getCustInfo() != null
                && !TextUtils.isEmpty(deviceInfo.getCustInfo().getCustDeviceType())) {
            routerType = deviceInfo.getCustInfo().getCustDeviceType();
            FileLogger.logInfo(TAG, "routerType=", routerType);
        }
    }

    /**
     * Overwrites routerType only with a non-empty value, so a null model or blank type keeps the
     * previous one; later sign requests send the new value as phoneType.
     */
    public final void updateRouterType(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCustInfo() != null
                && !TextUtils.isEmpty(deviceInfoEntityModel.getCustInfo().getCustDeviceType())) {
            routerType = deviceInfoEntityModel.getCustInfo().getCustDeviceType();
        }
    }

    /**
     * Builds and sends the sign request, recursing with times+1 on failure; a call with times
     * above 2 returns null, so starting at 0 gives at most three attempts. A nonzero rtnCode
     * clears the TelInfo preferences before the retry. A reply lacking rtnCode makes getInt throw
     * JSONException, which is caught, and that reply is returned without retry.
     */
    private JSONObject requestSignInfo(int times) {
        if (times > 2) {
            return null;
        }
        JSONObject signData = null;
        try {
            // telephone info store, cleared when the server rejects the request
            PreferenceStore2 telInfoStore = new PreferenceStore2(context, TEL_INFO_PREFERENCE_NAME);
            // set tel info to hash map
            Map<String, String> paramMap = new HashMap<>(PLUGIN_DATA_SOURCE_SIZE);
            if (context != null) {
                FileLogger.logInfo(TAG, "setTelephoneInfoAsParameters enter");
                PreferenceStore2 telInfo = new PreferenceStore2(context, TEL_INFO_PREFERENCE_NAME);
                // buildnumber comes from the TelInfo file, the same file the failure path below
                // clears before retrying.
                paramMap.put(BUILD_NUMBER_KEY, telInfo.preferences == null ? "0"
                        : telInfo.preferences.getString("buildnumber", "0"));
                paramMap.put(FIRMWARE_VERSION, ProxyUrlEncoder.encode(currentVersion));
                paramMap.put(DENSITY, DENSITY_VALUE);
                paramMap.put(SCREEN, SCREEN_VALUE);
                paramMap.put(LOCALE, TelInfoUtils.getLocaleString());
                paramMap.put(VERSION, VERSION_VALUE);
                paramMap.put(VERSION_CODE, VERSION_CODE_VALUE);
                paramMap.put(THEME, Boolean.toString(DarkModeUtils.isDarkMode()));
            }
            paramMap.put(FIRST_LAUNCH, FIRST_LAUNCH_VALUE);
            paramMap.put(IS_BACK, IS_BACK_VALUE);
            // Example: routerType X becomes X-v2 when the bound device's second capability reports
            // supportSignPlugin 1, and stays X otherwise. With no routerType the value is
            // OpenEE-1.
            if (!TextUtils.isEmpty(routerType)) {
                boolean supportSignPlugin = HomeDeviceManager.getInstance() != null
                        && HomeDeviceManager.getInstance().getBindDevice() != null
                        && HomeDeviceManager.getInstance().getBindDevice().getDeviceSecondCapability() != null
                        && HomeDeviceManager.getInstance().getBindDevice().getDeviceSecondCapability()
                        .getSupportSignPlugin() == 1;
                if (supportSignPlugin) {
                    paramMap.put(PHONE_TYPE, routerType + VERSION_V2_STRING);
                } else {
                    paramMap.put(PHONE_TYPE, routerType);
                }
            } else {
                paramMap.put(PHONE_TYPE, OPEN_EE_TYPE);
            }
            paramMap.put(MNC, MNC_VALUE);
            paramMap.put(MCC, MCC_VALUE);
            paramMap.put(RESOLUTION_KEY, RESOLUTION_VALUE);
            paramMap.put(PACKAGE_NAME_KEY, PACKAGE_NAME_VALUE);
            paramMap.put(PLUGIN_CLIENT_PACKAGE, PLUGIN_CLIENT_PACKAGE_VALUE);
            paramMap.put(PLUGIN_SERVICE_TYPE, String.valueOf(MAIN_APPLICATION_SERVICE_TYPE_WEB));
            // get start data
            PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
            // Each call uses a fresh 16-byte random salt, and the AES key bytes are zeroed after
            // use. With no key available, no deviceId, userId, emuiVer or secureRandom is stored
            // or sent.
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            random.nextBytes(salt);
            byte[] key = AesCryptUtils.getAesKeyBytes();
            if (key != null && key.length != 0) {
                String cuId = AesCryptUtils.encryptAes(TelInfoUtils.getDefaultUuid(), key, salt);
                // secureRandom holds the hex of the AES key, itself encrypted with aesEncrypt.
                // reportDownloadStatus and putUpgradeJson read it back through aesDecrypt.
                preferenceStore.putString("secureRandom",
                        AesCryptUtils.aesEncrypt(CommonLibUtil.parseByteToHexStr(key)));
                // The userId saved here is what buildSignedQuery later reads back and sends.
                preferenceStore.putString(USER_ID, cuId);
                paramMap.put(PLUGIN_DEVICE_ID, cuId);
                paramMap.put(EMUI_VERSION_KEY, EMUI_VERSION_VALUE);
                Arrays.fill(key, (byte) 0);
            }
            paramMap.put(GMS_SUPPORT_KEY, "0");
            paramMap.put(NETWORK, "1");
            paramMap.put(PLUGIN_DEVICE_ID_TYPE, String.valueOf(DEVICE_ID_TYPE));
            paramMap.put(EMUI_API_LEVEL_KEY, EMUI_API_LEVEL_VALUE);
            paramMap.put(OOBE_KEY, "0");
            // signing key derived from user id and timestamp
            String sign;
            // paramMap already holds entries at this point, so the else branch runs. It stamps ts,
            // sets method client.front2 and code 0500, and takes SHA256 of the English-uppercased
            // concatenation of paramMap's userId value, the timestamp and an ampersand.
            if (paramMap.isEmpty()) {
                sign = null;
            } else {
                String userId = paramMap.get(USER_ID);
                String timestamp = Long.toString(System.currentTimeMillis());
                paramMap.put(START_TIME, timestamp);
                paramMap.put(NETWORK, "1");
                paramMap.put(PLUGIN_METHOD, FRONT_METHOD);
                paramMap.put(PLUGIN_CODE, PLUGIN_CODE_SUPPORT_PLUGIN);
                sign = CommonLibUtils.SHA256((userId + timestamp + "&").toUpperCase(Locale.ENGLISH));
            }
            // Stored statically before use, so later buildSignedQuery calls sign with this key; a
            // retry replaces it.
            cachedSign = sign;
            StringBuffer paramString = new StringBuffer(16);
            appendSortedParams(paramString, paramMap);
            if (!TextUtils.isEmpty(cachedSign)) {
                // get hmac
                String hmac = computeSignature(paramString.toString(), cachedSign);
                paramString.append(SIGN_START_STR).append(hmac);
            }
            // Sent with queryJsonData, which takes no URL, while the other requests pass one from
            // ApiUrls.
            signData = dataInterface.queryJsonData(paramString.toString());
            if (signData != null) {
                if (signData.getInt("rtnCode") != 0) {
                    if (telInfoStore.preferences != null) {
                        SharedPreferences.Editor editor = telInfoStore.preferences.edit();
                        editor.clear();
                        editor.commit();
                    }
                    // TelInfo is cleared before recursing, so the next attempt rebuilds
                    // buildNumber without the stored value.
                    signData = requestSignInfo(times + 1);
                }
            } else {
                // A null reply also retries, but without clearing TelInfo.
                signData = requestSignInfo(times + 1);
            }
        } catch (JSONException error) {
            FileLogger.logError(TAG, "catch exception");
        }
        return signData;
    }

    /**
     * Adds an AES-encrypted default UUID as deviceId, with deviceIdType, using a fresh random salt
     * on each call. If no AES key is available the map is left untouched. The key array is zeroed
     * once used.
     */
    private static void addDeviceIdParams(Map<String, String> paramsMap) {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        byte[] key = AesCryptUtils.getAesKeyBytes();
        if (key == null || key.length == 0) {
            return;
        }
        String cuId = AesCryptUtils.encryptAes(TelInfoUtils.getDefaultUuid(), key, salt);
        paramsMap.put(PLUGIN_DEVICE_ID, cuId);
        paramsMap.put(PLUGIN_DEVICE_ID_TYPE, String.valueOf(DEVICE_ID_TYPE));

        Arrays.fill(key, (byte) 0);
    }

    /**
     * Mutates paramsMap, adding the stored userId when present, plus ts, cno, net and cid. It
     * returns the sorted query followed by &nsp_key= and a signature over that whole prefix,
     * separator included. The key is cachedSign, or an empty string while cachedSign is null.
     */
    private String buildSignedQuery(Map<String, String> paramsMap) {
        // append user id and ts field
        PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
        String userId = null;
        if (preferenceStore.preferences != null) {
            userId = preferenceStore.preferences.getString(USER_ID, null);
        }
        String key = cachedSign == null ? "" : cachedSign;
        if (userId != null) {
            paramsMap.put(USER_ID, userId);
        }
        // ts changes on every call, so each retry sends a different signed query.
        paramsMap.put("ts", Long.toString(System.currentTimeMillis()));
        paramsMap.put("cno", PropertyStore.getProperty("cno"));
        paramsMap.put("net", Integer.toString(NetworkProxyHelper.getNetworkType(context)));
        paramsMap.put(CHANNEL_ID, CHANNEL_VALUE);
        StringBuffer url = new StringBuffer(16);
        appendSortedParams(url, paramsMap);
        url.append(SIGN_START_STR);
        String hmac = computeSignature(url.toString(), key);
        url.append(hmac);
        return url.toString();
    }

    /**
     * Appends key=value pairs in ascending key order joined by &, skipping empty keys and
     * URL-encoding each non-null value. For {b=2, a=x y} it appends a=, then the encoded x y, then
     * &b=2. StringBuffer appends a null value as the text null.
     */
    private static void appendSortedParams(StringBuffer params, Map<String, String> paramsMap) {
        if (paramsMap == null || paramsMap.isEmpty()) {
            return;
        }
        // sorts the parameters of a map in alphabetical order
        Set<String> keys = paramsMap.keySet();
        List<String> keysList = new ArrayList<>(keys);
        // The signature is computed over this text, so the order must not depend on HashMap
        // iteration.
        Collections.sort(keysList);
        // splice url params in sort
        for (int i = 0; i < keysList.size(); i++) {
            // get param only
            String key = keysList.get(i);
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String value = paramsMap.get(key);
            // url encode
            if (value != null) {
                value = ProxyUrlEncoder.encode(value);
            }
            params.append(key).append("=").append(value);
            // until -> last param
            if (i != keysList.size() - 1) {
                params.append("&");
            }
        }
    }

    /**
     * Returns null when either input is null. Otherwise it signs the UTF-8 bytes with
     * CommonLibUtils.getSignature, Base64-encodes the result and URL-encodes that, so it can sit
     * directly in the query string. UTF-8 is a standard charset, so the catch branch is not
     * expected to run.
     */
    private static String computeSignature(String baseString, String keyString) {
        String encoded = null;
        if (baseString == null || keyString == null) {
            return null;
        }
        try {
            // get signature
            encoded = ProxyUrlEncoder.encode(CommonLibUtils.base64Encode(
                    CommonLibUtils.getSignature(baseString.getBytes("UTF-8"), keyString.getBytes("UTF-8"))));
        } catch (UnsupportedEncodingException uee) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getSign error"));
        }
        return encoded;
    }

    /**
     * Copies the sign from a sign reply into startData under sign, and into TelInfoUtils in
     * URL-encoded form. It then stores the tabId of each tabInfo entry whose statKey is r-plg, so
     * with several matches the last one wins. A missing sign throws before anything is saved; the
     * exception is only logged.
     */
    private void saveStartData(JSONObject response) {
        if (response == null) {
            return;
        }
        Map<String, String> startMap = new HashMap<>(16);
        JSONArray tabArray;
        PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
        try {
            String sign = response.getString(PLUGIN_SIGN);
            startMap.put(PLUGIN_SIGN, sign);
            preferenceStore.putString(PLUGIN_SIGN, sign);
            TelInfoUtils.saveSignature(context, ProxyUrlEncoder.encode(sign));
            tabArray = response.getJSONArray(TAB_INFO);
            if (tabArray == null || tabArray.length() == 0) {
                return;
            }
            for (int i = 0; i < tabArray.length(); i++) {
                JSONObject tab = tabArray.getJSONObject(i);
                // A tab without statKey makes getString throw and ends the loop; a tabId already
                // stored from an earlier tab stays.
                if (tab != null && TAB_STAT_KEY_VALUE.equals(tab.getString(TAB_STAT_KEY))) {
                    startMap.put(TAB_ID, tab.getString(TAB_ID));
                    preferenceStore.putString(TAB_ID, tab.getString(TAB_ID));
                }
            }
        } catch (JSONException error) {
            FileLogger.logError(TAG, "getStartMap() failed cause by exception");
        }
    }

    /**
     * Runs the sign request and returns its reply unchanged. Only when rtnCode is 0 or absent does
     * it set the marker that stops refreshSessionIfNeeded from repeating the request, and replace
     * the backup addresses. The three keys are removed, then each entry stores its uri under the
     * key chosen by use 1, 2 or 3. Other use values are logged and skipped.
     */
    private JSONObject getSignFromNetwork() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSignFromNetwork enter"));
        JSONObject response = requestSignInfo(0);
        // checked request content for success
        if (response == null || response.optInt(RES_CODE_ZERO) != 0) {
            return response;
        }
        // Marker read by refreshSessionIfNeeded; once it is set, later public calls skip the sign
        // request.
        EntityCache.putCachedString(PLUGIN_STORE_INFOS, SUCCESS_TAG);
        try {
            PreferenceStore2 preferenceStore2 = new PreferenceStore2(context, BACKUP_IP_PREFERENCE_NAME);
            // A reply without backips throws here, before any removal, so the previously stored
            // addresses remain.
            String backIps = response.getString(BACKUP_IP_MODE);
            try {
                if (preferenceStore2.preferences != null) {
                    preferenceStore2.preferences.edit().remove(BACKUP_IP_DOWN_HTTP).apply();
                }
                if (preferenceStore2.preferences != null) {
                    preferenceStore2.preferences.edit().remove(BACKUP_IP_DOWN_HTTP_2).apply();
                }
                if (preferenceStore2.preferences != null) {
                    preferenceStore2.preferences.edit().remove(BACKUP_IP_INTERFACE_HTTP).apply();
                }
                // The keys are already removed when this parse runs, so a parse error here, or in
                // an entry, leaves only the addresses stored before it.
                JSONArray backIpArray = new JSONArray(backIps);
                for (int i = 0; i < backIpArray.length(); i++) {
                    JSONObject backIpObject = backIpArray.getJSONObject(i);
                    if (backIpObject == null) {
                        continue;
                    }
                    String uri = backIpObject.getString("uri");
                    int use = backIpObject.getInt("use");
                    switch (use) {
                        case BACKUP_VALUE_INTERFACE_HTTP:
                            preferenceStore2.putString(BACKUP_IP_INTERFACE_HTTP, uri);
                            break;
                        case BACKUP_VALUE_DOWN_HTTPS:
                            preferenceStore2.putString(BACKUP_IP_DOWN_HTTP_2, uri);
                            break;
                        case BACKUP_VALUE_DOWN_HTTP:
                            preferenceStore2.putString(BACKUP_IP_DOWN_HTTP, uri);
                            break;
                        default:
                            FileLogger.logInfo(TAG, "default");
                    }
                }
            } catch (JSONException err) {
                FileLogger.logError(TAG, "saveBackupIp exception");
            }
        } catch (JSONException err) {
            FileLogger.logError(TAG, "failed cause by exception");
        }
        FileLogger.logInfo(TAG, "getSignFromNetwork end");
        return response;
    }

    /**
     * update main page plugin information
     *
     * @param times request times
     * @param sign request sign
     * @param tabId request tabId
     * @return Network request return
     */
    public final JSONObject getPluginData(int times, String sign, String tabId) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getPluginData :", times));
        // Starting at 0 this allows three attempts. Each attempt rebuilds the map, so ts and the
        // deviceId salt are fresh.
        if (times > 2) {
            return null;
        }
        Map<String, String> paramMap = new HashMap<>(16);
        // sign and tabId come from the caller, normally the values saveStartData stored; tabId
        // travels as the uri parameter.
        paramMap.put(PLUGIN_SIGN, sign);
        paramMap.put("uri", tabId);
        paramMap.put("maxResults", Integer.toString(QUERY_MAX_SIZE));
        paramMap.put(PLUGIN_SERVICE_TYPE, String.valueOf(MAIN_APPLICATION_SERVICE_TYPE_WEB));
        // Tab details use code 0000 and method client.getTabDetail; addDeviceIdParams and
        // buildSignedQuery then add the device and signing fields.
        paramMap.put(PLUGIN_CODE, PLUGIN_CODE_NOT_SUPPORT_PLUGIN);
        addDeviceIdParams(paramMap);
        paramMap.put(PLUGIN_METHOD, TAB_DETAIL_METHOD);
        paramMap.put(PLUGIN_CLIENT_PACKAGE, PLUGIN_CLIENT_PACKAGE_VALUE);
        String queryStr = buildSignedQuery(paramMap);
        String queryUrl = ApiUrls.getClientApiUrl();
        // Posted to the client API URL. A reply with rtnCode 0 or none is returned at once;
        // anything else retries.
        JSONObject resp = dataInterface.queryJsonDataAtUrl(queryStr, queryUrl);
        if (resp != null && resp.optInt(RES_CODE_ZERO) == 0) {
            FileLogger.logInfo(TAG, "getPluginData return");
            return resp;
        }
        if (resp == null || resp.optInt(RES_CODE_ZERO) != 0) {
            resp = getPluginData(times + 1, sign, tabId);
        }
        FileLogger.logDebugInfo(TAG, "getPluginData =", String.valueOf(resp));
        return resp;
    }

    /**
     * report download status
     *
     * @param times request times
     * @param ioModel ui plugin model
     * @param type report type
     * @param url download url
     * @param status install result
     * @return Network request return
     */
    public final JSONObject reportDownloadStatus(int times, PluginWebSocketUpdateIoEntityModel ioModel, int type,
            String url, int status) {
        // Without a stored sign no request is made and resp stays null. The method then recurses
        // until times passes 2 and returns null, reading the preferences again on each pass.
        if (times > 2) {
            return null;
        }
        PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
        String sign = null;
        if (preferenceStore.preferences != null) {
            sign = preferenceStore.preferences.getString(SIGN_KEY, null);
        }
        Map<String, String> paramMap = new HashMap<>(16);
        JSONObject resp = null;
        if (sign != null) {
            paramMap.put(SIGN_KEY, sign);
            paramMap.put(PLUGIN_SERVICE_TYPE, String.valueOf(MAIN_APPLICATION_SERVICE_TYPE_WEB));
            // ioModel is dereferenced here, so callers must pass a non-null model whenever a sign
            // is stored.
            paramMap.put(PLUGIN_APP_ID, ioModel.getAppId());
            paramMap.put("pkgName", ioModel.getPkgName());
            paramMap.put(PLUGIN_CODE, PLUGIN_CODE_SUPPORT_PLUGIN);
            paramMap.put(PLUGIN_CLIENT_PACKAGE, PLUGIN_CLIENT_PACKAGE_VALUE);
            // type 1 reports a start with the url, and 2 a finished download with downResult. Type
            // 3 reports an install with installResult plus an encrypted body. Any other type sends
            // only the common fields, with no method.
            switch (type) {
                case DOWNLOAD_STATUS_REPORT_FINISH:
                    paramMap.put(PLUGIN_METHOD, REPORT_DOWNLOAD_RESULT_REP_METHOD);
                    paramMap.put(DOWN_RESULT_KEY, String.valueOf(status));
                    break;
                case DOWNLOAD_STATUS_REPORT_START:
                    paramMap.put(PLUGIN_METHOD, REPORT_START_DOWNLOAD_METHOD);
                    paramMap.put(DOWNLOAD_URL_KEY, url);
                    break;
                case DOWNLOAD_STATUS_REPORT_INSTALL:
                    paramMap.put(PLUGIN_METHOD, REPORT_INSTALL_RESULT_METHOD);
                    paramMap.put(INSTALL_RESULT_KEY, String.valueOf(status));

                    // The body plaintext is json= followed by a JSON object of three empty
                    // strings. It is AES-encrypted with the key recovered from secureRandom
                    // (decrypted, then hex to bytes) and the Base64-decoded IV. iv is sent even
                    // when no key is stored and body is left out.
                    Map<String, Object> emptyContentParam = new HashMap<>(PARAM_LIST_INIT_SIZE);
                    // empty account fields sent as the encrypted body
                    emptyContentParam.put(TOKEN_KEY, "");
                    emptyContentParam.put(DEVICE_TYPE_KEY, "");
                    emptyContentParam.put(ACCOUNT_KEY, "");
                    StringBuilder builder = new StringBuilder();
                    builder.append("json=");
                    builder.append(toJsonObject(emptyContentParam).toString());

                    PreferenceStore2 preferenceStore2 = new PreferenceStore2(context,
                        SHARE_PREFERENCE_NAME);
                    String preferencesSecureRandom = null;
                    if (preferenceStore2.preferences != null) {
                        preferencesSecureRandom = preferenceStore2.preferences.getString("secureRandom", null);
                    }
                    String secureRandom = AesCryptUtils.aesDecrypt(preferencesSecureRandom);
                    String randomIv = AesCryptUtils.getAesIv();
                    if (secureRandom != null) {
                        String body = AesCryptUtils.aesBaseEncrypt(builder.toString(),
                            CommonLibUtil.parseHexStrToByte(secureRandom),
                            Base642.decode(randomIv));
                        paramMap.put("body", body);
                    }
                    paramMap.put("iv", randomIv);
                    break;
                default:
                    FileLogger.logInfo(TAG, "postStartDownloadRep other");
            }

            String queryStr = buildSignedQuery(paramMap);
            // Download reports go to the encrypt API URL, not the client API URL used by the tab
            // and upgrade requests.
            String queryUrl = ApiUrls.getEncryptApiUrl();
            resp = dataInterface.queryJsonDataAtUrl(queryStr, queryUrl);
            if (resp != null && resp.optInt(RES_CODE_ZERO) == 0) {
                return resp;
            }
        }
        if (resp == null || resp.optInt(RES_CODE_ZERO) != 0) {
            // The retry passes the same arguments, so the same event is reported again with a new
            // ts.
            resp = reportDownloadStatus(times + 1, ioModel, type, url, status);
        }
        return resp;
    }

    /**
     * Adds .v2 to each package name not already ending in it, changing the caller's models in
     * place. For example, a.b becomes a.b.v2 and a.b.v2 is left as is, so a second run on a retry
     * changes nothing.
     */
    private static void appendV2Suffix(
        ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> modelList) {
        if (modelList == null) {
            return;
        }
        for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel model : modelList) {
            if (model == null) {
                continue;
            }
            if (model.getPkgName() != null && !model.getPkgName().endsWith(".v2")) {
                model.setPkgName(model.getPkgName() + ".v2");
            }
        }
    }

    /**
     * get upgrade information for given packages
     *
     * @param times request times
     * @param modelList plugin ui models
     * @return network request return
     */
    public final JSONObject getUpgradeInfo(int times,
        ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> modelList) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getUpgradeInfo enter", times));
        // Same three-attempt limit; modelList is the same object across attempts, including any
        // suffixes already added.
        if (times > 2) {
            return null;
        }
        String localSign;
        // local sign cache
        localSign = CommonLibUtils.decryptCbcMode(EntityCache.getCachedString(CACHE_FLAG));
        // check
        if (TextUtils.isEmpty(localSign)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sign is null"));
            // parse sign from sp
            PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
            localSign = null;
            if (preferenceStore.preferences != null) {
                localSign = preferenceStore.preferences.getString(SIGN_KEY, null);
            }
        }
        Map<String, String> paramMap = new HashMap<>(16);
        JSONObject upgradeResp = null;
        // request upgrade when sign not null
        if (localSign != null) {
            // currentVersion is parsed as a double, with 0.0 for unparsable or absent values; only
            // versions above this threshold get the .v2 suffix.
            if (NumberParser2.parseDoubleOr(currentVersion, 0.0) > 1.399999976158142) {
                appendV2Suffix(modelList);
            }
            paramMap.put(SIGN_KEY, localSign);
            paramMap.put(PLUGIN_SERVICE_TYPE, String.valueOf(MAIN_APPLICATION_SERVICE_TYPE_WEB));
            paramMap.put(PLUGIN_METHOD, DIFF_UPGRADE_METHOD_FOR_ONLINE);
            paramMap.put(NEW_INSTALL_PATAMS, "1");
            paramMap.put(PLUGIN_CODE, PLUGIN_CODE_SUPPORT_PLUGIN);
            paramMap.put(PLUGIN_CLIENT_PACKAGE, PLUGIN_CLIENT_PACKAGE_VALUE);
            addDeviceIdParams(paramMap);
            // The json parameter is added by putUpgradeJson; the request goes out without it when
            // modelList is null or secureRandom does not decrypt.
            putUpgradeJson(modelList, paramMap);

            String queryStr = buildSignedQuery(paramMap);
            String queryUrl = ApiUrls.getClientApiUrl();
            upgradeResp = dataInterface.queryJsonDataAtUrl(queryStr, queryUrl);
            if (upgradeResp != null && upgradeResp.optInt(RES_CODE_ZERO) == 0) {
                return upgradeResp;
            }
        }
        if (upgradeResp == null || upgradeResp.optInt(RES_CODE_ZERO) != 0) {
            upgradeResp = getUpgradeInfo(times + 1, modelList);
        }
        return upgradeResp;
    }

    /**
     * Builds {params:[{package, versionCode, s}, ...]} from the non-null models, with s holding
     * each model's CRC, and puts its JSON text under json. The entry is added only when the stored
     * secureRandom decrypts to a non-null value.
     */
    private void putUpgradeJson(
        ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> modelList,
        Map<String, String> paramMap) {
        if (modelList == null) {
            return;
        }
        PreferenceStore2 preferenceStore2 = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
        String secureRandom = null;
        if (preferenceStore2.preferences != null) {
            secureRandom = preferenceStore2.preferences.getString("secureRandom", null);
        }
        String aesKey = AesCryptUtils.aesDecrypt(secureRandom);
        List<Map<String, String>> paramList = new ArrayList<>(modelList.size());
        for (int index = 0; index < modelList.size(); index++) {
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel ioModel = modelList.get(index);
            if (ioModel == null) {
                continue;
            }
            Map<String, String> paramItem = new HashMap<>(4);
            paramItem.put("package", ioModel.getPkgName());
            paramItem.put("versionCode", String.valueOf(ioModel.getVersionCode()));
            paramItem.put(CLIENT_MD5_KEY, ioModel.getCrc());
            paramList.add(paramItem);
        }
        Map<String, Object> paramExtendMap = new HashMap<>(1);
        paramExtendMap.put(PLUGIN_BEAN_PARAMS_KEY, paramList);
        if (aesKey != null) {
            paramMap.put(UPGRADE_JSON, toJsonObject(paramExtendMap).toString());
        }
    }

    /**
     * Converts a list to a JSONArray, recursing into nested maps and lists and not putting null
     * elements. It returns an empty array for null or empty input, and on JSONException the
     * elements added so far.
     */
    private static JSONArray toJsonArray(List<?> list) {
        JSONArray jsonArray = new JSONArray();
        if (list == null || list.isEmpty()) {
            return jsonArray;
        }
        try {
            for (int index = 0; index < list.size(); ++index) {
                Object subObj = list.get(index);
                if (subObj instanceof Map) {
                    subObj = toJsonObject((Map<?, ?>) subObj);
                } else if (subObj instanceof List) {
                    subObj = toJsonArray((List<?>) subObj);
                }
                if (subObj != null) {
                    jsonArray.put(index, subObj);
                }
            }
        } catch (JSONException jsonErr) {
            FileLogger.logError(TAG, "toJsonArray failed cause by exception");
        }
        return jsonArray;
    }

    /**
     * Converts a map to a JSONObject whose keys are the keys' toString values, recursing into
     * nested maps and lists and skipping null keys. It returns an empty object for a null map, and
     * on JSONException the entries put so far.
     */
    private static JSONObject toJsonObject(Map<?, ?> maps) {
        JSONObject jsonObject = new JSONObject();
        if (maps == null) {
            return jsonObject;
        }
        try {
            Set<? extends Map.Entry<?, ?>> entry = maps.entrySet();
            for (Map.Entry<?, ?> item : entry) {
                if (item == null || item.getKey() == null) {
                    continue;
                }
                if (!maps.containsKey(item.getKey())) {
                    continue;
                }
                Object value = item.getValue();
                if (value instanceof Map) {
                    value = toJsonObject((Map<?, ?>) value);
                } else if (value instanceof List) {
                    value = toJsonArray((List<?>) value);
                }
                if (value != null) {
                    jsonObject.put(item.getKey().toString(), value);
                } else {
                    return jsonObject;
                }
            }
        } catch (JSONException jsonErr) {
            FileLogger.logError(TAG, "toJsonObject failed cause by exception");
        }
        return jsonObject;
    }

    /**
     * get all plugin information
     *
     * @param currentVersion current firmware version
     * @param handler result handler
     */
    public final void getPluginList(String currentVersion, Handler handler) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getPluginList enter"));
        // A null handler returns before anything is stored or requested.
        if (handler == null) {
            return;
        }
        // Must be set before refreshSessionIfNeeded, because the sign request sends it as
        // firmwareVersion.
        this.currentVersion = currentVersion;
        // The requests return their replies directly, so the whole method, network calls included,
        // runs on the calling thread; only the outcome is posted to handler.
        refreshSessionIfNeeded();
        PreferenceStore2 preferenceStore = new PreferenceStore2(context, SHARE_PREFERENCE_NAME);
        String sign = null;
        if (preferenceStore.preferences != null) {
            sign = preferenceStore.preferences.getString(PLUGIN_SIGN, null);
        }
        String tabId = null;
        if (preferenceStore.preferences != null) {
            tabId = preferenceStore.preferences.getString(TAB_ID, null);
        }
        JSONObject tabInfo = null;
        // check content
        if (sign != null && tabId != null) {
            tabInfo = getPluginData(0, sign, tabId);
        }
        // parse info model from json object
        TabDetailModel tabItemInfo = UpgradeModelParser.parseTabDetail(tabInfo);
        // A null TabDetailModel from parseTabDetail is reported as 10001; otherwise the model is
        // posted as 10000 in msg.obj.
        if (tabItemInfo == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(TAB_LIST_IS_NULL));
            handler.sendEmptyMessage(GET_PLUGIN_LIST_ERROR);
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(TAB_LIST_IS_NOT_NULL));
        Message msg = handler.obtainMessage();
        msg.what = GET_PLUGIN_LIST_SUCCESS;
        msg.obj = tabItemInfo;
        handler.sendMessage(msg);
    }

    /**
     * request sign and tab information from the network
     * unless the plugin store information has already been stored successfully
     */
    public final void refreshSessionIfNeeded() {
        // re-generate sign and tabId
        if (!SUCCESS_TAG.equals(EntityCache.getCachedString(PLUGIN_STORE_INFOS))) {
            // saveStartData also receives failed or null replies: null is ignored, and a reply
            // without sign saves nothing. The marker is set only inside getSignFromNetwork, so
            // after a failed attempt the next public call tries again.
            saveStartData(getSignFromNetwork());
        }
    }

    /**
     * build the plugin install queue message
     * @param list the data need to  install
     * @param handler result handler
     */
    public final void sendInstallDownloadRep(DataList list, Handler handler) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startInstallDownLoadRep enter"));
        if (handler == null) {
            return;
        }
        refreshSessionIfNeeded();
        // A null list is answered with 11001 and an empty DataList in msg.obj rather than null.
        if (list == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startInstallDownLoadRep list = null"));
            Message msg = handler.obtainMessage();
            msg.what = PLUGIN_REQUEST_ADD_TO_QUEUE_FAILURE;
            msg.obj = new DataList();
            handler.sendMessage(msg);
            return;
        }
        list.getPackageName();
        // Copies the list's fields into a queue-add model and posts it as 11000; apart from the
        // session refresh, no request is sent here.
        PluginQueueAddIoEntityModel ioEntityModel = new PluginQueueAddIoEntityModel();
        ioEntityModel.setAppId(list.getAppId());
        ioEntityModel.setPkgName(list.getPackageName());
        ioEntityModel.setIconUrl(list.getIcon());
        ioEntityModel.setName(list.getName());
        ioEntityModel.setDownUrl(list.getDownUrl());
        ioEntityModel.setVersionName(list.getAppVersionName());
        ioEntityModel.setVersionCode(list.getVersionCode());
        ioEntityModel.setSize(list.getSize());
        ioEntityModel.setHash(list.getHash());
        Message msg = handler.obtainMessage();
        msg.what = PLUGIN_REQUEST_ADD_TO_QUEUE_SUCCESS;
        msg.obj = ioEntityModel;
        handler.sendMessage(msg);
    }

    /**
     * get plugin upgrade information
     * @param currentVersion current firmware version
     * @param pluginInfoModels plugin information
     * @param handler result handler
     */
    public final void getSinglePluginUpgradeInfo(String currentVersion,
        ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfoModels,
        Handler handler) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSinglePluginUpgradeInfo enter"));
        // A null pluginInfoModels is accepted; getUpgradeInfo then sends its request without the
        // json parameter.
        if (handler == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(MSG_FOR_PLUGIN_INFO_IS_NULL));
            return;
        }
        // Set before the session refresh and the upgrade request, both of which read
        // currentVersion.
        this.currentVersion = currentVersion;
        refreshSessionIfNeeded();
        JSONObject requestRespParam = getUpgradeInfo(0, pluginInfoModels);
        // The message code is 50008 whether or not a request succeeded. msg.obj is whatever
        // parseUpgradeInfo returns, including for the null reply left after three failed attempts.
        PluginUpgradeModel upgradeModel = UpgradeModelParser.parseUpgradeInfo(requestRespParam);
        Message msg = handler.obtainMessage();
        msg.what = PLUGIN_INFO_SUCCESS;
        msg.obj = upgradeModel;
        handler.sendMessage(msg);
    }
}
