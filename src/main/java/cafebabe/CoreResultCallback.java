package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface CoreResultCallback {
    void onResult(int errCode, String message, Object object);
}
