/*
 * Handles a speak-pin command response: null or empty data only logs a warning; otherwise the
 * errcode field of the JSON body goes to the StatusCallback.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeakPinResponseHandler implements StatusCallback2 {
    final BleConfigManager owner;
    final StatusCallback callback;

    public SpeakPinResponseHandler(BleConfigManager owner, StatusCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String data) {
        if (TextUtils.isEmpty(data)) {
            AppLog2.warn(BleConfigManager.TAG, "speak cmd response data is null.");
            return;
        }
        LogUtil2.info(
                BleConfigManager.TAG, "send speak pin cmd response code:", code, " data: ", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The callback gets an empty string and the errcode from the body, not the code
            // argument; invalid JSON or a missing errcode is logged and the callback is not
            // called.
            int errcode = jsonObject.getInt("errcode");
            this.callback.onStatusChanged("", errcode);
        } catch (JSONException exception) {
            AppLog2.error(BleConfigManager.TAG, "get speak cmd response exception.");
        }
    }
}
