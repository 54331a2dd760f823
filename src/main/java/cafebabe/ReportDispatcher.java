package cafebabe;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands EventReporter's events to EventReporter2: an event is recorded for the app key (model 1)
 * and a report sends all recorded types of that key.
 */
public final class ReportDispatcher {
    private static final ReportDispatcher INSTANCE = new ReportDispatcher();

    private ReportDispatcher() {
    }

    public static ReportDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Empty or unparsable event data is recorded as an empty object.
     */
    public static void onEvent(String appKey, String eventName, String eventData) {
        JSONObject eventJson;
        try {
            eventJson = TextUtils.isEmpty(eventData) ? new JSONObject() : new JSONObject(eventData);
        } catch (JSONException e) {
            eventJson = new JSONObject();
        }
        EventReporter2.recordEvent(appKey, 1, eventName, eventJson);
    }

    /**
     * A null map (dropped as invalid by EventReporter) gives an empty object.
     */
    public static JSONObject toJson(Map map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    public static void onReport(String appKey) {
        EventReporter2.getInstance().tryReport(appKey, "alltype");
    }
}
