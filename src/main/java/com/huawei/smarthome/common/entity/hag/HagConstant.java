/*
 * Constants for building weather queries to the HAG service and reading their results. They cover
 * intent ids, slot names, defaults for channel, locale and serial number, HTTP header names and
 * values, date patterns, and result codes. Success exists in two forms: the string HAG_SUCCESS "0"
 * and the int HAG_WEATHER_SUCCESS 0, so match the one whose type fits the value being compared.
 * The service URL is built at call time from domain configuration.
 */
package com.huawei.smarthome.common.entity.hag;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * HAG 业务常量
 *
 */
public class HagConstant {
    /**
     * 天气意图分发能力ID
     */
    public static final String ABILITY_ID = "BUILTIN_WEATHER";
    /**
     * 城市名称的槽位名称
     */
    public static final String CITY_SLOT = "city";
    /**
     * 日期时间的槽位名称
     */
    public static final String DATE_TIME = "datetime";
    /**
     * 意图的槽位类型
     */
    public static final String SLOT_TYPE = "string";
    /**
     * 意图请求
     */
    public static final String INTENT_REQUEST = "IntentRequest";
    /**
     * 直接执行
     */
    public static final String DIRECT_EXECUTE = "DIRECT_EXECUTE";
    /**
     * 默认Channel参数
     */
    public static final String DEFAULT_CHANNEL = "3";
    /**
     * 默认Locale参数
     */
    public static final String DEFAULT_LOCALE = "zh_ch";
    /**
     * 默认SN参数
     */
    public static final String DEFAULT_SN = "1";
    /**
     * ContentType
     */
    public static final String HEAD_CONTENT_TYPE = "Content-type";
    /**
     * ContentType Value
     */
    public static final String HEAD_CONTENT_TYPE_VALUE = "application/json;charset=UTF-8";
    /**
     * Http头参数：DeviceID
     */
    public static final String HTTP_HEAD_DEVICE_ID = "x-device-id";
    /**
     * Http头参数：输入DeviceID 的值的类型
     */
    public static final String HTTP_HEAD_DEVICE_ID_TYPE = "x-device-id-type";
    /**
     * Http头参数：输入DeviceID 的值的类型 0手机
     */
    public static final String HTTP_HEAD_DEVICE_ID_TYPE_PHONE = "0";
    /**
     * Http头参数：包名
     */
    public static final String HTTP_HEAD_PACKAGE_NAME = "x-prd-pkg-name";
    /**
     * Http头参数：客户端版本号
     */
    public static final String HTTP_HEAD_CLIENT_VERSION = "x-client-version";
    /**
     * Http头参数：Trace id
     */
    public static final String HTTP_HEAD_TRACE = "x-hag-trace-id";
    /**
     * Http头参数：udid
     */
    public static final String HTTP_HEAD_UD_ID = "x-udid";
    /**
     * Http头参数：用户id
     */
    public static final String HTTP_HEAD_USER_ID = "x-uid";
    /**
     * 客户端版本号
     */
    public static final String CLIENT_VERSION_VALUE = "1.0.2";
    /**
     * 语音助手包名
     */
    public static final String COM_HUAWEI_VASSIST = "com.huawei.vassistanthd";
    /**
     * HAG 天气查询类目id
     */
    public static final String HAG_WEATHER_CATEGORY_ID = "100210011002";
    /**
     * 成功的code
     */
    public static final String HAG_SUCCESS = "0";
    /**
     * 时间格式化模式
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 日期格式化模式
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Chinese literal meaning "today".
     */
    public static final String TODAY = "今天";
    /**
     * 响应成功code
     */
    public static final int HAG_WEATHER_SUCCESS = 0;
    /**
     * 响应失败code
     */
    public static final int HAG_WEATHER_FAILED = -1;
    public static final String HAG_WEATHER_SEARCH = "hw.weather.search";
    /**
     * 默认失败信息
     */
    public static final String HAG_WEATHER_FAILED_TEXT = "查询天气失败";
    /**
     * 定位坐标系
     */
    public static final String LOCATION_SYSTEM = "BD09LL";
    /**
     * 初始化容器大小
     */
    public static final int INITIAL_CONTAINER_SIZE = 16;
    /**
     * 初始化列表大小
     */
    public static final int INITIAL_LIST_SIZE = 10;

    /**
     * Private so the class is used only through its static members.
     */
    private HagConstant() {

    }

    /**
     * 获取Hag天气查询地址
     *
     * @return hag 天气查询地址
     */
    public static String getHagWeatherUrl() {
        // Reads the "domain_ailife_hag_weather" property from DomainConfig on every call and
        // appends the fixed port and path. For example, a configured value D yields D +
        // ":18449/user-inquiry/v1/dist-abilities/inquiry". The configured value must therefore not
        // end with a port or a slash.
        return DomainConfig.getInstance().getProperty("domain_ailife_hag_weather")
                + ":18449/user-inquiry/v1/dist-abilities/inquiry";
    }
}
