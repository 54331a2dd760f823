/*
 * Decorates a result callback. A code of 0 with a true Boolean payload first sends a
 * "mainHelpUpdate" notification on DeviceControl's mqttChannel, and every result is then passed on
 * unchanged to the wrapped callback if there is one.
 */
package cafebabe;

public final class HelpUpdateCallback implements ResultCallback {
    final ResultCallback resultCallback;
    final DeviceManager3 deviceManager;

    public HelpUpdateCallback(DeviceManager3 deviceManager3, ResultCallback resultCallback) {
        this.deviceManager = deviceManager3;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        // With code 0 the payload is unboxed, so it must then be a non-null Boolean.
        Boolean bool = (Boolean) obj;
        if (i == 0 && bool.booleanValue()) {
            AppManager3 deviceControl = DeviceControl.getInstance();
            deviceControl.mqttChannel.notifyListener("mainHelpUpdate", "", "");
        }
        ResultCallback resultCallback = this.resultCallback;
        if (resultCallback != null) {
            resultCallback.onResult(i, str, bool);
        }
    }
}
