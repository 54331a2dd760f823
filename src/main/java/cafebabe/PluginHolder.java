/*
 * Static slot for one PluginMarker instance, null until a caller assigns it.
 */
package cafebabe;

/**
 * 插件持有
 *
 */
public final class PluginHolder {
    public static PluginMarker PLUGIN = null;
}
