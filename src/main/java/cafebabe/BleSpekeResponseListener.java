package cafebabe;

import android.text.TextUtils;

public final class BleSpekeResponseListener implements ErrorListener {

    final DeviceConfigManager2 configManager;

    final EventHandler eventHandler;

    public BleSpekeResponseListener(DeviceConfigManager2 configManager, EventHandler eventHandler) {
        this.configManager = configManager;
        this.eventHandler = eventHandler;
    }

    /**
     * Empty or null response data is logged and dropped. The event handler only ever sees
     * non-empty data with its code.
     */
    @Override
    public final void onError(int code, String errorMessage, String data) {
        if (TextUtils.isEmpty(data)) {
            Logger2.warn(DeviceConfigManager2.TAG, "speke response data is null.");
            return;
        }
        eventHandler.onEvent(data, code);
    }
}
