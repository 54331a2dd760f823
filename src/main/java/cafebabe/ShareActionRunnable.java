package cafebabe;

/**
 * Defers EntityCache2.saveRow(cache, entity, flag) until run. All three values are fixed when the task is
 * built.
 */
final class ShareActionRunnable implements Runnable {
    private final EntityCache2 cache;
    private final Object entity;
    private final boolean flag;

    public ShareActionRunnable(EntityCache2 entityCache, Object obj, boolean z) {
        this.cache = entityCache;
        this.entity = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        EntityCache2.saveRow(this.cache, this.entity, this.flag);
    }
}
