/*
 * Collects shared constants: keys for extras and stored preferences, result codes, error and
 * category codes, class and package names as text, and a built-in JSON device record. Every field
 * is static final and set from literals, so javac copies each value into the classes that read it,
 * and callers compiled separately keep an old value until they are rebuilt. The private
 * constructor keeps the outer class from being instantiated, while the nested Capability class
 * declares no constructor of its own.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * CommonLibConstants
 */
public class CommonLibConstants {
    /**
     * 修改设备设置信息时的返回码
     */
    public static final int RESULT_CODE_MODIFY_DEVICE_SETTING_INFO = 20;

    /**
     * 删除设备时的返回码
     */
    public static final int RESULT_CODE_DELETE_DEVICE = 21;

    /**
     * 禁止扫描设备设备错误码
     */
    public static final String CANNOT_SCAN_DEVICE = "s0001000001";

    /**
     * Uses the "HL-" form shared with the category codes further down, while CANNOT_SCAN_DEVICE
     * uses a different format, so neither code can be derived from the other.
     */
    public static final String OTHER_PHONE_CAN_NOT_SCAN_DEVICE = "HL-20000021";

    /**
     * 设备产品ID的键
     */
    public static final String KEY_DEVICE_PRODUCT_ID = "key_device_prodid";

    /**
     * 修改设备位置时的返回码
     */
    public static final int RESULT_CODE_MODIFY_DEVICE_LOCATION = 10;

    /**
     * Holds a fully qualified class name as plain text, not a class reference, so moving or
     * renaming that class leaves this string unchanged and the compiler reports no mismatch.
     */
    public static final String GO_TO_HELP = "com.huawei.smarthome.local.faq.ui.FaqDetailActivity";

    /**
     * Same kind of value as GO_TO_HELP: a class name kept as text, which has to be edited by hand
     * if that class moves.
     */
    public static final String OVERSEA_GO_TO_HELP = "com.huawei.smarthome.about.FaqActivity";

    public static final String GO_TO_HELP_KEY = "goto_help";

    public static final String PRODUCT_ID = "prodId";

    /**
     * A three-character string, not a number: "001" keeps its leading zeros, so a string
     * comparison matches only "001" and never "1".
     */
    public static final String ROUTER_DEVICE_TYPE = "001";

    public static final String ROUTER_GUIDE_URL = "routerGuideUrl";

    public static final String ROUTER_TITLE = "routerTitle";

    public static final String DEVICE_SN = "device_sn";

    public static final String DEVICE_ID = "device_id";

    public static final String IS_NEED_INIT_CHECK_CONNECT = "is_need_init_check_connect";

    public static final String PERMISSION_DENY_TIP_HAS_SHOWN = "permission_deny_tip_has_shown";

    public static final String WIFI_CONNECT_STATUS = "WIFI_CONNECT_STATUS";

    public static final String HAS_REFRESH_LOCAL_DEVICE = "hasRefreshLocalDevice";

    public static final String CURRENT_CLICK_TIME = "current_click_time";

    public static final String DEVICE_NAME = "device_name";

    /**
     * 无该设备请检查以下常见问题
     */
    public static final String NO_DEVICE_FOUND_HELPER = "no_device_found_helper";

    /**
     * 连接失败常见问题
     */
    public static final String CONNECTED_FAILED_HELPER = "connected_failed_helper";

    public static final String FINISH_BY_TITLE = "finish_by_title";

    public static final String CHANGE_HOME = "change_home";

    /**
     * 是否支持历史路由器
     */
    public static final boolean IS_SUPPORT_HISTORY_ROUTER = true;

    /**
     * A JSON array with one device object, built by joining literals at compile time. Some keys
     * are split across pieces, for example "Manufact" plus "urerNameEn" joins to
     * "ManufacturerNameEn", and one piece ends with the quote that opens the next key, so any edit
     * has to keep the joined text valid JSON. Some values are written as Unicode escapes. Its
     * DeviceId and the folder of each icon path repeat the text of MBB_COMMON_PRODUCT_ID.
     */
    public static final String HISTORY_MBB_DEVICE =
            "[{\"DeviceId\": \"XXXM\",\"DeviceModel\": \"BXXX-XXX\",\"DeviceName\": "
                    + "\"Mbb\u901a\u7528\u8def\u7531\u5668\",\"DeviceNameEn\": \"Mbb Common\",\"DeviceNameSpreading\": \"\","
                    + "\"DeviceNameSpreadingEn\": \"Mbb Common Spreading\",\"DeviceTypeId\": \"061\",\"DeviceTypeName\": "
                    + "\"LTE\u65e0\u7ebf\u8def\u7531\u5668\",\"DeviceTypeNameEn\": \"LTE CPE\",\"routerScore\": 500,"
                    + "\"ManufacturerFullName\": \"\u793a\u4f8b\u516c\u53f8\",\"ManufacturerFullNameEn\": "
                    + "\"Example Corp.\",\"ManufacturerId\": \"001\",\"ManufacturerName\": \"\u793a\u4f8b\",\"Manufact"
                    + "urerNameEn\": \"Example\",\"desc\": \"\",\"deviceIcon\": \"XXXM/iconD.png\",\"deviceIcon1\": \"XXXM/iconA.png\",\""
                    + "deviceSn\": \"\",\"deviceVersionCode\": \"11\",\"helpDesc\": \"mbb_default/help.html\",\"icon\": \"XXXM/iconB.png\","
                    + "\"mac\": \"\",\"rssi\": 1,\"status\": 0,\"offlineIcon\": \"XXXM/iconE.png\",\"iconNew\": \"XXXM/iconH.png\","
                    + "\"onlineIcon\": \"XXXM/iconF.png\",\"category\": \"NOT_SHOW\"}]";

    /**
     * The same text also appears inside HISTORY_MBB_DEVICE as DeviceId and as the icon folder; the
     * two are separate literals, so changing one leaves the other as it was.
     */
    public static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    /**
     * The value starts with a digit; the two issue-type keys differ only in their first character,
     * "1" versus "2".
     */
    public static final String ISSUE_TYPE_FIRST = "1stIssueType";

    public static final String ISSUE_TYPE_SECOND = "2stIssueType";

    public static final String FAQ_ERROR_CODE = "faqErrorCode";

    /**
     * First of five distinct feedback type values; FEEDBACK_PRODUCT below carries the text "app",
     * not "product", so the value cannot be inferred from the field name.
     */
    public static final String FEEDBACK_ROUTER = "router";

    public static final String FEEDBACK_SPEAKER = "speaker";

    public static final String FEEDBACK_DEVICE = "thirdDevice";

    public static final String FEEDBACK_WEARABLE = "wearable";

    public static final String FEEDBACK_PRODUCT = "app";

    public static final String SHARED_PREFERENCES = "sharedPreferences";

    public static final String USER_EXPERIENCE_FLAG = "user_experience_flag";

    public static final String FIRST_GUIDE = "first_guide";

    public static final String DEVICE_FROM_SHORTCUT_OR_NOT = "device_from_short_cut_or_not";

    public static final String FROM_DEVICE_ADD = "from_device_add";

    public static final String VIRTUAL_SUB_DEVICE_INFO = "virtualSubDeviceInfo";

    public static final String WHERE_TO_DETAIL = "whereToDetail";

    /**
     * One of three short camel-case values in this block; each is distinct from the other two.
     */
    public static final String ADD_DEVICE_TO_DETAIL = "addDevice";

    public static final String SCAN_DEVICE_TO_DETAIL = "scanDevice";

    public static final String CONFIG_FAILED_TO_DETAIL = "configFailed";

    public static final int AIRCLEANER_TITLE_SIZE = 24;

    /**
     * 码方式扫描添加设备
     */
    public static final String SCAN_ADD_DEVICE_ID = "scan_add_deviceid";

    public static final String SCAN_ADD_DEVICE_SN = "scan_add_devicesn";

    public static final String SCAN_ADD_DEVICE_TYPE_ID = "scan_add_deviceTypeId";

    public static final String HAS_SHOWN_WELCOME_GUIDE = "hasShownWelcomeGuide";

    public static final String IS_FROM_HILINK_ADD_GUIDE_MANAGER = "is_from_hilinkguideaddmanager";

    /**
     * Starts with a capital letter, and String.equals is case-sensitive, so "connected" would not
     * equal this value.
     */
    public static final String CONNECTED = "Connected";

    public static final String IS_NEED_OPEN_MULTI_CONTROL = "isNeedOpenMultiControl";

    public static final String HAS_OVERSEA_CHECK_PERMISSIONS = "hasCheckPermissions";

    public static final int INTELLIGENT_APP_CODE = 100008304;

    public static final String INTELLIGENT_APP_PACKAGE = "com.huawei.intelligent";

    public static final String MPS_ROUTER_OBJ = "mps_router_obj";

    /**
     * 家庭中心标识
     */
    public static final int HOME_CENTER_FLAG = 1;

    /**
     * 默认请求类型
     */
    public static final int REQUEST_TYPE_DEFAULT = 3;

    /**
     * With REQUEST_TYPE_DEFAULT set to 3, the three request types are distinct: 1 here, 2 for
     * HTTPS, so the default equals neither of the other two.
     */
    public static final int REQUEST_TYPE_HTTP = 1;

    public static final int REQUEST_TYPE_HTTPS = 2;

    public static final String IS_NETWORK_CHANGE_ING = "IS_NETWORK_CHANGE_ING";

    public static final String CURRENT_GATEWAY_ID = "current_gateway_id";

    public static final String CURRENT_GATEWAY_HW_ACCOUNT = "current_gateway_hw_account";

    public static final String CURRENT_HILINK_DEVICE_ID = "current_hilink_device_id";

    public static final String LEAK_PERMISSION_GO_SETTING = "leakPermissionGoSetting";

    public static final String HI_VOICE_APP_PACKAGE = "com.huawei.vassistant";

    public static final String DEVICE_BLE_URL = "extr_ble_url";

    /**
     * The category codes share the "HL-" prefix; the first four step by one in the hundreds place
     * (20000100, 20000200, 20000300, 20000400), while DEVICE_COMMON_CATEGORY_CODE does not follow
     * that pattern.
     */
    public static final String ROUTER_COMMON_CATEGORY_CODE = "HL-20000100";

    public static final String SPEAKER_COMMON_GATEGORY_CODE = "HL-20000200";

    public static final String TV_COMMON_CATEGORY_CODE = "HL-20000300";

    public static final String WEAR_COMMON_CATEGORY_CODE = "HL-20000400";

    public static final String DEVICE_COMMON_CATEGORY_CODE = "HL-22100001";

    /**
     * Kept as a string so the letter is preserved; the two wearable type IDs differ only in their
     * last character, "E" versus "D".
     */
    public static final String WEAR_DEVICE_TYPE_ID_ONE = "06E";

    public static final String WEAR_DEVICE_TYPE_ID_TWO = "06D";

    public static final String DEVICE_DATA_REPORT_ABNORMAL = "DeviceDataReportAbnormal";

    /**
     * A single underscore; joining "a" and "b" with it gives "a_b".
     */
    public static final String SEPARATOR_BOTTOM_SLASH = "_";

    public static final int DEVICE_PIN_NUM_COUNT = 8;

    public static final String KEY_MODIFY_DEVICE_SETTING_INFO = "key_modify_device_setting_info";

    public static final String IS_SHOW_FEED_ROUTER_VIEW = "isShowFeedRouterView";

    public static final int DEVICE_PIN_TYPE_DEFAULT = 0;

    public static final String NEW_DEVICE_LOCATION_NAME_FLAG = "device_location_name";

    public static final String KEY_DEVICE_ID_FLAG = "device_offline_ctrl_id";

    public static final String KEY_DOWNLOAD_DEVICE_PROFILE = "KEY_DOWNLOAD_DEVICE_PROFILE";

    /**
     * Differs from KEY_DOWNLOAD_DEVICE_PROFILE only by the "_FLAG" suffix, so the two never
     * collide as keys.
     */
    public static final String KEY_DOWNLOAD_DEVICE_PROFILE_FLAG  = "KEY_DOWNLOAD_DEVICE_PROFILE_FLAG";

    public static final int FAST_APP_SUPPORTED_MIN_CODE = 10201301;

    public static final String FAST_APP_PACKAGE_NAME = "com.huawei.fastapp";

    public static final String TRANSFER_DEVICE_CONTROL_TIME_OUT_DEVICE_ID = "transfer_device_control_time_out_device_id";

    public static final String KEY_DELETE_DEVICE_FLAG = "key_delete_device_flag";

    /**
     * Same tail as TRANSFER_DEVICE_CONTROL_TIME_OUT_DEVICE_ID but with a "key_" prefix instead of
     * "transfer_", so the two values are distinct.
     */
    public static final String KEY_DEVICE_CONTROL_TIME_OUT_DEVICE_ID = "key_device_control_time_out_device_id";

    public static final String TRANSFER_DEVICE_INFO_FLAG = "transfer_device_info_flag";

    public static final String TRANSFER_DEVICE_DELAY_INFO = "transfer_device_delay_info";

    public static final String TRANSFER_DEVICE_PROFILE_CONFIG = "transfer_device_profile_config";

    public static final String TRANSFER_DEVICE_CURRENT_STATE = "transfer_device_current_state";

    public static final String TRANSFER_DEVICE_TIME_PARAMS_INFO = "transfer_device_time_params_info";

    public static final String TRANSFER_DEVICE_SINGLE_TIME_INFO = "transfer_device_signle_time_info";

    public static final String TRANSFER_DEVICE_SINGLE_TIME_PARAM_INFO = "transfer_device_signle_time_param_info";

    public static final String TRANSFER_DEVICE_TIMER_INFO = "transfer_device_timer_info";

    public static final String TRANSFER_IS_NEED_LOGIN_FLAG = "is_need_login";

    /**
     * The value mixes lower and camel case; lookups are by exact text, so
     * "transfer_homewallpaper_info_flag" would not match.
     */
    public static final String TRANSFER_HOME_WALLPAPER= "transfer_HomeWallpaper_info_flag";

    /**
     * Unlike most keys here, "token", "domain" and "session" carry no prefix, so any other key
     * with the same text in the same map or bundle would clash with them.
     */
    public static final String TRANSFER_OUTDOOR_CPE_TOKEN_FLAG = "token";

    public static final String TRANSFER_OUTDOOR_CPE_DOMAIN_FLAG = "domain";

    public static final String TRANSFER_OUTDOOR_CPE_SESSION_FLAG = "session";

    /**
     * Capability default params
     */
    public static class Capability {
        /**
         * A version kept as a string, so "1.2" and "1.20" are different values.
         */
        public static final String CAP_VERSION = "1.2";

        /**
         * Plain upper-case text; comparisons against it are case-sensitive.
         */
        public static final String CAP_VENDOR_DEFAULT = "EXAMPLE";
    }

    /**
     * Private so the outer holder cannot be instantiated.
     */
    private CommonLibConstants() {
    }
}
