/*
 * Stand-in for the smart-cloud SDK key helper, as named by the request helpers: toKey makes a
 * preference key from a name.
 */
package smart.sdk.core.util;

public final class CacheKeys extends sdk.internal.core.util.CacheKeys {
    private CacheKeys() {
    }

    public static String toKey(String name) {
        return hash(name);
    }
}
