/*
 * Callback for incoming device bytes, for error codes, and for sending bytes under an id with a
 * boolean result.
 */
package cafebabe;

import androidx.annotation.NonNull;

public interface DeviceDataCallback {
    void onData(@NonNull byte[] data);

    void onError(int errorCode);

    boolean onSend(String id, byte[] data);
}
