package cafebabe;


/**
 * Callback of its callers: onProgress, onResult4, onError.
 */
public interface ConfigResultCallback extends StateListener2 {
    void onProgress(int status);

    void onResult4(Object obj);

    void onError(Object obj);
}
