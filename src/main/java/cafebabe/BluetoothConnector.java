/*
 * Tracks one Bluetooth device by its MAC string and drives its reconnects and device-info queries,
 * through a single instance shared by the whole process. Two sources feed a main-looper
 * ConnectHandler: bond-state broadcasts for the tracked mac, and events delivered under the
 * "KEY_DEVICE_TRYCONN" key. The handler reports numeric halt states to its listener and tells
 * BluetoothConnector2 to stop or connect. queryDeviceInfo asks the current device handler to check
 * its Bluetooth info and arms a 3-second timeout that queries again. Results come back through
 * ResponseRelay into onResult, which parses the JSON with Gson and calls the battery or join
 * callback. The static retryCount is reset only by the constructor; deviceInfoTryCount is reset
 * when a query finishes or gives up.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.accessory.lite.event.Event;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothConnector implements ResultListener {
    private static final String TAG = BluetoothConnector.class.getSimpleName();
    /**
     * Shared dispatcher; the constructor registers eventListener in its listeners map.
     */
    private static EventDispatcher config = EventDispatcher.Holder.INSTANCE;
    /**
     * A full reconnect is scheduled while retryCount <= reconnectLimit, so with 2 there are three
     * attempts (counts 0, 1, 2) before halt state 10; the SPP-only path allows one more.
     */
    static volatile int reconnectLimit = 2;
    /**
     * Eager singleton: building it at class load registers the event listener and creates both
     * handlers.
     */
    private static BluetoothConnector instance = new BluetoothConnector();

    /**
     * Base delay in ms added to the reconnect backoff; the constructor sets it to 1000.
     */
    int interval;
    /**
     * Built with the no-arg Handler constructor, so it binds to the Looper of the thread that
     * first loads this class, and that thread needs one.
     */
    private DeviceInfoHandler timeoutHandler;
    /**
     * Last mac passed to queryDeviceInfo; the timeout retry queries it again.
     */
    private String deviceMac;
    /**
     * 连接handler
     */
    ConnectHandler handler;
    /**
     * mac地址
     */
    String mac;
    /**
     * 重连次数
     */
    static volatile int retryCount;
    /**
     * 设备信息重试次数
     */
    private static volatile int deviceInfoTryCount;
    /**
     * 查询回调listener
     */
    FamilyJoinListener queryCallback;
    /**
     * 电量回调
     */
    BatteryCallback batteryCallback;
    /**
     * 配对状态监听
     */
    boolean bondingInProgress;
    /**
     * Acts only after it is registered for bond-state broadcasts, and then only while
     * bondingInProgress is true and the device matches mac.
     */
    public BroadcastReceiver receiver;
    ResponseRelay responseRelay;
    EventListener2 eventListener;

    /**
     * Handles query timeouts: queryDeviceInfo posts what 1007 three seconds ahead, and onResult
     * removes it when usable info arrives.
     */
    final class DeviceInfoHandler extends Handler {
        private DeviceInfoHandler() {
        }

        public final void handleMessage(Message message) {
            super.handleMessage(message);
            AppLog.info("获取设备信息超时！！！！");
            if (message.what == 1007) {
                AppLog.info("设备信息回复异常，准备重发");
                // Counted before the new query so that queryDeviceInfo sees this attempt; at 3 it
                // gives up and reports empty strings.
                deviceInfoTryCount++;
                BluetoothConnector.this.queryDeviceInfo(BluetoothConnector.this.deviceMac,
                    BluetoothConnector.this.queryCallback);
            }
        }
    }

    static final class ConnectHandler extends WeakReferenceHandler {
        /**
         * Set from outside; while it is null every message is dropped.
         */
        public HaltListener stateListener;

        public ConnectHandler(BluetoothConnector bluetoothconnector, Looper looper) {
            super(bluetoothconnector, looper);
        }

        @Override
        public final void handleMessage(Object arg0, Message message) {
            BluetoothConnector obj = (BluetoothConnector) arg0;
            if (obj == null || message == null || stateListener == null) {
                return;
            }
            // Each sender puts the mac string in obj.
            String s = (String)message.obj;
            // what 0 means bond removed (halt 6, stop); 1 means bonded or a reconnect is due (halt
            // 7, register, stop, then connect); 2 means bonding (halt 8); 4 means retries are used
            // up (halt 10); 5 means an SPP-only retry.
            if (message.what == 0) {
                stateListener.onHalt(6);
                BluetoothConnector2.getInstance().mac = s;
                BluetoothConnector2.getInstance().stop();
            } else if (message.what == 1) {
                AppLog.info("start connecting device");
                stateListener.onHalt(7);
                // Keys the listener by mac so that BluetoothConnector2 can report to it.
                BluetoothConnector2.getInstance().deviceListeners.put(s, stateListener);
                BluetoothConnector2.getInstance().notifyStateChanged();
                // Stops first; connectA2dpAndHfp is posted 500 ms after stop().
                BluetoothConnector2.getInstance().stop();
                postDelayed(new Runnable() {
                    public final void run() {
                       BluetoothConnector2.getInstance().connectA2dpAndHfp(s);
                    }
                }, 500L);
            } else if (message.what == 2) {
                stateListener.onHalt(8);
            } else if (message.what == 4) {
                stateListener.onHalt(10);
            } else if (message.what == 5) {
                AppLog.info("restart connecting spp");
                // Connects at once, without the stop() and 500 ms delay used for what 1.
                BluetoothConnector2.getInstance().connectA2dpAndHfp(s);
            }
        }
    }

    private BluetoothConnector() {
        eventListener = new EventListener2() {
            public final void onEvent(Event event) {
                // CODE_TWO schedules a full reconnect (what 1) with a growing delay.
                if (event != null && event.getCode() == DeviceConstants.Codes.CODE_TWO) {
                    if (retryCount <= reconnectLimit) {
                        AppLog.info("准备重连！！！！！！！");
                        Message message = new Message();
                        message.what = 1;
                        message.obj = mac;
                        retryCount++;
                        // Delay = retryCount * 500 + interval. With interval 1000 the three
                        // attempts wait 1500, 2000 and 2500 ms.
                        int j = retryCount * 500 + interval;
                        AppLog.info("重连 time == ".concat(String.valueOf(j)));
                        Handler handler1 = handler;
                        int i = j;
                        // Caps the wait at 5 s; the cap matters only if interval is raised.
                        if (j > 5000) {
                            i = 5000;
                        }
                        handler1.sendMessageDelayed(message, i);
                        return;
                    } else {
                        // Limit reached: report halt state 10 right away, with no delay.
                        Message message1 = new Message();
                        message1.what = 4;
                        message1.obj = mac;
                        handler.sendMessage(message1);
                        return;
                    }
                }

                // CODE_FOUR cancels any pending what-1 reconnect, including one queued by the bond
                // receiver.
                if (event != null && event.getCode() == DeviceConstants.Codes.CODE_FOUR) {
                    if (handler != null) {
                        handler.removeMessages(1);
                    }
                } else if (event.getCode() == DeviceConstants.Codes.CODE_THREE) {
                    // The SPP-only retry waits a fixed 2000 ms and shares retryCount with full
                    // reconnects, so earlier full attempts use up its budget.
                    if (retryCount <= reconnectLimit + 1) {
                        AppLog.info("准备重连仅SPP！！！！！！！");
                        Message message2 = new Message();
                        message2.what = 5;
                        message2.obj = mac;
                        BluetoothConnector.retryCount++;
                        AppLog.info((new StringBuilder("重连仅SPP tryCount == ")).append(retryCount
                            ).toString());
                        handler.sendMessageDelayed(message2, 2000L);
                        return;
                    } else {
                        Message message3 = new Message();
                        message3.what = 4;
                        message3.obj = mac;
                        handler.sendMessage(message3);
                        return;
                    }
                }
            }
        };
        interval = 1000;
        retryCount = 0;
        // Main looper, so reconnect messages run on the UI thread whichever thread sends them.
        handler = new ConnectHandler(this, Looper.getMainLooper());
        mac = null;
        bondingInProgress = false;
        receiver = new BroadcastReceiver() {
            public final void onReceive(Context context, Intent intent) {
                BluetoothDevice bluetoothdevice;
                if (!"android.bluetooth.device.action.BOND_STATE_CHANGED".equals(intent.getAction())) {
                    return;
                }
                bluetoothdevice = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                if (bluetoothdevice == null) {
                    return;
                }
                // If mac is null no address equals it, so every broadcast is ignored.
                if (!bluetoothdevice.getAddress().equals(mac)) {
                    return;
                }
                // Cleared on BOND_NONE and BOND_BONDED, kept on BOND_BONDING, so only one bonding
                // outcome is forwarded until the flag is set again.
                if (!bondingInProgress) {
                    return;
                }
                Message message = new Message();
                message.obj = mac;
                // 10, 11 and 12 are BluetoothDevice.BOND_NONE, BOND_BONDING and BOND_BONDED; any
                // other value sends nothing.
                switch (bluetoothdevice.getBondState()) {
                    case 10:
                        bondingInProgress = false;
                        AppLog.info("BOND_NONE");
                        message.what = 0;
                        handler.sendMessage(message);
                        break;
                    case 11:
                        AppLog.info("BOND_BONDING");
                        message.what = 2;
                        handler.sendMessage(message);
                        break;
                    case 12:
                        bondingInProgress = false;
                        AppLog.info("BOND_BONDED");
                        message.what = 1;
                        handler.sendMessage(message);
                        break;
                }
            }
        };
        responseRelay = new ResponseRelay();
        timeoutHandler = new DeviceInfoHandler();
        // Routes the relayed card results into this object's onResult.
        responseRelay.listener = this;
        EventDispatcher eventdispatcher = config;
        EventListener2 eventlistener = eventListener;
        // The key under which the dispatcher delivers connection-attempt events to eventListener.
        eventdispatcher.listeners.put("KEY_DEVICE_TRYCONN", eventlistener);
    }

    public static BluetoothConnector getInstance() {
        return instance;
    }

    /**
     * Stops BluetoothConnector2 whatever s is; only a non-empty mac also drops its registered
     * listener.
     */
    public static void disconnect(String s) {
        BluetoothConnector2.getInstance().stop();
        if (TextUtils.isEmpty(s)) {
            return;
        } else {
            BluetoothConnector2.getInstance().deviceListeners.remove(s);
            return;
        }
    }

    /**
     * From KitKat on, calls the public createBond and logs its boolean result; before that, calls
     * it by reflection, and failures are only printed.
     */
    static void createBond(BluetoothDevice bluetoothdevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppLog.debug(String.valueOf(bluetoothdevice.createBond()));
            return;
        }
        try {
            Method method = BluetoothDevice.class.getMethod("createBond", new Class[0]);
            Object aobj[] = new Object[0];
            method.invoke(bluetoothdevice, aobj);
            return;
        } catch (NoSuchMethodException nosuchmethodexception) {
            nosuchmethodexception.printStackTrace();
            return;
        } catch (IllegalAccessException illegalaccessexception) {
            illegalaccessexception.printStackTrace();
            return;
        } catch (InvocationTargetException invocationtargetexception) {
            invocationtargetexception.printStackTrace();
            return;
        }
    }

    /**
     * The callback goes both into the field and into the dispatcher sessions under
     * "queryCallback"; onResult reads the session entry.
     */
    public final void queryDeviceInfo(String mac, FamilyJoinListener callback) {
        queryCallback = callback;
        deviceMac = mac;
        EventDispatcher.Holder.INSTANCE.sessions.put("queryCallback", callback);
        byte flag = 1;
        // A mac is valid only if it is non-empty and split on ":" gives six parts.
        if (TextUtils.isEmpty(mac)) {
            flag = 0;
        } else if (mac.split(":").length != 6) {
            flag = 0;
        }

        if (flag != 0) {
            AppLog.info((new StringBuilder("SDK查询设备信息 deviceInfoTryCount = ")).append(
                deviceInfoTryCount).toString());

            // The immediate check runs on the first two attempts only; the delayed check below
            // runs on every valid call.
            if (deviceInfoTryCount < 2) {
                DeviceCardManager manager = DeviceCardManager.getInstance();
                manager.deviceHandlers.get(manager.currentDeviceType).checkBtInfo();
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                public final void run() {
                    DeviceCardManager manager2 = DeviceCardManager.getInstance();
                    manager2.deviceHandlers.get(manager2.currentDeviceType).checkBtInfo();
                }
            }, 200L);
            // On the fourth call (count 3) it gives up: it resets the count and hands the session
            // callback four empty strings, arming no further timeout.
            if (deviceInfoTryCount >= 3) {
                callback = EventDispatcher.Holder.INSTANCE.sessions.get("queryCallback");
                deviceInfoTryCount = 0;
                if (callback == null) {
                    AppLog.debug("queryCallback is null");
                    return;
                } else {
                    AppLog.info("DeviceInfo is Null To SmartHome");
                    callback.onJoin("", "", "", "");
                    return;
                }
            } else if (timeoutHandler != null) {
                // Trace: count 0 checks and arms; after 3 s count 1 checks again; count 2 only
                // does the delayed check; count 3 gives up.
                timeoutHandler.sendEmptyMessageDelayed(1007, 3000L);
            }
        } else {
            AppLog.debug("mac is incorrect");
            // An invalid mac becomes a code-888 result with null JSON; Gson parses a null string
            // to null, so onResult returns without calling back whenever a session callback is
            // stored.
            DeviceResult2 deviceresult;
            deviceresult = new DeviceResult2();
            deviceresult.code = 888;
            deviceresult.result = null;
            onResult(deviceresult);
        }
    }

    /**
     * Code 889 carries battery JSON and 888 carries device info; every other code is ignored.
     */
    public final void onResult(DeviceResult2 deviceresult) {
        if (deviceresult == null) {
            return;
        }

        if (deviceresult.code == 889) {
            // The listener is looked up in the dispatcher map, not in the batteryCallback field.
            BatteryCallback listener = EventDispatcher.Holder.INSTANCE.batteryCallbacks.get("battaryCallbak");
            if (listener == null) {
                return;
            } else {
                BatteryPercent batterypercent = (new Gson()).fromJson(
                    deviceresult.result, BatteryPercent.class);
                if (batterypercent != null) {
                    // Stamps the time of receipt before the callback is notified.
                    batterypercent.setTimestamp(System.currentTimeMillis());
                }
                notifyBattery(batterypercent, listener);
                return;
            }
        }
        if (deviceresult.code != 888) {
            return;
        }

        FamilyJoinListener callback = EventDispatcher.Holder.INSTANCE.sessions.get("queryCallback");
        if (callback == null) {
            // With no callback stored, only the try count is cleared.
            deviceInfoTryCount = 0;
        } else {
            BtInformation2 btinfo = (new Gson()).fromJson(deviceresult.result,
                BtInformation2.class);
            if (btinfo == null) {
                return;
            }
            // Info is complete when the serial is non-empty and the bond monitor knows a model.
            // Then the timeout is cancelled, the count reset, and the callback gets soft version,
            // version, serial and model; appending a null field yields "null".
            if (btinfo.device_sn != null && !"".equals(btinfo.device_sn) && !TextUtils.isEmpty(
                    BluetoothBondMonitor.Holder.INSTANCE.deviceModel)) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(1007);
                }
                deviceInfoTryCount = 0;
                callback.onJoin((new StringBuilder()).append(btinfo.device_soft_version).toString(),
                    (new StringBuilder()).append(btinfo.device_version).toString(), (new StringBuilder()).append(
                    btinfo.device_sn).toString(), (new StringBuilder()).append(
                    BluetoothBondMonitor.Holder.INSTANCE.deviceModel).toString());
                return;
            }
            // Incomplete info on the first two tries is dropped and the pending timeout retries.
            // From the second retry on it is accepted with an empty model.
            if (deviceInfoTryCount < 2) {
                return;
            }
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(1007);
            }
            deviceInfoTryCount = 0;
            callback.onJoin((new StringBuilder()).append(btinfo.device_soft_version).toString(),
                (new StringBuilder()).append(btinfo.device_version).toString(), (new StringBuilder()).append(
                btinfo.device_sn).toString(), "");
            return;
        }
    }

    /**
     * A null percent is forwarded as null, and an empty battery array unchanged. One or two
     * entries write the minimum back before reporting; three are reported as they are.
     */
    private static void notifyBattery(BatteryPercent batterypercent, BatteryCallback batterycallback)
    {
        if (batterypercent == null) {
            batterycallback.onBatteryPercent(null);
            return;
        }
        int batteryArray[] = batterypercent.getArrayBattery();
        if (batteryArray == null || batteryArray.length <= 0) {
            batterycallback.onBatteryPercent(batterypercent);
            return;
        }
        int minBattery = batterypercent.getMinBattery();
        Object obj = String.valueOf(minBattery);
        if (TextUtils.isEmpty(((CharSequence) (obj)))) {
            if (batteryArray.length >= 3) {
                minBattery = 100;
                for (int batteryIndex = 0; batteryIndex < batteryArray.length - 1; batteryIndex++) {
                    if (minBattery > batteryArray[batteryIndex]) {
                        minBattery = batteryArray[batteryIndex];
                    }
                }
            } else {
                minBattery = 100;
            }
        }
        if (batteryArray.length == 1) {
            batterypercent.setMinBattery(TextUtils.isEmpty(((CharSequence) (obj))) ? batteryArray[0] : minBattery);
            batterycallback.onBatteryPercent(batterypercent);
            return;
        }
        if (batteryArray.length == 2) {
            if (TextUtils.isEmpty(((CharSequence) (obj)))) {
                minBattery = batteryArray[0] >= batteryArray[1] ? batteryArray[1] : batteryArray[0];
            }
            batterypercent.setMinBattery(minBattery);
            batterycallback.onBatteryPercent(batterypercent);
            return;
        }
        if (batteryArray.length == 3) {
            batterycallback.onBatteryPercent(batterypercent);
            return;
        }
    }
}
