package cafebabe;

/**
 * Receives the results of the device-card (SPP) commands that DeviceCardManager dispatches.
 */
public interface CardListener {
    void onResult(DeviceResult2 deviceResult);
}
