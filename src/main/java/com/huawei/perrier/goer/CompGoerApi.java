/*
 * Drives a Bluetooth accessory link from one shared instance: a caller asks for battery power, and
 * if the SPP channel to that address is already up the battery is read at once. Otherwise the
 * request is queued in pendingEvents and a connect sequence starts. connectSpp arms a timeout,
 * bonds the device if needed, then lists connected devices and opens the link through
 * ConnectHelper; bond broadcasts and a retry timer on mHandler drive the later steps. Events
 * reaching eventReceiver feed onEvent, which reports status to connectCallback, cancels the
 * timeout on connect-state value 3, and answers the queued battery request when event code 7
 * arrives. registerReceivers must run before events can arrive, unregisterReceivers undoes it, and
 * per-address link states are kept in deviceStates.
 */
package com.huawei.perrier.goer;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.BluetoothScanCallback;
import cafebabe.ReceiverHelper;
import cafebabe.ConnectHelper;
import cafebabe.DeviceCallback;
import cafebabe.DeviceUtils4;
import cafebabe.IntentHandler;
import cafebabe.IntentHandler2;
import cafebabe.Logger5;
import cafebabe.MyApplication;
import cafebabe.ProgressListener3;
import cafebabe.ResultListener2;
import cafebabe.ManagerFacade;
import cafebabe.StatusListener;
import cafebabe.UpgradeResultCallback;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Every field is shared between callers, broadcast receivers and Runnables posted to mHandler;
 * connecting, deviceAddress and connectedTimes together describe the one connect attempt in
 * progress, and only one address is tracked at a time.
 */
public class CompGoerApi {
    public static final String TAG = "CompGoerApi";

    /**
     * maxConnectTimes
     */
    public int maxConnectTimes = 3;

    /**
     * cur connect retry times
     */
    public int connectedTimes = 0;

    /**
     * connectTimeout
     */
    public int connectTimeoutSeconds = 6;

    /**
     * pendingEvents
     */
    public ArrayList<String> pendingEvents = new ArrayList<>();

    /**
     * whether connecting
     */
    public boolean connecting = false;

    /**
     * querying
     */
    public boolean querying;

    /**
     * device address
     */
    String deviceAddress = null;

    /**
     * device state map
     */
    private ArrayMap<String, String> deviceStates = new ArrayMap<>();

    /**
     * is registerReceiver
     */
    private boolean receiversRegistered = false;

    /**
     * whether queries are enabled
     */
    public boolean enabled = true;

    /**
     * battery callback
     */
    ProgressListener3 batteryCallback;

    /**
     * last read battery info time
     */
    long lastBatteryTime;

    /**
     * connect status callback
     */
    public StatusListener connectCallback;

    /**
     *  version query callback
     */
    public UpgradeResultCallback versionCallback;

    public DeviceCallback deviceCallback;

    /**
     * handles device delete intents
     */
    public IntentHandler2 deleteListener;

    /**
     *  device register listener
     */
    public IntentHandler registerListener;

    /**
     *   connectSPP timeout
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger5.info(TAG, "connect timeout");
            // When no connect is in progress the timeout only reports status 10 and stops; nothing
            // is retried.
            if (!connecting) {
                if (connectCallback != null) {
                    connectCallback.onStatus(10);
                }
            } else {
                // Retry path. Trace with maxConnectTimes 3: the first timeout makes connectedTimes
                // 1 and schedules a retry, the second makes it 2 and retries again, the third
                // makes it 3, which fails the check, so there are three attempts in all, each
                // given connectTimeoutSeconds (6 s).
                if (deviceAddress != null) {
                    if (ManagerFacade.manager != null) {
                        // The current link is dropped through the manager before the retry is
                        // scheduled.
                        ManagerFacade.manager.disconnectDevice();
                    } else {
                        Logger5.error("manager is null! you need start Service first!");
                    }
                    Logger5.info(TAG, "reConnectSpp mConnectedTimes is " + connectedTimes
                            + "total times is " + maxConnectTimes);
                    // Clears any other pending copy of this task; connectSpp re-arms it on the
                    // retry, so at most one timeout stays queued.
                    mHandler.removeCallbacks(connectTimeoutTask);
                    if (++connectedTimes < maxConnectTimes) {
                        // The retry waits one second and reads deviceAddress only then, so an
                        // address cleared in the meantime skips it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (deviceAddress != null) {
                                    connectSpp(deviceAddress);
                                }
                            }
                        }, 1000);
                    } else {
                        // Retries used up: connecting is cleared, so later timeouts and
                        // connect-state events are treated as idle, and status 10 is reported.
                        connecting = false;
                        if (connectCallback != null) {
                            Logger5.info(TAG, "connect time out");
                            connectCallback.onStatus(10);
                        }
                    }
                }
            }
        }
    };

    /**
     *  bond state receiver
     */
    private BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            // Only bond-state changes are registered for, so any other action falls to the default
            // branch.
            switch (action) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A broadcast without a device or address is ignored, because the steps below
                    // compare and log that address.
                    if (device == null || (device != null
                            && TextUtils.isEmpty(device.getAddress()))) {
                        Logger5.info(TAG, "device == null or device.address == null");
                        return;
                    }
                    // -1 stands for a missing extra and matches none of the cases below.
                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    Logger5.info(TAG, "bond state changed " + state
                            + "address is " + maskAddress(device.getAddress()));

                    switch (state) {
                        case BluetoothDevice.BOND_BONDING:
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            // Only bonding that finished for the address being connected continues
                            // the sequence that connectSpp paused after createBond.
                            if (connecting && deviceAddress.equalsIgnoreCase(device.getAddress())) {
                                // The timeout is re-armed so the connect gets a full
                                // connectTimeoutSeconds window counted from bonding, not from the
                                // first connectSpp call.
                                mHandler.removeCallbacks(connectTimeoutTask);
                                mHandler.postDelayed(connectTimeoutTask, connectTimeoutSeconds * 1000);
                                Logger5.info(TAG, "connectDevice");
                                // After 200 ms the link is opened through ConnectHelper and
                                // stopCommand is sent for the address, the same step
                                // a2dpListCallback takes when the address is not in its list.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger5.info(TAG, "connectDevice address is " + maskAddress(deviceAddress));
                                        ConnectHelper.connect(deviceAddress);
                                        ManagerFacade.stopCommand(deviceAddress);
                                    }
                                }, 200);
                            } else {
                                Logger5.info(TAG, "other device bond change");
                            }
                            break;
                        case BluetoothDevice.BOND_NONE:
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the singleton; every Runnable and message in this class goes through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent after each ACL state change recorded by onEvent.
                case 0:
                    if (registerListener == null) {
                        return;
                    }
                    break;
                // Sent from onEvent when the adapter reports STATE_OFF.
                case 1:
                    // 蓝牙关闭时更新设备状态
                    Iterator<Map.Entry<String, String>> iterator = deviceStates.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        // setValue writes through to deviceStates, so every known address is kept
                        // but marked "0".
                        entry.setValue("0");
                    }
                    if (registerListener == null) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * masks the middle of an address for logging
     */
    private static String maskAddress(String address) {
        // Example: "AA:BB:CC:DD:EE:FF" (17 chars) has substring(2, 15) = ":BB:CC:DD:EE:", giving
        // "AA******FF". Null or empty input returns null.
        return !TextUtils.isEmpty(address)
                ? address.replace(address.substring(2, address.length() - 2), "******") : null;
    }

    /**
     * The app context is set on MyApplication on every call, even a repeated one, creating that
     * instance first if it is absent.
     */
    public void registerReceivers(Context context) {
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        MyApplication.instance.setAppContext(context);
        // The flag stops double registration; unregisterReceivers clears it.
        if (!receiversRegistered) {
            // eventReceiver goes through ReceiverHelper, while bondStateReceiver is registered on
            // AppGlobals.context with a filter holding only ACTION_BOND_STATE_CHANGED.
            ReceiverHelper.register(eventReceiver);
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            AppGlobals.context.registerReceiver(bondStateReceiver, filter);
            receiversRegistered = true;
        } else {
            Logger5.info(TAG, "repeat register");
        }
    }

    /**
     * Receivers are removed only when the flag says they were added, so a second call skips them;
     * the manager is released on every call regardless of the flag.
     */
    public void unregisterReceivers() {
        if (receiversRegistered) {
            ReceiverHelper.unregister(eventReceiver);

            if (AppGlobals.context != null) {
                AppGlobals.context.unregisterReceiver(bondStateReceiver);
            }

            receiversRegistered = false;
        }

        if (ManagerFacade.manager != null) {
            ManagerFacade.manager.release();
        }
    }

    /**
     * querying device battery
     *
     * @param device device mac String
     * @param listener callback listener
     */
    public void queryDevicePower(String device, ProgressListener3 listener) {
        // Disabled queries and malformed MAC strings return silently, and the listener is never
        // called for them.
        if (!enabled) {
            return;
        }
        if (!DeviceUtils4.isValidMacAddress(device)) {
            return;
        }
        // Any earlier queued request is dropped, so only the newest query is answered after a
        // connect.
        pendingEvents.clear();

        // The listener is kept in a field because the answer may come later from onEvent code 7
        // rather than from this call.
        this.batteryCallback = listener;
        querying = true;
        // Fast path: the SPP link is already up to this very address.
        if (isSppDevice(device)) {
            // SPP connected
            Logger5.info(TAG, "queryDevicePower spp connected");
            this.deviceAddress = device;
            // onFailed does nothing, so a failed read leaves batteryCallback uncalled.
            ProtocolAPI.getInstance().getDeviceBattery(new ResultListener2() {
                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onSuccess(Object object) {
                    BatteryInfo mBatteriesInfo = (BatteryInfo) object;
                    ConnectHelper.updateBatteryInfo(mBatteriesInfo, deviceAddress);
                    // The reported value is the lower earbud level: left 80 and right 65 give 65.
                    int progress = Math.min(mBatteriesInfo.getLeft_battery(),
                            mBatteriesInfo.getRight_battery());

                    int leftBattery = mBatteriesInfo.getLeft_battery();
                    int rightBattery = mBatteriesInfo.getRight_battery();
                    int chargingBattery = mBatteriesInfo.getBox_battery();

                    batteryCallback.onProgress(progress);
                    // Records the time of the last successful read in milliseconds since the
                    // epoch.
                    lastBatteryTime = System.currentTimeMillis();
                }
            });
            return;
        }

        // SPP not connected, and reconnect
        Logger5.info(TAG, "queryDevicePower spp not connected");
        // A new query starts a fresh retry budget of three attempts for connectTimeoutTask.
        connectedTimes = 0;
        maxConnectTimes = 3;
        pendingEvents.clear();
        // onEvent code 7 takes this "event_power" entry off the queue and reads the battery.
        pendingEvents.add("event_power");

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        remoteDevice = mBluetoothAdapter.getRemoteDevice(device);
        // Only a bonded device starts a connect here; for an unbonded one nothing else happens and
        // the request stays queued.
        if (remoteDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            connecting = true;
            connectSpp(device);
        }
    }

    /**
     * event receiver
     */
    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Null intents and intents without a "KEY_EVENT" Event extra are dropped before
            // onEvent.
            if (intent == null) {
                return;
            }
            Event event = (Event) intent.getSerializableExtra("KEY_EVENT");
            if (event == null) {
                return;
            }
            onEvent(event);
        }
    };

    /**
     * local broadcast notify device event
     */
    public static void notifyDeviceEvent(Intent intent) {
        // Wraps the given intent as the data of an Event with code 24578 and sends it as a local
        // broadcast with action "KEY_ACTION", under the same "KEY_EVENT" extra that eventReceiver
        // reads; AppGlobals.context must already be set.
        Logger5.info(TAG, "notifyDeviceEvent start");
        Event event = new Event<>(24578, intent);
        Intent localIntent = new Intent("KEY_ACTION");
        localIntent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.context).sendBroadcast(localIntent);
    }

    /**
     * event call back
     *
     * @param event notify event
     */
    public void onEvent(Event event) {
        // Each branch casts getData to the type it expects (Integer, String or Intent), so a code
        // paired with other data throws ClassCastException, except code 24577, which checks the
        // type first.
        switch (event.getCode()) {
            case 0:
                Logger5.info(TAG, "connect state changed " + ((Integer) event.getData()).intValue());
                switch (((Integer) event.getData()).intValue()) {
                    case 0:
                        // State 0 is reported only while no connect attempt is running, so drops
                        // during the retry sequence stay internal.
                        if (!connecting && connectCallback != null) {
                            connectCallback.onStatus(0);
                        }
                        break;
                    case 2:
                        if (connectCallback != null) {
                            connectCallback.onStatus(2);
                        }
                        break;
                    // State 3 ends the attempt: connecting is cleared and the pending timeout is
                    // removed, so no retry or status 10 follows.
                    case 3:
                        connecting = false;
                        mHandler.removeCallbacks(connectTimeoutTask);
                        break;
                    default:
                        // not handle
                }
                break;
            case 12:
                // Only STATE_OFF matters; other adapter states leave deviceStates untouched.
                if ((Integer) event.getData() == BluetoothAdapter.STATE_OFF) {
                    mHandler.sendEmptyMessage(1);
                }
                break;
            case 7:
                Logger5.info(TAG, "ccmp has passed");
                if (connectCallback != null) {
                    connectCallback.onStatus(3);
                }
                // Only the oldest queued entry is taken; queryDevicePower clears the list before
                // adding, so it holds at most one.
                if (pendingEvents.size() > 0) {
                    Logger5.info(TAG, "deal pending event");
                    String nextAction = pendingEvents.remove(0);
                    if (nextAction.equalsIgnoreCase("event_power")) {
                        // Same battery read as the fast path in queryDevicePower, using the
                        // deviceAddress set by connectSpp.
                        ProtocolAPI.getInstance().getDeviceBattery(new ResultListener2() {
                            @Override
                            public void onFailed(int i) {
                            }

                            @Override
                            public void onSuccess(Object object) {
                                BatteryInfo mBatteriesInfo = (BatteryInfo) object;
                                ConnectHelper.updateBatteryInfo(mBatteriesInfo, deviceAddress);
                                int progress = Math.min(mBatteriesInfo.getLeft_battery(),
                                        mBatteriesInfo.getRight_battery());
                                int leftBattery = mBatteriesInfo.getLeft_battery();
                                int rightBattery = mBatteriesInfo.getRight_battery();
                                int chargingBattery = mBatteriesInfo.getBox_battery();

                                batteryCallback.onProgress(progress);
                                lastBatteryTime = System.currentTimeMillis();
                            }
                        });
                    }
                }
                break;
            case 4105:
                String address = (String) event.getData();
                Logger5.info(TAG, "acl connected " + maskAddress(address));
                // An address seen again overwrites its earlier state; "1" and "0" are the only
                // values this class writes to deviceStates.
                deviceStates.put(address, "1");
                mHandler.sendEmptyMessage(0);
                break;
            case 4106:
                String addressDisconned = (String) event.getData();
                Logger5.info(TAG, "acl disconnected " + maskAddress(addressDisconned));
                deviceStates.put(addressDisconned, "0");
                mHandler.sendEmptyMessage(0);
                break;
            // 设备解绑
            case 24577:
                Logger5.info(TAG, "CompGoerApi DeleteDevice");
                if (event.getData() != null && event.getData() instanceof Intent) {
                    Intent data = (Intent) event.getData();
                    // deleteListener must be set before this event arrives.
                    deleteListener.handleIntent(data);
                }
                break;
            default:
                // not handle
        }
    }

    /**
     * singleton
     */
    public enum Singleton {
        /**
         * singleton
         */
        SINGLETON;

        private CompGoerApi singleton;

        Singleton() {
            singleton = new CompGoerApi();
        }

        public CompGoerApi getSingleTon() {
            return singleton;
        }
    }

    /**
     * to make constructor private
     *
     */
    private CompGoerApi() {

    }

    /**
     * get singleton instance
     *
     * @return return singleton
     */
    public static CompGoerApi getInstance() {
        // With the private constructor, the enum constant is the only instance; it is created once
        // when the enum class initializes, so every call returns the same object.
        return Singleton.SINGLETON.getSingleTon();
    }

    /**
     * Proxies filled in by mProfileListener and closed by closeProfileTask.
     */
    private BluetoothA2dp mBluetoothA2dp = null;

    private BluetoothHeadset bluetoothHeadset = null;

    /**
     * Set by queryDevicePower and connectSpp; closeProfileTask needs it to close the proxies.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Target of the profile listener; connectSpp overwrites it on every call, so it follows
     * deviceAddress.
     */
    private BluetoothDevice remoteDevice;

    /**
     * Both branches store the proxy, ask it to set priority 100 for remoteDevice and then to
     * connect it, so remoteDevice should be set before a proxy arrives.
     */
    private BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(final int profile, final BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                mBluetoothA2dp = (BluetoothA2dp) proxy;
                // hidden API, invoked via reflection
                Method connect = null;
                Method setPriority = null;
                try {
                    try {
                        // setPriority and connect are not public BluetoothA2dp methods, so they
                        // are looked up by name. A missing setPriority is only logged; any other
                        // lookup or invoke failure ends in the outer catch and is only printed.
                        setPriority = BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(mBluetoothA2dp, remoteDevice, 100);
                    } catch (NoSuchMethodError | NoSuchMethodException e) {
                        Logger5.info(TAG, "no such method error");
                    }
                    connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                    connect.invoke(mBluetoothA2dp, remoteDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                // Same sequence and error handling as the A2DP branch, for the headset profile.
                bluetoothHeadset = (BluetoothHeadset) proxy;
                // hidden API, invoked via reflection
                Method connect = null;
                Method setPriority = null;
                try {
                    try {
                        setPriority = BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(bluetoothHeadset, remoteDevice, 100);
                    } catch (NoSuchMethodError | NoSuchMethodException e) {
                        Logger5.info(TAG, "no such method error");
                    }
                    connect = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                    connect.invoke(bluetoothHeadset, remoteDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onServiceDisconnected(final int profile) {
            // Clears the stored proxy so closeProfileTask skips that profile.
            if (profile == BluetoothProfile.A2DP) {
                mBluetoothA2dp = null;
            } else if (profile == BluetoothProfile.HEADSET) {
                bluetoothHeadset = null;
            }
        }
    };

    private Runnable closeProfileTask = new Runnable() {
        @Override
        public void run() {
            // Each proxy is closed and set to null, so a second run finds nothing to close; with
            // mBluetoothAdapter null nothing is closed.
            Logger5.info(TAG, "closeProfile");
            Logger5.info(TAG, "closeA2dpProfile");
            if (mBluetoothAdapter != null) {
                if (mBluetoothA2dp != null) {
                    mBluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, mBluetoothA2dp);
                    mBluetoothA2dp = null;
                }
            }
            Logger5.info(TAG, "closeHeadsetProfile");
            if (mBluetoothAdapter != null) {
                if (bluetoothHeadset != null) {
                    mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
                    bluetoothHeadset = null;
                }
            }
        }
    };

    /**
     * Continues connectSpp for a bonded device; results arriving after connecting was cleared are
     * ignored.
     */
    private BluetoothScanCallback a2dpListCallback = new BluetoothScanCallback() {
        @Override
        public void onDevicesFound(ArrayList<BluetoothDevice> devices) {
            if (!connecting) {
                Logger5.info(TAG, "deviceListCallback is not connecting");
                return;
            }
            if (devices != null && devices.size() > 0) {
                boolean flag = false;
                Iterator<BluetoothDevice> iterator = devices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice device = iterator.next();
                    // Addresses are compared ignoring case, as elsewhere in the class.
                    if (deviceAddress.equalsIgnoreCase(device.getAddress())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    Logger5.info(TAG, "found a2dp connect connect spp");
                    Logger5.info(TAG, "connectDevice address is " + maskAddress(deviceAddress));
                    // Found in the list: the link opens at once and sendCommand follows;
                    // otherwise, and also for an empty list, it opens after 200 ms with
                    // stopCommand, the same step as the bond receiver.
                    ConnectHelper.connect(deviceAddress);
                    ManagerFacade.sendCommand(deviceAddress);
                } else {
                    Logger5.info(TAG, "connectDevice");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger5.info(TAG, "connectDevice address is " + maskAddress(deviceAddress));
                            ConnectHelper.connect(deviceAddress);
                            ManagerFacade.stopCommand(deviceAddress);
                        }
                    }, 200);
                }
            } else {
                Logger5.info(TAG, "connectDevice");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(TAG, "connectDevice address is " + maskAddress(deviceAddress));
                        ConnectHelper.connect(deviceAddress);
                        ManagerFacade.stopCommand(deviceAddress);
                    }
                }, 200);
            }
            // Proxies are closed after every result that passes the connecting check, whether or
            // not the address was listed.
            SPPClientManager.getInstance().closeProfileProxies();
        }
    };

    private BluetoothScanCallback bondedListCallback = new BluetoothScanCallback() {
        @Override
        public void onDevicesFound(ArrayList<BluetoothDevice> devices) {
            // Marks each listed address "1" without resetting addresses missing from the list.
            if (devices != null && devices.size() > 0) {
                Logger5.info(TAG, "getDeviceListCallback size is " + devices.size());
                for (int i = 0; i < devices.size(); i++) {
                    deviceStates.put(devices.get(i).getAddress(), "1");
                }
            }
            SPPClientManager.getInstance().closeProfileProxies();
        }
    };

    /**
     * connect spp by address
     *
     * @param address address
     */
    public void connectSpp(final String address) {
        // An absent or disabled adapter reports status 9 and returns before the timeout is armed,
        // so no retry follows.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter = bluetoothAdapter;
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            if (connectCallback != null) {
                connectCallback.onStatus(9);
            }
            return;
        }
        deviceAddress = address;
        remoteDevice = mBluetoothAdapter.getRemoteDevice(address);
        // Re-arming restarts the window, so every call, including each retry, gets a full
        // connectTimeoutSeconds.
        mHandler.removeCallbacks(connectTimeoutTask);
        mHandler.postDelayed(connectTimeoutTask, connectTimeoutSeconds * 1000);
        // Unbonded devices start bonding and stop here; bondStateReceiver resumes on BOND_BONDED
        // while the timeout keeps running.
        if (remoteDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            Logger5.info(TAG, "connectSpp not bond");
            remoteDevice.createBond();
            return;
        }
        // 扫描a2dp连接
        SPPClientManager.getInstance().getDeviceList(a2dpListCallback);
    }

    /**
     *  whether the SPP link is connected to the given address
     *
     *  @param address address
     */
    public static boolean isSppDevice(String address) {
        // state 3: SPP connected
        if (ManagerFacade.getStatus() == 3) {
            SPPClientManager.getInstance();
            // Both the manager status and the connected address must agree, and the address
            // comparison ignores case.
            if (address.equalsIgnoreCase(SPPClientManager.getConnectedAddress())) {
                return true;
            }
        }
        return false;
    }
}
