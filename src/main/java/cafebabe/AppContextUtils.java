package cafebabe;

import android.content.Context;

/**
 * App context lookups under the name these callers use (BaseUtil2).
 */
public final class AppContextUtils {
    private AppContextUtils() {
    }

    public static Context getAppContext() {
        return BaseUtil2.getAppContext();
    }

    public static int getDimensionPixelSize(int id) {
        return BaseUtil2.getDimensionPixelSize(id);
    }

    public static String getString(int id) {
        return BaseUtil2.getString(id);
    }

    public static void finishAllActivities() {
        ActivityStackManager.popAllActivity();
    }

    /**
     * Hands the exit message code to every registered handler.
     */
    public static void sendExitMessage(int msgCode) {
        BaseUtil2.dispatchChanged(msgCode);
    }
}
