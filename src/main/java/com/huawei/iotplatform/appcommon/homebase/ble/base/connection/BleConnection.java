/*
 * Binds the base connection lifecycle to the CommandSender taken from startConnect's callback and
 * reports each stage through its execute overloads. It passes false on init and on connect
 * timeout, true once the MTU is set, raw bytes on notify, and no argument on close. onMtuSet
 * lazily builds a BluetoothPackageSender from the current GATT and write characteristic, and both
 * stop and onSendDataTimeout stop that sender after the base teardown.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.connection;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import cafebabe.BleManager2;
import cafebabe.BluetoothPackageSender;
import cafebabe.ClientMarker;
import cafebabe.CommandSender;
import cafebabe.CommonLibUtil2;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;
import cafebabe.LogUtil2;
import cafebabe.ScanConfig;

public class BleConnection extends BleBaseConnection {
    public static final String TAG = BleConnection.class.getSimpleName();

    /**
     * Set only when startConnect's callback is a CommandSender. If the callback is of another
     * type, the previous value is kept, and stays null if none was set, in which case the
     * reporting methods skip the callback.
     */
    private CommandSender bleCallback;

    public BluetoothPackageSender notifyManager;

    public BleConnection(Context context) {
        super(context);
    }

    @Override
    public final void onInit() {
        if (bleCallback != null && isRunning) {
            LogUtil2.info(true, TAG, "onInit -> bleGattCallback");
            bleCallback.execute(false);
        }
    }

    @Override
    protected final void onConnectTimeout() {
        if (bleCallback != null && isRunning) {
            LogUtil2.warn(true, TAG, "onInitBle, connectOvertime");
            bleCallback.execute(false);
        }
        // The device is removed from the shared controller even when no callback is set or the
        // connection has already stopped.
        BleManager2.getInstance().multiGattController.removeDevice(bleDevice);
    }

    @Override
    public final void onSendDataTimeout(int msg) {
        LogUtil2.info(TAG, "handleSendDataAndConnectTimeOut: ", msg);
        BleManager2.getInstance().multiGattController.removeDevice(bleDevice);
        // Calls the base stop directly and then stops the sender, which matches this class's stop.
        super.stop();
        if (notifyManager != null) {
            notifyManager.stop();
        }
    }

    @Override
    public final void onMtuSet() {
        LogUtil2.info(true, TAG, "set mtu success.");
        if(handler != null){
            handler.removeMessages(MSG_SET_MTU);
        }
        if (notifyManager == null) {
            // Built only once. A later onMtuSet keeps the first sender, because stop does not set
            // this field to null.
            notifyManager = new BluetoothPackageSender(gattManager.getGatt(), writeCharacteristic);
        }
        if (bleCallback != null) {
            bleCallback.execute(true);
        }
    }

    @Override
    public final void onNotify(BluetoothGattCharacteristic msg) {
        LogUtil2.info(true, TAG, "handleDeviceNotify, mIsHandling : ", isRunning);
        if (bleCallback == null || !isRunning) {
            return;
        }
        // A null characteristic is reported as an empty byte array rather than being skipped.
        if (msg == null) {
            bleCallback.execute(CommonLibUtil2.emptyBytes());
            return;
        }
        LogUtil2.info(true, TAG, "onUpdate");
        bleCallback.execute(msg.getValue());
    }

    @Override
    public final void onCloseConnect() {
        if (bleCallback != null) {
            LogUtil2.info(true, TAG, "notifyCloseConnect");
            bleCallback.execute();
        }
    }

    @Override
    public final void startConnect(ScanConfig bleDevice, ClientMarker callback, BleNetConfig connectConfig) {
        // The base resets state and starts connecting before the callback is assigned.
        super.startConnect(bleDevice, callback, connectConfig);
        if (callback instanceof CommandSender) {
            bleCallback = (CommandSender) callback;
        }
    }

    @Override
    public final void stop() {
        super.stop();
        if (notifyManager != null) {
            notifyManager.stop();
        }
    }
}
