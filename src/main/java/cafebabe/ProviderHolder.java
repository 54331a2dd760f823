/*
 * Static slot for one ProviderMarker instance, null until a caller assigns it.
 */
package cafebabe;

/**
 * 提供者持有
 *
 */
public final class ProviderHolder {
    public static ProviderMarker PROVIDER = null;
}
