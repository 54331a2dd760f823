package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface DataCallback {
    void onResult(int errorCode, String errorMsg, Object data);
}
