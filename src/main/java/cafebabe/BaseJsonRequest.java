package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common fields of a report request head (SignedJsonRequest) and its JSON form.
 */
public abstract class BaseJsonRequest {
    public String serviceId;

    public String appId;

    public String cipher;

    public String timestamp;

    public String serviceTag;

    public String requestId;

    public abstract JSONObject toJsonObject() throws JSONException;
}
