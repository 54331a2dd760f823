/*
 * Creates a new TransferState marked as not finished, a fresh object on every call.
 */
package cafebabe;

/**
 * DefaultConfigFactory描述
 *
 */
final class DefaultConfigFactory {
    private static final boolean IS_DEBUG = DebugConfig.IS_DEBUG;

    /**
     * 创建默认配置
     *
     * @return 未完成状态的默认配置
     */
    public static TransferState createDefaultConfig() {
        TransferState defaultConfig = new TransferState();
        defaultConfig.finished = false;
        return defaultConfig;
    }
}
