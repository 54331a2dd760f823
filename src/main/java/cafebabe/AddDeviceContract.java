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

    /**
     * A scan session over the add-device kit's DeviceScanner (startDeviceScan of AiLifeCoreServiceBinder):
     * the count-based scans are its Wi-Fi AP scans (the oversea one off the compatible package), the
     * time-based scan is its BLE scan.
     */
    public static final class ScannerHolder implements ServiceHolder {
        private final DeviceScanManager.Scanner scanner;

        public ScannerHolder(DeviceScanManager.Scanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public void startScanDevice(int scanCount, DeviceAddCallback callback) {
            scanner.scanOverseaDeviceWifiAp(scanCount, callback);
        }

        @Override
        public void startScan(int scanCount, DeviceAddCallback callback) {
            scanner.scanDeviceWifiAp(scanCount, callback);
        }

        @Override
        public void startScan(DeviceAddCallback callback, long scanTime) {
            scanner.scanBleDevice(callback, (int) scanTime);
        }

        @Override
        public void stop() {
            scanner.stopScan();
        }
    }
}
