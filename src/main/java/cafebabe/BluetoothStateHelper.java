package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

/**
 * The phone's Bluetooth audio profile states, read for the speaker page (SpeakerDevicePresenter).
 */
public final class BluetoothStateHelper {
    private static volatile int a2dpState = BluetoothProfile.STATE_DISCONNECTED;

    private static volatile int headsetState = BluetoothProfile.STATE_DISCONNECTED;

    private BluetoothStateHelper() {
    }

    /**
     * SpeakerDevicePresenter.initBluetoothUi: re-reads the A2DP and headset profile states of the adapter.
     */
    public static void refreshState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            a2dpState = BluetoothProfile.STATE_DISCONNECTED;
            headsetState = BluetoothProfile.STATE_DISCONNECTED;
            return;
        }
        a2dpState = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
        headsetState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
    }

    /**
     * SpeakerDevicePresenter: whether the A2DP profile is connected at the last refresh (the adapter
     * reports it per profile, not per device id).
     */
    public static boolean isA2dpConnected(String devId) {
        return a2dpState == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * SpeakerDevicePresenter: whether the headset profile is connected at the last refresh.
     */
    public static boolean isHeadsetConnected(String devId) {
        return headsetState == BluetoothProfile.STATE_CONNECTED;
    }
}
