/*
 * Receives a negotiation's error code and message, its incoming JSON messages, or its result
 * object.
 */
package cafebabe;

import org.json.JSONObject;

public interface SpekeCallback {
    void onError(int i, String str);

    void onMessage(JSONObject jSONObject);

    void onResult(Object obj);
}
