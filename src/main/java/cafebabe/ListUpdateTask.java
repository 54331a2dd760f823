/*
 * Defers owner.reset(items) until the runnable is run, keeping the list reference it was given.
 */
package cafebabe;

import java.util.List;

final class ListUpdateTask implements Runnable {
    private final EntityCache2 owner;
    private final List items;

    public ListUpdateTask(EntityCache2 entityCache2, List list) {
        this.owner = entityCache2;
        this.items = list;
    }

    @Override
    public final void run() {
        this.owner.reset(this.items);
    }
}
