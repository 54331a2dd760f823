/*
 * Callbacks for a transfer: start, progress percent, received bytes, final result.
 */
package cafebabe;

public interface BleProtocolListener extends BleEvent {
    void onDataReceived(byte[] bytes);

    void onProgress(int percent);

    void onResult(boolean hasResponsed);

    void onStart();
}
