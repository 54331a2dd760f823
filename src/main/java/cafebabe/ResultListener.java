/*
 * Single-method callback that is handed one DeviceResult2 per call.
 */
package cafebabe;

public interface ResultListener {
    void onResult(DeviceResult2 deviceResult2);
}
