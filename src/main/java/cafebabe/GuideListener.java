package cafebabe;

/**
 * tips回调接口
 */
public interface GuideListener {
    /**
     * 点击"下一步"的监听
     */
    void onNext();

    /**
     * 有退出按钮时，点击退出按钮的监听
     */
    void onClose();

    /**
     * 引导页结束
     */
    void onFinish();
}
