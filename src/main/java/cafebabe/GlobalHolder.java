package cafebabe;

public final class GlobalHolder {

    /**
     * Shared by the whole process. It starts as null, and any class can replace it because the
     * field is public and not final.
     */
    public static LogPrinter sharedState;

    /**
     * The same printer under the names other readers use; set together with sharedState.
     */
    public static LogPrinter logger;

    public static LogPrinter sLogger;
}
