package cafebabe;

/**
 * 设备变化时的回调接口
 */
public interface RefreshListener {
    /**
     * 设备变化回调
     */
    void onRefresh();
}
