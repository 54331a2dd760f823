package cafebabe;

/**
 * 取消按钮监听
 */
public interface CancelListener {
    /**
     * 取消
     */
    void onCancel();
}
