/*
 * Handler callback for a BleConnector: message 1013 triggers onScanTimeout on it. Returning false
 * lets the Handler's own handleMessage run as well, while a null message is consumed with true.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

final class MessageCallback implements Handler.Callback {
    final BleConnector owner;

    MessageCallback(BleConnector bleConnector) {
        this.owner = bleConnector;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message == null) {
            LogUtil2.error(true, BleConnector.TAG, "msg is empty");
            return true;
        }
        LogUtil2.info(true, BleConnector.TAG, "msg what ", Integer.valueOf(message.what));
        if (message.what != 1013) {
            return false;
        }
        this.owner.onScanTimeout();
        return false;
    }
}
