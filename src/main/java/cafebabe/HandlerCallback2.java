package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;

/**
 * Message callback of a BLE connection's main-looper handler: each message code runs the
 * connection step of the same name.
 */
public final class HandlerCallback2 implements Handler.Callback {
    private final BleBaseConnection connection;

    public HandlerCallback2(BleBaseConnection connection) {
        this.connection = connection;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null || connection == null) {
            return false;
        }
        switch (message.what) {
            case 1002: // MSG_DOWN_TIMEOUT
                BleBaseConnection.handleConnectOvertime(connection);
                break;
            case 1003: // MSG_DISCOVER
                BleBaseConnection.handleDiscoverService(connection);
                break;
            case 1004: // MSG_INIT
                connection.onInit();
                break;
            case 1005: // MSG_REQ_CONN_TIMEOUT
            case 1011: // MSG_CONNECT_STATE_CHANGED
                BleBaseConnection.handleConnectRetry(connection);
                break;
            case 1006: // MSG_SET_MTU
                BleBaseConnection.handleSetMtu(connection);
                break;
            case 1012: // MSG_IOT_RECONNECT
                BleBaseConnection.handleReconnect(connection);
                break;
            default:
                return false;
        }
        return true;
    }
}
