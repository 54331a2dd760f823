package cafebabe;

/**
 * 加密配置
 */
public final class CryptoConfig {

    /**
     * 加密密钥默认值
     */
    private static final byte[] DEFAULT_KEY = {0, 0, 0, 0};

    /**
     * 初始化向量
     */
    private byte[] iv;

    /**
     * 加密密钥
     */
    private byte[] key = DEFAULT_KEY;

    /**
     * 端口号默认为5686
     */
    public int port = 5686;

    /**
     * 连接超时时间毫秒
     */
    public int connectTimeout = 1000;

    /**
     * 重试次数
     */
    public int retryCount = 6;

    /**
     * 读取流超时毫秒
     */
    public int readTimeout = 1000;

    /**
     * 获取默认加密密钥
     *
     * @return 加密密钥
     */
    public static byte[] getDefaultKey() {
        // Returns a copy, so callers cannot change the shared default.
        return DEFAULT_KEY.clone();
    }

    /**
     * 设置加密密钥
     *
     * @param key 密钥
     */
    public void setKey(byte[] key) {
        // null is accepted. The array is copied, so later changes to the caller's array do not
        // reach this config.
        this.key = key == null ? null : key.clone();
    }

    /**
     * 设置加密Iv
     *
     * @param iv 加密iv
     */
    public void setIv(byte[] iv) {
        this.iv = iv == null ? null : iv.clone();
    }

    /**
     * 获取加密密钥
     *
     * @return 加密密钥
     */
    public byte[] getKey() {
        // Never returns null. A null key gives a zero-length array, and a non-null key is returned
        // as a copy.
        return key == null ? new byte[0] : key.clone();
    }

    /**
     * 获取加密iv
     *
     * @return 加密iv
     */
    public byte[] getIv() {
        return iv == null ? new byte[0] : iv.clone();
    }
}
