package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request of the payment SDK (CashierRequest, CashierJsonProvider, SdkConfigRequest): its data
 * names an action as a type and a method, e.g. {"action": {"type": "cashier", "method": "main"}}.
 */
public abstract class BaseRequest2 {
    public static JSONObject createActionJson(String type, String method) throws JSONException {
        JSONObject action = new JSONObject();
        action.put("type", type);
        action.put("method", method);
        JSONObject data = new JSONObject();
        data.put("action", action);
        return data;
    }

    public abstract JSONObject buildRequestData() throws JSONException;

    /**
     * The protocol version the request is sent as; null when the request names none.
     */
    public String getVersion() {
        return null;
    }
}
