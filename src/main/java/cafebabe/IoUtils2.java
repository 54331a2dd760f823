package cafebabe;

import java.io.Closeable;

/**
 * Closes streams and other resources without throwing; StreamUtil does the work.
 */
public final class IoUtils2 {
    private IoUtils2() {
    }

    public static void closeQuietly(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }

    public static void close(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }

    public static void closeSilently(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }

    public static void closeInputStream(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }

    public static void closeOutputStream(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }
}
