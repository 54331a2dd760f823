package cafebabe;

/**
 * 刷新回调接口
 */
public interface RefreshListener2 {
    /**
     * 刷新
     */
    void refresh();
}
