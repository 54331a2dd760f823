package cafebabe;

/**
 * Receives each device found during a scan, then one call when scanning ends.
 */
public interface DiscoveryListener {

    /**
     * Execute when device is found
     *
     * @param registerinfo register info
     */
    void onDeviceFound(RegisterInfo registerinfo);


    /**
     * Execute when scanning is finished
     */
    void onScanFinished();
}
