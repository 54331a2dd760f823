package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * Operations AddDeviceManager2 offers for adding a device, grouped by the step they serve.
 */
public final class AddDeviceContract {
    private AddDeviceContract() {
    }

    /**
     * Network configuration of a new device (multicast Wi-Fi setup, one-key registration).
     */
    public interface KitConfig {
        void connectDevice(String currentWifi, String token, AddDeviceInfo addDeviceInfo, String qrResultText,
                StateListener2 stateListener);

        void confirmMulticastStep();

        void oneKeyRegisterDevice(String mac, String sn, String productId, ResultCallback<Object> resultCallback);
    }

    /**
     * Registration of a configured device to the cloud session.
     */
    public interface SessionHolder {
        void startDeviceRegister(AddDeviceInfo addDeviceInfo, ConnectionListener deviceRegisterCallback);

        void resetRegisterState();
    }

    /**
     * Speaker BLE registration and connection.
     */
    public interface ServiceHandle {
        void registerSpeakerBleDevice(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo,
                ConnectionListener connectionListener);

        void stopSpeakerBleDeviceRegister(boolean delay);

        void connectSpeakerBleDevice(AddDeviceInfo addDeviceInfo, ConfigListener2 configListener);

        void updateSpeakerBleState(boolean isActivity);
    }
}
