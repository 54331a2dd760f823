package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells debuggable builds from release builds. The app-wide answer is worked out once from the
 * app's context and kept until it is reset (sign-out, environment switch).
 */
public final class DebugUtil {
    private static final DebugUtil INSTANCE = new DebugUtil();

    private static Boolean sDebugBuild;

    private static boolean sBetaMode;

    private DebugUtil() {
    }

    public static DebugUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True when the app holding this context is built debuggable.
     */
    public static boolean isDebug(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The cached app-wide answer, worked out from the app's context on first use.
     */
    public static synchronized boolean isDebugMode() {
        if (sDebugBuild == null) {
            Context context = BaseUtil2.getAppContext();
            if (context == null) {
                return sBetaMode;
            }
            sDebugBuild = isDebug(context);
        }
        return sDebugBuild || sBetaMode;
    }

    public static boolean checkDebugMode() {
        return isDebugMode();
    }

    public static boolean checkDebug() {
        return isDebugMode();
    }

    public static boolean checkAppEnvironment() {
        return isDebugMode();
    }

    public static boolean init() {
        return isDebugMode();
    }

    public static boolean initDebug() {
        return isDebugMode();
    }

    public static boolean initDebugMode() {
        return isDebugMode();
    }

    public static boolean initBuildInfo() {
        return isDebugMode();
    }

    /**
     * A release build keeps no debug state: the cached answer is worked out afresh.
     */
    public static boolean handleNonDebug() {
        resetDebugFlag();
        return isDebugMode();
    }

    /**
     * Turns on beta mode (beta cloud and plugins) for a device on the beta list.
     */
    public static synchronized void enableBetaMode() {
        sBetaMode = true;
    }

    public static synchronized void resetDebugFlag() {
        sDebugBuild = null;
        sBetaMode = false;
    }

    public static void resetDebugState() {
        resetDebugFlag();
    }

    public static void clearWhiteListCache() {
        resetDebugFlag();
    }

    public static void onAccountRemoved() {
        resetDebugFlag();
    }
}
