package cafebabe;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Reply to a speke message sent over the secure BLE channel (BleSpekeConfigApi): the reply
 * timeout (message 1010) is cleared and the data and code go to the caller, as
 * ConfigResponseHandler does for the net-config reply.
 */
public final class SpekeResponseHandler implements StatusCallback2 {
    final BleConfigManager owner;

    final StatusCallback callback;

    public SpekeResponseHandler(BleConfigManager owner, StatusCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String data) {
        // Empty data leaves the reply timeout armed, so the run still ends with a timeout error.
        if (TextUtils.isEmpty(data)) {
            AppLog2.warn(BleConfigManager.TAG, "speke response data is null.");
            return;
        }
        Handler handler = owner == null ? null : owner.handler;
        if (handler != null) {
            handler.removeMessages(1010);
        }
        LogUtil2.info(BleConfigManager.TAG, "send speke response code:", code);
        this.callback.onStatusChanged(data, code);
    }
}
