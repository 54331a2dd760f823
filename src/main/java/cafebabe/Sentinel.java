/*
 * Declares a private static lastTime field and an empty nested Marker interface.
 */
package cafebabe;

public final class Sentinel {
    private static long lastTime;

    public interface Marker {
    }
}
