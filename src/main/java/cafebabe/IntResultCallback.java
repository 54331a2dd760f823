package cafebabe;

/**
 * Single-method callback receiving an integer result.
 */
public interface IntResultCallback {
    /**
     * callback
     *
     * @param result 回调结果
     */
    void onResult(int result);
}
