/*
 * Manages one Bluetooth LE GATT connection and exchanges byte payloads over a single
 * characteristic. connect opens the GATT client with mGattCallback, and the callback runs the rest
 * of the setup in order: on connect it starts service discovery, and on discovery it stores the
 * characteristic used for writes and turns on its notifications. write stores the response
 * callback and sends the bytes. A successful write triggers a read of the same characteristic, and
 * both read results and notifications are sent as bytes to that stored callback. Progress codes go
 * to the state listener that the latest getInstance call supplied.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

@TargetApi(18)
public final class BluetoothLeService extends BluetoothConnectServiceBase {
    /**
     * Lazily created shared instance; getInstance does no locking around creation.
     */
    private static BluetoothLeService instance;
    /**
     * Current GATT client handle; connect replaces it, and stop closes it and sets it to null.
     */
    BluetoothGatt mBluetoothGatt;
    /**
     * Found during service discovery, and null until then; write does nothing but log while it is
     * null.
     */
    BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Receiver for incoming data; each write call replaces it, so replies and notifications go to
     * whoever wrote last.
     */
    ResponseCallback5 dataCallback;

    private BluetoothLeService(Context context) {
        super(context);
    }

    /**
     * Get singleton
     *
     * @param context  context
     * @param callback callback
     * @return the shared instance
     */
    public static BluetoothLeService getInstance(Context context, ProgressCallback callback) {
        // The context only matters on the first call; later calls reuse the existing instance and
        // ignore it.
        if (instance == null) {
            instance = new BluetoothLeService(context);
        }
        // Runs on every call, so the most recent caller's listener replaces any earlier one.
        instance.stateListener = callback;
        return instance;
    }

    /**
     * Connect
     *
     * @param bluetoothDevice BluetoothDevice
     */
    @Override
    public final void connect(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null) {
            CommonLibUtils.setMacHint(bluetoothDevice.getAddress());
            if (this.bluetoothAdapter != null) {
                this.bluetoothAdapter.cancelDiscovery();
            }
            // Closes any previous client before opening a new one, so the old connection handle is
            // not left open when the field is overwritten.
            if (this.mBluetoothGatt != null) {
                this.mBluetoothGatt.close();
            }
            // false asks for a direct connection rather than background auto-connect; all later
            // events arrive through mGattCallback.
            this.mBluetoothGatt = bluetoothDevice.connectGatt(this.mContext, false, this.mGattCallback);
            setState(1);
            if (this.stateListener != null) {
                this.stateListener.onProgress(1);
            }
        }
    }

    /**
     * Stop
     */
    @Override
    public final void stop() {
        // With no adapter or no open client there is nothing to disconnect, so it only logs.
        if (this.bluetoothAdapter == null || this.mBluetoothGatt == null) {
            LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"BluetoothAdapter not initialized"}));
            return;
        }
        // disconnect is followed by close so the client's resources are released, and the field is
        // cleared so a later write cannot reuse the stale handle.
        this.mBluetoothGatt.disconnect();
        this.mBluetoothGatt.close();
        this.mBluetoothGatt = null;
    }

    /**
     * Get State
     *
     * @return State
     */
    @Override
    public final int getState() {
        // Returns the fixed value 20 whatever the connection state set through setState.
        return 20;
    }

    /**
     * Write
     *
     * @param bArr             bArr
     * @param responseCallback callback
     */
    @Override
    public final void write(byte[] bArr, ResponseCallback5 responseCallback) {
        // The callback is stored before the characteristic check, so it is kept even when the
        // write itself is skipped.
        this.dataCallback = responseCallback;
        if (this.writeCharacteristic == null) {
            LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"Device not connected or write characteristic is not supported by the remote device."}));
            return;
        }
        // The payload is set on the characteristic object and then sent; the result arrives later
        // in onCharacteristicWrite.
        this.writeCharacteristic.setValue(bArr);
        if (this.mBluetoothGatt != null) {
            this.mBluetoothGatt.writeCharacteristic(this.writeCharacteristic);
        }
    }

    /**
     * Runs the connection sequence: connect, then discover services, then pick the characteristic,
     * then enable notifications.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            // 2 is the library's connected state; service discovery can only start once connected,
            // and its result comes back in onServicesDiscovered.
            if (newState == 2) {
                LogUtil.writeLog(4, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"Connected to GATT server."}));
                BluetoothLeService.this.setState(2);
                if (BluetoothLeService.this.mBluetoothGatt == null || !BluetoothLeService.this.mBluetoothGatt.discoverServices()) {
                    LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"Attempting to start BLE service discovery failed."}));
                } else {
                    LogUtil.writeLog(4, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"Attempting to start BLE service discovery success."}));
                }
            } else if (newState == 0) {
                // Disconnected (state 0): records state 3 and reports progress 3 to the listener,
                // logging instead when there is no listener.
                BluetoothLeService.this.setState(3);
                if (BluetoothLeService.this.stateListener != null) {
                    BluetoothLeService.this.stateListener.onProgress(3);
                    LogUtil.writeLog(4, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"Disconnected from GATT server"}));
                    return;
                }
                LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onConnectionStateChange() mCallback == null"}));
            } else {
                LogUtil.writeLog(4, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"mGattCallback newState is:", Integer.valueOf(newState)}));
            }
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            // Status 0 is GATT success; any other status only logs and leaves writeCharacteristic
            // as it was.
            if (status == 0) {
                if (BluetoothLeService.this.mBluetoothGatt == null) {
                    LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onServicesDiscoveredComm mBluetoothGatt is null"}));
                    return;
                }
                // The characteristic is looked up inside the service with the primary UUID; a
                // missing service stops setup before progress 2 is reported.
                BluetoothGattService service = BluetoothLeService.this.mBluetoothGatt.getService(BleUuids.primaryUuid);
                if (service == null) {
                    LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onServicesDiscoveredComm mBraceletDataService is null"}));
                    return;
                } else {
                    BluetoothLeService.this.writeCharacteristic = service.getCharacteristic(BleUuids.secondaryUuid);
                }
            } else {
                LogUtil.writeLog(4, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onServicesDiscoveredComm return GATT_FAIED, status:", Integer.valueOf(status)}));
                return;
            }
            // Progress 2 is reported once the service is found, even if the characteristic turns
            // out to be missing.
            if (BluetoothLeService.this.stateListener != null) {
                BluetoothLeService.this.stateListener.onProgress(2);
            }
            if (BluetoothLeService.this.writeCharacteristic == null) {
                LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onServicesDiscoveredComm mPoint is null"}));
                return;
            }
            // Bit 16 is the notify property; notifications are only set up when the characteristic
            // supports them.
            if ((BluetoothLeService.this.writeCharacteristic.getProperties() & 16) > 0) {
                BluetoothLeService.this.mBluetoothGatt.setCharacteristicNotification(BluetoothLeService.this.writeCharacteristic, true);
                // The standard client characteristic configuration descriptor; writing the enable
                // value makes the remote side start sending notifications, which arrive in
                // onCharacteristicChanged.
                BluetoothGattDescriptor descriptor = BluetoothLeService.this.writeCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    BluetoothLeService.this.mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }

        @Override
        public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
            // Only successful reads are sent on; a null value or a missing callback drops the
            // data.
            if (status == 0) {
                if (bluetoothGattCharacteristic != null) {
                    byte[] valueData = bluetoothGattCharacteristic.getValue();
                    if (BluetoothLeService.this.dataCallback == null) {
                        LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onCharacteristicRead() mDeviceDataReceivedCallback == null"}));
                    } else if (valueData != null) {
                        BluetoothLeService.this.dataCallback.onBytes(valueData.length, valueData);
                    }
                }
            }
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
            // After a successful write it reads the same characteristic back, which is how a reply
            // reaches dataCallback through onCharacteristicRead.
            if (status == 0) {
                if (!(BluetoothLeService.this.writeCharacteristic == null || BluetoothLeService.this.mBluetoothGatt == null)) {
                    BluetoothLeService.this.mBluetoothGatt.readCharacteristic(BluetoothLeService.this.writeCharacteristic);
                }
            } else if (status == 13) {
                // Status 13 is the library's invalid-attribute-length code; the caller gets a
                // fixed text message through onString instead of bytes.
                try {
                    byte[] bArr = "Invalid data length".getBytes("UTF-8");
                    if (BluetoothLeService.this.dataCallback == null) {
                        LogUtil.logError("BluetoothLeConnectService", "onCharacteristicWriteComm() mDeviceDataReceivedCallback == null");
                    } else if (bArr != null) {
                        BluetoothLeService.this.dataCallback.onString(bArr.length, new String(bArr, "UTF-8"));
                    }
                } catch (UnsupportedEncodingException unused) {
                    LogUtil.logWarn("BluetoothLeConnectService", "onCharacteristicWriteComm--> UnsupportedEncodingException");
                }
            } else {
                Integer.valueOf(status);
            }
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            // Notification payloads go straight to dataCallback as bytes, with their length as the
            // first argument.
            if (bluetoothGattCharacteristic != null) {
                byte[] value = bluetoothGattCharacteristic.getValue();
                if (BluetoothLeService.this.dataCallback == null) {
                    LogUtil.writeLog(6, "BluetoothLeConnectService", LogUtil.joinArgs(new Object[]{"onCharacteristicChanged() mDeviceDataReceivedCallback == null"}));
                } else if (value != null) {
                    BluetoothLeService.this.dataCallback.onBytes(value.length, value);
                }
            }
        }
    };
}
