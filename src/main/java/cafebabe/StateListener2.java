package cafebabe;

/**
 * rs callback
 */
public interface StateListener2 {
    /**
     * onConfigResult
     *
     * @param object object
     */
    void onConfigResult(Object object);

    /**
     * onError
     *
     * @param object object
     */
    void onError(Object object);

    /**
     * onProgress
     * @param percent percent
     */
    void onProgress(int percent);
}
