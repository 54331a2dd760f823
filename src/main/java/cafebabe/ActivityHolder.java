package cafebabe;

import android.app.Activity;

/**
 * 活动持有
 *
 */
public final class ActivityHolder {
    /**
     * Process-wide slot that stays null until assigned, so callers must check it first.
     */
    public static ActivityProvider activityProvider = null;
    /**
     * 活动提供者
     */
    public interface ActivityProvider {
        /** The router's default login password (NetworkModeSwitch's MBB login default request). */
        String getDefaultPassword();

        /**
         * 获取当前活动
         *
         * @return 当前活动
         */
        Activity getCurrentActivity();
    }
}
