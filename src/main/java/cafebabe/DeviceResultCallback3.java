package cafebabe;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface DeviceResultCallback3 {

    /**
     * Device result.
     *
     * @param deviceResult The device result
     */
    void onDeviceResult(DeviceResult2 deviceResult);
}
