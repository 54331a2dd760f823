/*
 * Runs Bluetooth discovery for wearable devices. A broadcast receiver turns system intents (device
 * found, UUIDs fetched, adapter state, bond state, discovery finished) into messages on
 * DiscoveryHandler. That handler dedupes found devices by address into foundDevices and forwards
 * them to scanCallback: ordinary finds go to onConnected, and devices carrying one fixed service
 * UUID go to onDisconnected. A BLE timeout task posts a message that starts classic discovery
 * unless mDeviceType is 1. cancelDeviceDiscovery unregisters the receiver and stops BLE and
 * classic scans, posting the discovery-timeout message for each stop. A bond reaching BOND_BONDED
 * makes a second handler unregister the receiver.
 */
package com.huawei.mbb.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.BleScanCallback2;
import cafebabe.BluetoothDeviceInfo;
import cafebabe.DataTransferStateMachine;
import cafebabe.DeviceListener2;
import cafebabe.EmptyMarker;
import cafebabe.FileLogger;
import cafebabe.LifecycleListener;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.ArrayList;

/**
 * Discovers Huawei wearable Bluetooth devices over classic and BLE scans.
 */
@SuppressLint("MissingPermission")
public class HuaweiWearableDeviceImpl {
    /**
     * Tag passed to every FileLogger entry written by this class.
     */
    private static final String TAG = "HuaweiWearableDeviceImpl";

    /**
     * Posted when classic discovery finishes or a scan is cancelled; the handler re-checks UUIDs
     * of every collected device and then calls onTimeout.
     */
    private static final int MSG_DISCOVERY_TIMEOUT = 1;

    /**
     * Sent only to mHandler, which unregisters discoveryReceiver; DiscoveryHandler has no case for
     * this code.
     */
    private static final int MSG_DISCOVERY_STOP = 4;

    /**
     * Leads to address-based deduplication into foundDevices and a call to
     * scanCallback.onConnected.
     */
    private static final int MSG_FOUND_DEVICE = 0;

    /**
     * Used for devices whose UUID list contains the fixed service UUID; the handler reports them
     * through scanCallback.onDisconnected.
     */
    private static final int MSG_REMOVE_DEVICE = 2;

    /**
     * Posted by bleScanTimeoutTask; the handler starts classic discovery afterwards unless
     * mDeviceType is 1.
     */
    private static final int MSG_SCAN_BLE_TIMEOUT = 5;

    /**
     * Read once when the class loads, then compared with JELLY_BEAN_MR2 (API 18) to decide whether
     * BLE code paths apply.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Type of device being searched for.
     */
    public int mDeviceType;

    /**
     * Context used to register and unregister receivers.
     */
    public Context mContext = null;

    /**
     * Handler for device discovery incoming messages.
     */
    public DiscoveryHandler discoveryHandler = null;

    /**
     * System bluetooth adapter.
     */
    public BluetoothAdapter bluetoothAdapter = null;

    /**
     * Scan callback to register for discovery results.
     */
    public DeviceListener2 scanCallback = null;

    /**
     * Device manager created with the context.
     */
    public DataTransferStateMachine deviceManager = null;

    /**
     * Whether a BLE scan is running.
     */
    public boolean bleScanning = false;

    /**
     * Whether the device supports BLE.
     */
    public boolean bleSupported = false;

    /**
     * Callback of the BLE scan.
     */
    public BleScanCallback2 leScanCallback = null;

    /**
     * Adapter status change callback.
     */
    public LifecycleListener adapterStateCallback = null;

    /**
     * Bond status change callback.
     */
    private EmptyMarker bondStateCallback = null;

    /**
     * Devices found during discovery.
     */
    public ArrayList<BluetoothDeviceInfo> foundDevices =
            new ArrayList<BluetoothDeviceInfo>(16);

    /**
     * Unregisters the discovery receiver once a device is bonded.
     */
    private Handler mHandler = new Handler() {
        // Reacts only to MSG_DISCOVERY_STOP and ignores every other code; the no-argument Handler
        // constructor ties it to the looper of the thread that builds this object.
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            if (message.what == MSG_DISCOVERY_STOP) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example after cancelDeviceDiscovery or an adapter state change
                // already removed it; the error is logged and otherwise ignored.
                try {
                    mContext.unregisterReceiver(discoveryReceiver);
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.WARN,
                            TAG,
                            FileLogger.joinArgs("cancelDeviceDiscovery-->unregisterReceiver error"));
                }
            }
        }
    };


    /*
     * Bracelet and wearable devices discovery intent receiver.
     */
    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null intent or a null action is dropped, so the switch never sees null.
            if (intent == null) {
                return;
            }

            String action = intent.getAction();

            if (action == null) {
                return;
            }

            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    actionFound(intent);
                    break;
                case BluetoothDevice.ACTION_UUID:
                    actionUUID(intent);
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    actionStateChanged();
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    actionBondStateChanged(intent);
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    // Natural end of classic discovery uses the same message as a cancel, so the
                    // same UUID re-check and onTimeout path runs in both cases.
                    discoveryHandler.sendEmptyMessage(MSG_DISCOVERY_TIMEOUT);
                    break;
                default:
                    break;
            }
        }

        private void actionFound(Intent intent) {
            BluetoothDevice device = null;
            try {
                // A ClassCastException or BadParcelableException leaves device null, which the
                // check below turns into an early return.
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } catch (ClassCastException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("actionFound error---ClassCastException"));
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("actionFound error---BadParcelableException"));
            }
            if (device == null) {
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("BluetoothDevice is null"));
                return;
            }
            // Bonded devices are skipped entirely; only unbonded devices are reported and have
            // their UUIDs checked.
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                BluetoothDeviceInfo discoveredDevice = new BluetoothDeviceInfo(device);
                Bundle deviceBundle;
                deviceBundle = intent.getExtras();
                if (deviceBundle != null) {
                    // The RSSI extra is stored in deviceFlags. Bundle.getShort returns 0 when the
                    // key is absent, which matches the no-bundle branch.
                    discoveredDevice.deviceFlags =
                            deviceBundle.getShort(BluetoothDevice.EXTRA_RSSI);
                } else {
                    discoveredDevice.deviceFlags = 0;
                }

                // The found message is queued before hasUuid runs. On a UUID match, onConnected
                // for this device is therefore handled ahead of the onDisconnected that hasUuid
                // posts.
                Message message = discoveryHandler.obtainMessage(MSG_FOUND_DEVICE,
                        discoveredDevice);
                discoveryHandler.sendMessage(message);

                // hasUuid checks only the UUIDs already cached on the device. When none match,
                // fetchUuidsWithSdp asks for fresh ones, which come back later as ACTION_UUID and
                // are handled by actionUUID.
                boolean isFoundDevice = hasUuid(device);
                if (!isFoundDevice) {
                    device.fetchUuidsWithSdp();
                }

            }
        }

        // Handles the result of an SDP UUID fetch and reports the device again if the returned
        // UUIDs include the fixed service UUID.
        private void actionUUID(Intent intent) {
            BluetoothDevice device = null;
            try {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } catch (ClassCastException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableExtra error---ClassCastException"));
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableExtra error---BadParcelableException"));
            }
            if (device == null) {
                FileLogger.writeLog(Log.ERROR,
                        TAG,
                        FileLogger.joinArgs("ACTION_UUID with device == null."));
                return;
            }
            Parcelable[] arr = null;
            try {
                // Any of the four caught exceptions leaves arr null, so the method logs and
                // returns below without reporting anything.
                arr = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID);
            } catch (ClassCastException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableArrayExtra error---ClassCastException"));
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableArrayExtra error---BadParcelableException"));
            } catch (ArrayIndexOutOfBoundsException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableArrayExtra error---ArrayIndexOutOfBoundsException"));
            } catch (IndexOutOfBoundsException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("getParcelableArrayExtra error---IndexOutOfBoundsException"));
            }
            if (arr == null) {
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("EXTRA_UUID ArrayExtra is null"));
                return;
            }
            // Each entry is compared as a string with the fixed UUID. The loop does not stop at a
            // match, so an array containing it twice posts two MSG_REMOVE_DEVICE messages.
            for (Parcelable parcelable : arr) {
                if (parcelable != null &&
                        TextUtils.equals(parcelable.toString(), "82ff3820-8411-400c-b85a-55bdb32cf056")) {
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("Found huawei bracelet device DEV"));
                    BluetoothDeviceInfo discoveryDevice = new BluetoothDeviceInfo(device);
                    Bundle deviceBundle = intent.getExtras();
                    if (deviceBundle != null) {
                        // Same RSSI handling as in actionFound; a missing key or bundle yields 0.
                        discoveryDevice.deviceFlags =
                                deviceBundle.getShort(BluetoothDevice.EXTRA_RSSI);
                    } else {
                        discoveryDevice.deviceFlags = 0;
                    }
                    Message message = discoveryHandler.obtainMessage(MSG_REMOVE_DEVICE,
                            discoveryDevice);
                    discoveryHandler.sendMessage(message);
                }
            }
        }

        private void actionStateChanged() {
            BluetoothAdapter adapter = bluetoothAdapter;
            // Both the adapter and adapterStateCallback must be set; otherwise the state change is
            // only logged.
            if (adapter == null || adapterStateCallback == null) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs(
                                "actionStateChanged() adapter or EnableCallback is null."));
                return;
            }
            // Reads the adapter's current state rather than the intent extra. TURNING_OFF maps to
            // onStop, OFF to onPause, ON to onResume and TURNING_ON to onStart.
            switch (adapter.getState()) {
                case BluetoothAdapter.STATE_TURNING_OFF:
                    adapterStateCallback.onStop();
                    break;
                case BluetoothAdapter.STATE_OFF:
                    adapterStateCallback.onPause();
                    // In both the OFF and ON states the receiver is unregistered here, so later
                    // found, UUID and finished broadcasts stop reaching this code until it is
                    // registered again.
                    mContext.unregisterReceiver(discoveryReceiver);
                    break;
                case BluetoothAdapter.STATE_ON:
                    adapterStateCallback.onResume();
                    mContext.unregisterReceiver(discoveryReceiver);
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    adapterStateCallback.onStart();
                    break;
                default:
                    break;
            }
        }

        // BROADCAST_BOND_STATE_CHANGED event
        private void actionBondStateChanged(Intent intent) {
            // Extraction errors are logged and leave device null, which ends the method without
            // any action.
            BluetoothDevice device = null;
            try {
                device =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } catch (ClassCastException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("actionBondStateChanged error---ClassCastException"));
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("actionBondStateChanged error---BadParcelableException"));
            }
            if (device == null) {
                return;
            }

            // Only a device that is now BOND_BONDED triggers the stop. The unregister is deferred
            // to mHandler instead of being called from inside this onReceive.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                mHandler.sendEmptyMessage(MSG_DISCOVERY_STOP);
            }
        }
    };

    /**
     * Forwards discovery results to the discovery handler.
     */
    public DeviceListener2 discoveryCallback = new DeviceListener2() {

        // Timeouts are not forwarded; only onConnected and onDisconnected are turned into handler
        // messages.
        @Override
        public final void onTimeout() {

        }

        @Override
        public final void onDisconnected(BluetoothDeviceInfo device) {
            if (device == null) {
                return;
            }
            // Becomes MSG_REMOVE_DEVICE, which DiscoveryHandler passes on to
            // scanCallback.onDisconnected.
            Message message = discoveryHandler.obtainMessage(MSG_REMOVE_DEVICE, device);
            discoveryHandler.sendMessage(message);
        }

        @Override
        public final void onConnected(BluetoothDeviceInfo device) {
            if (device == null) {
                return;
            }
            // Becomes MSG_FOUND_DEVICE, so the device goes through the same dedupe-and-forward
            // path as classic finds.
            Message message = discoveryHandler.obtainMessage(MSG_FOUND_DEVICE, device);
            discoveryHandler.sendMessage(message);
        }
    };

    public HuaweiWearableDeviceImpl(Context context) {
        // A null context falls back to App.getApplication(), so mContext is set for later receiver
        // calls.
        if (context == null) {
            this.mContext = App.getApplication();
        } else {
            this.mContext = context;
        }

        // getDefaultAdapter returns null on hardware without Bluetooth, which is why every adapter
        // use in this class checks for null.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The handler is created on the constructing thread's looper; every message in this class
        // is processed there in posting order.
        discoveryHandler = new DiscoveryHandler();
        deviceManager = new DataTransferStateMachine(this.mContext);

        // bleSupported becomes true only on API 18 or later with FEATURE_BLUETOOTH_LE present.
        // Otherwise it stays false, and cancelDeviceDiscovery skips the BLE stop.
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (this.mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                bleSupported = true;
            } else {
                FileLogger.logWarn(TAG, "BLE feature is not supported! ");
            }
        } else {
            FileLogger.logWarn(TAG, "BLE is not supported.");
        }
    }

    /**
     * cancel bluetooth device scan.
     */
    public final void cancelDeviceDiscovery() {
        // A non-null scanCallback triggers the receiver unregister and is then cleared. The
        // timeout messages posted below still re-check UUIDs, but they reach onTimeout only if
        // scanCallback is set again before they are handled.
        if (scanCallback != null) {
            try {
                mContext.unregisterReceiver(discoveryReceiver);
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(Log.WARN,
                        TAG,
                        FileLogger.joinArgs("cancelDeviceDiscovery-->unregisterReceiver error"));
            }
            scanCallback = null;
        }

        // BLE is stopped only while a scan is marked running. Removing bleScanTimeoutTask prevents
        // a pending timeout from later starting classic discovery after the cancel.
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2 && bleSupported && bleScanning) {
            bleScanning = false;
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("Stop BLE device discovery."));
            discoveryHandler.removeCallbacks(bleScanTimeoutTask);
            discoveryHandler.sendEmptyMessage(MSG_DISCOVERY_TIMEOUT);
        }

        // Classic discovery is stopped separately; if both scans were active, two
        // MSG_DISCOVERY_TIMEOUT messages are queued and both are processed.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("Stop classic device discovery."));
            discoveryHandler.sendEmptyMessage(MSG_DISCOVERY_TIMEOUT);
        }
    }

    /**
     * Returns true on the first cached UUID equal to the fixed one and posts MSG_REMOVE_DEVICE for
     * that device. It returns false when the device is null, getUuids returns null, or nothing
     * matches.
     */
    private boolean hasUuid(BluetoothDevice device) {
        boolean isFoundDevice = false;
        if (device == null) {
            FileLogger.writeLog(Log.WARN,
                    TAG,
                    FileLogger.joinArgs("hasUuid device is null!"));
            return isFoundDevice;
        }

        ParcelUuid[] uuids = device.getUuids();
        if (uuids != null) {
            for (ParcelUuid uuid : uuids) {
                if (uuid != null &&
                        TextUtils.equals(uuid.toString(), "82ff3820-8411-400c-b85a-55bdb32cf056")) {
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("Found Huawei bracelet device DEV"));
                    isFoundDevice = true;
                    BluetoothDeviceInfo discoveredDev = new BluetoothDeviceInfo(device);
                    Message message = discoveryHandler.obtainMessage(MSG_REMOVE_DEVICE,
                            discoveredDev);
                    discoveryHandler.sendMessage(message);
                    return isFoundDevice;
                }
            }
        }
        return isFoundDevice;
    }

    /**
     * discoveryHandler class.
     */
    public final class DiscoveryHandler extends Handler {
        /**
         * message.obj is used only when it is a BluetoothDeviceInfo; otherwise device stays null
         * and the device cases log and break.
         */
        @Override
        public final void handleMessage(Message message) {
            BluetoothDeviceInfo device = null;
            if (message == null) {
                return;
            }
            if (message.obj instanceof BluetoothDeviceInfo) {
                device = (BluetoothDeviceInfo) message.obj;
            }

            switch (message.what) {
                case MSG_SCAN_BLE_TIMEOUT:
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("Finished BLE device discovery."));
                    // mDeviceType 1 ends the search after BLE; any other value continues with
                    // classic discovery.
                    if (mDeviceType != 1) {
                        startClassicDiscovery();
                    }
                    break;
                case MSG_FOUND_DEVICE:
                    if (device == null) {
                        FileLogger.writeLog(Log.INFO,
                                TAG,
                                FileLogger.joinArgs("discovery device is null"));
                        break;
                    }

                    // Below API 18 every device is stored; from API 18 on, devices whose
                    // mDeviceType is 2 skip the list but are still forwarded to onConnected. For
                    // example, two messages with address A and type 0 leave one entry for A, yet
                    // the callback receives both.
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR2 || device.mDeviceType != 2) {
                        // Add the device only if its address is not in the list yet
                        String bdAddr = device.address;
                        boolean exists = false;
                        for (BluetoothDeviceInfo info : foundDevices) {
                            if (info != null &&
                                    TextUtils.equals(info.address, bdAddr)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            foundDevices.add(device);
                        }
                    }

                    // The callback runs whether or not the device was already in foundDevices, so
                    // repeated finds are reported each time.
                    if (scanCallback != null) {
                        scanCallback.onConnected(device);
                    }
                    break;
                case MSG_REMOVE_DEVICE:
                    if (device == null) {
                        FileLogger.writeLog(Log.INFO,
                                TAG,
                                FileLogger.joinArgs(
                                        "NOTIFY_BRACELET_DEVICE_DISCOVERED device is null"));
                        break;
                    }
                    if (scanCallback != null) {
                        scanCallback.onDisconnected(device);
                    }
                    break;
                case MSG_DISCOVERY_TIMEOUT:
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("Scan all devices exited."));
                    // Each collected device is checked again. A cached UUID match posts
                    // MSG_REMOVE_DEVICE through hasUuid, and any other device gets a new SDP
                    // fetch, whose answer arrives through actionUUID.
                    for (BluetoothDeviceInfo foundDevice : foundDevices) {
                        if (foundDevice != null && foundDevice.device != null) {
                            boolean isFoundDevice = hasUuid(foundDevice.device);
                            if (!isFoundDevice && foundDevice.device != null) {
                                foundDevice.device.fetchUuidsWithSdp();
                            }
                        }
                    }
                    if (scanCallback != null) {
                        scanCallback.onTimeout();
                    }
                    break;
                // Unhandled codes, including MSG_DISCOVERY_STOP if it arrived here, only write the
                // same log text as the BLE timeout case.
                default:
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("Finished BLE device discovery."));
                    break;
            }
        }
    }

    /**
     * Starts a classic inquiry and ignores the boolean result of startDiscovery. While
     * discoveryReceiver is registered, its end arrives as ACTION_DISCOVERY_FINISHED and becomes
     * MSG_DISCOVERY_TIMEOUT.
     */
    public final void startClassicDiscovery() {
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("Start classic device discovery."));
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Clears bleScanning and stops the LE scan that used leScanCallback. cancelDeviceDiscovery
     * removes pending runs of this task from discoveryHandler.
     */
    public Runnable bleScanTimeoutTask = new Runnable() {
        @Override
        public final void run() {
            bleScanning = false;
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            // Queued behind messages already waiting on discoveryHandler, so earlier BLE results
            // are handled before the switch to classic discovery.
            discoveryHandler.obtainMessage(MSG_SCAN_BLE_TIMEOUT).sendToTarget();
        }
    };
}
