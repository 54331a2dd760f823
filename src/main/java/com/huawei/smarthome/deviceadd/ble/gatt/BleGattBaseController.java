/*
 * Drives one BLE GATT session with a device through a main-looper handler. connect() starts a link
 * through BleGattManager and arms a timeout; GATT events from connectionCallback then schedule
 * service discovery and MTU setup as delayed handler messages. Discovery picks out two
 * characteristics by UUID and enables notifications on the second, while subclasses supply the
 * failure, custom-message and characteristic-change hooks. Timeouts retry the link up to
 * config.first times before reporting failure and calling stop(). stop() clears running first so
 * queued work is skipped, then tears down the handler and client; connect() must run first and
 * recreates both after a stop.
 */
package com.huawei.smarthome.deviceadd.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.BaseUpdateListener;
import cafebabe.BleGattManager;
import cafebabe.DeviceInfo5;
import cafebabe.GattEventListener;
import cafebabe.Logger2;
import cafebabe.ProvisionInfo;
import cafebabe.TimeoutParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基本的配网控制,封装connect
 */

public abstract class BleGattBaseController {
    private static final String TAG = BleGattBaseController.class.getSimpleName();

    /**
     * Static, so stop() calls on every controller instance serialize on this one monitor.
     */
    private static final Object LOCK = new Object();

    /**
     * Message codes for the main handler; codes 1006 to 1009 are passed on to subclasses through
     * handleCustomMessage.
     */
    private static final int MSG_CONNECT_OVERTIME = 1002;

    private static final int MSG_DISCOVERY_SERVICE = 1003;

    private static final int MSG_SET_MTU = 1004;

    private static final int MSG_RECONNECT = 1005;

    /**
     * Set by service discovery and kept across sessions; connect() and retries reset only the got
     * flags.
     */
    protected BluetoothGattCharacteristic primaryCharacteristic;

    private boolean gotPrimaryCharacteristic;

    private BluetoothGattCharacteristic secondaryCharacteristic;

    private boolean gotSecondaryCharacteristic;

    /**
     * Runs on the main looper; once running is false every message is consumed and ignored.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!running) {
                return true;
            }

            if (msg == null) {
                return false;
            }

            switch (msg.what) {
                case MSG_CONNECT_OVERTIME:
                    Logger2.warn(TAG, "handleConnectOvertime");
                    // Clears every pending message, including discovery, MTU, reconnect and custom
                    // ones, before retrying or failing.
                    mMainHandler.removeCallbacksAndMessages(null);
                    int count = connectAttempts.get();
                    // Example with config.first = 3: connect() starts the counter at 0, the first
                    // three timeouts raise it to 1, 2 and 3 with a fresh connection each, and the
                    // fourth timeout reports failure.
                    if (count >= config.first) {
                        Logger2.warn(TAG, "handleConnectOvertime failed " + count);
                        onConnectFailed();
                        stop();
                        break;
                    }
                    Logger2.debug("handleConnectOvertime connect " + count);
                    connectAttempts.set(count + 1);
                    // Flags are cleared so the next discovery scans the services again.
                    gotPrimaryCharacteristic = false;
                    gotSecondaryCharacteristic = false;
                    // The old link is torn down, but the same client instance is reused to connect
                    // again.
                    gattClient.disconnect();
                    gattClient.destroy();
                    gattClient.connect(deviceInfo.mMac);
                    // Each retry re-arms the timeout with the same config.third delay.
                    mMainHandler.sendEmptyMessageDelayed(MSG_CONNECT_OVERTIME, config.third);
                    break;
                case MSG_DISCOVERY_SERVICE:
                    Logger2.debug("handleDiscoverService");
                    gattClient.discoverServices();
                    break;
                case MSG_SET_MTU:
                    Logger2.debug("handleSetMtu");
                    gattClient.setMtu();
                    break;
                case 1006:
                case 1007:
                case 1008:
                case 1009:
                    handleCustomMessage(msg.what);
                    break;
                case MSG_RECONNECT:
                    Logger2.debug("handleReconnect ");
                    gattClient.reconnect();
                    break;
                default:
                    break;
            }

            return false;
        }
    };

    /**
     * Created with the object and again by connect() after stop() has set it to null.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);

    private GattEventListener connectionCallback = new GattEventListener() {
        @Override
        public void onStatusChanged(int status) {
            Logger2.debug(" handleConnectionState: " + status);
            if (!running) {
                return;
            }

            switch (status) {
                case BluetoothProfile.STATE_CONNECTED:
                    // Only the first connected event of a session schedules discovery;
                    // mIsConnected stays true until the next connect(), so every later drop takes
                    // the reconnect path.
                    if (!mIsConnected) {
                        mIsConnected = true;
                        mMainHandler.sendEmptyMessageDelayed(MSG_DISCOVERY_SERVICE, 500);
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    // A drop after a successful link triggers a reconnect after config.fourth. A
                    // drop before any link arms the overtime retry instead.
                    if (mIsConnected) {
                        mMainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, config.fourth);
                    } else {
                        mMainHandler.sendEmptyMessageDelayed(MSG_CONNECT_OVERTIME, config.third);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(List<BluetoothGattService> services) {
            if (!running) {
                return;
            }

            Logger2.debug(" handleServices");
            // A repeat discovery after both characteristics are known does nothing, and does not
            // schedule MTU setup again.
            if (gotPrimaryCharacteristic && gotSecondaryCharacteristic) {
                return;
            }

            if (services == null) {
                return;
            }

            for (BluetoothGattService service : services) {
                if (service == null) {
                    continue;
                }

                List<BluetoothGattCharacteristic> characterList = service.getCharacteristics();
                if (characterList == null) {
                    continue;
                }

                for (BluetoothGattCharacteristic characterTemp : characterList) {
                    if (characterTemp == null) {
                        continue;
                    }
                    // UUID.toString yields lowercase text, so it matches the lowercase literals
                    // exactly.
                    String curCharacUUID = characterTemp.getUuid().toString();
                    if ("00008e30-0000-1000-8000-00805f9b34fb".equals(curCharacUUID)) {
                        primaryCharacteristic = characterTemp;
                        gotPrimaryCharacteristic = true;
                    } else if ("00008e32-0000-1000-8000-00805f9b34fb".equals(curCharacUUID)) {
                        secondaryCharacteristic = characterTemp;
                        // Notifications are enabled only on the secondary characteristic; the
                        // primary one is kept for subclasses to use.
                        gattClient.setCharacteristicNotification(secondaryCharacteristic);
                        gotSecondaryCharacteristic = true;
                    } else {
                        Logger2.warn(TAG, "unknown uuid");
                    }
                    // Stops scanning this service's characteristics once both are found; later
                    // services are still visited.
                    if (gotPrimaryCharacteristic && gotSecondaryCharacteristic) {
                        break;
                    }
                }
            }

            // MTU setup is scheduled after a scan even if one or both characteristics were not
            // found.
            mMainHandler.sendEmptyMessageDelayed(MSG_SET_MTU, 500);
        }

        @Override
        public void onConnected() {
            onConnectionLost();
        }

        @Override
        public void onDisconnected() {
            cancelConnectTimeout();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            // Forwarded whether or not running is set, unlike the other events.
            BleGattBaseController.this.onCharacteristicChanged(characteristic);
        }
    };

    protected Context mContext;

    /**
     * 主蓝牙对端的信息
     */
    protected DeviceInfo5 deviceInfo;

    /**
     * 装置连接的时机等信息
     */
    protected TimeoutParams config;

    /**
     * 执行任务的所有者是否还在持续
     */
    protected volatile boolean running;

    /**
     * 标识主蓝牙设备是否已连接
     */
    private boolean mIsConnected;

    protected BleGattManager gattClient;

    /**
     * 已连接次数
     */
    protected AtomicInteger connectAttempts;

    /**
     * 构造函数
     *
     * @param context 上下文信息
     */
    public BleGattBaseController(Context context) {
        // A null context leaves mContext null, but the object is still built.
        if (context == null) {
            return;
        }
        mContext = context;
    }

    /**
     * 约束基本的连接
     *
     * @param deviceInfo device info
     * @param msg        message
     * @param cb         callback
     * @param config     超时的参数
     */
    protected void connect(DeviceInfo5 deviceInfo, ProvisionInfo msg, BaseUpdateListener cb, TimeoutParams config) {
        // Without both values nothing starts: running keeps its old value and no timeout is armed.
        if (deviceInfo == null || config == null) {
            Logger2.error(TAG, "param is null");
            return;
        }
        this.config = config;
        this.deviceInfo = deviceInfo;
        // Per-session state is reset here so the same controller can be reused after stop().
        mIsConnected = false;
        running = true;
        gotPrimaryCharacteristic = false;
        gotSecondaryCharacteristic = false;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);
        }

        if (gattClient == null) {
            gattClient = new BleGattManager(mContext, connectionCallback);
        }

        // Drops any earlier link before connecting to the device MAC.
        gattClient.disconnect();
        gattClient.connect(deviceInfo.mMac);
        // The counter starts at 0 on each connect() call; the timeout handler compares it with
        // config.first.
        connectAttempts = new AtomicInteger();
        // config.third is the wait before a connection attempt counts as overtime.
        mMainHandler.sendEmptyMessageDelayed(MSG_CONNECT_OVERTIME, config.third);
    }

    /**
     * 停止连接
     */
    public void stop() {
        Logger2.debug(" stop");
        // running is cleared before taking the lock, so handler messages already queued see it and
        // return early.
        deviceInfo = null;
        running = false;

        synchronized (LOCK) {
            if (mMainHandler != null) {
                // Removing all messages also drops any pending custom messages of subclasses.
                mMainHandler.removeCallbacksAndMessages(null);
                mMainHandler = null;
            }

            if (gattClient != null) {
                gattClient.disconnect();
                gattClient.destroy();
                gattClient = null;
            }
        }
    }

    /**
     * 取消配网超时
     */
    protected void cancelConnectTimeout() {
        // Removes only the overtime message, so discovery, MTU and reconnect messages still run.
        if (mMainHandler != null) {
            mMainHandler.removeMessages(MSG_CONNECT_OVERTIME);
        }
    }

    /**
     * 连接失败
     */
    protected abstract void onConnectFailed();

    /**
     * 连接丢失
     */
    protected abstract void onConnectionLost();

    /**
     * 处理自定义的message
     *
     * @param what msgid
     */
    protected abstract void handleCustomMessage(int what);

    /**
     * changed
     *
     * @param charac charac
     */
    protected abstract void onCharacteristicChanged(BluetoothGattCharacteristic charac);
}
