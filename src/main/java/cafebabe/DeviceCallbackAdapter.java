package cafebabe;

/**
 * Hands the BLE connector's device callbacks on to the wrapped config listener.
 */
public final class DeviceCallbackAdapter extends DeviceCallback4 {
    private final DeviceConfigListener listener;

    public DeviceCallbackAdapter(DeviceConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void onError(int code, String message, String detail, String extra) {
        if (listener != null) {
            listener.onError(code, message, detail, extra);
        }
    }

    @Override
    public void onStateChanged(boolean state, String key, String value) {
        if (listener != null) {
            listener.onBindResult(state, key, value);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (listener != null) {
            listener.onConnected(enabled);
        }
    }

    @Override
    public void setProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
