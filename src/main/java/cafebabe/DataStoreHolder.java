package cafebabe;

/**
 * 数据存储持有
 *
 */
public final class DataStoreHolder {
    /**
     * Has no initializer, so it is null until assigned; callers must check it before use.
     */
    public static DataStore dataStore;

    /**
     * 数据存储
     */
    public interface DataStore {
        void clearData();

        <T> Object getData(String str, Class<T> cls);

        /**
         * 设置对应key的值
         *
         * @param key key
         * @param str str
         */
        void putString(String key, String str);

        void putObject(String str, Object obj);

        /**
         * 查询指定key对应的值
         *
         * @param key key
         * @return 值
         */
        String getString(String key);

        void removeData(String str);
    }
}
