/*
 * Builds the request body by handing "cashier" and "main" to the base class's action-JSON helper.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

public final class CashierRequest extends BaseRequest2 {
    @Override
    public final JSONObject buildRequestData() throws JSONException {
        return BaseRequest2.createActionJson("cashier", "main");
    }
}
