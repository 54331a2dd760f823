package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConnectHandler;

/**
 * Runs the timed steps of a BLE config connection on the main looper: 1002 connect timeout,
 * 1003 service discovery, 1004 MTU request, 1005 reconnect.
 */
public final class ConnectMessageCallback implements Handler.Callback {
    private final BleConnectHandler connectHandler;

    public ConnectMessageCallback(BleConnectHandler bleConnectHandler) {
        this.connectHandler = bleConnectHandler;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null || connectHandler == null) {
            return false;
        }
        switch (message.what) {
            case 1002:
                BleConnectHandler.handleConnectOvertime(connectHandler);
                return true;
            case 1003:
                BleConnectHandler.handleDiscoverService(connectHandler);
                return true;
            case 1004:
                BleConnectHandler.handleSetMtu(connectHandler);
                return true;
            case 1005:
                BleConnectHandler.handleReconnect(connectHandler);
                return true;
            default:
                return false;
        }
    }
}
