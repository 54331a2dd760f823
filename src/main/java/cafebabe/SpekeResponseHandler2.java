/*
 * Receives the device's reply to a SPEKE message and passes it, parsed as JSON, to SpekeHelper
 * under the serial of the owning SpekeTaskCallback.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SpekeResponseHandler
 */
final class SpekeResponseHandler2 extends StatusCallback {
    final BaseConfigTask.SpekeTaskCallback callback;

    SpekeResponseHandler2(BaseConfigTask.SpekeTaskCallback speekCallback) {
        callback = speekCallback;
    }

    @Override
    public void onStatusChanged(String responseData, int status) {
        // Empty replies and malformed JSON are only logged; nothing reaches the negotiation, and
        // status is not used.
        if (TextUtils.isEmpty(responseData)) {
            Logger.w(true, BaseConfigTask.TAG2, "response is null.");
            return;
        }
        try {
            JSONObject response = new JSONObject(responseData);
            Logger.i(true, BaseConfigTask.TAG2, "process speke response, len: ", responseData.length());
            SpekeHelper.processReceivedSpekeMsg(
                    callback.deviceSn, response);
        } catch (JSONException e) {
            Logger.e(true, BaseConfigTask.TAG2, "process speke response json exception");
        }
    }
}
