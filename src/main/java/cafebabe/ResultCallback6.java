package cafebabe;

/**
 * Receives a result or an error, plus an end notice. WeakResultCallback drops all three once its
 * target is gone.
 */
public interface ResultCallback6 {
    /**
     * 结果回调
     * @param obj 返回的数据
     */
    void onResult(Object obj);

    /**
     * 错误回调
     * @param errObj 错误信息
     */
    void onError(Object errObj);

    /**
     * 回调结束
     */
    void onFinish();
}
