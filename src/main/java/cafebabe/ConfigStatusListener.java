package cafebabe;

/**
 * 配置状态监听器
 *
 */
public interface ConfigStatusListener extends ResponseListener {
    /**
     * 配置就绪时调用
     */
    void onConfigReady();
}
