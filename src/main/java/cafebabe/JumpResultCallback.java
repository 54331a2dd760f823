package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface JumpResultCallback {
    void onResult(int i, String str, Object obj);
}
