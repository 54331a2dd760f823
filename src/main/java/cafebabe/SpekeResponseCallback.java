/*
 * Handles the reply to a SPEKE negotiation request. Only a CoapSpekeEntityModel with a non-empty
 * body is used, and only when the negotiate callback has a non-empty device id. The body is parsed
 * as JSON and passed with that id to SpekeHelper.processReceivedSpekeMsg. Other model types,
 * missing values and malformed JSON are only logged; nothing is reported back to the caller.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

import org.json.JSONException;
import org.json.JSONObject;

final class SpekeResponseCallback implements EntityCallback {
    final DeviceConfigNetworkTask2.NegotiateCallback request;

    SpekeResponseCallback(DeviceConfigNetworkTask2.NegotiateCallback negotiateCallback) {
        this.request = negotiateCallback;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        DeviceConfigNetworkTask2.NegotiateCallback negotiateCallback = this.request;
        // A null model also fails instanceof and ends here.
        if (!(baseEntityModel instanceof CoapSpekeEntityModel)) {
            LogUtil2.error(true, DeviceConfigNetworkTask2.TAG, "toPeerData response is invalid");
            return;
        }
        CoapSpekeEntityModel coapSpekeEntityModel = (CoapSpekeEntityModel) baseEntityModel;
        String responseBody = coapSpekeEntityModel.getResponseBody();
        if (!TextUtils.isEmpty(responseBody) && !TextUtils.isEmpty(negotiateCallback.deviceId)) {
            try {
                JSONObject json = new JSONObject(responseBody);
                // Logs only the body length, not its content.
                LogUtil2.info(true, DeviceConfigNetworkTask2.TAG, "processSpekeResponse speke response, len ", Integer.valueOf(responseBody.length()));
                SpekeHelper.processReceivedSpekeMsg(negotiateCallback.deviceId, json);
                return;
            } catch (JSONException e) {
                LogUtil2.error(true, DeviceConfigNetworkTask2.TAG, "processSpekeResponse json exception");
                return;
            }
        }
        LogUtil2.warn(true, DeviceConfigNetworkTask2.TAG, "processSpekeResponse params invalid");
    }
}
