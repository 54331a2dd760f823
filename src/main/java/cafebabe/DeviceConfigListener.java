/*
 * Listener for a device configuration flow: connection, device info, bind result, progress, errors
 * and completion.
 */
package cafebabe;

public interface DeviceConfigListener extends BaseConfigListener {
    void onBindResult(boolean z, String str, String str2);

    void onConnected(boolean z);

    void onDeviceInfo(boolean z, RegisterInfo registerInfo);

    void onError(int i, String str, String str2, String str3);

    void onFinished();

    void onProgress(int i);
}
