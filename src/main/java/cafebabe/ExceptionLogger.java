package cafebabe;

/**
 * Logs an exception a background task caught and does not rethrow (TaskRunnable).
 */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    /**
     * Only the exception type and message are logged, no stack trace.
     */
    public static void log(Exception exception) {
        if (exception == null) {
            return;
        }
        LogUtil2.error(true, TAG, exception.getClass().getSimpleName(), ": ", exception.getMessage());
    }
}
