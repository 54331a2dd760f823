package cafebabe;

import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动类注册表
 *
 */
public final class ActivityClassRegistry {
    /**
     * Shared static map; registering the same enum again replaces the earlier class.
     */
    private static Map<AppActivity, Class<?>> activityClassMap = new HashMap<>();

    /**
     * 注册指定枚举对应的class
     *
     * @param appActivity   枚举
     * @param activityClass activity
     */
    public static void register(AppActivity appActivity, Class<?> activityClass) {
        activityClassMap.put(appActivity, activityClass);
    }

    /**
     * 获取指定枚举对应的class
     *
     * @param appActivity 枚举
     * @return class
     */
    public static Class<?> getActivityClass(AppActivity appActivity) {
        // Returns null when no class was registered for the enum.
        return activityClassMap.get(appActivity);
    }
}
