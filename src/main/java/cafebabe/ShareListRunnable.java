/*
 * Defers cache.reset(list) until run. The same list object is kept, so changes made to it before
 * run are seen.
 */
package cafebabe;

import java.util.List;

final class ShareListRunnable implements Runnable {
    private final EntityCache2 cache;
    private final List list;

    public ShareListRunnable(EntityCache2 entityCache, List list2) {
        this.cache = entityCache;
        this.list = list2;
    }

    @Override
    public final void run() {
        this.cache.reset(this.list);
    }
}
