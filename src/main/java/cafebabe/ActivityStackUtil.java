package cafebabe;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Activity-stack calls of the screens, over the one stack of ActivityStackManager: finished
 * screens leave the stack, "unused" screens are those above the main screen, and a jump to
 * another screen, plugin or app is remembered with its time.
 */
public final class ActivityStackUtil {
    private static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";

    private static volatile long lastJumpTime;

    private ActivityStackUtil() {
    }

    public static void removeActivity(Activity activity) {
        ActivityStackManager.removeActivity(activity);
    }

    public static void onActivityFinish(Activity activity) {
        removeActivity(activity);
    }

    public static void onActivityFinished(Activity activity) {
        removeActivity(activity);
    }

    public static void unregisterActivity(Activity activity) {
        removeActivity(activity);
    }

    /**
     * Finishes every screen in the stack.
     */
    public static void clearStack() {
        ActivityStackManager.popAllActivity();
    }

    /**
     * Finishes the screens above the main screen (nothing when the main screen is not open).
     */
    public static void clearTopActivities() {
        ActivityStackManager.popToCurrentActivity(MAIN_ACTIVITY);
    }

    public static void closeUnusedActivities() {
        clearTopActivities();
    }

    /**
     * Remembers that a screen, plugin or other app has just been started.
     */
    public static void onActivityJump() {
        lastJumpTime = SystemClock.elapsedRealtime();
    }

    public static void markJumped() {
        onActivityJump();
    }

    public static void notifyPluginStarted() {
        onActivityJump();
    }

    public static void onExternalActivityStarted() {
        onActivityJump();
    }

    public static void onGuideStarted() {
        onActivityJump();
    }
}
