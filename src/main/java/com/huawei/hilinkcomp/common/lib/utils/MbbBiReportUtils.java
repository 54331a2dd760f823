/*
 * Collects phone, app and user parameters once and attaches them to each page or interface timing
 * event sent to HiAnalytics. setDefaultParams fills the shared parameter map only when the user
 * has agreed, the country check passes and the device is not a home device type; reportMbbEvent
 * drops events until that map exists, and cleanBiParams discards it. The serial number and account
 * id are never sent raw: privacyInfo normalizes them to sixteen characters, hashes them and masks
 * part of the digest. One instance is created on the first getInstance call.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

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
import java.util.Random;

/**
 * MBB BiReport
 *
 */
public class MbbBiReportUtils {
    private static final String TAG = "MbbBiReportUtils";

    /**
     * Used as index 0 into the configuration's locale list and as the minimum list size.
     */
    private static final int OPERATION = 0;

    /**
     * Passed as the first, int argument of HiAnalytics.onEvent.
     */
    private static final int CURRENT_LANGUAGE = 0;

    private static final String REPORT_KEY = "AI_Life_Mbb";

    /**
     * 日志时间格式，格式化
     */
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    /**
     * 默认的session生成长度
     */
    private static final int RANDOM_NUMBER_LENGTH = 16;

    /**
     * 随机数范围
     */
    private static final String RANGE = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 字符连接符
     */
    private static final String CONNECT_STRING = "x";

    /**
     * 默认的子串长度
     */
    private static final int SUB_LENGTH = 16;

    /**
     * 高位补齐操作
     */
    private static final String HIGH_SUPPLEMENT = "0";

    /**
     * sha256 之后的默认长度
     */
    private static final int FINAL_LENGTH = 64;

    /**
     * 敏感信息截取的符号
     */
    private static final String MASK_CHARACTER = "***";

    /**
     * 子串截点，开始位置
     */
    private static final int SUB_INDEX_START = 31;

    /**
     * 子串截点，结束位置
     */
    private static final int SUB_INDEX_END = 34;

    /**
     * 默认所在城市
     */
    private static final String DEFAULT_LOCATION = "city";

    /**
     * 系统默认语言
     */
    private static final String DEFAULT_LANGUAGE = "defaultLanguage";

    /**
     * 默认的error时间
     */
    private static final String ERROR_TIME = "0";

    /**
     * user是否同意
     */
    private static final String USER_AGREE = "true";

    /**
     * Null until setDefaultParams passes all its checks, and again after cleanBiParams; an early
     * return in setDefaultParams leaves any earlier map in place.
     */
    private LinkedHashMap<String, String> sSystemParamsMap;

    private static MbbBiReportUtils sInstance = null;

    private MbbBiReportUtils() {
    }

    /**
     * 获得MbbBiReportUtils对象
     *
     * @return 返回对象instance
     */
    public synchronized static MbbBiReportUtils getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (sInstance == null) {
            sInstance = new MbbBiReportUtils();
        }
        return sInstance;
    }

    /**
     * 设置默认参数
     *
     * @param context       context
     * @param deviceSnParam device SN
     * @param productId     productID
     */
    public void setDefaultParams(Context context, String deviceSnParam, String productId) {
        // checkIsAgreement already requires App.isChinaCountry(), so the next check mainly adds
        // the home-device exclusion.
        if (!checkIsAgreement()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("---reportMapEvent not agreement"));
            return;
        }
        if (CommonLibUtils.isHomeDeviceType() || !App.isChinaCountry()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("------getDefaultParams--->only china can report"));
            return;
        }

        // Null arguments abort after the checks above, again leaving any previous map unchanged.
        if (context == null || deviceSnParam == null || productId == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("------getDefaultParams->params not true"));
            return;
        }
        // 需要上报的系统参数列表
        sSystemParamsMap = new LinkedHashMap<>(16);
        // 设置系统的参数:手机厂商
        sSystemParamsMap.put("key_phone_manufacturer", Build.BRAND);

        // 设置系统的参数:手机型号
        sSystemParamsMap.put("key_phone_type", Build.MODEL);

        // 设置系统的参数:系统名称以及版本号
        sSystemParamsMap.put("key_phone_os_ver", Build.VERSION.RELEASE);

        // 设置系统的参数:会话id生成策略:(随机数+系统时间)
        sSystemParamsMap.put("key_app_session_id", getSessionId());

        // 设置系统的参数:app language
        sSystemParamsMap.put("key_app_language", getSystemLanguage(context));

        // 设置系统的参数:分辨率
        sSystemParamsMap.put("key_app_resolution", getScreenPix(context));

        // app version
        sSystemParamsMap.put("key_app_ver", CommonLibUtil.getAppVersionName(context));

        // device_sn
        sSystemParamsMap.put("device_sn", privacyInfo(deviceSnParam));

        // product id
        sSystemParamsMap.put("key_pro_id", productId);
        // A null or empty account id gives an empty user id, since privacyInfo returns "" for
        // empty input.
        String hwId = HwAccountManager.getInstance().getHwId();
        // app user id
        sSystemParamsMap.put("key_user_id", privacyInfo(hwId));

        // location
        sSystemParamsMap.put("key_phone_location", DEFAULT_LOCATION);
    }

    /**
     * 清楚数据
     */
    public void cleanBiParams() {
        if (sSystemParamsMap != null) {
            sSystemParamsMap = null;
        }
    }

    /**
     * 计算持续时间
     *
     * @param longBeginTime beginTime
     * @param longEndTime   endTime
     * @return 持续时间，时间异常时返回"0"
     */
    private String getDurationTime(long longBeginTime, long longEndTime) {
        //异常判定：
        if ((longBeginTime == 0) || (longEndTime == 0)) {
            return ERROR_TIME;
        } else if (longBeginTime >= longEndTime) {
            return ERROR_TIME;
        } else {
            return Long.toString(longEndTime - longBeginTime);
        }
    }

    /**
     * 将long类型的时间戳转换成特定格式的字符串(yyyyMMddHHmmss)
     *
     * @param longTime 时间
     * @return 字符串
     */
    private String getStringTimeByLong(long longTime) {
        // A new formatter per call; it uses the device's default time zone since none is set.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat timeFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return timeFormat.format(new Date(longTime));
    }

    /**
     * 获取所在地区的语言
     *
     * @param context context
     * @return 语言
     */
    private String getSystemLanguage(Context context) {
        if (context == null) {
            return DEFAULT_LANGUAGE;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return DEFAULT_LANGUAGE;
        }
        Locale locale = null;
        // From API 24 the first entry of the locale list is used and an empty list gives the
        // default string; older versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (configuration.getLocales().size() > OPERATION) {
                locale = configuration.getLocales().get(OPERATION);
            } else {
                return DEFAULT_LANGUAGE;
            }
        } else {
            locale = configuration.locale;
        }
        if (locale == null) {
            return DEFAULT_LANGUAGE;
        } else {
            // Only the language code, e.g. "zh", without region.
            return locale.getLanguage();
        }
    }

    /**
     * 返回session的格式为，随机数+系统时间
     *
     * @return 返回随机数
     */
    private String getSessionId() {
        // Sixteen random characters followed by currentTimeMillis in decimal; built once per
        // setDefaultParams call, so all events until the next call share it.
        StringBuilder builder = new StringBuilder();
        builder.append(getRandomString(RANDOM_NUMBER_LENGTH))
            .append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * 生成随机字符串
     *
     * @param length 生成的字符串的长度
     * @return 生成的字符串
     */
    private String getRandomString(int length) {
        // Each character is drawn uniformly by SecureRandom from the 62 characters in RANGE.
        Random random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(RANGE.charAt(random.nextInt(RANGE.length())));
        }
        return builder.toString();
    }

    /**
     * 获取分辨率
     *
     * @param context 上下文
     * @return 分辨率
     */
    private String getScreenPix(Context context) {
        // E.g. 1080 by 2340 pixels gives "1080x2340"; a null context gives just "x".
        if (context == null) {
            return CONNECT_STRING;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int high = dm.heightPixels;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(width)
            .append(CONNECT_STRING)
            .append(high);
        return stringBuilder.toString();
    }

    /**
     * 敏感信息脱敏处理
     *
     * @param privateInfo 敏感信息
     * @return 脱敏后的信息
     */
    private String privacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("the privateInfo is null,so return"));
            return "";
        }
        int srcLength = privateInfo.length();
        String newPrivateString;
        // Normalizes to exactly sixteen characters before hashing: longer input keeps its last
        // sixteen, shorter is left-padded with "0". E.g. "SN123" becomes eleven zeros then
        // "SN123"; a twenty-character value drops its first four.
        if (srcLength > SUB_LENGTH) {
            newPrivateString = privateInfo.substring(srcLength - SUB_LENGTH, srcLength);
        } else if (srcLength < SUB_LENGTH) {
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < SUB_LENGTH - srcLength; index++) {
                builder.append(HIGH_SUPPLEMENT);
            }
            builder.append(privateInfo);
            newPrivateString = builder.toString();
        } else {
            newPrivateString = privateInfo;
            FileLogger.logWarn(TAG, "the privateInfo length is sub_lenth, no need deal");
        }

        // The digest goes to hidePrivacyInfo, which accepts only a 64-character result; an empty
        // digest gives "".
        String sha256Info = CommonLibUtil.sha256Encode(newPrivateString);
        if (!TextUtils.isEmpty(sha256Info)) {
            return hidePrivacyInfo(sha256Info);
        }
        return "";
    }

    /**
     * 敏感信息脱敏处理
     *
     * @param privateInfo 敏感信息
     * @return 脱敏后的信息
     */
    private String hidePrivacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("hidePrivacyInfo, the privateInfo is null,so return"));
            return "";
        }
        // Replaces the characters at indexes 31 to 33 with "***", so the result keeps its 64
        // characters; any other length returns "".
        if (privateInfo.length() == FINAL_LENGTH) {
            StringBuilder builder = new StringBuilder(privateInfo);
            builder.replace(SUB_INDEX_START, SUB_INDEX_END, MASK_CHARACTER);
            return builder.toString();
        }
        return "";
    }

    /**
     * 判断用户是否已经阅读协议并同意协议
     *
     * @return 返回是否同意
     */
    private boolean checkIsAgreement() {
        if (!App.isChinaCountry()) {
            return false;
        }
        // Agreement means the stored "is_agreement" value equals "true" ignoring case, so "TRUE"
        // passes and a missing value fails.
        String isAgreement = DataBaseApi.getInternalStorage("is_agreement");
        //针对首页的事件，只能判断是否同意过协议
        if (!TextUtils.isEmpty(isAgreement) && USER_AGREE.equalsIgnoreCase(isAgreement)) {
            return true;
        }
        return false;
    }

    /**
     * report event map
     *
     * @param pageTag     页面或者接口的标记,定位需要统计的具体某个界面
     * @param startTime   页面或者接口启动的时间
     * @param durationTme 页面或者接口持续的时间
     */
    public void reportMbbEvent(String pageTag, long startTime, long durationTme) {
        if (sSystemParamsMap == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("---reportMapEvent sSystemParamsMap null return"));
            return;
        }
        // startTime must be positive; durationTme is sent as given and not checked against the two
        // times.
        if ((pageTag == null) || (startTime <= 0)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("pageTag or start not true pageTag=:",
                pageTag, "---startTame=:", startTime));
            return;
        }
        // End time is taken when reporting, independent of durationTme.
        long endTime = System.currentTimeMillis();
        // 需要上报的参数列表
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>(16);
        // 需要上报的参数:接口类型标记
        paramsMap.put("key_interface_type", pageTag);
        // 需要上报的参数:开始时间,格式化(yyyyMMddHHmmss)
        paramsMap.put("key_start_time", getStringTimeByLong(startTime));
        // 需要上报的参数:结算时间
        paramsMap.put("key_end_time", getStringTimeByLong(endTime));
        // 需要上报的参数:持续时间
        paramsMap.put("key_duration", Long.toString(durationTme));
        // System params follow the event keys in insertion order; none of their keys match the
        // four event keys, so nothing is overwritten.
        paramsMap.putAll(sSystemParamsMap);
        HiAnalytics.onEvent(CURRENT_LANGUAGE, REPORT_KEY, paramsMap);
    }
}
