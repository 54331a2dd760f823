/*
 * Runs either a LogFileCleaner's cleanOldLogs or a wrapped Runnable. Any Exception is caught and
 * passed to ExceptionLogger, so it does not end the thread running this task.
 */
package cafebabe;

/**
 * Task runnable
 */
public final class TaskRunnable implements Runnable {
    final LogFileCleaner task;
    private final Runnable runnable;

    public TaskRunnable(LogFileCleaner task) {
        this.task = task;
        this.runnable = null;
    }

    /**
     * Serves DeviceScanner.getBleDeviceMacAddressList: runs its BleMacListQueryTask the same guarded way.
     */
    public TaskRunnable(Runnable runnable) {
        this.task = null;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Only Exception subclasses are caught, so an Error still propagates.
        try {
            if (task != null) {
                task.cleanOldLogs();
            } else {
                runnable.run();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
