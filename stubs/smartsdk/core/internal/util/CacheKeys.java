/*
 * Stand-in for the smart-cloud SDK key helper, as named by the gateway manager; the helper is
 * sdk.internal.core.util.CacheKeys.
 */
package smartsdk.core.internal.util;

public final class CacheKeys extends sdk.internal.core.util.CacheKeys {
    private CacheKeys() {
    }
}
