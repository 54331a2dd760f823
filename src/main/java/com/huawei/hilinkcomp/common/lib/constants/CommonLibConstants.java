/*
 * Holds the common library's shared constants: a broadcast action string built from
 * App.getAppAlias(), fixed arrays of package names, locale tags, feature codes and service codes,
 * and nested types that group int, long and String codes for network modes, diagnostics, analytics
 * keys, event logs, home and mobile module ids and capabilities. Apart from that one alias call,
 * every value is a literal. The alias call runs once, when this outer class is initialized, so App
 * must already be able to return its alias by then. The arrays are final only as references, so
 * any caller can overwrite an element and every other reader will see the change.
 */
package com.huawei.hilinkcomp.common.lib.constants;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * Constants in the nested types are compile-time constants and are inlined into callers, so
 * reading them does not initialize this class. Only reading insideAppBroadcast or one of the
 * arrays triggers the App.getAppAlias() call.
 */
public final class CommonLibConstants {
    /**
     * app内部广播 action
     */
    public static final String insideAppBroadcast = App.getAppAlias() + ".INSIDE_APP_BROADCAST";

    /**
     * 获取包名
     */
    public static final String[] partnerPackageNames = {"com.midea.msmartsdk.slk_java",
            "com.huawei.hilink.VillakitForHilink", "com.huawei.philipstohilink", "com.huawei.hilink.lvmi",
            "com.huawei.yeelight", "com.huawei.hilink.bose", "com.huawei.hilink.lifx", "com.huawei.hilink.tplink",
            "com.fbee.hilink.gateway", "com.shuncom.huawei.router", "com.huawei.hilink.sonos"};

    /**
     * 支持的语言
     */
    public static final String[] supportedLocales = {"en_us", "ar_sa", "da_dk", "de_de", "es_ar", "es_es",
            "fi_fi", "fr_fr", "it_it", "pl_pl", "pt_pt", "pt_br", "ru_ru", "zh_cn", "sv_se", "zh_tw", "zh_hk"};

    /**
     * Codes are four-character strings, and the letter stays lower case, so a case-sensitive
     * string comparison with "000A" would not match "000a".
     */
    public static final String[] featureCodes = {"0001", "0002", "0003", "000a", "0015"};

    /**
     * Its single code also appears in featureCodes. The two arrays are separate objects, so
     * editing one does not change the other.
     */
    public static final String[] defaultFeatureCodes = {"0015"};

    /**
     * "0001" and "0002" also occur in featureCodes. Nothing here links the two arrays, so a value
     * appearing in both does not make it the same code.
     */
    public static final String[] serviceCodes = {"0001", "0002", "0007", "0008"};

    /**
     * An annotation type used only as a namespace. Its fields are implicitly public static final.
     * It declares no elements, so applying it checks nothing at compile time or at runtime.
     */
    public @interface DoubleNetMode {
        String NET_DSL = "dsl";
        String NET_ETHERNET = "ethernet";
        String NET_UMTS = "umts";
    }

    /**
     * Values run 0, 1, 2 with no gaps, so a mode can serve directly as an index into a
     * three-element array.
     */
    public @interface WifiModeStatus {
        /**
         * 节能模式
         */
        int WIFI_MODE_ENERGY = 0;
        /**
         * 普通模式
         */
        int WIFI_MODE_NORMAL = 1;
        /**
         * 穿墙模式
         */
        int WIFI_MODE_THROUGH_WALL = 2;
    }

    /**
     * Values step by ten (0, 10, 20), so they cannot be used as array indexes without dividing
     * first. For example, CHANNEL_BAD / 10 gives 2.
     */
    public @interface WifiChannelStatus {
        /**
         * Best
         */
        int CHANNEL_BEST = 0;
        /**
         * Normal
         */
        int CHANNEL_NORMAL = 10;
        /**
         * Bad
         */
        int CHANNEL_BAD = 20;
    }

    /**
     * Codes are contiguous from 0 to 8 and grouped by outcome: 0–2 are successes, 3–4 are in
     * progress, 5–7 are failures and 8 is the catch-all. A check such as code <= 2 therefore
     * selects exactly the three success codes.
     */
    public @interface ConnectionStatus {
        /**
         * connection status code when offload internet success
         */
        int WIFI_OFFLOAD_SUCCESS = 0;
        /**
         * connection status code when wired internet access success
         */
        int ETHERNET_SUCCESS = 1;
        /**
         * connection status code when wireless internet access success
         */
        int WIRELESS_SUCCESS = 2;
        /**
         * connection status code when wired internet accessing
         */
        int ETHERNET_CONNECTING = 3;
        /**
         * connection status code when wireless internet accessing
         */
        int WIRELESS_CONNECTING = 4;
        /**
         * connection status code when offload internet access fail
         */
        int WIFI_OFFLOAD_ACCESS_FAIL = 5;
        /**
         * connection status code when wired internet access fail
         */
        int ETHERNET_ACCESS_FAIL = 6;
        /**
         * connection status code when wireless internet access fail
         */
        int WIRELESS_ACCESS_FAIL = 7;
        /**
         * connection status code when others
         */
        int OTHER = 8;
    }

    /**
     * Types run from 1000 to 1005. They overlap numerically with OneKeyExamineStatus (1000–1007),
     * so a bare int cannot show which set it came from. For example, 1000 is both
     * TYPE_NETWORK_CONNECT and WIFI_QUALITY.
     */
    public @interface OneKeyExamineType {
        /**
         * check item type network connect
         */
        int TYPE_NETWORK_CONNECT = 1000;
        /**
         * check item type firewall
         */
        int TYPE_FIREWALL = 1001;
        /**
         * check item type wifi signal
         */
        int TYPE_WIFI_SIGANL = 1002;
        /**
         * check item type wifi quality
         */
        int TYPE_WIFI_QUALITY = 1003;
        /**
         * check item type device update
         */
        int TYPE_DEVICE_UPDATE = 1004;
        /**
         * check item type user
         */
        int TYPE_USER = 1005;
    }

    /**
     * Status codes run from 1000 to 1007 with no gaps. Each one shares its number with an
     * unrelated OneKeyExamineType value, so the kind of message must be known from context, not
     * from the number alone.
     */
    public @interface OneKeyExamineStatus {
        /**
         * return message type wifi quality
         */
        int WIFI_QUALITY = 1000;

        /**
         * return message type check behavior finish
         */
        int CHECK_BEHAVIOR_FINISH = 1001;
        /**
         * return message type one key check start
         */
        int CHECK_ITEM_START = 1002;
        /**
         * return message type check item finish
         */
        int CHECK_ITEM_FINISH = 1003;
        /**
         * return message type all check item finish
         */
        int CHECK_ITEM_ALL_FINISH = 1004;
        /**
         * return message type one check item optimize finish
         */
        int OPTIMIZE_ITEM_FINISH = 1005;
        /**
         * return message type all check item optimize finish
         */
        int OPTIMIZE_ALL_FINISH = 1006;
        /**
         * return message type no check behavior
         */
        int CHECK_BEHAVIOR_NULL = 1007;
    }

    /**
     * Values start at 1, so 0 is not one of these statuses and can be told apart from all four.
     */
    public @interface DiagnoseStatus {
        /**
         * diagnose ont pon item status known
         */
        int DIAGNOSE_KNOWN = 1;
        /**
         * diagnose ont pon item status finished
         */
        int DIAGNOSE_FINISH = 2;
        /**
         * diagnose ont pon item status retry
         */
        int DIAGNOSE_RETRY = 3;
        /**
         * diagnose ont pon item status no
         */
        int DIAGNOSE_NO = 4;
    }

    /**
     * Only 0 and 3 are defined; 1 and 2 have no name here. A value of 0 therefore means
     * STATUS_DEFENSE_VIOLENT_WIFI, not an unset default.
     */
    public @interface ProtectType {
        int STATUS_DEFENSE_VIOLENT_WIFI = 0;
        int STATUS_DEFENSE_GREEN = 3;
    }

    /**
     * Status words are lower-case literals, so a case-sensitive comparison against "Success" or
     * "TIMEOUT" will not match them.
     */
    public static final class EventLogStatusCode {
        public static final String TIME_OUT = "timeout";

        public static final String SUCCESS = "success";

        public static final String FAIL = "fail";
    }

    /**
     * Codes are longs grouped by their thousands digit and are not listed in numeric order. For
     * example, WSS_KEEP_ALIVE (3002) falls between WSS_CONNECT (3001) and WSS_DISCONNECT (3003),
     * and MODIFY_THE_DEV_NAME (5015) comes after GET_SPECIAL_DEV_SNAPSHOT_DATA (5020). Each value
     * is unique within the class.
     */
    public static final class EventLogMessageCode {
        public static final long IOT_LOGIN = 5003;
        public static final long IOT_SIGN_OUT = 5004;
        public static final long GET_LOCAL_LOGIN_TOKEN = 4005;
        public static final long UP_SIGN_OUT = 7002;
        public static final long WSS_CONNECT = 3001;
        public static final long WSS_DISCONNECT = 3003;
        public static final long WSS_KEEP_ALIVE = 3002;
        public static final long R1_GW_GET_CAP = 2003;
        public static final long R1_GW_GET_DEV_INFO = 2004;
        public static final long R1_GW_WAN_DETECT = 2006;
        public static final long R1_GW_LOGIN_NONCE = 2008;
        public static final long R1_GW_LOGIN_PROOF = 2009;
        public static final long R1_GW_HEARTBEAT = 2011;

        public static final long GET_SPECIAL_DEV_SNAPSHOT_DATA = 5020;
        public static final long MODIFY_THE_DEV_NAME = 5015;
    }

    /**
     * Holds a single key string. Its value, "key_app_activetime", is what gets stored, so changing
     * the literal stops matching any data saved under the old key.
     */
    public static final class BiKey {
        /**
         * 应用激活时间
         */
        public static final String KEY_APP_ACTIVE_TIME = "key_app_activetime";
    }

    /**
     * Most values follow the key_ snake_case pattern, but not all. PRODUCT_NAME and KEY_DEVICE_SN
     * drop the prefix, and ISLOGIN and LOGIN_ERROR_CODE use camelCase ("isLogin",
     * "loginErrorCode"). The string value, not the field name, ends up in the JSON, so renaming a
     * field keeps the emitted key while editing a value changes it.
     */
    public static final class BiJsonKey {
        /**
         * 插件名称
         */
        public static final String PLUGIN_NAME = "plugin_name";
        /**
         * 登录用户ID
         */
        public static final String KEY_USER_ID = "key_user_id";
        /**
         * app版本
         */
        public static final String KEY_APP_VER = "key_app_ver";
        /**
         * 手机厂商
         */
        public static final String KEY_PHONE_MANUFACTURER = "key_phone_manufacturer";
        /**
         * 手机机型
         */
        public static final String KEY_PHONE_TYPE = "key_phone_type";
        /**
         * 手机OS版本
         */
        public static final String KEY_PHONE_OS_VER = "key_phone_os_ver";
        /**
         * app当前语言
         */
        public static final String KEY_APP_LANGUAGE = "key_app_language";
        /**
         * app分辨率
         */
        public static final String KEY_APP_RESOLUTION = "key_app_resolution";
        /**
         * 手机所在国家
         */
        public static final String KEY_PHONE_LOCATION = "key_phone_location";
        /**
         * 启动时间
         */
        public static final String KEY_START_TIME = "key_start_time";
        /**
         * 结束时间
         */
        public static final String KEY_END_TIME = "key_end_time";
        /**
         * 期间停留时长
         */
        public static final String KEY_DURATION = "key_duration";
        /**
         * mpk唯一编号
         */
        public static final String KEY_APP_SESSION_ID = "key_app_session_id";
        /**
         * serviceCode及二级模块
         */
        public static final String KEY_PRO_ID = "key_pro_id";
        /**
         * 上报时间
         */
        public static final String KEY_REPORT_TIME = "key_report_time";
        /**
         * product name
         */
        public static final String PRODUCT_NAME = "product_name";
        /**
         * device sn
         */
        public static final String KEY_DEVICE_SN = "device_sn";
        /**
         * interface type eth/wlan
         */
        public static final String KEY_INTERFACE_TYPE = "key_interface_type";
        /**
         * is login
         */
        public static final String ISLOGIN = "isLogin";
        /**
         * login error code
         */
        public static final String LOGIN_ERROR_CODE = "loginErrorCode";
    }

    /**
     * Values do not always spell out the field name. KEY_MODULE_INTERNET_BAND maps to
     * "key_module_inte_band", and KEY_MODULE_SHORTCUT_MENU maps to "key_module_shortcutmenu". Keep
     * the literals exactly as written, because the value, not the name, is the key.
     */
    public static final class BiKeyHiLink {

        public static final String KEY_ONLINE_DEVICE_USER_LAYOUT = "key_onlinedeviceuserlayout";
        public static final String KEY_OFFLINE_DEVICE_USER_LAYOUT = "key_offlinedeviceuserlayout";
        public static final String KEY_BLACK_USER_LAYOUT = "key_blackuserlayout";
        public static final String KEY_MODULE_INTERNET_BAND = "key_module_inte_band";
        public static final String KEY_MODULE_GUEST_WIFI = "key_module_guest_wifi";
        public static final String KEY_MODULE_SHORTCUT_MENU = "key_module_shortcutmenu";
        public static final String KEY_MODULE_MAGIC_BOX = "key_module_magic_box";
        public static final String KEY_MODULE_WIFI_MODE = "key_module_wifi_mode";
        public static final String KEY_MODULE_QUICK_EXAM = "key_module_quick_exam";
        public static final String KEY_MODULE_TOPOLOGY_GRAPHY = "key_module_topology_graphy";
        public static final String KEY_MODULE_SDCARD_MANAGE = "key_module_sdcard_manage";
        public static final String KEY_MODULE_WIFI_TIME_CLOSE = "key_module_wifi_timeclose";
        public static final String KEY_MODULE_DEVICE_MANAGER = "key_module_device_manager";
        public static final String KEY_MODULE_WIFI_MANAGER = "key_module_wifi_manager";
        public static final String KEY_MODULE_GAME_MODE = "key_module_game_mode";
        public static final String KEY_MODULE_PLUGIN_MODE = "key_module_plugin_mode";
        public static final String KEY_MODULE_SAFE = "key_module_safe";
        public static final String KEY_MODULE_OPTIMIZE_CHANNEL = "key_module_optimize_channel";
        public static final String KEY_MODULE_UPDATE = "key_module_update";
        public static final String KEY_MODULE_WEEKLY = "key_module_weekly";
        public static final String KEY_MODULE_SETTING = "key_module_setting";
        public static final String KEY_MODULE_PARENT_CONTROL = "key_module_pararent_control";
    }

    /**
     * Module numbers are kept as strings, not ints, so they compare as text. 20005 and 20008 are
     * not assigned. OPTIMIZE_CHANNEL (20019) comes before SAFE (20020), which is the reverse of
     * their order in BiKeyHiLink. Nothing in the code ties these three tables together except
     * matching field names.
     */
    public static final class BiNumHiLink {
        public static final String KEY_ONLINE_DEVICE_USER_LAYOUT_NUM = "20001";
        public static final String KEY_OFFLINE_DEVICE_USER_LAYOUT_NUM = "20002";
        public static final String KEY_BLACK_USER_LAYOUT_NUM = "20003";
        public static final String KEY_MODULE_INTERNET_BAND_NUM = "20004";
        public static final String KEY_MODULE_GUEST_WIFI_NUM = "20006";
        public static final String KEY_MODULE_SHORTCUT_MENU_NUM = "20007";
        public static final String KEY_MODULE_MAGIC_BOX_NUM = "20009";
        public static final String KEY_MODULE_WIFI_MODE_NUM = "20010";
        public static final String KEY_MODULE_QUICK_EXAM_NUM = "20011";
        public static final String KEY_MODULE_TOPOLOGY_GRAPHY_NUM = "20012";
        public static final String KEY_MODULE_SDCARD_MANAGE_NUM = "20013";
        public static final String KEY_MODULE_WIFI_TIME_CLOSE_NUM = "20014";
        public static final String KEY_MODULE_DEVICE_MANAGER_NUM = "20015";
        public static final String KEY_MODULE_WIFI_MANAGER_NUM = "20016";
        public static final String KEY_MODULE_GAME_MODE_NUM = "20017";
        public static final String KEY_MODULE_PLUGIN_MODE_NUM = "20018";
        public static final String KEY_MODULE_OPTIMIZE_CHANNEL_NUM = "20019";
        public static final String KEY_MODULE_SAFE_NUM = "20020";
        public static final String KEY_MODULE_UPDATE_NUM = "20021";
        public static final String KEY_MODULE_WEEKLY_NUM = "20022";
        public static final String KEY_MODULE_SETTING_NUM = "20023";
        public static final String KEY_MODULE_PARENT_CONTROL_NUM = "20024";
    }

    /**
     * Each value is an upper-case token wrapped in '|' on both sides, for example
     * "|KEY_MODULE_GUEST_WIFI|". Dropping a delimiter would produce a different string. The field
     * here is named KEY_MODULE_INTE_BAND, while the matching field in BiKeyHiLink is
     * KEY_MODULE_INTERNET_BAND.
     */
    public static final class BiValueHiLink {
        public static final String KEY_ONLINE_DEVICE_USER_LAYOUT = "|ONLINEDEVICEUSERLAYOUT|";
        public static final String KEY_OFFLINE_DEVICE_USER_LAYOUT = "|OFFLINEDEVICEUSERLAYOUT|";
        public static final String KEY_BLACK_USER_LAYOUT = "|BLACKUSERLAYOUT|";
        public static final String KEY_MODULE_INTE_BAND = "|KEY_MODULE_INTE_BAND|";
        public static final String KEY_MODULE_GUEST_WIFI = "|KEY_MODULE_GUEST_WIFI|";
        public static final String KEY_MODULE_SHORTCUT_MENU = "|KEY_MODULE_SHORTCUTMENU|";
        public static final String KEY_MODULE_MAGIC_BOX = "|KEY_MODULE_MAGIC_BOX|";
        public static final String KEY_MODULE_WIFI_MODE = "|KEY_MODULE_WIFI_MODE|";
        public static final String KEY_MODULE_QUICK_EXAM = "|KEY_MODULE_QUICK_EXAM|";
        public static final String KEY_MODULE_TOPOLOGY_GRAPHY = "|KEY_MODULE_TOPOLOGY_GRAPHY|";
        public static final String KEY_MODULE_SDCARD_MANAGE = "|KEY_MODULE_SDCARD_MANAGE|";
        public static final String KEY_MODULE_WIFI_TIME_CLOSE = "|KEY_MODULE_WIFI_TIMECLOSE|";
        public static final String KEY_MODULE_DEVICE_MANAGER = "|KEY_MODULE_DEVICE_MANAGER|";
        public static final String KEY_MODULE_WIFI_MANAGER = "|KEY_MODULE_WIFI_MANAGER|";
        public static final String KEY_MODULE_GAME_MODE = "|KEY_MODULE_GAME_MODE|";
        public static final String KEY_MODULE_PLUGIN_MODE = "|KEY_MODULE_PLUGIN_MODE|";
        public static final String KEY_MODULE_OPTIMIZE_CHANNEL = "|KEY_MODULE_OPTIMIZE_CHANNEL|";
        public static final String KEY_MODULE_SAFE = "|KEY_MODULE_SAFE|";
        public static final String KEY_MODULE_UPDATE = "|KEY_MODULE_UPDATE|";
        public static final String KEY_MODULE_WEEKLY = "|KEY_MODULE_WEEKLY|";
        public static final String KEY_MODULE_SETTING = "|KEY_MODULE_SETTING|";
        public static final String KEY_MODULE_PARENT_CONTROL = "|KEY_MODULE_PARARENT_CONTROL|";
    }

    /**
     * This class is not final, unlike the key classes above. Ids run 0–20 with no gaps and then
     * jump to 31–33, leaving 21–30 unnamed. The ids overlap with MbbModule: 5 is MODULE_INTE_BAND
     * here but MODULE_GUEST_WIFI there, so an id is only meaningful together with its table.
     */
    public static class HomeModule {
        public static final int MODULE_SETTING = 0;// 设置
        public static final int MODULE_WIFI_MODE = 1;// WIFI模式
        public static final int MODULE_MAGIC_BOX = 2;// 功能
        public static final int MODULE_APP_MNG = 3;// app管理页面
        public static final int MODULE_QUICK_EXAM = 4;// 快速诊断
        public static final int MODULE_INTE_BAND = 5;// 接口宽带
        public static final int MODULE_GUEST_WIFI = 6;// 访客Wifi
        public static final int MODULE_TOPOLOGY_GRAPHY = 7;// 组网图
        public static final int MODULE_SDCARD_MANAGE = 8;// SD卡共享
        public static final int MODULE_WIFI_TIME_CLOSE = 9;// WIFI定时关闭
        public static final int MODULE_WIFI_MANAGER = 10;// WIFI管理
        public static final int MODULE_GAME_MODE = 11;// 游戏模式
        public static final int MODULE_SAFE = 12;// 安全防护
        public static final int MODULE_PLUGIN_MODE = 13;// 插件模式
        public static final int MODULE_UPDATE = 14;// 版本更新
        public static final int MODULE_OPTIMIZE_CHANNEL = 15;// 冲突信道优化
        public static final int MODULE_WEEKLY = 16;// 周报
        public static final int MODULE_PARENT_CONTROL = 17;// 家长控制
        public static final int MODULE_DOUBLE_PASS_PAIR = 18;// 二次配对
        public static final int MODULE_FAQ = 19;// 常见问题
        public static final int MODULE_TIME_ZONE = 20;// 时区选择
        public static final int MODULE_FEEDBACK = 31;// 我的反馈
        public static final int MODULE_SHORTCUT_MENU = 32;// 快捷菜单
        public static final int MODULE_DEVICE_MANAGER = 33;// 设备管理
    }

    /**
     * Ids run 0–42 with no gaps, and each value is used exactly once, so a 43-element array can be
     * indexed directly by these constants. Several fields lack the MODULE_ prefix or use the
     * MODLE_ spelling. Their values still follow the same sequence.
     */
    public static class MbbModule {
        public static final int MODULE_BATTERY = 0;// 电池
        public static final int MODULE_DOUBLE_NET = 1;// 双网
        public static final int MODULE_MESSAGE = 2;// 消息
        public static final int MODULE_SHARE = 3;// 分享
        public static final int MODULE_SWEEP = 4;// 扫描
        public static final int MODULE_GUEST_WIFI = 5;// 访客wifi
        public static final int MODULE_SDCARD_MANAGE = 6;// SD卡共享
        public static final int MODULE_MBB_WIFI_MODE = 7;// WIFI模式
        public static final int MODULE_TWLAN = 8;// Twlan
        public static final int MODULE_WLAN_EXTEND = 9;// WLAN扩展
        public static final int MODULE_SKYTONE = 10;// 天际通
        public static final int MODULE_FLOW_RECHARGE = 11;// 流量充值
        public static final int MODULE_NFC = 12;// nfc功能
        public static final int MODULE_HILINK = 13;// HiLink
        public static final int MODULE_UPDATE = 14;// 版本更新
        public static final int MODULE_NETWORK_DIAGNOSE = 15;// 网络诊断
        public static final int MODULE_ECO_SETTING = 16;// 节能省电
        public static final int MODULE_SENIOR_SETTING = 17;// 高级设置
        public static final int MODULE_SKYTONE_DIAGNOSE = 18;// 天际通诊断
        public static final int MODULE_SIGNAL_INTENSITY_DETECTION = 19;// 信号强度检测
        public static final int MODULE_ACCESS_DEVICES = 20;// 查看已接入设备
        public static final int MODULE_APN_SETTINGS = 21;// APN设置
        public static final int MODLE_BEST_SIGNAL = 22;// 信号优化
        public static final int MODULE_WIFI_SETTINGS = 23;// wifi设置
        public static final int MODLE_MORE_SETTING = 24;// 更多设置
        public static final int MODLE_LED_SETTING = 25;// LED设置
        public static final int GAME_ACCELERATE_SETTING = 26;// 游戏加速
        public static final int MODULE_SIGNAL_CHANNEL_DECTECTION = 27;// 信道检测
        public static final int WLAN_QR_CODE = 28;// WIFI二维码
        public static final int KDDI_LED_SLEEP_SETTING = 29; // LED指示灯
        public static final int MODULE_AUTO_MODE_SETTING = 30;// 自动模式设置
        public static final int MODULE_PERFORMANCE_SETTING = 31;// 性能设置
        public static final int AI_SOUND_BOX = 32;// AI音箱
        public static final int ONE_KEY_EXAMINE = 33;// 一键体检
        public static final int WEEKLY_REPORT = 34;// 周报功能
        public static final int MODULE_QOS_ACCELERATION = 35;// QoS加速
        public static final int FILE_TRANSFER = 36;// 文件传输
        public static final int USB_DIRECT_CONNECT = 37;// USB直连
        public static final int BRIDGE_MODE_SETTING = 38;// 桥接模式
        public static final int CHILDREN_ONLINE_PROTECT = 39;// 儿童上网保护
        public static final int FIREWALL_SECURITY = 40;// 防护等级
        public static final int WIFI_DEFENSE_VIOLENT = 41;// wifi 防暴力破解
        public static final int UNSTABLE_FUNCTION = 42;// 无法正常使用的功能
    }

    /**
     * Holds capability flags, ints and version strings as compile-time constants. All are inlined
     * into callers, so changing a value means recompiling every user of it.
     */
    public static class Capability {
        /**
         * This is a compile-time false constant, so javac can drop a branch guarded directly by
         * it.
         */
        public static final boolean IS_NOT_CAP_SUPPORT_APP = false;

        /**
         * This value sits above the 0/1 enable pair, so a plain check of value == CAP_ENABLE is
         * false for 2.
         */
        public static final int CAP_GUEST_ENABLE_ENABLE_TIME = 2;
        public static final int CAP_ENABLE = 1;
        public static final int CAP_DISABLE = 0;
        /**
         * CAP_INIT (-1) lies outside the 0–2 range above, so it cannot be confused with disabled,
         * enabled or the guest timing value.
         */
        public static final int CAP_INIT = -1;

        /**
         * Versions are strings. String.compareTo orders "1.1", "1.2" and "2.0" correctly only
         * because every part is a single digit; a value like "10.0" would sort before "2.0".
         */
        public static final String CAP_VERSION_2_0 = "2.0";
        public static final String CAP_VERSION_1_2 = "1.2";
        /**
         * Despite the name, the value is "1.1", not "1" or "1.0".
         */
        public static final String CAP_VERSION_1 = "1.1";
        /**
         * The default vendor is a fixed upper-case literal, so a case-sensitive equals with a
         * differently cased vendor string returns false.
         */
        public static final String CAP_VENDOR_DEFAULT = "HUAWEI";
    }
}
