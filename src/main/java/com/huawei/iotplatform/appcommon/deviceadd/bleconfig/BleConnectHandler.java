/*
 * Manages one BLE GATT connection on a handler bound to the main looper. connect() starts the gatt
 * client and queues message 1002 after the configured overtime; the static handle* methods, given
 * the instance, react to connection state, discovered services and that timeout by queuing
 * messages 1002–1005 or driving the gatt client, reconnecting until the configured count is
 * reached. Subclasses implement the configuration steps through onMtuSet, onNotifyData,
 * onGattInit, onConnectFailed and setConfigState. stop() clears running and then destroys and
 * nulls the gatt client and handler, both of which connect() recreates.
 */
package com.huawei.iotplatform.appcommon.deviceadd.bleconfig;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cafebabe.AppLog2;
import cafebabe.BleGattManager2;
import cafebabe.BaseConfigListener;
import cafebabe.ConnectMessageCallback;
import cafebabe.GattEventCallback;
import cafebabe.GattEventListener2;
import cafebabe.ScanConfig;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 连接父类
 */
public abstract class BleConnectHandler {
    private static final String TAG = "a";

    /**
     * 对象锁
     */
    private static final Object lock = new Object();

    /**
     * volatile so a stop() on one thread is seen by the running checks in handleConnectionState,
     * handleServices and subclass reports on another.
     */
    public volatile boolean running;

    protected Context context;

    /**
     * Bound to the main looper, so queued messages are handled on the main thread; stop() nulls it
     * and connect() rebuilds it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper(), new ConnectMessageCallback(this));

    protected BleGattManager2 gattClient;

    protected BluetoothGattCharacteristic dataCharacteristic;

    /**
     * 连接信息实体
     */
    public ScanConfig connectInfo;

    /**
     * 连接配置
     */
    protected BleNetConfig netConfig;

    /**
     * 连接次数
     */
    protected AtomicInteger reconnectCount;

    /**
     * Only ever set true in this class; once both are set, handleServices skips scanning and
     * queues no 1004 message, also on later connections of the same instance.
     */
    private boolean hasDataCharacteristic;

    private boolean hasNotifyCharacteristic;

    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Lowered by connect() and raised on the first STATE_CONNECTED; decides whether a disconnect
     * leads to 1005 or to another 1002.
     */
    private boolean reconnecting;

    private GattEventListener2 gattCallback = new GattEventCallback(this);

    /**
     * 连接配置服务构造函数
     *
     * @param context Context 上下文
     */
    public BleConnectHandler(Context context) {
        // With a null context the field stays null and subclasses skip setting their state texts.
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * 根据消息类型设置配置状态
     *
     * @param state int 消息类型
     */
    public abstract void setConfigState(int state);

    public abstract void onNotifyData(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    public abstract void onGattInit();

    /**
     * call on mtu set
     */
    public void onMtuSet() {
        // Subclasses calling super here remove the 1002 message once MTU is set.
        Handler handler = this.handler;
        if (handler != null) {
            // cancel the connect timeout
            handler.removeMessages(1002);
        }
    }

    protected abstract void onConnectFailed();

    /**
     * 开始连接
     *
     * @param connectInfo 连接信息
     * @param bleConfigInfo 配置信息
     * @param configListener 状态监听
     * @param bleNetConfig 连接配置
     */
    protected void connect(ScanConfig connectInfo, BleConfigInfo bleConfigInfo, BaseConfigListener configListener, BleNetConfig bleNetConfig) {
        // A null bleConfigInfo is accepted here because this class never uses it.
        if (connectInfo == null || bleNetConfig == null) {
            AppLog2.error(TAG, "param is null");
            return;
        }
        this.netConfig = bleNetConfig;
        this.connectInfo = connectInfo;
        this.reconnecting = false;
        this.running = true;
        // Client and handler are only rebuilt after stop() has nulled them, so consecutive
        // connect() calls reuse both.
        if (this.gattClient == null) {
            this.gattClient = new BleGattManager2(this.context, this.gattCallback);
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), new ConnectMessageCallback(this));
        }
        this.gattClient.disconnect();
        this.gattClient.connect(connectInfo.tag);
        // The reconnect counter restarts at zero for each connect().
        this.reconnectCount = new AtomicInteger();
        // connect timeout
        this.handler.sendEmptyMessageDelayed(1002, bleNetConfig.getConnectOvertime());
    }

    /**
     * 停止连接
     */
    public void stop() {
        AppLog2.debug(TAG, " stop");
        this.connectInfo = null;
        this.running = false;
        // The gatt client is disconnected before being destroyed, and all pending handler messages
        // are dropped before the handler is released.
        synchronized (lock) {
            if (this.gattClient != null) {
                this.gattClient.disconnect();
                this.gattClient.destroy();
                this.gattClient = null;
            }
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
        }
    }

    /**
     * 连接超时：未达到重连次数时重新连接，否则结束
     *
     * @param bleConnectHandler bleConnectHandler的对象
     */
    public static void handleConnectOvertime(BleConnectHandler bleConnectHandler) {
        AppLog2.warn(TAG, "handleConnectOvertime");
        // Pending messages are dropped first. With a reconnect count of 2, timeouts seen at counts
        // 0 and 1 reconnect and queue 1002 again, and the third, at count 2, calls onConnectFailed
        // and stop().
        bleConnectHandler.handler.removeCallbacksAndMessages(null);
        int tempInteger = bleConnectHandler.reconnectCount.get();
        if (tempInteger >= bleConnectHandler.netConfig.getReconnectCount()) {
            AppLog2.warn(TAG, "handleConnectOvertime failed " + tempInteger);
            bleConnectHandler.onConnectFailed();
            bleConnectHandler.stop();
            return;
        }
        AppLog2.debug(TAG, "handleConnectOvertime connect " + tempInteger);
        bleConnectHandler.reconnectCount.set(tempInteger + 1);
        bleConnectHandler.gattClient.disconnect();
        bleConnectHandler.gattClient.destroy();
        bleConnectHandler.gattClient.connect(bleConnectHandler.connectInfo.tag);
        bleConnectHandler.handler.sendEmptyMessageDelayed(1002,
            bleConnectHandler.netConfig.getConnectOvertime());
    }

    public static void handleReconnect(BleConnectHandler bleConnectHandler) {
        AppLog2.debug(TAG, "handleReconnect ");
        bleConnectHandler.gattClient.reconnect();
    }

    /**
     * This and the two neighbouring helpers only forward to the gatt client and do not check
     * running.
     */
    public static void handleDiscoverService(BleConnectHandler bleConnectHandler) {
        AppLog2.debug(TAG, "handleDiscoverService");
        bleConnectHandler.gattClient.discoverServices();
    }

    public static void handleSetMtu(BleConnectHandler bleConnectHandler) {
        AppLog2.debug(TAG, "handleSetMtu");
        bleConnectHandler.gattClient.requestMtu();
    }

    /**
     * 蓝牙连接状态改变
     *
     * @param bleConnectHandler bleConnectHandler的对象
     * @param state 连接状态
     */
    public static void handleConnectionState(BleConnectHandler bleConnectHandler, int state) {
        AppLog2.debug(TAG, " handleConnectionState: " + state);
        if (!bleConnectHandler.running) {
            return;
        }
        // Only the first STATE_CONNECTED per connect() queues 1003 after 500 ms; after it, a
        // disconnect queues 1005 after the reconnect interval, while a disconnect before any
        // connection queues another 1002 after the connect overtime.
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                if (!bleConnectHandler.reconnecting) {
                    bleConnectHandler.reconnecting = true;
                    bleConnectHandler.handler.sendEmptyMessageDelayed(1003, 500L);
                }
                return;
            case BluetoothProfile.STATE_DISCONNECTED:
                if (bleConnectHandler.reconnecting) {
                    bleConnectHandler.handler.sendEmptyMessageDelayed(1005,
                        bleConnectHandler.netConfig.getReconnectInterval());
                } else {
                    bleConnectHandler.handler.sendEmptyMessageDelayed(1002,
                        bleConnectHandler.netConfig.getConnectOvertime());
                }
                return;
            default:
                return;
        }
    }

    /**
     * 蓝牙发现服务
     *
     * @param bleConnectHandler bleConnectHandler的对象
     * @param services 服务list
     */
    public static void handleServices(BleConnectHandler bleConnectHandler, List<BluetoothGattService> services) {
        if (!bleConnectHandler.running) {
            return;
        }
        AppLog2.debug(TAG, " handleServices");
        // Finds the data and notify characteristics by uuid and enables notifications on the
        // latter; the break ends only the current service's loop, and 1004 is queued after 500 ms
        // even if one characteristic is still missing.
        if ((!bleConnectHandler.hasDataCharacteristic || !bleConnectHandler.hasNotifyCharacteristic)
            && services != null) {
            for (BluetoothGattService service : services) {
                if (service != null) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    if (characteristics != null) {
                        for (BluetoothGattCharacteristic tempCharacteristic : characteristics) {
                            if (tempCharacteristic != null) {
                                String uuid = tempCharacteristic.getUuid().toString();
                                if ("00008e30-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                                    bleConnectHandler.dataCharacteristic = tempCharacteristic;
                                    bleConnectHandler.hasDataCharacteristic = true;
                                } else if ("00008e32-0000-1000-8000-00805f9b34fb".equals(uuid)) {
                                    bleConnectHandler.notifyCharacteristic = tempCharacteristic;
                                    bleConnectHandler.gattClient.setCharacteristicNotification(tempCharacteristic);
                                    bleConnectHandler.hasNotifyCharacteristic = true;
                                } else {
                                    AppLog2.warn(TAG, "unknown uuid");
                                }
                                if (bleConnectHandler.hasDataCharacteristic && bleConnectHandler.hasNotifyCharacteristic) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            bleConnectHandler.handler.sendEmptyMessageDelayed(1004, 500L);
        }
    }
}
