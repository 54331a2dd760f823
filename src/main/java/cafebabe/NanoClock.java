/*
 * Returns nanosecond timestamps from a statically held volatile TimeSource, which by default reads
 * System.nanoTime.
 */
package cafebabe;

public final class NanoClock {
    private static volatile TimeSource source = new TimeSource() {
        @Override
        public final long now() {
            return System.nanoTime();
        }
    };

    public static long now() {
        return source.now();
    }

    public interface TimeSource {
        long now();
    }
}
