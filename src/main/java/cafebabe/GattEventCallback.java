package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConnectHandler;

import java.util.List;

/**
 * Hands the GATT events of BleGattManager2 to a BleConnectHandler: a connection state (sent as
 * onError(newState)), the discovered services, notified data, the MTU set (sent as onConnected)
 * and an early connect failure (onDisconnected, taken as a disconnected state).
 */
public final class GattEventCallback implements GattEventListener2 {
    private final BleConnectHandler connectHandler;

    public GattEventCallback(BleConnectHandler bleConnectHandler) {
        this.connectHandler = bleConnectHandler;
    }

    @Override
    public void onCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        connectHandler.onNotifyData(bluetoothGattCharacteristic);
    }

    @Override
    public void onConnected() {
        connectHandler.onMtuSet();
    }

    @Override
    public void onDisconnected() {
        BleConnectHandler.handleConnectionState(connectHandler, BluetoothProfile.STATE_DISCONNECTED);
    }

    @Override
    public void onError(int code) {
        BleConnectHandler.handleConnectionState(connectHandler, code);
    }

    @Override
    public void onServices(List<BluetoothGattService> list) {
        BleConnectHandler.handleServices(connectHandler, list);
    }
}
