package cafebabe;


/**
 * Callback of its callers: onProgress, onConfigResult, onError.
 */
public interface ConfigResultCallback extends StateListener2 {
    void onProgress(int status);

    void onConfigResult(Object obj);

    void onError(Object obj);
}
