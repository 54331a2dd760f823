package cafebabe;

/**
 * The owner of the device and scene results that DeviceResultForwarder2 and SceneResultForwarder
 * pass on.
 */
public final class HomeDeviceAdapter {
    private HomeDeviceAdapter() {
    }

    /**
     * Hands a result unchanged to the caller's callback; nothing is told when there is none.
     */
    static void forwardResult(ResultCallback callback, int code, String message, Object data) {
        if (callback != null) {
            callback.onResult(code, message, data);
        }
    }
}
