/*
 * One-method callback that takes a string, a JsonMessage and an EntityCallback.
 */
package cafebabe;

public interface DeviceRequestCallback {
    void request(String str, JsonMessage jsonMessage, EntityCallback entityCallback);
}
