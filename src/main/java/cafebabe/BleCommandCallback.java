package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface BleCommandCallback {
    void onResult(int responseCode, String key, String data);
}
