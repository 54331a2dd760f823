package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BleSpeakPinResponseListener implements ErrorListener {

    final DeviceConfigManager2 configManager;

    final EventHandler eventHandler;

    public BleSpeakPinResponseListener(DeviceConfigManager2 configManager, EventHandler eventHandler) {
        this.configManager = configManager;
        this.eventHandler = eventHandler;
    }

    /**
     * Unlike the other listeners, this passes an empty data string and the errcode from the JSON
     * body instead of the transport code. A body without an integer errcode is logged and not
     * forwarded.
     */
    @Override
    public final void onError(int code, String errorMessage, String data) {
        if (TextUtils.isEmpty(data)) {
            Logger2.warn(DeviceConfigManager2.TAG, "speak cmd response data is null.");
            return;
        }
        Logger.writeLog(DeviceConfigManager2.TAG, Logger
                .joinLogParts(new Object[]{"send speak pin cmd response code:", code, " data: ", data}, "|"));
        try {
            JSONObject jsonObj = new JSONObject(data);
            int errCode = jsonObj.getInt("errcode");
            eventHandler.onEvent("", errCode);
        } catch (JSONException e) {
            Logger2.error(DeviceConfigManager2.TAG, "get speak cmd response exception.");
        }
    }
}
