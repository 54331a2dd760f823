/*
 * Binds the base GATT controller to a BleProtocolListener and a DeviceBluetoothTask. connect
 * stores the listener when the event is one, and the hooks report readiness (onResult true),
 * failure (onResult false), notify data (onDataReceived) and a closed link (onStart) to it. On MTU
 * success a DeviceBluetoothTask is built over the current gatt and write characteristic, and stop
 * clears that sender's fields, handler and thread. Connect and send timeouts also remove the
 * device from OverseaSpeakerManager's controller set.
 */
package com.huawei.smarthome.overseable.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import cafebabe.BleEvent;
import cafebabe.BleFrameInfo;
import cafebabe.BleProtocolListener;
import cafebabe.ByteUtil2;
import cafebabe.DeviceBluetoothTask;
import cafebabe.DeviceInfo4;
import cafebabe.Logger;
import cafebabe.OverseaSpeakerManager;

/**
 * 海外蓝牙连接操作类
 */
public class BleOverseaDeviceController extends BleGattBaseController {
    /**
     * 标签 TAG info
     */
    public static final String TAG = BleOverseaDeviceController.class.getSimpleName();

    /**
     * 数据回调
     */
    private BleProtocolListener dataCallback;

    /**
     * 蓝牙数据收发
     */
    public DeviceBluetoothTask packageSender;

    public BleOverseaDeviceController(Context context) {
        super(context);
    }

    @Override
    protected final void onInit() {
        // Reports failure only while still handling, so a connect failure after stop stays silent.
        if (dataCallback != null && isHandling) {
            Object[] parts = {"onInit -> bleGattCallback"};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(TAG, parts);
            dataCallback.onResult(false);
        }
    }

    @Override
    protected final void onConnectOvertime() {
        if (dataCallback != null && isHandling) {
            Logger.printLog(true, TAG, "onInitBle, connectOvertime");
            dataCallback.onResult(false);
        }
        // The removal happens even without a listener; handleConnectOvertime calls this before the
        // base stop clears device, so device is still set here.
        OverseaSpeakerManager.getInstance().mMultipleBleGattController.removeController(device);
    }

    @Override
    protected final void onSendDataTimeOut(int type) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"handleSendDataAndConnectTimeOut: " + type}, "|"));
        // The controller is removed before stop, because stop sets device to null.
        OverseaSpeakerManager.getInstance().mMultipleBleGattController.removeController(device);
        stop();
    }

    @Override
    protected final void onSetMtuSuccess() {
        Object[] parts = {"set mtu success."};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        if (mMainHandler != null) {
            mMainHandler.removeMessages(1006);
        }
        // The sender is created when none exists or the previous one was torn down by stop(),
        // so later MTU successes on a live connection keep the current sender.
        if (packageSender == null || packageSender.mBluetoothGatt == null) {
            packageSender = new DeviceBluetoothTask(gattClient.getGatt(), writeCharacteristic);
        }
        // Readiness is signalled on every MTU success, including repeats on a link that already
        // has a sender.
        if (dataCallback != null) {
            dataCallback.onResult(true);
        }
    }

    /**
     * 初始化蓝牙数据发送
     *
     * @param devInfo  设备信息
     * @param callback 数据回调
     * @param info     连接配置
     */
    @Override
    public final void connect(DeviceInfo4 devInfo, BleEvent callback, BleFrameInfo info) {
        // super.connect runs first and may return early on null input; the listener is still
        // updated afterward, and an event that is not a BleProtocolListener leaves the previous
        // listener in place.
        super.connect(devInfo, callback, info);
        if (callback instanceof BleProtocolListener) {
            dataCallback = (BleProtocolListener) callback;
        }
    }

    @Override
    protected final void onDeviceNotify(BluetoothGattCharacteristic characteristic) {
        Object[] parts = {"handleDeviceNotify, mIsHandling : ", isHandling};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        if (dataCallback != null && isHandling) {
            // A null characteristic still produces a data call, with ByteUtil2.EMPTY.
            if (characteristic == null) {
                dataCallback.onDataReceived(ByteUtil2.EMPTY);
                return;
            }
            Object[] updateParts = {"onUpdate"};
            Logger.writeLog(TAG, Logger.joinLogParts(updateParts, "|"));
            Logger.printParts(TAG, updateParts);
            dataCallback.onDataReceived(characteristic.getValue());
        }
    }

    /**
     * 关闭与设备连接
     */
    @Override
    public final void stop() {
        // The base stop runs first, so isHandling is already false. Clearing the sender's gatt
        // then lets onSetMtuSuccess build a fresh sender on the next connection.
        super.stop();
        if (packageSender != null) {
            Object[] parts = {"stopPackageData"};
            Logger.writeLog(DeviceBluetoothTask.TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(DeviceBluetoothTask.TAG, parts);
            packageSender.mDataCharacteristic = null;
            packageSender.mBluetoothGatt = null;
            if (packageSender.mSendHandler != null) {
                packageSender.mSendHandler.removeCallbacksAndMessages(null);
                packageSender.mSendHandler = null;
            }
            if (packageSender.mHandlerThread != null) {
                // quitSafely lets messages that are already due finish before the thread's looper
                // ends.
                packageSender.mHandlerThread.quitSafely();
            }
        }
    }

    @Override
    protected final void notifyCloseConnect() {
        // Reached from the delayed close step after a set-up link drops and no reconnect cancels
        // it; onStart is the listener call used to report that close.
        if (dataCallback != null) {
            Object[] parts = {"notifyCloseConnect"};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(TAG, parts);
            dataCallback.onStart();
        }
    }
}
