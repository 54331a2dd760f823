package cafebabe;

/**
 * 错误回调
 */
public interface ErrorCallback {
    /**
     * 失败回调接口
     *
     * @param errorStr 错误信息
     */
    void onResult(String errorStr);
}
