/*
 * Caches FileLogger's debug setting once, when the class first loads.
 */
package cafebabe;

public final class DebugConfig {
    public static final boolean IS_DEBUG = FileLogger.isDebug();
}
