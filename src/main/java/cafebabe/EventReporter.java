/*
 * Static entry points that validate analytics events and pass them to ReportDispatcher or
 * EventReporter2 under the app key of a lazily cached AnalyticsInstance. Every entry point except
 * getInitFlag first calls getConfig and returns silently while no config exists. onEventMap and
 * both onReport overloads also require UserUnlockChecker to report the user as unlocked.
 * StubUtils.onStart marks each attempt and onFailure marks failed checks. An invalid name or a
 * disabled event type stops the call, but an invalid payload does not: the string form sends an
 * empty string and the map form sends null.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public abstract class EventReporter {

    /**
     * Filled once by getConfig and never refreshed, so later changes to ConfigHolder2's config are
     * not seen here.
     */
    private static AnalyticsInstance cachedConfig;

    /**
     * Deprecated function of on event.
     * <p>
     * Warn:This interface is deprecated, please use another interface
     * </p>
     *
     * @param context   the context
     * @param eventName the event name
     * @param eventData the event data
     */
    @Deprecated
    public static void onEvent(Context context, String eventName, String eventData) {
        if (getConfig() == null) {
            return;
        }
        AnalyticsInstance config = cachedConfig;
        StubUtils.onStart();
        if (context == null) {
            StubUtils.onFailure();
            return;
        }
        // Event names must be 1 to 256 characters, and string events also need event type 0
        // enabled.
        boolean isEventNameValid = !TextUtils.isEmpty(eventName) && eventName.length() <= 256;
        if (!isEventNameValid) {
            StubUtils.onFailure();
        }
        if (!isEventNameValid || !config.isEventTypeEnabled(0)) {
            StubUtils.onFailure();
            return;
        }
        // Event data that is empty or longer than 65536 characters is replaced by an empty string
        // and still sent.
        boolean isEventInfoValid = !TextUtils.isEmpty(eventData) && eventData.length() <= 65536;
        if (!isEventInfoValid) {
            StubUtils.onFailure();
        }
        if (!isEventInfoValid) {
            StubUtils.onFailure();
            eventData = "";
        }
        ReportDispatcher.getInstance();
        ReportDispatcher.onEvent(config.appKey, eventName, eventData);
    }

    /**
     * Gets the cached config.
     *
     * @return the config
     */
    private static synchronized AnalyticsInstance getConfig() {
        // Synchronized lazy load. A null holder config leaves the cache empty, so the next call
        // tries again.
        if (cachedConfig == null) {
            AnalyticsInstance config = ConfigHolder2.getInstance().config;
            cachedConfig = config;
        }
        return cachedConfig;
    }

    /**
     * On event map.
     *
     * @param eventName           the event name
     * @param eventInfoContentMap the event info content map
     */
    public static void onEventMap(String eventName, LinkedHashMap<String, String> eventInfoContentMap) {
        if (getConfig() == null || !UserUnlockChecker.getInstance().isUserUnlocked()) {
            return;
        }
        AnalyticsInstance config = cachedConfig;
        String str = config.appKey;
        StubUtils.onStart();
        boolean isEventNameValid = !TextUtils.isEmpty(eventName) && eventName.length() <= 256;
        if (!isEventNameValid) {
            StubUtils.onFailure();
        }
        // Map events require event type 1.
        if (!isEventNameValid || !config.isEventTypeEnabled(1)) {
            StubUtils.onFailure();
            return;
        }
        boolean isEventInfoValid = false;
        // The map is accepted only if it is non-empty, is not a single entry keyed constants or
        // _constants, has at most 2048 entries and is at most 204800 characters in its toString
        // form. For example, a one-entry map under constants is replaced by null.
        if (eventInfoContentMap != null && eventInfoContentMap.size() != 0
                && (eventInfoContentMap.size() != 1 || (eventInfoContentMap.get("constants") == null && eventInfoContentMap
                .get("_constants") == null))) {
            if (eventInfoContentMap.size() <= 2048 && eventInfoContentMap.toString().length() <= 204800) {
                isEventInfoValid = true;
            } else {
                eventInfoContentMap.size();
                StubUtils.onFailure();
            }
        } else {
            StubUtils.onFailure();
        }
        if (!isEventInfoValid) {
            StubUtils.onFailure();
            eventInfoContentMap = null;
        }
        ReportDispatcher.getInstance();
        String appKey = config.appKey;
        JSONObject jsonObject = ReportDispatcher.toJson(eventInfoContentMap);
        EventReporter2.getInstance();
        EventReporter2.recordEvent(appKey, 1, eventName, jsonObject);
    }

    /**
     * On report.
     */
    public static void onReport() {
        if (getConfig() == null || !UserUnlockChecker.getInstance().isUserUnlocked()) {
            return;
        }
        AnalyticsInstance config = cachedConfig;
        String appKey = config.appKey;
        StubUtils.onStart();
        ReportDispatcher.getInstance();
        ReportDispatcher.onReport(config.appKey);
    }

    /**
     * Deprecated function of on report.
     * <p>
     * Warn:This interface is deprecated, please use another interface
     * </p>
     *
     * @param context context of the application.
     */
    @Deprecated
    public static void onReport(Context context) {
        if (getConfig() == null || !UserUnlockChecker.getInstance().isUserUnlocked()) {
            return;
        }
        AnalyticsInstance config = cachedConfig;
        String appKey = config.appKey;
        StubUtils.onStart();
        if (context == null) {
            StubUtils.onFailure();
            return;
        }
        ReportDispatcher.getInstance();
        ReportDispatcher.onReport(config.appKey);
    }

    /**
     * Gets init flag.
     *
     * @return the init flag
     */
    public static boolean getInitFlag() {
        // Reads ConfigHolder2 directly rather than the cache, so it reflects the holder's current
        // state.
        return ConfigHolder2.getInstance().config != null;
    }
}
