package cafebabe;

/**
 * Stack trace text of a throwable for error statistics; DebugReporter builds the text.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static String getStackTrace(Throwable th) {
        return DebugReporter.getStackTraceText(th);
    }
}
