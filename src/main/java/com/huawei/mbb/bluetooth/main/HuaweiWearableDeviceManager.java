/*
 * Connects a wearable device over Bluetooth through one implementation object built in the
 * constructor. connectDevice works only while the adapter is on. It stops any earlier connection
 * service and handler thread in the implementation's data transfer state machine, picks a classic
 * or LE service from the device type, starts a fresh handler thread and begins the connection.
 * registerStateListener stores the adapter callback on the same object, listens for adapter state
 * broadcasts and asks the adapter to turn on. Call it first, since connectDevice only logs an
 * error while Bluetooth is off.
 */
package com.huawei.mbb.bluetooth.main;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import cafebabe.BluetoothClassicConnectService;
import cafebabe.BluetoothConnectServiceBase;
import cafebabe.BluetoothLeService;
import cafebabe.DataTransferStateMachine;
import cafebabe.FileLogger;
import cafebabe.LifecycleListener;
import cafebabe.ProgressCallback;

import com.huawei.mbb.bluetooth.HuaweiWearableDeviceImpl;

/**
 * This class provides methods to connect Bluetooth devices and to register a listener for the Bluetooth adapter state.<br/>
 *
 */

public class HuaweiWearableDeviceManager {
    private static final String TAG = "HuaweiWearableDeviceImpl";

    /**
     * Set once by the constructor and read by both methods without a null check, so it must not be
     * cleared.
     */
    public HuaweiWearableDeviceImpl bluetoothImpl = null;

    /**
     * The constructor of the HuaweiWearableDeviceManager class, which creates the Bluetooth implementation instance.<br/>
     */
    public HuaweiWearableDeviceManager(Context context) {
        bluetoothImpl = new HuaweiWearableDeviceImpl(context);
    }

    /**
     * Connects the device through a classic or an LE connection service, depending on the device type.<br/>
     *
     * @param device 	Connected device
     * @param listener	Progress callback of the caller
     */
    public final void connectDevice(BluetoothDevice device, ProgressCallback listener) {
        HuaweiWearableDeviceImpl impl = bluetoothImpl;
        // When the adapter is missing or off, nothing below runs: the call only logs an error and
        // never calls the listener.
        if (impl.bluetoothAdapter != null && impl.bluetoothAdapter.isEnabled()) {
            impl.cancelDeviceDiscovery();
            DataTransferStateMachine stateMachine = impl.deviceManager;
            // Stops the previous connection service before a new one replaces it.
            if (stateMachine.sliceSender != null) {
                stateMachine.sliceSender.stop();
            }
            BluetoothConnectServiceBase connectService = null;
            // release the previous handler thread before connecting again
            if (stateMachine.mHandlerThread != null) {
                // Clearing stateHandler here makes the null check further down build a new handler
                // on a new thread. Quitting the looper ends the old thread's loop.
                stateMachine.stateHandler = null;
                Looper looper = stateMachine.mHandlerThread.getLooper();
                if (looper != null) {
                    looper.quit();
                }
                stateMachine.mHandlerThread = null;
            }
            // The listener is replaced on every call, but both callbacks are made once and then
            // reused by later connections.
            stateMachine.deviceListener = listener;
            if (stateMachine.deviceCallback == null) {
                stateMachine.deviceCallback = stateMachine.new DeviceStateCallback();
            }
            if (stateMachine.dataCallback == null) {
                stateMachine.dataCallback = stateMachine.new DataTransferCallback();
            }
            Context context = stateMachine.mContext;
            DataTransferStateMachine.DeviceStateCallback connectionCallback = stateMachine.deviceCallback;
            // If the context, device or callback is null, connectService stays null. That null is
            // still stored below, so the old service is dropped and no connection is attempted.
            if (context != null && device != null && connectionCallback != null) {
                // getType needs API 18, so older releases always use the classic service.
                // Dual-mode devices are sent through the LE service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    int type = device.getType();
                    if (type == BluetoothDevice.DEVICE_TYPE_LE || type == BluetoothDevice.DEVICE_TYPE_DUAL) {
                        connectService = BluetoothLeService.getInstance(context, connectionCallback);
                    } else {
                        connectService = BluetoothClassicConnectService.getInstance(context, connectionCallback);
                    }
                } else {
                    connectService = BluetoothClassicConnectService.getInstance(context, connectionCallback);
                }
            }
            stateMachine.sliceSender = connectService;
            if (stateMachine.sliceSender != null) {
                // getLooper waits until the started thread has set up its looper. It returns null
                // only if the thread is no longer alive, and then no handler is made.
                if (stateMachine.stateHandler == null) {
                    stateMachine.mHandlerThread = new HandlerThread("DataTransferStateMachine");
                    stateMachine.mHandlerThread.start();
                    Looper looper = stateMachine.mHandlerThread.getLooper();
                    if (looper != null) {
                        stateMachine.stateHandler = stateMachine.new StateHandler(looper);
                    }
                }
                // getState() of the services answers their slice size (BLE 20, classic 64)
                stateMachine.maxSliceSize = stateMachine.sliceSender.getState();
                // maxSliceSize is taken from the chosen service before connecting, so it matches
                // that service.
                stateMachine.sliceSender.connect(device);
            }
            return;
        }
        FileLogger.writeLog(Log.ERROR, TAG,
                FileLogger.joinArgs(new Object[]{"Bluetooth is not enabled! Please enable it first."}));
    }

    /**
     * Enables the Bluetooth adapter and registers the Bluetooth status listener.<br/>
     *
     * @param adapterStateCallback 	Callback for the Bluetooth adapter state
     */
    public final void registerStateListener(LifecycleListener adapterStateCallback) {
        HuaweiWearableDeviceImpl impl = bluetoothImpl;
        // Each call replaces the earlier adapter callback. mContext must be non-null for the
        // register call.
        impl.adapterStateCallback = adapterStateCallback;
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        impl.mContext.registerReceiver(impl.discoveryReceiver, filter);
        if (impl.bluetoothAdapter != null) {
            // The receiver is registered before enable(), so the state-change broadcasts that
            // enable() causes can reach it.
            impl.bluetoothAdapter.enable();
        }
    }
}
