/*
 * Holds app-wide settings in static fields. These are the application context, build and device
 * identifiers, and credentials set one at a time. A GuideParams object backs the app key, secret,
 * token, flags, region, language and channel getters. The static block builds a default
 * GuideParams, and those getters read it until setConfig installs a non-null replacement.
 * getContext returns null until init has run.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * AppConfig2描述
 *
 */
public class AppConfig2 {
    private static final String TAG = AppConfig2.class.getSimpleName();

    private static Context appContext;

    /**
     * Never null: it starts as the default from the static block, and setConfig ignores null.
     * setConfig stores the caller's object itself, so setAppKey changes that same instance.
     */
    private static GuideParams config;

    /**
     * Starts as an empty string, so getVersion returns "" rather than null before any setter runs,
     * and the first setVersionIfEmpty call takes effect.
     */
    private static String version = "";

    private static String buildNumber = "";

    private static String deviceId = "";

    private static String token;

    private static String secret;

    private static String productName;

    private static String productKey;

    private static String region;

    private static String hostName;

    static {
        config = new GuideParams(new GuideParams.GuideParamsBuilder(), (byte) 0);
    }

    private AppConfig2() {
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * init
     *
     * @param context 上下文
     */
    public static void init(
        @NonNull Context context) {
        if (context == null) {
            LogUtil2.error(true, TAG, "context is null");
            return;
        }
        // Keeps the application context, not the given one, so this static field does not hold a
        // short-lived context.
        appContext = context.getApplicationContext();
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersionIfEmpty(String version) {
        // Only the first non-empty value sticks; later calls are ignored. A call with null or an
        // empty string leaves the field empty, so a later call can still set it.
        if (TextUtils.isEmpty(AppConfig2.version)) {
            AppConfig2.version = version;
        }
    }

    public static String getBuildNumber() {
        return buildNumber;
    }

    public static void setBuildNumber(String buildNumber) {
        AppConfig2.buildNumber = buildNumber;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        AppConfig2.deviceId = deviceId;
    }

    /**
     * The config getters below read GuideParams in its constructor's field order (key, secret, token,
     * flags, region, language, channel = deviceType, productId, sceneId, guideType, version, path,
     * language); the channel is read as a language tag by its callers.
     */
    public static void setConfig(GuideParams config) {
        if (config == null) {
            return;
        }
        AppConfig2.config = config;
    }

    /**
     * 获取配置中的appKey
     *
     * @return appKey
     */
    public static String getAppKey() {
        return config.deviceType;
    }

    /**
     * 设置配置中的appKey
     *
     * @param appKey appKey
     */
    public static void setAppKey(String appKey) {
        config.deviceType = appKey;
    }

    /**
     * 获取配置中的appSecret
     *
     * @return appSecret
     */
    public static String getAppSecret() {
        return config.productId;
    }

    /**
     * 获取配置中的appToken
     *
     * @return appToken
     */
    public static String getAppToken() {
        return config.sceneId;
    }

    /**
     * 获取配置中的appFlags
     *
     * @return appFlags
     */
    public static int getAppFlags() {
        return config.guideType;
    }

    /**
     * 获取配置中的区域
     *
     * @return appRegion
     */
    public static String getAppRegion() {
        return config.version;
    }

    /**
     * 获取配置中的语言
     *
     * @return appLanguage
     */
    public static String getAppLanguage() {
        return config.path;
    }

    /**
     * 获取配置中的AppChannel
     *
     * @return appChannel
     */
    public static String getAppChannel() {
        return config.language;
    }

    /**
     * 是否是华为设备
     *
     * @return true 是华为手机，false 不是华为手机
     */
    public static boolean isHuaweiDevice() {
        String mobileManufacturer = Build.MANUFACTURER;
        // Returns true if Build.MANUFACTURER matches the fixed name. Otherwise it checks the
        // ro.product.manufacturer property, and otherwise SystemPropertiesUtil.isEmui decides.
        // Locale.ENGLISH keeps the upper-casing independent of the device language.
        if (TextUtils.isEmpty(mobileManufacturer)
            || !TextUtils.equals(mobileManufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI")) {
            String manufacturer = SystemPropertiesUtil.getProperty("ro.product.manufacturer", "");
            if (TextUtils.isEmpty(manufacturer) || !TextUtils
                .equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI")) {
                return SystemPropertiesUtil.isEmui();
            }
        }
        return true;
    }

    public static String getProductName() {
        return productName;
    }

    public static void setProductName(String productName) {
        AppConfig2.productName = productName;
    }

    public static String getProductKey() {
        return productKey;
    }

    public static void setProductKey(String productKey) {
        AppConfig2.productKey = productKey;
    }

    public static void setToken(String token) {
        AppConfig2.token = token;
    }

    public static void setRegion(String region) {
        AppConfig2.region = region;
    }

    public static void setSecret(String secret) {
        AppConfig2.secret = secret;
    }

    public static String getToken() {
        return token;
    }

    public static String getSecret() {
        return secret;
    }

    public static String getHostName() {
        return hostName;
    }

}
