/*
 * Collects app analytics data for a home router build and sends it as events through HiAnalytics.
 * setDefaultParams must run first. Only after the privacy-agreement check and the home-device and
 * China check pass does it cache phone, app, device and account attributes in systemParamsMap.
 * reportHomeEvent sends nothing while that map is null, and cleanBiParams sets it back to null.
 * setLoginStatus, setPluginParams and putOtherFunctionBiToMap store extra maps that
 * reportHomeEvent merges in, depending on the page tag. otherFunctionOnEvent and addSingleBiData
 * run their own checks and read the serial, product id and name saved by the last accepted
 * setDefaultParams call. Identifiers are never sent raw: privacyInfo pads or cuts them, hashes
 * them and masks part of the digest.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cafebabe.DeviceState;
import cafebabe.FileLogger;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 应用新增的数据上报
 */
public class HomeBiReportUtils {
    private static final String TAG = HomeBiReportUtils.class.getSimpleName();
    /**
     * 隐私数据摘要的最终长度为64
     */
    private static final int FINAL_LENGTH = 64;

    /**
     * 隐私数据截取、补位后的长度为16
     */
    private static final int SUB_LENGTH = 16;

    /**
     * 隐私数据补位时默认数据
     */
    private static final String HIGH_SUPPLEMENT = "0";

    /**
     * 随机字符串的字符范围
     */
    private static final String RANGE = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 获取16字节数据
     */
    private static final int RANDOM_NUMBER_LENGTH = 16;

    /**
     * 最终数据隐私截取开头下标
     */
    private static final int SUB_INDEX_START = 31;

    /**
     * 最终数据隐私截取结尾下标
     */
    private static final int SUB_INDEX_END = 34;

    /**
     * 最终数据隐私替换内容
     */
    private static final String MASK_CHARACTER = "***";

    /**
     * 用户同意隐私条款时的取值
     */
    private static final String USER_AGREE = "true";

    /**
     * Produces 14 digits with no separators: four-digit year, then two digits each for month, day,
     * hour, minute and second.
     */
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    /**
     * 默认位置
     */
    private static final String DEFAULT_LOCATION = "city";

    /**
     * 当前语言
     */
    private static final int CURRENT_LANGUAGE = 0;

    /**
     * 默认语言
     */
    private static final String DEFAULT_LANGUAGE = "defaultLanguage";

    /**
     * 时间出错的时候默认0
     */
    private static final String ERROR_TIME = "0";

    /**
     * 屏幕分辨率连接符
     */
    private static final String CONNECT_STRING = "x";

    /**
     * 单event上报：参数
     */
    private static final int OPERATION = 0;

    private static final int DEFAULT_LENGTH = 1;

    /**
     * 单event上报-Map初始容量
     */
    private static final int MAP_LENGTH = 5;


    /**
     * Created lazily by getInstance under the class lock, then shared by all callers.
     */
    private static HomeBiReportUtils utilInstance;

    /**
     * Raw serial kept so each report can hash and mask it again through privacyInfo. It is null
     * until setDefaultParams is accepted, in which case the reported value is an empty string.
     */
    private String deviceSn;

    /**
     * Copied unchanged into every otherFunctionOnEvent and addSingleBiData map, so it reports null
     * until setDefaultParams stores a value.
     */
    private String productName;

    private String productId;

    /**
     * android公共参数Map
     */
    private LinkedHashMap<String, String> systemParamsMap;

    /**
     * 是否登录App
     */
    private LinkedHashMap<String, String> loginInfoMap;

    /**
     * 其他功能埋点参数Map
     */
    private LinkedHashMap<String, String> otherFunctionMap;

    /**
     * 插件相关信息Map
     */
    private LinkedHashMap<String, String> pluginInfoMap;

    /**
     * 页面事件上报的key
     */
    private static final String REPORT_KEY = "AI_Life_Home_Router";

    /**
     * 跳转插件具体的插件名称
     */
    private String pluginName;

    private HomeBiReportUtils() {
    }

    /**
     * 单例模式获取对象
     * @return 返回单例对象
     */
    public static HomeBiReportUtils getInstance() {
        // The class lock makes sure concurrent first calls still create just one instance.
        synchronized (HomeBiReportUtils.class) {
            if (utilInstance == null) {
                utilInstance = new HomeBiReportUtils();
            }
            return utilInstance;
        }
    }

    /**
     * 保存默认的缓存参数
     * @param context 上下文参数
     * @param sn 设备Sn
     * @param productId 产品ID
     * @param productName 产品名称
     */
    public void setDefaultParams(Context context, String sn, String productId, String productName) {
        // isAgreement already fails outside China, so the next check adds only the home-device
        // condition. On any early return the fields keep their earlier values, so a map built
        // before stays in use.
        if (!isAgreement()) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("---reportMapEvent not agreement"));
            return;
        }
        if (!(DeviceState.isHomeDevice() && App.isChinaCountry())) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("------getDefaultParams--->only china can report"));
            return;
        }

        // productName is not checked and may be stored and reported as null.
        if (context == null || sn == null || productId == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("------getDefaultParams->params not true"));
            return;
        }
        this.productId = productId;
        this.productName = productName;
        this.deviceSn = sn;

        // 1.默认属性1：手机厂商参数
        if (systemParamsMap != null) {
            systemParamsMap.clear();
        }
        // A new map replaces the old one, so each accepted call rebuilds all twelve entries and a
        // new session id. Capacity 16 with the default 0.75 load factor allows 12 entries before a
        // resize, which matches the count put here.
        systemParamsMap = new LinkedHashMap<>(16);
        systemParamsMap.put("key_phone_manufacturer", Build.BRAND);

        // 2.默认属性2：手机系统型号
        systemParamsMap.put("key_phone_type", Build.MODEL);

        // 3.默认属性3：手机系统版本号
        systemParamsMap.put("key_phone_os_ver", Build.VERSION.RELEASE);

        // 4.默认属性4：App会话ID，均采用16字节随机数+当前系统时间方式生成
        String sessionId = getSessionId();
        systemParamsMap.put("key_app_session_id", sessionId);

        //5.默认属性5：手机语言
        String language = getSystemLanguage(context);
        systemParamsMap.put("key_app_language", language);

        //6.属性6：手机分辨率
        String screenPix = getScreenPix(context);
        systemParamsMap.put("key_app_resolution", screenPix);

        //7.属性7：手机应用版本号
        String versionCode = CommonLibUtil.getAppVersionName(context);
        systemParamsMap.put("key_app_ver", versionCode);

        // 8.属性8：用户对应设备的设备序列号，
        // 最终数据转换为SHA-256存储，拼接方法：16字节不足前面补+sha256
        systemParamsMap.put("device_sn", privacyInfo(deviceSn));

        // 9.产品id
        systemParamsMap.put("key_pro_id", productId);

        // 10.关联产品名称
        systemParamsMap.put("product_name", productName);

        // 11.关联设备人员标识，首选账号openID，若openID为空，其次Udid，
        // 处理为ID的SHA-256摘要。（拼接方法：16字节不足前面补+sha256）
        String openId = HwAccountManager.getInstance().getHwId();

        // 如果openID为空，获取mac或android id
        if (TextUtils.isEmpty(openId)) {
            openId = getUdid(context);
        }
        systemParamsMap.put("key_user_id", privacyInfo(openId));

        // 12.手机位置
        systemParamsMap.put("key_phone_location", DEFAULT_LOCATION);
    }

    @TargetApi(3)
    private String getAndroidId(Context context) {
        String path = "";
        if (context != null) {
            path = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return path;
    }

    /**
     * Uses the MAC address when CommonLibUtils returns one, and the Android ID only when that
     * result is empty.
     */
    private String getUdid(Context context) {
        String mac = CommonLibUtils.getCurrentMAC(context);
        if (TextUtils.isEmpty(mac)) {
            mac = getAndroidId(context);
        }
        return mac;
    }

    /**
     * 清空系统参数
     */
    public void cleanBiParams() {
        // With the map null, reportHomeEvent drops page events until setDefaultParams runs again.
        // The login, plugin and other-function maps are kept.
        if (systemParamsMap != null) {
            systemParamsMap = null;
        }
    }

    /**
     * 获取时间间隔
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 返回时间间隔
     */
    private String getDurationTime(long startTime, long endTime) {
        if (0 == startTime || 0 == endTime || startTime >= endTime) {
            return ERROR_TIME;
        }
        return Long.toString(endTime - startTime);

    }

    /**
     * 获取字符创形式的时间
     * @param currentTime 当前时间
     * @return 返回字符串形式的时间
     */
    private String getStringTimeByLong(long currentTime) {
        // A new formatter is built per call. The English locale keeps the digits ASCII, and the
        // device's default time zone applies.
        SimpleDateFormat simpleDates = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return simpleDates.format(new Date(currentTime));
    }

    /**
     *
     * 获取当前系统的语言
     */
    private String getSystemLanguage(Context context) {
        if (context == null) {
            return DEFAULT_LANGUAGE;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return DEFAULT_LANGUAGE;
        }
        Locale currentLocal;
        // From API 24 the first entry of the locale list is used, and an empty list gives
        // "defaultLanguage". Older systems read the single configuration.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (configuration.getLocales().size() > CURRENT_LANGUAGE) {
                currentLocal = configuration.getLocales().get(CURRENT_LANGUAGE);
            } else {
                return DEFAULT_LANGUAGE;
            }
        } else {
            currentLocal = configuration.locale;
        }
        if (currentLocal == null) {
            return DEFAULT_LANGUAGE;
        }
        // Only the language code is returned, for example "zh" for a zh-CN locale, with no country
        // part.
        return currentLocal.getLanguage();
    }

    /**
     * The result is 16 random characters followed by the decimal millisecond clock. With today's
     * 13-digit clock values, that is 29 characters.
     */
    private String getSessionId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getRandomString(SUB_LENGTH));
        stringBuilder.append(System.currentTimeMillis());
        return stringBuilder.toString();
    }

    private String getRandomString(int length) {
        // Each character is drawn evenly from the 62 letters and digits in RANGE.
        SecureRandom random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder(SUB_LENGTH);
        for (int index = 0; index < length; index++) {
            stringBuilder.append(RANGE.charAt(random.nextInt(RANGE.length())));
        }
        return stringBuilder.toString();
    }

    /**
     * 获取手机当前分辨率
     */
    private String getScreenPix(Context context) {
        // A null context gives just "x" instead of a size.
        if (context == null) {
            return CONNECT_STRING;
        }
        // The pixel sizes are joined as width then height, for example 1080 and 2340 give
        // "1080x2340".
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(widthPixels);
        stringBuilder.append(CONNECT_STRING);
        stringBuilder.append(heightPixels);
        return stringBuilder.toString();
    }

    /**
     * Turns an id into a masked digest in three steps: fit it to exactly 16 characters, take
     * SHA-256, then mask three characters. Null or empty input returns an empty string without
     * hashing.
     */
    private String privacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("the privateInfo is null,so return"));
            return "";
        }
        String privateInfo64;
        int length = privateInfo.length();
        // 进行截取
        if (length > SUB_LENGTH) {
            // Keeps the last 16 characters, so a 20-character serial loses its first 4.
            privateInfo64 = privateInfo.substring(length - SUB_LENGTH, length);
        } else if (length < SUB_LENGTH) {
            // 进行补位
            StringBuilder stringBuilder = new StringBuilder(SUB_LENGTH);
            // Left-pads with '0', so a 12-character MAC gets 4 zeros in front.
            for (int index = 0; index < SUB_LENGTH - length; index++) {
                stringBuilder.append(HIGH_SUPPLEMENT);
            }

            stringBuilder.append(privateInfo);
            privateInfo64 = stringBuilder.toString();
        } else {
            FileLogger.logWarn(TAG, "the privateInfo length is sub_lenth, no need deal");
            privateInfo64 = privateInfo;
        }

        // 进行sha-256摘要
        String sha256 = CommonLibUtil.sha256Encode(privateInfo64);

        // 进行替换
        return hidePrivacyInfo(sha256);
    }

    /**
     * Requires exactly 64 characters, the length of a hex SHA-256 digest. Empty or other lengths
     * give an empty string.
     */
    private String hidePrivacyInfo(String sha256) {
        if (TextUtils.isEmpty(sha256)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("hidePrivacyInfo, the privateInfo is null,so return"));
            return "";
        }
        if (sha256.length() != FINAL_LENGTH) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(sha256);

        // 进行替换
        return stringBuilder.replace(SUB_INDEX_START, SUB_INDEX_END, MASK_CHARACTER).toString();
    }

    /**
     * 查询数据库用户是否同意隐私政策
     * @return true--用户已经同意 false--用户没有同意
     */
    private boolean isAgreement() {
        // Outside China the check fails at once, without reading storage.
        if (!App.isChinaCountry()) {
            return false;
        }
        // Only the stored text "true", in any letter case, counts as agreement. A missing or other
        // value means no.
        String isAgreement = DataBaseApi.getInternalStorage("is_agreement");
        if (TextUtils.isEmpty(isAgreement)) {
            return false;
        }
        return USER_AGREE.equalsIgnoreCase(isAgreement) ;
    }

    /**
     * 页面上报
     *
     * @param pageTag  页面标签
     * @param startTime 页面打开时间
     * @param pageStayTime 页面停留时间
     */
    public void reportHomeEvent(String pageTag, long startTime, long pageStayTime) {
        // No agreement check is made here; a non-null map shows that setDefaultParams passed its
        // checks.
        if (systemParamsMap == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("---reportMapEvent systemParamsMap null return"));
            return;
        }
        // startTime must be positive. pageStayTime is not checked and is reported as given, while
        // the end time is taken from this call's clock.
        if (pageTag == null || startTime <= 0) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("pageTag or start not true pageTag=:",
                pageTag, "---startTame=:", startTime));
            return;
        }

        long endTime = System.currentTimeMillis();

        // Later putAll calls replace earlier keys of the same name, so the maps merged last win
        // any clash.
        LinkedHashMap<String, String> biDataMap = new LinkedHashMap<>(16);

        // 1.属性1：页面编号
        biDataMap.put("key_interface_type", pageTag);

        // 2.属性2：进入页面时间（时间格式：yyyyMMddHHmmss）
        biDataMap.put("key_start_time", getStringTimeByLong(startTime));

        // 3.属性3：退出页面时间
        biDataMap.put("key_end_time", getStringTimeByLong(endTime));

        // 4.属性4：用户在当前界面停留时间，由调用方传入
        biDataMap.put("key_duration", Long.toString(pageStayTime));

        // 5.属性5：放入缓存所有参数
        biDataMap.putAll(systemParamsMap);

        // 6.属性6：插件名称相关
        if (pageTag.contains("PluginHtmlActivity") && pluginInfoMap != null && !pluginInfoMap.isEmpty()) {
            biDataMap.putAll(pluginInfoMap);
        }

        // 7.属性7：用户是否登录(true, false) -- 只取DiagnoseGuideActivity和HomeRouterMainActivity
        boolean isReport = pageTag.contains("DiagnoseGuideActivity")
            || pageTag.contains("HomeRouterMainActivity");
        // Login status is attached only for the two page tags above, and only after setLoginStatus
        // has been called.
        if (isReport && loginInfoMap != null && !loginInfoMap.isEmpty()) {
            biDataMap.putAll(loginInfoMap);
        }

        // 8.属性8：其他功能埋点参数
        if (otherFunctionMap != null && !otherFunctionMap.isEmpty()) {
            // Merged for every page tag and applied last, so its values override any same-named
            // keys added before.
            biDataMap.putAll(otherFunctionMap);
        }

        HiAnalytics.onEvent(OPERATION, REPORT_KEY, biDataMap);
    }

    /**
     * 是否登录
     * @param isLogin 是否已登录
     */
    public void setLoginStatus(boolean isLogin) {
        // Replaces any earlier status with one "isLogin" entry holding the text "true" or "false".
        if (loginInfoMap != null) {
            loginInfoMap.clear();
        }
        loginInfoMap = new LinkedHashMap<>(16);
        loginInfoMap.put("isLogin", isLogin ? "true" : "false");
    }

    /**
     * 设置跳转插件具体的名称
     * @param inputPluginName 插件名称
     */
    public void setPluginParams(String inputPluginName) {
        // A null name is ignored and the earlier name stays. Otherwise the map is reused and
        // cleared, so it holds only the latest name.
        if (inputPluginName == null) {
            return;
        }
        this.pluginName = inputPluginName;
        if (pluginInfoMap == null) {
            pluginInfoMap = new LinkedHashMap<>(16);
        }
        pluginInfoMap.clear();
        pluginInfoMap.put("plugin_name", pluginName);
    }

    /**
     * 获取插件名称
     *
     * @return 插件名称
     */
    public String getPluginName() {
        return pluginName;
    }

    /**
     * 触发数据上报
     */
    public void onReport() {
        // Forwards to HiAnalytics.onReport. Every event method here calls only
        // HiAnalytics.onEvent.
        HiAnalytics.onReport();
    }

    /**
     * 其他功能上报的接口
     * @param context 上下文参数
     * @param cardTag 标记的数据
     * @param params 参数
     */
    public void otherFunctionOnEvent(Context context, String cardTag, LinkedHashMap<String, String> params) {
        // The cheap argument checks come before the agreement and device checks. This method does
        // not need systemParamsMap, but it reads the fields saved by setDefaultParams.
        if (context == null || TextUtils.isEmpty(cardTag) || params == null || params.isEmpty()) {
            return;
        }

        if (!isAgreement()) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("only Chinese version report"));
            return;
        }

        if (!(DeviceState.isHomeDevice() && App.isChinaCountry())) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("only home Router report"));
            return;
        }

        // 1.属性1：手机应用版本号
        String versionCode = CommonLibUtil.getAppVersionName(context);
        // The five common keys are written into the caller's own map, overwriting any entries with
        // the same names.
        params.put("key_app_ver", versionCode);

        // 2.属性2：用户对应设备的设备序列号，
        // 最终数据转换为SHA-256存储，拼接方法：16字节不足前面补+sha256
        params.put("device_sn", privacyInfo(deviceSn));

        // 3.属性3：产品id
        params.put("key_pro_id", productId);

        // 4.属性4：关联产品名称
        params.put("product_name", productName);

        // 5.属性5：关联设备人员标识，
        // 首选账号openID，若openID为空，其次Udid，
        // 处理为ID的SHA-256摘要。（拼接方法：16字节不足前面补+sha256）
        String openId = HwAccountManager.getInstance().getHwId();

        // 如果openID为空，获取mac或android id
        if (TextUtils.isEmpty(openId)) {
            openId = getUdid(context);
        }
        params.put("key_user_id", privacyInfo(openId));

        // 6.其他功能埋点参数
        HiAnalytics.onEvent(OPERATION, cardTag, params);
    }

    /**
     * 保存其他功能埋点参数
     * @param otherFunctionParams 其他功能埋点参数
     */
    public void putOtherFunctionBiToMap(LinkedHashMap<String, String> otherFunctionParams) {
        if (otherFunctionParams == null) {
            return;
        }
        // Stores the caller's map itself, not a copy, so later changes the caller makes appear in
        // following reportHomeEvent calls. An empty map is kept but ignored when merging.
        otherFunctionMap = otherFunctionParams;
    }

    /**
     * 单event上报--上报单条数据
     * @param tagDataName 添加的数据名称
     * @param data 数据
     * @param context 上下文参数
     * @param cardTag 标记数据--需要上传的
     */
    public void addSingleBiData(Context context, String cardTag, String tagDataName, String data) {
        // data may be an empty string but not null.
        if (context == null || TextUtils.isEmpty(cardTag) || TextUtils.isEmpty(tagDataName) || data == null) {
            return;
        }

        if (!isAgreement()) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("only Chinese version report"));
            return;
        }

        if (!(DeviceState.isHomeDevice() && App.isChinaCountry())) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("only home Router report"));
            return;
        }
        // Capacity 5 is rounded up to a table of 8, with threshold 6, which fits the six entries
        // below.
        LinkedHashMap<String, String> biDataMap = new LinkedHashMap<>(MAP_LENGTH);

        // 1.此数据，data：数据
        biDataMap.put(tagDataName, data);

        // 2.属性2：手机应用版本号
        String versionCode = CommonLibUtil.getAppVersionName(context);
        biDataMap.put("key_app_ver", versionCode);

        // 3.属性3：用户对应设备的设备序列号，
        // 最终数据转换为SHA-256存储，拼接方法：16字节不足前面补+sha256
        biDataMap.put("device_sn", privacyInfo(deviceSn));

        // 4.属性4：产品id
        biDataMap.put("key_pro_id", productId);

        // 5.属性5：关联产品名称
        biDataMap.put("product_name", productName);

        // 6.属性6：关联设备人员标识，
        // 首选账号openID，若openID为空，其次Udid，
        // 处理为ID的SHA-256摘要。（拼接方法：16字节不足前面补+sha256）
        String openId = HwAccountManager.getInstance().getHwId();

        // 如果openID为空，获取mac或android id
        if (TextUtils.isEmpty(openId)) {
            openId = getUdid(context);
        }
        biDataMap.put("key_user_id", privacyInfo(openId));

        HiAnalytics.onEvent(OPERATION, cardTag, biDataMap);
    }
}
