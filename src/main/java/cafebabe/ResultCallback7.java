package cafebabe;

/**
 * 结果回调
 */
public interface ResultCallback7 {
    /**
     * 回调结果
     *
     * @param str 结果
     */
    void onResult(String str);
}
