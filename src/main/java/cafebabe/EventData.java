/*
 * Turns one analytics event into a JSONObject: toJson copies the string fields under fixed keys
 * and parses the properties text as a nested object. toEncryptedJson starts from that result and
 * overwrites the properties entry with a value built from the session key and the raw properties
 * text.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventData implements JsonConvertible {
    public String eventName;
    public String eventSessionName;
    public String eventTime;
    public String eventType;
    public String firstSessionEvent;
    public String properties;

    public final JSONObject toEncryptedJson() throws JSONException {
        JSONObject json = toJson();
        if (json == null) {
            return null;
        }
        // Creates the shared session on first use and loads its key only when empty, caching it on
        // the session for later calls.
        if (AnalyticsSession.instance == null) {
            AnalyticsSession.createInstance();
        }
        AnalyticsSession analyticsSession = AnalyticsSession.instance;
        if (TextUtils.isEmpty(analyticsSession.encryptKey)) {
            analyticsSession.encryptKey = analyticsSession.loadEncryptKey();
        }
        String str = analyticsSession.encryptKey;
        json.put("properties", com.huawei.hianalytics.ab.bc.ab.bc.Іͻ().ı(com.huawei.hianalytics.ab.bc.ab.bc.ab.AES).ɭ(str, this.properties));
        return json;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", this.eventType);
        jSONObject.put("eventtime", this.eventTime);
        jSONObject.put("event", this.eventName);
        jSONObject.put("event_session_name", this.eventSessionName);
        jSONObject.put("first_session_event", this.firstSessionEvent);
        // Checked after the other keys are set, so an empty properties string discards them and
        // both methods return null.
        if (TextUtils.isEmpty(this.properties)) {
            return null;
        }
        // Throws JSONException when the text is not a JSON object.
        jSONObject.put("properties", new JSONObject(this.properties));
        return jSONObject;
    }
}
