package cafebabe;

/**
 * 宿主刷新监听器
 *
 */
public interface HostRefreshListener {
    /**
     * 刷新监听
     */
    void onRefresh();
}
