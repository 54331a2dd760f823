/*
 * Lazily created process-wide singleton that holds the Entity.getInstance() reference taken when
 * the holder is built, using double-checked locking on a private lock.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

public final class EntityHolder {

    /**
     * volatile so a thread that skips the lock still sees a fully built holder.
     */
    private static volatile EntityHolder instance;

    private static final Object instanceLock = new Object();

    public Entity mEntity = Entity.getInstance();

    // 单例模式
    public static EntityHolder getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new EntityHolder();
                }
            }
        }
        return instance;
    }
}
