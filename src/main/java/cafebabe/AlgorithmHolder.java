package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;

public final class AlgorithmHolder {
    public AlgorithmConfig alg = new AlgorithmConfig();

    /** The register-message fetch of a BLE config (BleConfigConnector.connect/stop). */
    public final RegisterDataClient regMessageClient = new RegisterDataClient();

    /** The register-data fetch of a BLE speaker config (BleSpekeRegisterPrepareCallback). */
    public final RegisterDataClient registerClient = new RegisterDataClient();

    /**
     * Fetches the registration message (RegisterInfo) of a BLE device. No request for it exists in
     * this tree, so each fetch answers its listener with the failure (onScanFinished).
     */
    public static final class RegisterDataClient {
        public volatile boolean running;

        /** BleConfigConnector.connect: starts the fetch for the device. */
        public void start(ScanConfig scanConfig, BleConfigInfo configInfo, DiscoveryListener listener) {
            running = true;
            getRegisterData(scanConfig, configInfo, listener);
        }

        /** BleConfigConnector.stop: ends a running fetch. */
        public void stop() {
            running = false;
        }

        /** BleSpekeRegisterPrepareCallback: one fetch of the register data; answered as failed (no request exists). */
        public void getRegisterData(ScanConfig scanConfig, BleConfigInfo configInfo, DiscoveryListener listener) {
            running = false;
            if (listener != null) {
                listener.onScanFinished();
            }
        }
    }

    /**
     * Holder-class idiom: the instance is created on first access, and class initialization makes
     * that thread-safe.
     */
    public static final class InstanceHolder {
        private static final AlgorithmHolder instance = new AlgorithmHolder();

        public static AlgorithmHolder getInstance() {
            return instance;
        }
    }
}
