package cafebabe;

public final class GlobalHolder {

    /**
     * Shared by the whole process. It starts as null, and any class can replace it because the
     * field is public and not final.
     */
    public static LogPrinter sDefaultLogPrinter;
}
