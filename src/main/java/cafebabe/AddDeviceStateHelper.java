package cafebabe;

/**
 * Add-device flow state: whether a device found by the scan has been picked.
 */
public final class AddDeviceStateHelper {
    private static volatile boolean deviceSelected = false;

    private AddDeviceStateHelper() {
    }

    /**
     * DeviceScanPresenter: a found device was picked (called before the scan stops).
     */
    public static void onDeviceSelected() {
        deviceSelected = true;
    }
}
