/*
 * Holds a many-to-one reference that is loaded through the database entry on the first get();
 * foreignKey and value are public so that the mapper and the loader can fill them.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.db.HWDBLibEntry;

public class LazyManyToOne<M, O> {
    public Object foreignKey;
    public O value;
    boolean loaded = false;
    M owner;
    Class<M> ownerClass;
    HWDBLibEntry dbEntry;
    Class<O> targetClass;

    public LazyManyToOne(M owner, Class<M> ownerClass, Class<O> targetClass, HWDBLibEntry dbEntry) {
        this.owner = owner;
        this.ownerClass = ownerClass;
        this.targetClass = targetClass;
        this.dbEntry = dbEntry;
    }

    public final O get() {
        // Loads at most once, because loaded stays true even if value is still null afterwards;
        // later calls return null without querying again.
        if (this.value == null && !this.loaded) {
            this.dbEntry.loadManyToOne(this.owner, this.ownerClass, this.targetClass);
            this.loaded = true;
        }
        return this.value;
    }
}
