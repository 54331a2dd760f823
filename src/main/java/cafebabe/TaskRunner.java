/*
 * A Runnable that passes its stored LoadTask to the static LoadTask.runTask.
 */
package cafebabe;

import app.wificonfig.LoadTask;

public final class TaskRunner implements Runnable {
    private final LoadTask task;

    public TaskRunner(LoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        LoadTask.runTask(task);
    }
}
