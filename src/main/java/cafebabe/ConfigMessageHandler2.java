/*
 * Turns BleConfigManager's timeout messages into a failed configuration. Codes 1006, 1009 and 1010
 * set a progress value, report it to the listener's onError and call stop(); any other message is
 * ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

final class ConfigMessageHandler2 implements Handler.Callback {
    final BleConfigManager owner;

    ConfigMessageHandler2(BleConfigManager bleConfigManager) {
        this.owner = bleConfigManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message == null) {
            return false;
        }
        int what = message.what;
        if (what == 1006 || what == 1009 || what == 1010) {
            AppLog2
                .info(BleConfigManager.TAG, "handleSendDataAndConnectTimeOut: ".concat(String.valueOf(what)));
            // 1006 is the 60-second wait armed at status 103 and fails at progress 48; 1009 and
            // 1010 fail at 20.
            if (what != 1006) {
                if (what == 1009 || what == 1010) {
                    this.owner.progress = 20;
                }
            } else {
                this.owner.progress = 48;
            }
            DeviceConfigListener deviceConfigListener = this.owner.callback;
            if (deviceConfigListener != null) {
                BleConfigManager bleConfigManager = this.owner;
                deviceConfigListener.onError(bleConfigManager.progress, "", null,
                    null);
            }
            this.owner.stop();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
