package cafebabe;

/**
 * 结果回调接口类
 *
 */
public interface ResultCallback12<T> {
    /**
     * 回调
     *
     * @param errorCode 错误码
     * @param data 参数
     */
    void onResult(int errorCode, T data);
}
