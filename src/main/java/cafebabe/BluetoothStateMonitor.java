/*
 * Listens for Bluetooth adapter, bond and audio-profile broadcasts and turns each one into a
 * numbered message for BluetoothAudioConnectManager's handler. A single lazily created instance
 * holds the receiver; this class does not register it. Each broadcast is wrapped in a SafeIntent,
 * its action is matched to one of six cases, and the matching state extra is read and sent with
 * that case's message code. Any other action is ignored.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * Bluetooth State Monitor
 *
 */
public class BluetoothStateMonitor {
    public boolean registered = false;

    public static final String TAG = BluetoothStateMonitor.class.getSimpleName();

    /**
     * Shared monitor object that guards the first creation of the instance.
     */
    public static final Object LOCK = new Object();
    // INSTANCE
    private static volatile BluetoothStateMonitor instance;

    private BluetoothStateMonitor() {
    }

    /**
     * Get instance
     *
     * @return instance
     */
    public static BluetoothStateMonitor getInstance() {
        // Double-checked creation: the field is volatile, so a thread that skips the lock still
        // sees a fully built instance, and the second check inside the lock stops two threads from
        // both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothStateMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Handles six actions. Device-level events go to the handler only when isAudioBtDevice accepts
     * the device in the intent. Adapter state changes are always forwarded, without that check.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printLog(true, TAG, "mBluetoothReceiver: intent is null");
                return;
            }
            // Extras are read through the SafeIntent wrapper, not the raw intent.
            SafeIntent mSafeIntent = new SafeIntent(intent);
            String action = mSafeIntent.getAction();
            if (action == null) {
                Logger.printLog(true, TAG, "mBluetoothReceiver: action is null ");
                return;
            }
            // Read for every action; the adapter-state case never uses it, and for the device
            // cases isAudioBtDevice decides whether the event is kept.
            BluetoothDevice device = mSafeIntent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            // 65535 is char -1, meaning no action matched; with that value none of the handling
            // branches runs.
            char c = 65535;
            // Dispatch is on the action's hash code and then confirmed with equals, so a different
            // string with the same hash still falls through to the no-match value. For example,
            // the A2DP playing-state action takes the -855499628 branch, sets c to 3 and is sent
            // as message 4.
            int hashCode = action.hashCode();
            if (hashCode != -1530327060) {
                if (hashCode != -1435586571) {
                    if (hashCode != -855499628) {
                        if (hashCode != 545516589) {
                            if (hashCode != 1244161670) {
                                if (hashCode != 2116862345) {
                                    c = 65535;
                                } else {
                                    if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                                        c = 4;
                                    }
                                }
                            } else {
                                if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                                    c = 1;
                                }
                            }
                        } else {
                            if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                                c = 2;
                            }
                        }
                    } else {
                        if (action.equals("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED")) {
                            c = 3;
                        }
                    }
                } else {
                    if (action.equals("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")) {
                        c = 5;
                    }
                }
            } else {
                if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    c = 0;
                }
            }
            // Adapter on/off changes are sent as message 7 with the adapter state, or -1 if the
            // extra is missing, and are also logged to the log and to the log file.
            if (c == 0) {
                int intExtra = mSafeIntent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                BluetoothAudioConnectManager.getInstance().sendMessageToHandler(7, intExtra);
                String str = TAG;
                Object[] objArr = new Object[2];
                objArr[0] = "receive bluetooth ACTION_STATE_CHANGED. state = ";
                objArr[1] = Integer.valueOf(intExtra);
                Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str, objArr);
            } else if (c == 1) {
                // A2DP connection state, default -1, is sent as message 2 only for the audio
                // device the manager accepts.
                int intExtra2 = mSafeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                BluetoothAudioConnectManager manager = BluetoothAudioConnectManager.getInstance();
                if (manager.isAudioBtDevice(device)) {
                    manager.sendMessageToHandler(2, intExtra2);
                } else {
                    Logger.printLog(true, BluetoothAudioConnectManager.TAG,
                        "a2dpConnectStateChanged !isSameDevice(device) return");
                }
            } else if (c == 2) {
                // Headset connection state, default -1, is sent as message 3 under the same device
                // check.
                int intExtra3 = mSafeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                BluetoothAudioConnectManager manager = BluetoothAudioConnectManager.getInstance();
                if (manager.isAudioBtDevice(device)) {
                    manager.sendMessageToHandler(3, intExtra3);
                } else {
                    Logger.printLog(true, BluetoothAudioConnectManager.TAG,
                        "headsetConnectStateChanged !isSameDevice(device) return");
                }
            } else if (c == 3) {
                // A2DP playing state, default -1, is sent as message 4.
                int intExtra4 = mSafeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                BluetoothAudioConnectManager manager = BluetoothAudioConnectManager.getInstance();
                if (manager.isAudioBtDevice(device)) {
                    manager.sendMessageToHandler(4, intExtra4);
                } else {
                    Logger.printLog(true, BluetoothAudioConnectManager.TAG,
                        "a2dpPlayStateChanged !isSameDevice(device) return");
                }
            } else if (c == 4) {
                // Bond state defaults to 10 rather than -1 when the extra is missing, and is sent
                // as message 1.
                int intExtra5 = mSafeIntent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
                BluetoothAudioConnectManager manager = BluetoothAudioConnectManager.getInstance();
                if (manager.isAudioBtDevice(device)) {
                    manager.sendMessageToHandler(1, intExtra5);
                } else {
                    Logger.printLog(true, BluetoothAudioConnectManager.TAG,
                        "bluetoothBondStateChanged !isSameDevice(device) return");
                }
            } else if (c != 5) {
                String str2 = TAG;
            } else {
                // Headset audio state also defaults to 10 and is sent as message 10.
                int intExtra6 = mSafeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", 10);
                BluetoothAudioConnectManager manager = BluetoothAudioConnectManager.getInstance();
                if (manager.isAudioBtDevice(device)) {
                    manager.sendMessageToHandler(10, intExtra6);
                } else {
                    Logger.printLog(true, BluetoothAudioConnectManager.TAG,
                        "headsetAudioStateChanged !isSameDevice(device) return");
                }
            }
        }
    };
}
