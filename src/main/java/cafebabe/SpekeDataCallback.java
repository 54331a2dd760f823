/*
 * Relays a SPEKE reply from the BLE config session to the StatusCallback, passing data before
 * code, and logs and drops it when the data is empty or null.
 */
package cafebabe;

import android.text.TextUtils;

public final class SpekeDataCallback implements StatusCallback2 {
    final BleConfigManager session;
    final StatusCallback dataHandler;

    public SpekeDataCallback(BleConfigManager session, StatusCallback dataHandler) {
        this.session = session;
        this.dataHandler = dataHandler;
    }

    @Override
    public final void onCallback(int code, String data) {
        if (TextUtils.isEmpty(data)) {
            LogHelper.error(BleConfigManager.TAG, "speke response data is null.");
            return;
        }
        dataHandler.onStatusChanged(data, code);
    }
}
