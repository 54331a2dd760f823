package cafebabe;

/**
 * Task runnable
 */
public final class TaskRunnable implements Runnable {
    final LogFileCleaner task;

    public TaskRunnable(LogFileCleaner task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Exceptions from the cleanup are logged, not rethrown, so the running thread survives.
        // Errors still propagate.
        try {
            task.cleanOldLogs();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
