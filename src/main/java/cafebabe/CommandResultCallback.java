package cafebabe;


/**
 * Callback of its callers: onResult.
 */
public interface CommandResultCallback<T> {
    void onResult(int i, String str, Object obj);
}
