/*
 * Defers EntityCache2.deleteRow for one key of the given owner until the runnable is run.
 */
package cafebabe;

final class StringUpdateTask implements Runnable {
    private final EntityCache2 owner;
    private final String key;

    public StringUpdateTask(EntityCache2 entityCache2, String str) {
        this.owner = entityCache2;
        this.key = str;
    }

    @Override
    public final void run() {
        EntityCache2.deleteRow(this.owner, this.key);
    }
}
