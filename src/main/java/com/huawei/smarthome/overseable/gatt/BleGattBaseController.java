/*
 * Drives one BLE GATT connection through connect, service discovery and MTU setup on the main
 * looper, and leaves data handling to subclasses through abstract hooks. connect resets state,
 * arms a connect timeout and asks BleConnectManager to connect. GattCallback events then queue
 * numbered messages (discover services, set MTU, reconnect, retry, close) on mMainHandler, whose
 * callback runs the matching step. mIsConnected, mIsSuccess and the two characteristic flags carry
 * progress between callbacks and handler steps, and isHandling gates the handler and the state and
 * discovery callbacks. A connect timeout either restarts the attempt or, after
 * connectConfig.frameWidth retries, reports onConnectOvertime and stops.
 */
package com.huawei.smarthome.overseable.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.BleConnectManager;
import cafebabe.BleEvent;
import cafebabe.BleFrameInfo;
import cafebabe.DeviceInfo4;
import cafebabe.GattCallback;
import cafebabe.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gatt基类
 */
public abstract class BleGattBaseController {
    private static final String TAG = BleGattBaseController.class.getSimpleName();

    /**
     * Set by connect and cleared by stop; while false, handler messages are dropped and connection
     * state and discovery events are ignored.
     */
    protected volatile boolean isHandling;

    /**
     * Counts timeout-driven reconnects in the current attempt; each connect call replaces it with
     * a fresh counter at zero, and it is compared against connectConfig.frameWidth.
     */
    protected AtomicInteger connectRetryCount;

    /**
     * Runs each scheduled step on the main looper; a message that arrives after stop is consumed
     * by returning true without any action.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!isHandling) {
                return true;
            }
            switch (msg.what) {
                // 连接超时
                case 1002:
                    handleConnectOvertime();
                    break;
                // 数据发送超时
                case 1009:
                case 1010:
                    onSendDataTimeOut(msg.what);
                    break;
                // 设置MTU
                case 1004:
                    handleSetMtu();
                    break;
                // 发现服务
                case 1003:
                    handleDiscoverService();
                    break;
                // 重连
                case 1005:
                    handleReconnect();
                    break;
                // 重新建立连接
                case 1011:
                    handleConnectRetry();
                    break;
                // 关闭连接
                case 1012: {
                    Object[] parts = {"notifyCloseConnect"};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
                    Logger.printParts(TAG, parts);
                    notifyCloseConnect();
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * stop sets this to null and connect recreates it, so callers outside connect must not assume
     * it exists.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);

    /**
     * 现正连接的设备
     */
    protected DeviceInfo4 device;

    /**
     * 数据写Characteristic
     */
    protected BluetoothGattCharacteristic writeCharacteristic;

    /**
     * 通知Characteristic
     */
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * 数据写Characteristic是否已填充
     */
    private boolean hasWriteCharacteristic;

    /**
     * 通知Characteristic是否已填充
     */
    private boolean hasNotifyCharacteristic;

    /**
     * 连接信息
     */
    protected BleFrameInfo connectConfig;

    /**
     * Created on the first connect with gattCallback and reused; every new attempt disconnects and
     * destroys it before connecting again.
     */
    protected BleConnectManager gattClient;

    /**
     * True once the link reports connected; a later disconnect while true leads to a plain
     * reconnect instead of a full retry.
     */
    private boolean mIsConnected;

    /**
     * True once MTU setup completes; it stops a new connected event from rerunning discovery and
     * makes a later disconnect schedule the close step.
     */
    private boolean mIsSuccess;

    protected Context mContext = null;

    private GattCallback gattCallback = new GattCallback() {
        @Override
        public void onConnectionStateChange(int status, int newState) {
            Object[] parts = {" handleConnectionState: ", newState, "mIsConnected : ", mIsConnected,
                "isSuccess : ", mIsSuccess};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(TAG, parts);
            if (!isHandling) {
                return;
            }
            // Until setup has succeeded, a connected event restarts a fixed 10 s setup timeout and
            // starts discovery after 500 ms. Pending reconnect, retry and close messages are
            // dropped in every case because the link is back.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!mIsConnected) {
                    mIsConnected = true;
                }
                if (!mIsSuccess) {
                    mMainHandler.removeMessages(1003);
                    mMainHandler.removeMessages(1004);
                    mMainHandler.removeMessages(1002);
                    mMainHandler.sendEmptyMessageDelayed(1002, 10000L);
                    mMainHandler.sendEmptyMessageDelayed(1003, 500L);
                }
                mMainHandler.removeMessages(1005);
                mMainHandler.removeMessages(1011);
                mMainHandler.removeMessages(1012);
            }
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // After a completed setup the close step waits connectConfig.frameCount ms, so a
                // reconnect that brings the link back can cancel it in the connected branch above.
                if (mIsSuccess) {
                    mMainHandler.sendEmptyMessageDelayed(1012, connectConfig.frameCount);
                }
                // A drop of an established link, other than with status 133, uses
                // gattClient.reconnect; a drop before connection or with status 133 marks the link
                // down and runs a full disconnect, destroy and connect.
                if (mIsConnected && status != 133) {
                    mMainHandler.sendEmptyMessage(1005);
                } else {
                    mIsConnected = false;
                    // Removing first keeps at most one retry message queued.
                    mMainHandler.removeMessages(1011);
                    mMainHandler.sendEmptyMessage(1011);
                }
            }
        }

        @Override
        public void onServicesDiscovered(List<BluetoothGattService> gattServiceList) {
            // Skips when stopped, when both characteristics were already found on an earlier pass,
            // or when the list is null.
            if (!isHandling || (hasWriteCharacteristic && hasNotifyCharacteristic) || gattServiceList == null) {
                return;
            }
            for (BluetoothGattService bluetoothGattService : gattServiceList) {
                if (bluetoothGattService == null) {
                    continue;
                }
                List<BluetoothGattCharacteristic> chars = bluetoothGattService.getCharacteristics();
                if (chars == null) {
                    continue;
                }
                // Matches characteristics by UUID string; notification is enabled on the notify
                // characteristic as soon as it is seen. The break below only leaves this service's
                // loop, and the outer loop goes on over the remaining services.
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : chars) {
                    if (bluetoothGattCharacteristic == null) {
                        continue;
                    }
                    String uuid = bluetoothGattCharacteristic.getUuid().toString();
                    if ("00008e30-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                        writeCharacteristic = bluetoothGattCharacteristic;
                        hasWriteCharacteristic = true;
                    }
                    else if ("00008e32-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                        notifyCharacteristic = bluetoothGattCharacteristic;
                        gattClient.setCharacteristicNotification(bluetoothGattCharacteristic);
                        hasNotifyCharacteristic = true;
                    }
                    else {
                        Logger.printLog(false, TAG, "unknown uuid");
                    }
                    if (hasWriteCharacteristic && hasNotifyCharacteristic) {
                        Object[] parts = {"service init success"};
                        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
                        Logger.printParts(TAG, parts);
                        break;
                    }
                }
            }
            // Pending discover and MTU messages are replaced: with both characteristics found, MTU
            // setup follows in 500 ms; otherwise discovery repeats every 500 ms until both are
            // found or the connect timeout clears all messages.
            mMainHandler.removeMessages(1003);
            mMainHandler.removeMessages(1004);
            if (hasWriteCharacteristic && hasNotifyCharacteristic) {
                mMainHandler.sendEmptyMessageDelayed(1004, 500L);
            }
            else {
                Object[] parts = {"init service failed, retry"};
                Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
                Logger.printParts(TAG, parts);
                mMainHandler.sendEmptyMessageDelayed(1003, 500L);
            }
        }

        @Override
        public void onMtuChanged() {
            Object[] parts = {"onSetMtuSuccess mIsConnected ", mIsConnected};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(TAG, parts);
            // An MTU result before the link is marked connected is ignored; otherwise setup is
            // complete, so the connect timeout is cancelled before the subclass hook runs.
            if (!mIsConnected) {
                return;
            }
            mIsSuccess = true;
            if (mMainHandler != null) {
                mMainHandler.removeMessages(1002);
            }
            onSetMtuSuccess();
        }

        @Override
        public void onConnectFailed() {
            onInit();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            onDeviceNotify(characteristic);
        }
    };

    public BleGattBaseController(Context context) {
        // With a null context mContext stays null, and that null is what connect passes to
        // BleConnectManager.
        if (context == null) {
            return;
        }
        mContext = context;
    }

    /**
     * 建立蓝牙连接
     *
     * @param deviceInfo      设备信息
     * @param bleEvent        解析事件
     * @param eauthConnMeter  连接信息
     */
    protected void connect(DeviceInfo4 deviceInfo, BleEvent bleEvent, BleFrameInfo eauthConnMeter) {
        // Both the device and the frame config are required; without them no state changes and
        // nothing connects.
        if (deviceInfo == null || eauthConnMeter == null) {
            Logger.printError(false, TAG, "param is null");
            return;
        }
        // Resets every per-attempt flag so one controller can be reused for a new device or a new
        // attempt.
        connectConfig = eauthConnMeter;
        device = deviceInfo;
        mIsConnected = false;
        isHandling = true;
        mIsSuccess = false;
        hasWriteCharacteristic = false;
        hasNotifyCharacteristic = false;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);
        }
        if (gattClient == null) {
            gattClient = new BleConnectManager(mContext, gattCallback);
        }
        // Any previous link is torn down and pending setup, reconnect and retry messages are
        // cleared before the new attempt starts.
        gattClient.disconnect();
        gattClient.destroy();
        mMainHandler.removeMessages(1003);
        mMainHandler.removeMessages(1004);
        mMainHandler.removeMessages(1002);
        mMainHandler.removeMessages(1005);
        mMainHandler.removeMessages(1011);
        // connectConfig.frameCount is the timeout delay in milliseconds; for example 10000 means
        // handleConnectOvertime runs 10 s after this call unless the link connects first.
        mMainHandler.sendEmptyMessageDelayed(1002, connectConfig.frameCount);
        gattClient.connect(deviceInfo.mMac);
        connectRetryCount = new AtomicInteger();
    }

    private void handleDiscoverService() {
        Object[] parts = {"handleDiscoverService"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        gattClient.discoverServices();
    }

    private void handleSetMtu() {
        Object[] parts = {"handleSetMtu"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        gattClient.requestMtu();
    }

    private void handleConnectOvertime() {
        Logger.printLog(true, TAG, "handleConnectOvertime");
        // Clears every pending message, so discovery, MTU, reconnect and close steps left over
        // from the failed attempt cannot run.
        mMainHandler.removeCallbacksAndMessages(null);
        int count = connectRetryCount.get();
        // With frameWidth 3, timeouts at counts 0, 1 and 2 each reconnect and raise the count; the
        // fourth timeout sees 3 and gives up, so four connect attempts are made in all.
        if (count >= connectConfig.frameWidth) {
            Logger.printLog(true, TAG, "handleConnectOvertime failed count : " + count);
            onConnectOvertime();
            stop();
        } else {
            Object[] parts = {"handleConnectOvertime count " + count};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
            Logger.printParts(TAG, parts);
            mIsConnected = false;
            connectRetryCount.set(count + 1);
            // The characteristic flags are cleared so discovery on the new link searches again.
            hasWriteCharacteristic = false;
            hasNotifyCharacteristic = false;
            gattClient.disconnect();
            gattClient.destroy();
            mMainHandler.sendEmptyMessageDelayed(1002, connectConfig.frameCount);
            gattClient.connect(device.mMac);
        }
    }

    private void handleConnectRetry() {
        Object[] parts = {"handleConnectRetry"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        gattClient.disconnect();
        gattClient.destroy();
        // Rebuilds the client and connects with the second argument false, unlike connect and the
        // timeout path, which use the one-argument form.
        gattClient.connect(device.mMac, false);
    }

    private void handleReconnect() {
        Object[] parts = {"handleReconnect "};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        // Asks the existing client to reconnect without destroying it; this path follows the drop
        // of an established link.
        gattClient.reconnect();
    }

    /**
     * 停止工作，关闭连接
     */
    public void stop() {
        Object[] parts = {" stop"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, "|"));
        Logger.printParts(TAG, parts);
        // Clearing isHandling makes late GATT events and handler messages no-ops; the handler is
        // nulled here and recreated by the next connect.
        device = null;
        isHandling = false;
        if (gattClient != null) {
            gattClient.disconnect();
            gattClient.destroy();
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
    }

    /**
     * onInit事件处理
     */
    protected abstract void onInit();

    /**
     * 蓝牙连接超时，且重试次数已达上限
     */
    protected abstract void onConnectOvertime();

    /**
     * MTU 设置成功，准备就绪
     */
    protected abstract void onSetMtuSuccess();

    /**
     * 设备上报数据事件
     *
     * @param characteristic 设备返回notify
     */
    protected abstract void onDeviceNotify(BluetoothGattCharacteristic characteristic);

    /**
     * 数据发送超时
     *
     * @param what 超时消息类型
     */
    protected abstract void onSendDataTimeOut(int what);

    /**
     * 关闭连接
     */
    protected abstract void notifyCloseConnect();
}
