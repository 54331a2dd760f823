/*
 * A process-wide static holder that picks a Context by trying appContext, then activityContext,
 * then fallbackContext, and uses that order for window-manager and string lookups. In this class
 * only setContext writes one of those slots, and it writes the last one. Its value is therefore
 * used only while the other two are null. The version, key, product and language getters forward
 * to AppConfig2. A cloud domain string is also kept here, with null stored as an empty string.
 */
package cafebabe;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.List;

public final class AppContextHolder2 {
    private static Context activityContext;
    private static Context appContext;
    private static Context fallbackContext;
    private static final Object lock = new Object();
    private static int initCount = 0;
    private static boolean firstRun = true;
    private static Context overrideContext = null;
    private static long lastTime = 0;
    private static boolean flagF = false;
    private static boolean flagE = false;
    private static List<String> permissionList = CommonUtils3.newEmptyArrayList();
    /**
     * Stays null when the static block cannot find the named class, because the
     * ClassNotFoundException is swallowed there.
     */
    private static Class<?> sampleAppClass;

    static {
        try {
            // Class.forName also initializes the loaded class. A missing class leaves
            // sampleAppClass null and does not stop this holder from loading.
            sampleAppClass = Class.forName("com.huawei.smarthome.common.lib.base.SampleApplication");
        } catch (ClassNotFoundException e) {
            // ignore
        }
    }

    public static WindowManager getWindowManager() {
        WindowManager windowManager = null;
        Context context = appContext;
        if (context == null) {
            context = activityContext;
            if (context == null) {
                context = fallbackContext;
            }
        }
        if (context == null) {
            return null;
        }
        // The service is taken from getApplicationContext, so it comes from the application
        // context even when the resolved context is an activity. A service that is not a
        // WindowManager gives null.
        Object service = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            windowManager = (WindowManager) service;
        }
        return windowManager;
    }
    /**
     * Returns the string for a resource id from the first non-null context in getContext's order,
     * or "" when all three are null. An unknown id makes Context.getString throw
     * Resources.NotFoundException.
     */
    public static String getStringById(int id) {
        Context context;
        Context context2 = appContext;
        if (context2 != null) {
            return context2.getString(id);
        }
        Context context3 = activityContext;
        if (context3 == null) {
            context3 = fallbackContext;
        }
        if (context3 != null) {
            Context context4 = appContext;
            if (context4 != null) {
                context = context4;
            } else {
                context = activityContext;
                if (context == null) {
                    context = fallbackContext;
                }
            }
            return context.getString(id);
        }
        return "";
    }

    /**
     * Returns null when none of the three slots has been set.
     */
    public static Context getContext() {
        Context context = appContext;
        if (context == null) {
            context = activityContext;
            if (context == null) {
                context = fallbackContext;
            }
        }
        return context;
    }

    /**
     * Fills only the lowest-priority slot, so getContext returns this value only while appContext
     * and activityContext are both null.
     */
    public static void setContext(@NonNull Context context) {
        fallbackContext = context;
    }

    /**
     * The app configuration (AppConfig2) as these callers reach it.
     */
    public static Context getAppContext() {
        return getContext();
    }

    public static String getVersion() {
        return AppConfig2.getVersion();
    }

    public static String getBuildNumber() {
        return AppConfig2.getBuildNumber();
    }

    public static String getAppKey() {
        return AppConfig2.getAppKey();
    }

    public static String getAppSecret() {
        return AppConfig2.getAppSecret();
    }

    public static String getProductKey() {
        return AppConfig2.getProductKey();
    }

    public static String getProductName() {
        return AppConfig2.getProductName();
    }

    public static String getAppLanguage() {
        return AppConfig2.getAppLanguage();
    }

    /**
     * Returns the same value as getAppLanguage.
     */
    public static String getCurrentLanguage() {
        return AppConfig2.getAppLanguage();
    }

    public static boolean isHuaweiDevice() {
        return AppConfig2.isHuaweiDevice();
    }

    /**
     * SensitiveDeviceManager.initSecuritySdk: the cloud origin for E2eSecurity.setDomain, "" until
     * setDomain stores one.
     */
    public static String getDomain() {
        return domain;
    }

    public static void setDomain(String cloudDomain) {
        // Null is stored as "", and the field starts as "", so getDomain never returns null.
        domain = cloudDomain == null ? "" : cloudDomain;
    }

    private static String domain = "";
}
