/*
 * Builds the JSON body of a signed request from the fields inherited from BaseJsonRequest plus the
 * HMAC, with protocol version and compress mode fixed at "1".
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignedJsonRequest extends BaseJsonRequest {
    /**
     * Empty by default, so the hmac key is still written when no HMAC was set.
     */
    public String hmac = "";

    @Override
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("protocol_version", "1");
        jSONObject.put("compress_mode", "1");
        jSONObject.put("serviceid", this.serviceId);
        jSONObject.put("appid", this.appId);
        jSONObject.put("hmac", this.hmac);
        jSONObject.put("chifer", this.cipher);
        jSONObject.put("timestamp", this.timestamp);
        jSONObject.put("servicetag", this.serviceTag);
        jSONObject.put("requestid", this.requestId);
        return jSONObject;
    }
}
