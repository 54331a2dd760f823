package cafebabe;

/**
 * 字符串事件监听器
 *
 */
public interface StringEventListener {
    /**
     * 字符串事件回调
     *
     * @param key   key
     * @param value value
     */
    void onStringEvent(String key, String value);
}
