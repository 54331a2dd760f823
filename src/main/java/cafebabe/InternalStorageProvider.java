package cafebabe;

/**
 * 内部存储提供者
 *
 */
public interface InternalStorageProvider {
    /**
     * 查询指定键key对应的值
     *
     * @param key 键
     * @return 值
     */
    String getInternalStorage(String key);

    /**
     * 设置指定键key对应的值
     *
     * @param key   键
     * @param value 值
     */
    void setInternalStorage(String key, String value);
}
