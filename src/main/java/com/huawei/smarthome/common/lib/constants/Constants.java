/*
 * Holds the app's shared constant values, which other classes read by name: result, error, message
 * and request codes, string keys and marker prefixes, product id strings, layout measures and UI
 * alpha values. Nested holder classes group analytics keys, cause codes, launcher strings and
 * per-device MIN_/MAX_ bounds. Nothing runs at call time. Class initialization only builds
 * NEW_LINE and CONTROL_IN_UPGRADE_LIST. Every other field is a compile-time constant, and javac
 * copies those values into each class that reads them, so a changed value takes effect only after
 * those classes are recompiled. Many values repeat across groups (for example -1, 0, 1000,
 * "errcode" and "cookies"), so a number or string means only what the variable it came from says.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * 常量类
 *
 */
public class Constants {
    /**
     * Upper-case "AUTO", while BiAddMode.AUTO holds lower-case "auto". String.equals is
     * case-sensitive, so the two only match each other through equalsIgnoreCase.
     */
    public static final String ACTION_TYPE_AUTO = "AUTO";

    /**
     * 启动扫描activity
     */
    public static final String ADD_DEVICE_SCAN_ACTIVITY = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";

    /**
     * If used as an Intent action, IntentFilter matches it as a whole, case-sensitive string. The
     * sending and receiving sides must therefore share this exact text, and a changed suffix stops
     * delivery without any error.
     */
    public static final String ACTION_SCAN_TYPE_CHANGED = "com.huawei.smarthome.SMART_SCANTYPE_CHANGED";

    /**
     * Equals the capacity a no-argument StringBuilder starts with. Appending the 17th character
     * grows the buffer to (16 << 1) + 2 = 34, so a larger starting size only helps when longer
     * text is expected.
     */
    public static final int BUFFER_INITIAL_CAPACITY = 16;

    /**
     * HiLink返回错误码
     */
    public static final int HILINK_ERR = -4;

    /**
     * 认证失败的广播
     */
    public static final String ACTION_UP_AUTH_FAILED = "com.huawei.smarthome.UP_AUTH_FAILD";

    /**
     * 设备请求超时
     */
    public static final int DEVICE_REQUEST_TIMEOUT = 10;

    /**
     * hilink设备的超时时间
     */
    public static final int HILINK_DEVICE_TIMEOUT = 10;

    /**
     * 5002 lies above the 100–599 range of HTTP status codes. It cannot be mistaken for
     * HTTP_REQUEST_SUCCESS (200) or REQUEST_UNAUTHORIZED (401) when both kinds of result are held
     * in the same int.
     */
    public static final int IOT_REST_HTTP_DISCONNECT = 5002;

    /**
     * 映射表默认初始容量
     */
    public static final int MAP_DEFAULT_INITIAL_CAPACITY = 16;

    /**
     * 默认风格属性
     */
    public static final int DEFAULT_STYLE_ATTRIBUTE = 0;

    /**
     * int类型的默认值
     */
    public static final int DEFAULT_INT_ZERO = 0;

    /**
     * int类型的默认值
     */
    public static final int DEFAULT_INT_ONE = 1;

    /**
     * int类型的默认值为2
     */
    public static final int DEFAULT_INT_TWO = 2;

    /**
     * int类型的默认值为3
     */
    public static final int DEFAULT_INT_THREE = 3;

    /**
     * int类型的默认值为4
     */
    public static final int DEFAULT_INT_FOUR = 4;

    /**
     * int类型的默认值为5
     */
    public static final int DEFAULT_INT_FIVE = 5;

    /**
     * int类型的默认值为6
     */
    public static final int DEFAULT_INT_SIX = 6;

    /**
     * int类型的默认值为七
     */
    public static final int DEFAULT_INT_SEVEN = 7;

    /**
     * int类型的默认值为8
     */
    public static final int DEFAULT_INT_EIGHT = 8;

    /**
     * int类型的默认值为100
     */
    public static final int DEFAULT_INT_HUNDRED = 100;

    /**
     * int类型的默认值为1000
     */
    public static final int DEFAULT_INT_THOUSAND = 1000;

    /**
     * int类型的默认值负一
     */
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    /**
     * Paired with CMD_DISABLE (0). WLAN_MODE_CAP_ENABLE and WLAN_MODE_CAP_DISABLE hold the same 1
     * and 0, so a stored value alone does not say which pair it came from.
     */
    public static final int CMD_ENABLE = 1;

    /**
     * "+" is a regular-expression quantifier. String.split("+") or replaceAll("+", x) throws
     * PatternSyntaxException, so regex use needs "\\+" or Pattern.quote(ADD_STRING). URLDecoder
     * also turns a raw "+" into a space.
     */
    public static final String ADD_STRING = "+";

    /**
     * 双倍的数字
     */
    public static final int INT_DOUBLE = 2;

    /**
     * 最大的Int
     */
    public static final int INT_MAX_VALUE = 2147483647;

    public static final int CMD_DISABLE = 0;

    /**
     * 通用错误码
     */
    public static final int ERROR_CODE_COMMON_FAIL = 1000;

    /**
     * 服务器错误码
     */
    public static final int ERROR_CODE_SERVER_FAIL = 1001;

    /**
     * 成功
     */
    public static final int ERROR_CODE_SUCCESS_ZERO = 0;

    /**
     * -2 is shared with COMM_TIMEOUT and COMMON_TIMEOUT, so a returned -2 alone does not say
     * whether a timeout or a network error was meant. javac rejects duplicate case labels, so only
     * one of these can label a case in a switch.
     */
    public static final int ERROR_CODE_NETWORK_ERROR_NEGATIVE_TWO = -2;

    /**
     * -1 is also the value of COMM_FAILED, NO_NETWORK, NO_CONNECTTION, NO_SCAN, INVALID_INDEX,
     * NEGATIVE_INT_VALUE and DEFAULT_INT_NEGATIVE_ONE. Which meaning applies depends on where the
     * int came from.
     */
    public static final int ERROR_CODE_FAILED_NEGATIVE_ONE = -1;

    /**
     * A String, not an int: "0".equals(0) is false, so compare against text or parse first.
     * Integer.parseInt("00") gives 0, yet "00".equals(ZERO_STRING) is false.
     */
    public static final String ZERO_STRING = "0";

    /**
     * CSRF过期
     */
    public static final String HILINK_CSRF_EXPIRE = "com.huawei.smarthome.HILINK_CSRF_EXPIRE";

    /**
     * 最大重试次数
     */
    public static final int RETRY_COUNT_MAX = 3;

    /**
     * hilink返回的需要进行重试
     */
    public static final int HILINK_RETRY = 1;

    /**
     * CSRF失效错误码
     */
    public static final int CSRF_EXPIRE = 100003;

    /**
     * WLAN模式登录能力：使能
     */
    public static final int WLAN_MODE_CAP_ENABLE = 1;

    /**
     * WLAN模式登录能力：不使能
     */
    public static final int WLAN_MODE_CAP_DISABLE = 0;

    /**
     * HiLink无网络
     */
    public static final int HILINK_NO_NETWORK = 14;

    /**
     * 网络正常
     */
    public static final int NETWORK_STATE_NORMAL = 0;

    /**
     * network_cloud 表示只能使用云端控制
     */
    public static final int NETWORK_CLOUD = 0;

    /**
     * 表示使用hilink或者云端控制
     */
    public static final int NETWORK_CLOUD_HILINK = 1;

    /**
     * network_hilink 表示使用hilink控制
     */
    public static final int NETWORK_HILINK = 2;

    /**
     * 层控制成功
     */
    public static final int COMM_SUCCESS = 0;

    /**
     * 底层手机无网络
     */
    public static final int NETWORK_STATE_NO = -10;

    /**
     * 底层网络类型错误
     */
    public static final int NETWORK_STATE_ERROR = -11;

    /**
     * HiLink控制失败
     */
    public static final int COMM_FAILED_CONTROL = 10;

    /**
     * 设备云端离线
     */
    public static final int DEVICE_OFFLINE_ERROR_CODE = 11;

    /**
     * 通信通道都没网络
     */
    public static final int COMM_NO_NET = -10;

    /**
     * 层控制超时
     */
    public static final int COMM_TIMEOUT = -2;

    /**
     * 层控制失败
     */
    public static final int COMM_FAILED = -1;

    /**
     * 层控制无网络
     */
    public static final int COMM_NO_NETWORK = -3;

    /**
     * 底层控制超时
     */
    public static final int COMMON_TIMEOUT = -2;

    /**
     * 设备正在控制中
     */
    public static final int DEVICE_IS_CONTROLING = -41;

    /**
     * 设备正在升级
     */
    public static final int DEVICE_IS_UPGRADING = -42;

    /**
     * 设备控制出错
     */
    public static final int DEVICE_IS_CONTROL_ERROR = -101;

    /**
     * Hilink重复登陆或者未登陆
     */
    public static final int DUPLICATE_LOGIN = 102;

    /**
     * Hilink未配置或者配置错误
     */
    public static final int HILINK_NOT_CONFIGURED = 2;

    /**
     * hilink未注册
     */
    public static final int HILINK_NOT_REGISTERED = 4;

    /**
     * hilink未知错误
     */
    public static final String HILINK_ERROR_UNKNOW = "hilink_err_unknow";

    /**
     * hilink登录失败原因
     */
    public static final String HILINK_LOGIN_ERR_REASON = "hilink_login_err_reason";

    /**
     * 登陆错误
     */
    public static final int LOGIN_ERR = 110;

    /**
     * Hilink登陆成功
     */
    public static final int LOGIN_OK = 100;

    /**
     * 不带盐登录
     */
    public static final int WITHOUT_SALT = 101;

    /**
     * 消息隧道，心跳失败
     */
    public static final int HEART_BEAT_ERR = 112;

    /**
     * 消息隧道，心跳成功
     */
    public static final int HEART_BEAT_OK = 111;

    /**
     * 三次心跳失败
     */
    public static final int THREE_TIME_ERR = 103;

    /**
     * 登陆用户太多
     */
    public static final int TOO_MANY_USER = 104;

    /**
     * 密码错误
     */
    public static final int USER_PASS_ERR = 105;

    /**
     * token 过期
     */
    public static final int TOKEN_EXPIRE = 106;

    /**
     * HiLink校验错误
     */
    public static final int HILINK_VALIDATE_ERR = 12;

    /**
     * commercial.cloud.index，表示商业环境
     */
    public static final int COMMERCIAL_CLOUD_INDEX = 0;

    /**
     * gray.cloud.index，表示灰度环境
     */
    public static final int GRAY_CLOUD_INDEX = 1;

    /**
     * certification.cloud.index，表示认证环境
     */
    public static final int CERTIFICATION_CLOUD_INDEX = 2;

    /**
     * development.cloud.index，表示开发环境
     */
    public static final int DEVELOPMENT_CLOUD_INDEX = 3;

    /**
     * Grs配置：SmarthomeServer的unique name
     */
    public static final String GRS_CONFIG_SERVICE_UNIQUE_NAME = "com.huawei.cloud.smarthome";

    /**
     * Grs配置的查询业务应用名称
     */
    public static final String GRS_CONFIG_APP_NAME = "smarthome";

    /**
     * Grs配置的查询业务域名
     */
    public static final String GRS_CONFIG_COMMERCIAL_CLOUD_URL = "commercialCloudUrl";

    /**
     * Grs配置的分析服务地址
     */
    public static final String GRS_CONFIG_HI_CLOUD_URL = "hiAnalytic";

    /**
     * 知识库 ServerUrl的unique name
     */
    public static final String GRS_CONFIG_KNOWLEDGE_UNIQUE_NAME = "com.huawei.configserver";

    /**
     * 知识库 ServerUrl问题清单中心域名查询业务名称
     */
    public static final String GRS_CONFIG_KNOWLEDGE_CLOUD_URL = "accessoryNps";

    /**
     * 存放设备属性的缓存
     */
    public static final String CURRENT_DEVICE_PROPERTY_MAP = "current_device_property_map";

    /**
     * 发送设备插件实体
     */
    public static final String SEND_HILINK_DEVICE_ENTITY_KEY = "send_hilink_device_entity_key";

    /**
     * 接收插件设备信息
     */
    public static final String KEY_HILINK_DEVICE_ENTITY = "key_hilink_device_entity";

    /**
     * 连接路由器序列号的key
     */
    public static final String KEY_CONNECT_ROUTER_SERIAL_NUMBER = "key_connect_router_serial_number";

    /**
     * 发送设备JSON的key
     */
    public static final String SEND_HILINK_DEVICE_JSON_KEY = "send_hilink_device_json_key";

    /**
     * 发送绑定桥设备信息
     */
    public static final String SEND_BRIDGE_DEVICE_INFO = "sendBridgeDeviceInfoKey";

    /**
     * The quoted text itself is the lookup key. Renaming the constant is harmless, but changing
     * the quoted value means entries stored under the old text are no longer found.
     */
    public static final String HIDE_STEREO_DEVICES = "hide_stereo_devices";

    /**
     * Same 0 as DEFAULT_INT_ZERO, CONSTANT_ZERO, DEFAULT_FIX_PADDING and ERROR_CODE_SUCCESS_ZERO.
     * These are separate fields, so editing one leaves the others at 0.
     */
    public static final int DEFAULT_INIT_VALUE = 0;

    /**
     * Notification广播的权限
     */
    public static final String SYSTEM_UI_PERMISSION = "huawei.permission.CLICK_STATUSBAR_BROADCAST";

    /**
     * 点击状态栏的广播action
     */
    public static final String CLICK_STATUS_BAR_ACTION = "com.huawei.intent.action.CLICK_STATUSBAR";

    /**
     * With HILINK_NOT_CONFIGURED (2), HILINK_REGISTERED (3) and HILINK_NOT_REGISTERED (4), this
     * forms four distinct codes 1 to 4, so all four can be case labels in one switch.
     */
    public static final int HILINK_UNKNOWN_REGISTERED = 1;

    /**
     * hilink已经注册
     */
    public static final int HILINK_REGISTERED = 3;

    /**
     * 连接无线
     */
    public static final int CONNECTTION_WIFI = 1;

    /**
     * 连接Hilink但未配置无线
     */
    public static final int CONNECTTION_HILINK_NOT_CONFIGURE = 2;

    /**
     * 连接其他Hilink
     */
    public static final int CONNECTTION_OTHER_HILINK = 5;

    /**
     * Declared beside PRINT_INFO_DEBUG_SET (11). The value 12 is also HILINK_VALIDATE_ERR, so a
     * single int variable carrying both kinds of code could not tell them apart.
     */
    public static final int PRINT_INFO_DEBUG_GET = 12;

    public static final int PRINT_INFO_DEBUG_SET = 11;

    /**
     * 没有网络
     */
    public static final int NO_NETWORK = -1;

    /**
     * 连接HiLink
     */
    public static final int CONNECTTION_HILINK = 3;

    /**
     * 没有连接
     */
    public static final int NO_CONNECTTION = -1;

    /**
     * 没有连接hilink
     */
    public static final int SCAN_NO_CONNECTTION = -3;

    /**
     * 连接其他hilink
     */
    public static final int SCAN_OTHER_HILINK = -2;

    /**
     * 没有正在扫描
     */
    public static final int NO_SCAN = -1;

    /**
     * 扫描ap+coap(wifi设备)
     */
    public static final int SCAN_AP_COAP = 0;

    public static final String FROM_COMMON = "common";

    /**
     * 扫描5G hilink
     */
    public static final int SCAN_5G_HILINK_NOT_REGESTER = 2;

    /**
     * 扫描5G
     */
    public static final int SCAN_5G_WIFI = -5;

    /**
     * 扫描hilink未注册设备
     */
    public static final int SCAN_HILINK_NOT_REGESTER = 1;

    /**
     * 扫描hilink,已注册
     */
    public static final int SCAN_HILINK = 3;

    /**
     * 扫描hilink，未登录
     */
    public static final int SCAN_HILINK_NOT_LOGIN = 4;

    /**
     * 扫描蓝牙协议的设备
     */
    public static final int SCAN_BLE_DEVICE_TYPE = 5;

    /**
     * 扫描MOBILE网络
     */
    public static final int SCAN_MOBILE = -4;

    /**
     * 扫描Iot未登录
     */
    public static final int SCAN_IOT_OR_MQTT_NOT_LOGIN = -6;

    /**
     * 后台网络变化广播
     */
    public static final String ACTION_BACKGROUND_NETWORK_CHANGE = "com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE";

    /**
     * Mqtt超时
     */
    public static final int MSG_MQTT_TIMEOUT = 101;

    /**
     * HiLinkMqtt登陆超时
     */
    public static final int MSG_HILINK_MQTT_TIMEOUT = 102;

    /**
     * Hilink mqtt设备离线
     */
    public static final int MSG_HILINK_MQTT_DEVICE_OFFLINE = 500000500;

    /**
     * mqtt发送消息失败
     */
    public static final String MSG_ERROR = "Error";

    /**
     * mqtt发送消息成功
     */
    public static final String MSG_OK = "OK";

    /**
     * 网络请求认证成功的状态码
     */
    public static final int HTTP_REQUEST_SUCCESS = 200;

    /**
     * 认证出错
     */
    public static final int REQUEST_UNAUTHORIZED = 401;

    /**
     * 请求超时
     */
    public static final int REQUEST_TIMEOUT = 408;

    /**
     * 406 is a separate value from REQUEST_TIMEOUT (408). Code that handles both as timeouts has
     * to test for each one.
     */
    public static final int REQUEST_TIMEOUT_AGAIN = 406;

    /**
     * 帐号服务SID
     */
    public static final String SID_HW_ACCOUNT = "hwaccount";

    /**
     * user_agreement中userAgreementId的值
     */
    public static final String USER_AGREEMENT_ID = "108";

    /**
     * 当前语言；
     */
    public static final String CURRENT_LANGUAGE = "current_language";

    /**
     * 是否显示警告界面的key值;
     */
    public static final String DIALOG_WARNING = "dialog_warning";

    /**
     * 自定义Dailog的Title
     */
    public static final String DIALOG_TITLE = "dialog_title";

    /**
     * 自定义Dailog的内容
     */
    public static final String DIALOG_CONTENT = "dialog_content";

    /**
     * 自定义Dailog的Hint
     */
    public static final String DIALOG_HINT = "dialog_hint";

    /**
     * 自定义Dailog的输入框类型
     */
    public static final String DIALOG_TYPE = "dialog_type";

    /**
     * 自定义Dailog的MinValue
     */
    public static final String DIALOG_MIN_VALUE = "dialog_min_value";

    /**
     * 自定义Dailog的MaxValue
     */
    public static final String DIALOG_MAX_VALUE = "dialog_max_value";

    /**
     * 自定义Dailog的Digits
     */
    public static final String DIALOG_DIGITS = "dialog_digits";

    /**
     * The message codes SHOW_LOADING_DIALOG 5, DISMISS_LOADING_DIALOG 6, this 7, LOADING_FINISH 8,
     * LOADING_TIMEOUT 9, LOADING_ERROR 10 and LIGHT_COLORS_STORE_EMPTY 11 run consecutively with
     * no repeats, so one Handler switch can take all of them.
     */
    public static final int CHANGE_PROGRESSBAR = 7;

    public static final String SERVICE_DENIAL = "service_denial";

    /**
     * 是否首次启动应用的key
     */
    public static final String IS_FIRST_START_APP = "is_first_start_app";

    /**
     * Camel-case key text, as with ON_PM2P5_VALUE, unlike the snake-case keys elsewhere. Lookups
     * are exact, so "offPm2p5Value" and "offpm2p5value" are different keys.
     */
    public static final String OFF_PM2P5_VALUE = "offPm2p5Value";

    public static final String ON_PM2P5_VALUE = "onPm2p5Value";

    /**
     * 低电量的值
     */
    public static final String LOW_BATTERY_VALUE = "50";

    /**
     * Like the other four-character product ids here, this mixes digits and letters, is compared
     * as a case-sensitive string and fits SOFTAP_SSID_PRODUCT_ID_PATTERN.
     */
    public static final String DEVICE_PRODUCT_READ_LAMP_OVERSEA = "111V";

    /**
     * CHANGE_DEVICE_ROOM_INFO 17, CHANGE_DEVICE_NAME 19 and GET_DEVICE_PROFILE 23 fill the gaps
     * between the JUMP_TO codes 18, 20, 21, 22, 25, 26 and 27, so these ten codes hold no
     * duplicates.
     */
    public static final int CHANGE_DEVICE_ROOM_INFO = 17;

    public static final int CHANGE_DEVICE_NAME = 19;

    public static final int GET_DEVICE_PROFILE = 23;

    /**
     * 状态切换至：帐号服务初始化状态
     */
    public static final int HW_ACCOUNT_STATE_INIT = 0;

    /**
     * 状态切换至：HMS登录成功状态
     */
    public static final int HW_ACCOUNT_STATE_HMS_LOGIN_SUCCESS = 1;

    /**
     * 状态切换至：HMS正在登录状态
     */
    public static final int HW_ACCOUNT_STATE_HMS_LOGGING_IN = 2;

    /**
     * 状态切换至：ST校验失败状态
     */
    public static final int HW_ACCOUNT_STATE_ST_CHECK_FAILED = -2;

    /**
     * 状态切换至：无任何登录记录
     */
    public static final int HW_ACCOUNT_STATE_NO_LOGIN_HISTORY = -3;

    /**
     * 状态切换至：未安装HMS apk
     */
    public static final int HW_ACCOUNT_STATE_NO_HW_ACCOUNT_APK = -4;

    /**
     * 状态切换至：用户更改密码
     */
    public static final int HW_ACCOUNT_STATE_PSW_CHANGED = -5;

    /**
     * 状态切换至：账号重复登录
     */
    public static final int HW_ACCOUNT_STATE_DUPLICATE_LOGIN = -6;

    /**
     * 状态切换至：账号注销
     */
    public static final int HW_ACCOUNT_STATE_LOGOUT = -7;

    /**
     * 状态切换至：账号清除数据
     */
    public static final int HW_ACCOUNT_STATE_CLEAR_DATA = -8;

    /**
     * 状态切换至：账号强制登录
     */
    public static final int HW_ACCOUNT_FORCE_LOGIN = -9;

    /**
     * A request code must be zero or more for startActivityForResult to report back through
     * onActivityResult. This 1 and the other JUMP_TO codes are all positive.
     */
    public static final int JUMP_TO_TIMER_ACTIVITY = 1;

    /**
     * 显示延迟对话框的消息码
     */
    public static final int SHOW_DELAY_DIALOG = 2;

    /**
     * 关闭加载对话框的消息码
     */
    public static final int DISMISS_LOADING_DIALOG = 6;

    /**
     * 显示加载对话框的消息码
     */
    public static final int SHOW_LOADING_DIALOG = 5;

    /**
     * 加载完成
     */
    public static final int LOADING_FINISH = 8;

    /**
     * 加载超时
     */
    public static final int LOADING_TIMEOUT = 9;

    /**
     * 加载提示错误
     */
    public static final int LOADING_ERROR = 10;

    /**
     * 11 is also DEVICE_OFFLINE_ERROR_CODE and COMM_FAILED_DEVICE_CONTROL, so the value alone does
     * not tell a message code from an error code.
     */
    public static final int LIGHT_COLORS_STORE_EMPTY = 11;

    public static final String DEVICE_PRODUCT_SENGLEND = "127W";

    /**
     * 插座的产品id
     */
    public static final String DEVICE_PRODUCT_ID_BROADLINK_SP = "1011";

    /**
     * 插座的产品id
     */
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP2 = "101L";

    /**
     * 插座的产品id
     */
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_4S = "105G";

    /**
     * 插座的产品id
     */
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_3S = "105H";

    /**
     * 设备Id为SSID里面的SID判断标识
     */
    public static final String DEVICE_SID_PREFIX = "--sid--";

    /**
     * The final letter is lower case, and "100g" and "100G" are different strings. Upper-casing an
     * id before comparing would miss this one, the one below, DEVICE_PRODUCT_ID_D36F and
     * SEVEN_PRODUCT_COLOUR_LIGHT.
     */
    public static final String DEVICE_PRODUCT_ID_MIDEA_G = "100g";

    public static final String DEVICE_PRODUCT_ID_MIDEA_H = "100h";

    /**
     * 空调的产品id
     */
    public static final String DEVICE_PRODUCT_ID_AIR_CONDITIONER_DEVICE = "115J";

    public static final String DEVICE_PRODUCT_ID_DG31 = "101M";

    public static final String DEVICE_PRODUCT_ID_DIMMER_SWITCH = "103Z";

    /**
     * 设备Id为SSID里面的Timestamp判断标识
     */
    public static final String TIMESTAMP_PREFIX = "--timestamp--";

    /**
     * Eleven characters ("--", "devId", "----"). If the marker is found at index i, the following
     * text starts at i + 11. For example, in "x--devId----7" the marker is at 1 and "7" is at 12.
     */
    public static final String DEVICE_ID_PREFIX = "--devId----";

    /**
     * Twelve characters with no leading dashes, unlike the other markers. indexOf of this marker
     * plus 12 gives the position where the name begins.
     */
    public static final String DEVICE_NAME_PREFIX = "deviceName--";

    /**
     * Same "push" text as LAUNCHER_SCHEME_PUSH, but written as a separate literal, so a change to
     * one leaves the other as it was.
     */
    public static final String PUSH = "push";

    /**
     * 固件版本
     */
    public static final String DEVICE_FIRMWARE_VERSION = "firmwareVersion";

    /**
     * 硬件版本
     */
    public static final String DEVICE_HARDWARE_VERSION = "hardwareVersion";

    /**
     * 控制方式
     */
    public static final String DEVICE_CONTROL_TYPE = "controltype";

    /**
     * 被动控制的指定主控设备ID
     */
    public static final String DEVICE_CONTROL_DEVICE_ID = "devid";

    /**
     * 被动控制的指定主控设备TypeId
     */
    public static final String DEVICE_CONTROL_DEVICE_TYPE_ID = "devtypeid";

    /**
     * 被动控制的指定中控设备TypeId
     */
    public static final String DEVICE_CONTROL_ROUTER_TYPE_ID = "routertypeid";

    /**
     * 被动控制的指定主控设备的软件版本
     */
    public static final String DEVICE_CONTROL_ROUTER_SWV = "routerswv";

    /**
     * 控制出错码
     */
    public static final String DEVICE_CONTROL_ERROR_CODE = "errcode";

    /**
     * 控制e2e时延
     */
    public static final String DEVICE_CONTROL_E2E_DELAY = "e2edelay";

    /**
     * 控制请求重发标识
     */
    public static final String DEVICE_CONTROL_REQ_RESEND_FLAG = "reqresndflg";

    /**
     * 控制请求重发时延
     */
    public static final String DEVICE_CONTROL_REQ_RESEND_DELAY = "reqresnddelay";

    /**
     * 控制响应重发标识
     */
    public static final String DEVICE_CONTROL_RES_RESEND_FLAG = "resresndflg";

    /**
     * 控制响应重发时延
     */
    public static final String DEVICE_CONTROL_RES_RESEND_DELAY = "resresnddelay";

    /**
     * 控制响应接收标识
     */
    public static final String DEVICE_CONTROL_RESP_RECEIVE_FLAG = "resrevflg";

    /**
     * 密钥长度
     */
    public static final int KEY_LENGTH = 16;

    /**
     * IV长度
     */
    public static final int IV_LENGTH = 16;

    /**
     * 相机打开跳转到相机程序的值
     */
    public static final int TAKE_PHOTO = 30;

    /**
     * 相机打开跳转到相册程序的值
     */
    public static final int PICK_PICTURE = 31;

    /**
     * feedBackEditActivity返回后需要的值
     */
    public static final int JUMP_TO_FEED_BACK_EDIT_ACTIVITY = 33;

    /**
     * "101A" fits SOFTAP_SSID_PRODUCT_ID_PATTERN. Ids containing letters must stay strings:
     * Integer.parseInt("101A") throws NumberFormatException.
     */
    public static final String DEVICE_MASTER_CONTROLLER_PRODUCT_ID = "101A";

    public static final String CATEGORY = "category";

    public static final String HUAWEI_SMART_SCREEN_LOK_PRODUCT_ID = "W001";

    public static final String TOSPO_DESK_LAMP = "101q";

    public static final String JING_DONG_MICRO_LINK = "jd_sc";

    public static final String FAULT_CODE_TAG = "faultDetection_code";

    /**
     * 虚拟设备的设备类型
     */
    public static final String DEVICE_TYPE_VIRTUAL_DEVICE = "06C";

    /**
     * Compared as an exact model string, so equals("RVL-AL09") fails for any other suffix. Related
     * models need their own values or a prefix test.
     */
    public static final String PHONE_MODEL_RVL = "RVL-AL09";

    public static final String DEVICE_NIMOVA_LAMP_PRODUCT_ID = "128P";

    /**
     * "H5" is a prefix of UI_TYPE_H5_BLE, UI_TYPE_H5_ANDROID and UI_TYPE_H5_ANDROID_IOS, and
     * "H5_ANDROID" is a prefix of "H5_ANDROID&IOS". Telling these UI types apart therefore needs
     * equals, not startsWith.
     */
    public static final String UI_TYPE_H5 = "H5";

    public static final String PRODUCT_AIR_PURIFIER_C400 = "170W";

    /**
     * 房间内的设备
     */
    public static final String ROOM_DEVICES = "room_devices";

    /**
     * Same "local" text as LOCAL. BUILD_TYPE_TEST is the camel-case "testEnv", and build-type
     * checks are case-sensitive literal matches.
     */
    public static final String BUILD_TYPE_LOCAL = "local";

    public static final String BUILD_TYPE_GLOBAL = "global";

    public static final String BUILD_TYPE_TEST = "testEnv";

    public static final String DEVICE_ORVIBO_SAMRT_SOCKET = "105M";

    public static final String UI_TYPE_ECOLOGICAL = "Ecological";

    public static final String UI_TYPE_H5_BLE = "H5_BLE";

    /**
     * 打开插件
     */
    public static final int CODE_OPEN_PLUGIN = 1103;

    public static final int RESULT_NO_RETURN = 15;

    public static final String DEVICE_PRODUCT_ID_DINGDING_CAMERA = "133G";

    /**
     * "indirect".contains("direct") and "indirect".endsWith("direct") are both true, so only
     * equals separates DEVICE_NET_INDIRECT from DEVICE_NET_DIRECT.
     */
    public static final String DEVICE_NET_INDIRECT = "indirect";

    public static final String DEVICE_NET_DIRECT = "direct";

    /**
     * Digit strings with leading zeros, such as this "00A", BRIDGE "020" and the DeviceType ids,
     * lose their padding if parsed: Integer.parseInt("020") is 20, which no longer matches the
     * string.
     */
    public static final String DEVICE_TYPE_SMART_SPEAKER = "00A";

    public static final String DEVICE_PRODUCT_ID_D36F = "101t";

    public static final String ACTION_CONTROL_DEVICE_OFFLINE = "com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE";

    /**
     * Same "108T" as SEVEN_PRODUCT_AIR_PURIFIER, written as a second literal, so editing one
     * leaves the other unchanged.
     */
    public static final String DEVICE_PRODUCT_ID_AIR_PURIFIER = "108T";

    /**
     * Eight characters long. As with DEVICE_SID_PREFIX (7) and TIMESTAMP_PREFIX (13), indexOf of
     * the marker plus its length gives where the following text begins.
     */
    public static final String DEVICE_DATA_PREFIX = "--data--";

    /**
     * "UTF-8" is a charset every Java platform must support, so Charset.forName with it does not
     * throw. String.getBytes(String) still declares UnsupportedEncodingException, which
     * StandardCharsets.UTF_8 avoids. DEFAULT_CHARSET_NAME holds the same text.
     */
    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String CALLBACK_KEY_BODY = "body";

    public static final String SUBDIALOG_OK_BUTTON_TEXT = "subdailog_okbutton_text";

    /**
     * RECORD_START_SUCCESS and RECORD_STOP_SUCCESS are both 0, so a result of 0 means success only
     * for whichever call returned it. The failure values 1, 2 and 3 are distinct.
     */
    public static final int RECORD_PERMISSION_REFUSE = 1;

    public static final int RECORD_FAIL = 3;

    public static final int RECORD_START_FAIL = 2;

    public static final int RECORD_START_SUCCESS = 0;

    public static final int RECORD_STOP_SUCCESS = 0;

    /**
     * A fully qualified class name stored as text. The compiler does not check it, so moving or
     * renaming that class leaves this string pointing nowhere without any build error; the same
     * holds for the other class-name strings here.
     */
    public static final String CAMERA_ALARM_PUSH_JUMP_ACTION = "com.huawei.smarthome.plugin.communicate.HostRemoteControlService";

    /**
     * A template: "{deviceId}" and "{messageType}" in braces and "$alarmID$" in dollar signs are
     * left for substitution. Use String.replace, which is literal. replaceAll would read "{" as a
     * repetition and throw PatternSyntaxException, and would read "$" as an end anchor.
     */
    public static final String CAMERA_ALARM_PUSH_PARA_JUMP_DATA = "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$";

    /**
     * 报警消息参数
     */
    public static final String PUSH_ALARM_MESSAGE_TYPE = "messageType";

    /**
     * Four slots. BUFFER_MANUFACTURER_INDEX 1, BUFFER_PRODUCT_NAME_INDEX 2 and
     * BUFFER_PRODUCT_ID_INDEX 3 are all below 4, so each is a valid index into an array of this
     * length; slot 0 has no named index.
     */
    public static final int SOFTAP_SSID_BUFFER_COUNT = 4;

    /**
     * softAp热点以hi开头
     */
    public static final String SOFTAP_SSID_PREFIX = "Hi- ";

    /**
     * Also 3, the same slot as SOFTAP_SSID_BUFFER_PRODUCT_ID_INDEX, but declared separately, so
     * changing one does not move the other.
     */
    public static final int BROADCAST_SSID_PRODUCT_ID_INDEX = 3;

    /**
     * Used as an exclusive substring end, SOFTAP_SSID_PRODUCT_ID_SN_END_POSITION 6 needs a string
     * at least this long. For example, substring(0, 6) on the five-character "ABCDE" throws
     * StringIndexOutOfBoundsException, while substring(0, 5) returns it whole.
     */
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_MIN_LEN = 6;

    public static final int SOFTAP_SSID_BUFFER_MANUFACTURER_INDEX = 1;

    public static final int SOFTAP_SSID_BUFFER_PRODUCT_NAME_INDEX = 2;

    public static final int SOFTAP_SSID_GET_PRODUCT_ID_END_POSITION = 5;

    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_INDEX = 3;

    /**
     * Matches one or more ASCII letters or digits and nothing else. With String.matches the whole
     * input must fit, so "101A" and "100g" pass while "10-1" and "Hi- 1" fail.
     */
    public static final String SOFTAP_SSID_PRODUCT_ID_PATTERN = "[0-9A-Za-z]+";

    public static final int SOFTAP_SSID_PRODUCT_ID_SN_END_POSITION = 6;

    public static final String LOCAL = "local";

    /**
     * split(" ") cuts at every single space and keeps empty pieces between adjacent spaces, so "a
     * b".split(SPACE) gives ["a", "", "b"]. Trailing empty pieces are dropped.
     */
    public static final String SPACE = " ";

    /**
     * "bleRegister" is a prefix of both ACCESSORY_NET_CONFIG_TYPE_NAME and
     * EYE_WEAR_NET_CONFIG_TYPE_NAME, so startsWith on it accepts all three; only equals tells them
     * apart.
     */
    public static final String THIRD_NET_CONFIG_TYPE_NAME = "bleRegister";

    public static final String ACCESSORY_NET_CONFIG_TYPE_NAME = "bleRegisterAccessory";

    public static final String EYE_WEAR_NET_CONFIG_TYPE_NAME = "bleRegisterEyeWear";

    /**
     * 遥控器的ico
     */
    public static final String REMOTE_CONTROLLER_ICON = "com.huawei.android.remotecontroller.icon";

    /**
     * 遥控器类型
     */
    public static final String REMOTE_CONTROLLER_TYPE = "infrared";

    /**
     * Same "type" text as EXTRA_TYPE, held in two separate fields.
     */
    public static final String TYPE = "type";

    public static final int SERVICE_START_FOREGROUND = 0;

    public static final int SERVICE_START_BACKGROUND = 1;

    public static final String PLATFORM_HEALTH_ECO = "healthEco";

    public static final String SERVICE_START_MODE = "service_start_mode";

    /**
     * Locale.toString() gives "zh_CN" with an upper-case country, so matching it against "zh_cn"
     * needs equalsIgnoreCase or lower-casing first.
     */
    public static final String LOCALE_ZH_CN = "zh_cn";

    public static final String EXTRA_DEVICE_ERROR_CODE_ID = "extra_device_errorcode_id";

    /**
     * "?" is a regex quantifier, so split("?") throws PatternSyntaxException; use "\\?" or
     * Pattern.quote. In a URI it starts the query, and Uri.getQuery returns the text after it.
     */
    public static final String SYMBOL_QUESTION = "?";

    /**
     * 秒到毫秒
     */
    public static final int MILLISECOND = 1000;

    /**
     * The same ten that java.util.ArrayList's no-argument constructor documents as its initial
     * capacity. DEFAULT_CAPACITY and DEFAULT_INITIAL_CAPACITY hold the same value.
     */
    public static final int ARRAY_LIST_INITIAL_CAPACITY = 10;

    /**
     * 自定义Dailog的DialogMargin
     */
    public static final int DIALOG_MARGIN = 8;

    public static final String DEFAULT_URL = "default_url";

    public static final String LAUNCHER_TYPE_INTENT = "intent_type";

    public static final String LAUNCHER_SCENE_TYPE = "scene";

    /**
     * Width thresholds rise from this 360 through EIGHT_GRID_SCREEN_WIDTH 600 to
     * TWELVE_GRID_SCREEN_WIDTH 840, beside the 4, 8 and 12 column counts. A width of 700 is at
     * least 600 but below 840, so testing from the widest down picks the 600 step.
     */
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    /**
     * "deviceId" differs from DEEP_LINK_DEVICE_ID and SmartWearLauncher.URI_KEY_DEVICE_ID, which
     * are "devId". A value stored under one key is not found under the other.
     */
    public static final String EXTRA_DEVICE_ID = "deviceId";

    public static final String EXTRA_DEVICE_NAME = "deviceName";

    public static final String EXTRA_BRIDGE_DEVICE_ID = "bridgeDeviceId";

    public static final String EXTRA_BRIDGE_DEVICE_NAME = "bridgeDeviceName";

    public static final String DEVICE_LIST = "deviceList";

    public static final String ENTER_NAME = "enterName";

    public static final String ADD_BRIDGE_SUBCLASS_DEVICE_LIST_ACTIVITY = "AddBridgeSubclassDeviceList";

    /**
     * A path fragment with a leading slash. Joining it to a base that already ends in "/" gives
     * "//", so the join must drop one of them.
     */
    public static final String ACCOUNT_APP_LOGIN = "/account/applogin";

    public static final String HOME_TITLE = "home_title";

    /**
     * 自定义Dailog的MaxLength
     */
    public static final String DIALOG_MAX_LENGTH = "dialog_max_length";

    /**
     * 保存的设备mac
     */
    public static final String BACK_SAVED_MAC = "backSavedMac";

    public static final String WIFI_AUTO_DOWNLOAD_PLUGIN = "wifi_auto_download_plugin";

    public static final String USER_AGREEMENT_INFO = "user_agreement";

    public static final String IS_FIRST_STANDBY_GUIDE = "is_first_standby_guide";

    /**
     * MessageCenterDetailActivity
     */
    public static final String MESSAGE_CENTER_DETAIL_ACTIVITY = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";

    /**
     * ";" is not a regex metacharacter, so split(";") is literal. A name that itself contains ";"
     * would be cut in two.
     */
    public static final String NAME_INTERVAL = ";";

    /**
     * Same "#" as HASH. In a URI "#" starts the fragment, and Uri.getFragment returns what follows
     * it.
     */
    public static final String SHARE_END = "#";

    /**
     * Intent.toUri(Intent.URI_INTENT_SCHEME) writes intents as "intent:…#Intent;…;end". This
     * string is such a tail with a single scheme entry, and Intent.parseUri reads that form back.
     */
    public static final String URI_SCHEME = "#Intent;scheme=hilink;end";

    /**
     * "package" is the scheme of a "package:name" URI, as built by Uri.fromParts(URI_PACKAGE,
     * name, null). That is the data form SETTINGS_ACTION expects.
     */
    public static final String URI_PACKAGE = "package";

    /**
     * 3999 is also SCENE_GUIDE_RESULT_CODE. onActivityResult receives request and result codes in
     * separate parameters, so one request code and one result code sharing a value do not clash
     * there.
     */
    public static final int REQUEST_CODE_FOR_CLUB_NOTICE = 3999;

    public static final String UI_TYPE_PLUGIN = "PLUGIN";

    public static final String UI_TYPE_H5_ANDROID_IOS = "H5_ANDROID&IOS";

    /**
     * 创建成功的状态码
     */
    public static final int HTTP_CREATE_SUCCESS = 201;

    public static final String HOME_BACKGROUND_POSITION = "home_background_position";

    public static final int DEVICE_STATUS_UPDATE = 2;

    /**
     * Same "errcode" as DEVICE_CONTROL_ERROR_CODE, so both keys read and write the same field of a
     * map or JSON object.
     */
    public static final String ERROR_CODE = "errcode";

    public static final String HANDLE_ERR_CODE_RESULT_ECODE = "ecode";

    public static final int CONSTANT_ZERO = 0;

    public static final String MESSAGE_CENTER_DEFAULT_SUB_ID = "1000";

    public static final String ACCOUNT_LOGOUT_FLAG = "account_logout_flag";

    public static final int FOOT_VIEW_NO_MORE = 1;

    public static final String IS_FIRST_AI_GUIDE = "is_first_ai_guide";

    public static final String FEED_TYPE_DIGITAL = "digital";

    /**
     * Package names compare exactly. PackageManager.getPackageInfo throws NameNotFoundException
     * when no installed package has this precise name.
     */
    public static final String HUAWEI_HP_PARTNER_PACKAGE_NAME = "com.huawei.hdpartner";

    /**
     * 1.2f is the float nearest 1.2, not 1.2 itself. Compared with the double 1.2 using ==, it
     * widens to 1.2000000476837158 and is unequal, while Float.parseFloat("1.2") == 1.2f is true.
     */
    public static final float HILINK_HIV_SUPPORT_64KB = 1.2f;

    /**
     * HILINK_NOT_SUPPORT_64KB -46 and HILINK_NOT_SUPPORT_MANY -47 sit among the negative control
     * results beside DEVICE_IS_CONTROLING -41 and DEVICE_IS_UPGRADING -42, with no value repeated.
     */
    public static final int HILINK_NOT_SUPPORT_64KB = -46;

    public static final String LOCAL_PLUGIN_PRODUCT_IDS = "localPluginProductIds";

    public static final int GRID_MODLE_CARD_GUTTER = 8;

    public static final String ROOME_ONE = "116H";

    public static final String ROOME_TWO = "122P";

    public static final String ROOME_THREE = "122R";

    /**
     * HOME_TAB 0, VMALL_TAB 1, INTELLIGENT_TAB 2 and PERSONAL_TAB 3 are declared out of order but
     * cover 0 to 3 with no gaps, so each can index a four-element array.
     */
    public static final int HOME_TAB = 0;

    public static final int INTELLIGENT_TAB = 2;

    public static final int PERSONAL_TAB = 3;

    public static final int VMALL_TAB = 1;

    /**
     * As an 8-bit alpha, 0.66f × 255 = 168.3, which an int cast truncates to 168.
     * DARK_MODE_ALPHA_VALUE 0.5f gives 127 and NORMAL_MODE_ALPHA_VALUE 0.9f gives 229.
     */
    public static final float DARK_MODE_BIG_FONT_ALPHA_VALUE = 0.66f;

    public static final String SET_LANGUAGE = "set_language";

    public static final String SOUND_EFFECT = "sound_effect";

    public static final String VIBRATION = "vibration";

    public static final String FEED_TYPE_TITLE = "title";

    public static final String IS_CLUB_FROM_PUSH = "isClubFromPush";

    /**
     * RecordVoiceActivity
     */
    public static final String RECORD_VOICE_ACTIVITY = "RecordVoiceActivity";

    public static final String DEVICE_CHINT_INTELLIGENT_ARRANGEMENT = "148M";

    public static final String TERMS_TYPE_CLUB = "terms_club";

    /**
     * TYPE_NONE 0, TYPE_EMPTY_DEVICE_ID 1 and TYPE_NONE_OWNER 2 are three distinct values, so a
     * switch can label all of them.
     */
    public static final int TYPE_NONE = 0;

    public static final int TYPE_NONE_OWNER = 2;

    public static final String USER_AGREEMENT_INFO_VMALL = "user_agreement_vmall";

    public static final float NORMAL_MODE_ALPHA_VALUE = 0.9f;

    /**
     * 设置界面扫码事件
     */
    public static final String SETTING_SCAN = "setting_scan";

    public static final String SIGN_AGREE = "sign_agreement";

    public static final String EXTRA_TYPE = "type";

    public static final String SEVEN_PRODUCT_TEMP = "113D";

    public static final String NEED_OPEN_VOICE_MULTI_CONTROL = "need_open_voice_multi_control";

    public static final String TERMS_SERVICE_INVALID = "terms_service_invalid";

    public static final String USER_AGREEMENT_INFO_CLUB = "user_agreement_club";

    /**
     * A formatted value is 19 characters long. HH is the 24-hour hour and mm the minutes, while MM
     * is the month. SimpleDateFormat is not thread-safe, so an instance built from this pattern
     * should not be shared across threads without synchronization.
     */
    public static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Same "hilink" as PLUGIN_HILINK and WEB_NAME_HILINK. Android intent filters match schemes
     * case-sensitively, so the lower-case text must be used exactly.
     */
    public static final String LAUNCHER_SCHEME_HILINK = "hilink";

    public static final String HOTLINE = "hotline";

    public static final int HOME_NOT_EXIST = 201803;

    public static final int MEMBER_ALREADY_EXIST = 205002;

    public static final String DEVICE_CHINT_SMART_SOCKET = "124U";

    /**
     * Same 12 as TWELVE_GRID_COLUMNS. GRID_FOUR_COLUMNS 4 and GRID_EIGHT_COLUMNS 8 complete the
     * 4/8/12 column set.
     */
    public static final int GRID_TWELVE_COLUMNS = 12;

    public static final String DEVICE_COLOR_BULB = "131N";

    public static final String OPEN_SOURCE_INFO = "openSource";

    public static final int PAD_LAND_PADDING_VALUE = 48;

    /**
     * "alarmId" differs from CAMERA_REPORT_ALARM_ID "alarmID" only in the case of the last letter,
     * and the jump template uses "alarmID". The two keys are not interchangeable.
     */
    public static final String CAMERA_ALARM_ID = "alarmId";

    /**
     * An opaque id compared as a whole. The nine TASK_ id strings are all distinct, so they can
     * serve together as case labels.
     */
    public static final String TASK_DAILY_LOGIN_ID = "gpy2l9ymu1r6z8cadyd3";

    public static final int ONE_KEY_SCENE_RESERVED = 1;

    public static final int SMALL_PAD_SELECT_SUB_MARGIN_VALUE = 180;

    /**
     * As a radix, 16 selects hexadecimal: Integer.parseInt("ff", 16) is 255 and
     * Integer.toString(255, 16) is "ff".
     */
    public static final int COLOR_SIXTEEN_BIT = 16;

    public static final String HMS_GET_SIGN_IN_RESULT = "hms_get_sign_in_result";

    public static final String IFTTT_IHORN = "ifttt_ihorn";

    public static final String FIXED_POINT = "\u5b9a\u70b9";

    public static final String FIFTY_FIFTH_SMART_CUP = "152G";

    public static final String TBZ_ROBOT_PIG = "127O";

    public static final int DEFAULT_FIX_PADDING = 0;

    /**
     * compareTo and Comparator.compare return 0 for equal, and only the sign of other results is
     * defined. Test with < 0 or > 0 rather than against 1 or -1.
     */
    public static final int COMPARATOR_EQUAL_RESULT = 0;

    public static final String ONE_KEY_SCENE = "\u4e00\u952e\u573a\u666f";

    /**
     * 基础宽屏GridView
     */
    public static final int GRID_MODEL_BASE = 0;

    /**
     * Names a WebView JavaScript interface. WebView.removeJavascriptInterface takes such a name
     * and matches it exactly, including the trailing underscore, as with INTERFACE_ACCESSIBILITY
     * and INTERFACE_ACCESSIBILITY_TRAVERSAL.
     */
    public static final String INTERFACE_SEARCH_BOX_JAVA_BRIDGE = "searchBoxJavaBridge_";

    public static final String USER_AGREEMENT_INFO_MY = "user_agreement_my";

    /**
     * "-" joins BCP 47 tags such as "zh-CN" (Locale.toLanguageTag), while LOCALE_CONNECTOR_STRING
     * "-r" gives the Android resource-folder form "zh-rCN".
     */
    public static final String LANGUAGE_CONNECTOR_STRING = "-";

    public static final float DEVICE_MARGIN_TOP_VALUE_MATEX = 62f;

    /**
     * CODE_DIALOG_OK 1101, CODE_DIALOG_CANCEL 1102, CODE_OPEN_PLUGIN 1103 and this 1104 are
     * consecutive with no repeats.
     */
    public static final int CODE_DOWNLOAD_OPEN_PLUGIN = 1104;

    public static final String PLUGIN_HILINK = "hilink";

    public static final String TASK_NOVICE_IFTTT_ID = "gpy2l9ymu1r6z8cadyd5";

    public static final String RESOURCE_PACKAGE_NAME = "com.huawei.smarthome";

    public static final String PARA_REGISTER_CODE = "registerCode";

    public static final String VMALL_PROCESS_NAME = "vmall";

    public static final String DAILY_SIGN_INFO_TABLE = "daily_sign_info_table";

    public static final String ROUTER_PRODUCT_ID = "key_router_prodid";

    /**
     * Activity.RESULT_OK is -1, RESULT_CANCELED 0 and RESULT_FIRST_USER 1, so a positive custom
     * result such as this 1000 cannot be mistaken for the platform's codes.
     */
    public static final int LAUNCHER_RESULT_CODE = 1000;

    public static final String LAUNCHER_VALUE_CHINA_TELECOM_TAG = "launcher_tag";

    /**
     * If treated as dp, pixels are dp × density. At density 3.0, DP_VALUE_SIX gives 18 px,
     * DP_VALUE_EIGHT 24 and DP_VALUE_SIXTEEN 48.
     */
    public static final int DP_VALUE_SIX = 6;

    public static final String SWEEP_AREA = "\u533a\u57df";

    public static final String EMPTY_STRING = "";

    public static final int PAD_PORT_MARGIN_VALUE = 16;

    public static final String TERMS_TYPE_VMALL = "terms_vmall";

    public static final String OVERRIDE_JS_INTERFACE_NAME = "override_back_btn_click";

    /**
     * 0 to show and FLAG_NOT_SHOW_SIGN_DIALOG -1 not to show. Neither is a boolean, so a check
     * must compare with these values rather than test for non-zero.
     */
    public static final int FLAG_SHOW_SIGN_DIALOG = 0;

    public static final float FLOAT_TWO = 2f;

    public static final String JOIN_USER_EXPERIENCE = "join";

    public static final String DEVICE_READING_LAMP = "134D";

    public static final int DP_VALUE_SIXTEEN = 16;

    public static final String TBZ_ROBOT_DOG = "127K";

    /**
     * startsWith("voip_") does not match "voipV2_…", because the fifth character is "_" in one and
     * "V" in the other, so the two prefixes select disjoint strings.
     */
    public static final String VOIP_FLAG = "voip_";

    public static final String RECHARGE = "\u56de\u5145";

    /**
     * The download status codes run from CODE_STATUS_DOWNLOAD_INIT 1000 to CODE_STATUS_APP_UPDATE
     * 1008 with no gaps; this is 1007. 1000 and 1001 also occur in other groups, such as
     * LAUNCHER_RESULT_CODE and ROOM_MANAGE_RESULT_CODE.
     */
    public static final int CODE_STATUS_DOWNLOAD_PROGRESS = 1007;

    public static final String VOIP_NEW_FLAG = "voipV2_";

    public static final String TASK_NOVICE_BIND_DEVICE_ID = "gpy2l9ymu1r6z8cadyd6";

    public static final String SLEEPACE_DOT = "116G";

    /**
     * This and the other JUMP_TO_ and REQUEST_CODE_ values stay below 65536. That is the 16-bit
     * limit FragmentActivity places on request codes started from fragments.
     */
    public static final int JUMP_TO_WALLET_APP = 37;

    public static final String ENABLE = "enable";

    /**
     * The value ends with "devid=", so the appended device id becomes that query parameter's
     * value. An id containing reserved URI characters needs Uri.encode first.
     */
    public static final String HUAWEI_HP_PARTNER_DEEP_LINK = "smarthome://hdpartner.vendor.example?devid=";

    public static final String DEVICE_LOG_NAME_PREFIX = "hilinksdk_run";

    /**
     * Seconds × the int MILLISECOND overflows past 2,147,483 seconds, since 2,147,484 × 1000
     * exceeds 2,147,483,647. Multiplying by this long constant promotes the product to long and
     * avoids that.
     */
    public static final long MILLISECOND_LONG = 1000;

    public static final int PAD_MARGIN_VALUE = 36;

    /**
     * This, CAMERA_RECORD, CAMERA_SHOOT and HUMAN_MOVE_ALARM_FLAG share the "carmera/" prefix, so
     * a startsWith test on that prefix matches all four.
     */
    public static final String VIDEO_MOVE_ALARM_FLAG = "carmera/videoMoveAlarm";

    /**
     * split("=", 2) keeps any later "=" in the value: "a=b=c" gives ["a", "b=c"], whereas
     * split("=") gives ["a", "b", "c"].
     */
    public static final String EQUAL = "=";

    public static final int PAD_SELECT_SUB_MARGIN_VALUE = 237;

    /**
     * 15 is also RESULT_NO_RETURN. SET_TITLE_ENABLE 13, SET_TITLE_VISIBLE 14, this and
     * FINISH_DEVICE_ACTIVITY 16 are consecutive, and 13 is also CANCEL_BY_USER.
     */
    public static final int SET_MESSAGE_VISIBLE = 15;

    public static final String SLEEPACE_NOX = "108Z";

    /**
     * Uri.getPath keeps the leading "/", so it compares with "/push". startsWith("/push") would
     * also accept LAUNCHER_PATH_PUSH_DATA "/push_data", so only equals separates the two.
     */
    public static final String LAUNCHER_PATH_PUSH = "/push";

    public static final String TYPE_GP_DELETE_DIALOG = "gp_delete_dialog";

    /**
     * AREA_TYPE_CHINESE 0, AREA_TYPE_GLOBAL -1, this -2 and AREA_TYPE_CHINESE_WITH_GLOBAL_USER -3
     * are four distinct area values.
     */
    public static final int AREA_TYPE_CHINESE_NO_LOGIN = -2;

    public static final int MSG_UPDATE_EXTEND_DATA = 28;

    /**
     * 32 matches the 32-octet SSID limit of IEEE 802.11. It counts bytes, so a UTF-8 SSID with
     * multi-byte characters holds fewer than 32 characters.
     */
    public static final int DEVICE_SSID_LEN = 32;

    public static final String EVENT_TYPE_STATICS = "statics";

    public static final String LAUNCHER_SCHEME_PUSH = "push";

    public static final String LOCALE_COUNTRY_MY_LOWER = "my";

    /**
     * MAC_ADDRESS_LENGTH 17 is six two-digit hex groups plus five colons (12 + 5), and splitting
     * such an address on ":" yields six parts.
     */
    public static final String COLON_STRING = ":";

    public static final int PAD_LAND_MARGIN_VALUE = 32;

    public static final String LAUNCHER_WECHAT_TYPE = "wechat";

    public static final String LAUNCHER_SCHEME_CHINA_TELECOM = "chinatelcom";

    public static final String LAUNCHER_KEY_DEVICE_MENU = "manu";

    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE_ASK = "1";

    public static final int PUSH_CLICK_ACTION_TYPE_DIY = 1;

    public static final String LOTTERY_ENTER_AD = "ad";

    /**
     * The ERR_CODE_ values are consecutive from 2001 to 2005: this, ERR_CODE_LOW_BATTERY,
     * ERR_CODE_NETWORK_ANOMALIES, ERR_CODE_NEWEST_VERSION and ERR_CODE_VERSION_ABNORMAL.
     */
    public static final int ERR_CODE_NOT_ON_CHARGE = 2001;

    public static final String SMART_TABLE_LAMP = "101R";

    /**
     * A factor below one, so a scaled size shrinks: 300 × 0.8f gives 240.
     */
    public static final float GALLERY_SCALE_RATE = 0.8f;

    public static final int GRID_FOUR_COLUMNS = 4;

    public static final int FLAG_NOT_SHOW_SIGN_DIALOG = -1;

    public static final int ERR_CODE_NETWORK_ANOMALIES = 2003;

    public static final String COOL_PLAY_PUSH_JUMP_ACTIVITY = "com.huawei.smarthome.activity.CoolPlayDetailActivity";

    /**
     * FOOT_VIEW_LOADING 0, FOOT_VIEW_NO_MORE 1, FOOT_VIEW_NETWORK_ERROR 2 and
     * FOOT_VIEW_LOAD_FAILED 3 are four distinct states, 0 to 3.
     */
    public static final int FOOT_VIEW_LOADING = 0;

    public static final int REQUEST_ENABLE_BLUETOOTH = 1234;

    public static final String CAMERA_RECORD = "carmera/record";

    public static final int PAD_PORT_CONTENT_END_POSITION = 6;

    public static final String HORN_WARNING_IFTTT_LIST = "HornWarningIftttList";

    public static final int DEVICE_PIN_CODE_LEN = 8;

    public static final int TYPE_EMPTY_DEVICE_ID = 1;

    public static final String HUAWEI_SMART_SCREEN_HEGE_PRODUCT_ID = "0072";

    public static final String KEY_CREATE_DEFAULT_SCENE_FALSE = "false";

    public static final int EMUI_TEN_TITLE_HEIGHT_DP = 56;

    public static final String WHRE_FROM = "where_from";

    /**
     * COOKIE相关的字段常量
     */
    public static final String COOKIES = "cookies";

    /**
     * A split capped at COOKIE_SPLIT_NUM parts keeps later separators inside the last part.
     * COOKIE_INDEX 1 then picks the second part, which exists only when a separator was found.
     */
    public static final int COOKIE_SPLIT_NUM = 2;

    public static final String LAUNCHER_SCHEME_FAST_APP = "fastApp";

    public static final int DP_VALUE_FOUR = 4;

    /**
     * 16 bytes, the same as KEY_LENGTH and IV_LENGTH, is 128 bits; new byte[KO_LENGTH] gives a
     * buffer of that size.
     */
    public static final int KO_LENGTH = 16;

    /**
     * Integer division truncates toward zero: 7 / DIVISOR_HALF is 3 and -7 / 2 is -3, whereas 7 *
     * FLOAT_HALF is 3.5f.
     */
    public static final int DIVISOR_HALF = 2;

    public static final int EXPIRED_REFRESH_TOKEN_CREDENTIAL = 10004;

    /**
     * An anchored pattern: four-digit year, month 01–12, day as a digit 1–9 or two digits led by
     * 0–2 or 30/31, literal "T", hour 00–23, minutes and seconds 00–59, then literal "Z". With a
     * two-digit day, a match is 16 characters.
     */
    public static final String TIME_FORMAT_STYLE = "^\\d{4}([0][1-9]|(1[0-2]))([1-9]|([012]\\d)|(3[01]))[T](([0-1]{1}[0-9]{1})|([2]{1}[0-3]{1}))([0-5]{1}[0-9]{1})(([0-5]{1}[0-9]{1}))[Z]$";

    /**
     * Same "cookies" text as COOKIES, held in a second field.
     */
    public static final String COOKIES_INFO = "cookies";

    public static final int UNAUTHORIZED_OR_INSUFFICIENT_AUTHORITY = 10002;

    public static final String DEFAULT_CHARSET_NAME = "UTF-8";

    public static final int COOKIE_INDEX = 1;

    public static final String BRIDGE = "020";

    public static final String SOC_DEVICE_URL = "soc_device_url";

    public static final String HUMAN_MOVE_ALARM_FLAG = "carmera/humanMoveAlarm";

    public static final int DP_VALUE_EIGHT = 8;

    /**
     * REFRESH_TOKEN_EXPIRED 400040002, CODE_EXPIRED_OR_OCCUPIED 400040001 and
     * MSG_HILINK_MQTT_DEVICE_OFFLINE 500000500 stay below Integer.MAX_VALUE 2,147,483,647, so they
     * fit in int.
     */
    public static final int REFRESH_TOKEN_EXPIRED = 400040002;

    /**
     * Club notice codes: request 3999, result OK 3997, cancel 3998. REQUEST_CODE_FOR_VMALL_NOTICE
     * 3777 pairs with RESULT_CODE_FOR_VMALL_NOTICE_OK 3887 and _CANCEL 3888. All are positive and
     * distinct from Activity.RESULT_OK (-1).
     */
    public static final int RESULT_CODE_FOR_CLUB_NOTICE_OK = 3997;

    public static final String SWITCH_DIALOG_SHOW_TIMES = "switch_dialog_show_times";

    public static final String UI_TYPE_H5_ANDROID = "H5_ANDROID";

    public static final String LOTTERY_ENTER_SCORE = "score_enter_lottery";

    public static final int PAD_PORT_SINGER_CARD_CONTENT_END_POSITION = 7;

    public static final int SMALL_PAD_SUB_MARGIN_VALUE = 150;

    public static final float FLOAT_HALF = 0.5f;

    public static final String LAUNCHER_KEY_CHINA_TELECOM_TAG = "launcher_temp_key";

    public static final String SEVEN_PRODUCT_BRIDGE = "113E";

    public static final int FOOT_VIEW_NETWORK_ERROR = 2;

    /**
     * Evaluated as int: 7 × 24 = 168, × 3600 = 604,800, × 1000 = 604,800,000, which is below
     * Integer.MAX_VALUE, then widened to long. Written the same way, 25 days would overflow before
     * widening (25 × 86,400,000 = 2,160,000,000).
     */
    public static final long THIRD_BIND_FEED_CYCLE_SEVEN = 7 * 24 * 3600 * 1000;

    public static final int GRID_MODLE_CARD = 2;

    public static final int MESSAGE_TIP_TWO = 2;

    public static final int FOOT_VIEW_LOAD_FAILED = 3;

    public static final String TASK_DAILY_USE_DEVICE_ID = "gpy2l9ymu1r6z8cadyd2";

    public static final int FOUR_GRID_SCREEN_WIDTH_PAD = 470;

    public static final String LOTTERY_PUSH_JUMP_TO_ACTIVITY = "com.huawei.smarthome.lottery.activity.LotterySignActivity";

    /**
     * Gutter sizes are GRID_MODLE_CARD_GUTTER 8, GRID_MODLE_GARD_GUTTER 12 and this 24. Between n
     * columns lie n − 1 gutters, so four columns at 24 use 72.
     */
    public static final int GRID_MODLE_BASE_GUTTER = 24;

    /**
     * Negative markers, this -2 and THIRD_BIND_FEED_CYCLE_NEXT -1, cannot equal a positive
     * duration such as THIRD_BIND_FEED_CYCLE_SEVEN, so the three can share one long field.
     */
    public static final long THIRD_BIND_FEED_CYCLE_MAX = -2;

    public static final String SHOW_SOC_DEVICE_ACTIVITY = "com.huawei.smarthome.mine.ShowSocDeviceActivity";

    public static final String LAUNCHER_SCHEME_SMARTHOME = "smarthome";

    public static final String SONOFF_SWITCH_TYPE_THREE_PRODUCT_ID = "123S";

    public static final String VOIP_RULE_TITLE = "Voip Call ID from voip/voipMsg";

    public static final long THIRD_BIND_FEED_CYCLE_NEXT = -1;

    public static final String TASK_NOVICE_VMALL_ID = "gpy2l9ymu1r6z8cadyd7";

    public static final String NEW_SETTING_VALUE_SAVE_FLAG = "new_setting_value_save_flag";

    public static final String NEW_SETTING_VALUE_SAVE_TIME = "new_setting_value_save_time";

    public static final int FINISH_DEVICE_ACTIVITY = 16;

    public static final String MANAGER_IDENTIFIER_LIST2 = "characteristic.managerIdentifierList2";

    public static final String INTELLIGENT_SWEEP_ROBOT = "\u626b\u5730\u673a\u5668\u4eba";

    public static final int SPEKE_STRATEGY_NEW = 1;

    public static final String SEVEN_PRODUCT_AIR_PURIFIER = "108T";

    public static final String HILINK_THREE_TIME_ERR = "hilink_three_time_err";

    public static final String CAMERA_SHOOT = "carmera/shoot";

    public static final int TAH_SUB_MARGIN_VALUE = 80;

    public static final int NORMAL_VALUE = 16;

    /**
     * "inactive".contains("active") and "inactive".endsWith("active") are true, so only equals
     * tells RULE_ACTIVE_STATUS from RULE_INACTIVE_STATUS.
     */
    public static final String RULE_ACTIVE_STATUS = "active";

    /**
     * Has a leading space while RIGHT_PARENTHESIS has none, so "Lamp" + LEFT_PARENTHESIS + 2 +
     * RIGHT_PARENTHESIS gives "Lamp (2)".
     */
    public static final String LEFT_PARENTHESIS = " (";

    public static final int NORMAL_VALUE_SHADOW = 4;

    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE = "mobile_download_plugin_type";

    public static final String IFTTT_LIST_ACTIVITY = "IftttList";

    public static final String LOTTERY_ENTER_MAIN = "main";

    public static final String ROLE_FAMILY = "family";

    public static final String OBJECT_BLE_HILINK = "blehilink";

    public static final String SEVEN_PRODUCT_INFRARED = "113C";

    public static final String TASK_SHARE_ID = "amigucw2gv89y6u14fn1";

    public static final String PARA_SESSION = "session";

    public static final String VMALL_NATIVE_FLAG = "vmallNativeFlag";

    public static final String LOTTERY_ENTER_MINE = "mine";

    /**
     * Same value as Build.VERSION_CODES.Q (API level 29), and VERSION_CODES_P is 28 like
     * Build.VERSION_CODES.P. Build.VERSION.SDK_INT >= VERSION_CODES_Q holds on level 29 and later.
     */
    public static final int VERSION_CODES_Q = 29;

    public static final String KEY_TRANSFER_SCENE_TYPE = "key_transfer_scene_type";

    public static final String PERSONAL_RECOMMENDATION = "personal_recommendation_value";

    public static final String LOCALE_COUNTRY_MY = "MY";

    public static final String DEVICE_UPGRADE = "upgrade";

    public static final int PAD_LAND_CONTENT_END_POSITION = 9;

    public static final float DARK_MODE_ALPHA_VALUE = 0.5f;

    public static final int SET_TITLE_ENABLE = 13;

    public static final String PARAMS_JSON_STRING = "paramsJsonString";

    /**
     * Same "online" as DeviceStatus.ONLINE, as a separate literal.
     */
    public static final String HILINK_DEVICE_ENTITY_STATUS_ONLINE = "online";

    public static final String ENTER_IFTTT_DEVICE_TYPE_SINGLE = "enter_ifttt_device_type_single";

    /**
     * AiLifeProxyError
     */
    public static final String AILIFEPROXY_ERROR = "AiLifeProxyError";

    public static final int SHOW_TITLE = 36;

    /**
     * 255 is 0xFF, the largest unsigned 8-bit value; LightProfile.MAX_BRIGHTNESS holds the same
     * number.
     */
    public static final int HILINK_PWD_ERROR = 255;

    public static final String FROM_SHORTCUT = "shortcut";

    public static final String HELP_H5_TYPE_PARA = "type_para";

    /**
     * In String.format a literal percent sign is written "%%". Text containing this sign, if
     * passed as the format string, has the following characters read as a conversion and can throw
     * IllegalFormatException.
     */
    public static final String PERCENT_SIGN = "%";

    public static final String DEVICE_EVOLUTION_STEAM_ROBOT_PRODUCT_ID = "118L";

    /**
     * Three-character values such as this and MODEL_ELSA. equals against a full model string such
     * as PHONE_MODEL_RVL cannot match, so only a prefix or contains test relates them to longer
     * model names.
     */
    public static final String MODEL_NEY = "NEY";

    public static final String MODEL_ELSA = "ELS";

    public static final String PARA_ACTIVE_STATE = "activeState";

    /**
     * Upper-case key text, unlike the surrounding keys. Keys match exactly, so "new_click_sound"
     * would be a different key.
     */
    public static final String NEW_CLICK_SOUND = "NEW_CLICK_SOUND";

    public static final String NEW_CLICK_VIBRATE = "NEW_CLICK_VIBRATE";

    public static final String PERSONAL_RECOMMENDATION_SAVE_FLAG = "personal_recommendation_save_flag";

    public static final String PERSONAL_RECOMMENDATION_SAVE_TIME = "personal_recommendation_save_time";

    public static final int MODIFY_TITLE_BAR = 3;

    public static final String SIGN_VERSION_INVALID = "sign_version_invalid";

    public static final String SIGN_VERSION_VALID = "sign_version_valid";

    public static final String DAILY_SIGN_SHARED = "daily_sign_shared";

    public static final String FLAG_JUMP_FROM_NFC = "jumpFromNfc";

    public static final String EXTRA_MY_VMALL_FLAG = "extra_myvmall_flag";

    public static final String NEW_PUSH_AGREEMENT = "NEW_PUSH_AGREEMENT";

    public static final int GRID_MODLE_GIRD = 1;

    /**
     * "public final static" and "public static final" mean the same; the order of modifiers has no
     * effect.
     */
    public final static String HUAWEI_SMART_SCREEN_PLAT_PRODUCT_ID = "V001";

    public static final String SCENE_CLICK_RULE_ID = "scene_click_rule_id";

    public static final String VOICE_MULTI_CONTROL_OPENED = "voice_multi_control_opened";

    public static final String DEFAULT_DEVICE_ID = "0";

    public static final String USER_AGREEMENT_INFO_GLOBAL = "user_agreement_global";

    public static final String NFC_DEVICE_CARD_ACTIVITY = "com.huawei.smarthome.homepage.shortcut.NfcDeviceExecActivity";

    public static final String GRS_UPGRADE_VERSION_NAME = "versionName";

    public static final String GRS_UPGRADE_IS_GOOGLE_PLAY_ENABLE = "isGooglePlayEnable";

    public static final String GRS_UPGRADE_SERVICE_DOWNLOAD_URL = "downloadUrl";

    public static final String GRS_UPGRADE_SERVICE_UNIQUE_NAME = "com.huawei.oversea.smarthome.appUpdate";

    public static final String USER_AGREEMETN_INFOR_EUROPE = "smarthome_user_agreement_europe";

    public static final String PRIVATE_POLICY_INFOR_EUROPE = "smarthome_privacy_statement_europe";

    public static final String WIFI_AWARE_LOCAL_DEVICE_ID_PREFIX = "local-card-nan-";

    public static final String IS_SHOW_AGAIN = "isShowAgain";

    public final static String STRING_EMPTY = "";

    /**
     * Locale.getCountry() returns upper-case ISO 3166 codes such as "CN", which match these.
     * LOCALE_COUNTRY_CN_LOWER "cn" matches only lower-case text.
     */
    public static final String LOCALE_COUNTRY_CN = "CN";
    public static final String LOCALE_COUNTRY_CN_LOWER = "cn";
    public static final String LOCALE_COUNTRY_TW = "TW";
    public static final String LOCALE_COUNTRY_HK = "HK";

    /*************************************** 基础背景布局的间隔值 **********************************/
    public static final int  GRID_MODLE_CARD_MARGIN = 8;
    public static final int  GRID_MODLE_GARD_GUTTER = 12;

    /**
     * Side margins by column count: four columns use 24, eight use 32 and twelve use 48. With a
     * margin on each side, an 840-wide layout keeps 840 − 2 × 48 = 744 for content.
     */
    public static final int  GRID_MODLE_TWELVE_MARGIN = 48;
    public static final int  GRID_MODLE_FOUR_MARGIN = 24;
    public static final int  GRID_MODLE_EIGHT_MARGIN = 32;

    /************************************* 划分卡片的等份 *****************************************/
    public static final int  GRID_EIGHT_COLUMNS = 8;

    public static final int  SINGER_MATEX_CARD_GUTTER = 0;

    public static final int  SINGER_MATEX_SPREAD_CARD_GUTTER = 4;

    /************************************* 计算背景坐标 *******************************************/


    public static final String VMALL_AD_URL_END = "share=true";
    /**
     * The four side keys follow the order left, top, right, bottom, the same order as
     * android.graphics.Rect's fields and View.setPadding's arguments.
     */
    public static final String GRID_OFFSET_LEFT_KEY = "offset_left";
    public static final String GRID_OFFSET_TOP_KEY = "offset_top";
    public static final String GRID_OFFSET_RIGHT_KEY = "offset_right";

    public static final String GRID_OFFSET_BOTTOM_KEY = "offset_bottom";

    public static final int PAD_LAND_SINGER_CARD_CONTENT_END_POSITION = 11;

    public static final String PRIVATE_POLICY_INFO = "smarthome_privacy_statement";

    public static final String PRIVATE_POLICY_INFO_VMALL = "smarthome_privacy_statement_vmall";
    public static final String PRIVATE_POLICY_INFO_MY = "smarthome_privacy_statement_my";

    public static final String USER_AGREEMENT_INFO_OVERSEA_COMMON = "smarthome_user_agreement_global";
    public static final String PRIVATE_POLICY_INFO_GLOBAL = "smarthome_privacy_statement_global";
    public static final String SMARTHOME_NOTICE = "smarthome_notice";
    public static final String SMARTHOME_NOTICE_GLOBAL = "smarthome_notice_global";
    public static final String SMARTHOME_NOTICE_NO_PUSH = "smarthome_notice_nopush";
    public static final String SMARTHOME_NOTICE_MY = "smarthome_notice_my";
    public static final String PRIVATE_POLICY_INFO_NO_PUSH = "smarthome_privacy_statement_nopush";
    public static final String PRIVATE_POLICY_INFO_CLUB = "smarthome_privacy_statement_club";
    public static final String URL_ELECTRONIC_INVOICE = "help/category-49";
    public static final String CAMERA_REPORT_ALARM_ID = "alarmID";
    public static final String URL_VMALL_FINANCE = "invoice";
    public static final String HELP_H5_TYPE_NORMAL = "type_normal";
    public static final String HELP_H5_TYPE_OLD = "type_old";

    public static final int OAUTH_STATE_LENGTH = 24;

    public static final int REQUEST_CODE_FOR_VMALL_NOTICE = 3777;

    public static final String SUB_DEVICE_NAME = "subDeviceName";

    /**
     * Lower-case codes like those Locale.getLanguage() returns, such as "zh". A comparison with
     * mixed-case text needs lower-casing first.
     */
    public static final String LOCALE_LANGUAGE_ZH = "zh";
    public static final String LOCALE_LANGUAGE_ZZ = "zz";

    public static final String VMALL_DETAIL_WEB_LOAD_FLAG = "webLoadFlag";


    public static final String LOCALE_LANGUAGE_EN = "en";
    public static final String LOCALE_LANGUAGE_JA = "ja";
     public static final String LOCALE_LANGUAGE_SI_LK = "si";
    public static final String LOCALE_LANGUAGE_MS = "ms";
    public static final String LOCALE_LANGUAGE_BO = "bo";
    public static final String LOCALE_LANGUAGE_UG = "ug";
    public static final String LOCALE_LANGUAGE_ARABIC = "ar";

    public static final int RESULT_CODE_FOR_CLUB_NOTICE_CANCEL = 3998;
    public static final int RESULT_CODE_FOR_VMALL_NOTICE_OK = 3887;

    public static final int RESULT_CODE_FOR_VMALL_NOTICE_CANCEL = 3888;


    public static final String FLAG_JUMP_FROM_MINUS = "jumpFromMinus";

    /**
     * Lower-case "ms_my", while Locale.toString gives "ms_MY", so comparison needs
     * equalsIgnoreCase.
     */
    public static final String LOCALE_MS_MY = "ms_my";

    public static final String COUNTRY_CODE = "country_code";

    /**
     * Numeric text beside USER_AGREEMENT_ID "108" and the five-digit PRIVACY_STATEMENT_ID values.
     * As strings, "165".compareTo("1080") is positive, unlike numeric order, so any sorting must
     * parse them first.
     */
    public static final String OVERSEA_USER_AGREEMENT_ID = "165";
    public static final String SEVEN_PRODUCT_AROMA = "103O";
    public static final String SEVEN_PRODUCT_COLOUR_LIGHT = "100z";
    public static final String SEVEN_PRODUCT_DOOR = "113B";
    public static final String SEVEN_PRODUCT_LOCK = "113L";

    public static final String VMALL_USER_AGENT = "SmartPhone1.1";
    public static final String OVERSEA_MAIN_ACTIVITY = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";
    public static final int EXPIRED_REFRESH_TOKEN_HW_TO_THIRD = 10007;
    public static final String TASK_SIGN_ID = "r8dr9gldx2x011lplq2s";
    public static final String VMALL_PAY_CMB_LIFE = "cmblife://pay";

    public static final String PRIVACY_STATEMENT_ID = "10051";
    public static final String OVERSEA_PRIVACY_STATEMENT_ID = "10054";
    public static final int JUMP_TO_DEVICE_APP_ACTIVITY = 27;
    public static final String SWEEP_AUTO = "\u81ea\u52a8";

    public static final String BATTERY_TYPE_ACCESSORY = "audio";
    public static final String BATTERY_TYPE_EYE_WEAR = "eyewear";

    /**
     * 1001 is also ROOM_MANAGE_RESULT_CODE, CODE_STATUS_DOWNLOAD_START and ERROR_CODE_SERVER_FAIL,
     * so only the variable it arrives in gives its meaning.
     */
    public static final int EXTRA_COOL_PLAY_RESULT_CODE = 1001;
    public static final String EXTRA_COOL_PLAY_VOTE = "extra_coolplay_vote";
    public static final String EXTRA_COOL_PLAY_DETAIL_ID = "extra_coolplay_vote_detail_id";
    public static final String EXTRA_COOL_PLAY_URL = "extra_coolplay_url";
    public static final String MESSAGE_UNREAD_TOTAL = "total";
    public static final String EXTRA_QRCODE = "qrcode";
    public static final String EXTRA_PRODUCT_ID = "prodid";
    public static final String EXTRA_VMALL_URL = "extra_vmall_url";

    public static final int VERSION_CODES_P = 28;

    public static final String RESOURCE_OVERSEAS_PACKAGE_NAME = "com.huaweioverseas.smarthome";

    /**
     * Begins with ".", so it is a suffix rather than a full permission name. Prefixing a package
     * name, for example "x.y" + this, gives "x.y.permission.feedback".
     */
    public static final String FEEDBACK_BROADCAST_PERMISSION = ".permission.feedback";

    public static final String DEVICE_SSID_VERSION_ONE = "1";

    public static final String DEVICE_SSID_VERSION_ZERO = "0";

    public static final String DEEP_LINK_DEVICE_ID = "devId";

    public static final String DEEP_LINK_ACTION_ID = "action";

    public static final String DEVICE_SETTING_GUIDE_ACTIVITY_SINGLE_PROCESS_NAME = "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess";

    public static final String DEVICE_SETTING_GUIDE_ACTIVITY_MULTIPLE_PROCESS_NAME = "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess";

    public static final String QR_CODE_CONNECT_WIFI_ACTIVITY = "com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity";

    public static final String NEARBY_NO_CONFIG_ACTIVITY = "com.huawei.app.devicecontrol.activity.devices.NearbyNoConfigActivity";

    public static final String DEVICE_BLE_CONTROL_MAIN_ACTIVITY = "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity";

    public static final String LAUNCHER_IS_FROM_PUSH = "isFromPush";

    public static final String DEVICE_SN = "deviceSn";

    public static final String DEVICE_MODEL = "deviceModel";

    public static final String DEVICE_PRODUCT_ID = "productId";

    public static final String DEVICE_MAC = "mac";

    public static final String SETTING_BUTTON_VISIBLE = "isSettingButtonVisible";

    public static final int MODIFY_TITLE_STATUS = 4;

    public static final String KEY_IS_GO_TO_IFTTT_LOG_LIST = "key_is_go_to_ifttt_log_list";

    public static final String ACCOUNT_LOGOUT = "/account/logout";
    public static final String ACTION_JUMP_TO_DEVICE_ACTIVITY = "jumpToDeviceActivity";
    public static final int ANOTHER_HAD_BIND_THIRD_ACCOUNT_ERROR = 10006;
    public static final String APP = "app";
    public static final int AREA_TYPE_CHINESE = 0;
    public static final int AREA_TYPE_CHINESE_WITH_GLOBAL_USER = -3;
    public static final int AREA_TYPE_GLOBAL = -1;
    /**
     * BATTERY_NOT_DISPLAY 0, BATTERY_MIN_DISPLAY 1, BATTERY_LEFT_RIGHT_DISPLAY 2 and this 3 are
     * four distinct values, 0 to 3.
     */
    public static final int BATTERY_ALL_DISPLAY = 3;
    public static final int BATTERY_LEFT_RIGHT_DISPLAY = 2;
    public static final int BATTERY_MIN_DISPLAY = 1;
    public static final int BATTERY_NOT_DISPLAY = 0;
    public static final int BIG_PHONE_MARGIN_VALUE = 24;
    public static final int CALLBACK_LENGTH_TWO = 2;
    public static final String CAMERA_ALARM_PUSH_JUMP_PATH = "intent://smarthome.vendor.example/?type=push&action=";
    /**
     * 13 is also SET_TITLE_ENABLE, so the two codes cannot share one Handler switch.
     */
    public static final int CANCEL_BY_USER = 13;
    public static final int CARD_GRID_COLUMNS_MARGIN = 8;
    public static final int CARD_GRID_COLUMNS_SPACING = 8;
    public static final String CLICK_NOTIFY_ALARM_MESSAGE = "notifyPluginAlarmMessage";
    public static final int CODE_DIALOG_CANCEL = 1102;
    public static final int CODE_DIALOG_OK = 1101;
    public static final int CODE_EXPIRED_OR_OCCUPIED = 400040001;
    public static final int CODE_STATUS_APP_UPDATE = 1008;
    public static final int CODE_STATUS_DOWNLOAD_ERROR = 1006;
    public static final int CODE_STATUS_DOWNLOAD_INIT = 1000;
    public static final int CODE_STATUS_DOWNLOAD_PAUSE = 1003;
    public static final int CODE_STATUS_DOWNLOAD_RESTART = 1004;
    public static final int CODE_STATUS_DOWNLOAD_START = 1001;
    public static final int CODE_STATUS_DOWNLOAD_STOP = 1002;
    public static final int CODE_STATUS_DOWNLOAD_SUCCESS = 1005;
    public static final int COMM_CLOUD_DEAL_ERROR = 9999;
    public static final int COMM_FAILED_DEVICE_CONTROL = 11;
    public static final int CONNECTION_DISPLAY = 1;
    public static final int CONNECTTION_HILINK_NOT_REGISTER = 4;
    /**
     * NO_CONNECTTION -1, this 0, CONNECTTION_WIFI 1, CONNECTTION_HILINK_NOT_CONFIGURE 2,
     * CONNECTTION_HILINK 3, CONNECTTION_HILINK_NOT_REGISTER 4 and CONNECTTION_OTHER_HILINK 5 are
     * seven distinct values from -1 to 5.
     */
    public static final int CONNECTTION_MOBILE = 0;
    public static final String DEEP_LINK_LAUNCH_TYPE = "deepLinkLaunchType";
    /**
     * DEFAULT_CAPACITY and DEFAULT_INITIAL_CAPACITY are both 10, and DEFAULT_MIN_CAPACITY is 1.
     * ArrayList and HashMap accept 0 but throw IllegalArgumentException for a negative capacity.
     */
    public static final int DEFAULT_CAPACITY = 10;
    public static final int DEFAULT_INITIAL_CAPACITY = 10;
    public static final long DEFAULT_LONG_NEGATIVE_ONE = -1L;
    public static final long DEFAULT_LONG_ZERO = 0L;
    public static final int DEFAULT_MIN_CAPACITY = 1;
    public static final String DEVICE_BRIDGE_DETAIL_ACTIVITY = "DeviceBridgeDetail";
    public static final float DEVICE_MARGIN_TOP_VALUE_MAGIC = 70.0F;
    public static final float DEVICE_MARGIN_TOP_VALUE_PAD = 60.0F;
    public static final float DEVICE_MARGIN_TOP_VALUE_PORT_PAD = 68.0F;
    public static final String DEVICE_NET = "devnet";
    public static final String DEVICE_PRODUCT_LEXY_FAN = "131B";
    public static final int DEVICE_STATUS_FREE = 0;
    /**
     * DEVICE_SUPPORT_INVALID_PIN 0, this 1 and DEVICE_SUPPORT_PRESET_PIN 2 are three distinct
     * values.
     */
    public static final int DEVICE_SUPPORT_INPUT_PIN = 1;
    public static final int DEVICE_SUPPORT_INVALID_PIN = 0;
    public static final int DEVICE_SUPPORT_PRESET_PIN = 2;
    public static final int DEVICE_TITLE_BAR_ICON = 24;
    public static final String DEVICE_WEEEBOT_MINI_PRODUCT_ID = "108O";
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;
    public static final int ERROR_CODE_AT_INVALID = 200201;
    public static final int ERR_CODE_LOW_BATTERY = 2002;
    public static final int ERR_CODE_NEWEST_VERSION = 2004;
    public static final int ERR_CODE_VERSION_ABNORMAL = 2005;
    public static final String EVENT_ID = "eventid";
    public static final String EVENT_TYPE = "etype";
    public static final String EXTRA_DEVICE_ADD_DONE_DEVICE_ID = "deviceadd_done_deviceid";
    public static final String EXTRA_MALL_NATIVE_PAGE_FLAG = "extra_mall_native_page_flag";
    public static final String EXTRA_SPLASH_URL = "extra_splash_url";
    /**
     * Boolean.parseBoolean returns true only for "true", ignoring case. "false",
     * KEY_CREATE_DEFAULT_SCENE_FALSE and any other text all parse to false.
     */
    public static final String FALSE = "false";
    public static final float FLOAT_ONE = 1.0F;
    public static final String FROM_RECOMMEND_DEVICE = "isFormReCommendDevice";
    public static final String FUNCTION_NAME = "functionName";
    public static final String HANDLE_ERR_CODE_RESULT_STATUS = "status";
    public static final String HAPPEN_TIME = "happentime";
    public static final String HASH = "#";
    /**
     * The usual multiplier in result = 31 * result + fieldHash. Starting from 1 with field hashes
     * 1 and 2: 31 + 1 = 32, then 31 × 32 + 2 = 994.
     */
    public static final int HASHCODE_CONSTANTS_INT = 31;
    public static final String HILINK_DEVICE_ENTITY = "hiLinkDeviceEntity";
    public static final int HILINK_NOT_SUPPORT_MANY = -47;
    public static final String HILINK_TOKEN_TIMEOUT = "hilink_token_timeout";
    public static final String HILINK_TOO_MANY_USER = "hilink_too_many_user";
    public static final int HOME_DEVICES_FULL_COUNT = 500;
    public static final String HUAWEI_SMART_SCREEN_OSCA_PRODUCT_ID = "003V";
    public static final String HUAWEI_SN_HAIQUE_AI_CAMERA = "55040419";
    public static final String IFTTT_DEVICE_LOG_LIST = "IftttDeviceLogList";
    public static final String IFTTT_LIST_DEVICE_RULES = "ifttt_list_device_rules";
    public static final String IFTTT_LOG_IHORN = "ifttt_log_ihorn";
    public static final String INTELLIGNENT_SCENE = "\u667a\u80fd\u573a\u666f";
    public static final String INTERFACE_ACCESSIBILITY = "accessibility";
    public static final String INTERFACE_ACCESSIBILITY_TRAVERSAL = "accessibilityTraversal";
    /**
     * String.indexOf and List.indexOf return -1 when nothing is found, the same value as this.
     */
    public static final int INVALID_INDEX = -1;
    public static final String IS_DISPLAYED_WIFI_AUTO_DIALOG = "is_displayed_wifi_auto_dialog";
    /**
     * A compile-time boolean constant. javac copies true into the classes that read it and drops
     * code guarded by !IS_OPEN_LOTTERY, so flipping it takes effect only after those classes are
     * recompiled.
     */
    public static final boolean IS_OPEN_LOTTERY = true;
    public static final String IS_SUPPORT_GDPR = "is_support_gdpr";
    public static final int JUMP_TO_ADD_SMART_LOCK_ACTIVITY = 21;
    public static final int JUMP_TO_DEVICE_INFO_ACTIVITY = 18;
    public static final int JUMP_TO_DEVICE_NET_INFO_ACTIVITY = 20;
    public static final int JUMP_TO_DEVICE_SETTING_ACTIVITY = 22;
    public static final int JUMP_TO_DEVICE_SOCKET_SETTING_ACTIVITY = 25;
    public static final int JUMP_TO_DEVICE_UPGRADE_ACTIVITY = 26;
    public static final int JUMP_TO_VOICE_CONTROL_ACTIVITY = 34;
    public static final String KEY_ENTER_IFTTT_DEVICE_TYPE = "key_enter_ifttt_device_type";
    public static final String KEY_IS_USER_CHANGE = "is_user_change";
    public static final String KEY_ROUTER_SERIAL_NUMBER = "key_router_serial_number";
    public static final String LAUNCHER_FLAG_KEY = "launcher_flag";
    public static final String LAUNCHER_FLAG_VALUE = "LAUNCHER";
    /**
     * Compared with Uri.getHost(), which returns only the host. LAUNCHER_HOST_PUSH is this host
     * with a "push." label in front, so endsWith(LAUNCHER_HOST) is true for both.
     */
    public static final String LAUNCHER_HOST = "smarthome.vendor.example";
    public static final String LAUNCHER_HOST_PUSH = "push.smarthome.vendor.example";
    public static final String LAUNCHER_KEY_FROM_CHINA_TELECOM_ON_CLICK = "china_telecom_onclick";
    public static final String LAUNCHER_KEY_IS_START_FROM_CHINA_TELECOM = "china_telecom";
    public static final String LAUNCHER_PATH_PUSH_DATA = "/push_data";
    public static final String LAUNCHER_THIRD_DEVICE_TYPE = "thirdDevice";
    public static final String LEGRAND_WALL_BRIDGE = "123J";
    public static final String LOCALE_CONNECTOR_STRING = "-r";
    /**
     * Begins and ends with "/", so a file name can follow directly. Appending it to a base that
     * already ends in "/" gives "//".
     */
    public static final String LOTTERY_CONFIG_FILE_PATH = "/operation/lottery/share_card_bg/";
    public static final int MAC_ADDRESS_LENGTH = 17;
    public static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";
    /**
     * "001" and "002" are the same text as DeviceType.ROUTER and DeviceType.REPEATER. The strings
     * carry no type, so only the field they were read from gives their meaning.
     */
    public static final String MANU_FACTURER_ID_SMART_SPEAKER_HONOR = "002";
    public static final String MANU_FACTURER_ID_SMART_SPEAKER_HUAWEI = "001";
    public static final int MESSAGE_TIP_ONE = 1;
    public static final int MESSAGE_TIP_THREE = 3;
    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE_OPEN = "0";
    public static final String MODIFY_FAMILY_NAME = "mod_familay_name";
    public static final String MODIFY_WALLPAPER_NAME = "mod_wallpaper_name";
    public static final int NEGATIVE_CLICK_FLAG = 0;
    public static final int NEGATIVE_INT_VALUE = -1;
    public static final String OPEN_RESOURCE_PERMISSION = "open_res_permission";
    public static final int PAD_FOLDER_MARGIN_VALUE = 48;
    public static final String PARAM = "param";
    public static final String PLUGIN_HILINK_PACKAGE = "com.huawei.smarthome.hilink";
    public static final int POSITIVE_CLICK_FLAG = 1;
    /**
     * PUSH_ON "1" and PUSH_OFF "0" are strings, so "1".equals(1) is false; compare with text.
     */
    public static final String PUSH_OFF = "0";
    public static final String PUSH_ON = "1";
    public static final String RECORD_METHOD_KEY_END = "end";
    public static final String RECORD_METHOD_KEY_START = "start";
    public static final int REFRESH_GUIDE_VIEW_DELAY = 300;
    public static final int REQ_VERIFY_PASSWORD = 29;
    public static final String RIGHT_PARENTHESIS = ")";
    public static final String ROLE_OWNER = "owner";
    public static final String ROOME_MINI_LIGHT = "150B";
    public static final int ROOM_MANAGE_RESULT_CODE = 1001;
    /**
     * HOME_NOT_EXIST 201803, ROOM_NAME_REPEATED 201999, this 202005 and MEMBER_ALREADY_EXIST
     * 205002 are distinct six-digit codes, as are ERROR_CODE_AT_INVALID 200201 and UP_AUTH_FAILED
     * 200259.
     */
    public static final int ROOM_NAME_REPEATED = 201999;
    public static final int ROOM_NOT_EXIST = 202005;
    public static final String RULE_INACTIVE_STATUS = "inactive";
    public static final String SAFETY_TEST = "sec_detect";
    public static final int SCENE_GUIDE_RESULT_CODE = 3999;
    public static final String SCORE_MAIN_ACTIVITY = "com.huawei.smarthome.score.activity.ScoreMainActivity";
    /**
     * Same text as Settings.ACTION_APPLICATION_DETAILS_SETTINGS. That intent takes data such as
     * Uri.fromParts(URI_PACKAGE, packageName, null) to name the app whose details open.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    public static final String SETTING_AUTO_FIND_DEVICES = "setting_activity_auto_find_devices";
    public static final String SETTING_CHANGE_AREA = "setting_change_area";
    public static final String SETTING_CHANGE_LANGUAGE = "setting_change_language";
    public static final int SET_TITLE_VISIBLE = 14;
    public static final String SEVEN_PRODUCT_READ_LAMP = "101C";
    /**
     * The share codes 100310032, 100310036, 100310038 and 100310040 differ only in their last two
     * digits and all fit in int.
     */
    public static final int SHARE_NOT_FOUND_ACCOUNT = 100310040;
    public static final int SHARE_NOT_FOUND_ACCOUNT_FREQUENT_OPERATION = 100310038;
    public static final int SHARE_NOT_FOUND_CLOUND_ACCOUNT = 100310036;
    public static final int SHARE_NOT_TO_SELF = 100310032;
    public static final int SHOW_VOICE_CONTROL_GUIDE_ACTIVITY = 35;
    public static final int SHOW_VOICE_CONTROL_GUIDE_DELAY_TIME = 500;
    public static final int SHOW_VOICE_CONTROL_GUIDE_TIMEOUT = 1000;
    public static final String SIEMENS_BLUE = "108Q";
    public static final String SIEMENS_RED = "108R";
    public static final String SIGN_DISAGREE = "sign_disagreement";
    public static final String SMART_PILLOW_TYPE_ONE_PRODUCT_ID = "173K";
    public static final String SMART_PILLOW_TYPE_TWO_PRODUCT_ID = "186F";
    public static final int SOFTAP_SSID_MANU_PRODUCT_NAME_MAX_LEN = 18;
    public static final String SONOFF_SWITCH_TYPE_ONE_PRODUCT_ID = "113G";
    public static final String SONOFF_SWITCH_TYPE_TWO_PRODUCT_ID = "123R";
    public static final int SPEKE_STRATEGY_NONE = 0;
    public static final String SPLASH_ADVERTISEMENT_URL_CONTAIN_LOTTERY = "smarthome/lottery";
    public static final String SPLASH_ADVERTISEMENT_URL_CONTAIN_SIGN = "smarthome/sign";
    /**
     * "/" is not a regex metacharacter, so split("/") is literal. A leading slash yields an empty
     * first piece: "/a/b".split("/") gives ["", "a", "b"].
     */
    public static final String SPLIT_SLASH = "/";
    public static final int SPREAD_WINDOW_WIDTH = 448;
    public static final String STANDBY_ENTITY = "standby_entity";
    public static final String START_TYPE = "startType";
    public static final int SUB_MARGIN_VALUE = 4;
    public static final String TASK_DAILY_SHARE_ID = "gpy2l9ymu1r6z8cadyd8";
    public static final String TASK_NOVICE_THIRD_ACCOUNT_ID = "gpy2l9ymu1r6z8cadyd4";
    public static final String THIRD_PARTY_IS_SHOWED = "third_party_is_showed";
    /**
     * Lower-case "timeout", while BiCauseCode.TIMEOUT is "TIMEOUT"; equals treats them as
     * different.
     */
    public static final String TIMEOUT = "timeout";
    /**
     * U+300C and U+300D, given as escapes with RIGHT below, form an opening and closing pair that
     * the file's encoding cannot alter.
     */
    public static final String TRADITIONAL_LEFT_PARENTHESIS = "\u300c";
    public static final String TRADITIONAL_RIGHT_PARENTHESIS = "\u300d";
    public static final String TRUE = "true";
    public static final int TWELVE_GRID_COLUMNS = 12;
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;
    public static final String TYPE_GP_SWITCH_DIALOG = "gp_switch_dialog";
    public static final String TYPE_GP_UPGRADE_DIALOG = "gp_upgrade_dialog";
    /**
     * The int 200259 and the string ACTION_UP_AUTH_FAILED share a name stem but are unrelated
     * values of different types.
     */
    public static final int UP_AUTH_FAILED = 200259;
    public static final String VMALL_PUSH_JUMP_ACTIVITY = "com.huawei.smarthome.activity.VmallDetailActivity";
    public static final int WAIT_FOR_RECORD_SAVE_FINISH = 1000;
    public static final String WALLPAPER_POSITION = "wallpaper_position";
    public static final String WEB_NAME_HILINK = "hilink";
    /**
     * A fixed CR LF pair on every platform, unlike NEW_LINE, which takes the running system's
     * separator ("\n" on Android).
     */
    public static final String WINDOW_PATH_SEPARATOR = "\r\n";
    /**
     * Arrays.asList returns a fixed-size list: add and remove throw UnsupportedOperationException.
     * Its "113E" and "113L" are separate literals equal to SEVEN_PRODUCT_BRIDGE and
     * SEVEN_PRODUCT_LOCK, so changing those constants does not change this list.
     */
    public static final List<String> CONTROL_IN_UPGRADE_LIST = Arrays.asList(new String[]{"113E", "113L"});
    /**
     * Set from System.lineSeparator() during class initialization, so it is not a compile-time
     * constant; other classes read it at run time instead of copying its text in.
     */
    public static final String NEW_LINE = System.lineSeparator();

    /**
     * Private and empty, so no instance can be made. No class outside Constants' own body can
     * extend it, because a subclass constructor would have to call this one.
     */
    private Constants() {

    }

    /**
     * Both values begin "local_", so startsWith(LOCAL) would also accept them. Telling them from
     * each other or from LOCAL needs equals.
     */
    public static final class LocalDeviceType {
        public static final String LOCAL_HOME_MBB_TYPE = "local_home_mbb";

        public static final String LOCAL_INTERCONNECT_TYPE = "local_interconnect";
    }

    public static final class SmartWearLauncher {
        /**
         * 智能穿戴通用跳转action
         */
        public static final String IS_SPORT_HEALTH_TRIGGER_ACTION_UI = "is.sport.health.trigger.action.ui";

        /**
         * 智能穿戴跳转及field
         */
        public static final String USER_REJECT_SERVICE = "user.reject.service";

        /**
         * 智能穿戴跳转的activity
         */
        public static final String ACTIVITY_IFTTT_EDIT = "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity";

        /**
         * 智能穿戴通用窗口所需要的常量
         */
        public static final String TYPE_RECOMMEND_FRAGMENT = "IntelligentRecommendFragment";
        public static final String TYPE_COOL_PLAY_FRAGMENT = "ProductInfoFragment";
        public static final String TYPE_MINE_FRAGMENT = "IntelligentMineFragment";
        public static final String TYPE_IFTTT_RULE = "iftttrule";
        public static final String TYPE_VMALL = "vmall";
        /**
         * 公共URI字段
         */
        public static final String URI_KEY_DEVICE_ID = "devId";
        /**
         * "prodId" differs from EXTRA_PRODUCT_ID "prodid" only in case. Uri.getQueryParameter
         * matches names exactly, so these are different keys.
         */
        public static final String URI_KEY_PRODUCT_ID = "prodId";
        public static final String URI_KEY_USER_ID = "userId";
        public static final String URI_KEY_CONDITION_ID = "condId";
        /**
         * 固定的两个body条件
         */
        public static final String CONDITION_RULE_WAKE_UP = "wakeup";
        public static final String CONDITION_RULE_GO_TO_SLEEEP = "gotosleep";

    }

    public static final class ChinaTelcomLauncher {
        public static final String FROM_CHINA_TELECOM = "FROM_CHINATELCOM";
        public static final String MANAGER_ROUTER = "manager";
        public static final String ADD_ROUTER = "add";
        /**
         * Holds the same class name as ADD_DEVICE_SCAN_ACTIVITY, as a separate literal, so both
         * must change together if that class moves.
         */
        public static final String ADD_ACTION = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";
    }

    public static final class FastAppPush {
        public static final String IS_FAST_APP_COME = "is_fast_app_come";
        public static final String COME_HOME = "comehome";
        public static final String LEAVE_HOME = "leavehome";
        public static final String SCENE_NAME = "sceneName";
        public static final String ACTIVITY_IFTTT = "com.huawei.smarthome.scenemgr.ui.activity.HandleSceneEditActivity";
        public static final String ACTIVITY_IFTTT_LOG = "com.huawei.app.ifttt.activity.IftttLogListActivity";
    }

    /**
     * ROUTER "001" and REPEATER "002" differ only in the last digit. startsWith("00") accepts both
     * and also DEVICE_TYPE_SMART_SPEAKER "00A", so compare whole strings.
     */
    public static final class DeviceType {
        public static final String ROUTER = "001";
        public static final String REPEATER = "002";
        public static final String MBB = "061";
    }

    public static final class BiRouterLoginFail {
        /**
         *  路由器登录失败的场景
         */
        public static final String LOCAL_LOGIN = "local_login";
        public static final String REGISTER_LOGIN = "register_login";
    }

    /**
     * BICause
     */
    public static final class BiCauseCode {
        /**
         * The outcome words SUCCESS, FAIL, OTHTER, CANCEL and TIMEOUT carry no "-APP" suffix. The
         * step codes below add one, except NO_RECEIVE_CRC_ACK.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
        public static final String OTHTER = "OTHTER";
        public static final String CANCEL = "CANCEL";
        public static final String TIMEOUT = "TIMEOUT";

        public static final String NO_RECEIVE_CRC_ACK = "NO_RECEIVE_CRC_ACK"; //1，未收到CRC应答
        public static final String CREATE_SOFTAP_FAIL = "CREATE_SOFTAP_FAIL-APP"; //2，创建热点失败
        public static final String WRITE_DEV_VERIFYCODE_FAIL = "WRITE_DEV_VERIFYCODE_FAIL-APP"; //3，写入设备验证码失败
        /**
         * Value text does not always mirror the constant name: this emits
         * "CONNECT_HIROUTER_FAIL-APP" and HOME_ID_OR_DEVICE_ID_NULL emits
         * "HOMEID_OR_DEVID_NULL-APP". Match received codes by value.
         */
        public static final String CONNECT_HI_ROUTER_FAIL = "CONNECT_HIROUTER_FAIL-APP"; //4，连接路由失败
        public static final String LOGIN_ROUTER_FAIL = "LOGIN_ROUTER_FAIL-APP"; //5，登录路由失败
        public static final String SET_LOCATION_FAIL = "SET_LOCATION_FAIL-APP"; //6，设置位置失败
        public static final String HOME_ID_OR_DEVICE_ID_NULL = "HOMEID_OR_DEVID_NULL-APP"; //7，homeId为null或deviceId为null
        public static final String GET_VERIFYCODE_FAIL = "GET_VERIFYCODE_FAIL-APP"; //8，获取验证码失败
        public static final String WRITE_ROUTER_VERIFYCODE_FAIL = "WRITE_ROUTER_VERIFYCODE_FAIL-APP"; //9，写入路由验证码失败
        public static final String CREATE_SESSION_FAIL = "CREATE_SESSION_FAIL-APP"; //10，创建会话失败
        public static final String SOFTAP_NO_RECEIVE_HI_ACK = "SOFTAP_NO_RECEIVE_HI_ACK-APP"; //11，softAp未收到应答
        public static final String SET_NAME_FAIL = "SET_NAME_FAIL-APP"; //12，设备命名失敗
    }

    /**
     * DEV_MODIFY_NAME "mod_dev_name" and DEV_MODIFY_PLACE "mod_dev_place" share the "mod_dev_"
     * stem, so a prefix test on that stem accepts both; equals separates them.
     */
    public static final class BiSubCmd {

        /**
         * 设备开启
         */
        public static final String DEV_OPEN = "open_dev";

        /**
         * 设备关闭
         */
        public static final String DEV_CLOSE = "close_dev";

        /**
         * 设备定时
         */
        public static final String DEV_SET_TIMER = "set_timer";

        /**
         * 设备删除
         */
        public static final String DEV_DELETE = "del_dev";

        /**
         * 设备修改名称
         */
        public static final String DEV_MODIFY_NAME = "mod_dev_name";

        /**
         * 设备修改位置
         */
        public static final String DEV_MODIFY_PLACE = "mod_dev_place";

        /**
         * 设置倒计时
         */
        public static final String DEV_COUNT_DOWN = "set_countdown";
    }

    /**
     * Each of the four values ends in "_ifttt_rule", so endsWith on that suffix matches all of
     * them and cannot tell them apart.
     */
    public static final class BiIfttt {
        public static final String ADD_IFTTT_RULE = "add_ifttt_rule";
        public static final String DEL_IFTTT_RULE = "del_ifttt_rule";
        public static final String OPEN_IFTTT_RULE = "open_ifttt_rule";
        public static final String CLOSE_IFTTT_RULE = "close_ifttt_rule";
    }

    /**
     * The action values ADD_SCENE, DEL_SCENE, MOD_SCENE and SET_SCENE end in "_scene", while the
     * scene names HOME through OTHER do not, so the suffix separates the two kinds.
     */
    public static final class BiScene {
        public static final String HOME = "home";
        public static final String LEAVE = "leave";
        public static final String SLEEP = "sleep";
        public static final String READING = "reading";
        public static final String OTHER = "other";
        public static final String ADD_SCENE = "add_scene";
        public static final String DEL_SCENE = "del_scene";
        public static final String MOD_SCENE = "mod_scene";
        public static final String SET_SCENE = "set_scene";
    }

    public static final class BiAddMode {
        /**
         *  添加方式
         */
        public static final String SCAN = "scan";
        public static final String AUTO = "auto";
        public static final String MANUAL = "manual";
    }

    /**
     * Tags are wrapped in "|". In a regex "|" means alternation, so replaceAll("|USERID|", x)
     * would match the empty string at every position; String.replace treats the tag literally.
     */
    public static final class BiValue {
        /**
         * 主页用户id
         */
        public static final String KEY_USER_ID_VALUE = "|USERID|";

        /**
         * 开机次数tag
         */
        public static final String KEY_NUM_STARTS_VALUE = "|NUM_START|";

        /**
         * 底部Tab栏主页tag
         */
        public static final String KEY_MAINACTIVITY_HOME_VALUE = "|HOME_FRAGMENT|";

        /**
         * 设备控制tag
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY_VALUE = "|DEVICE_CONTROL_ACTIVITY|";

        /**
         * 底部Tab栏虚拟商城tag
         */
        public static final String KEY_MAINACTIVITY_VMALL_VALUE = "|VMALL_FRAGMENT|";


        /**
         * 底部Tab栏智能tab
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT_VALUE = "|INTELLIGENT_FRAGMENT|";


        /**
         * 底部Tab栏个人tab
         */
        public static final String KEY_MAINACTIVITY_PERSONAL_VALUE = "|PERSONAL_FRAGMENT|";

        /**
         * 体验/配置流程标识
         */
        public static final String KEY_EXPERIENCE_HOME_VALUE = "|EXPERIENCE|";

        /**
         * 设备的添加
         */
        public static final String KEY_ADD_DEVICE_VALUE = "|ADD_DEVICE|";
    }

    /**
     * Each of the eight numbers here has a BiValue tag with the same name stem, such as
     * KEY_NUM_STARTS_NUM with KEY_NUM_STARTS_VALUE; BiValue.KEY_USER_ID_VALUE has no number. The
     * numbers are distinct strings from "10008" to "10018".
     */
    public static final class BiNum {
        /**
         * 开机次数tag
         */
        public static final String KEY_NUM_STARTS_NUM = "10012";

        /**
         * 底部tab栏Tag
         */
        public static final String KEY_MAINACTIVITY_HOME_NUM = "10013";

        /**
         * 设备控制
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY_NUM = "10018";

        /**
         * 底部tab栏虚拟商城tag
         */
        public static final String KEY_MAINACTIVITY_VMALL_NUM = "10014";

        /**
         * 底部tab栏智能Tag
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT_NUM = "10015";


        /**
         * 底部tab栏个人tag
         */
        public static final String KEY_MAINACTIVITY_PERSONAL_NUM = "10016";

        /**
         * 体验/配置流程标识
         */
        public static final String KEY_EXPERIENCE_HOME_NUM = "10009";

        /**
         * 设备的添加
         */
        public static final String KEY_ADD_DEVICE_NUM = "10008";
    }

    /**
     * 主页top事件下的key
     */
    public static final class BiKey {

        /**
         * 底部tab栏主页tag
         */
        public static final String KEY_MAINACTIVITY_HOME = "key_home_fragment";

        /**
         * 底部tab栏虚拟tag
         */
        public static final String KEY_MAINACTIVITY_VMALL = "key_vmall_fragment";

        /**
         * 设备控制
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY = "key_device_control_activity";
        public static final String KEY_ADVERTISEMENT_SHOW = "key_advertisment_operation";
        /**
         * 底部tab栏个人tag
         */
        public static final String KEY_MAINACTIVITY_PERSONAL = "key_personal_fragment";

        /**
         * 设备的升级结果
         */
        public static final String KEY_DEV_UPDATE_RST = "key_dev_update_rst";
        public static final String KEY_BIND_ROUTER_SUCCESS = "key_bind_router_success";
        public static final String KEY_HOME_MODIFY_FAMILY_INFO = "key_home_modify_family_info";

        /**
         * 检测到设备新版本
         */
        public static final String KEY_DEV_UPDATE_NEW = "key_detect_newVer_rst";

        /**
         * 底部tab栏智能tag
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT = "key_intelligent_fragment";

        public static final String KEY_HOME_INTELLIGENT_DEVICE_DURATION = "key_home_intelligent_device_duration";

        /**
         * 主页设备群组操作
         */
        public static final String KEY_DEVICE_GROUP_OPERATE = "key_device_group_oper";
        public static final String KEY_GO_INFRARED = "key_go_infrared";

        public static final String KEY_ADD_DEVICE = "key_add_device";

        public static final String KEY_DEV_MGT_RST = "key_mgt_dev_rst";

        public static final String KEY_MGT_SCENE_RST = "key_mgt_scene_rst";

        public static final String KEY_MGT_IFTTT_RST = "key_mgt_ifttt_rst";

        public static final String KEY_ADD_DEV_RST = "key_add_dev_rst";
        public static final String KEY_MSG_HAG_SERVICE = "key_msg_hag_service";
        /**
         * 添加设备请求
         */
        public static final String KEY_ADD_DEV_ACT = "key_add_dev_req";
        /**
         * 一键开关点击
         */
        public static final String KEY_DEVICE_QUICK_SWITCH_CONTROL = "key_device_quick_switch_control";

        public static final String KEY_APP_CRASH = "key_app_crash";
        public static final String KEY_APP_ACTIVE_TIME = "key_app_activetime";
        public static final String KEY_MSG_CENTER_TYPE_DELETE = "key_msg_center_type_delete";
        public static final String KEY_MSG_DEVICE_DELETE = "key_msg_device_delete";
        public static final String KEY_MSG_INFO_DELETE = "key_msg_info_delete";
        public static final String KEY_MSG_INFO_DELETE_ALL = "key_msg_info_delete_all";
        public static final String KEY_MSG_INFO_CLICK = "key_msg_info_click";
        public static final String KEY_ROUTER_LOGIN_FAIL = "key_router_login_fail";
        /**
         * 空气净化器主页数据统计
         */
        public static final String KEY_DEV_AIR_CLEANER_MAINPAGE = "key_device_statistic";

        public static final String KEY_ACCESS_MSG_CENTER = "key_access_msg_center";
        public static final String KEY_ACCESS_TYPE_MSG = "key_access_type_msg";
        public static final String KEY_MSG_LIST_DATAS = "key_msg_list_datas";
        public static final String KEY_ACCESS_ROUTER_PAGE = "key_access_router_page";
        public static final String KEY_VMALL_H5_PAGE = "key_vmall_h5_page";
        public static final String KEY_CLICK_ONE_KEY_SCENE = "key_click_onekey_recommend_scene";
        /**
         * Value text does not follow the constant name: this sends "key_adv_banner" and
         * KEY_CLICK_LOTTERY_RULE sends "key_rule_of_lottery", so searches by value must use the
         * quoted text.
         */
        public static final String KEY_CLICK_LOTTERY_BANNER = "key_adv_banner";
        public static final String KEY_CLICK_LOTTERY_RULE = "key_rule_of_lottery";
        public static final String KEY_CLICK_LOTTERY_SHARE = "key_result_of_share_lottery";
        public static final String KEY_CLICK_LOTTERY_RESULT = "key_result_participate_lottery";
        public static final String KEY_CLICK_LOTTERY_MINE_PRIZES = "key_mine_prizes";
        public static final String KEY_CLICK_COUPON_USE = "key_resule_of_prizes_coupon";
        public static final String KEY_ACCESS_FIVE_STAR_ACTION = "key_access_five_star_praise";
        public static final String KEY_CLICK_PERSONAL_VIRTUAL_EXPERIENCE = "key_click_personal_virtual_experience";

        /**
         * 访问签到页面的key
         */
        public static final String KEY_ACCESS_LOTTERY_SIGN_ACTIVITY = "key_access_lottery_sign_activity";
    }

    /**
     * 主页事件下的JSON的key
     */
    public static final class BiJsonKey {
        // /////////////////////////////////////APK升级数据上报////////////////////////////////////////////////

        /**
         * APK升级
         */
        public static final String KEY_APP_VERSION = "key_app_ver";

        /**
         * sdk版本的Key
         */
        public static final String KEY_PHONE_OS_VERSION = "key_phone_os_ver";

        /**
         * 手机类型Key
         */
        public static final String KEY_PHONE_TYPE = "key_phone_type";

        /**
         * 手机生产商
         */
        public static final String KEY_PHONE_MANUFACTURER = "key_phone_manufacturer";
        // /////////////////////////////////////升级配置数据上报////////////////////////////////////////////////

        /**
         * 软件版本
         */
        public static final String KEY_DEVICE_SWV = "device_swv";

        /**
         * 硬件版本
         */
        public static final String KEY_DEVICE_HWV = "device_hwv";

        public static final String KEY_DEVICE_HIV = "device_hiv";

        public static final String KEY_PID = "pid";

        public static final String KEY_URL = "key_url";

        // /////////////////////////////////////添加设备统计数据上报////////////////////////////////////////////////

        /**
         * 产品id
         */
        public static final String JSON_KEY_PRODUCT_ID = "key_pro_id";

        /**
         * 用户id
         */
        public static final String KEY_USER_ID = "key_user_id";

        public static final String KEY_DISCOVER_MODE = "discov_mode";

        public static final String KEY_PRODUCT_ID = "device_product_id";

        public static final String KEY_ADD_DEV = "add_dev";

        public static final String KEY_ADD_MODE = "add_mode";

        public static final String KEY_REMOVE_DEV = "rmv_dev";

        /**
         * 时长
         */
        public static final String KEY_DURATION = "key_duration";

        /**
         * "true"*表示启动，"false"表示停
         */
        public static final String KEY_ENABLED = "enabled";
        // /////////////////////////////////////设备网络数据上报////////////////////////////////////////////////

        public static final String KEY_DEVICE_NAME_SPREADING = "device_name_spreading";
        // /////////////////////////////////////消息中心数据上报////////////////////////////////////////////////

        public static final String KEY_MSG_TYPE_LIST = "key_msg_type_list";

        public static final String KEY_MSG_NUM = "key_msg_num";

        public static final String KEY_MSG_TOTAL = "key_msg_total";

        public static final String KEY_SINGLE_MSG_INFO = "key_single_msg_info";

        public static final String KEY_MSG_ARRAY_SUMMARY = "key_msg_array_summary";

        public static final String KEY_MSG_TYPE = "key_msg_type";

        public static final String KEY_TYPE_MSG_INFO = "key_type_msg_info";

        public static final String KEY_MSG_INFO_LIST = "key_msg_info_list";

        // /////////////////////////////////////异常数据数据上报////////////////////////////////////////////////

        public static final String KEY_UUID = "key_uuid";

        public static final String KEY_THROWABLE_MSG = "key_throwable_msg";

        public static final String KEY_THROWABLE_CAUSE_MSG = "key_throwable_cause_msg";

        public static final String KEY_THROWABLE_STACK_INFO = "key_throwable_stack_info";

        public static final String KEY_APP_USE = "key_app_use";

        public static final String KEY_CRASH_DATE = "key_crash_date";

        // /////////////////////////////////////广告数据上报////////////////////////////////////////////////

        public static final String KEY_NUM = "number";

        public static final String ADV_SKIP = "skip";

        public static final String ADV_REDIRECT = "redirect";

        public static final String ADV_PLAY = "play";

        public static final String KEY_ADV_TITLE = "title";

        public static final String FEED_CARD = "feed_card";

        // /////////////////////////////////////pad首页数据上报////////////////////////////////////////////////
        public static final String KEY_SMART_DEVICE_NUM = "key_smtdev_num";

        public static final String KEY_SMART_DEVICE_LIST = "key_smtdev_lst";

        public static final String KEY_DEVICE_ID_LIST = "key_device_id_list";

        // /////////////////////////////////////问题反馈数据上报////////////////////////////////////////////////

        public static final String KEY_PROBLEM_CATEGORY = "problem_category";

        public static final String KEY_PROBLEM_CONTENT = "problem_content";

        public static final String KEY_PROBLEM_TIME = "problem_time";

        // ////////////////////////////////////////////虚拟商城分类数据上报/////////////////////////////////////////
        public static final String KEY_DEVICE_BIG_CATEGORY = "device_big_category";

        public static final String KEY_DEVICE_SMALL_CATEGORY = "device_small_category";
        // ////////////////////////////////////////////设备类型数据上报///////////////////////////////////////////
        public static final String KEY_SUB_OPERATE_ID = "sub_oper_id";

        public static final String KEY_DEVICE_TYPE = "device_type";

        public static final String KEY_DEVICE_FACTORY_NAME = "device_factory_name";

        public static final String KEY_DEVICE_FACTORY_CODE = "device_factory_code";

        /**
         * "key_url" is also KEY_URL in this class, and KEY_LOTTERY_AD_TITLE "title" equals
         * KEY_ADV_TITLE. JSONObject.put replaces an existing key, so putting both into one object
         * keeps only the last value.
         */
        public static final String KEY_LOTTERY_AD_URL = "key_url";
        public static final String KEY_LOTTERY_AD_TITLE = "title";
        public static final String KEY_LOTTERY_AD_INDEX = "adv_id";

        public static final String KEY_LOTTERY_ENTER = "source";

        public static final String KEY_LOTTERY_RESULT_TITLE = "key_lottery_prize_title";
        public static final String KEY_LOTTERY_RESULT_TYPE = "key_lottery_prize_type";

        public static final String KEY_LOTTERY_SHARE_TYPE = "key_lottery_share_type";
        public static final String KEY_LOTTERY_SHARE_RESULT = "key_lottery_share_result";

        public static final String KEY_LOTTERY_COUPON_TITLE = "key_title_prizes_coupon";

        /**
         * ROOM_NAME
         */
        public static final String KEY_ROOM_NAME = "room_name";
        /**
         * ROOM_ID
         */
        public static final String KEY_ROOM_ID = "room_id";
        public static final String KEY_SUB_FUNCTION_ID = "sub_function_list";
        public static final String KEY_DEVICE_SN_SHARE_ARRAY = "device_sn_share_array";
        public static final String KEY_DEVICE_SHARE = "device_share";
        /**
         * Same "sub_oper_id" as KEY_SUB_OPERATE_ID, so the two write to one field in a JSON
         * object.
         */
        public static final String KEY_LOTTERY_SUB_OPEN_ID = "sub_oper_id";
        /**
         * BI上报手机制造厂商的全称
         */
        public static final String KEY_MANUFACTURER_FULL_NAME = "manufacturer_full_name";
        /**
         * LOTTERY_DURATION and TIME_DURATION are both "duration", while KEY_DURATION is
         * "key_duration".
         */
        public static final String LOTTERY_DURATION = "duration";
        public static final String LOGIN_SCENE = "login_scene";
        public static final String KEY_IS_ROUTER_ACCOUNT = "is_router_account";
        public static final String KEY_DEVICE_PLACE = "device_place";
        public static final String KEY_DEVICE_NAME = "device_name";
        public static final String KEY_DEVICE_MODEL = "device_model";
        public static final String KEY_DEVICE_SN = "device_sn";
        public static final String KEY_WALLPAPER_NAME = "wallpaper_name";
        public static final String KEY_FAMILY_NAME = "family_name";
        public static final String KEY_SCENE_TYPE = "scene_type";
        public static final String KEY_SCENE_NAME = "scene_name";

        public static final String KEY_SCENE = "scene";
        public static final String KEY_SPORT_HEALTH_CREATE_SCENE = "key_sport_health_create_scene";
        public static final String TIME_DURATION = "duration";

        public static final String FAIL_DESCRIPTION = "faildescription";
        public static final String CAUSE_CODE = "causecode";
    }

    /**
     * In each nested holder, every MIN_ value is below its MAX_ partner, so a check min <= v && v
     * <= max admits a non-empty range.
     */
    public static final class Profile {
        /**
         * 0 to 255 inclusive gives 256 levels, one unsigned byte. Converting a percentage with int
         * math, 50 × 255 / 100 gives 127.
         */
        public static final class LightProfile {
            /**
             * light min brightness
             */
            public static final int MIN_BRIGHTNESS = 0;
            /**
             * light max brightness
             */
            public static final int MAX_BRIGHTNESS = 255;
            /**
             * light mode max
             */
            public static final int MAX_MODE = 10;
        }

        /**
         * The target range 170–300 holds 131 integers. OPERATION_MODE_FOR_AIR_SUPPLY 4 lies within
         * MIN_OPERATION_MODE..MAX_OPERATION_MODE (1–5), while OPERATION_MODE_FOR_AIR 7 is above 5,
         * so a check on those bounds does not admit 7.
         */
        public static final class AirConditionerProfile {
            /**
             * air conditioner min target temperature
             */
            public static final int MIN_TARGET_TEMPERATURE = 170;

            /**
             * air conditioner max target temperature
             */
            public static final int MAX_TARGET_TEMPERATURE = 300;

            /**
             * air conditioner min wind speed
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * air conditioner max wind speed
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * air conditioner min wind direction
             */
            public static final int MIN_WIND_DIRECTION = 1;

            /**
             * air conditioner max wind direction
             */
            public static final int MAX_WIND_DIRECTION = 4;

            /**
             * air conditioner min operation mode
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * air conditioner max operation mode
             */
            public static final int MAX_OPERATION_MODE = 5;

            /**
             * air conditioner operation mode for air supply
             */
            public static final int OPERATION_MODE_FOR_AIR_SUPPLY = 4;

            /**
             * air conditioner operation mode for air
             */
            public static final int OPERATION_MODE_FOR_AIR = 7;
        }

        /**
         * The mode range here is 1–2, against 1–5 for the conditioner, while wind speed is 1–5 in
         * both. The holders are separate, so a mode valid for one may fail the other's check.
         */
        public static final class AirCleanerProfile {

            /**
             * air cleaner min operation mode
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * air cleaner max operation mode
             */
            public static final int MAX_OPERATION_MODE = 2;

            /**
             * air cleaner min wind speed
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * air cleaner max wind speed
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * air cleaner min pm25 level
             */
            public static final int MIN_PM2P5_LEVEL = 1;

            /**
             * air cleaner max pm25 level
             */
            public static final int MAX_PM2P5_LEVEL = 4;

        }

        /**
         * 65535 is 0xFFFF, the largest unsigned 16-bit value. Java has no unsigned short, so such
         * a value needs an int, as here.
         */
        public static final class SocketProfile {
            /**
             * socket min power
             */
            public static final int MIN_POWER = 0;

            /**
             * socket max power
             */
            public static final int MAX_POWER = 65535;
        }
    }

    /**
     * 设备状态
     */
    public static class DeviceStatus {

        /**
         * 设备在线状态
         */
        public static final String ONLINE = "online";

        /**
         * 设备离线状态
         */
        public static final String OFFLINE = "offline";
    }

}
