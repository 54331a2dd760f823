package cafebabe;

/**
 * 结果回调
 */
public interface ResultCallback2 {
    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onFailure();
}
