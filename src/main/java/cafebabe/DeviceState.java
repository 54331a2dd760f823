/*
 * Holds process-wide device and app settings in static fields: whether the device is local
 * (default true), whether it is a home device (default true), whether it is in demo mode (default
 * false), plus the domain name, device id, app version and base URL. getBaseUrl derives the base
 * URL lazily when none has been set, reading a domain property through reflection and appending a
 * fixed path. A URL stored through setBaseUrl takes precedence over the derived one.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设备状态
 *
 */
public class DeviceState {
    private static final String TAG = DeviceState.class.getSimpleName();

    private static boolean sIsLocal = true;
    private static boolean homeDevice = true;
    private static boolean demoMode = false;
    private static String domainName;
    private static String deviceId;
    private static String appVersion;
    private static String baseUrl;

    private DeviceState() {
    }

    /**
     * 是否是本地设备
     *
     * @return true 是，false 表示否
     */
    public static boolean isLocalDevice() {
        return sIsLocal;
    }

    public static void setLocalDevice(boolean isLocal) {
        sIsLocal = isLocal;
    }

    /**
     * 是否是家庭设备
     *
     * @return true 是，false表示否
     */
    public static boolean isHomeDevice() {
        return homeDevice;
    }

    public static void setHomeDevice(boolean homeDevice) {
        DeviceState.homeDevice = homeDevice;
    }

    /**
     * 是否是体验模式
     *
     * @return true表示是，false表示否
     */
    public static boolean isDemoMode() {
        return demoMode;
    }

    public static void setDemoMode(boolean demoMode) {
        DeviceState.demoMode = demoMode;
    }

    public static String getDomainName() {
        return domainName;
    }

    /**
     * 设置域名
     *
     * @param domainName 域名
     */
    public static void setDomainName(String domainName) {
        DeviceState.domainName = domainName;
    }

    public static void setDeviceId(String deviceId) {
        DeviceState.deviceId = deviceId;
    }

    public static void setAppVersion(String appVersion) {
        DeviceState.appVersion = appVersion;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        // If baseUrl is null or empty it is rebuilt from the domain property; when the lookup
        // gives an empty string, baseUrl stays unset and the lookup is retried on the next call.
        // Example: a property value X becomes X + "/HomeCloud/ForApp", which is then cached for
        // later calls.
        if (TextUtils.isEmpty(baseUrl)) {
            String data = getDomainProperty("domain_ailife_home_hicloud");
            if (!TextUtils.isEmpty(data)) {
                baseUrl = data + "/HomeCloud/ForApp";
            }
        }
        return baseUrl;
    }

    /**
     * Loads the DomainConfig class by name, calls its static getInstance, then calls
     * getProperty(str) on the returned instance. A non-String result, or any of the four caught
     * reflection exceptions, leaves the result as an empty string, so callers only check for
     * emptiness.
     */
    private static String getDomainProperty(String str) {
        String domainConfigInstance = "";
        try {
            Class<?> cls = Class.forName("com.huawei.smarthome.common.domain.DomainConfig");
            Object arrayList = cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            Method declaredMethod = cls.getDeclaredMethod("getProperty", String.class);
            Object array2 = declaredMethod.invoke(arrayList, str);
            if (array2 instanceof String) {
                domainConfigInstance = (String) array2;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
        }
        return domainConfigInstance;
    }
}
