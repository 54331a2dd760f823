/*
 * Provides static access to app settings and router backup records. Most getters and setters read
 * or write strings through StorageHolder.storage under the public key constants; the flag and type
 * getters parse integers and fall back to false or -1 when a value is empty or not numeric. Device
 * lists, icon maps and device control are handed to holder objects; when a holder is null, these
 * calls return empty defaults or do nothing. Router config records are found by serial number
 * first and then by uuid through RouterCfgDataBaseManager, and each write chooses between an
 * insert, an update by serial, or an update driven by the backup flag. The host and port key names
 * are mutable static strings: handleHuaweiIdKey appends a suffix and initHuaweiIdKey removes it
 * again, and tableSortMap keeps per-table match counts until clearSortMap is called.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.text.TextUtils;

import cafebabe.AppRuntime;
import cafebabe.DeviceControlHolder;
import cafebabe.DeviceInfoHolder;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import cafebabe.RoomInfoDao;
import cafebabe.StorageHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DigitalParser;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * hilink配置相关数据库
 */
public class DataBaseApi {
    /**
     * APP 当前版本
     */
    public static final String APP_VERSION = "app_version";

    /**
     * 海外新购云升级信息
     */
    public static final String OVER_SEARS_APP_VERSION_NAME = "over_seas_app_version_name";

    /**
     * 海外新购云升级changelog
     */
    public static final String OVER_SEARS_APP_CHANGE_LOG = "over_seas_app_changelog";

    /**
     * 海外新购云上次检查时间
     */
    public static final String OVER_SEARS_APP_CHECK_TIME = "over_seas_app_check_time";

    /**
     * lastSsid的key值
     */
    public static final String LAST_HILINK_INFO = "last_hilink_info";

    /**
     * curHilinkInfo的key值
     */
    public static final String CUR_HILINK_INFO = "cur_hilink_info";

    /**
     * curHilinkInfo2的key值
     */
    public static final String CUR_HILINK_INFO2 = "cur_hilink_info2";

    /**
     * curHilinkInfoNew的key值
     */
    public static final String CUR_HILINK_INFO_NEW = "cur_hilink_info_new";

    /**
     * CurHomeID
     */
    public static final String CUR_HOME_ID = "CurHomeID";

    /**
     * 插件的环境
     */
    public static final String ENVIRONMENT_LIST = "environment_list";

    /**
     * Hilink新手引导状态，true：是，false：否
     */
    public static final String IS_HILINK_GUIDING = "is_hilink_guiding";

    /**
     * HILINK设备扫描方式
     */
    public static final String SCAN_TYPE = "ScanType";

    /**
     * 智能家居登录状态
     */
    public static final String SMART_HOME_LOGIN_STATE = "SmarthomeLogin";

    /**
     * Mqtt登录状态
     */
    public static final String MQTT_LOGIN_STATE = "MqttLogin";

    /**
     * hilink登录状态
     */
    public static final String HILINK_LOGIN_STATE = "HilinkLogin";

    /**
     * WebSocket登录状态
     */
    public static final String WEB_SOCKET_LOGIN_STATE = "WebsocketLogin";

    /**
     * ConnectType
     */
    public static final String CONNECT_TYPE = "ConnectType";

    /**
     * NetWorkType
     */
    public static final String NETWORK_TYPE = "NetWorkType";

    /**
     * 云端服务地址域名
     */
    public static final String GLOBAL_DEVICE_NAME = "global_device_name";

    /**
     * Storage key for the generated default uuid, which getDefaultUuid creates on first use.
     */
    public static final String DEFAULT_UUID = "defualt_uuid";

    public static final String KEY_IS_AGREEMENT = "is_agreement";

    /**
     * 帐号状态
     */
    public static final String HW_ACCOUNT_STATE = "hw_account_state";

    /**
     * lastId的key值
     */
    public static final String LAST_HW_ID = "last_id";

    /**
     * tms记录的key值
     */
    public static final String TMS_AUTHORIZE_RECORD = "tms_authorize_record";
    /**
     * 设备列表已下载标志
     */
    public static final String DEVICE_INFO_DOWNLOAD_FLAG = "DeviceInfoDownloadFlag";

    /**
     * 版本分支索引
     */
    public static final String KEY_VERSION_BRANCH_INDEX = "key_version_branch_index";

    /**
     * 海外区域协议同意状态的key值
     */
    public static final String KEY_IS_AGREEMENT_FOR_OVERSEA = "is_agreement_outsea_area";

    /**
     * 智能家居地址key的原始值
     */
    public static final String FINAL_SMART_HOME_HOST_KEY = "smarthome_host_key";

    /**
     * 系统按键音设置值--新
     */
    public static final String CLICK_SOUND_NEW = "click_sound_new";

    /**
     * 系统按键震动设置值--新
     */
    public static final String CLICK_VIBRATE_NEW = "click_vibrate_new";

    /**
     * IsScram的key值
     */
    public static final String IS_SCRAM = "IsScram";

    /**
     * 是否从hilink 向导添加页跳转
     */
    public static final String IS_AFTER_HILINK_GUIDE_TO_ADD = "is_after_hilink_guide_to_add";

    /**
     * 判断回家场景是否已创建
     */
    public static final String IS_CREATED_GO_HOME_SCENE = "is_created_go_home_scenes";

    /**
     * 判断离家场景是否已创建
     */
    public static final String IS_CREATED_LEAVE_HOME_SCENE = "is_created_leave_home_scenes";

    /**
     * 判断阅读场景是否已创建
     */
    public static final String IS_CREATED_READING_SCENE = "is_created_reading_scenes";

    /**
     * 判断起夜场景是否已创建
     */
    public static final String IS_CREATED_SOMNUS_SCENE = "is_created_somnus_scenes";

    /**
     * cloud host.
     */
    public static final String CLOUD_HOST_NAME_KEY = "cloud_host_name_key";
    public static final String KEY_IS_HOST_INDEX = "is_host_index";

    /**
     * 白名单加载成功标志位
     */
    public static final String KEY_LOAD_WHITE_LIST_STATUS = "load_white_list_status";

    /**
     * 白名单下载成功的白名单
     */
    public static final String KEY_WHITE_LIST = "white_list";

    /**
     * 白名单功能开关
     */
    public static final String KEY_DEVICE_WHITE_LIST_SWITCH = "device_white_list_flag";

    /**
     * aes key的key值
     */
    public static final String KEY_AES = "ske";

    /**
     * 错误路由器标识
     */
    public static final String HAS_ERROR_ROUTE = "has_error_route";

    /**
     * 位置
     */
    public static final String LOCATION = "location";

    private static final String TAG = "DataBaseApi";

    /**
     * Initial capacity used each time tableSortMap or its fallback empty map is created.
     */
    private static final int INIT_SIZE = 3;

    /**
     * Stored as "1" by the boolean login setters. The readers treat any parsed integer other than
     * LOGIN_FAIL as true, not only this value.
     */
    private static final int LOGIN_SUCCESS = 1;

    /**
     * Stored as "0". It is the only parsed value that the login-state getters read back as false.
     */
    private static final int LOGIN_FAIL = 0;

    private static final int DELETE_FAILED = 0;

    private static final int DELETE_LOGIN_INFO_SUCCESS = 0;

    /**
     * Initial capacity of the room name list built in getUserCloudRoomList.
     */
    private static final int DEFAULT_MAP_SIZE = 10;

    private static final long DEFAULT_FAIL = -1;

    /**
     * Returned by getConnectType, getNetWorkType and getHwAccountState when the stored text is
     * empty or not an integer. A stored "-1" therefore reads the same as a missing value.
     */
    private static final int DEFAULT_ERROR = -1;

    /**
     * Returned by getScanType for empty or non-numeric text, and written by resetSmartState, so a
     * reset scan type reads the same as one never set.
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * These key names start as their base text. handleHuaweiIdKey appends a host suffix to each
     * one and initHuaweiIdKey strips it, so the real storage key changes at runtime.
     */
    private static String sSmartHomeHostKey = "smarthome_host_key";

    private static String sHttpsPortKey = "https_port_key";

    private static String sIotHostKey = "iot_host_key";

    private static String sMqttsPortKey = "mqtts_port_key";

    private static String sCoapPortKey = "coap_port_key";

    private static String sCoapsPortKey = "coaps_port_key";

    private static String sTimeOfValidityKey = "time_of_validity_key";

    /**
     * Compared case-insensitively with a stored row's cloud-backup support value in setCfgInfo.
     * "TRUE" and "true" both send the write through updateTableForFlag.
     */
    private static final String CLOUD_BACKUP = "true";

    /**
     * Compared exactly with the incoming table's local-backup value. A match lets
     * updateTableForFlag copy the incoming recordId onto a stored uuid row that has none.
     */
    private static final String CLOUD_BACKUP_CFG = "0";

    /**
     * 路由配置表及其匹配计数
     */
    private static Map<RouterCfgTable, Integer> tableSortMap = new HashMap<>(INIT_SIZE);

    /**
     * 全局变量，内存上
     */
    private static HashMap<String, String> sGlobalDeviceNameMap;

    /**
     * 全局变量，string类型
     */
    private static String sStrGlobalDeviceNameMap;

    /**
     * JsonParseObject 类：解析的json Value是hashMap类型时，用此方法
     */
    private static JsonParseObject sJsonParse = new JsonParseObject();

    /**
     * 获取智能家居地址的key
     *
     * @return 地址的key
     */
    public static String getSmartHomeHostKey() {
        // The returned key includes any suffix appended by handleHuaweiIdKey and not yet removed
        // by initHuaweiIdKey.
        return sSmartHomeHostKey;
    }

    /**
     * 获取https端口的key
     *
     * @return https端口的key
     */
    public static String getHttpsPortKey() {
        return sHttpsPortKey;
    }

    /**
     * 获取能力开放平台地址的key
     *
     * @return IoT地址的key
     */
    public static String getIotHostKey() {
        return sIotHostKey;
    }

    /**
     * 获取Mqtts端口的key
     *
     * @return Mqtts端口的key
     */
    public static String getMqttsPortKey() {
        return sMqttsPortKey;
    }

    /**
     * 获取coap端口的key
     *
     * @return coap端口的key
     */
    public static String getCoapPortKey() {
        return sCoapPortKey;
    }

    /**
     * 获取coaps端口的key
     *
     * @return coaps端口的key
     */
    public static String getCoapsPortKey() {
        return sCoapsPortKey;
    }

    /**
     * 获取有效期的key
     *
     * @return 有效期的key
     */
    public static String getTimeOfValidityKey() {
        return sTimeOfValidityKey;
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表信息
     */
    public ArrayList<DeviceListTable> getDeviceList() {
        // An empty string is parsed when no provider is set. A fresh list is returned every time,
        // and it is empty when parsing yields null or no items.
        String deviceList = "";
        if (DeviceInfoHolder.deviceInfoProvider != null) {
            deviceList = DeviceInfoHolder.deviceInfoProvider.getDeviceListJson();
        }
        List<DeviceListTable> tempList = JsonUtil4.parseArray(deviceList, DeviceListTable.class);
        ArrayList<DeviceListTable> deviceInfoList = new ArrayList<>(16);
        if (tempList != null && !tempList.isEmpty()) {
            deviceInfoList.addAll(tempList);
        }
        return deviceInfoList;
    }

    /**
     * 获取单个设备信息
     *
     * @param deviceId deviceID
     * @return 单个设备信息
     */
    public static DeviceListTable getSingleDeviceTable(String deviceId) {
        // Without a provider an empty string is handed to parseObject, so the result depends on
        // how JsonUtil4 treats empty input.
        String deviceInfo = "";
        if (DeviceInfoHolder.deviceInfoProvider != null) {
            deviceInfo = DeviceInfoHolder.deviceInfoProvider.getSingleDeviceJson(deviceId);
        }
        return JsonUtil4.parseObject(deviceInfo, DeviceListTable.class);
    }

    /**
     * 获取智能家居登录状态
     *
     * @return 是否登录成功
     */
    public static boolean getSmartHomeLoginState() {
        // Any integer other than 0 counts as logged in: "1" or "2" gives true and "0" gives false.
        // Text such as "abc" is logged and gives false, as does an empty or null value.
        String flag = getInternalStorage(SMART_HOME_LOGIN_STATE);
        int loginStatus;
        if (!TextUtils.isEmpty(flag)) {
            try {
                loginStatus = Integer.parseInt(flag);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return false;
            }
            return loginStatus != LOGIN_FAIL;
        }
        return false;
    }

    /**
     * 设置智能家居登录失败
     */
    public static void setSmartHomeLoginState() {
        // Always writes "0", so getSmartHomeLoginState returns false afterwards until another
        // value is stored.
        setInternalStorage(SMART_HOME_LOGIN_STATE, "" + LOGIN_FAIL);
    }

    /**
     * 获取网络切换状态
     *
     * @return 网络是否切换成功
     */
    public static boolean getNetWorkInitState() {
        // Reads a literal key rather than one of the constants. It parses the value exactly like
        // the login flags, so any non-zero integer means true.
        String flag = getInternalStorage("IS_NETWORK_CHANGE_ING");
        int loginStatus;
        if (!TextUtils.isEmpty(flag)) {
            try {
                loginStatus = Integer.parseInt(flag);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return false;
            }
            return loginStatus != LOGIN_FAIL;
        }
        return false;
    }

    /**
     * 获取Mqtt登录状态
     *
     * @return 是否登录成功
     */
    public static boolean getMqttLoginState() {
        String flag = getInternalStorage(MQTT_LOGIN_STATE);
        int loginStatus;
        if (!TextUtils.isEmpty(flag)) {
            try {
                loginStatus = Integer.parseInt(flag);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return false;
            }
            return loginStatus != LOGIN_FAIL;
        }
        return false;
    }

    /**
     * 设置Mqtt登录失败
     */
    public static void setMqttLoginState() {
        // Always writes "0", so getMqttLoginState reads false afterwards.
        setInternalStorage(MQTT_LOGIN_STATE, "" + LOGIN_FAIL);
    }

    /**
     * 获取Hilink登录状态
     *
     * @return 是否登录成功
     */
    public static boolean getHilinkLoginState() {
        // Same parsing as the other login flags: a non-zero integer is true, and zero, empty or
        // unparsable text is false.
        String flag = getInternalStorage(HILINK_LOGIN_STATE);
        int loginStatus;
        if (!TextUtils.isEmpty(flag)) {
            try {
                loginStatus = Integer.parseInt(flag);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return false;
            }
            return loginStatus != LOGIN_FAIL;
        }
        return false;
    }

    /**
     * 设置Hilink的登录状态
     *
     * @param flag 是否登陆Hilink成功
     */
    public static void setHilinkLoginState(boolean flag) {
        // true is stored as "1" and false as "0", matching what getHilinkLoginState parses.
        int loginStatus = flag ? LOGIN_SUCCESS : LOGIN_FAIL;
        setInternalStorage(HILINK_LOGIN_STATE, "" + loginStatus);
    }

    /**
     * 获取WebSocket登录状态
     *
     * @return 是否登录成功
     */
    public static boolean getWebSocketLoginState() {
        // Non-zero integer text is true; empty, "0" or non-numeric text is false.
        String flag = getInternalStorage(WEB_SOCKET_LOGIN_STATE);
        int loginStatus;
        if (!TextUtils.isEmpty(flag)) {
            try {
                loginStatus = Integer.parseInt(flag);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return false;
            }
            return loginStatus != LOGIN_FAIL;
        }
        return false;
    }

    /**
     * 设置WebSocket的登录状态
     *
     * @param flag 是否登陆WebSocket成功
     */
    public static void setWebSocketLoginState(boolean flag) {
        // Stores "1" or "0", the two values getWebSocketLoginState distinguishes.
        int loginStatus = flag ? LOGIN_SUCCESS : LOGIN_FAIL;
        setInternalStorage(WEB_SOCKET_LOGIN_STATE, "" + loginStatus);
    }

    /**
     * 获取hilink绑定设备子类型
     *
     * @return 子类型
     */
    public static int getConnectType() {
        // Returns the stored integer as is. Empty or non-numeric text returns -1 after logging the
        // parse error.
        String connectType = getInternalStorage(CONNECT_TYPE);
        if (!TextUtils.isEmpty(connectType)) {
            try {
                return Integer.parseInt(connectType);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return DEFAULT_ERROR;
            }
        }
        return DEFAULT_ERROR;
    }

    /**
     * 获取网络类型
     *
     * @return 网络类型
     */
    public static int getNetWorkType() {
        // Same fallback as getConnectType: -1 for missing or unparsable text.
        String netWorkType = getInternalStorage(NETWORK_TYPE);
        if (!TextUtils.isEmpty(netWorkType)) {
            try {
                return Integer.parseInt(netWorkType);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return DEFAULT_ERROR;
            }
        }
        return DEFAULT_ERROR;
    }

    /**
     * 获取hilink设备扫描方式
     *
     * @return 设备扫描方式
     */
    public static int getScanType() {
        // Falls back to DEFAULT_VALUE, which is also the value resetSmartState stores.
        String scanType = getInternalStorage(SCAN_TYPE);
        if (!TextUtils.isEmpty(scanType)) {
            try {
                return Integer.parseInt(scanType);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return DEFAULT_VALUE;
            }
        }
        return DEFAULT_VALUE;
    }

    /**
     * 设置hilink设备扫描方式
     *
     * @param scanType Hilink设备扫描方式
     */
    public static void setScanType(int scanType) {
        // Stored in decimal form so that getScanType can parse it back with Integer.parseInt.
        setInternalStorage(SCAN_TYPE, Integer.toString(scanType));
    }

    /**
     * 获取帐号登录状态
     *
     * @return 帐号登录状态
     */
    public static int getHwAccountState() {
        // Missing or non-numeric text yields -1, which cannot be told apart from a stored -1.
        String hwAccountState = getInternalStorage(HW_ACCOUNT_STATE);
        if (!TextUtils.isEmpty(hwAccountState)) {
            try {
                return Integer.parseInt(hwAccountState);
            } catch (NumberFormatException exceptionMsg) {
                Logger3.writeLog(5, TAG, Logger3.buildLogMessage(new Object[]{exceptionMsg.getMessage()}));
                return DEFAULT_ERROR;
            }
        }
        return DEFAULT_ERROR;
    }

    /**
     * 设置帐号登录状态
     *
     * @param state 登录状态
     */
    public static void setHwAccountState(int state) {
        setInternalStorage(HW_ACCOUNT_STATE, String.valueOf(state));
    }

    /**
     * 获取current homeId
     *
     * @return current homeId
     */
    public static String getCurHomeId() {
        return getInternalStorage(CUR_HOME_ID);
    }

    /**
     * 初始化各项域名的key，去掉之前追加的后缀
     */
    public static void initHuaweiIdKey() {
        // The appended suffix is found by deleting the base name from the current smart-home key.
        // For example, if the key is "smarthome_host_key1x", curIndex becomes "1x" and each key
        // has "1x" removed. With no suffix curIndex is empty and replaceKeys leaves every key
        // unchanged.
        String curIndex = sSmartHomeHostKey.replaceAll(FINAL_SMART_HOME_HOST_KEY, "");
        sSmartHomeHostKey = replaceKeys(sSmartHomeHostKey, curIndex);
        sHttpsPortKey = replaceKeys(sHttpsPortKey, curIndex);
        sIotHostKey = replaceKeys(sIotHostKey, curIndex);
        sMqttsPortKey = replaceKeys(sMqttsPortKey, curIndex);
        sCoapPortKey = replaceKeys(sCoapPortKey, curIndex);
        sCoapsPortKey = replaceKeys(sCoapsPortKey, curIndex);
        sTimeOfValidityKey = replaceKeys(sTimeOfValidityKey, curIndex);
    }

    /**
     * 重置智能家居相关登录状态
     */
    public static void resetSmartState() {
        // Puts every login flag back to "0" and the scan type to -1, so all the matching getters
        // return false or -1.
        setSmartHomeLoginState();
        setMqttLoginState();
        setHilinkLoginState(false);
        setWebSocketLoginState(false);
        setScanType(DEFAULT_VALUE);
    }

    /**
     * 设置错误路由器标识
     *
     * @param hasErrorToken 是否为错误路由器
     */
    public static void setErrorRouteToken(boolean hasErrorToken) {
        // true is stored as "1" and false as "0", reusing the login flag values.
        setInternalStorage(HAS_ERROR_ROUTE, String.valueOf(hasErrorToken ? LOGIN_SUCCESS : LOGIN_FAIL));
    }

    /**
     * 设置当前账号记录
     *
     * @param record 帐号记录
     */
    public static void setCurrentAccountAuthorizeRecord(String record) {
        // The record is stored under the last user id joined to TMS_AUTHORIZE_RECORD, so user "u1"
        // gives key "u1tms_authorize_record". Without a stored user id nothing is written. A null
        // or empty record is stored as "".
        String userId = getInternalStorage(LAST_HW_ID);
        if (TextUtils.isEmpty(userId)) {
            Logger3.logWarn(TAG, "setCurrentAccountAuthorizeRecord() userId isEmpty || authorizeRecord isEmpty!");
            return;
        }
        setInternalStorage(userId + TMS_AUTHORIZE_RECORD, TextUtils.isEmpty(record) ? "" : record);
    }

    /**
     * 获取推送token
     *
     * @return token
     */
    public static String getPushToken() {
        String pushToken = getInternalStorage("push_token");
        // When decryption yields null, the raw stored value is returned instead, so values stored
        // without encryption can still be read.
        String pushTokenDecrypt = AesCryptUtils.aesDecrypt(pushToken);
        if (pushTokenDecrypt == null) {
            return pushToken;
        }
        return pushTokenDecrypt;
    }

    /**
     * 通过反射获取帐号token
     *
     * @return cas token
     */
    public static String getAccessToken() {
        String token = "";
        try {
            // Loads another class by its name string and calls its static getAccessToken with a
            // null receiver.
            Class<?> clazz = Class.forName("com.huawei.smarthome.common.db.DataBaseApi");
            // The instanceof check guards the cast, so a null or non-String result leaves token as
            // "".
            if (clazz.getMethod("getAccessToken").invoke(null) instanceof String) {
                token = (String) clazz.getMethod("getAccessToken").invoke(null);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
            IllegalAccessException exception) {
            Logger3.writeLog(5, TAG,
                Logger3.buildLogMessage(new Object[]{"getAccessToken Exception", exception.toString()}));
        }
        return token;
    }

    /**
     * 获取默认的uuid
     *
     * @return uuid
     */
    public static String getDefaultUuid() {
        // Creates and stores a random UUID only when none is stored, so later calls return the
        // same one. If StorageHolder.storage is null, the read gives "" and the write is skipped,
        // so each call produces a new UUID.
        String uuid = getInternalStorage(DEFAULT_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            setInternalStorage(DEFAULT_UUID, uuid);
        }
        return uuid;
    }

    /**
     * 获取名称对应的实际地址
     *
     * @param name 地址类型
     * @return 实际地址
     */
    public static String getGlobalDeviceActualName(String name) {
        // Reads and parses the stored JSON again on every call. A null stored value returns null
        // before any parsing.
        sStrGlobalDeviceNameMap = getInternalStorage(GLOBAL_DEVICE_NAME);
        if (sStrGlobalDeviceNameMap == null) {
            return null;
        }
        try {
            // If fastjson throws here, the exception is logged and the map from an earlier
            // successful parse, if any, answers the lookup.
            sGlobalDeviceNameMap = JSON.parseObject(sStrGlobalDeviceNameMap, sJsonParse);
        } catch (JSONException json) {
            Logger3.writeLog(5, TAG,
                Logger3.buildLogMessage(new Object[]{"getGlobalDeviceActualName() parseObject exception"}));
        }
        if (sGlobalDeviceNameMap == null) {
            return null;
        }
        return sGlobalDeviceNameMap.get(name);
    }

    /**
     * 判断名称对应的地址是否存在
     *
     * @param name 地址类型
     * @return 地址是否为空
     */
    public static boolean isGlobalDeviceActualNameNotNull(String name) {
        // true only when the parsed map exists and holds a non-null value for this name.
        return getGlobalDeviceActualName(name) != null;
    }

    /**
     * 获取路由配置信息
     *
     * @param table 路由配置表
     * @return 路由配置信息
     */
    public static RouterCfgTable getCfgInfo(RouterCfgTable table) {
        // Looks up by serial number and hardware id first, then by uuid and hardware id. It
        // returns the first row found, or null when neither matches or the argument is null.
        Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"getCfgInfo begin----"}));
        RouterCfgDataBaseManager dataBaseManager = new RouterCfgDataBaseManager();
        if (table == null) {
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"getCfgInfo() routerCfgTable is null"}));
            return null;
        }

        RouterCfgTable snTable = dataBaseManager.getForSn(table.getSn(), table.getHwId());
        if (snTable != null) {
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"getCfgInfo from sn"}));
            return snTable;
        }

        RouterCfgTable uuidTable = dataBaseManager.getTableForUuid(table.getUuid(), table.getHwId());
        if (uuidTable != null) {
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"getCfgInfo from uuid"}));
            return uuidTable;
        }
        Logger3.writeLog(5, TAG,
            Logger3.buildLogMessage(new Object[]{"getCfgInfo from ssid and sort backupTable"}));
        return null;
    }

    /**
     * 写入路由配置信息
     *
     * @param routerCfgTable 路由配置表
     */
    public static void setCfgInfo(RouterCfgTable routerCfgTable) {
        // A null table, or one with a null backup cipher, is not stored at all.
        if (routerCfgTable == null) {
            return;
        }
        if (routerCfgTable.getBackupCipher() == null) {
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo BackupCipher is null"}));
            return;
        }
        String date;
        // An existing non-empty date is kept; otherwise today's date is formatted by updateDate.
        if (!TextUtils.isEmpty(routerCfgTable.getDate())) {
            date = routerCfgTable.getDate();
        } else {
            date = updateDate();
        }
        if (!TextUtils.isEmpty(date)) {
            routerCfgTable.setDate(date);
        }
        routerCfgTable.toString();
        RouterCfgDataBaseManager dataBaseManager = new RouterCfgDataBaseManager();
        // Both lookups run before the branch, because the flag-driven path can update the serial
        // row, the uuid row, or both.
        RouterCfgTable snTable = dataBaseManager.getForSn(routerCfgTable.getSn(), routerCfgTable.getHwId());
        RouterCfgTable uuidTable = dataBaseManager.getTableForUuid(routerCfgTable.getUuid(), routerCfgTable.getHwId());
        Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo insert hwid = ",
            CommonLibUtils.formatStringByStar(routerCfgTable.getHwId())}));
        // With no matching row the table is inserted. A serial row whose cloud-backup value is not
        // "true" (ignoring case, and including null) is overwritten by serial without comparing
        // flags. In every other case the backup flags decide in updateTableForFlag.
        if (snTable == null && uuidTable == null) {
            dataBaseManager.insert(routerCfgTable);
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo insert done"}));
        } else if (snTable != null && !CLOUD_BACKUP.equalsIgnoreCase(snTable.getIsSupportCloudBackup())) {
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"old router setCfgInfo updateForSn"}));
            dataBaseManager.updateForSn(routerCfgTable);
        } else {
            Logger3.writeLog(4, TAG,
                Logger3.buildLogMessage(new Object[]{"new router setCfgInfo updateFor sn or uuid"}));
            updateTableForFlag(snTable, uuidTable, routerCfgTable, dataBaseManager);
        }
    }

    /**
     * Each stored row that exists is checked on its own against the incoming backup flag, so one
     * call can update both the serial row and the uuid row.
     */
    private static void updateTableForFlag(RouterCfgTable snTable, RouterCfgTable uuidTable,
            RouterCfgTable routerCfgTable, RouterCfgDataBaseManager dataBaseManager) {
        if (snTable != null) {
            // The serial row is replaced only when DigitalParser.compareNumValue returns true for
            // the incoming flag against the stored one.
            if (DigitalParser.compareNumValue(routerCfgTable.getBackupFlag(), snTable.getBackupFlag())) {
                dataBaseManager.updateForSn(routerCfgTable);
                Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo updateForSn"}));
            } else {
                Logger3.writeLog(4, TAG, Logger3.buildLogMessage(
                    new Object[]{"setCfgInfo snTable flag not update,do not update database"}));
            }
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo snTable dataBase falg = ",
                snTable.getBackupFlag(), "--interface flag = ", routerCfgTable.getBackupFlag()}));
        }
        if (uuidTable != null) {
            if (DigitalParser.compareNumValue(routerCfgTable.getBackupFlag(), uuidTable.getBackupFlag())) {
                dataBaseManager.updateForUuid(routerCfgTable);
                Logger3.writeLog(4, TAG,
                    Logger3.buildLogMessage(new Object[]{"setCfgInfo updateForSsid flag is update"}));
            } else {
                Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"update cloud backup recordId = ",
                    uuidTable.getRecordId(), " backup is localBack = ", routerCfgTable.getLocalBackup()}));
                // The stored uuid row, not the incoming table, gets the incoming recordId and is
                // saved. This happens only when the row has no recordId yet and the incoming
                // local-backup value is exactly "0".
                if (TextUtils.isEmpty(uuidTable.getRecordId()) && CLOUD_BACKUP_CFG.equals(
                    routerCfgTable.getLocalBackup())) {
                    uuidTable.setRecordId(routerCfgTable.getRecordId());
                    dataBaseManager.updateForUuid(uuidTable);
                }
            }
            Logger3.writeLog(4, TAG, Logger3.buildLogMessage(new Object[]{"setCfgInfo uuidTable dataBase falg = ",
                uuidTable.getBackupFlag(), "--interface flag = ", routerCfgTable.getBackupFlag()}));
        }
    }

    /**
     * Formats the current time as year/month/day with slashes. Locale.ENGLISH keeps the digits and
     * format the same whatever the device locale is.
     */
    private static String updateDate() {
        long curTime = System.currentTimeMillis();
        Date date = new Date();
        date.setTime(curTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * 查询路由配置信息
     *
     * @param backupTable 备份表
     * @return 路由配置表
     */
    private static RouterCfgTable findSsid(Map<String, String> backupTable) {
        // Scans every stored config and parses each non-empty ssid as JSON into a map. It returns
        // the first table whose map shares at least one value with backupTable, and null if none
        // does.
        RouterCfgDataBaseManager dataBaseManager = new RouterCfgDataBaseManager();
        final ArrayList<RouterCfgTable> cfgTables = dataBaseManager.getAllCfg();
        // getAllCfg is dereferenced directly here, so it must return a list rather than null.
        if (cfgTables.isEmpty()) {
            Logger3.writeLog(6, TAG, Logger3.buildLogMessage(new Object[]{"dataBase do not store backup infos"}));
            return null;
        }

        for (RouterCfgTable table : cfgTables) {
            String curSsid = null;
            String dataBase = null;
            if (table != null) {
                curSsid = table.getSsid();
            }
            // Null tables and rows with empty ssid text are skipped, as are ssids that
            // loadJsonToMap cannot turn into a map.
            if (TextUtils.isEmpty(curSsid)) {
                continue;
            }
            dataBase = curSsid;
            Map<String, String> dataBaseMap = dataBaseManager.loadJsonToMap(dataBase);
            if (dataBaseMap == null) {
                continue;
            }
            if (!mapCompareTwo(dataBaseMap,backupTable)) {
                return table;
            }
        }
        return null;
    }

    /**
     * Keys are ignored. It returns false as soon as any value in mapOne equals any value in
     * mapTwo, so {a:"x"} against {b:"x"} gives false, and it returns true only when no value is
     * shared. TextUtils.equals treats two null values as equal.
     */
    private static boolean mapCompareTwo(Map<String, String> mapOne,Map<String, String> mapTwo) {
        for (Map.Entry<String, String> entry : mapOne.entrySet()) {
            if (entry != null) {
                String mapOneValue = entry.getValue();
                for (Map.Entry<String, String> entryMapTwo : mapTwo.entrySet()) {
                    if (entryMapTwo != null) {
                        String mapTwoValue = entryMapTwo.getValue();
                        if (TextUtils.equals(mapOneValue, mapTwoValue)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Counts every equal pair of values, keys ignored, so duplicates count more than once:
     * database values "x","x" against one backup "x" give 2.
     */
    private static int algorithmCount(RouterCfgTable table, Map<String, String> dataBaseMap,
            Map<String, String> backupTable) {
        int ssidCount = 0;
        for (Map.Entry<String, String> entry : dataBaseMap.entrySet()) {
            if (entry != null) {
                String dataBaseValue = entry.getValue();
                for (Map.Entry<String, String> entryBackup : backupTable.entrySet()) {
                    if (entryBackup != null) {
                        String backUpValue = entryBackup.getValue();
                        if (TextUtils.equals(dataBaseValue, backUpValue)) {
                            ++ssidCount;
                            // Records the running count after each match, so the table's final
                            // entry in tableSortMap is the total.
                            configRecommended(table,ssidCount);
                        }
                    }
                }
            }
        }
        // Ensures a table with no matches still gets an entry, with count 0.
        if (ssidCount == 0) {
            configRecommended(table,0);
        }
        return ssidCount;
    }

    /**
     * A null table is ignored. put replaces any earlier count for an equal table key, so only the
     * latest count remains.
     */
    private static void configRecommended(RouterCfgTable table, int ssidCount) {
        if (table != null) {
            String tableUuid = table.getUuid();
            String tableSN = table.getSn();
            if (tableSortMap == null) {
                // 若无值则初始化，且初始化长度为3；
                tableSortMap = new HashMap<>(INIT_SIZE);
            }
            tableSortMap.put(table,ssidCount);
        }
    }

    /**
     * 获取配置改变map
     *
     * @return map
     */
    public static Map<RouterCfgTable, Integer> getSortMap() {
        // Returns the live shared map itself, so changes made by callers show up in later calls
        // and in clearSortMap.
        if (tableSortMap != null) {
            return tableSortMap;
        } else {
            return new HashMap<>(INIT_SIZE);
        }
    }

    /**
     * 清空配置改变map
     */
    public static void clearSortMap() {
        // Empties the shared map in place, so maps returned earlier by getSortMap become empty
        // too.
        if (tableSortMap != null) {
            tableSortMap.clear();
        }
    }

    /**
     * String.replaceAll treats index as a regular expression and removes every match in the key. A
     * null or empty key or index returns the key unchanged.
     */
    private static String replaceKeys(String key, String index) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(index)) {
            return key;
        }
        return key.replaceAll(index, "");
    }

    /**
     * 更新各项域名的key
     *
     * @param hostType 地址类型
     */
    public static void handleHuaweiIdKey(String hostType) {
        // Each call appends mHostIndex followed by hostType to every key. If mHostIndex renders as
        // "1" and hostType is "x", "https_port_key" becomes "https_port_key1x"; a second call
        // appends the suffix again.
        sSmartHomeHostKey += AppRuntime.getInstance().mHostIndex + hostType;
        sHttpsPortKey += AppRuntime.getInstance().mHostIndex + hostType;
        sIotHostKey += AppRuntime.getInstance().mHostIndex + hostType;
        sMqttsPortKey += AppRuntime.getInstance().mHostIndex + hostType;
        sCoapPortKey += AppRuntime.getInstance().mHostIndex + hostType;
        sCoapsPortKey += AppRuntime.getInstance().mHostIndex + hostType;
        sTimeOfValidityKey += AppRuntime.getInstance().mHostIndex + hostType;
    }

    /**
     * 设置outdoorCpeDomain
     *
     * @param outdoorCpeDomain outdoorCpeDomain
     */
    public static void setOutdoorCpeDomain(String outdoorCpeDomain) {
        // A null or empty domain is stored as "".
        setInternalStorage("outdoor_cpe_domain", TextUtils.isEmpty(outdoorCpeDomain) ? "" : outdoorCpeDomain);
    }

    /**
     * 获取云侧房间列表
     *
     * @return 云侧房间列表
     */
    public static List<String> getUserCloudRoomList() {
        RoomInfoDao roomInfoDao = new RoomInfoDao();
        List<RoomInfoTable> allRoom = roomInfoDao.queryAllRoomInfo();
        // Room names keep the order returned by queryAllRoomInfo, and duplicate names are kept.
        List<String> roomNameList = new ArrayList<>(DEFAULT_MAP_SIZE);
        // queryAllRoomInfo must not return null, or this throws. Null rooms are skipped, while
        // null room names are kept.
        if (!allRoom.isEmpty()) {
            for (RoomInfoTable room : allRoom) {
                if (room == null) {
                    continue;
                }
                roomNameList.add(room.getRoomName());
            }
        }
        return roomNameList;
    }

    /**
     * SharedStorage 添加key-value对
     *
     * @param key   key
     * @param value value
     */
    public static void setInternalStorage(String key, String value) {
        // When no storage is set the write is skipped without any error, and a later read returns
        // "".
        if (StorageHolder.storage != null) {
            StorageHolder.storage.setInternalStorage(key, value);
        }
    }

    /**
     * SharedStorage 取出key对应的value
     *
     * @param key key
     * @return value
     */
    public static String getInternalStorage(String key) {
        // Falls back to "" when no storage is set, which the callers treat as an empty value.
        if (StorageHolder.storage != null) {
            return StorageHolder.storage.getInternalStorage(key);
        }
        return "";
    }

    /**
     * 获取deviceTypeId IconUrl Map
     *
     * @return deviceTypeId IconUrl Map
     */
    public Map<String, String> getDeviceTypeIdIconMap() {
        // The provider's map replaces the default empty map when a provider is set; otherwise an
        // empty map is returned.
        Map<String, String> deviceTypeIdIconUrlMap = new HashMap<>(16);
        if (DeviceInfoHolder.deviceInfoProvider != null) {
            deviceTypeIdIconUrlMap = DeviceInfoHolder.deviceInfoProvider.getDeviceTypeIdIconMap();
        }
        return deviceTypeIdIconUrlMap;
    }

    /**
     * 设置设备控制状态
     *
     * @param deviceId 设备id
     * @param switchType 开关类型
     * @param switchState 开/关
     * @param category 类别
     */
    public static void setDeviceControlStatus(String deviceId, String switchType, String switchState,
        int category) {
        // Does nothing when no device controller is set.
        if (DeviceControlHolder.deviceControl != null) {
            DeviceControlHolder.deviceControl.setDeviceControlStatus(deviceId, switchType, switchState, category);
        }
    }

    /**
     * JsonParseObject 继承于TypeReference<k,v>的JsonParseObject类，专门用于解析特殊我json类型
     */
    static class JsonParseObject extends TypeReference<HashMap<String, String>> {
        private JsonParseObject() {}
    }
}
