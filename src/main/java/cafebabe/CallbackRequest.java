package cafebabe;

/**
 * A request object. The callback is given through setCallback, and execute runs the request.
 */
public interface CallbackRequest {
    /**
     * 设置回调
     *
     * @param callback 回调
     */
    void setCallback(ResultCallback6 callback);

    /**
     * 执行请求
     */
    void execute();
}
