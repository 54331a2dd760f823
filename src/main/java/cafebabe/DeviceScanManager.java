package cafebabe;

/**
 * Holder of the device-add scanner contract (the iotplatform DeviceScanner implements it).
 */
public final class DeviceScanManager {
    private DeviceScanManager() {
    }

    /**
     * Scans for devices to add: BLE advertisements, or the soft-AP Wi-Fi networks of unconfigured
     * devices (domestic or oversea SSID rules); results go to the DeviceAddCallback.
     */
    public interface Scanner {
        void scanBleDevice(DeviceAddCallback callback, int scanMode);

        void stopScan();

        void scanOverseaDeviceWifiAp(int scanMode, DeviceAddCallback callback);

        void scanDeviceWifiAp(int scanMode, DeviceAddCallback callback);
    }
}
