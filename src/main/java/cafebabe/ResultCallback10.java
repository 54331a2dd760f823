package cafebabe;

/**
 * 结果回调
 */

public interface ResultCallback10 {
    /**
     * onResult
     *
     * @param data data
     */
    void onResult(Object data);
}
