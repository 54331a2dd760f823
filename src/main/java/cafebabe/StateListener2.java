package cafebabe;

/**
 * rs callback
 */
public interface StateListener2 {
    /**
     * onResult4
     *
     * @param object object
     */
    void onResult4(Object object);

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
