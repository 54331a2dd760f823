/*
 * Passes GATT callback events on to one BleBaseConnection. Some events go through the connection's
 * static helpers and others call its instance hooks directly.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;

import java.util.List;

/**
 * Gatt回调的转发
 *
 */
public final class GattCallbackForwarder implements GattCallback2 {
    final BleBaseConnection bleBase;

    public GattCallbackForwarder(BleBaseConnection bleBase) {
        this.bleBase = bleBase;
    }

    @Override
    public final void onConnectionStateChanged(int connectedState, int newConnectState) {
        BleBaseConnection.handleConnectionState(bleBase, connectedState, newConnectState);
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        bleBase.onNotify(bluetoothGattCharacteristic);
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> gattServices) {
        BleBaseConnection.handleServices(bleBase, gattServices);
    }

    @Override
    public final void onMtuChanged() {
        Logger4.info(true, BleBaseConnection.getTag(), "onSetMtuSuccess mIsConnected ", BleBaseConnection.isConnected(bleBase));
        // An MTU change that arrives after the link has dropped is ignored.
        if (!BleBaseConnection.isConnected(bleBase)) {
            return;
        }
        BleBaseConnection.markSuccess(bleBase);
        if (bleBase.handler != null) {
            // Removing any queued message 1002 before onMtuSet keeps that message from firing once
            // the MTU has been set.
            bleBase.handler.removeMessages(1002);
        }
        bleBase.onMtuSet();
    }

    @Override
    public final void onConnectionLost() {
        // A lost connection sends the connection back through onInit.
        bleBase.onInit();
    }
}
