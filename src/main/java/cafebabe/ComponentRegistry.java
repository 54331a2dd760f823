/*
 * Holds a shared static map from string key to DeviceGroup, plus a lazily created singleton that
 * carries a DeviceCache. register, lookup and keys are static, so they work on the same map
 * whether or not the instance exists.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 按键保存 DeviceGroup 的单例注册表
 */
public final class ComponentRegistry {
    /**
     * A plain HashMap with no locking, so a key registered again replaces the earlier group.
     */
    static Map<String, DeviceGroup> entries = new HashMap<>();

    public DeviceCache config = new DeviceCache();

    private ComponentRegistry() {

    }

    public static void register(String uid, DeviceGroup entry) {
        entries.put(uid, entry);
    }

    /**
     * This is the map's live key view, so later registrations show up in it.
     */
    public static Set<String> keys() {
        return entries.keySet();
    }

    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully built instance.
     */
    private static volatile ComponentRegistry instance;

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
    }

    /**
     * 得到实例
     *
     * @return 单例
     */
    public static ComponentRegistry getInstance() {
        // The fast path skips the lock; createInstance checks again under the lock so only one
        // instance is ever made.
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * 获取匹配userId的条目
     *
     * @param userId 查找的键
     * @return 匹配的DeviceGroup，没有时为null
     */
    public static DeviceGroup lookup(String userId) {
        return entries.get(userId);
    }
}
