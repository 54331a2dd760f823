/*
 * Callback that takes one SessionData per onDeviceFound call, plus a no-argument onFinished.
 */
package cafebabe;

public interface DeviceCallback2 {
    void onFinished();

    void onDeviceFound(SessionData sessionData);
}
