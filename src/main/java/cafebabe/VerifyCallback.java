package cafebabe;

/**
 * 校验回调接口
 *
 */
public interface VerifyCallback {
    /**
     * 校验失败回调
     */
    void onVerifyFailed();
}
