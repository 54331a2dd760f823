package cafebabe;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's usage analytics entry: events go to the analytics SDK through AnalyticsHelper, and,
 * once BI is enabled (see AbilityTracker.init), through the BiAgent as well.
 */
public final class Analytics {
    public static final String TAG = "Analytics";

    private static volatile Analytics sInstance;

    public Context mContext;

    public boolean biEnabled;

    public BiAgent biAgent;

    private Analytics(Context context) {
        this.mContext = context == null ? null : context.getApplicationContext();
    }

    public static Analytics getInstance(Context context) {
        if (sInstance == null) {
            synchronized (Analytics.class) {
                if (sInstance == null) {
                    sInstance = new Analytics(context);
                }
            }
        }
        if (sInstance.mContext == null && context != null) {
            sInstance.mContext = context.getApplicationContext();
        }
        return sInstance;
    }

    public void onEvent(String eventId, Map<String, String> params) {
        AnalyticsHelper.onEvent(eventId, toLinked(params));
    }

    /**
     * An event with its result flag (1 success, 0 failure) as the data type.
     */
    public void onEventWithParam(String eventId, int param, Map<String, String> params) {
        AnalyticsHelper.onReport(param, eventId, toLinked(params));
    }

    public void onResume(Activity activity, Map<String, String> params) {
        AnalyticsHelper.onPageResume(activity, toLinked(params));
    }

    public void onPause(Activity activity, Map<String, String> params) {
        AnalyticsHelper.onPagePause(activity, toLinked(params));
    }

    /**
     * A sign-in: the login method is added to the event's values.
     */
    public void onUserLogin(Context context, String userId, String loginMethod, Map<String, String> params) {
        LinkedHashMap<String, String> map = toLinked(params);
        map.put("key_login_method", loginMethod);
        AnalyticsHelper.onEvent("key_user_login", map);
    }

    private static LinkedHashMap<String, String> toLinked(Map<String, String> params) {
        if (params instanceof LinkedHashMap) {
            return (LinkedHashMap<String, String>) params;
        }
        return params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
    }
}
