package cafebabe;

/**
 * 请求结果回调接口
 *
 */
public interface RequestCallback {
    /**
     * 返回成功
     *
     * @param code 返回码
     * @param o 返回结果
     */
    void onRequestSuccess(int code, Object o);

    /**
     * 返回失败
     *
     * @param code statusCode
     * @param o    object
     */
    void onRequestFailure(int code, Object o);
}
