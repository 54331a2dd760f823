package cafebabe;

import android.content.Context;

/**
 * Switch, identity and time helpers of the analytics reports under the name these callers use; DeviceUtils2 does the work.
 */
public final class DeviceAnalyticsUtil {
    private DeviceAnalyticsUtil() {
    }

    public static String encryptPrivateInfo(String privateInfo) {
        return DeviceUtils2.encryptPrivateInfo(privateInfo);
    }

    public static String generateRandomString() {
        return DeviceUtils2.generateRandomString();
    }

    public static String getCurrentTime() {
        return DeviceUtils2.getCurrentTime();
    }

    public static long getTimestamp() {
        return DeviceUtils2.getTimestamp();
    }

    public static String getUdid(Context context) {
        return DeviceUtils2.getUdid(context);
    }

    public static void initAnalytics(Context context) {
        DeviceUtils2.initAnalytics(context);
    }

    public static boolean isReportEnabled() {
        return DeviceUtils2.isReportEnabled();
    }

    public static void logInfo(String log) {
        DeviceUtils2.logInfo(log);
    }

    public static void logInfo(String str, Object... objArr) {
        Logger.logInfo(str, objArr);
    }

    public static void setCollectUrl(String collectUrl) {
        DeviceUtils2.setCollectUrl(collectUrl);
    }

    public static void setReportEnabled(boolean status) {
        DeviceUtils2.setReportEnabled(status);
    }
}
