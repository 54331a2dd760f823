package cafebabe;

import com.huawei.hilinkcomp.common.lib.db.HWDBLibEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the target class that point at the owner (the one-to-many side of LazyManyToOne),
 * loaded on the first get(). CursorEntityMapper puts one in each such field of a read entity.
 */
public class LazyOneToMany<M, N> {
    public List<N> values;
    boolean loaded = false;
    M owner;
    Class<M> ownerClass;
    HWDBLibEntry dbEntry;
    Class<N> targetClass;

    /**
     * Serves CursorEntityMapper.mapCursorToEntity.
     */
    public LazyOneToMany(M owner, Class<M> ownerClass, Class<N> targetClass, HWDBLibEntry dbEntry) {
        this.owner = owner;
        this.ownerClass = ownerClass;
        this.targetClass = targetClass;
        this.dbEntry = dbEntry;
    }

    /**
     * Loads at most once: the target rows whose many-to-one column of the owner class holds the
     * owner's id. Empty when that column or the id is missing.
     */
    public final List<N> get() {
        if (values == null && !loaded) {
            loaded = true;
            values = load();
        }
        return values;
    }

    private List<N> load() {
        List<N> empty = new ArrayList<>(0);
        if (owner == null || dbEntry == null || targetClass == null) {
            return empty;
        }
        TableInfo ownerInfo = TableInfo.forClass(ownerClass);
        TableInfo targetInfo = TableInfo.forClass(targetClass);
        if (ownerInfo == null || targetInfo == null || ownerInfo.idColumn == null) {
            return empty;
        }
        Object ownerId = ownerInfo.idColumn.getValue(owner);
        for (ColumnIndexInfo index : targetInfo.indexes.values()) {
            if (index.targetClass == ownerClass && ownerId != null) {
                Map<String, Object> where = new HashMap<>(1);
                where.put(index.label, ownerId);
                return dbEntry.findAllByWhere(targetClass, where, null);
            }
        }
        return empty;
    }
}
