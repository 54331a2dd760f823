package app.wificonfig;

import android.os.Message;

/**
 * A smart-cloud AsyncTask with its background work. cafebabe.TaskRunner runs it (runTask) on the
 * task's worker thread; the result goes to the task's handler as message 1, which marks the task
 * FINISHED.
 */
public abstract class LoadTask<Params, Progress, Result> extends TaskGuard<Params, Progress, Result> {
    /**
     * The background work; runTask hands its result to the handler.
     */
    protected abstract Result doInBackground();

    /**
     * cafebabe.TaskRunner.run: marks the task RUNNING, does its work and posts the result as
     * message 1.
     */
    public static void runTask(LoadTask<?, ?, ?> task) {
        task.status = Status.RUNNING;
        Object result = task.doInBackground();
        Message.obtain(task.handler, 1, result).sendToTarget();
    }
}
