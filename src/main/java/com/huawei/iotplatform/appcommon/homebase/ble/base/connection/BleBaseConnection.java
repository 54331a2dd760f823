/*
 * Runs the lifecycle of one BLE GATT link: startConnect resets the per-run flags, tears down any
 * previous connector, arms MSG_DOWN_TIMEOUT and connects to the device's tag. Link state events go
 * into handleConnectionState, which on connect schedules service discovery under a 10 s budget.
 * handleServices then picks out the write and notify characteristics and schedules either MSG_INIT
 * or another discovery. handleConnectOvertime retries the connect up to the configured reconnect
 * count, then calls onConnectTimeout and stop. All state lives in the instance flags and the
 * main-looper handler; stop nulls gattManager and handler, and startConnect recreates them when it
 * is called again.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;
import cafebabe.BleConnector;
import cafebabe.ClientMarker;
import cafebabe.GattCallback2;
import cafebabe.GattCallbackForwarder;
import cafebabe.HandlerCallback2;
import cafebabe.LogUtil2;
import cafebabe.ScanConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BleBaseConnection {
    private static final String TAG = BleBaseConnection.class.getSimpleName();

    /**
     * Set on STATE_CONNECTED; cleared on an overtime retry, on a GATT_ERROR, or on a drop that
     * arrives before any connect.
     */
    private boolean isConnected;

    /**
     * Set only by markSuccess. Once true, later connect events no longer re-arm discovery, and a
     * drop schedules MSG_IOT_RECONNECT.
     */
    private boolean isSuccess;

    /**
     * Created lazily by startConnect with gattCallback and set to null by stop.
     */
    protected BleConnector gattManager;

    /**
     * ble callback
     */
    private GattCallback2 gattCallback =   new GattCallbackForwarder(this);

    /**
     * sleep time
     */
    private static final int SLEEP_TIME = 500;

    /**
     * after the connection is successful, the service is processed. After this time, timeout processing is performed.
     */
    private static final int SLEEP_TIME_TOTAL = 10000;

    /**
     * connect the timeout handler
     */
    private static final int MSG_DOWN_TIMEOUT = 1002;

    /**
     * Protected so that a subclass can remove a pending MTU message once the MTU is set.
     */
    protected static final int MSG_SET_MTU = 1006;

    /**
     * Status of the generic GATT error (133) that the platform reports on a failed link.
     */
    private static final int GATT_ERROR = 133;

    /**
     * Bound to the main looper, so every delayed message runs on the main thread. stop sets it to
     * null, and startConnect rebuilds it.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback2(this));

    /**
     * discover services message flag
     */
    private static final int MSG_DISCOVER = 1003;

    /**
     * waiting for init
     */
    private static final int MSG_INIT = 1004;

    /**
     * reconnect the handler
     */
    private static final int MSG_IOT_RECONNECT = 1012;

    /**
     * handler the state changed event
     */
    private static final int MSG_CONNECT_STATE_CHANGED = 1011;
    /**
     * request connect timeout
     */
    private static final int MSG_REQ_CONN_TIMEOUT = 1005;

    /**
     * device request handler flag
     */
    public volatile boolean isRunning;

    /**
     * Its tag is the connect target for the first attempt and for every retry; stop clears it.
     */
    protected ScanConfig bleDevice;

    private BluetoothGattCharacteristic notifyCharacteristic;

    protected BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Together with hasNotifyCharacteristic, this decides whether handleServices scans again and
     * whether MSG_INIT or MSG_DISCOVER follows.
     */
    private boolean hasWriteCharacteristic = false;

    private boolean hasNotifyCharacteristic = false;

    protected BleNetConfig connectConfig;

    /**
     * Replaced with a zero counter on each startConnect; incremented only by
     * handleConnectOvertime.
     */
    protected AtomicInteger retryCount;

    protected Context context;

    /**
     * With a null context the field stays null, and a connector built later by startConnect
     * receives null.
     */
    public BleBaseConnection(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * callback is not used at this level. The overtime is armed before connect so that a connect
     * that never reports still ends in handleConnectOvertime.
     */
    protected void startConnect(ScanConfig bleDevice, ClientMarker callback, BleNetConfig connectConfig) {
        if (bleDevice == null || connectConfig == null) {
            LogUtil2.error(TAG, "param is null");
            return;
        }
        this.connectConfig = connectConfig;
        this.bleDevice = bleDevice;
        this.isConnected = false;
        this.hasWriteCharacteristic = false;
        this.hasNotifyCharacteristic = false;
        this.isRunning = true;
        this.isSuccess = false;
        if (gattManager == null) {
            gattManager = new BleConnector(context, gattCallback);
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new HandlerCallback2(this));
        }
        // Drops any link left from an earlier run of the same connector before the new connect is
        // issued.
        gattManager.disconnect();
        gattManager.destroy();
        handler.sendEmptyMessageDelayed(MSG_DOWN_TIMEOUT, connectConfig.getConnectOvertime());
        gattManager.connect(bleDevice.tag);
        retryCount = new AtomicInteger();
    }

    public abstract void onInit();

    protected abstract void onConnectTimeout();

    public abstract void onSendDataTimeout(int msg);

    public abstract void onMtuSet();

    public abstract void onNotify(BluetoothGattCharacteristic msg);

    public abstract void onCloseConnect();

    /**
     * Clears every pending message first so that stale discover, init or reconnect messages cannot
     * run during a retry. With a reconnect count of 2, counts 0 and 1 retry, and the third
     * overtime (count 2) gives up.
     */
    public static void handleConnectOvertime(BleBaseConnection bleConnection) {
        LogUtil2.warn(true, TAG, "handleConnectOvertime");
        bleConnection.handler.removeCallbacksAndMessages(null);
        int tempCount = bleConnection.retryCount.get();
        if (tempCount >= bleConnection.connectConfig.getReconnectCount()) {
            LogUtil2.warn(true, TAG, "handleConnectOvertime failed count : " + tempCount);
            bleConnection.onConnectTimeout();
            bleConnection.stop();
        } else {
            LogUtil2.info(true, TAG, "handleConnectOvertime count " + tempCount);
            bleConnection.isConnected = false;
            bleConnection.hasWriteCharacteristic = false;
            bleConnection.hasNotifyCharacteristic = false;
            bleConnection.retryCount.set(tempCount + 1);
            bleConnection.gattManager.disconnect();
            bleConnection.gattManager.destroy();
            bleConnection.handler.sendEmptyMessageDelayed(MSG_DOWN_TIMEOUT,
                    bleConnection.connectConfig.getConnectOvertime());
            bleConnection.gattManager.connect(bleConnection.bleDevice.tag);
        }

    }

    public static void handleReconnect(BleBaseConnection bleConnection) {
        LogUtil2.info(true, TAG, "handleReconnect ");
        bleConnection.gattManager.reconnect();
    }

    public static void handleDiscoverService(BleBaseConnection bleConnection) {
        LogUtil2.info(true, TAG, "handleDiscoverService");
        bleConnection.gattManager.discoverService();
    }

    public static void handleSetMtu(BleBaseConnection bleConnection) {
        LogUtil2.info(true, TAG, "handleSetMtu");
        bleConnection.gattManager.setMtu();
    }

    public static void handleConnectRetry(BleBaseConnection bleConnection) {
        LogUtil2.info(true, TAG, "handleConnectRetry");
        bleConnection.gattManager.disconnect();
        bleConnection.gattManager.destroy();
        bleConnection.gattManager.connect(bleConnection.bleDevice.tag);
    }

    /**
     * Ignores events once stop has cleared isRunning. A connect before success swaps the connect
     * overtime for the 10 s budget and posts discovery after 500 ms. Every connect also cancels
     * reconnect and timeout messages queued by an earlier drop.
     */
    public static void handleConnectionState(BleBaseConnection bleConnection, int connectStatus, int newState) {
        LogUtil2.info(true, TAG, " handleConnectionState: ", newState,
                "mIsConnected : ", bleConnection.isConnected, "isSuccess : ", bleConnection.isSuccess);
        if (!bleConnection.isRunning) {
            return;
        }
        if (newState != BluetoothProfile.STATE_DISCONNECTED) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!bleConnection.isConnected) {
                    bleConnection.isConnected = true;
                }
                if (!bleConnection.isSuccess) {
                    bleConnection.handler.removeMessages(MSG_DISCOVER);
                    bleConnection.handler.removeMessages(MSG_INIT);
                    bleConnection.handler.removeMessages(MSG_DOWN_TIMEOUT);
                    // This single 10 s deadline covers discovery, the characteristic scan and init
                    // together.
                    bleConnection.handler.sendEmptyMessageDelayed(MSG_DOWN_TIMEOUT, SLEEP_TIME_TOTAL);
                    bleConnection.handler.sendEmptyMessageDelayed(MSG_DISCOVER, SLEEP_TIME);
                }
                bleConnection.handler.removeMessages(MSG_CONNECT_STATE_CHANGED);
                bleConnection.handler.removeMessages(MSG_IOT_RECONNECT);
                bleConnection.handler.removeMessages(MSG_REQ_CONN_TIMEOUT);
            }
        } else {
            // After a successful setup, a drop schedules MSG_IOT_RECONNECT after the connect overtime.
            if (bleConnection.isSuccess) {
                bleConnection.handler.sendEmptyMessageDelayed(MSG_IOT_RECONNECT,
                        bleConnection.connectConfig.getConnectOvertime());
            }
            // A clean drop of a connected link is deferred by the reconnect interval through
            // MSG_REQ_CONN_TIMEOUT, which a reconnect within that time removes. A GATT_ERROR, or a
            // drop before connecting, instead posts MSG_CONNECT_STATE_CHANGED, replacing any
            // earlier one.
            if (bleConnection.isConnected && connectStatus != GATT_ERROR) {
                bleConnection.handler.sendEmptyMessageDelayed(MSG_REQ_CONN_TIMEOUT,
                        bleConnection.connectConfig.getReconnectInterval());
            } else {
                bleConnection.isConnected = false;
                bleConnection.handler.removeMessages(MSG_CONNECT_STATE_CHANGED);
                bleConnection.handler.sendEmptyMessageDelayed(MSG_CONNECT_STATE_CHANGED,
                        bleConnection.connectConfig.getReconnectInterval());
            }
        }
    }

    /**
     * Scans only while a characteristic is still missing and the list is non-null. Otherwise it
     * returns without scheduling anything.
     */
    public static void handleServices(BleBaseConnection bleConnection, List<BluetoothGattService> serviceList) {
        if (!bleConnection.isRunning) {
            return;
        }
        LogUtil2.debug(TAG, " handleServices");
        if ((!bleConnection.hasWriteCharacteristic || !bleConnection.hasNotifyCharacteristic) && serviceList != null) {
            for (BluetoothGattService mBluetoothGattService : serviceList) {
                if (mBluetoothGattService == null) {
                    continue;
                }
                List<BluetoothGattCharacteristic> characteristicList = mBluetoothGattService
                        .getCharacteristics();
                if (characteristicList != null) {
                    for (BluetoothGattCharacteristic characteristic : characteristicList) {
                        if (characteristic == null) {
                            continue;
                        }
                        String uuid = characteristic.getUuid().toString();
                        // write characteristic
                        if ("00008e30-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                            bleConnection.writeCharacteristic = characteristic;
                            bleConnection.hasWriteCharacteristic = true;
                        // notify characteristic
                        } else if ("00008e32-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                            bleConnection.notifyCharacteristic = characteristic;
                            // Notification is enabled on the notify characteristic as soon as it
                            // is found, even before the write characteristic is known.
                            bleConnection.gattManager.setCharacteristicNotification(characteristic);
                            bleConnection.hasNotifyCharacteristic = true;
                        } else {
                            LogUtil2.warn(TAG, "unknown uuid");
                        }
                        if (bleConnection.hasWriteCharacteristic && bleConnection.hasNotifyCharacteristic) {
                            LogUtil2.info(true, TAG, "service init success");
                            // Exits only the characteristic loop of the current service; the loop
                            // over the remaining services keeps running.
                            break;
                        }
                    }
                }
            }
            // Removes pending messages so that exactly one follow-up is queued: another discovery
            // after 500 ms if a characteristic is missing, or else MSG_INIT after 500 ms.
            bleConnection.handler.removeMessages(MSG_DISCOVER);
            bleConnection.handler.removeMessages(MSG_INIT);
            if (!bleConnection.hasWriteCharacteristic || !bleConnection.hasNotifyCharacteristic) {
                LogUtil2.info(true, TAG, "init service failed, retry");
                bleConnection.handler.sendEmptyMessageDelayed(MSG_DISCOVER, SLEEP_TIME);
            } else {
                bleConnection.handler.sendEmptyMessageDelayed(MSG_INIT, SLEEP_TIME);
            }
        }
    }

    /**
     * Always returns true; its only effect is to switch handleConnectionState into the post-setup
     * behaviour.
     */
    public static boolean markSuccess(BleBaseConnection bleConnection) {
        bleConnection.isSuccess = true;
        return true;
    }

    /**
     * Clearing isRunning makes handleConnectionState and handleServices ignore callbacks that
     * arrive late; all queued messages are dropped with the handler.
     */
    public void stop() {
        LogUtil2.info(true, TAG, " stop");
        bleDevice = null;
        isRunning = false;
        if (gattManager != null) {
            gattManager.disconnect();
            gattManager.destroy();
            gattManager = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static boolean isConnected(BleBaseConnection bleConnection) {
        return bleConnection.isConnected;
    }

    public static String getTag() {
        return TAG;
    }
}
