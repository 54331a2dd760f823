package cafebabe;

/**
 * Logger under the name the score screens use.
 */
public final class LogUtils extends Logger {
    private LogUtils() {
    }
}
