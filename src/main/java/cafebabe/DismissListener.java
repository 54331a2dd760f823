package cafebabe;

/**
 * 对话框消失监听
 */
public interface DismissListener {
    /**
     * 销毁对话框
     */
    void onDismiss();
}
