/*
 * Supplies the cashier request body as the action JSON that BaseRequest2.createActionJson builds
 * from "cashier" and "main".
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides the cashier request parameters
 *
 */
public final class CashierJsonProvider extends BaseRequest2 {
    @Override
    public final JSONObject buildRequestData() throws JSONException {
        return BaseRequest2.createActionJson("cashier", "main");
    }
}
