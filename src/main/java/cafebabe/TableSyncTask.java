package cafebabe;

/**
 * Runnable wrapper so clearAll can delete every table row on another thread.
 */
final class TableSyncTask implements Runnable {
    private final EntityCache2 table;

    public TableSyncTask(EntityCache2 entityCache2) {
        table = entityCache2;
    }

    @Override
    public final void run() {
        EntityCache2.deleteAllRows(table);
    }
}
