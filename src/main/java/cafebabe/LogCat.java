package cafebabe;

/**
 * Logger under the name these callers use.
 */
public final class LogCat extends Logger {
    private LogCat() {
    }
}
