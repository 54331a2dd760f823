package cafebabe;

/**
 * Listener for scan state changes.
 *
 */
public interface ScanStateListener extends ConfigCallback {
    /**
     * The scanning starts.
     */
    void onScanStart();

    /**
     * The scanning stops.
     */
    void onScanStop();

    /**
     * Called with scanned device info.
     *
     * @param deviceInfo device info.
     */
    void onDeviceInfo(Object deviceInfo);

    /**
     * The scanning is finished.
     */
    void onScanFinish();
}
