package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface CodeResultCallback {
    void onResult(int errCode, String s, Object obj);
}
