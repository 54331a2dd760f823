/*
 * Keeps a process-wide map from AppActivity keys to one ActivityCallback each, so that
 * notifyCallback can later reach the handler registered for a key and pass it a context and a JSON
 * string. Registering again for the same key replaces the earlier callback. A null key is ignored
 * by both methods.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动回调注册表
 *
 */
public class ActivityCallbackRegistry {
    private static final String TAG = ActivityCallbackRegistry.class.getSimpleName();
    /**
     * A plain HashMap with no locking, shared by both static methods.
     */
    private static Map<AppActivity, ActivityCallback> callbackMap = new HashMap<>(10);

    private ActivityCallbackRegistry() {
    }

    /**
     * 注册活动回调
     *
     * @param appActivity      枚举
     * @param activityCallback 回调
     */
    public static void registerCallback(AppActivity appActivity, ActivityCallback activityCallback) {
        if (appActivity == null) {
            return;
        }
        callbackMap.put(appActivity, activityCallback);
    }

    /**
     * 通知回调
     *
     * @param appActivity 枚举
     * @param context     上下文
     * @param jsonStr     json字符串
     */
    public static void notifyCallback(AppActivity appActivity, Context context, String jsonStr) {
        if (appActivity == null) {
            return;
        }
        // A key that was never registered, or was registered with null, yields null here, so the
        // notification is dropped without effect.
        ActivityCallback activityCallback = callbackMap.get(appActivity);
        if (activityCallback != null) {
            activityCallback.onActivityEvent(context, jsonStr);
        }
    }
}
