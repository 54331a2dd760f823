/*
 * Serves as a static front for the app's SQLite tables and a string key/value store, handing each
 * read or write to a per-table manager class. Key/value traffic goes through setInternalStorage
 * and getInternalStorage, which put DataBaseCacheUtil in front of InternalStorageManger. Most
 * typed getters and setters wrap that pair and encode values as strings, often "1"/"0" or
 * AES-encrypted text. Login records are merged into existing rows, and device lists keep some
 * locally held fields from the stored rows. LOCK serialises device-list writes and the
 * read-modify-write of the cloud device-name map. Account-scoped calls that take no user id read
 * the current user from the LAST_HWID key, so that key must be set before they return data.
 */
package com.huawei.smarthome.common.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.EventCenter;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.SharedPrefsHelper;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CustomerDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedRuleTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.db.dbtable.othertable.IotLoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IotLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.SceneInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThunderAccountManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.constants.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 数据库操作Api
 */
public class DataBaseApi extends DataBaseApiBase {
    /**
     * The string constants that this class passes to setInternalStorage and getInternalStorage are
     * row keys in the internal table; changing one of their values makes data already saved under
     * the old text unreachable.
     */
    public static final String APP_VERSION = "app_version";
    /**
     * deleteKeyDb resets the three device-list version-code keys to empty strings; clearData
     * leaves them in place.
     */
    public static final String DEVICE_INFO_LIST_VERSION_CODE = "DeviceInfoListVersionCode";
    public static final String DEVICE_INFO_LIST_VERSION_CODE_GLOBAL = "DeviceInfoListVersionCodeGlobal";
    public static final String DEVICE_INFO_LIST_VERSION_CODE_FOR_OTHER = "DeviceInfoListVersionCodeForOther";
    public static final String DEVICE_INFO_MIN_VERSION_CODE = "101";
    public static final String DEVICE_INFO_DOWNLODA_FLAG = "DeviceInfoDownloadFlag";
    /**
     * Only deleteKeyDb touches this key, and it writes an empty string to it.
     */
    private static final String APP_BRANCH_VERSION_CODE = "AppBranchVersionCode";

    private static final String TAG = DataBaseApi.class.getSimpleName();

    public static final String KEY_IS_VOICE_CONTROL_ON = "is_voice_control_on";

    /**
     * setSession stores the value under this key AES-encrypted, and getSession decrypts it again.
     */
    private static final String SESSION = "session";
    public static final String CURRENT_HOME_ID = "CurHomeID";

    public static final String KEY_IS_AREA_CHOSEN = "is_area_chosen";

    public static final String ABILITY_LIST_KEY = "ability_list_key";

    public static final String ABILITY_LANGUAGE = "ability_language";

    public static final String UPDATE_MESURE_TIME_KEY = "update_mesure_time_key";

    public static final String KEY_IS_HOST_INDEX = "is_host_index";

    public static final String KEY_WHITE_LIST = "white_list";

    public static final String KEY_WHITE_LIST_VERSION = "white_list_version";

    public static final String LOTTERY_MY_AWARD_LIST_KEY = "lottery_my_award_list_key";

    public static final String CHINA_TELECOM_KEY = "china_telecom_key";

    public static final String KEY_IS_HOST_TIPS_CHECKED = "is_host_tips_checked";

    public static final String LAST_GET_AT_TIME_STAMP = "last_get_at_time_stamp";

    /**
     * 发布的环境列表
     */
    public static final String ENVIRONMENT_LIST = "environment_list";

    private static final String KEY_PRODUCT_ID = "prodId";

    /**
     * 用户协议字段
     */
    public static final String KEY_IS_AGREEMENT = "is_agreement";

    public static final String KEY_IS_AGREEMENT_FOR_OVERSEA = "is_agreement_outsea_area";

    public static final String KEY_IS_AGREEMENT_OVERSEA_REGION = "is_region";

    public static final String KEY_IS_CLAIM = "is_agreement_claim";

    /**
     * clearKeyData blanks this key, but deleteKeyDb does not.
     */
    public static final String KEY_SKE = "ske";

    public static final String SMARTHOME_NOTICE_VERSION = "smarthome_notice_version";

    public static final String ADV_FOR_AI_LIFE = "adv_for_ai_life";
    public static final String ADV_SHOW_TIME = "adv_show_time";
    public static final String CLUB_SIGN_FLAG = "club_detail_sign";
    private static final String CONNECT_TYPE = "ConnectType";
    public static final String CONTROL_DEVICE_FLAG = "control_device_flag";
    private static final String CREDIT_SUM = "credit_sum";
    public static final String CURRENT_HW_ACCOUNT_REGISTER_COUNTRY_CODE = "current_hw_account_service_country_code";
    public static final String CURRENT_LANGUAGE = "current_language";
    public static final String CUR_HILINK_INFO = "cur_hilink_info";
    public static final String CUR_HILINK_INFO2 = "cur_hilink_info2";
    public static final String CUR_HOME_ROLE = "CurHomeRole";
    /**
     * getDefaultUuid persists its generated UUID under this text, so the value must stay exactly
     * as written to keep finding a saved UUID.
     */
    private static final String DEFAULT_UUID = "defualt_uuid";
    public static final String DEVICE_CLOUD_HOST_NAME_KEY = "device_cloud_host_name_key";
    public static final String FEED_INFO_VERSION_CODE = "feed_info_version_code";
    public static final String GP_UPDATE_INFO = "gp_update_info";
    /**
     * Holds "1" or "0" as written by setErrorRouteToken, and hasErrorRouteToken parses it.
     */
    private static final String HAS_ERROR_ROUTE = "has_error_route";
    /**
     * The login-state keys hold integer text; the matching getters treat any non-zero number as
     * logged in.
     */
    private static final String HILINK_LOGIN_STATE = "HilinkLogin";
    private static final String HMS_STATUS_NO_LOGIN_FORCE_LOGIN = "hms_status_no_login_force_login";
    public static final String HW_ACCOUNT_STATE = "hw_account_state";
    public static final String IS_AFTER_HILINK_GUIDE_TO_ADD = "is_after_hilink_guide_to_add";
    public static final String IS_CREATED_GO_HOME_SCENE = "is_created_go_home_scenes";
    public static final String IS_CREATED_LEAVE_HOME_SCENE = "is_created_leave_home_scenes";
    public static final String IS_CREATED_READING_SCENE = "is_created_reading_scenes";
    public static final String IS_CREATED_SOMNUS_SCENE = "is_created_somnus_scenes";
    public static final String IS_HILINK_GUIDING = "is_hilink_guiding";
    public static final String IS_NEED_CHECK_DEVICES_CONTROL_STATUS = "IsNeedCheckDevicesControlStatus";
    /**
     * Not a storage key: getSingleNoSupportDevice appends it to a user id to form a separate user
     * id under which unsupported devices are stored.
     */
    private static final String IS_NO_SUPPORT_DEVICE = "is_no_support_device";
    public static final String IS_SCRAM = "IsScram";
    /**
     * Name of the JSON object inside a device row's deviceInfo text that carries the prodId field
     * read by getDeviceProdId.
     */
    private static final String KEY_DEVICE_INFO = "devInfo";
    public static final String KEY_DEVICE_WHITR_LIST_SWITCH = "device_white_list_flag";
    public static final String KEY_H5_URL = "key_h5_url";
    public static final String KEY_HAS_HANDLE_AGREEMENT_CHANGED = "has_handle_agreement_changed";
    public static final String KEY_IF_H5_DEBUG_INFO = "is_h5_debug_info";
    public static final String KEY_IS_APP_UPDATE_CHECKED = "is_app_update_checked";
    public static final String KEY_IS_BETA_NEED_CHOOSE_HOST = "is_beta_need_choose_host";
    public static final String KEY_IS_SECURITY_TIPS_CHECKED = "is_security_tips_checked";
    public static final String KEY_LOAD_WHITE_LIST_STATUS = "load_white_list_status";
    private static final String KEY_LOCAL_AGREEMENT = "local_agreement";
    public static final String KEY_LOGIN_LATER = "login_later";
    public static final String KEY_PERMISSION_HAS_CHECKED = "permission_has_checked";
    public static final String KEY_PERMISSION_PHONE_HAS_CHECKED = "permission_phone_has_checked";
    public static final String KEY_VERSION_BRANCH_INDEX = "key_version_branch_index";
    public static final String LAST_HWID = "last_id";
    public static final String LAST_QUERY_TIME = "time";
    public static final String LATITUDE = "latitude";
    /**
     * A value to compare stored text against, not a key.
     */
    public static final String LOGIN_LATER_TRUE = "true";
    public static final String LOG_UPLOAD_EXECUTE_TIME = "log_upload_exc_time";
    public static final String LOG_UPLOAD_PATCH_POLICY = "log_upload_patch_policy";
    public static final String LOG_UPLOAD_SERVER_DOMAIN = "log_upload_server_domain";
    public static final String LONGITUDE = "longitude";
    private static final String MQTT_LOGIN_STATE = "MqttLogin";
    public static final String NEED_NOTIFY_NAME_CHANGE = "need_notify_name_change";
    public static final String NETWORK_CARD_VISIABLE = "networkcardvisiable";
    /**
     * A value, not a key; it has the same text as LOGIN_LATER_TRUE.
     */
    public static final String NETWORK_CARD_VISIBLE = "true";
    private static final String NETWORK_TYPE = "NetWorkType";
    private static final String OUTDOOR_CPE_DOMAIN = "outdoor_cpe_domain";
    public static final String OVERSEAS_APP_CHANGE_LOG = "overseas_app_change_log";
    public static final String OVERSEAS_APP_CHECK_TIME = "overseas_app_check_time";
    public static final String OVERSEAS_APP_VERSION_NAME = "overseas_app_version_name";
    public static final String OWNER_HOME_INFO = "owner_home_info";
    public static final String PRIVACY_STATEMENT_IS_AGREEMENT = "privacy_statement_version";
    /**
     * The push token is saved under this key AES-encrypted, except that an empty token is saved as
     * an empty string.
     */
    private static final String PUSH_TOKEN = "push_token";
    public static final String QUERY_VERSION_TIME = "query_version_time";
    public static final String REGISTING_GATEWAY_ID = "registing_gateway_id";
    private static final String SCAN_TYPE = "ScanType";
    public static final String SCORE_PAYMENT_KEY = "score_payment_key";
    public static final String SCORE_PERSONAL_INFO_KEY = "score_personal_info_key";
    public static final String SCORE_RULE_KEY = "score_rule_key";
    public static final String SCORE_TASK_KEY = "score_task_key";
    /**
     * Lowest siteId that setHwLoginInfoFields copies into a stored login row; a negative incoming
     * siteId leaves the stored one unchanged.
     */
    private static final int SITE_ID_MIN_VALUE = 0;
    private static final String SMARTHOME_LOGIN_STATE = "SmarthomeLogin";
    public static final String SPLASH_WEB_LOAD_FLAG = "splash_web_load_flag";
    private static final String THIRD_PARTY_LANGUAGE = "third_party_language";
    private static final String THIRD_PARTY_VERSION = "third_party_version";
    /**
     * Suffix added to the current user id to build a per-account key, so each account keeps its
     * own authorize record.
     */
    private static final String TMS_AUTHORIZE_RECORD = "tms_authorize_record";
    public static final String UPDATE_APP_INFO = "update_app_info_key";
    public static final String USER_AGREEMENT_IS_AGREEMENT = "user_agreement_version";
    public static final String USER_SIGN_RESULT = "user_sign_result";
    public static final String VMALL_SIGN_FLAG = "vmall_detail_sign";
    public static final String WEATHER_QUALITY = "weather_quality";
    public static final String WEATHER_TEMP = "weather_temp";
    private static final String WEBSOCKET_LOGIN_STATE = "WebsocketLogin";

    /**
     * A single monitor shared by setDeviceInfo and the global device-name methods, so a
     * device-list write and a name-map update also block each other.
     */
    private static final Object LOCK = new Object();

    /**
     * Scratch copy of the parsed name map, replaced on every access under LOCK; the stored JSON
     * string is read again each time, so this field never serves as the source of truth.
     */
    private static volatile HashMap<String, String> sGlobalDeviceNameMap;

    /**
     * JSON text of the global device-name map, as last read from or written to storage under LOCK.
     */
    private static String sStrGlobalDeviceNameMap;

    /**
     * One reusable type token that tells fastjson to parse the name-map text into a HashMap of
     * String to String.
     */
    private static JsonParseObject sTempJson = new JsonParseObject();

    /**
     * Mutable key names with default values; their setters change which storage key callers get
     * from the matching getter.
     */
    private static String sHostKey = "smarthome_host_key";

    private static String sIotHostKey = "iot_host_key";

    private static String sHttpsPortKey = "https_port_key";

    private static String sMqttsPortKey = "mqtts_port_key";

    private static String sCoapPortKey = "coap_port_key";

    private static String sCoapsPortKey = "coaps_port_key";

    private static String sTimeOfValidityKey = "time_of_validity_key";

    /**
     * Has the same text as the initial sHostKey but cannot change, so it still names the default
     * host key after setSmarthomeHostKey has replaced sHostKey.
     */
    public static final String FINAL_SMARTHOME_HOST_KEY = "smarthome_host_key";

    public static String getMqttsPortKey() {
        return sMqttsPortKey;
    }

    /**
     * The key-name setters change only the in-memory static field; nothing saved under the
     * previous key name is moved, and the defaults come back when the class is loaded again.
     */
    public static void setMqttsPortKey(String mqttsPortKey) {
        DataBaseApi.sMqttsPortKey = mqttsPortKey;
    }

    public static String getSmarthomeHostKey() {
        return sHostKey;
    }

    public static void setSmarthomeHostKey(String hostKey) {
        DataBaseApi.sHostKey = hostKey;
    }

    public static String getHttpsPortKey() {
        return DataBaseApi.sHttpsPortKey;
    }

    public static void setHttpsPortKey(String httpsPortKey) {
        DataBaseApi.sHttpsPortKey = httpsPortKey;
    }

    public static String getIotHostKey() {
        return DataBaseApi.sIotHostKey;
    }

    public static void setIotHostKey(String iotHostKey) {
        DataBaseApi.sIotHostKey = iotHostKey;
    }

    public static String getCoapPortKey() {
        return DataBaseApi.sCoapPortKey;
    }

    public static void setCoapPortKey(String coapPortKey) {
        DataBaseApi.sCoapPortKey = coapPortKey;
    }

    public static String getCoapsPortKey() {
        return DataBaseApi.sCoapsPortKey;
    }

    public static void setCoapsPortKey(String coapsPortKey) {
        DataBaseApi.sCoapsPortKey = coapsPortKey;
    }

    public static String getTimeOfValidityKey() {
        return DataBaseApi.sTimeOfValidityKey;
    }

    public static void setTimeOfValidityKey(String timeOfValidityKey) {
        DataBaseApi.sTimeOfValidityKey = timeOfValidityKey;
    }

    /**
     * Rejects an empty key or a null value, but accepts an empty string, which the clear routines
     * use to blank entries.
     */
    public static void setInternalStorage(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            Logger.printError(true, TAG, "setInternalStorage value exception");
            return;
        }
        // 先保存至缓存
        DataBaseCacheUtil.putCache(key, value, true);
        // 不在主线程时，同时保存至磁盘
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // On the main thread, nothing is written to disk and the value exists only in
            // DataBaseCacheUtil, put with flag true. On any other thread, the table row is also
            // written synchronously.
            InternalStorageManger.setInternalStorage(key, value);
        }
    }

    /**
     * Returns the cached value on a hit; otherwise reads the row from disk. The result is null
     * when the row is missing or the read fails. A stored empty string comes back as "" and is
     * cached as such.
     */
    public static String getInternalStorage(String key) {
        // 查看缓存是否命中
        if (DataBaseCacheUtil.isCached(key)) {
            return DataBaseCacheUtil.getCache(key);
        }
        // 缓存未命中时，读取磁盘
        InternalStorageTable internalStorage = null;
        // A SQLiteException is logged and treated like a missing row, so the caller sees null;
        // other exceptions still propagate.
        try {
            internalStorage = InternalStorageManger.get(key);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "getInternalStorage() Exception");
        }
        if (internalStorage == null) {
            Logger.printLog(true, TAG, "getInternalStorage() DBMgr do not contain, so we return null");
            return null;
        }
        // 读取成功，更新Cache
        if (key != null && internalStorage.getValue() != null) {
            DataBaseCacheUtil.putCache(key, internalStorage.getValue(), false);
        }
        return internalStorage.getValue();
    }

    /**
     * 从磁盘直接读取key对应信息
     *
     * @param key key
     * @return 从磁盘直接读取key对应信息
     */
    public static String getInternalStorageWithoutCache(String key) {
        // Skips the cache lookup, so the disk value is returned even when the cache holds
        // something different, and then overwrites the cache with that disk value; when the row is
        // missing, the cache keeps whatever it had.
        InternalStorageTable internalStorage = null;
        try {
            internalStorage = InternalStorageManger.get(key);
        } catch (SQLiteException exception) {
            Logger.printError(true, TAG, "getInternalStorage() Exception");
        }
        if (internalStorage == null) {
            Logger.printLog(true, TAG, "getInternalStorage() DBMgr do not contain, so we return null");
            return null;
        }
        // 读取成功，更新Cache
        if (key != null && internalStorage.getValue() != null) {
            DataBaseCacheUtil.putCache(key, internalStorage.getValue(), false);
        }
        return internalStorage.getValue();
    }

    /**
     * 存储登录信息 插入用户登录信息（存在则查询并更新，不存在则插入）
     *
     * @param loginInfoTable 用户登录表实例
     */
    public static void setHwLoginInfo(final LoginInfoTable loginInfoTable) {
        Object[] logArgs = {"setHwLoginInfo() enter ------ "};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        // A null table is ignored silently. A blank user id is logged and dropped, because that id
        // is the row key used to find an existing login row.
        if (loginInfoTable == null) {
            return;
        }
        String hwUserId = loginInfoTable.getHwUserId();
        if (StringUtils3.isBlank(hwUserId)) {
            Logger.printError(true, TAG, "setHwLoginInfo() return with null ");
            return;
        }
        // On the main thread, the query and write move to AppExecutor, so the call returns before
        // either the cache or the table has changed. Off the main thread, they run inline before
        // returning.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    doSetHwLoginInfo(loginInfoTable);
                }
            });
        } else {
            doSetHwLoginInfo(loginInfoTable);
        }
    }

    /**
     * Inserts the incoming table when no row exists for the user; otherwise merges non-empty
     * incoming fields into the stored row. In both cases the cache is set before the table write,
     * so readers can see the new data before it reaches disk.
     */
    private static void doSetHwLoginInfo(final LoginInfoTable loginInfoTable) {
        String hwUserId = loginInfoTable.getHwUserId();
        LoginInfoTable dbLoginInfo = LoginInfoManager.get(hwUserId);
        // 如果查询为空，说明没有记录，插入这条登陆信息；如果不为空，说明有这条登陆信息存在，需要更新
        if (dbLoginInfo == null) {
            DataBaseCacheUtil.setLoginInfo(loginInfoTable);
            LoginInfoManager.insert(loginInfoTable);
        } else {
            // The stored row object is changed in place and then cached and written back, so
            // fields the caller left empty keep their saved values.
            dbLoginInfo = setHwLoginInfoFields(dbLoginInfo, loginInfoTable);
            DataBaseCacheUtil.setLoginInfo(dbLoginInfo);
            LoginInfoManager.update(dbLoginInfo);
        }
    }

    /**
     * Copies only usable incoming values onto the stored row. Blank strings, and a negative
     * siteId, leave the stored field unchanged. For example, an incoming nickname "" with siteId
     * -1 keeps both stored values, while siteId 3 overwrites the stored one.
     */
    private static LoginInfoTable setHwLoginInfoFields(LoginInfoTable originTable, LoginInfoTable nextTable) {
        String hwAccountName = nextTable.getHwAccountName();
        if (!StringUtils3.isBlank(hwAccountName)) {
            originTable.setHwAccountName(hwAccountName);
        }

        String hwServiceToken = nextTable.getHwServiceToken();
        if (!StringUtils3.isBlank(hwServiceToken)) {
            originTable.setHwServiceToken(hwServiceToken);
        }

        String hwAccessToken = nextTable.getHwAccessToken();
        if (!StringUtils3.isBlank(hwAccessToken)) {
            originTable.setHwAccessToken(hwAccessToken);
        }

        String hwExpireTime = nextTable.getHwExpireTime();
        if (!StringUtils3.isBlank(hwExpireTime)) {
            originTable.setHwExpireTime(hwExpireTime);
        }

        String hwDeviceType = nextTable.getHwDeviceType();
        if (!StringUtils3.isBlank(hwDeviceType)) {
            originTable.setHwDeviceType(hwDeviceType);
        }

        String hwDeviceId = nextTable.getHwDeviceId();
        if (!StringUtils3.isBlank(hwDeviceId)) {
            originTable.setHwDeviceId(hwDeviceId);
        }

        // A siteId of 0 or more is copied, so 0 overwrites the stored value; only negative ids are
        // skipped.
        int siteId = nextTable.getSiteId();
        if (siteId >= SITE_ID_MIN_VALUE) {
            originTable.setSiteId(siteId);
        }

        String hwNickName = nextTable.getHwNickName();
        if (!StringUtils3.isBlank(hwNickName)) {
            originTable.setHwNickName(hwNickName);
        }

        String hwHeadUrl = nextTable.getHwHeadUrl();
        // Unlike the other string fields, only null is skipped here, so an empty incoming head URL
        // clears the stored one.
        if (hwHeadUrl != null) {
            originTable.setHwHeadUrl(hwHeadUrl);
        }

        String wifiMap = nextTable.getWifiMap();
        if (!StringUtils3.isBlank(wifiMap)) {
            originTable.setWifiMap(wifiMap);
        }
        return originTable;
    }

    /**
     * 更新WiFi信息相关的字段
     *
     * @param hwUserId hwUserId
     * @param wifiMap wifiMap
     * @return 0
     */
    public static int setWiFiInfo(String hwUserId, String wifiMap) {
        // Builds a table carrying only the user id and wifiMap and hands it to the merge path, so
        // other stored fields survive. When no row exists yet, a row holding only those two values
        // is inserted. The result is always 0, even when a blank user id makes setHwLoginInfo drop
        // the call.
        Object[] logArgs = {"setWiFiInfo() enter ------ "};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        int result = 0;
        // 定义Table实例
        LoginInfoTable loginInfoTable = new LoginInfoTable(hwUserId);

        loginInfoTable.setWifiMap(wifiMap);
        setHwLoginInfo(loginInfoTable);
        return result;
    }

    /**
     * 返回登录用户的信息 获取用户登录信息（程序里只应该只会有一条用户登录记录）
     *
     * @return 用户登录信息
     */
    public static LoginInfoTable getLoginInfo() {
        // Returns null whenever LAST_HWID is empty, even if the cache holds login info. Otherwise
        // the cached single record is returned without checking it against that user id; only on a
        // cache miss is the table queried.
        Object[] logArgs = {"getLoginInfo"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        // 1.从内部存储获取userId
        String userId = getInternalStorage(LAST_HWID);
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "getLoginInfo() userID is null ");
            return null;
        }
        // A disk hit here is returned without being put into the cache, so repeated misses query
        // the table each time.
        LoginInfoTable loginInfoCache = DataBaseCacheUtil.getLoginInfo();
        if (loginInfoCache != null) {
            Logger.printLog(true, TAG, "getLoginInfo, hit cache");
            return loginInfoCache;
        }
        Logger.printLog(true, TAG, "getLoginInfo, hit disk");
        // 2.数据库查询
        return LoginInfoManager.get(userId);
    }

    /**
     * 获取登录信息
     *
     * @return HmsLoginInfoTable
     */
    public static HmsLoginInfoTable getHmsLoginInfo() {
        // Follows the same order as getLoginInfo: an empty LAST_HWID gives null, then the cached
        // HMS record is tried, then the table row for that user.
        Object[] logArgs = {"getLoginInfo"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        // 1.从内部存储获取userId
        String userId = getInternalStorage(LAST_HWID);
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "getHmsLoginInfo() userID is null ");
            return null;
        }
        HmsLoginInfoTable hmsLoginInfoCache = DataBaseCacheUtil.getHmsLoginInfo();
        if (hmsLoginInfoCache != null) {
            Logger.printLog(true, TAG, "getHmsLoginInfo, hit cache");
            return hmsLoginInfoCache;
        }
        Logger.printLog(true, TAG, "getHmsLoginInfo, hit disk");
        // 2.数据库查询
        return HmsLoginInfoTableManager.get(userId);
    }

    /**
     * 存储登录信息 插入用户登录信息（存在则更新，不存在则插入）
     *
     * @param hmsLoginInfoTable 用户登录表实例
     */
    public static void setHmsLoginInfo(final HmsLoginInfoTable hmsLoginInfoTable) {
        // Only a null table or a null uid is rejected; an empty uid goes through. Unlike
        // setHwLoginInfo, the work always runs on the caller's thread.
        if (hmsLoginInfoTable == null || hmsLoginInfoTable.getUid() == null) {
            return;
        }
        doSetHmsLoginInfo(hmsLoginInfoTable);
    }

    private static void doSetHmsLoginInfo(HmsLoginInfoTable hmsLoginInfoTable) {
        // The cache is updated before the table lookup. An existing row is replaced by the
        // incoming table as given, with no field-by-field merge as in doSetHwLoginInfo.
        DataBaseCacheUtil.setHmsLoginInfo(hmsLoginInfoTable);
        HmsLoginInfoTable dbHmsLoginInfoTable = HmsLoginInfoTableManager.get(hmsLoginInfoTable.getUid());
        if (dbHmsLoginInfoTable == null) {
            HmsLoginInfoTableManager.insert(hmsLoginInfoTable);
        } else {
            HmsLoginInfoTableManager.update(hmsLoginInfoTable);
        }
    }

    /**
     * 获取设备列表表
     *
     * @return 设备列表信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceList() {
        return DeviceListManager.getDeviceList();
    }

    public static MainHelpEntity getBridgeByProdId(String prodId) {
        // Creates a new manager for each call, because the bridge lookup is an instance method.
        DeviceListManager deviceListMgr = new DeviceListManager();
        return deviceListMgr.getBridegeByProdId(prodId);
    }

    /**
     * 获取设备列表中单个设备的表
     *
     * @param deviceId 设备id
     * @return MainHelpEntity
     */
    public static MainHelpEntity getSingleDeviceTable(String deviceId) {
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    /**
     * 获取家庭信息
     *
     * @param userID userId
     * @return 家庭信息表对象列表
     */
    public static ArrayList<HomeInfoTable> getHomeInfo(String userID) {
        // An empty user id yields an empty list rather than null, so callers can iterate without a
        // null check.
        if (TextUtils.isEmpty(userID)) {
            return CommonUtils3.newEmptyArrayList();
        }
        return HomeInfoManager.get(userID);
    }

    /**
     * 删除单个设备信息
     *
     * @param userId 用户id
     * @param deviceId 设备id
     * @return 数据库操作结果，参数为空时返回-1
     */
    public static int deleteDevice(String userId, String deviceId) {
        // Uses device type 0 as the default type.
        return deleteDevice(userId, deviceId, 0);
    }

    /**
     * 删除单个设备信息
     *
     * @param userId 用户id
     * @param deviceId 设备id
     * @param deviceType 设备类型
     * @return 数据库操作结果，参数为空时返回-1
     */
    public static int deleteDevice(String userId, String deviceId, int deviceType) {
        // Returns -1 without touching the table when either id is empty; otherwise it returns
        // whatever DeviceInfoManager.delete reports.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            return -1;
        }
        return DeviceInfoManager.delete(userId, deviceId, deviceType);
    }

    /**
     * 更新设备信息
     *
     * @param deviceInfo 设备信息表实例对象
     */
    public static void updateDeviceInfo(DeviceInfoTable deviceInfo) {
        // Delegates straight to updateSingleDevice.
        DataBaseApi.updateSingleDevice(deviceInfo);
    }

    /**
     * 根据homeId从表中获取所有设备 获取设备信息
     *
     * @param userID userID
     * @param homeId homdId
     * @return 设备信息表列表
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userID, String homeId) {
        return getDeviceInfo(userID, homeId, 0);
    }

    /**
     * 根据homeId从表中获取所有设备 获取设备信息
     *
     * @param userID 用户ID
     * @param homeId 家庭ID
     * @param deviceType 设备类型
     * @return 设备信息表列表
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userID, String homeId, int deviceType) {
        if (TextUtils.isEmpty(userID)) {
            return CommonUtils3.newEmptyArrayList();
        }
        // Passes -1L as the version code, the same value the setDeviceInfo overloads use when the
        // caller gives no version.
        return DeviceInfoManager.get(userID, homeId, -1L, deviceType);
    }

    /**
     * 根据家庭ID和版本号取设备信息
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @param versionCode 版本号
     * @return 设备信息表列表
     */
    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId, long versionCode) {
        return getDeviceInfo(userId, homeId, versionCode, 0);
    }

    /**
     * 根据家庭ID和版本号取设备信息
     *
     * @param userId 用户ID
     * @param homeId 家庭ID
     * @param deviceType 设备类型
     * @param versionCode 版本号
     * @return 设备信息表列表
     */
    private static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId,
            long versionCode, int deviceType) {
        // An empty user id returns an empty list; an empty homeId is passed through to the manager
        // unchanged.
        if (TextUtils.isEmpty(userId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        return DeviceInfoManager.get(userId, homeId, versionCode, deviceType);
    }

    /**
     * 根据设备ID 获取设备信息
     *
     * @param userID 用户ID
     * @param homeID 家庭ID
     * @param deviceID 设备ID
     * @return 设备信息表
     */
    public static DeviceInfoTable getDeviceInfo(String userID, String homeID, String deviceID) {
        return getDeviceInfo(userID, homeID, deviceID, 0);
    }

    /**
     * 根据设备ID 获取设备信息
     *
     * @param userID 用户ID
     * @param homeID 家庭ID
     * @param deviceID 设备ID
     * @param deviceType 设备类型
     * @return 设备信息表
     */
    private static DeviceInfoTable getDeviceInfo(String userID, String homeID, String deviceID,
            int deviceType) {
        // Returns null when the user or device id is empty; the home id may be empty or null and
        // is passed on as given.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(deviceID)) {
            return null;
        }
        return DeviceInfoManager.get(userID, homeID, deviceID, deviceType);
    }

    /**
     * 新增设备信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceInfoTables deviceInfoTables
     * @return 是否成功
     */
    public static boolean setDeviceInfo(String userId, String homeId,
            List<DeviceInfoTable> deviceInfoTables) {
        // The setDeviceInfo overloads default versionCode to -1L and deviceType to 0; type 0 turns
        // on the carry-over of local fields in the private overload.
        return setDeviceInfo(userId, homeId, -1L, deviceInfoTables, 0);
    }

    /**
     * 新增设备信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceInfoTables deviceInfoTables
     * @param deviceType 设备类型
     * @return 是否成功
     */
    public static boolean setDeviceInfo(String userId, String homeId,
            List<DeviceInfoTable> deviceInfoTables, int deviceType) {
        return setDeviceInfo(userId, homeId, -1L, deviceInfoTables, deviceType);
    }

    /**
     * 新增设备信息
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param versionCode versionCode
     * @param deviceInfoTables deviceInfoTables
     * @return 是否成功
     */
    public static boolean setDeviceInfo(String userId, String homeId, long versionCode,
            List<DeviceInfoTable> deviceInfoTables) {
        return setDeviceInfo(userId, homeId, versionCode, deviceInfoTables, 0);
    }

    /**
     * 新增设备信息，设备类型为0时保留已存设备的本地房间名、控制状态和本地状态
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param versionCode versionCode
     * @param deviceInfoTables deviceInfoTables
     * @param deviceType 设备类型
     * @return 是否成功
     */
    private static boolean setDeviceInfo(String userId, String homeId, long versionCode,
            List<DeviceInfoTable> deviceInfoTables, int deviceType) {
        // A null list returns true without any write; an empty list still goes on to
        // DeviceInfoManager.setDeviceInfo.
        if (deviceInfoTables == null) {
            return true;
        }

        // For type 0, the local room name, control status and local status of each incoming device
        // are copied from the stored row with the same deviceId, so a refresh does not wipe state
        // kept on this device. For example, a stored "d1" with local room "Study" passes "Study"
        // onto the incoming "d1".
        if (deviceType == 0) {
            // The rows returned by the no-argument getDeviceInfo are iterated directly, so that
            // call must return a list, not null.
            List<DeviceInfoTable> deviceInfoList = getDeviceInfo();
            Map<String, DeviceInfoTable> deviceInfoMap = new HashMap<>(deviceInfoList.size());
            for (DeviceInfoTable deviceInfoTable : deviceInfoList) {
                if (deviceInfoTable != null) {
                    // Null rows are skipped. When two stored rows share a deviceId, the later one
                    // wins, and a null deviceId becomes an ordinary map key.
                    deviceInfoMap.put(deviceInfoTable.getDeviceId(), deviceInfoTable);
                }
            }

            for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
                // Incoming devices with no stored match keep their own values. The caller's
                // DeviceInfoTable objects are changed in place.
                if (deviceInfoTable != null && deviceInfoMap.containsKey(deviceInfoTable.getDeviceId())) {
                    deviceInfoTable.setLocalRoomName(
                            deviceInfoMap.get(deviceInfoTable.getDeviceId()).getLocalRoomName());
                    deviceInfoTable.setControlStatus(
                            deviceInfoMap.get(deviceInfoTable.getDeviceId()).getControlStatus());
                    deviceInfoTable.setLocalStatus(
                            deviceInfoMap.get(deviceInfoTable.getDeviceId()).getLocalStatus());
                }
            }
        }
        // 设备新增/删除/更新属性可能引起多次操作 需要串行
        synchronized (LOCK) {
            // Held across the whole manager write, so overlapping add, delete and update calls are
            // applied one at a time.
            DeviceInfoManager.setDeviceInfo(userId, homeId, versionCode, deviceInfoTables, deviceType);
        }
        // Always reports true; a failure inside the manager is not turned into false here.
        return true;
    }

    /**
     * 查询单个设备
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @return 设备信息表
     */
    public static DeviceInfoTable getSingleDevice(String userId, String homeId, String deviceId) {
        return getSingleDevice(userId, homeId, deviceId, 0);
    }

    /**
     * 查询单个设备
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @param deviceType 设备类型
     * @return 设备信息表
     */
    public static DeviceInfoTable getSingleDevice(String userId, String homeId, String deviceId, int deviceType) {
        // Null when the user or device id is empty; the home id and device type pass through
        // unchecked.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return DeviceInfoManager.get(userId, homeId, deviceId, deviceType);
    }

    /**
     * 设置单个设备的控制状态
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @param deviceStatus 设备控制状态
     */
    public static void setDeviceControlStatus(String userId, String homeId, String deviceId, int deviceStatus) {
        // Passes -1 as the fast-switch status, which matches neither 2 nor 3, so the fast-switch
        // column is left alone.
        setDeviceControlStatus(userId, homeId, deviceId, deviceStatus, -1);
    }

    /**
     * 设置单个设备的控制状态
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @param deviceStatus 设备控制状态
     * @param fastSwitchStatus 快关快开的状态
     */
    public static void setDeviceControlStatus(String userId, String homeId, String deviceId, int deviceStatus,
        int fastSwitchStatus) {
        // An empty device id returns before anything else, including the change event; the user id
        // is not checked.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The prodId is looked up with the given homeId, while the row that gets updated below is
        // loaded with an empty homeId.
        String prodId = getDeviceProdId(userId, homeId, deviceId);
        Logger.printLog(true, TAG, " setDeviceControlStatus() prodId = ", prodId, " deviceStatus = ", deviceStatus);
        // For products in CONTROL_IN_UPGRADE_LIST, status 2 is stored as 0. For example, status 2
        // for a listed prodId becomes 0, and the fast-switch rules below then apply as for 0.
        if (!TextUtils.isEmpty(prodId) && Constants.CONTROL_IN_UPGRADE_LIST.contains(prodId)
                && (deviceStatus == 2)) {
            Logger.printLog(true, TAG, "control in upgrade");
            deviceStatus = 0;
        }

        // When no row is found, nothing is written, but the change event is still posted.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.get(userId, "", deviceId);
        // Holds only the columns set below, and it is passed with the table to updateDeviceInfo;
        // the column names must match the table's schema.
        ContentValues contentValues = new ContentValues();
        if (deviceInfoTable != null) {
            // The fast-switch flag changes only when the final status is 0: fastSwitchStatus 2
            // stores 0 and 3 stores 1, while any other value leaves it untouched. For example,
            // status 0 with fast status 3 writes isFastSwitchOn 1.
            if (deviceStatus == 0) {
                if (fastSwitchStatus == 2) {
                    deviceInfoTable.setFastSwitchStatus(0);
                    contentValues.put("isFastSwitchOn", 0);
                }
                if (fastSwitchStatus == 3) {
                    deviceInfoTable.setFastSwitchStatus(1);
                    contentValues.put("isFastSwitchOn", 1);
                }
            }
            deviceInfoTable.setControlStatus(deviceStatus);
            contentValues.put("controlstatus", deviceStatus);
            DeviceInfoManager.updateDeviceInfo(deviceInfoTable, contentValues);
        }
        // Posted on every call that passes the device-id check, whether or not a row was updated.
        EventCenter.post(new EventCenter.Event2("DataBaseApi_Device_Change"));
    }

    /**
     * 根据deviceId获取对应prodId
     *
     * @param userId 用户id
     * @param homeId 家庭id
     * @param deviceId 设备id
     * @return 设备prodId
     */
    public static String getDeviceProdId(String userId, String homeId, String deviceId) {
        // Starts from "" and returns "" when there is no device row, the deviceInfo text is empty,
        // or the devInfo object is missing. If devInfo exists but has no prodId, fastjson's
        // getString returns null. For example, {"devInfo":{"prodId":"X1"}} gives "X1".
        String prodId = "";
        DeviceInfoTable deviceInfoTable = getDeviceInfo(userId, homeId, deviceId);
        if (deviceInfoTable != null) {
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) {
                return prodId;
            }
            JSONObject devInfoJo = JsonUtil2.parseObject(deviceInfo).getJSONObject(KEY_DEVICE_INFO);
            if (devInfoJo != null) {
                prodId = devInfoJo.getString("prodId");
            }
        }
        return prodId;
    }

    /**
     * 重置所有设备的数据库控制状态为正常
     *
     * @return 修改行数
     */
    public static long resetAllDevicesControlStatus() {
        // Returns the manager's changed-row count.
        return DeviceInfoManager.resetAllDevicesControlStatus();
    }

    /**
     * 根据 userID,familyID,nosupportDeviceID 获取单个不支持的设备
     *
     * @param userID 用户ID
     * @param familyID 家庭ID
     * @param nosupportDeviceID 不支持的设备ID
     * @return 对应设备
     */
    public static DeviceInfoTable getSingleNoSupportDevice(String userID, String familyID, String nosupportDeviceID) {
        // All three ids are required. The user id is suffixed before lookup, so user "u1" is
        // searched as "u1is_no_support_device".
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(familyID) || TextUtils.isEmpty(nosupportDeviceID)) {
            Logger.printLog(true, TAG, " getSingleNoSupportDevice() parameter error");
            return null;
        }
        return getSingleDevice(userID + IS_NO_SUPPORT_DEVICE, familyID, nosupportDeviceID);
    }

    /**
     * 根据用户账号，获取SmartHome登录信息
     *
     * @param mUserId 用户ID
     * @return IotLoginInfoTable
     */
    public static IotLoginInfoTable getSmartHomeLoginInfo(String mUserId) {
        // An empty id yields null rather than a query.
        if (TextUtils.isEmpty(mUserId)) {
            return null;
        }
        return IotLoginInfoManager.get(mUserId);
    }

    /**
     * 获取网络切换状态
     *
     * @return 是否网络链接状态改变
     */
    public static boolean getNetworkInitState() {
        boolean state = false;
        // The key is a literal here, not a constant. Parsing "1" or "2" gives true, "0" gives
        // false, and non-numeric text is logged and read as false, the same as an unset key.
        String value = getInternalStorage("IS_NETWORK_CHANGE_ING");
        if (!TextUtils.isEmpty(value)) {
            try {
                state = Integer.parseInt(value) != 0;
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "networkInit error");
            }
        }
        return state;
    }

    /**
     * 设置连接状态
     *
     * @param isConnect true为连接
     */
    public static void setNetworkInitState(boolean isConnect) {
        // Stored as "1" or "0", which getNetworkInitState parses back.
        setInternalStorage("IS_NETWORK_CHANGE_ING", String.valueOf(isConnect ? 1 : 0));
    }

    /**
     * 获取hilink登陆状态
     *
     * @return 当前hilink登陆状态 true 登陆 false 登出
     */
    public static boolean getHilinkLoginState() {
        boolean state = false;
        String value = getInternalStorage(HILINK_LOGIN_STATE);
        if (!TextUtils.isEmpty(value)) {
            try {
                state = Integer.parseInt(value) != 0;
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getHilinkLoginState NumberFormatException");
            }
        }
        return state;
    }

    /**
     * 设置hilink登陆状态
     *
     * @param isLogin 将要设置的 hilink登陆状态 true 登陆 false 登出
     */
    public static void setHilinkLoginState(Boolean isLogin) {
        // The parameter is a boxed Boolean, so passing null throws a NullPointerException when it
        // is unboxed.
        setInternalStorage(HILINK_LOGIN_STATE, String.valueOf(isLogin ? 1 : 0));
    }

    /**
     * 获取Websocket登陆状态
     *
     * @return 当前Websocket登陆状态 true 登陆 false 登出
     */
    public static boolean getWebsocketLoginState() {
        boolean state = false;
        String value = getInternalStorage(WEBSOCKET_LOGIN_STATE);
        if (!TextUtils.isEmpty(value)) {
            try {
                state = Integer.parseInt(value) != 0;
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getWebsocketLoginState NumberFormatException");
            }
        }
        return state;
    }

    /**
     * 保存Websocket登陆状态
     *
     * @param isLogin 将要设置的 Websocket登陆状态 true 登陆 false 登出
     */
    public static void setWebsocketLoginState(boolean isLogin) {
        setInternalStorage(WEBSOCKET_LOGIN_STATE, String.valueOf(isLogin ? 1 : 0));
    }

    /**
     * 获取当前的连接模式
     *
     * @return 连接模式，未设置或无法解析时为-1
     */
    public static int getConnectType() {
        // Unset, empty (as written by the clear routines) or non-numeric values all read as -1;
        // any other integer text is returned as parsed.
        int connectType = -1;
        String value = getInternalStorage(CONNECT_TYPE);
        if (!TextUtils.isEmpty(value)) {
            try {
                connectType = Integer.parseInt(value);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getConnectType NumberFormatException");
            }
        }
        return connectType;
    }

    /**
     * 保存当前的连接模式
     *
     * @param mode 连接模式
     */
    public static void setConnectType(int mode) {
        setInternalStorage(CONNECT_TYPE, String.valueOf(mode));
    }

    /**
     * 获取当前网络类型
     *
     * @return 网络类型，未设置或无法解析时为-1
     */
    public static int getNetworkType() {
        // Uses the same parsing rule as getConnectType, and -1 is also what resetSmartState
        // writes.
        int connectType = -1;
        String value = getInternalStorage(NETWORK_TYPE);
        if (!TextUtils.isEmpty(value)) {
            try {
                connectType = Integer.parseInt(value);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getNetworkType NumberFormatException");
            }
        }
        return connectType;
    }

    /**
     * 保存网络类型
     *
     * @param mode 网络类型，-1 初始化状态
     */
    public static void setNetworkType(int mode) {
        setInternalStorage(NETWORK_TYPE, String.valueOf(mode));
    }

    /**
     * 获取二维码扫描类型
     *
     * @return 二维码扫描类型，未设置或无法解析时为-1
     */
    public static int getScanType() {
        // Unset, blank or non-numeric values give -1, which is also the reset value written by
        // resetSmartState.
        int connectType = -1;
        String value = getInternalStorage(SCAN_TYPE);
        if (!TextUtils.isEmpty(value)) {
            try {
                connectType = Integer.parseInt(value);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getScanType NumberFormatException");
            }
        }
        return connectType;
    }

    /**
     * 保存二维码扫描类型
     *
     * @param mode 二维码扫描类型，-1 初始化状态
     */
    public static void setScanType(int mode) {
        // Integer.toString gives the same text as the String.valueOf used by the other setters.
        setInternalStorage(SCAN_TYPE, Integer.toString(mode));
    }

    /**
     * 当前华为账号的登陆状态，未设置或无法解析时为-8
     *
     * @return int
     */
    public static int getHmsLoginState() {
        // Unlike the other integer getters, an unset, blank or unparseable value falls back to -8
        // rather than -1.
        int state = -8;
        String value = getInternalStorage(HW_ACCOUNT_STATE);
        if (!TextUtils.isEmpty(value)) {
            try {
                state = Integer.parseInt(value);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "get State NumberFormatException");
            }
        }
        return state;
    }

    /**
     * 设置当前华为账号的登陆状态
     *
     * @param state int
     */
    public static void setHmsLoginState(int state) {
        setInternalStorage(HW_ACCOUNT_STATE, String.valueOf(state));
    }

    /**
     * 返回当前选中的家庭ID
     *
     * @return 当前选中的家庭ID
     */
    public static String getCurrentHomeId() {
        // Returns null when unset and "" after a clear; the caller must handle both.
        return getInternalStorage(CURRENT_HOME_ID);
    }

    public static void setCurrentHomeId(String homeId) {
        // Empty ids are ignored, so this setter cannot clear the home id; the clear routines write
        // "" through setInternalStorage directly.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        setInternalStorage(CURRENT_HOME_ID, homeId);
    }

    /**
     * 重置登录、网络及扫描状态
     */
    public static void resetSmartState() {
        // Writes "0" for both login flags and "-1" for the network and scan types; the connect
        // type and HMS state are left alone.
        setHilinkLoginState(false);
        setWebsocketLoginState(false);
        setNetworkType(-1);
        setScanType(-1);
    }

    /**
     * 清除用户数据
     */
    public static void clearData() {
        // Deletes the user-specific tables first, then blanks the user's key/value entries through
        // clearKeyData, then calls AesCryptUtils.cleanKey and deletes the pin table. Plugin,
        // domain and lottery tables other than the task table are kept, unlike in deleteAllDb.
        Logger.printLog(true, TAG, " clearData() ");
        LoginInfoManager.delete();
        IotLoginInfoManager.delete();
        DeviceInfoManager.delete();
        GatewayLoginManager.delete();
        HomeInfoManager.delete();
        MemberInfoManager.delete();
        RoomInfoManager.delete();
        SceneInfoManager.delete();
        RuleInfoManager.delete();
        ThunderAccountManager.delete();
        // Some managers expose delete as an instance method, so a new instance is created just for
        // this call.
        DeviceUserDataManager deviceUserDataMgr = new DeviceUserDataManager();
        deviceUserDataMgr.delete();
        UserDataManager.delete();
        DeviceLocalControlTableManager.delete();
        WeightDataManager.delete();
        FeedDataTableManager.delete();
        TomatoWorkManager tomatoWorkMgr = new TomatoWorkManager();
        tomatoWorkMgr.delete();
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        deviceDataManager.delete();
        CustomerDataManager customerDataManager = new CustomerDataManager();
        customerDataManager.delete();
        HmsLoginInfoTableManager.delete();

        LotteryTaskManager lotteryTaskMgr = new LotteryTaskManager();
        lotteryTaskMgr.delete();
        // 消息中心相关表
        MessageCenterListInfoTableManager messageCenterListInfoTableManager = new MessageCenterListInfoTableManager();
        messageCenterListInfoTableManager.delete();
        MessageCenterDetailInfoTableManager messageCenterDetailInfoTableManager =
                new MessageCenterDetailInfoTableManager();
        messageCenterDetailInfoTableManager.delete();
        // The steps after this line run in order: clearKeyData blanks the keys,
        // AesCryptUtils.cleanKey runs, then the pin table is deleted. putPushToken("") inside
        // clearKeyData writes "" without encryption, so it does not need the AES key.
        ThirdPartyInfoTableManager.delete();

        // 清除设置在内部表中的key值
        clearKeyData();

        // aes key
        AesCryptUtils.cleanKey();
        // 删除pin码
        DevicePinTableManager.delete();
    }

    /**
     * 内部表存的一些数据清除
     */
    private static void clearKeyData() {
        // Blanks entries by writing "" rather than removing rows; getters using TextUtils.isEmpty
        // then treat them as unset. When called on the main thread, the blanks reach only the
        // cache. Unlike deleteKeyDb, it also clears LAST_HWID, KEY_SKE, the account state and the
        // third-party keys.
        setInternalStorage(DataBaseApi.FEED_INFO_VERSION_CODE, "");
        setInternalStorage(DataBaseApi.KEY_SKE, "");
        setInternalStorage(DataBaseApi.LAST_HWID, "");
        setInternalStorage(DataBaseApi.CURRENT_HOME_ID, "");
        setInternalStorage(DataBaseApi.CUR_HOME_ROLE, "");
        setInternalStorage(DataBaseApi.UPDATE_MESURE_TIME_KEY, "");
        setInternalStorage("home_title", "");
        setInternalStorage(DataBaseApi.HW_ACCOUNT_STATE, "");
        setInternalStorage("is_first_start_app", "");
        setInternalStorage(DataBaseApi.CURRENT_HW_ACCOUNT_REGISTER_COUNTRY_CODE, "");
        setInternalStorage(DataBaseApi.CREDIT_SUM, "");
        setInternalStorage(DataBaseApi.LOTTERY_MY_AWARD_LIST_KEY, "");
        setInternalStorage("personal_recommendation_value", "");
        setInternalStorage("personal_recommendation_save_time", "");
        setInternalStorage("personal_recommendation_save_flag", "");
        setInternalStorage(DataBaseApi.THIRD_PARTY_VERSION, "");
        setInternalStorage(DataBaseApi.THIRD_PARTY_LANGUAGE, "");
        // This flag lives in SharedPreferences rather than the internal table, so it is reset
        // separately to false.
        SharedPrefsHelper.putBoolean(BaseUtil2.getAppContext(), "is_share_key", false);
        setInternalStorage(DataBaseApi.SCORE_PAYMENT_KEY, "");
        setInternalStorage(DataBaseApi.SCORE_PERSONAL_INFO_KEY, "");
        setInternalStorage(DataBaseApi.SCORE_TASK_KEY, "");
        setInternalStorage(DataBaseApi.OVERSEAS_APP_CHECK_TIME, "");
        setInternalStorage("mobile_download_plugin_type", "");
        setInternalStorage("is_displayed_wifi_auto_dialog", "");
        setInternalStorage("wifi_auto_download_plugin", "");
        putPushToken("");
    }

    /**
     * 获取是否进过错误的Route的登录界面
     *
     * @return getErrorRoute
     */
    public static boolean hasErrorRouteToken() {
        // "1" or any other non-zero integer counts as true; unset, blank or non-numeric text gives
        // false.
        boolean hasErrorRoute = false;
        String value = getInternalStorage(HAS_ERROR_ROUTE);
        if (!TextUtils.isEmpty(value)) {
            try {
                hasErrorRoute = Integer.parseInt(value) != 0;
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "hasError NumberFormatException");
            }
        }
        return hasErrorRoute;
    }

    /**
     * 设定是否进过错误的Route的登录界面
     *
     * @param hasErrorRouteToken 将要设置的
     */
    public static void setErrorRouteToken(boolean hasErrorRouteToken) {
        setInternalStorage(HAS_ERROR_ROUTE, String.valueOf(hasErrorRouteToken ? 1 : 0));
    }

    /**
     * 获取当前华为账号授权记录
     *
     * @return 账号授权记录
     */
    public static String getCurrentAccountAuthorizeRecord() {
        // Reads the key made from the current user id plus TMS_AUTHORIZE_RECORD. It returns ""
        // when no user is set, and null when the user has never saved a record.
        String authorizeRecord = "";
        String userId = getInternalStorage(LAST_HWID);
        if (!TextUtils.isEmpty(userId)) {
            authorizeRecord = getInternalStorage(userId + TMS_AUTHORIZE_RECORD);
        } else {
            Logger.printLog(true, TAG, " getCurrentAccountAuthorizeRecord() userId isEmpty! ");
        }
        return authorizeRecord;
    }

    /**
     * 设置当前华为账号授权记录
     *
     * @param authorizeRecord 当前华为账号授权记录
     */
    public static void setCurrentAccountAuthorizeRecord(String authorizeRecord) {
        // Saves the record under the current user's key, turning a null or empty record into "".
        // Before saving, it calls a static method named fuzzyData through reflection. If that call
        // throws, the record is not saved and the exception reaches the caller unchecked.
        try {
            String userId = getInternalStorage(LAST_HWID);
            if (!TextUtils.isEmpty(userId)) {
                String record = TextUtils.isEmpty(authorizeRecord) ? "" : authorizeRecord;
                // 反射调用 fuzzyData，返回值不使用
                try {
                    // The reflective call passes the user id and discards the return value. An
                    // exception wrapped by the invocation is unwrapped to its cause; otherwise it
                    // is rethrown as caught.
                    Object[] invokeArgs = {userId};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, invokeArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                setInternalStorage(userId + TMS_AUTHORIZE_RECORD, record);
            } else {
                Logger.printLog(true, TAG,
                        " setCurrentAccountAuthorizeRecord() userId isEmpty || authorizeRecord isEmpty! ");
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without declaring it, so callers see
            // the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 存储pushToken
     *
     * @param pushToken push
     */
    public static void putPushToken(String pushToken) {
        // An empty or null token is stored as a plain ""; anything else is stored as the
        // AES-encrypted text.
        if (TextUtils.isEmpty(pushToken)) {
            setInternalStorage(DataBaseApi.PUSH_TOKEN, "");
        } else {
            setInternalStorage(DataBaseApi.PUSH_TOKEN, AesCryptUtils.aesEncrypt(pushToken));
        }
    }

    /**
     * 获取pushToken
     *
     * @return pushToken
     */
    public static String getPushToken() {
        // When decryption returns null, the raw stored value is returned as is, which may be null,
        // "" or text that is not encrypted; getSession instead returns "" in that case.
        String pushToken = getInternalStorage(DataBaseApi.PUSH_TOKEN);
        String pushTokenAfterDecrypt = AesCryptUtils.aesDecrypt(pushToken);
        if (pushTokenAfterDecrypt == null) {
            return pushToken;
        } else {
            return pushTokenAfterDecrypt;
        }
    }

    public static String getServerAuthCode() {
        // The HMS row is looked up for the current LAST_HWID, which may be null; "" is returned
        // when no row is found.
        HmsLoginInfoTable hwLoginInfo = HmsLoginInfoTableManager.get(getInternalStorage(LAST_HWID));
        if (hwLoginInfo != null) {
            return hwLoginInfo.getServerAuthCode();
        }
        return "";
    }

    public static void setServerAuthCode(String serverAuthCode) {
        // Null is logged and ignored, but an empty code is written through.
        if (serverAuthCode == null) {
            Logger.printLog(false, TAG, "authCode is null");
            return;
        }
        HmsLoginInfoTableManager.setServerAuthCode(getInternalStorage(LAST_HWID), serverAuthCode);
    }

    public static String getRefreshToken() {
        HmsLoginInfoTable hwLoginInfo = HmsLoginInfoTableManager.get(getInternalStorage(LAST_HWID));
        if (hwLoginInfo != null) {
            return hwLoginInfo.getRefreshToken();
        }
        return "";
    }

    public static void setRefreshToken(String refreshToken) {
        if (refreshToken == null) {
            Logger.printLog(false, TAG, "refreshToken is null");
            return;
        }
        HmsLoginInfoTableManager.setRefreshToken(getInternalStorage(LAST_HWID), refreshToken);
    }

    /**
     * 获取accessToken
     *
     * @return accessToken
     */
    public static String getAccessToken() {
        // Delegates to the manager for the current user; this class adds no fallback value.
        return HmsLoginInfoTableManager.getAccessToken(getInternalStorage(LAST_HWID));
    }

    /**
     * 保存accessToken
     *
     * @param accessToken accessToken
     */
    public static void setAccessToken(String accessToken) {
        // A null token is ignored silently; an empty token is passed on.
        if (accessToken == null) {
            return;
        }
        HmsLoginInfoTableManager.setAccessToken(getInternalStorage(LAST_HWID), accessToken);
    }

    /**
     * 判断账号未注册是否做强制登录处理
     *
     * @return true/false
     */
    public static boolean isForceLogin() {
        // Boolean.parseBoolean turns null or any text other than a case-insensitive "true" into
        // false, so an unset key means no forced login.
        return Boolean.parseBoolean(getInternalStorage(HMS_STATUS_NO_LOGIN_FORCE_LOGIN));
    }

    /**
     * 保存未注册强制登录状态
     *
     * @param isForceLogin 是否强制登录
     */
    public static void setForceLogin(boolean isForceLogin) {
        setInternalStorage(HMS_STATUS_NO_LOGIN_FORCE_LOGIN, String.valueOf(isForceLogin));
    }

    /**
     * 获取session
     *
     * @return session
     */
    public static String getSession() {
        // A failed or empty decryption gives "" rather than the raw stored text.
        String encryType = getInternalStorage(SESSION);
        String sessionAfterDecrypt = AesCryptUtils.aesDecrypt(encryType);
        if (sessionAfterDecrypt == null) {
            return "";
        } else {
            return sessionAfterDecrypt;
        }
    }

    /**
     * 保存session
     *
     * @param session session
     */
    public static void setSession(String session) {
        if (TextUtils.isEmpty(session)) {
            setInternalStorage(SESSION, "");
        } else {
            setInternalStorage(SESSION, AesCryptUtils.aesEncrypt(session));
        }
    }

    /**
     * 获取code
     *
     * @return code
     */
    public static String getRegisterCode() {
        // The stored value is AES text; "" is returned when decryption yields null.
        String encryType = getInternalStorage("registerCode");
        String accessTokenAfterDecrypt = AesCryptUtils.aesDecrypt(encryType);
        if (accessTokenAfterDecrypt == null) {
            return "";
        } else {
            return accessTokenAfterDecrypt;
        }
    }

    /**
     * 保存code
     *
     * @param registerCode code
     */
    public static void setRegisterCode(String registerCode) {
        // An empty code is stored as a plain "", so getRegisterCode returns "" for it.
        if (TextUtils.isEmpty(registerCode)) {
            setInternalStorage("registerCode", "");
        } else {
            setInternalStorage("registerCode", AesCryptUtils.aesEncrypt(registerCode));
        }
    }

    /**
     * 返回默认的uuid，不存在时生成并保存
     *
     * @return UUID
     */
    public static String getDefaultUuid() {
        // Creates a random UUID the first time and saves it, so later calls return the same value
        // through the cache or disk. Whether the first save reaches disk depends on the calling
        // thread, as set out in setInternalStorage.
        String uuid = getInternalStorage(DataBaseApi.DEFAULT_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            setInternalStorage(DataBaseApi.DEFAULT_UUID, uuid);
        }
        return uuid;
    }

    /**
     * 删除所有表
     */
    public static void deleteAllDb() {
        // 先删除特定数据
        partDelete();
        // partDelete first clears the device, home, feed and gateway tables. The remaining tables,
        // including plugin, domain and the lottery tables, follow.
        IftttRuleManager.getInstance().clear();
        DomainTableManager.delete();
        IotLoginInfoManager.delete();
        LoginInfoManager.delete();
        PluginApkTableManager pluginApkTableManager = new PluginApkTableManager();
        pluginApkTableManager.delete();
        PluginInfoTableManager pluginInfoTableMgr = new PluginInfoTableManager();
        pluginInfoTableMgr.clear();
        PluginInfoVersionTableManager.delete();
        RoomInfoManager.delete();
        RouterPasswordManager routerPasswordManager = new RouterPasswordManager();
        routerPasswordManager.delete();
        RuleInfoManager.delete();
        SceneInfoManager.delete();
        ThunderAccountManager.delete();
        UserDataManager.delete();
        WeightDataManager.delete();
        TomatoWorkManager tomatoWorkManager = new TomatoWorkManager();
        tomatoWorkManager.delete();
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        deviceDataManager.delete();
        HmsLoginInfoTableManager.delete();

        LotteryActivityManager lotteryActivityManager = new LotteryActivityManager();
        lotteryActivityManager.delete();

        LotteryInfoManager lotteryInfoManager = new LotteryInfoManager();
        lotteryInfoManager.delete();

        LotteryWinnerManager lotteryWinnerManager = new LotteryWinnerManager();
        lotteryWinnerManager.delete();

        LotteryConfigManager lotteryConfigManager = new LotteryConfigManager();
        lotteryConfigManager.delete();

        LotteryTaskManager lotteryTaskMgr = new LotteryTaskManager();
        lotteryTaskMgr.delete();
        // 消息中心相关表
        MessageCenterListInfoTableManager messageCenterListInfoTableManager = new MessageCenterListInfoTableManager();
        messageCenterListInfoTableManager.delete();
        MessageCenterDetailInfoTableManager messageCenterDetailInfoTableManager =
                new MessageCenterDetailInfoTableManager();
        // After the last table delete, deleteKeyDb blanks the keys and DataBaseCacheUtil.release
        // runs last, so the release follows the blank values that deleteKeyDb has just cached.
        messageCenterDetailInfoTableManager.delete();
        // 三方应用管理数据库表
        ThirdPartyInfoTableManager.delete();

        // 删除内部表存储的key
        deleteKeyDb();
        // 清除缓存
        DataBaseCacheUtil.release();
    }

    /**
     * Groups the device, home, feed and gateway tables that deleteAllDb clears first. Three of
     * these managers are reached through getInstance, and others are static calls or new
     * instances.
     */
    private static void partDelete() {
        CustomerDataManager customerDataManager = new CustomerDataManager();
        customerDataManager.delete();

        DeviceInfoManager.delete();

        DeviceListManager deviceListManager = new DeviceListManager();
        deviceListManager.delete();

        DeviceUserDataManager deviceUserDataManager = new DeviceUserDataManager();
        deviceUserDataManager.delete();
        FeedDataTableManager.delete();

        FeedRuleTableManager.getInstance().clear();
        FirstScreenManager.getInstance().deleteAll();

        GatewayLoginManager.delete();
        HomeInfoManager.delete();
    }

    /**
     * Blanks a wider set of version and agreement keys than clearKeyData does, but keeps
     * LAST_HWID, KEY_SKE and the account state.
     */
    private static void deleteKeyDb() {
        setInternalStorage(DataBaseApi.FEED_INFO_VERSION_CODE, "");
        setInternalStorage(DataBaseApi.CURRENT_HOME_ID, "");
        setInternalStorage(DataBaseApi.CUR_HOME_ROLE, "");
        setInternalStorage(DataBaseApi.UPDATE_MESURE_TIME_KEY, "");
        setInternalStorage(DataBaseApi.DEVICE_INFO_LIST_VERSION_CODE, "");
        setInternalStorage(DataBaseApi.DEVICE_INFO_LIST_VERSION_CODE_GLOBAL, "");
        setInternalStorage(DataBaseApi.DEVICE_INFO_LIST_VERSION_CODE_FOR_OTHER, "");
        setInternalStorage(DataBaseApi.APP_BRANCH_VERSION_CODE, "");
        setInternalStorage(DataBaseApi.DEVICE_INFO_DOWNLODA_FLAG, "");
        setInternalStorage(DataBaseApi.KEY_LOCAL_AGREEMENT, "");
        setInternalStorage(DataBaseApi.CURRENT_HW_ACCOUNT_REGISTER_COUNTRY_CODE, "");
        setInternalStorage(DataBaseApi.CREDIT_SUM, "");
        setInternalStorage(DataBaseApi.LOTTERY_MY_AWARD_LIST_KEY, "");
        setInternalStorage("personal_recommendation_value", "");
        setInternalStorage("personal_recommendation_save_time", "");
        setInternalStorage("personal_recommendation_save_flag", "");
        setInternalStorage(DataBaseApi.SCORE_PAYMENT_KEY, "");
        setInternalStorage(DataBaseApi.SCORE_PERSONAL_INFO_KEY, "");
        setInternalStorage(DataBaseApi.SCORE_TASK_KEY, "");
        setInternalStorage(DataBaseApi.OVERSEAS_APP_CHECK_TIME, "");
        putPushToken("");
    }

    /**
     * 保存云端下发的设备名称
     *
     * @param deviceId 设备唯一id
     * @param value 设备名称
     */
    public static void setGlobalDeviceName(String deviceId, String value) {
        // Read-modify-write of the whole name map under LOCK, so concurrent updates cannot
        // overwrite each other. For example, stored {"a":"Lamp"} with ("b","Fan") saves
        // {"a":"Lamp","b":"Fan"}.
        synchronized (LOCK) {
            sStrGlobalDeviceNameMap = getInternalStorage("global_device_name");
            sGlobalDeviceNameMap = JSON.parseObject(sStrGlobalDeviceNameMap, sTempJson);
            // When no stored text exists, parsing gives null and a fresh map is started.
            if (sGlobalDeviceNameMap == null) {
                sGlobalDeviceNameMap = new HashMap<>(10);
            }
            // An existing id's name is overwritten; a null id or value is stored as given.
            sGlobalDeviceNameMap.put(deviceId, value);
            sStrGlobalDeviceNameMap = JSON.toJSONString(sGlobalDeviceNameMap);
            setInternalStorage("global_device_name", sStrGlobalDeviceNameMap);
        }
    }

    /**
     * 获取云端下发的设备名称
     *
     * @param deviceId 设备唯一id
     * @return 设备名称
     */
    public static String getGlobalDeviceActualName(String deviceId) {
        // Returns "" when no map has been stored, and null when the map exists but lacks this
        // device id.
        synchronized (LOCK) {
            sStrGlobalDeviceNameMap = getInternalStorage("global_device_name");
            if (sStrGlobalDeviceNameMap == null) {
                return "";
            }
            sGlobalDeviceNameMap = JSON.parseObject(sStrGlobalDeviceNameMap, sTempJson);
            return sGlobalDeviceNameMap.get(deviceId);
        }
    }

    /**
     * 判断云端下发设备名称是否有值
     *
     * @param deviceId 设备id
     * @return 返回结果
     */
    public static boolean isGlobalDeviceActualNameNotNull(String deviceId) {
        // Because the no-map case returns "", this is true until a map is stored; after that, it
        // is false for ids missing from the map.
        return getGlobalDeviceActualName(deviceId) != null;
    }

    /**
     * HashMap<String, String> 的类型引用，用于JSON解析
     */
    static class JsonParseObject extends TypeReference<HashMap<String, String>> {
        /**
         * The private constructor is still reachable from the enclosing class, which creates the
         * one shared sTempJson. Subclassing TypeReference keeps the HashMap<String, String>
         * generic type available to fastjson at runtime.
         */
        private JsonParseObject() {
        }
    }

    /**
     * 从数据库获取当前昵称
     *
     * @return String 华为账号华为昵称
     */
    public static String getHwNickName() {
        // Reads the nickname from the HMS table for the current LAST_HWID, not from the Huawei
        // login table.
        String userId = getInternalStorage(LAST_HWID);
        return HmsLoginInfoTableManager.getHwNickName(userId);
    }

    /**
    * 获取户外CPE域名信息
    *
    * @return String
    */
    public static String getOutdoorCpeDomain() {
        // Returns null when unset and "" when a null or empty domain was saved.
        String keyIt = getInternalStorage(OUTDOOR_CPE_DOMAIN);
        return keyIt;
    }

    /**
     * 设置户外CPE域名信息
     *
     * @param cpeDomain 户外CPE域名信息
     */
    public static void setOutdoorCpeDomain(String cpeDomain) {
        // Null is turned into "" before storing, because setInternalStorage rejects null values.
        String cpeDomainKet = TextUtils.isEmpty(cpeDomain) ? "" : cpeDomain;
        setInternalStorage(OUTDOOR_CPE_DOMAIN, cpeDomainKet);
    }

    // 不声明受检异常地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable is thrown without
        // being declared. The method never returns normally; its return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
