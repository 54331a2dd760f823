package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * The add-device kit interfaces the core service binder drives (kept on SdkInitializer):
 * network configuration, cloud registration, speaker BLE registration and device scan sessions.
 */
public final class AddDeviceContract {
    private AddDeviceContract() {
    }

    /**
     * Network configuration of a new device (AddDeviceManager2 for multicast, AddSoftApDeviceManager
     * for soft-AP sources).
     */
    public interface KitConfig {
        void startAddSoftApDevice(String wifiName, String wifiEntry, AddDeviceInfo addDeviceInfo,
                String registerMessage, StateListener2 callback);

        void release();
    }

    /**
     * Registration of a configured device to the cloud.
     */
    public interface SessionHolder {
        void startDeviceRegister(AddDeviceInfo addDeviceInfo, ConnectionListener deviceRegisterCallback);

        void resetRegisterState();

        void oneKeyRegisterDevice(String mac, String sn, String productId, ResultCallback<Object> resultCallback);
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

    /**
     * One device scan session (DeviceScanner), kept by session id until stopDeviceScan.
     */
    public interface ServiceHolder {
        void startScanDevice(int scanCount, DeviceAddCallback callback);

        void startScan(int scanCount, DeviceAddCallback callback);

        void startScan(DeviceAddCallback callback, long scanTime);

        void stop();
    }
}
