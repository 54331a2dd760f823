package cafebabe;

/**
 * Runnable wrapper so the table call can be posted to another thread.
 */
final class TableSyncTask implements Runnable {
    private final EntityCache2 table;

    public TableSyncTask(EntityCache2 entityCache2) {
        table = entityCache2;
    }

    @Override
    public final void run() {
        EntityCache2.access$9600(table);
    }
}
