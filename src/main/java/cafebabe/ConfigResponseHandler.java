/*
 * Relays a config command response to a StatusCallback: null or empty data only logs a warning and
 * the callback is not called; otherwise the code and data are logged and passed on as text and
 * code.
 */
package cafebabe;

import android.text.TextUtils;

public final class ConfigResponseHandler implements StatusCallback2 {
    final BleConfigManager owner;
    final StatusCallback callback;

    public ConfigResponseHandler(BleConfigManager owner, StatusCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCallback(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            AppLog2.warn(BleConfigManager.TAG, "config response data is null.");
            return;
        }
        LogUtil2.info(BleConfigManager.TAG, "send config response code:", i, " data: ", str);
        this.callback.onStatusChanged(str, i);
    }
}
