package cafebabe;

import android.text.TextUtils;

public final class BleConfigResponseListener implements ErrorListener {

    final DeviceConfigManager2 configManager;

    final EventHandler eventHandler;

    public BleConfigResponseListener(DeviceConfigManager2 configManager, EventHandler eventHandler) {
        this.configManager = configManager;
        this.eventHandler = eventHandler;
    }

    /**
     * Same as the speke listener, except the code and data are written to the log before they are
     * passed to the event handler.
     */
    @Override
    public final void onError(int code, String errorMessage, String data) {
        if (TextUtils.isEmpty(data)) {
            Logger2.warn(DeviceConfigManager2.TAG, "config response data is null.");
            return;
        }
        Logger.writeLog(DeviceConfigManager2.TAG,
                Logger.joinLogParts(new Object[]{"send config response code:", code, " data: ", data}, "|"));
        eventHandler.onEvent(data, code);
    }
}
