/*
 * Request whose body is the action JSON that obtains sdkConfig, built by
 * BaseRequest2.createActionJson and sent under version 5.0.0.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfigRequest extends BaseRequest2 {
    @Override // cafebabe.BaseRequest2
    public final JSONObject buildRequestData() throws JSONException {
        // A new JSONObject is built on every call, so the request body never depends on earlier
        // calls.
        return BaseRequest2.createActionJson("sdkConfig", "obtain");
    }

    @Override // cafebabe.BaseRequest2
    public final String getVersion() {
        return "5.0.0";
    }
}
