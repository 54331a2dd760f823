/*
 * Records one analytics event in a local cache. The constructor captures the event and, when the
 * service's oper item is enabled, attaches it to a per-service session kept in SessionManager2.
 * run then encrypts the event, appends it to a JSON array stored in the stat_v2_1 preferences file
 * under a key built from service tag and event type, and asks EventReporter2 to report once the
 * array or the whole file grows too large.
 */
package cafebabe;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * StatReportTask
 */
public final class StatReportTask implements RunnableTask {
    private String eventName;

    private JSONObject properties;

    private String serviceTag;

    private String eventType;

    /**
     * Context is read from the registry when the task is created, so the registry must be set up
     * before any task is built.
     */
    private Context context = ComponentRegistry.getInstance().config.context;

    /**
     * Event time
     */
    private String eventTime;

    private Boolean firstSessionEvent;

    private String sessionId;

    public StatReportTask(String eventName, JSONObject properties, String serviceTag, String eventType, long time) {
        this.eventName = eventName;
        this.properties = properties;
        this.serviceTag = serviceTag;
        this.eventType = eventType;
        this.eventTime = String.valueOf(time);
        ComponentRegistry.getInstance();
        DeviceGroup group = ComponentRegistry.lookup(serviceTag);
        DeviceItem4 item = group != null ? group.getItem("oper") : null;
        // Session fields are filled only when the group has an enabled oper item; otherwise
        // sessionId and firstSessionEvent stay null and run stores null for both.
        if (item != null ? item.enabled : false) {
            // The double negation reduces to instance == null, so the session manager is created
            // on first use.
            if (!((SessionManager2.instance == null) == false)) {
                SessionManager2.createInstance();
            }
            SessionData2 bucket = SessionManager2.instance.getOrCreateSession(serviceTag);
            if (bucket.sessionStart == null) {
                StubUtils.onStop();
                bucket.sessionStart = bucket.new SessionStart(time);
            } else {
                SessionData2.SessionStart update = bucket.sessionStart;
                // ignoreNextFlush forces one fresh session and is then cleared.
                if (bucket.ignoreNextFlush) {
                    bucket.ignoreNextFlush = false;
                    update.restart(time);
                } else if (time - update.startTime < 1800000L) {
                    // continue the session only within the same day
                    Calendar last = Calendar.getInstance();
                    last.setTimeInMillis(update.startTime);
                    Calendar current = Calendar.getInstance();
                    current.setTimeInMillis(time);
                    // Example: a session last touched at 10:00 and an event at 10:20 the same day
                    // continues; an event 30 minutes or more later, or one at 00:10 after 23:50,
                    // restarts the session.
                    if (last.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                            && last.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
                        // Moving startTime forward measures the 30-minute window from the latest
                        // event, not from the session's first one.
                        update.startTime = time;
                        update.isNewSession = false;
                    } else {
                        update.restart(time);
                    }
                } else {
                    update.restart(time);
                }
            }
            String currentSessionId = null;
            // sessionId falls back to an empty string when no session start exists.
            if (bucket.sessionStart == null) {
                StubUtils.onFailure();
                currentSessionId = "";
            } else {
                currentSessionId = bucket.sessionStart.sessionId;
            }
            this.sessionId = currentSessionId;
            boolean reported = false;
            if (bucket.sessionStart == null) {
                StubUtils.onFailure();
            } else {
                // firstSessionEvent tells whether this event opened its session.
                reported = bucket.sessionStart.isNewSession;
            }
            this.firstSessionEvent = Boolean.valueOf(reported);
        }
    }

    @Override
    public final void run() {
        StubUtils.onStop();
        // The storage setting is multiplied by 1048576 before the size check, so a setting of 5
        // passes 5242880.
        int maxStorageMb = ComponentRegistry.getInstance().config.maxStorageMb;
        DeviceItem4 item = DeviceItemRegistry.getDeviceItem(this.serviceTag, this.eventType);
        // Per-type size limit in KB, 10 when no item is registered for this tag and type.
        int limitKb = item != null ? item.limitKb : 10;
        // When the cache file is over the limit, this event is dropped and a report with an empty
        // tag and type alltype is requested instead.
        if (PrefsFileUtils.isOverSize(this.context, "stat_v2_1", maxStorageMb * 1048576)) {
            StubUtils.onStop();
            EventReporter2.getInstance().tryReport("", "alltype");
            return;
        }
        EventData event = new EventData();
        event.eventName = this.eventName;
        // properties must be non-null here, since toString is called on it.
        event.properties = this.properties.toString();
        event.eventType = this.eventType;
        event.eventTime = this.eventTime;
        event.eventSessionName = this.sessionId;
        Boolean bool = this.firstSessionEvent;
        event.firstSessionEvent = bool == null ? null : String.valueOf(bool);
        JSONObject json;
        try {
            // If building the encrypted JSON fails, the event is dropped without retry.
            json = event.toEncryptedJson();
        } catch (JSONException e) {
            StubUtils.onFailure();
            return;
        }
        String key = EventKeys.buildCacheKey(this.serviceTag, this.eventType);
        String cached = HmsSharedPrefs.getString(this.context, "stat_v2_1", key, "");
        JSONArray array;
        try {
            // When nothing is stored or the stored text does not parse, a fresh array is started
            // and the unreadable content is discarded.
            array = new JSONArray(cached);
        } catch (JSONException e) {
            StubUtils.onStop();
            array = new JSONArray();
        }
        array.put(json);
        HmsSharedPrefs.putString(this.context, "stat_v2_1", key, array.toString());
        // The check uses the serialized length in characters: with limitKb 10, a report for this
        // tag and type is requested once the array text exceeds 10240. The event is already saved
        // either way.
        if (array.toString().length() > limitKb * 1024) {
            EventReporter2.getInstance().tryReport(this.serviceTag, this.eventType);
        }
    }
}
