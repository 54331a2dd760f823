/*
 * Holds a cache directory path and a static counter and enabled flag with plain accessors. The
 * path is built once at class load from a reflectively obtained base path plus a fixed
 * subdirectory.
 */
package cafebabe;

public final class LogCacheConfig {
    public static final String cachePath;

    /**
     * Nothing in this class increments count; it is only ever set to zero.
     */
    private static int count;

    private static boolean enabled;

    static {
        StringBuilder sb = new StringBuilder();
        String basePath;
        try {
            // A failure here is rethrown from the static initializer, so the class fails to
            // initialize and cachePath is never set.
            basePath = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0264\u0131").invoke(null);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw sneakyThrow(cause != null ? cause : th);
        }
        sb.append(basePath);
        sb.append("/com.huawei.lcagent/cache");
        cachePath = sb.toString();
        count = 0;
        enabled = false;
    }

    public static void resetCount() {
        count = 0;
    }

    public static void setEnabled(boolean enabled) {
        LogCacheConfig.enabled = enabled;
    }

    public static int getCount() {
        return count;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
